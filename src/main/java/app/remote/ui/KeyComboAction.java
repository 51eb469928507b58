package app.remote.ui;

/** A shortcut menu item: closes the menu, then sends the modifier held with the letter's key. */
public final class KeyComboAction implements v4.a_2 {
    public final v4.c_2 onKeySelected;
    public final String modifier;
    public final String letter;
    public final o0.a1_2 menuState;

    public KeyComboAction(v4.c_2 onKeySelected, String modifier, String letter, o0.a1_2 menuState) {
        this.onKeySelected = onKeySelected;
        this.modifier = modifier;
        this.letter = letter;
        this.menuState = menuState;
    }

    @Override
    public Object a() {
        // The menu is closed before the chord is sent, so the handler runs with the menu already
        // hidden.
        menuState.setValue(Boolean.FALSE);
        // The same chord the keyboard view sends for Ctrl or Meta with a letter, e.g. ControlLeft + KeyC.
        onKeySelected.e(new events.KeyChordEvent(a.a_2.A(new String[]{modifier, "Key" + letter})));
        return i4.o_2.a;
    }
}
