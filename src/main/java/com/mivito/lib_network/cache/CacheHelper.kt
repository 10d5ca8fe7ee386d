/*
 * Stores any value in the Room cache table by turning it into bytes with Java object serialization
 * and reading it back the same way. Each call goes to the DAO on the calling thread, and Room
 * rejects main-thread queries by default, so callers need a background thread.
 */
package com.mivito.lib_network.cache

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object CacheHelper {

    /**
     * 保存缓存
     */
    fun <T> saveCache(key: String, body: T) {
        val cache = Cache()
        cache.key = key
        cache.data = toByteArray(body)
        CacheDatabase.get().cacheDao.saveCache(cache)
    }

    /**
     * 获取缓存
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCache(key: String): T? {
        val cache = CacheDatabase.get().cacheDao.getCache(key)
        // The cast is unchecked because of erasure: a stored value of another type only fails
        // later, where the caller uses it as T.
        return cache?.data?.let { toObject(it) as T }
    }

    /**
     * 删除缓存
     */
    fun deleteCache(key: String) {
        val cache = Cache()
        cache.key = key
        CacheDatabase.get().cacheDao.deleteCache(cache)
    }

    /**
     * 序列化为字节数组
     */
    private fun <T> toByteArray(body: T): ByteArray {
        var bos: ByteArrayOutputStream? = null
        var os: ObjectOutputStream? = null
        return try {
            bos = ByteArrayOutputStream()
            os = ObjectOutputStream(bos)
            os.writeObject(body)
            os.flush()
            bos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            // A value that cannot be serialized, such as one not implementing Serializable, is
            // stored as an empty array; reading that back fails in toObject and gives null.
            ByteArray(0)
        } finally {
            bos?.close()
            os?.close()
        }
    }

    /**
     * 反序列化为对象
     */
    private fun toObject(data: ByteArray): Any? {
        var bi: ByteArrayInputStream? = null
        var oi: ObjectInputStream? = null
        return try {
            bi = ByteArrayInputStream(data)
            oi = ObjectInputStream(bi)
            oi.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            bi?.close()
            oi?.close()
        }
    }

}
