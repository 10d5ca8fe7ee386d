/*
 * Translates packets from a Bluetooth device into callbacks on a SolosGaiaController and builds
 * outgoing vendor command packets. Replies arrive through onPacketReceivedSuccess, which strips
 * the 0x80 response bit and hands the command id, status byte and remaining bytes to
 * handleCommand. Failed, unacknowledged or unsent packets reach the same handleCommand through
 * handleFailure with status 0xFF, so each command's error branch also covers send failures.
 * Unsolicited sensor streams with header 49800 are parsed in onPacketReceived. The sink field is
 * cast to SolosGaiaController wherever it is used, and pendingIds links sendRequest calls to their
 * 0x30 responses in first-in, first-out order.
 */
package ble.packet;

import android.app.Service;
import android.util.Log;

import app.bluetooth.StatusListener;
import gaia.GaiaService;
import glasses.util.StatusFlags;
import hk.com.renrino.solosairgosdk.core.SolosGaiaController;
import protocol.packet.Packet;

import java.util.LinkedList;

public final class GaiaPacketHandler extends BasePacketHandler {
    /**
     * FIFO of ids queued by sendRequest; each successful 0x30 response removes one from the head,
     * while error or too-short responses leave the queue untouched.
     */
    public LinkedList pendingIds;
    /**
     * Receives every decoded result; each use casts it to SolosGaiaController, so any other
     * PacketSink would throw ClassCastException at the first use.
     */
    public PacketSink sink;

    // Result codes passed to the controller: 1 = success, 2 = error status, 3 = response too short
    public final void handleCommand(byte cmdId, byte status, byte[] data) {
        // cmdId has already lost its 0x80 response bit, so the cases match the ids used by the
        // send methods, such as 0x30 and 0x31; unknown ids fall through without any callback.
        switch (cmdId) {
            case 0x0: {
                int result;
                int versionId = 0;
                byte minorVersionId = 0;
                byte productId = 0;
                if (status != 0) {  //error
                    result = 2;
                } else if (data.length >= 4) {
                    // Big-endian from the first two bytes, e.g. 0x01,0x02 gives 258; data[3] is
                    // not read.
                    versionId = (data[0]<<8)+data[1];
                    minorVersionId = data[2];
                    // The product id is taken only when the reply is exactly five bytes; any other
                    // length leaves it 0.
                    if (data.length == 5) {
                        productId = data[4];
                    }
                    result = 1;
                } else {
                    result = 3;
                }
                ((SolosGaiaController) sink).onVersionReceived(result, versionId, minorVersionId, productId);
                break;
            }

            case 0x12: {
                StatusFlags sensorData = new StatusFlags();
                if (status == 0 && data.length >= 1) {
                    int expectedLength;
                    // Bit 0 of the first byte announces three 16-bit counters in bytes 1 to 6, so
                    // the minimum length becomes 7 instead of the lone flag byte.
                    if ((data[0] & 1) == 1) {
                        sensorData.setFlag0(true);
                        expectedLength = 7;
                    } else {
                        expectedLength = 1;
                    }

                    // Bits 1 and 2 each add three more 16-bit big-endian values, 6 bytes apiece;
                    // e.g. a flag byte of 0x03 requires 13 bytes.
                    if ((data[0] & 2) == 2) {
                        sensorData.setFlag1(true);
                        expectedLength += 6;
                    }

                    if ((data[0] & 4) == 4) {
                        sensorData.setFlag2(true);
                        expectedLength += 6;
                    }

                    // If the reply is shorter than the flags demand, no values are read and the
                    // arrays keep their defaults.
                    if (data.length >= expectedLength) {
                        // Read cursor that starts right after the flag byte and jumps to 7 only
                        // when counters are present, so levels sit at bytes 1 to 6 when bit 0 is
                        // clear.
                        int offset = 1;

                        if (sensorData.isFlag0()) {

                            // The high byte keeps its sign and the low byte is masked, so
                            // 0xFF,0x38 gives -200 as a short.
                            sensorData.counters[0] = (short) ((data[1] << 8) | (data[2] & 0xFF));
                            sensorData.counters[1] = (short) ((data[3] << 8) | (data[4] & 0xFF));
                            sensorData.counters[2] = (short) ((data[5] << 8) | (data[6] & 0xFF));

                            offset = 7;
                        }

                        if (sensorData.isFlag1()) {

                            sensorData.levels[0] = (short) ((data[offset++] << 8) | (data[offset++] & 0xFF));
                            sensorData.levels[1] = (short) ((data[offset++] << 8) | (data[offset++] & 0xFF));
                            sensorData.levels[2] = (short) ((data[offset++] << 8) | (data[offset++] & 0xFF));
                        }

                        if (sensorData.isFlag2()) {

                            sensorData.values[0] = (short) ((data[offset++] << 8) | (data[offset++] & 0xFF));
                            sensorData.values[1] = (short) ((data[offset++] << 8) | (data[offset++] & 0xFF));
                            sensorData.values[2] = (short) ((data[offset++] << 8) | (data[offset++] & 0xFF));
                        }
                    }
                }
                break;
            }

            case 0x21: {
                StatusFlags statusVal1 = new StatusFlags();
                if (status == 0 && data.length >= 2) {
                    int flags = data[0];
                    int extraFlags = data[1];
                    // Bits are unpacked least significant first: flags[i] is bit i of data[0], and
                    // extraFlags[0..3] are the low four bits of data[1]; e.g. 0x05 sets flags[0]
                    // and flags[2].
                    for (int i = 0; i < 8; ++i) {
                        statusVal1.flags[i] = (flags & 1) == 1;
                        flags >>= 1;
                    }

                    for (int i = 0; i < 4; ++i) {
                        statusVal1.extraFlags[i] = (extraFlags & 1) == 1;
                        extraFlags >>= 1;
                    }
                }
                break;
            }

            case 0x30: {
                // A 0x30 reply with nothing pending is dropped without any callback.
                if (pendingIds.isEmpty()) {
                    break;
                }

                int requestResponse;
                byte readCategory;
                byte readId;
                int pendingId;
                // Only the success branch polls pendingIds; the error and too-short branches
                // report id 0 and keep the queued entry.
                if (status != 0) {    //error
                    readCategory = 0;
                    readId = 0;
                    requestResponse = 2;
                    pendingId = 0;
                } else if (data.length >= 3) {
                    pendingId = (Integer) pendingIds.poll();
                    // data[0] is skipped; bytes 1 and 2 echo the category and id that were
                    // written.
                    readCategory = data[1];
                    readId = data[2];
                    requestResponse = 1;
                } else {
                    readCategory = 0;
                    readId = 0;
                    pendingId = 0;
                    requestResponse = 3;
                }

                SolosGaiaController controller = (SolosGaiaController) sink;
                if (requestResponse == 1) {
                    controller.callbacks.notifySetSuccess(readCategory, readId);
                    break;
                }
                // Reached for result 2 or 3.
                Log.e(controller.tag, "Cannot write to " + pendingId + ", Category " + readCategory + ", Id " + readId);
                controller.callbacks.notifySetFailed(readCategory, readId);
                break;
            }

            case 0x31: {
                StatusFlags statusVal = new StatusFlags();
                byte[] readData = new byte[14];
                // Starts at 2 so the error-status branch, which never sets it, reports an error;
                // category stays 0 there and in the too-short branch, sending both to onGaiaEvent.
                int result = 2;
                byte deviceId;
                byte category = 0;
                byte sensorId;
                int value;

                if (status != 0) {    //error
                    deviceId = 0;
                    sensorId = 0;
                    value = 0;
                } else if (data.length >= 3) {
                    deviceId = data[0];
                    category = data[1];
                    sensorId = data[2];
                    result = 1;
                    // Category 5 carries a 14-byte block after the three header bytes, so it needs
                    // 17 bytes; every other category needs a 16-bit value and so 5 bytes.
                    if (category == 0x5 ? data.length < 3 + readData.length : data.length < 5) {
                        value = 0;
                        result = 3;
                    } else if (category == 0x3) {
                        // Unsigned big-endian 16-bit value from bytes 3 and 4, e.g. 0x01,0x2C
                        // gives 300.
                        value = (data[3] & 0xFF) << 8;
                        value |= (data[4] & 0xFF);
                        // Sensor id 0 packs status bits: the low 8 bits fill flags and the next 5
                        // fill extraFlags, least significant first; e.g. 0x0103 sets flags[0],
                        // flags[1] and extraFlags[0].
                        if (sensorId == 0) {
                            int flagsInt = value;
                            for (int i = 0; i < 8; i++) {
                                statusVal.flags[i] = (flagsInt & 1) == 1;
                                flagsInt >>= 1;
                            }

                            for (int i = 0; i < 5; i++) {
                                statusVal.extraFlags[i] = (flagsInt & 1) == 1;
                                flagsInt >>= 1;
                            }
                        }
                    } else if (category == 0x5) {
                        for (int i = 0; i < 14; i++) {
                            readData[i] = data[i + 3];
                        }
                        value = 0;
                    } else {
                        value = (data[3] & 0xFF) << 8;
                        value |= (data[4] & 0xFF);
                    }
                } else {
                    deviceId = 0;
                    sensorId = 0;
                    value = 0;
                    result = 3;
                }

                SolosGaiaController controller = (SolosGaiaController) sink;
                // Category 3 replies other than sensor id 2 end in this block and never reach
                // onGaiaEvent; sensor id 2 falls through to it below.
                if (category == 0x3) {
                    if (sensorId != 0x2) {
                        if (result == 1) {
                            if (sensorId == 0) {
                                // Copies the bits field by field into the shared static
                                // sensorFlags of SolosGaiaController, so holders of that object
                                // see the update; other category 3 ids succeed without changing
                                // it.
                                StatusFlags current = SolosGaiaController.sensorFlags;
                                current.setFlag0(statusVal.isFlag0());
                                current.setFlag1(statusVal.isFlag1());
                                current.setFlag2(statusVal.isFlag2());
                                current.flags[3] = statusVal.flags[3];
                                current.flags[4] = statusVal.flags[4];
                                current.flags[5] = statusVal.flags[5];
                                current.flags[6] = statusVal.flags[6];
                                current.flags[7] = statusVal.flags[7];
                                current.extraFlags[0] = statusVal.extraFlags[0];
                                current.extraFlags[1] = statusVal.extraFlags[1];
                                current.extraFlags[2] = statusVal.extraFlags[2];
                                current.extraFlags[3] = statusVal.extraFlags[3];
                                current.extraFlags[4] = statusVal.extraFlags[4];
                            }
                            break;
                        }
                        Log.e(controller.tag, "Cannot read " + deviceId + ", Category " + category + ", Id " + sensorId);
                        break;
                    }
                } else if (category == 0x5) {
                    // Category 5 goes only to the serial callbacks, with the 14 bytes copied from
                    // data[3..16].
                    if (result == 1) {
                        controller.callbacks.onSerialNumberResponse(category, sensorId, readData);
                        break;
                    }
                    Log.e(controller.tag, "Cannot read " + deviceId + ", Category " + category + ", Id " + sensorId);
                    controller.callbacks.notifySerialFailed(category, sensorId);
                    break;
                }
                // Reached by every other category, by category 3 with sensor id 2, and by error or
                // too-short replies whose category stayed 0.
                controller.onGaiaEvent(result, deviceId, category, sensorId, value);
                break;
            }

            case 0x33:
                // The payload is forwarded unchanged; 1 marks a zero status and 2 any other.
                if (status == 0) {
                    ((SolosGaiaController) sink).onPacketReceived(1, data);
                } else {
                    ((SolosGaiaController) sink).onPacketReceived(2, data);
                }
                break;
        }
    }

    @Override
    public final boolean handleRawData(byte[] data) {
        // Returns true only when a listener with a GATT service exists and GaiaService.sendRawData
        // accepts the bytes; otherwise false.
        boolean isProcessed = false;
        StatusListener listener = ((SolosGaiaController) sink).statusListener;
        if (listener != null) {
            Service service = listener.gattService;
            if (service != null && ((GaiaService) service).sendRawData(data))
                isProcessed = true;
        }
        return isProcessed;
    }

    public final void sendRequest(byte byte0, byte byte1, int word0) {
        // Layout: command 0x30, a fixed 0x01, two caller bytes, then word0 as big-endian 16 bits;
        // e.g. word0 0x1234 fills bytes 4 and 5 with 0x12 and 0x34, and bits above 16 are dropped.
        byte bytes[] = new byte[]{
                0x30, 0x01, byte0, byte1, 0x00, 0x00
        };
        bytes[5] = (byte) (word0 & 0xFF);
        bytes[4] = (byte) ((word0 >> 8) & 0xFF);
        // The queued id is bytes[1], which is always 1; it is queued before sending, and the 0x30
        // response handler consumes it.
        pendingIds.offer((int) bytes[1]);

        // The command bytes are wrapped by sendCategoryRequestBytes and the result passed to
        // sendData, the same two steps each send method uses.
        byte packetData[] = sendCategoryRequestBytes(bytes);
        sendData(packetData);
    }

    public final void sendCategoryRequest(int category, byte byte1, int word0) {
        // Only the low byte of category and of word0 is sent; e.g. word0 0x0102 transmits 0x02.
        // The matching reply is handled by case 0x31.
        byte bytes[] = new byte[]{
                0x31, (byte) category, byte1, (byte) word0
        };

        byte packetData[] = sendCategoryRequestBytes(bytes);
        sendData(packetData);
    }

    public final void sendValueRequest(int value_16, int category) {
        // value_16 is written as 24-bit big-endian in bytes 1 to 3, e.g. 0x012345 gives
        // 0x01,0x23,0x45, with its top 8 bits dropped; category goes in byte 4 and replies arrive
        // as case 0x33.
        byte bytes[] = new byte[]{
                0x33, 0x00, 0x00, 0x00, 0x00
        };
        bytes[3] = (byte) (value_16 & 0xFF);
        bytes[2] = (byte) ((value_16 >> 8) & 0xFF);
        bytes[1] = (byte) ((value_16 >> 16) & 0xFF);
        bytes[4] = (byte) category;

        byte packetData[] = sendCategoryRequestBytes(bytes);
        sendData(packetData);
    }


    public GaiaPacketHandler(PacketSink sink_p, int protocolVersion) {
        super(protocolVersion);
        // The queue must exist before any sendRequest or 0x30 reply, since both use it without a
        // null check.
        pendingIds = new LinkedList();

        sink = sink_p;
    }

    @Override
    public final void onAcknowledgementMissing(Packet packet) {
        // Each of the three failure hooks logs the command number and passes the packet to
        // handleFailure.
        StringBuilder stringBuilder = new StringBuilder("hasNotReceivedAcknowledgementPacket ");
        String stringLength = stringBuilder.append(packet.getCommand()).toString();
        Log.w("SolosGalaManager", stringLength);

        handleFailure(packet);
    }

    @Override
    public final boolean onPacketReceived(Packet packet_p) {
        Packet packet = packet_p;

        // Only header 49800 is claimed; the method returns true for it even when the payload is
        // too short or holds another command, and false otherwise.
        if (packet.header == 49800) {
            byte data[] = packet.payload;
            byte payloadLen = 1;
            // At least the device id and command id bytes are needed; everything after them is
            // copied into payload.
            if (data.length > payloadLen) {
                byte deviceId = data[0];
                byte cmdId = data[1];
                byte payload[] = new byte[data.length - 2]; //Payload

                System.arraycopy(data, 2, payload, 0, payload.length);
                if (cmdId == 0x10) {
                    StatusFlags flags = new StatusFlags();
                    boolean readSuccess = true;
                    // flagsOffset first holds the required length: 5 leading bytes plus 6 per set
                    // flag bit, e.g. all three bits need 23 bytes.
                    int flagsOffset = 5;

                    if (payload.length >= 5) {
                        if ((payload[0] & 1) == 1) {
                            flags.setFlag0(true);
                            flagsOffset += 6;
                        }

                        if ((payload[0] & 2) == 2) {
                            flags.setFlag1(true);
                            flagsOffset += 6;
                        }

                        if ((payload[0] & 4) == 4) {
                            flags.setFlag2(true);
                            flagsOffset += 6;
                        }

                        if (payload.length >= flagsOffset) {

                            // Reset to serve as the read cursor from byte 5 onwards.
                            flagsOffset = 5;

                            if (flags.isFlag0()) {

                                flags.counters[0] = (short) ((payload[5] << 8) | (payload[6] & 0xFF));
                                flags.counters[1] = (short) ((payload[7] << 8) | (payload[8] & 0xFF));
                                flags.counters[2] = (short) ((payload[9] << 8) | (payload[10] & 0xFF));

                                // Skips the six counter bytes so levels follow them; without the
                                // counters, levels start at byte 5.
                                flagsOffset = 5 + 6;
                            }

                            if (flags.isFlag1()) {

                                flags.levels[0] = (short) ((payload[flagsOffset++] << 8) | (payload[flagsOffset++] & 0xFF));
                                flags.levels[1] = (short) ((payload[flagsOffset++] << 8) | (payload[flagsOffset++] & 0xFF));
                                flags.levels[2] = (short) ((payload[flagsOffset++] << 8) | (payload[flagsOffset++] & 0xFF));
                            }

                            if (flags.isFlag2()) {

                                flags.values[0] = (short) ((payload[flagsOffset++] << 8) | (payload[flagsOffset++] & 0xFF));
                                flags.values[1] = (short) ((payload[flagsOffset++] << 8) | (payload[flagsOffset++] & 0xFF));
                                flags.values[2] = (short) ((payload[flagsOffset++] << 8) | (payload[flagsOffset++] & 0xFF));
                            }
                        } else {
                            readSuccess = false;
                        }
                    } else {
                        readSuccess = false;
                    }

                    SolosGaiaController solosGaiaController = (SolosGaiaController) sink;

                    if (readSuccess) {
                        // Data reaches the compass only when all three groups are present; frames
                        // with fewer flag bits are parsed and then dropped.
                        if (flags.isFlag0() && flags.isFlag1() && flags.isFlag2()) {
                            solosGaiaController.compass.onSensorData(flags);
                        }
                    }
                }
            }

        } else {
            return false;
        }

        return true;
    }

    @Override
    public final void onSendingFailed(Packet packet) {
        StringBuilder stringBuilder = new StringBuilder("onSendingFailed ");
        String stringLength = stringBuilder.append(packet.getCommand()).toString();
        Log.w("SolosGalaManager", stringLength);
        handleFailure(packet);
    }


    @Override
    public final void onPacketReceivedSuccess(Packet packet) {

        // Command 648 carries a status byte, a command id, then data.
        if (packet.getCommand() == 648) {

            int payloadOffset = 0;
            byte bytes[] = packet.payload;

            if (bytes.length >= 2) {
                byte status = bytes[payloadOffset++];
                byte cmdId = bytes[payloadOffset++];

                byte data[] = new byte[bytes.length - payloadOffset];

                System.arraycopy(bytes, payloadOffset, data, 0, bytes.length - payloadOffset);

                // Only ids with the high bit set are replies; e.g. 0xB1 is passed on as 0x31, and
                // 0x31 itself is ignored.
                if ((cmdId & 0x80) == 0x80) { //Filter for Response
                    int component = cmdId & 0x7F;
                    handleCommand(((byte) (component)), status, data);
                }
            }


        } else if (packet.getCommand() == 770) {
            int index = 0;
            byte bytes[] = packet.payload;
            if (bytes.length >= 3) {
                // index is pre-incremented, so the short is read starting at byte 1 and byte 0 is
                // skipped; three bytes are required for that.
                int batteryLevel = ByteUtils2.readShort(bytes, ++index);

                SolosGaiaController solosGaiaController = (SolosGaiaController) sink;
                solosGaiaController.notifyBatteryLevel(batteryLevel);
            }
        }
    }

    @Override
    public final void onUnsuccessfulAcknowledgement(Packet packet) {
        StringBuilder stringBuilder = new StringBuilder("receiveUnsuccessfulAcknowledgement ");
        String stringLength = stringBuilder.append(packet.getCommand()).toString();
        Log.w("SolosGalaManager", stringLength);
        handleFailure(packet);
    }

    public final void handleFailure(Packet packet) {
        // Only command 648 packets are handled; others are just logged by the caller.
        if (packet.getCommand() == 648) {

            int payloadOffset = 0;
            byte bytes[] = packet.payload;

            if (bytes.length >= 1) {
                // The first payload byte is used as the command id, matching the first byte of the
                // arrays built by the send methods, so it selects the same case a reply would.
                byte header = bytes[payloadOffset++];
                byte data[] = new byte[bytes.length - 1];

                int dataRetLen = bytes.length - 1;
                if (dataRetLen > 0) System.arraycopy(bytes, payloadOffset, data, 0, bytes.length - payloadOffset);
                // Status 0xFF is non-zero, so each case takes its error branch: 0x0 reports 2,
                // 0x30 calls notifySetFailed if an id is pending, 0x31 sends result 2 with
                // category 0 to onGaiaEvent, and 0x33 reports 2.
                handleCommand(header, ((byte) (0xFF)), data);

            }
        }
    }


}
