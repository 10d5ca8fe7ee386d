package com.mivito.lib_base.utils

import android.text.TextUtils
import java.util.regex.Pattern

object RegexUtils {

    /**
     * 验证手机号码(简单), 国内手机号码都是11位数字
     * 简单的判断: 规则 -> 第一位为1, 其他位必须是数字
     *
     * @param input 输入手机号码
     * @return true is correct input @ false is wrong input
     */
    fun isMobileSimple(input: CharSequence?): Boolean {
        // Only checks for a leading 1 followed by ten digits, 11 characters in all; no segment
        // check.
        return isMatch("^[1]\\d{10}$", input)
    }

    /**
     * 精确验证手机号码, 该处写的很规范, 分开的写法, 你可以自由控制修改
     *
     * @param input 输入手机号码
     * @return true is correct input @ false is wrong input
     */
    fun isMobileExact(input: CharSequence?): Boolean {
        return isMobileExact(input, null)
    }

    /**
     * 精确验证手机号码, 该处写的很规范, 分开的写法, 你可以自由控制修改
     *
     * @param input       输入手机号码
     * @param newSegments 新的号段数组
     * @return true is correct input @ false is wrong input
     */
    fun isMobileExact(input: CharSequence?, newSegments: List<String?>?): Boolean {
        /**
         * 匹配号段
         */
        if (isMatch(
                "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$",
                input
            )
        ) return true
        // Falls back to the extra segments only when the fixed pattern fails; they still need 11
        // digits.
        if (newSegments == null) return false
        if (input?.length != 11) return false
        val inputStr = input.toString()
        for (c in inputStr.toCharArray()) {
            if (!Character.isDigit(c)) return false
        }
        for (s in newSegments) {
            // A null entry in newSegments throws here.
            if (inputStr.startsWith(s!!)) return true
        }
        return false
    }

    /**
     * 判断 input 是否匹配 regex
     *
     * @param regex 正则表达式字符串
     * @param input 要匹配的字符串
     * @return 如果 input 符合 regex 正则表达式格式,返回true, 否则返回false;
     */
    fun isMatch(regex: String, input: CharSequence?): Boolean {
        // Null or empty input is always false before the regex runs.
        return input != null && input.isNotEmpty() && Pattern.matches(regex, input)
    }

    //手机号为123 1234 1234格式，第2位4个数字用星号代替
    fun mobileHide(phone: String): String {
        // Masks each 11-digit run found, e.g. 13812345678 becomes 138****5678; shorter strings are
        // returned unchanged.
        return phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }

    /**
     * 密码必须是数字和字母的组合，不能是纯数字或纯字母
     * 长度8-16
     * @param pwd
     * @return
     */
    fun isPasswordFormat(pwd: String): Boolean {
        if (TextUtils.isEmpty(pwd)) return false
        // The lookaheads reject all-digit and all-letter passwords; any other character fails the
        // class.
        val pattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$"
        return pwd.matches(pattern.toRegex())
    }

    /**
     * 根据string 正则匹配 开头是1-5 小数点有效位数在2以内
     */
    fun isRodLength(rodLength: String): Boolean {
        // Allows one leading digit 1-5 and up to two decimals with dot or comma, e.g. "3,25"; a
        // trailing separator like "4." also matches.
        return rodLength.matches("^[1-5]{1}((\\.|,)[0-9]{0,2})?$".toRegex())
    }
}
