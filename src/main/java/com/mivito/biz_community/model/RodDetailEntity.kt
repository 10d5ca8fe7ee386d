/*
 * Immutable details of one fishing rod, including name, length, weight, tonality, strength, guide
 * rings and image.
 */
package com.mivito.biz_community.model

/**
 * Length and weight are Doubles, and this type states no unit for either.
 */
data class RodDetailEntity(val fishingRodId: Int,   //鱼竿id
                           val fishingRodName: String,
                           val rodLength: Double,
                           val tonality: String, //调性
                           val strength: String, //力量
                           val guideRingsNumber: Int, //导环数量
                           val rodWeight: Double, //鱼竿重量
                           val imgUrl: String) //图片
