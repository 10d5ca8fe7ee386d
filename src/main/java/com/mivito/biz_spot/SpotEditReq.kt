package com.mivito.biz_spot

/**
 * The save request of an existing spot: the fields of [SpotAddReq] plus the id of the spot to
 * change. Every field defaults to null, so a request can be built with only the fields being set.
 */
data class SpotEditReq(
    var spotId:Int? = null,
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
