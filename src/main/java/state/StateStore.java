package state;

import java.util.List;

/** The saved computers as the screen shows them, kept up to date by DeviceStateCollector. */
public final class StateStore {
    /**
     * Empty until DeviceStateCollector first writes the repository's list.
     */
    public final o0.a1_2<List<app.data.DisplayEntry>> devices = new o0.p1_2<>(java.util.Collections.emptyList());
}
