package app.coroutines;

/** Stand-in: Compose's UriHandler under this package (same as a2.o1_2). */
public interface o1_2 extends a2.o1_2 {
}
