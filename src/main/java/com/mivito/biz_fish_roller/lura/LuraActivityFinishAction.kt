package com.mivito.biz_fish_roller.lura

// Run from the back-press dialog's click handler; closes the activity
class LuraActivityFinishAction(private val activity: LuraActivity) : () -> Unit {
    /**
     * Callable more than once; repeated finish calls on an already finishing activity do nothing
     * further.
     */
    override fun invoke() {
        activity.finish()
    }
}
