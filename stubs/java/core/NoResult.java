package core;

/** Stand-in: another name for kotlin.Unit; the one object is i4.o_2.a. */
public interface NoResult {
    NoResult INSTANCE = i4.o_2.a;
}
