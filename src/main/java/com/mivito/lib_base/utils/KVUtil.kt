/*
 * Key-value storage on the default MMKV instance. The init block runs when the object is first
 * used. It initializes MMKV under filesDir + "/mmkv", and it always runs before the lazy mmkv is
 * first read. put picks an encode overload from the value's runtime type. The encode overloads
 * skip null values. The decode methods return fixed defaults when a key is missing.
 */
package com.mivito.lib_base.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object KVUtil {

    /**
     * 缓存文件夹
     */
    private const val CACHE_FILE = "/mmkv"

    /**
     * Lazy, so defaultMMKV() is only called after the init block has run MMKV.initialize.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    init {
        val application = Utils.getApplication()
        // When no application is available, MMKV.initialize is skipped here.
        if (application != null) {
            val rootDir = application.filesDir.absolutePath + CACHE_FILE
            MMKV.initialize(application, rootDir)
        }
    }

    /**
     * Dispatches on runtime type: put("k", 3) takes the Int branch. A null value matches no
     * branch, because null is not Void, so it throws with the message "null Not Supported By
     * KVUtil". Sets and other unlisted types throw as well; sets go through encode.
     */
    fun put(key: String, value: Any?) {
        when (value) {
            is String -> mmkv.encode(key, value as String?)
            is Float -> mmkv.encode(key, value as Float)
            is Boolean -> mmkv.encode(key, value as Boolean)
            is Int -> mmkv.encode(key, value as Int)
            is Long -> mmkv.encode(key, value as Long)
            is Double -> mmkv.encode(key, value as Double)
            is ByteArray -> mmkv.encode(key, value as ByteArray?)
            is Parcelable -> mmkv.encode(key, value as Parcelable?)
            is Void -> return
            else -> throw IllegalStateException("${value?.javaClass?.simpleName} Not Supported By KVUtil")
        }
    }

    /**
     * A null value is ignored, leaving any stored entry unchanged.
     */
    fun <T : Parcelable> encode(key: String, value: T?) {
        value ?: return
        mmkv.encode(key, value)
    }

    /**
     * A null set is ignored, as above.
     */
    fun encode(key: String, value: Set<String>?) {
        value ?: return
        mmkv.encode(key, value)
    }

    /**
     * Missing keys give defValue, which is 0 if not passed.
     */
    fun decodeInt(key: String, defValue: Int = 0): Int {
        return mmkv.decodeInt(key, defValue)
    }

    fun decodeDouble(key: String): Double {
        return mmkv.decodeDouble(key, 0.0)
    }

    fun decodeLong(key: String): Long {
        return mmkv.decodeLong(key, 0L)
    }

    fun decodeBoolean(key: String, defValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    fun decodeFloat(key: String): Float {
        return mmkv.decodeFloat(key, 0f)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    fun decodeString(key: String): String? {
        // A missing key yields "" because of the default passed here.
        return mmkv.decodeString(key, "")
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(key, tClass)
    }

    fun decodeStringSet(key: String): Set<String>? {
        // A missing key yields an empty set.
        return mmkv.decodeStringSet(key, Collections.emptySet())
    }

    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * Removes every key in the default instance, not only keys written through this object.
     */
    fun clearAll() {
        mmkv.clearAll()
    }

}
