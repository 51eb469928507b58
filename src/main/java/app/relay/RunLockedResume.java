/*
 * Saves the action, lock and an int of a suspended LinkingViewModel.runLocked call. On resumption
 * it stores the result and calls runLocked again.
 */
package app.relay;

public final class RunLockedResume extends o4.c_2 {
    public v4.a_2 action;
    public n5.a_2 lock;
    public int I$0;
    public Object value;
    public int label;
    public final LinkingViewModel owner;

    public RunLockedResume(LinkingViewModel owner, o4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The action argument is null, because the resumed call reads its saved action from this
        // object.
        return this.owner.runLocked(null, this);
    }
}
