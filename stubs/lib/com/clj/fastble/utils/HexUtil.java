/*
 * Stand-in for FastBle (com.clj.fastble): bytes to hex text and back.
 */
package com.clj.fastble.utils;

public class HexUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** Lower-case hex, two digits a byte, e.g. {0xBE, 0x02} gives "be02"; null stays null. */
    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    /** As formatHexString(data), with a space after each byte when addSpace is true. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        // An empty array gives an empty string here; FastBle returns null for it.
        if (data == null) return null;
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (byte b : data) {
            sb.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
            if (addSpace) sb.append(' ');
        }
        return sb.toString().trim();
    }

    /** One byte as two lower-case hex digits, e.g. 0x0A gives "0a". */
    public static String formatHexString(byte b) {
        return formatHexString(new byte[]{b}, false);
    }

    /** "BEFE02" (any case) gives {0xBE, 0xFE, 0x02}; an odd count of digits reads as if led by 0. */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.isEmpty()) return null;
        String hex = hexString.trim();
        if (hex.length() % 2 != 0) hex = "0" + hex;
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) throw new IllegalArgumentException("not hex: " + hexString);
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
