package layouts;

/** Stand-in: invented name for ColumnScopeInstance (a t.s_2), passed to card content. */
public final class CardScope extends t.s_2 {
    public static final CardScope instance = new CardScope();

    private CardScope() {
    }
}
