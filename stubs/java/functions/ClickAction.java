package functions;

/** Stand-in: another name for Function0 (v4.a_2) whose implementers write invoke; a() hands on to it. */
public interface ClickAction extends v4.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
