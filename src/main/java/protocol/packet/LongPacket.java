/*
 * Parses and builds frames with an eight-byte header: the parsing constructor reads the version
 * and header words at offsets 4 and 6 and copies the body after them, while encode wraps a
 * caller-supplied type and body.
 */
package protocol.packet;

import ble.packet.ByteUtils2;
import ble.packet.PacketException;

public final class LongPacket extends Packet {

    public LongPacket(byte[] b) {
        // When the low bit of byte 2 is set, the last byte is not part of the body; for example, a
        // 20-byte frame gives an 11-byte payload.
        boolean isFlagSet = (b[2] & 1) != 0;
        int payloadLen = b.length - 8;
        if (isFlagSet) {
            payloadLen--;
        }
        this.version = ByteUtils2.readShort(b, 4);
        this.header = ByteUtils2.readShort(b, 6);
        // Frames of eight bytes or fewer keep the inherited empty payload.
        if (payloadLen > 0) {
            this.payload = new byte[payloadLen];
            System.arraycopy(b, 8, this.payload, 0, payloadLen);
        }
        this.rawBytes = b;
    }

    public LongPacket(int packetType, int flags, byte[] body, boolean flag) {
        this.version = 10;
        this.header = 648;
        this.payload = body;
        this.rawBytes = null;
    }

    public LongPacket() {
        this.version = 10;
        this.header = 770;
        this.payload = new byte[0];
        this.rawBytes = null;
    }

    // 8-byte header: 0xFF, 0x01, flags, body length, version, type, then the body
    @Override
    public final byte[] encode(int i, byte[] body) throws PacketException {
        // Byte 3 holds the length, and bodies of 255 bytes or more throw PacketException(0).
        if (body.length <= 254) {
            byte[] out = new byte[(8 + body.length)];
            out[0] = -1;
            out[1] = 1;
            out[2] = 0;
            out[3] = (byte) body.length;
            ByteUtils2.writeShort(this.version, out, 4);
            ByteUtils2.writeShort(i, out, 6);
            System.arraycopy(body, 0, out, 8, body.length);
            return out;
        }
        throw new PacketException(0);
    }
}
