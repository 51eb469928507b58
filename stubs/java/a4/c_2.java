package a4;

/** Stand-in: R8 name thrown with no argument where Kotlin throws NoWhenBranchMatchedException (and, in ScreenSessionWork, KotlinNothingValueException; R8 merged the two); it is the real NoWhenBranchMatchedException. */
public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
    }
}
