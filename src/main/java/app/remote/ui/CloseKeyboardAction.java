package app.remote.ui;

/** The password field's Done key (kind 0): closes the keyboard. */
public final class CloseKeyboardAction implements v4.Function1 {
    public final f1.i_2 focusManager;
    public final int kind;

    public CloseKeyboardAction(f1.i_2 focusManager, int kind) {
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public Object e(Object keyboardActionScope) {
        // The action scope is not read; only the focus manager is used.
        f1.i_2.a(focusManager);
        return i4.o_2.a;
    }
}
