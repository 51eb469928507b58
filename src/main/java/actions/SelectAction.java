package actions;

/** A click on the device card (kind 8): reports the device's id. */
public final class SelectAction implements v4.a_2 {
    public final int kind;
    public final v4.c_2 onSelect;
    public final model.Device device;

    public SelectAction(int kind, v4.c_2 onSelect, model.Device device) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.device = device;
    }

    @Override
    public Object a() {
        // Only the device's id goes to onSelect; kind plays no part here.
        onSelect.e(device.id);
        return i4.o_2.a;
    }
}
