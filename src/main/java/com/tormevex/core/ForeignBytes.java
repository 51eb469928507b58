package com.tormevex.core;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * Bytes lent to the native side: a length and a pointer.
 */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    public int len;
    public Pointer data;

    // JNA passes this variant as the struct itself, not as a pointer to it.
    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}
