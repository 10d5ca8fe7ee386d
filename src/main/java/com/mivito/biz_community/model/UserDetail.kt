/*
 * Holds hook, bait and image details; every field starts at an empty string, zero or false.
 */
package com.mivito.biz_community.model

class UserDetail{
    val fishHookName:String=""
    val fishHookWeight:Double=0.0
    val waterLayer:String=""
    val fishingBaitName:String=""
    val fishingBaitId:Int=0
    val baitWeight:Double =0.0
    val baitMold:Int=0
    val hookType:String=""
    val imgUrl:String=""
    /**
     * The only var here, so it can be toggled after construction while the other fields keep their
     * defaults.
     */
    var mCheck:Boolean=false
}
