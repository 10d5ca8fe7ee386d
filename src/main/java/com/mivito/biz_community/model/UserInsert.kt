/*
 * Immutable record of hook and bait details; unlike UserDetail, both weights are held as strings
 * rather than doubles.
 */
package com.mivito.biz_community.model

data class UserInsert(
    val fishingBaitId: Int,
    val baitMold: Int,
    val fishingBaitName: String,
    val baitWeight: String,
    val fishHookName: String,
    val fishHookWeight: String,
    val waterLayer: String,
    val hookType: String,
    val imgUrl: String
)
