/*
 * Coroutine body with two modes in one class. Mode 0 checks a ConnectionState and, when input is
 * not available, sets three MutableState flags to false. Mode 1 launches two collectors into its
 * coroutine scope from one DeviceRepository, one feeding a StateStore and one feeding an
 * EventSink. invoke creates a fresh instance through create and runs its body once, so each run
 * works on its own instance with the captured fields copied over.
 */
package app.remote.ui;

import base.Unit;
import continuation.Continuation;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import devices.DeviceRepository;
import events.DeviceEventCollector;
import functions.ComposableFunction2;
import lambdas.SuspendLambdaBase;
import app.relay.ConnectionState;
import runtime.MutableState;
import sinks.EventSink;
import state.DeviceStateCollector;
import state.StateStore;
import util.Results;

public final class DeviceStateRefresher extends SuspendLambdaBase implements ComposableFunction2 {
    /**
     * stateA, stateB and stateC change meaning with mode: three MutableState flags in mode 0, and
     * the repository, state store and event sink in mode 1.
     */
    public final Object stateA;
    public final int mode;
    public final Object stateB;
    public final Object stateC;
    /**
     * Holds the ConnectionState in mode 0, while in mode 1 create fills it with the CoroutineScope
     * that the body launches into.
     */
    public Object scope;

    public DeviceStateRefresher(ConnectionState connectionState, MutableState first, MutableState second, MutableState third, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.scope = connectionState;
        this.stateA = first;
        this.stateB = second;
        this.stateC = third;
    }

    public DeviceStateRefresher(DeviceRepository repo, StateStore state, EventSink events, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.stateA = repo;
        this.stateB = state;
        this.stateC = events;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int mode = this.mode;
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        switch (mode) {
            case 0: {
                // Both branches do the same: a new instance bound to the given continuation runs
                // invokeSuspend with Unit as its resume value, and Unit is returned regardless of
                // what the body returned.
                DeviceStateRefresher refresher = (DeviceStateRefresher) create(coroutineScope2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                refresher.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                DeviceStateRefresher refresher = (DeviceStateRefresher) create(coroutineScope2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                refresher.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        switch(this.mode) {
            case 0:
                return new DeviceStateRefresher((ConnectionState) this.scope, (MutableState) this.stateA, (MutableState) this.stateB, (MutableState) this.stateC, continuation);
            default:
                DeviceStateRefresher refresher = new DeviceStateRefresher((DeviceRepository)this.stateA, (StateStore) this.stateB, (EventSink) this.stateC, continuation);
                // Only mode 1 stores the scope, because its body launches children into it; mode 0
                // uses this field for the ConnectionState instead.
                refresher.scope = coroutineScope;
                return refresher;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.mode) {
            case 0:
                Results.checkFailure(result);
                // Without input, all three flags are reset
                if (!((ConnectionState) this.scope).isInputAvailable()) {
                    Boolean bool = Boolean.FALSE;
                    ((MutableState)this.stateA).setValue(bool);
                    ((MutableState)this.stateB).setValue(bool);
                    ((MutableState)this.stateC).setValue(bool);
                }
                return Unit.INSTANCE;
            default:
                Results.checkFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                DeviceRepository deviceRepository = (DeviceRepository) this.stateA;

                // Each launch starts a separate collector in the stored scope, and the body
                // returns right after starting both without waiting for either.
                CoroutineBuilders.launch(coroutineScope, null, new DeviceStateCollector(deviceRepository, (StateStore) this.stateB, null, 0), 1);
                CoroutineBuilders.launch(coroutineScope, null, new DeviceEventCollector(deviceRepository, (EventSink) this.stateC, null, 1), 1);

                return Unit.INSTANCE;

        }
    }
}
