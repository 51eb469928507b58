package v4;

/** Stand-in: R8 name for kotlin.jvm.functions.Function3 (invoke = c); extends the real one so library code can call it (a real continuation argument is given the files' names). */
public interface f extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        Object continuation = m4.Bridge.arg(third);
        return c(continuation == third ? first : m4.Bridge.receiver(first), second, continuation);
    }
}
