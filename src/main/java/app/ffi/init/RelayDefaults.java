package app.ffi.init;

import o0.ValueBox;

/**
 * Holder that SwitchProvider kind 2 reads only so that this class is initialised; it keeps no
 * value of its own.
 */
public final class RelayDefaults {
    /**
     * Not set in this class; reading it only triggers class initialisation.
     */
    public static ValueBox value;
}
