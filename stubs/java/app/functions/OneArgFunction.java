package app.functions;

/** Stand-in: another name for Function1 (v4.c_2) whose implementers write invoke; e() hands on to it. */
public interface OneArgFunction extends v4.c_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object e(Object value) {
        return invoke(value);
    }
}
