package app.share.compose;

/** The ID field's clear button (kind 7): empties the state and tells the field's listener. */
public final class ValueCallback implements functions.ClickAction {
    public final int kind;
    public final functions.OneArgFunction onValueChange;
    public final runtime.MutableState state;

    public ValueCallback(int kind, functions.OneArgFunction onValueChange, runtime.MutableState state) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The state is reset before the listener hears the empty string, so a listener reading the
        // state already sees it cleared.
        state.setValue(new input.TextFieldValue(0L, 6, ""));
        onValueChange.invoke("");
        return i4.o_2.a;
    }
}
