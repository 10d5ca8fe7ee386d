package ble.packet;

/**
 * The owner a packet handler delivers its parsed responses to (the GAIA controller).
 */
public interface PacketSink {
}
