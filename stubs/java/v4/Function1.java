package v4;

/** Stand-in: another name for Function1 (v4.c_2, method e). */
public interface Function1 extends c_2 {
}
