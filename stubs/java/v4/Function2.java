package v4;

/** Stand-in: another name for Function2 (v4.e_2, method d). */
public interface Function2 extends e_2 {
}
