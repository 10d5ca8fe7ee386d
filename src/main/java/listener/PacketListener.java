package listener;

/**
 * Receives the payloads of the glasses' memory reads (command 0x33); bond 1 is a good read, 2 a
 * failed one.
 */
public interface PacketListener {

    /**
     * Check bond before using the payload: 1 is a good read, 2 a failed one.
     */
    void onPacketReceived(int bond, byte[] payload);
}
