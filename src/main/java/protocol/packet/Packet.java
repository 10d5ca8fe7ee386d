package protocol.packet;

import ble.packet.PacketException;

public abstract class Packet {

    public int version = 10;
    public int header;
    public byte[] payload = new byte[0];
    public byte[] rawBytes;

    public abstract byte[] encode(int packetType, byte[] body2) throws PacketException;

    public final int getCommand() {
        // Low 15 bits of the header, the command without the acknowledgement bit; for example
        // header 0x8005 gives command 5.
        return this.header & Short.MAX_VALUE;
    }

    public final boolean isFlagSet() {
        // True only when the top bit (0x8000) of the header is set.
        return (this.header & 32768) > 0;
    }
}
