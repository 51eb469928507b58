/*
 * Continuation frame for ScreenShareSession.sendByte. It keeps the bytes, the reader, the byte
 * value and the state label across a suspension, and o re-enters sendByte with this frame.
 */
package app.relay;

import o4.c_2;

public final class ByteResume extends c_2 {
    public byte[] bytes;
    public n5.c_2 reader;
    public Object result;
    public int label;
    public final ScreenShareSession this$0;
    public byte value;

    public ByteResume(ScreenShareSession screenShareSession, c_2 continuation) {
        super(continuation);
        this.this$0 = screenShareSession;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScreenShareSession.sendByte(this.this$0, (byte) 0, null, this);
    }
}
