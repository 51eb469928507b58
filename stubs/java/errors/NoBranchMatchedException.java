package errors;

/** Stand-in: another name for kotlin.NoWhenBranchMatchedException; it is the real one. */
public final class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() {
    }
}
