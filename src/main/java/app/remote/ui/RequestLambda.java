package app.remote.ui;

import app.relay.RemoteViewModel;

/** The incoming request dialog's body (kind 1): ComposeContent kind 1 given the space it may fill. */
public final class RequestLambda implements v4.f {
    public final int kind;
    public final app.incoming.IncomingRequest request;
    public final RemoteViewModel viewModel;

    public RequestLambda(int kind, app.request.IncomingRequest request, RemoteViewModel viewModel) {
        this.kind = kind;
        this.request = (app.incoming.IncomingRequest) request;
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object boxScope, Object composer, Object changed) {
        // boxScope and changed are ignored. The content is rebuilt on every call from the stored
        // request and view model, with no modifier.
        RemoteScreens.boxWithConstraints(null, new ComposeContent(1, request, viewModel), (o0.q_2) composer);
        return i4.o_2.a;
    }
}
