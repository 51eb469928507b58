/*
 * Runs one of two device actions from the dropdown menu, picked by variant, after first setting
 * menuState to false through DeviceWidgets.setState. Variant 0 adds the device ID to the state's
 * pendingIds and hands a RequestTask to f5.y_2.r. It does this only when a connection with a
 * client exists, the presence for that ID is known, reachable and offline, the view model is
 * connected and the ID is not already pending. Any other variant hands a DeviceTask for the ID to
 * f5.y_2.r without checks.
 */
package app.remote.ui;

import java.util.LinkedHashSet;
import java.util.Set;

import model.Connection;
import model.Device;

import presence.Presence;
import presence.PresenceClient;

import viewmodel.DeviceTask;
import viewmodel.MainState;
import viewmodel.MainViewModel;
import viewmodel.RequestTask;

public final class SelectionAction implements v4.a_2 {
    public final int variant;
    public final MainViewModel viewModel;
    public final Device device;
    public final o0.a1_2 menuState;

    public SelectionAction(MainViewModel viewModel, Device device, o0.a1_2 menuState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.device = device;
        this.menuState = menuState;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        o0.a1_2 menuState = this.menuState;
        Device device = this.device;
        switch (variant) {
            case 0:
                // The menu is closed first, so it closes even when the checks below stop the
                // request.
                DeviceWidgets.setState(menuState, false);
                String id = device.id;
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Connection connection = viewModel.connection;
                if (connection != null) {
                    PresenceClient client = connection.client;
                    if (client != null) {
                        Presence presence = (Presence) viewModel.getState().presence.get(id);
                        // A second tap finds the ID already pending and does nothing more.
                        if (presence != null && viewModel.connected && !viewModel.getState().pendingIds.contains(id) && !presence.online && presence.reachable) {
                            MainState current = viewModel.getState();
                            Set<String> pending = viewModel.getState().pendingIds;
                            w4.k_2.e("<this>", pending);
                            // A new set is built holding the existing IDs in their order, with id
                            // appended; for example, pending {a, b} plus c gives {a, b, c}.
                            LinkedHashSet updated = new LinkedHashSet(j4.v_2.c0(pending.size() + 1));
                            updated.addAll(pending);
                            updated.add(id);
                            // The ID is marked pending in state before the RequestTask is created,
                            // which disables the menu item for this device.
                            viewModel.setState(MainState.copy(current, null, null, null, null, null, false, null, false, null, null, null, null, null, null, null, false, null, false, null, null, null, null, null, updated, null, null, null, 251658239));
                            f5.y_2.r(androidx.lifecycle.j0_2.g(viewModel), null, new RequestTask(viewModel, id, client, null), 3);
                        }
                    }
                }
                return i4.o_2.a;
            default:
                DeviceWidgets.setState(menuState, false);
                String targetId = device.id;
                MainViewModel targetModel = this.viewModel;
                targetModel.getClass();
                f5.y_2.r(androidx.lifecycle.j0_2.g(targetModel), null, new DeviceTask(targetModel, targetId, null, 0), 3);
                return i4.o_2.a;
        }
    }
}
