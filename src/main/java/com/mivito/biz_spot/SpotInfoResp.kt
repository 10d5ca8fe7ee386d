package com.mivito.biz_spot

/**
 * One spot as the server stores it (device/fishing/spot/info): what was saved through
 * [SpotAddReq] or [SpotEditReq]. spotType 0 is a fishing ground, 1 a wild spot.
 */
data class SpotInfoResp(
    val spotType:Int? = null,
    val spotName:String? = null,
    val spotAddress:String? = null,
    val spotLongitude:String? = null,
    val spotLatitude:String? = null,
    val spotAlias:String? = null,
    val spotContacts:String? = null,
    val spotContactPhone:String? = null,
    val spotFishTypes:String? = null,
    val spotPrice:String? = null,
    val spotBusinessHours:String? = null,
    val spotBaitLimit:String? = null,
    val spotRodLengthLimit:String? = null,
    val spotRemarks:String? = null
)
