package a2;

/** Stand-in: R8 name for a smart-selection suspend lambda (classifier, block). Nothing arrives in the stand-in for it to wait on, so it ends at once. */
public class f1_2 extends o4.j_2 {
    public final Object classifier;
    public final Object block;

    public f1_2(Object classifier, Object block, m4.c_2 completion) {
        super(2, completion);
        this.classifier = classifier;
        this.block = block;
    }

    @Override
    public m4.c_2 m(Object value, m4.c_2 completion) {
        return new f1_2(classifier, block, completion);
    }

    @Override
    public Object o(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
