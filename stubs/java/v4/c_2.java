package v4;

/** Stand-in: R8 name for kotlin.jvm.functions.Function1 (invoke = e); extends the real one so library code can call it (a real continuation argument is given the files' names). */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object e(Object value);

    @Override
    default Object invoke(Object value) {
        return e(m4.Bridge.arg(value));
    }
}
