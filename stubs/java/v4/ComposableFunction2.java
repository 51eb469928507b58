package v4;

/** Stand-in: another name for Function2 (v4.e_2) whose implementers write invoke; d() hands on to it. */
public interface ComposableFunction2 extends v4.e_2 {
    @Override
    Object invoke(Object first, Object second);

    @Override
    default Object d(Object first, Object second) {
        return invoke(first, second);
    }
}
