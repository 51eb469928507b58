package app.remote.ui;

/** The device menu's Rename: closes the menu and opens the rename dialog with the current name. */
public final class MenuAction implements v4.a_2 {
    public final model.Device device;
    public final o0.a1_2 menuState;
    public final o0.a1_2 dialogShown;
    public final o0.a1_2 name;

    public MenuAction(model.Device device, o0.a1_2 menuState, o0.a1_2 dialogShown, o0.a1_2 name) {
        this.device = device;
        this.menuState = menuState;
        this.dialogShown = dialogShown;
        this.name = name;
    }

    @Override
    public Object a() {
        menuState.setValue(Boolean.FALSE);
        // A null alias opens the dialog with an empty name, so the field never holds null.
        name.setValue(device.alias != null ? device.alias : "");
        dialogShown.setValue(Boolean.TRUE);
        return i4.o_2.a;
    }
}
