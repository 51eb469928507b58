package v4;

/** Stand-in: another name for Function0 (v4.a_2, method a). */
public interface Function0 extends a_2 {
}
