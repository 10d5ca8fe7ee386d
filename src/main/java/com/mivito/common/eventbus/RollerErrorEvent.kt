/*
 * A LiveEventBus event that carries optional roller error text.
 */
package com.mivito.common.eventbus

import com.jeremyliao.liveeventbus.core.LiveEvent

data class RollerErrorEvent(
    var content: String?,
) : LiveEvent
