/*
 * Groups one optional entry for each error kind. Each field stays null until a caller assigns it.
 */
package com.mivito.biz_fish_roller.error.adapter

class RollerErrorEntity {
    var cutPowerEntity: CutPowerEntity? = null
    var shortLineEntity: ShortLineEntity? = null
    var maintainEntity: MaintainEntity? = null
    var fryLineEntity: FryLineEntity? = null
    var cutLineEntity: CutLineEntity? = null
    var lowPowerEntity: LowPowerEntity? = null
}
