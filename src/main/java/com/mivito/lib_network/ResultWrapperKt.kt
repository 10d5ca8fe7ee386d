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

/**
 * Chainable forms of the helpers above: each runs its block for its own subclass and returns the
 * result, so the next one can follow. onSuccess runs its block on the value.
 */
inline fun <T> ResultWrapper<T>.onSuccess(success: T.() -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Success) {
        value.success()
    }
    return this
}

inline fun <T> ResultWrapper<T>.onFailure(failure: (Int, String?) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Failure) {
        failure(errorCode, errorMsg)
    }
    return this
}

inline fun <T> ResultWrapper<T>.onError(error: (Throwable) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Error) {
        error(throwable)
    }
    return this
}
