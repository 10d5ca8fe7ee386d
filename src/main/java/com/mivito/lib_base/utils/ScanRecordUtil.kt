package com.mivito.lib_base.utils

/**
 * What a Bluetooth LE advertisement carries, read from its raw scan record (a run of AD structures:
 * length, type, data).
 */
class ScanRecordUtil private constructor(
    /**
     * The manufacturer specific data (AD type 0xFF) as upper-case hex, the company id's two bytes
     * first; empty when the advertisement has none.
     */
    val manufacturerSpecificString: String
) {

    companion object {
        private const val DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF

        fun parseFromBytes(scanRecord: ByteArray?): ScanRecordUtil {
            var manufacturer = ""
            if (scanRecord != null) {
                var index = 0
                while (index < scanRecord.size) {
                    val length = scanRecord[index].toInt() and 0xFF
                    // A zero length ends the significant part (the rest is padding); a structure
                    // running past the end is cut off.
                    if (length == 0 || index + length >= scanRecord.size) break
                    val type = scanRecord[index + 1].toInt() and 0xFF
                    if (type == DATA_TYPE_MANUFACTURER_SPECIFIC_DATA) {
                        val sb = StringBuilder()
                        for (i in index + 2 until index + 1 + length) {
                            sb.append(HexUtils.formatHexString(scanRecord[i]))
                        }
                        manufacturer = sb.toString()
                    }
                    index += length + 1
                }
            }
            return ScanRecordUtil(manufacturer)
        }
    }
}
