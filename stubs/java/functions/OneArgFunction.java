package functions;

/** Stand-in: another name for Function1 (v4.c_2, and v4.Function1) whose implementers write invoke; e() hands on to it. */
public interface OneArgFunction extends v4.Function1 {
    @Override
    Object invoke(Object value);

    @Override
    default Object e(Object value) {
        return invoke(value);
    }
}
