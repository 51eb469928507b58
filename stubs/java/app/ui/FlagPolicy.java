package app.ui;

/** Stand-in: Compose UI SecureFlagPolicy under an invented name. */
public enum FlagPolicy {
    Inherit, SecureOn, SecureOff
}
