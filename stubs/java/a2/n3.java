package a2;

/** Stand-in: R8-merged flow-operator class; only kind 6 (dropWhile(predicate), kotlinx.coroutines) is written here; other kinds belong to others. */
public class n3 implements i5.e_2 {
    public int kind;
    public kotlinx.coroutines.flow.Flow<Object> upstream;
    public Object predicate;

    @SuppressWarnings("unchecked")
    public n3(int kind, kotlinx.coroutines.flow.Flow<?> upstream, Object predicate) {
        this.kind = kind;
        this.upstream = (kotlinx.coroutines.flow.Flow<Object>) upstream;
        this.predicate = predicate;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.flow.FlowKt.dropWhile(upstream, (kotlin.jvm.functions.Function2) m4.Bridge.block(predicate)).collect(collector, continuation);
    }
}
