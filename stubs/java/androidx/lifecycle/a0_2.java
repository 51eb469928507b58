package androidx.lifecycle;

/** Stand-in: R8-merged class; only its kotlinx.coroutines part is written here: SafeFlow(block), whose collect runs the block with the collector. Its handshake-client part (ctor(int), x) belongs to the app's side. */
public class a0_2 implements i5.e_2 {
    public Object block;

    public a0_2(Object block) {
        this.block = block;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return m4.Bridge.block(block).invoke(collector, continuation);
    }

    /** Its Compose part, DrawTransform.scale(sx, sy, pivot): drawing is not rebuilt, so nothing is scaled. */
    public void w(float scaleX, float scaleY, long pivot) {
    }
}
