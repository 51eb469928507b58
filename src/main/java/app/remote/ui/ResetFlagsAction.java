/*
 * Updates two mutable states and returns i4.o_2.a. Variants 0 and 1 are identical: enabledFlag
 * becomes false and visibleFlag becomes true. Any other variant sets enabledFlag to false and
 * inverts visibleFlag, reading its current value through RemoteScreens.readFlag, so true becomes
 * false and two runs restore the original value.
 */
package app.remote.ui;

public final class ResetFlagsAction implements v4.a_2 {
    public final int variant;
    public final o0.a1_2 enabledFlag;
    public final o0.a1_2 visibleFlag;

    public ResetFlagsAction(o0.a1_2 enabledFlag, o0.a1_2 visibleFlag, int variant) {
        this.variant = variant;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        i4.o_2 unit = i4.o_2.a;
        switch (variant) {
            case 0:
                this.enabledFlag.setValue(Boolean.FALSE);
                this.visibleFlag.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this.enabledFlag.setValue(Boolean.FALSE);
                this.visibleFlag.setValue(Boolean.TRUE);
                return unit;
            default:
                this.enabledFlag.setValue(Boolean.FALSE);
                o0.a1_2 mutableState = this.visibleFlag;
                mutableState.setValue(Boolean.valueOf(!RemoteScreens.readFlag(mutableState)));
                return unit;
        }
    }
}
