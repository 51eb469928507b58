package app.remote.ui;

import app.relay.RemoteViewModel;

/** The connect card's onValueChange lambdas: 0 and 1 the computer's ID field, 2 the password field. */
public final class ConnectFieldChange implements functions.OneArgFunction {
    public final RemoteViewModel viewModel;
    public final int kind;

    public ConnectFieldChange(RemoteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // Any kind other than 2 updates the ID field. text must be a String or the cast fails.
        if (kind == 2) viewModel.onPasswordChange((String) text); else viewModel.onRemoteIdChange((String) text);
        return i4.o_2.a;
    }
}
