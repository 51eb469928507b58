package i4;

/** Stand-in: kotlin.Result.Failure as the files test it; made by w5.ResultUtil.failure (the real Failure is internal to kotlin.Result). */
public final class Failure implements java.io.Serializable {
    /**
     * Lacks Result.Failure's equals.
     */
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
