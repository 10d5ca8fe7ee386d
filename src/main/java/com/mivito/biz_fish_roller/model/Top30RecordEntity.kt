/*
 * Groups an optional normal and an optional peak top-30 result.
 */
package com.mivito.biz_fish_roller.model

class Top30RecordEntity {
    var normalTop30Entity: NormalTop30Entity? = null
    var peakTop30Entity: PeakTop30Entity? = null
}
