/*
 * Mutable holder of a reason id, its text and a boolean flag.
 */
package com.mivito.biz_community.model

class ReasonAllListEntity {
    var reportReasonId = 0
        private set
    val reasonContent = ""
    var reasonFlag = false
}
