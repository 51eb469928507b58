package callbacks;

/** Stand-in: another name for Function1 (v4.c_2) whose implementers write onValue; e() and invoke() hand on to it. */
public interface Callback extends v4.c_2 {
    Object onValue(Object value);

    @Override
    default Object e(Object value) {
        return onValue(value);
    }
}
