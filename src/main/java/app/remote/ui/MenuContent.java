/*
 * Supplies three menu bodies as three-argument callbacks, and the meaning of the three Object
 * fields depends on the variant. Variant 0 fills a card with the host name, a "view only" line and
 * a button that calls RemoteViewModel.stopHosting. Variant 1 lists the displays of the
 * connection's DisplayState, one selectable row each. Variant 2 offers zoom in, zoom out and fit
 * screen. Every action is read back with K and rebuilt and stored with e0 only when its checked
 * inputs change or K returns the o0.l_2.a sentinel.
 */
package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

import java.util.List;

import app.coroutines.BoundAction;
import app.relay.ConnectionState;
import app.relay.DisplayState;
import app.relay.MenuItemAction;
import app.relay.RemoteDisplay;
import app.relay.RemoteViewModel;
import app.share.compose.ComposeSlotLambda;

public final class MenuContent implements v4.f {
    public final int variant;
    /**
     * Holds Resources for variants 0 and 2, but in variant 1 it holds the display-selection
     * callback, cast to v4.c_2.
     */
    public final Object resources;
    /**
     * Holds a ConnectionState for variants 0 and 1; for variant 2 it holds the zoom menu's state.
     */
    public final Object state;
    /**
     * Holds the RemoteViewModel for variant 0, the state given to each display row's
     * MenuItemAction for variant 1, and the screen view state for variant 2.
     */
    public final Object options;

    /**
     * This constructor always builds variant 2, the scale menu. The resources field holds
     * Resources, state holds the zoom menu's shown flag and options holds the remote screen view.
     */
    public MenuContent(Resources resources, o0.a1_2 zoomMenu, o0.a1_2 screenView) {
        this.variant = 2;
        this.resources = resources;
        this.state = zoomMenu;
        this.options = screenView;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                t.s_2 cardScope = (t.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                w4.k_2.e("$this$TormevexCard", cardScope);
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    ConnectionState connectionState = (ConnectionState) this.state;
                    Resources resources = (Resources) this.resources;
                    String str = connectionState.host.name;
                    // A null host name falls back to the waiting-for-permission string, so null
                    // never reaches l0.j2_2.b here.
                    if (str == null) {
                        str = resources.getString(R.string.waiting_for_screen_sharing_permission);
                        w4.k_2.d("getString(...)", str);
                    }
                    l0.j2_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    String string2 = resources.getString(R.string.view_only);
                    w4.k_2.d("getString(...)", string2);
                    // The second line takes its colour from field s of the value read by
                    // j(l0.y_2.a); the first line passes 0L there.
                    l0.j2_2.b(string2, null, ((l0.x_2) composer.j(l0.y_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    RemoteViewModel remoteViewModel = (RemoteViewModel) this.options;
                    boolean modelChanged = composer.h(remoteViewModel);
                    Object remembered = composer.K();
                    // The view model is checked with h, not f. The BoundAction targets
                    // stopHosting()V and is stored with e0, so later calls reuse it until h
                    // reports a change.
                    if (modelChanged || remembered == o0.l_2.a) {
                        BoundAction stopAction = new BoundAction(0, remoteViewModel, RemoteViewModel.class, "stopHosting", "stopHosting()V", 0, 0, 8);
                        composer.e0(stopAction);
                        remembered = stopAction;
                    }
                    // The stored value is cast through w4.i_2 to v4.a_2 and becomes the button's
                    // click handler; the button's label comes from ButtonLabels variant 1.
                    v4.a_2 onClick = (v4.a_2) (w4.i_2) remembered;
                    l0.s1_2.g(onClick, null, false, null, null, null, w0.h_2.d(514775803, new ButtonLabels(resources, 1), composer), composer, 805306368);
                } else {
                    composer.Q();
                }
                return i4.o_2.a;
            }
            case 1: {
                t.s_2 cardScope2 = (t.s_2) obj;
                o0.q_2 composer2 = (o0.q_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                w4.k_2.e("$this$DropdownMenu", cardScope2);
                if (composer2.N(changed2 & 1, (changed2 & 17) != 16)) {
                    ConnectionState connectionState2 = (ConnectionState) this.state;
                    DisplayState displayState = connectionState2.displays;
                    Iterable list;
                    // A missing DisplayState and a null displays list both end in the empty branch
                    // below.
                    if (displayState != null) {
                        list = displayState.displays;
                    } else {
                        list = null;
                    }
                    // The empty branch calls V with a different key and then p(false), so V and p
                    // stay paired whichever branch runs.
                    if (list == null) {
                        composer2.V(122697620);
                        composer2.p(false);
                    } else {
                        composer2.V(122697621);
                        for (RemoteDisplay remoteDisplay : (Iterable<RemoteDisplay>) list) {
                            w0.c_2 item = w0.h_2.d(1906229482, new ComposeSlotLambda(5, connectionState2, remoteDisplay), composer2);
                            // Here resources is the selection callback, so f checks it together
                            // with the display. The action receives that callback, the display and
                            // options, with 6 as its last argument.
                            boolean selectionChanged = composer2.f(this.resources) | composer2.f(remoteDisplay);
                            Object remembered2 = composer2.K();
                            if (selectionChanged || remembered2 == o0.l_2.a) {
                                remembered2 = new MenuItemAction((v4.c_2) this.resources, remoteDisplay, (o0.a1_2) this.options, 6);
                                composer2.e0(remembered2);
                            }
                            l0.o_2.b(item, (v4.a_2) remembered2, null, false, null, null, composer2, 6, 508);
                        }
                        composer2.p(false);
                    }
                } else {
                    composer2.Q();
                }
                return i4.o_2.a;
            }
            default: {
                t.s_2 cardScope3 = (t.s_2) obj;
                o0.q_2 composer3 = (o0.q_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                w4.k_2.e("$this$DropdownMenu", cardScope3);
                if (composer3.N(changed3 & 1, (changed3 & 17) != 16)) {
                    // Each option pairs a label read from Resources on every call with its
                    // ScaleMode, e.g. the zoom_out text with DECREASE.
                    i4.g_2[] scaleOptions = {new i4.g_2(((Resources) this.resources).getString(R.string.zoom_in), ScaleMode.INCREASE), new i4.g_2(((Resources) this.resources).getString(R.string.zoom_out), ScaleMode.DECREASE), new i4.g_2(((Resources) this.resources).getString(R.string.fit_screen), ScaleMode.FIT)};
                    for (i4.g_2 scaleOption : (List<i4.g_2>) a.a_2.A(scaleOptions)) {
                        String label = (String) scaleOption.d;
                        ScaleMode scaleMode = (ScaleMode) scaleOption.e;
                        // KeyLabel variant 1 shows the label as given, with no key-name
                        // translation.
                        w0.c_2 item3 = w0.h_2.d(-1310659291, new KeyLabel(label, 1), composer3);
                        // Only the mode's ordinal is checked, through d, so a change to state or
                        // options alone does not rebuild a stored action.
                        boolean modeChanged = composer3.d(scaleMode.ordinal());
                        Object remembered3 = composer3.K();
                        if (modeChanged || remembered3 == o0.l_2.a) {
                            remembered3 = new MenuItemAction(scaleMode, this.state, (o0.a1_2) this.options, 7);
                            composer3.e0(remembered3);
                        }
                        l0.o_2.b(item3, (v4.a_2) remembered3, null, false, null, null, composer3, 6, 508);
                    }
                } else {
                    composer3.Q();
                }
                return i4.o_2.a;
            }
        }
    }

    /**
     * Builds variants 0 and 1, or whatever variant is passed. It takes the ConnectionState first,
     * unlike the scale-menu constructor.
     */
    public MenuContent(ConnectionState connectionState, Object resources, Object options, int variant) {
        this.variant = variant;
        this.state = connectionState;
        this.resources = resources;
        this.options = options;
    }
}
