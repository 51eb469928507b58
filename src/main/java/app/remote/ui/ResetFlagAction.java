/*
 * Runs a wrapped action together with clearing a boolean state, in an order chosen by variant.
 * Variant 0 and every value other than 1 set the state to false and then run the action.
 */
package app.remote.ui;

import i4.o_2;
import o0.a1_2;
import v4.a_2;

public final class ResetFlagAction implements a_2 {
    public final int variant;
    public final a_2 action;
    public final a1_2 state;

    public ResetFlagAction(a_2 action, a1_2 state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return o_2.a;
            case 1:
                a1_2 mutableState = this.state;
                // If RemoteScreens.isSet reports the flag as set, variant 1 only clears it and
                // skips the action. Otherwise it runs the action and leaves the state alone.
                if (RemoteScreens.isSet(mutableState)) {
                    mutableState.setValue(Boolean.FALSE);
                    return o_2.a;
                }
                this.action.a();
                return o_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return o_2.a;
        }
    }
}
