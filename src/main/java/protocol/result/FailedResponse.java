/*
 * A response with status 2, kind 1 and no data.
 */
package protocol.result;

public final class FailedResponse extends Response2 {

    public final byte[] data;
    public final int kind;
    public FailedResponse() {
        super(2);
        this.kind = 1;
        this.data = null;
    }

}
