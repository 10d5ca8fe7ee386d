package com.mivito.lib_base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 时间相关工具类
 * <p>时间戳 、时间格式转换
</p> */
object TimeUtils {


    /**
     * 'yyyy-MM-dd HH:mm    2018-04-17 13:47
     * 'yyyy-MM-dd HH:mm:ss 2018-04-17 13:47:19
     * "yyyy-MM-dd'T'HH:mm" 2018-04-17T13:47
     *
     * UTC 的表现形式   2018-08-01T12:31
     * 需要转为         12:31(比如)
     */
    fun utcToTime(utcString: String): String? {
        try {
            // Parses in the default time zone; the "UTC" label does not shift the time.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
            val dateFormat2 = SimpleDateFormat("HH:mm")
            val dateTime = dateFormat.parse(utcString)
            return if (dateTime != null) dateFormat2.format(dateTime) else null
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 以特定格式转换时间戳
     * @param regular 传入时间格式("yyyy-MM-dd HH:mm:ss")
     * @param timeStamp 传入时间戳(毫秒)
     * @return 转换对应格式的时间日期
     */
    fun millis2String(timeStamp: Long, regular: String): String {
        //例如：yyyy-MM-dd HH:mm:ss
        val format = SimpleDateFormat(regular)
        // format accepts a Long millisecond value as a Date.
        val time = format.format(timeStamp)
        return time
    }

    /**
     * 以特定格式转换时间戳
     * @param regular 传入时间格式("yyyy-MM-dd HH:mm:ss")
     * @param timeStamp 传入时间戳(秒)
     * @return 转换对应格式的时间日期
     */
    fun second2String(timeStamp: Long, regular: String): String {
        //例如：yyyy-MM-dd HH:mm:ss
        val format = SimpleDateFormat(regular)
        // Seconds to milliseconds, e.g. 1000 becomes 1000000.
        val time = format.format(timeStamp * 1000)
        return time
    }

    /**
     * 获取当前时区 比如是 “GMT+08:00”
     * @return timeZone
     */
    val currentTimeZONE: String?
        get() {
            val timeZone = TimeZone.getDefault()
            // Depends on the display name form like "GMT+08:00"; other forms fall back below.
            return timeZone.getDisplayName(false, TimeZone.SHORT)
        }

    /**
     * 获取当前时区的16进制表示：正负标志 + 小时 + 分钟
     * @return String
     */
    val myTimeZoneByteStr: String
        get() {
            val currentTimeZONE = currentTimeZONE
            if (currentTimeZONE != null) {
                try {
                    // Index 3 is the sign after "GMT".
                    val myTimeZoneType = currentTimeZONE.substring(3, 4)
                    //时区为正时标志为01，为负时为00
                    val myTimeZoneByteHeaderIsPositive = when (myTimeZoneType) {
                        "+" -> "01"
                        "-" -> "00"
                        else -> ""
                    }
                    // Splitting "GMT+08:00" on the sign and colon gives ["GMT", "08", "00"].
                    val TimeZoneTypeArray = currentTimeZONE.split(myTimeZoneType, ":")
                    //时区的小时
                    val headerTimeZone = TimeZoneTypeArray[1].toInt()
                    //时区的分钟
                    val myTimeZone = TimeZoneTypeArray[2].toInt()
                    // Result is the sign byte then hour and minute in hex, e.g. +08:00 gives "01"
                    // plus hour and minute bytes.
                    return myTimeZoneByteHeaderIsPositive + HexUtils.formatHexString(
                        ByteUtils.intToByte(headerTimeZone)
                    ) + HexUtils.formatHexString(ByteUtils.intToByte(myTimeZone))
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    // A name without the "GMT+08:00" form (e.g. "UTC", "PST") gives no zone bytes.
                    return ""
                }
            }
            return ""
        }

    /**
     * 获取年月日
     * @param distanceDay 距离天数
     * @return string
     */
    fun getAnyData(distanceDay: Int): String? {
        val dft = SimpleDateFormat("yyyy-MM-dd") // 设置时间格式
        val date = Date()
        var dateAny: Date? = null
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar rolls months and years over, e.g. Jan 31 plus 1 gives Feb 1.
        cal[Calendar.DATE] = cal[Calendar.DATE] + distanceDay
        dateAny = cal.time
        val endOldDate = dft.format(dateAny)
        var maxDate: Date? = null
        try {
            // The format-then-parse round trip removes the time of day, but the same string is
            // returned.
            maxDate = dft.parse(endOldDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (maxDate != null) dft.format(maxDate) else null
    }

    fun getOldSevenData(): String? {
        val dft = SimpleDateFormat("yyyy-MM-dd") // 设置时间格式
        val date = Date()
        var dateAny: Date? = null
        val cal = Calendar.getInstance()
        cal.time = date
        // Thirty days back, despite the name.
        cal[Calendar.DATE] = cal[Calendar.DATE] - 30
        dateAny = cal.time
        val endOldDate = dft.format(dateAny)
        var maxDate: Date? = null
        try {
            maxDate = dft.parse(endOldDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (maxDate != null) dft.format(maxDate) else null
    }

    /**
     * 计算2个时间戳的差，并按unit换算
     * @param millis1
     * @param millis2
     * @return 返回2个时间的差
     */
    fun getTimeSpan(millis1: Long, millis2: Long, unit: Int): Long {
        // Positive when millis1 is later.
        val msec = millis1 - millis2
        val result = millis2TimeSpan(msec, unit)
        return result
    }

    /**
     * 返回指定格式的时间差
     * @param date1 时间
     * @param date2 时间
     * @return 返回2个时间的差
     */
    fun getTimeSpan(date1: Date, date2: Date, unit: Int): Long {
        val msec = date2Millis(date1) - date2Millis(date2)
        val result = millis2TimeSpan(msec, unit)
        return result
    }

    /**
     * date to millis
     *
     * @param date The date.
     * @return milliseconds
     */
    fun date2Millis(date: Date): Long {
        return date.time
    }

    /**
     * 时间差   毫秒 - 将时间差换成对应的天数/小时/分/秒
     * @param msec
     * @return SpanTime
     */
    private fun millis2TimeSpan(msec: Long, units: Int): Long {
        // unit is milliseconds per unit, e.g. 60000 for minutes; the division truncates toward
        // zero and zero throws.
        return msec / units
    }

    /**
     * 时间差   毫秒 - 将时间差换成对应的天数/小时/分/秒
     * @param millis  时间
     * @return long  跟当前时间的差
     */
    fun getTimeSpanByNow(millis: Long, unit: Int): Long {
        return getTimeSpan(millis, System.currentTimeMillis(), unit)

    }

    /**
     * 时间差   毫秒 - 将时间差换成对应的天数/小时/分/秒
     * @param date  时间
     * @return long  跟当前时间的差
     */
    fun getTimeSpanByNow(date: Date, unit: Int): Long {
        return getTimeSpan(date, Date(), unit)
    }

    /**
     * second -> 00:00:00
     * @return
     */
    fun second2TimeFormat(second: Long): String {
        val ss = 1
        val mi = ss * 60
        val hh = mi * 60
        val ss1 = second / ss
        // Minutes within the hour, e.g. 3725 seconds gives 62 % 60 = 2.
        val minute = ss1 / mi % mi
        // Hours are not capped, so 90000 seconds gives 25:00:00.
        val hour = second / hh
        return String.format(
            "%02d:%02d:%02d",
            hour,
            minute,
            ss1 % mi
        )
    }
}
