/*
 * Wraps a single Double result in the field named data.
 */
package com.mivito.biz_community.model

data class MaxFishEntity(
    val data: Double
)
