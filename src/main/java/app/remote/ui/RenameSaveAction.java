package app.remote.ui;

import app.relay.RemoteViewModel;

/** The rename dialog's Save (kind 0): gives the computer the typed name and closes the dialog. */
public final class RenameSaveAction implements functions.ClickAction {
    public final RemoteViewModel viewModel;
    public final String computerId;
    public final runtime.MutableState name;
    public final runtime.MutableState shown;
    public final int kind;

    public RenameSaveAction(RemoteViewModel viewModel, String computerId, runtime.MutableState name, runtime.MutableState shown, int kind) {
        this.viewModel = viewModel;
        this.computerId = computerId;
        this.name = name;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The name is read from state at click time, and rename runs before the dialog is hidden.
        // kind is stored but never read here.
        viewModel.rename(computerId, (String) name.getValue());
        shown.setValue(Boolean.FALSE);
        return i4.o_2.a;
    }
}
