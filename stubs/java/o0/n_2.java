package o0;

/** Stand-in: R8 name for ReusableRememberObserver (a remembered observer kept when its node is reused). */
public interface n_2 {
}
