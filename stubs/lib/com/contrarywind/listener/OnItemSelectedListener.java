/*
 * Stand-in for Android-PickerView (com.contrarywind): told the index a wheel has settled on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
