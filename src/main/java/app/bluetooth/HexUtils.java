/*
 * Formats byte arrays as log text. Each byte becomes a lowercase two-digit hex token with a 0x
 * prefix and a trailing space.
 */
package app.bluetooth;

import java.text.DecimalFormat;

public final class HexUtils {
    public static final int NONE;

    static {
        NONE = 0;
        new DecimalFormat();
    }

    public static String toHexString(byte[] value) {
        if (value == null) {
            // The literal text "null" is returned, not a null reference.
            return "null";
        }
        final StringBuilder stringBuilder = new StringBuilder(value.length * 2);
        for (int i = 0; i < value.length; i++) {
            // Example: {10, -1} gives "0x0a 0xff ", since %02x prints a negative byte as its
            // unsigned value.
            stringBuilder.append(String.format("0x%02x ", value[i]));
        }
        return stringBuilder.toString();
    }
}
