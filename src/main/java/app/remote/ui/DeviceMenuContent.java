/*
 * Renders the two pieces of one device entry, chosen by variant: the card body and the items of
 * the dropdown menu it opens. The card body lays out a row whose weighted, clickable column shows
 * the platform icon, the name, the formatted ID and the presence status. The row ends with a box
 * holding a menu button and the dropdown, and the device tags and a formatted timestamp follow the
 * row. The dropdown content is a second instance built with variant 0, with the state slots
 * rotated so that the card's expanded flag becomes the menu's third slot. Each menu item's action
 * is given that flag: a ClickAction with onSelect, a MenuAction, a request SelectionAction shown
 * only for reachable but offline devices, and a SelectionAction that starts a DeviceTask.
 */
package app.remote.ui;

import app.share.compose.ComposeSlotLambda;
import actions.SelectAction;
import actions.StateAction;

import android.content.res.Resources;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.tormevex.android.R;

import java.text.DateFormat;
import java.util.Date;

import l0.j2_2;
import l0.s1_2;

import model.Device;

import o0.n1_2;
import o0.p2_2;

import presence.Presence;

import viewmodel.ClickAction;
import viewmodel.MainState;
import viewmodel.MainViewModel;

public final class DeviceMenuContent implements v4.f {
    // 0: dropdown menu items, 1: device card body
    public final int variant;
    public final Device device;
    public final MainState state;
    /**
     * Passed together with device to ClickAction in the menu and to SelectAction in the card.
     */
    public final v4.c_2 onSelect;
    /**
     * May be null. In that case the card shows status_unknown and the menu leaves out the request
     * item.
     */
    public final Presence presence;
    public final Resources resources;
    // State slots shared by both variants; the card passes them on to its menu in rotated order
    public final o0.a1_2 firstState;
    public final o0.a1_2 secondState;
    public final o0.a1_2 thirdState;
    public final MainViewModel viewModel;

    /**
     * Sets variant 0, the menu items. Both constructors take nine arguments in different orders,
     * so the argument order alone decides which layout is built.
     */
    public DeviceMenuContent(MainState state, v4.c_2 onSelect, Device device, o0.a1_2 firstState, o0.a1_2 secondState, Presence presence, MainViewModel viewModel, Resources resources, o0.a1_2 thirdState) {
        this.variant = 0;
        this.state = state;
        this.onSelect = onSelect;
        this.device = device;
        this.firstState = firstState;
        this.secondState = secondState;
        this.presence = presence;
        this.viewModel = viewModel;
        this.resources = resources;
        this.thirdState = thirdState;
    }

    /**
     * Sets variant 1, the card body.
     */
    public DeviceMenuContent(Device device, MainState state, v4.c_2 onSelect, Presence presence, Resources resources, o0.a1_2 firstState, o0.a1_2 secondState, o0.a1_2 thirdState, MainViewModel viewModel) {
        this.variant = 1;
        this.device = device;
        this.state = state;
        this.onSelect = onSelect;
        this.presence = presence;
        this.resources = resources;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object o1, Object o3, Object o4) {
        // Variant 0 selects the menu branch; every other value falls through to the card branch.
        int variant = this.variant;
        i4.o_2 unit = i4.o_2.a;
        o0.v0_2 empty = o0.l_2.a;
        switch (variant) {
            case 0:
                {
                    t.s_2 scope = (t.s_2) o1;
                    o0.q_2 composer = (o0.q_2) o3;
                    int changed = (Integer) o4;
                    w4.k_2.e("$this$DropdownMenu", scope);
                    // Same guard as the card branch: items are emitted only when composer.N
                    // returns true, otherwise Q() is called.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        MainState state = this.state;
                        // Items that need a free device are enabled only when no work is running
                        // and inSession() is false.
                        boolean idle = !state.working && !state.inSession();
                        Resources resources = this.resources;
                        w0.c_2 selectLabel = w0.h_2.d(1841859960, new StringLabel(resources, 5), composer);
                        v4.c_2 onSelect = this.onSelect;
                        boolean selectChanged = composer.f(onSelect);
                        Device device = this.device;
                        boolean selectInvalid = selectChanged | composer.f(device);
                        Object selectAction = composer.K();
                        o0.a1_2 thirdState = this.thirdState;
                        // In the menu, thirdState is the card's expanded flag, which the
                        // ClickAction receives alongside onSelect and device. The action is
                        // rebuilt only when onSelect or device changes or nothing is stored yet.
                        if (selectInvalid || selectAction == empty) {
                            selectAction = new ClickAction(onSelect, device, thirdState, 4);
                            composer.e0(selectAction);
                        }
                        l0.o_2.b(selectLabel, (v4.a_2) selectAction, null, idle, null, null, composer, 6, 476);
                        w0.c_2 editLabel = w0.h_2.d(1550504097, new StringLabel(resources, 6), composer);
                        o0.a1_2 firstState = this.firstState;
                        boolean editChanged = composer.f(firstState) | composer.f(device);
                        o0.a1_2 secondState = this.secondState;
                        boolean editInvalid = editChanged | composer.f(secondState);
                        Object editAction = composer.K();
                        if (editInvalid || editAction == empty) {
                            // MenuAction gets the device and all three slots, and is rebuilt when
                            // firstState, device or secondState changes.
                            editAction = new MenuAction(device, thirdState, firstState, secondState);
                            composer.e0(editAction);
                        }
                        l0.o_2.b(editLabel, (v4.a_2) editAction, null, false, null, null, composer, 6, 508);
                        Presence presence = this.presence;
                        MainViewModel viewModel = this.viewModel;
                        // The request item is offered only for a known presence that is reachable
                        // but not online. Otherwise the else branch opens V under a different key
                        // with no content, and p(false) closes either branch.
                        if (presence != null && presence.reachable && !presence.online) {
                            composer.V(-333200379);
                            // The item is disabled while device.id is already in pendingIds.
                            // SelectionAction checks the same set again before acting, so a
                            // repeated tap adds nothing.
                            boolean notPending = !state.pendingIds.contains(device.id);
                            w0.c_2 requestLabel = w0.h_2.d(2146216701, new ScreenContent(state, device, resources, 1), composer);
                            boolean requestInvalid = composer.h(viewModel) | composer.f(device);
                            Object requestAction = composer.K();
                            if (requestInvalid || requestAction == empty) {
                                // Variant 0 of SelectionAction marks the request pending; variant
                                // 1, used for the last item, hands off a DeviceTask.
                                requestAction = new SelectionAction(viewModel, device, thirdState, 0);
                                composer.e0(requestAction);
                            }
                            l0.o_2.b(requestLabel, (v4.a_2) requestAction, null, notPending, null, null, composer, 6, 476);
                        } else {
                            composer.V(-337078758);
                        }
                        composer.p(false);
                        w0.c_2 openLabel = w0.h_2.d(1901813504, new StringLabel(resources, 7), composer);
                        boolean openInvalid = composer.h(viewModel) | composer.f(device);
                        Object openAction = composer.K();
                        if (openInvalid || openAction == empty) {
                            openAction = new SelectionAction(viewModel, device, thirdState, 1);
                            composer.e0(openAction);
                        }
                        l0.o_2.b(openLabel, (v4.a_2) openAction, null, false, null, null, composer, 6, 508);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    t.s_2 scope = (t.s_2) o1;
                    o0.q_2 composer = (o0.q_2) o3;
                    int changed = (Integer) o4;
                    w4.k_2.e("$this$TesslyCard", scope);
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        a1.j_2 centerVertically = a1.d_2.n;
                        t.x0_2 rowPolicy = t.w0_2.a(t.h_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        n1_2 locals = composer.l();
                        a1.q_2 modifier = a1.q_2.a;
                        a1.t_2 rowModifier = a1.a_2.c(modifier, composer);
                        z1.i_2.c.getClass();
                        z1.g_2 constructor = z1.h_2.b;
                        composer.X();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        z1.f setPolicy = z1.h_2.f_2;
                        o0.x_2.w(rowPolicy, composer, setPolicy);
                        z1.f setLocals = z1.h_2.e;
                        o0.x_2.w(locals, composer, setLocals);
                        z1.f setKeyHash = z1.h_2.g;
                        if (composer.S || !w4.k_2.a(composer.K(), keyHash)) {
                            a2.q0_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        z1.f setModifier = z1.h_2.d;
                        o0.x_2.w(rowModifier, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill lets the info column take all the width the menu box
                        // leaves, which keeps the box at the row's end.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        MainState state = this.state;
                        boolean idle = !state.inSession() && !state.working;
                        v4.c_2 onSelect = this.onSelect;
                        boolean selectChanged = composer.f(onSelect);
                        Device device = this.device;
                        boolean selectInvalid = selectChanged | composer.f(device);
                        Object selectAction = composer.K();
                        if (selectInvalid || selectAction == empty) {
                            selectAction = new SelectAction(8, onSelect, device);
                            composer.e0(selectAction);
                        }
                        // The whole info column is the tap target for selecting and is enabled
                        // only while idle. Its SelectAction is rebuilt when onSelect or device
                        // changes.
                        a1.t_2 clickable = androidx.compose.foundation.a_2.c(element, idle, null, null, (v4.a_2) selectAction, 14);
                        // The column stacks the title row, the ID and the status with spacing 6.
                        t.r_2 columnPolicy = t.p_2.a(t.h_2.g(6), a1.d_2.p, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        n1_2 columnLocals = composer.l();
                        a1.t_2 columnModifier = a1.a_2.c(clickable, composer);
                        composer.X();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        o0.x_2.w(columnPolicy, composer, setPolicy);
                        o0.x_2.w(columnLocals, composer, setLocals);
                        if (composer.S || !w4.k_2.a(composer.K(), columnKeyHash)) {
                            a2.q0_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        o0.x_2.w(columnModifier, composer, setModifier);
                        // A nested row puts the icon and the name side by side with spacing 8.
                        t.x0_2 titlePolicy = t.w0_2.a(t.h_2.g(8), centerVertically, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.T);
                        n1_2 titleLocals = composer.l();
                        a1.t_2 titleModifier = a1.a_2.c(modifier, composer);
                        composer.X();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        o0.x_2.w(titlePolicy, composer, setPolicy);
                        o0.x_2.w(titleLocals, composer, setLocals);
                        if (composer.S || !w4.k_2.a(composer.K(), titleKeyHash)) {
                            a2.q0_2.t(titleKeyHash, composer, titleKeyHash, setKeyHash);
                        }
                        o0.x_2.w(titleModifier, composer, setModifier);
                        // Only android, ios and ipados are kept as icon platforms; any other
                        // value, and null, become desktop. For example, ios stays ios, while linux
                        // becomes desktop.
                        String platform = device.platform;
                        if (platform != null) {
                            if (!a.a_2.A(new String[]{"android", "ios", "ipados"}).contains(platform)) {
                                platform = null;
                            }
                            if (platform == null) {
                                platform = "desktop";
                            }
                        } else {
                            platform = "desktop";
                        }
                        p2_2 colorSchemeLocal = l0.y_2.a;
                        DeviceWidgets.PlatformIcon(platform, null, null, ((l0.x_2) composer.j(colorSchemeLocal)).a, composer, 0, 6);
                        // The name falls back from alias to deviceName to hostName, taking the
                        // first one that is non-null.
                        String name = device.alias;
                        if (name == null) {
                            name = device.deviceName;
                            if (name == null) {
                                name = device.hostName;
                            }
                        }
                        j2_2.b(name, null, 0L, 0L, o2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                                262078);
                        // Closes the title row; the ID and status below stack in the column.
                        composer.p(true);
                        j2_2.b(DeviceWidgets.formatId(device.id), null, ((l0.x_2) composer.j(colorSchemeLocal)).s, 0L, null, o2.p_2.c, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262010);
                        Presence presence = this.presence;
                        Boolean online;
                        // A null presence leaves online null, which maps to status_unknown; true
                        // and false map to online and offline.
                        if (presence != null) {
                            online = presence.online;
                        } else {
                            online = null;
                        }
                        boolean isOnline = w4.k_2.a(online, Boolean.TRUE);
                        Resources resources = this.resources;
                        int statusRes;
                        if (isOnline) {
                            statusRes = R.string.online;
                        } else if (w4.k_2.a(online, Boolean.FALSE)) {
                            statusRes = R.string.offline;
                        } else {
                            if (online != null) {
                                throw new a4.c_2();
                            }
                            statusRes = R.string.status_unknown;
                        }
                        String status = resources.getString(statusRes);
                        w4.k_2.b(status);
                        long statusSize = y4.a_2.D(12);
                        long statusColor;
                        // An online device's status gets a fixed colour constant, while all others
                        // use the scheme's s colour, like the ID text.
                        if (presence != null && presence.online) {
                            composer.V(-166091516);
                            composer.p(false);
                            statusColor = h1.e0_2.d(4281956952L);
                        } else {
                            composer.V(-166089949);
                            statusColor = ((l0.x_2) composer.j(colorSchemeLocal)).s;
                            composer.p(false);
                        }
                        j2_2.b(status, null, statusColor, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        composer.p(true);
                        // The box holds the menu button together with the dropdown and sits after
                        // the weighted column in the outer row.
                        x1.m0_2 boxPolicy = t.k_2.d(a1.d_2.d, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        n1_2 boxLocals = composer.l();
                        a1.t_2 boxModifier = a1.a_2.c(modifier, composer);
                        composer.X();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        o0.x_2.w(boxPolicy, composer, setPolicy);
                        o0.x_2.w(boxLocals, composer, setLocals);
                        if (composer.S || !w4.k_2.a(composer.K(), boxKeyHash)) {
                            a2.q0_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        o0.x_2.w(boxModifier, composer, setModifier);
                        // This action is stored only when nothing is cached yet, with no input
                        // checks, so it keeps the firstState it was first built with. It wraps
                        // firstState as StateAction variant 7; dismissing uses variant 8.
                        Object openMenu = composer.K();
                        o0.a1_2 firstState = this.firstState;
                        if (openMenu == empty) {
                            openMenu = new StateAction(firstState, 7);
                            composer.e0(openMenu);
                        }
                        s1_2.d((v4.a_2) openMenu, null, false, null, null, w0.h_2.d(623969921, new ComposeSlotLambda(2, resources, device), composer), composer,
                                1572870, 62);
                        // The dropdown's expanded argument is read straight from firstState on
                        // every call.
                        boolean expanded = (Boolean) firstState.getValue();
                        Object dismissMenu = composer.K();
                        if (dismissMenu == empty) {
                            dismissMenu = new StateAction(firstState, 8);
                            composer.e0(dismissMenu);
                        }
                        l0.o_2.a(expanded, (v4.a_2) dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                w0.h_2.d(1627235144, new DeviceMenuContent(state, onSelect, device, secondState, thirdState, presence, viewModel, resources, firstState), composer), composer, 48);
                        // Closes the box and then the outer row, in that order, before the tags
                        // and the date.
                        composer.p(true);
                        composer.p(true);
                        DeviceWidgets.DeviceTags(device, composer, 0);
                        // Style arguments 2 and 3 are DateFormat.MEDIUM for the date and
                        // DateFormat.SHORT for the time, in the default locale. Date reads
                        // timestamp as milliseconds since the epoch.
                        String date = DateFormat.getDateTimeInstance(2, 3).format(new Date(device.timestamp));
                        w4.k_2.d("format(...)", date);
                        long dateSize = y4.a_2.D(12);
                        j2_2.b(date, null, ((l0.x_2) composer.j(colorSchemeLocal)).s, dateSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
