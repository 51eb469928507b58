package blocks;

/** Stand-in: invented name for the suspend body launched for an Effect (no work of its own in the stand-in). */
public class Block extends o4.j_2 {
    public final effects.Effect effect;

    public Block(effects.Effect effect, m4.c_2 completion) {
        super(2, completion);
        this.effect = effect;
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        return new Block(effect, completion);
    }

    @Override
    public Object o(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
