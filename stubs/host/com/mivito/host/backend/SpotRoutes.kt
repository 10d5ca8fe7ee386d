/*
 * Backend stand-in (not part of the app): the user's fishing spots (SpotApi): saved (added, or
 * edited when the request names a spotId), read back, deleted with their records, and a record
 * relinked to a spot.
 */
package com.mivito.host.backend

import com.google.gson.JsonObject

object SpotRoutes {

    private val FIELDS = listOf(
        "spotName", "spotAddress", "spotLongitude", "spotLatitude", "spotAlias", "spotContacts", "spotContactPhone",
        "spotFishTypes", "spotPrice", "spotBusinessHours", "spotBaitLimit", "spotRodLengthLimit", "spotRemarks"
    )

    fun register(b: Backend) {
        b.route("GET", "device/fishing/spot/info") { c ->
            val spot = spots(c).own(c.user().id, c.int("spotId"))
            mapOf("spotType" to spot.spotType) + FIELDS.associateWith { spot.fields[it] ?: "" }
        }
        // add and edit share the path: a spotId names the spot to change
        b.route("POST", "device/fishing/spot/app/save") { c ->
            val me = c.user()
            val req = c.body()
            val state = spots(c)
            val spotId = req.string("spotId")?.toIntOrNull()
            val spot = if (spotId != null && spotId != 0) state.own(me.id, spotId)
            else SpotState.Spot(c.store().newId(), me.id)
            val name = req.string("spotName") ?: spot.spotName
            if (name.isBlank()) throw ApiError(5000, "请输入钓点名称")
            req.string("spotType")?.toIntOrNull()?.let { spot.spotType = it }
            FIELDS.forEach { field -> req.string(field)?.let { spot.fields[field] = it } }
            if (spot !in state.spots) state.spots.add(spot)
            spot.spotId
        }
        // the spot's records go with it
        b.route("DELETE", "device/fishing/spot/del") { c ->
            val me = c.user()
            val spot = spots(c).own(me.id, c.int("spotId"))
            spots(c).spots.remove(spot)
            c.store().area(DeviceState::class) { DeviceState() }.records.removeAll { it.uid == me.id && it.spotId == spot.spotId }
            true
        }
        b.route("PUT", "device/record/update/spot") { c ->
            val me = c.user()
            val spot = spots(c).own(me.id, c.int("spotId"))
            val recordId = c.int("recordId")
            val record = c.store().area(DeviceState::class) { DeviceState() }.records
                .firstOrNull { it.recordId == recordId && it.uid == me.id } ?: throw ApiError(5000, "记录不存在")
            record.spotId = spot.spotId
            true
        }
    }

    private fun spots(c: Call): SpotState = c.store().area(SpotState::class) { SpotState() }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
}
