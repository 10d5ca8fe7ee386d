package com.mivito.common.ui.dialog.model

import com.contrarywind.interfaces.IPickerViewData

/**
 * One option of a region picker: its code and the name the wheel shows.
 */
data class AddressModel(val code: String, val name: String) : IPickerViewData {

    override fun getPickerViewText(): String = name
}
