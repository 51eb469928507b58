package app.errors;

/** Stand-in: another name for kotlin.NoWhenBranchMatchedException; it is the real one. */
public final class UnknownKindException extends kotlin.NoWhenBranchMatchedException {
    public UnknownKindException() {
    }
}
