package com.tormevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ffi.CoreException;

import org.junit.Test;

/**
 * The bindings as written, over the native core replacement loaded and checked by SwitchProvider
 * kind 15 (run with -Djna.library.path pointing at libtormevex_mobile_ffi.so).
 */
public class MobileFfiTest {
    @Test
    public void errorStatusBecomesException() {
        try {
            // "12 34" is not nine digits. The native error status arrives as a CoreException that
            // carries the message shown.
            TormevexMobileFfiKt.normalizeComputerId("12 34");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof CoreException);
            assertEquals("Enter the 9-digit computer ID.", e.getMessage());
        }
    }
}
