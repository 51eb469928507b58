package app.relay;

import o4.c_2;

import org.json.JSONException;

/**
 * Holds the suspended state of queueFrame so it can resume at the saved label.
 */
public final class QueueFrameResume extends c_2 {
    public int index;
    public int count;
    public byte[] bytes;
    public n5.c_2 reader;
    public Object result;
    public int label;
    public final ScreenShareSession this$0;

    public QueueFrameResume(ScreenShareSession screenShareSession, c_2 continuation) {
        super(continuation);
        this.this$0 = screenShareSession;
    }

    @Override
    public final Object o(Object result) throws JSONException {
        // The outcome of the awaited step is kept on this frame before queueFrame is entered
        // again.
        this.result = result;
        // Setting the sign bit marks this call as a resume, so queueFrame uses this frame
        // again instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        // queueFrame gets zero sizes and null bytes here. In that overload a null array becomes an
        // empty one.
        return this.this$0.queueFrame(0, 0, null, this);
    }
}
