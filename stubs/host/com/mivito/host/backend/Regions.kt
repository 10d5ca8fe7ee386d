/*
 * Backend stand-in (not part of the app): the region list (provinces and their cities) from the
 * catalogue, as community/address/array returns it.
 */
package com.mivito.host.backend

import com.google.gson.JsonObject

object Regions {

    fun all(): List<JsonObject> = Store.catalogue.getAsJsonArray("regions")?.map { it.asJsonObject } ?: emptyList()

    /** The province and city of a city's postcode, or null. */
    fun find(postcode: String): Pair<String, String>? {
        for (province in all()) {
            for (city in province.getAsJsonArray("childAddressList") ?: continue) {
                val o = city.asJsonObject
                if (o.get("postCode").asString == postcode) return province.get("province").asString to o.get("city").asString
            }
        }
        return null
    }
}
