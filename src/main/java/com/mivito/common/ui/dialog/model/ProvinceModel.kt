/*
 * Immutable province record holding a code, a name and its cities, each a CityModel.
 */
package com.mivito.common.ui.dialog.model

data class ProvinceModel(val code:String, val name:String, val cityList: List<CityModel>)
