package ble.packet;

/**
 * A packet that can't be encoded or decoded; reason tells why.
 */
public class PacketException extends Exception {

    /**
     * The reason is also put into the message, so 3 gives "packet error 3".
     */
    public final int reason;

    public PacketException(int reason) {
        super("packet error " + reason);
        this.reason = reason;
    }
}
