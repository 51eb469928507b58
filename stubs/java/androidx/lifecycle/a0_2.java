package androidx.lifecycle;

/** Stand-in: R8-merged class: kotlinx.coroutines SafeFlow(block), whose collect runs the block with the collector; its handshake-client part (ctor(int), x) hands on to the app's host.HostHandshake. */
public class a0_2 implements i5.e_2 {
    public Object block;

    public a0_2(Object block) {
        this.block = block;
    }

    /** The host handshake client (kind 6). */
    public a0_2(int kind) {
    }

    /** The host handshake: the acceptance message for the request at this address. */
    public Object x(java.net.URI address, String secret, m4.c_2 continuation) {
        return host.HostHandshake.INSTANCE.accept(address, secret, m4.Bridge.real(continuation));
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return m4.Bridge.block(block).invoke(collector, continuation);
    }

    /** Its Compose part, DrawTransform.scale(sx, sy, pivot): drawing is not rebuilt, so nothing is scaled. */
    public void w(float scaleX, float scaleY, long pivot) {
    }
}
