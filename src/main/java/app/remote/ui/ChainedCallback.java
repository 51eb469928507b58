/*
 * Wraps a delegate function and adapts either its argument or its result according to kind.
 */
package app.remote.ui;

import functions.OneArgFunction;

import graphics.BoxedValue;

import internal.Assertions;

import lang.Unit;

import snapshot.SnapshotHandle;
import snapshot.SnapshotRegistry;
import snapshot.SnapshotScope;

public final class ChainedCallback implements OneArgFunction {
    // selects which of the bundled bodies runs
    public final int kind;
    public final OneArgFunction delegate;

    public ChainedCallback(OneArgFunction oneArgFunction, int kind) {
        this.kind = kind;
        this.delegate = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 unwraps a BoxedValue, which must not be null, passes its content to the
                // delegate and returns Unit, discarding the delegate's own result.
                OneArgFunction oneArgFunction = this.delegate;
                BoxedValue boxedValue = (BoxedValue) obj;
                Assertions.checkParameter("it", boxedValue);
                oneArgFunction.invoke(boxedValue.get());
                return Unit.INSTANCE;
            case 1:
                // Kind 1 unboxes and reboxes the Long before passing it on, so a null argument
                // throws here.
                return this.delegate.invoke(Long.valueOf(((Long) obj).longValue()));
            default:
                // Any other kind takes the delegate's result as a new SnapshotHandle and adds its
                // id to the shared open-snapshot set. The update is done while holding the
                // registry lock, so concurrent additions cannot overwrite each other.
                SnapshotHandle snapshot = (SnapshotHandle) this.delegate.invoke((SnapshotScope) obj);
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.plusId(snapshot.getId());
                }
                return snapshot;
        }
    }
}
