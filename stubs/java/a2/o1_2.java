package a2;

/** Stand-in: R8 name for UriHandler (a = openUri). */
public interface o1_2 {
    void a(String uri);
}
