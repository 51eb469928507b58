package i4;

/** Stand-in: another name for kotlin.Unit; the one object is i4.o_2.a. */
public interface Unit {
    Unit a = o_2.a;
    Unit INSTANCE = o_2.a;
}
