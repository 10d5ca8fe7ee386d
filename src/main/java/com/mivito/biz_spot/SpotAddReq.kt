/*
 * Carries the fields of a spot-adding request; every property is a nullable var defaulting to
 * null, so callers may set any subset, with coordinates held as strings.
 */
package com.mivito.biz_spot

data class SpotAddReq(
    var spotName:String? = null,
    var spotAddress:String? = null,
    var spotLongitude:String? = null,
    var spotLatitude:String? = null,
    var spotAlias:String? = null,
    var spotContacts:String? = null,
    var spotContactPhone:String? = null,
    var spotFishTypes:String? = null,
    var spotPrice:String? = null,
    var spotBusinessHours:String? = null,
    var spotBaitLimit:String? = null,
    var spotRodLengthLimit:String? = null,
    var spotRemarks:String? = null,
    var spotType:Int? = null
)
