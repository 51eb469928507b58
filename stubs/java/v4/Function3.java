package v4;

/** Stand-in: another name for Function3 (v4.f, method c). */
public interface Function3 extends f {
}
