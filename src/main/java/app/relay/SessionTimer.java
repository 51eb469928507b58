package app.relay;

import android.os.SystemClock;

/**
 * The end of the current session as the plan allows it, on the elapsedRealtime clock; null when
 * the session has no limit.
 */
public final class SessionTimer {
    public final Long expiry;

    public SessionTimer(Long expiry) {
        this.expiry = expiry;
    }

    /** Whole seconds left, rounded up; 0 without an expiry or once it has passed. */
    public static long remaining(SessionTimer timer) {
        Long expiry = timer.expiry;
        if (expiry == null) {
            return 0L;
        }
        // Measured on elapsedRealtime, the clock expiry is set on, so wall-clock changes don't
        // move it.
        long left = expiry - SystemClock.elapsedRealtime();
        // Rounds up, so any part of a second counts: 1500 ms left gives 2, 1 ms gives 1.
        return left <= 0L ? 0L : (left + 999L) / 1000L;
    }
}
