/*
 * Restarts one of two composables when a recomposition scope is replayed, chosen by kind: kind 0
 * redraws the connection card for a RemoteViewModel, and any other kind renders the event list for
 * an EventSink. The shared target field is cast by kind, so a target of the wrong type for its
 * kind fails with ClassCastException.
 */
package app.remote.ui;

import base.Unit;
import functions.ComposableFunction2;
import app.relay.RemoteViewModel;
import runtime.ComposeUtils;
import runtime.Composer;
import sinks.EventSink;
import state.EventList;

public final class ConnectCardOrEventsRestart implements ComposableFunction2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;


    /**
     * The int before kind is accepted but never stored.
     */
    public ConnectCardOrEventsRestart(Object target, boolean enabled, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RemoteViewModel viewModel = (RemoteViewModel)this.target;
                // obj2 is never read; in both branches the changed mask handed on comes from
                // updateChangedFlags(1), and the composer comes from obj.
                int changed = ComposeUtils.updateChangedFlags(1);
                Composer composer = (Composer) obj;
                RemoteScreens.showConnectionCard(viewModel, this.enabled, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                EventSink sink = (EventSink)this.target;
                int changed = ComposeUtils.updateChangedFlags(1);

                EventList.render(sink, this.enabled, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
        }


    }

}
