/*
 * Parses and builds frames with a four-byte header: the version word sits at offset 0, the type
 * word at 2, and the body follows. Unlike the long form, it has no flag byte, no length byte and
 * no body size limit.
 */
package protocol.packet;

import ble.packet.ByteUtils2;
import ble.packet.PacketException;

public final class ShortPacket  extends Packet {

    public ShortPacket(byte[] b) throws PacketException {
        int payloadLen = b.length - 4;
        // Input shorter than four bytes throws PacketException(3), and exactly four bytes gives an
        // empty payload.
        if (payloadLen < 0) {
            throw new PacketException(3);
        }
        this.version = ByteUtils2.readShort(b, 0);
        this.header = ByteUtils2.readShort(b, 2);
        if (payloadLen > 0) {
            this.payload = new byte[payloadLen];
            System.arraycopy(b, 4, this.payload, 0, payloadLen);
        }
        // Keeps the caller's array itself, so later writes to it show through rawBytes.
        this.rawBytes = b;
    }

    public ShortPacket(int packetType, int flags, byte[] body ) {
        this.version = 10;
        this.header = 648;
        this.payload = body;
        this.rawBytes = null;
    }

    public ShortPacket() {
        this.version = 10;
        this.header = 770;
        this.payload = new byte[0];
        this.rawBytes = null;
    }

    // 4-byte header: version, type, then the body
    @Override
    public final byte[] encode(int i, byte[] configData) {
        // For example, a 3-byte body yields a 7-byte frame.
        byte[] out = new byte[(configData.length + 4)];
        ByteUtils2.writeShort(this.version, out, 0);
        ByteUtils2.writeShort(i, out, 2);
        System.arraycopy(configData, 0, out, 4, configData.length);
        return out;
    }

}
