/*
 * Backend stand-in (not part of the app): the fishing spots users saved, for one run.
 */
package com.mivito.host.backend

class SpotState {

    /** A spot of the user [uid]; [spotType] 0 fishing ground, 1 wild spot. */
    class Spot(val spotId: Int, val uid: Int) {
        var spotType = 0
        /** The texts the app saved (SpotAddReq/SpotEditReq names: spotName, spotAddress, spotLongitude...). */
        val fields = HashMap<String, String>()
        val createTime = System.currentTimeMillis()

        val spotName: String get() = fields["spotName"] ?: ""
        val spotAddress: String get() = fields["spotAddress"] ?: ""
        val spotLongitude: String get() = fields["spotLongitude"] ?: ""
        val spotLatitude: String get() = fields["spotLatitude"] ?: ""
    }

    val spots = ArrayList<Spot>()

    /** The user's own spot, or a failure the app shows. */
    fun own(uid: Int, spotId: Int?): Spot =
        spots.firstOrNull { it.spotId == spotId && it.uid == uid } ?: throw ApiError(5000, "钓点不存在")
}
