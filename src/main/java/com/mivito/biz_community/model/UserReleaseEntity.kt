/*
 * Immutable pair of a fishing spot's id and name.
 */
package com.mivito.biz_community.model

data class UserReleaseEntity(
    val watersId: Int, //钓点id
    val watersName: String //钓点名字
)
