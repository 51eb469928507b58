package v4;

/** Stand-in: R8 name for kotlin.jvm.functions.Function2 (invoke = d); extends the real one so library code can call it (a real continuation argument is given the files' names). */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        Object continuation = m4.Bridge.arg(second);
        return d(continuation == second ? first : m4.Bridge.receiver(first), continuation);
    }
}
