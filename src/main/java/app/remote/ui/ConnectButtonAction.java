package app.remote.ui;

import app.relay.RemoteViewModel;

/** The connect card's buttons: 0 and 1 Connect, 2 Confirm password; each first closes the keyboard. */
public final class ConnectButtonAction implements v4.Function0 {
    public final f1.i_2 focusManager;
    public final RemoteViewModel viewModel;
    public final int kind;

    public ConnectButtonAction(f1.i_2 focusManager, RemoteViewModel viewModel, int kind) {
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // Focus is cleared before the view-model call, so the keyboard is already closing when it
        // runs.
        f1.i_2.a(focusManager);
        // Only kind 2 confirms; 0, 1 and any other value connect.
        if (kind == 2) viewModel.confirmPassword(); else viewModel.connect();
        return i4.o_2.a;
    }
}
