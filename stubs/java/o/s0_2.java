package o;

/** Stand-in: R8 name for MutatePriority. */
public enum s0_2 {
    Default, UserInput, PreventUserInput
}
