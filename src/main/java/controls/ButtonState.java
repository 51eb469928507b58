package controls;

/** Whether a button is pressed and whether it has the focus; its highlight is drawn while either holds. */
public final class ButtonState {
    /**
     * Both are created with false.
     */
    public final o0.a1_2<Boolean> pressed = new o0.p1_2<>(false);
    public final o0.a1_2<Boolean> focused = new o0.p1_2<>(false);
}
