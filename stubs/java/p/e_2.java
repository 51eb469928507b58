package p;

/** Stand-in: R8 name for a library object with a member composable a(value) (restarted only). */
public interface e_2 {
    void a(c_2 value, o0.q_2 composer, int changed);
}
