package v4;

/** Stand-in: another name for Function0 whose implementers write get(); a() and invoke() hand on to it. */
public interface ClickAction extends a_2 {
    Object get();

    @Override
    default Object a() {
        return get();
    }
}
