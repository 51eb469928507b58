package viewmodel;

/** A device-home click action (copy the ID, select a device) under its other name; see app.relay.ActionRunner. */
public final class ClickAction extends app.relay.ActionRunner {
    public ClickAction(Object receiver, Object payload, Object state, int index) {
        super(receiver, payload, state, index);
    }
}
