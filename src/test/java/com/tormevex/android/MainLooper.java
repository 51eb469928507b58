package com.tormevex.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Lets real threads (network) and Robolectric's main looper run together. */
public final class MainLooper {
    private MainLooper() {
    }

    /**
     * Sleeps in real time so network threads make progress, and advances the main looper by the
     * same 50 ms in each step. The time is rounded up to whole steps: settle(120) runs three
     * steps, 150 ms in all. Zero or less does nothing.
     */
    public static void settle(long millis) throws InterruptedException {
        for (long spent = 0; spent < millis; spent += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs both until the condition holds (at most 10 s); a failure shows the screen. */
    public static void waitFor(BooleanSupplier condition, Supplier<String> screen) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s limit. The condition is checked once more after the
        // loop, so one that holds after the last step still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            settle(50);
        }
        assertTrue(screen.get(), condition.getAsBoolean());
    }

    /** Shows that a security code appears, then lets its 10 s pass, while the computer's screen waits, until Open screen. */
    public static void passSecurityCode(Supplier<String> screen) throws InterruptedException {
        waitFor(() -> screen.get().contains("Security code"), screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> screen.get().contains("Open screen"), screen);
    }
}
