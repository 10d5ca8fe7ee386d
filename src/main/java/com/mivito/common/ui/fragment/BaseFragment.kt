/*
 * Fragment base that inflates the given layout and exposes the concrete subclass's simple name as
 * a log tag.
 */
package com.mivito.common.ui.fragment

import androidx.fragment.app.Fragment

/**
 * abstract 抽象类 不能被实例化
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {

    protected val TAG: String = this::class.java.simpleName

}
