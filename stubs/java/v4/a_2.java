package v4;

/** Stand-in: R8 name for kotlin.jvm.functions.Function0 (invoke = a); extends the real one so library code can call it. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
