/*
 * Holds the arguments for RemoteScreens.showRemoteScreen, namely the connection state, the back
 * and disconnect actions, and the key, pointer and text callbacks, so the screen can be composed
 * again by invoking this object with a Composer. Unlike CaptionRestart and NumberFieldRestart, it
 * keeps no changed mask: it always passes updateChangedFlags(1), and the constructor's trailing
 * int is dropped.
 */
package app.remote.ui;

import functions.ClickAction;
import functions.ComposableFunction2;
import functions.OneArgFunction;

import lang.Unit;

import app.relay.ConnectionState;

import runtime.ComposeUtils;
import runtime.Composer;

public final class RemoteScreenRestart implements ComposableFunction2 {
    public final ConnectionState connectionState;
    public final ClickAction onBack;
    public final ClickAction onDisconnect;
    public final OneArgFunction onKey;
    public final OneArgFunction onPointer;
    public final OneArgFunction onText;

    public RemoteScreenRestart(ConnectionState connectionState, ClickAction onBack, ClickAction onDisconnect, OneArgFunction onKey, OneArgFunction onPointer, OneArgFunction onText, int ignored) {
        this.connectionState = connectionState;
        this.onBack = onBack;
        this.onDisconnect = onDisconnect;
        this.onKey = onKey;
        this.onPointer = onPointer;
        this.onText = onText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int y = ComposeUtils.updateChangedFlags(1);
        RemoteScreens.showRemoteScreen(this.connectionState, this.onBack, this.onDisconnect, this.onKey, this.onPointer, this.onText, composer, y);
        return Unit.INSTANCE;
    }
}
