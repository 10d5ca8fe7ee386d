package com.mivito.lib_network

/**
 * Each helper runs its block only for its own subclass and silently ignores the rest, so several
 * can be chained on one result.
 */
fun <T> ResultWrapper<T>.doSuccess(success: (T) -> Unit) {
    if (this is ResultWrapper.Success) {
        success(value)
    }
}

fun <T> ResultWrapper<T>.doFailure(failure: (Int, String?) -> Unit) {
    if (this is ResultWrapper.Failure) {
        failure(errorCode, errorMsg)
    }
}

fun <T> ResultWrapper<T>.doError(error: (Throwable) -> Unit) {
    if (this is ResultWrapper.Error) {
        error(throwable)
    }
}

fun <T> ResultWrapper<T>.doDataEmpty(block: () -> Unit) {
    if (this is ResultWrapper.DataEmpty) {
        block()
    }
}

fun <T> ResultWrapper<T>.doComplete(block: () -> Unit) {
    if (this is ResultWrapper.Complete) {
        block()
    }
}
