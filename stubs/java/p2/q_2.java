package p2;

/** Stand-in: R8 name for PasswordVisualTransformation (text fields given it record password=true). */
public class q_2 {
    public q_2() {
    }
}
