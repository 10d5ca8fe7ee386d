package ble.packet;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import protocol.packet.LongPacket;
import protocol.packet.Packet;
import protocol.packet.ShortPacket;

import java.util.ArrayList;

/**
 * GAIA packets under a packet handler. Requests to the glasses go in the vendor command (648,
 * 0x0288) and out through handleRawData; each waits for its acknowledgement, the same command with
 * the 0x8000 bit and a status byte first (0 = success). Bytes from the glasses come in through
 * handlePacket. protocolVersion 0 frames packets for GATT (ShortPacket), any other value for
 * BR/EDR (LongPacket).
 */
public abstract class BasePacketHandler {

    private static final String TAG = "BasePacketHandler";
    private static final int VENDOR_COMMAND = 648;
    /**
     * Each sent packet waits this long on the main looper before onAcknowledgementMissing fires.
     */
    private static final long ACK_TIMEOUT_MS = 5000;

    public final int protocolVersion;
    /**
     * Sent packets in send order; the timeout runnable removes from this list on the main looper,
     * without locking.
     */
    private final ArrayList<Packet> unacknowledged = new ArrayList<>();
    private final Handler timeouts = new Handler(Looper.getMainLooper());

    protected BasePacketHandler(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Sends raw bytes to the glasses; false if they could not be sent.
     */
    protected abstract boolean handleRawData(byte[] data);

    /**
     * An unsolicited packet from the glasses; true if this handler takes it.
     */
    protected abstract boolean onPacketReceived(Packet packet);

    /**
     * An acknowledgement with status 0.
     */
    protected abstract void onPacketReceivedSuccess(Packet packet);

    /**
     * The sent packet whose acknowledgement carried an error status.
     */
    protected abstract void onUnsuccessfulAcknowledgement(Packet packet);

    /**
     * The sent packet that got no acknowledgement in time.
     */
    protected abstract void onAcknowledgementMissing(Packet packet);

    /**
     * The packet that could not be sent.
     */
    protected abstract void onSendingFailed(Packet packet);

    /**
     * A vendor request with this body.
     */
    public final Packet createPacket(byte[] body) {
        return protocolVersion == 0 ? new ShortPacket(VENDOR_COMMAND, 0, body) : new LongPacket(VENDOR_COMMAND, 0, body, false);
    }

    /**
     * The bytes of a vendor request with this body.
     */
    public final byte[] sendCategoryRequestBytes(byte[] body) {
        return encode(createPacket(body));
    }

    public final void sendPacket(Packet packet) {
        sendData(encode(packet));
    }

    public final void sendData(byte[] data) {
        // The bytes are decoded back so the callbacks get a Packet; decode returns null for bytes
        // that do not parse.
        final Packet packet = decode(data);
        if (!handleRawData(data)) {
            onSendingFailed(packet);
            return;
        }
        unacknowledged.add(packet);
        timeouts.postDelayed(() -> {
            // remove is false once the acknowledgement has cleared the packet, so no timeout
            // callback follows an acknowledgement.
            if (unacknowledged.remove(packet)) {
                onAcknowledgementMissing(packet);
            }
        }, ACK_TIMEOUT_MS);
    }

    /**
     * Bytes received from the glasses; false if no packet of this handler.
     */
    public final boolean handlePacket(byte[] data) {
        Packet packet = decode(data);
        if (packet == null) {
            return false;
        }
        // Unsolicited packets go to the subclass first; a packet it takes is never matched as an
        // acknowledgement.
        if (onPacketReceived(packet)) {
            return true;
        }
        if (!packet.isFlagSet()) {
            return false;
        }
        Packet sent = null;
        for (Packet p : unacknowledged) {
            // The first outstanding packet with the same command is cleared; requests from
            // createPacket all use command 648, so an acknowledgement clears the oldest of them.
            if (p.header == packet.getCommand()) {
                sent = p;
                break;
            }
        }
        unacknowledged.remove(sent);
        // An empty payload counts as failure; success passes the acknowledgement itself, failure
        // passes the sent packet.
        if (packet.payload.length > 0 && packet.payload[0] == 0) {
            onPacketReceivedSuccess(packet);
        } else if (sent != null) {
            onUnsuccessfulAcknowledgement(sent);
        }
        return true;
    }

    private byte[] encode(Packet packet) {
        try {
            return packet.encode(packet.header, packet.payload);
        } catch (PacketException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private Packet decode(byte[] data) {
        try {
            return protocolVersion == 0 ? new ShortPacket(data) : new LongPacket(data);
        } catch (PacketException | RuntimeException e) {
            Log.w(TAG, "not a GAIA packet: " + e);
            return null;
        }
    }
}
