package o5;

/** Stand-in: unidentified R8 type of RelayConnection.defaults (made by w5.l_2.J; the value is never used). */
public final class r_2 {
}
