/*
 * Holds a fixed status code and a packet assigned later.
 */
package protocol.result;

import protocol.packet.Packet;

public class Response2 {

    public final int status;
    public Packet packet;

    public Response2(int i) {
        this.status = i;
    }
}
