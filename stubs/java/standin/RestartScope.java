package standin;

/** Stand-in: the scope endRestartGroup returns; the whole tree recomposes, so the block is only kept. */
public final class RestartScope {
    public Object block;

    public void updateScope(Object block) {
        this.block = block;
    }
}
