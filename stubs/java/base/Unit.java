package base;

/** Stand-in: another name for kotlin.Unit; the one object is i4.o_2.a. */
public interface Unit {
    Unit INSTANCE = i4.o_2.a;
}
