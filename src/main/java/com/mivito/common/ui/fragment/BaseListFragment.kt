/*
 * Declares a class with no members and no supertype.
 */
package com.mivito.common.ui.fragment

class BaseListFragment {

}
