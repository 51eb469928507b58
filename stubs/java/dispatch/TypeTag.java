package dispatch;

/** Stand-in: another name for the CoroutineDispatcher type (m5.TypeTag). */
public class TypeTag extends m5.TypeTag {
    public TypeTag(kotlinx.coroutines.CoroutineDispatcher real) {
        super(real);
    }
}
