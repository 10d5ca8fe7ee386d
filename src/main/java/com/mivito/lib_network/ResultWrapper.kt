package com.mivito.lib_network

/**
 * 访问用网络结果包装:
 * 1.success 用网络结果成功时调用
 * 2.dataEmpty 用网络结果成功但数据为空时调用
 * 3.failure 用网络结果失败时调用(返回错误信息)
 * 4.error 网络访问异常时调用
 * 5.complete 完成的时候调用
 */
sealed class ResultWrapper<out T> {
    /**
     * Only Success carries a value; DataEmpty and Complete are shared singletons, so they compare
     * by identity.
     */
    data class Success<T>(val value: T) : ResultWrapper<T>()

    object DataEmpty : ResultWrapper<Nothing>()

    /**
     * errorCode is the server's code field, not an HTTP status.
     */
    data class Failure(val errorCode: Int, val errorMsg: String? = null):
        ResultWrapper<Nothing>()

    data class Error(val throwable: Throwable) : ResultWrapper<Nothing>()

    object Complete : ResultWrapper<Nothing>()
}
