/*
 * Converts between ints and two bytes, high byte first, at an offset.
 */
package ble.packet;

/**
 * Big-endian 16-bit fields of the packet headers.
 */
public final class ByteUtils2 {

    private ByteUtils2() {
    }

    public static int readShort(byte[] b, int offset) {
        // Masking stops sign extension: bytes 0xFF,0x01 give 65281.
        return ((b[offset] & 0xFF) << 8) | (b[offset + 1] & 0xFF);
    }

    public static void writeShort(int value, byte[] out, int offset) {
        out[offset] = (byte) (value >> 8);
        out[offset + 1] = (byte) value;
    }
}
