/*
 * Runs whichever callback matches the BlueWriteWrapper subtype and passes it that subtype's
 * fields. The other callback is skipped, so a caller can register both on one value.
 */
@file:JvmName("BlueWriteWrapperKt")

package com.mivito.common.blue.wrapper

import com.clj.fastble.exception.BleException

fun BlueWriteWrapper.doWriteSuccess(writeSuccess: (current: Int, total: Int, ByteArray?) -> Unit) {
    if (this is BlueWriteWrapper.WriteSuccess) {
        writeSuccess.invoke(current, total, justWrite)
    }
}

fun BlueWriteWrapper.doWriteFailure(writeFail: (BleException?) -> Unit) {
    if (this is BlueWriteWrapper.WriteFailure) {
        writeFail.invoke(exception)
    }
}
