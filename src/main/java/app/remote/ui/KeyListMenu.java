/*
 * Builds the bodies of two key-shortcut dropdown menus as three-argument callbacks. Variant 0
 * lists thirteen named keys and the twelve function-key strings. Each of those rows is labelled by
 * KeyLabel variant 0 and bound to a MenuItemAction carrying onKeySelected, the key string and
 * menuState. Any other variant pairs each of two modifiers with A, C, V, X, Z and Y, giving twelve
 * rows bound to KeyComboAction. Each row's action is read back with K and rebuilt and stored with
 * e0 only when a checked input changes or K returns the o0.l_2.a sentinel.
 */
package app.remote.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.relay.MenuItemAction;
import app.share.compose.ComposeSlotLambda;

public final class KeyListMenu implements v4.f {
    public final int variant;
    /**
     * Receives the chosen key; it is given to every row's action and is one of the values checked
     * with f before reusing a stored action.
     */
    public final v4.c_2 onKeySelected;
    public final o0.a1_2 menuState;

    public KeyListMenu(v4.c_2 onKeySelected, o0.a1_2 menuState, int variant) {
        this.variant = variant;
        this.onKeySelected = onKeySelected;
        this.menuState = menuState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                t.s_2 cardScope = (t.s_2) obj;
                o0.q_2 composer = (o0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                w4.k_2.e("$this$DropdownMenu", cardScope);
                // The second argument is false only when changed & 17 equals 16: changed 18 gives
                // 18 & 17 = 16, so false, while changed 1 gives 1, so true.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    List namedKeys = a.a_2.A(new String[]{"Escape", "Tab", "Enter", "Backspace", "Delete", "ArrowLeft", "ArrowRight", "ArrowUp", "ArrowDown", "Home", "End", "PageUp", "PageDown"});
                    b5.d_2 range = new b5.d_2(1, 12, 1);
                    List arrayList = new ArrayList(j4.m_2.Q(range));
                    Iterator it = range.iterator();
                    // function keys F1..F12
                    while (true) {
                        b5.c_2 rangeIterator = (b5.c_2) it;
                        if (!rangeIterator.f) {
                            break;
                        } else {
                            arrayList.add("F" + rangeIterator.nextInt());
                        }
                    }
                    // One row is emitted per string in the combined list returned by j4.l_2.d0 for
                    // the named keys and the function-key strings.
                    Iterator it2 = j4.l_2.d0(namedKeys, arrayList).iterator();
                    while (it2.hasNext()) {
                        String str = (String) it2.next();
                        w0.c_2 item = w0.h_2.d(1354711388, new KeyLabel(str, 0), composer);
                        // The non-short-circuit | makes both f checks run on every pass, so a
                        // stored action is replaced when either the callback or the key string
                        // differs.
                        boolean keyChanged = composer.f(this.onKeySelected) | composer.f(str);
                        Object remembered = composer.K();
                        if (keyChanged || remembered == o0.l_2.a) {
                            // 5 goes in MenuItemAction's last constructor slot, the slot that
                            // MenuContent fills with 6 and 7.
                            remembered = new MenuItemAction(this.onKeySelected, str, this.menuState, 5);
                            composer.e0(remembered);
                        }
                        l0.o_2.b(item, (v4.a_2) remembered, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.Q();
                }
                return i4.o_2.a;
            }
            default: {
                t.s_2 cardScope2 = (t.s_2) obj;
                o0.q_2 composer2 = (o0.q_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                w4.k_2.e("$this$DropdownMenu", cardScope2);
                if (composer2.N(changed2 & 1, (changed2 & 17) != 16)) {
                    // Field d of each pair goes to the row-label lambda and field e, the key code
                    // such as "ControlLeft", goes to KeyComboAction.
                    for (i4.g_2 modifierKey : (List<i4.g_2>) a.a_2.A(new i4.g_2[]{new i4.g_2("Ctrl", "ControlLeft"), new i4.g_2("\u2318", "MetaLeft")})) {
                        String str2 = (String) modifierKey.d;
                        String str3 = (String) modifierKey.e;
                        // V(306629555) before the inner loop is matched by p(false) after it, once
                        // for each modifier.
                        composer2.V(306629555);
                        for (String str4 : (List<String>) a.a_2.A(new String[]{"A", "C", "V", "X", "Z", "Y"})) {
                            w0.c_2 item2 = w0.h_2.d(-1310659291, new ComposeSlotLambda(4, str2, str4), composer2);
                            boolean comboChanged = composer2.f(this.onKeySelected) | composer2.f(str3);
                            v4.c_2 onKeySelected = this.onKeySelected;
                            // Adding the letter to the checks gives each modifier-letter row its
                            // own stored KeyComboAction.
                            boolean anyChanged = comboChanged | composer2.f(str4);
                            Object remembered2 = composer2.K();
                            if (anyChanged || remembered2 == o0.l_2.a) {
                                remembered2 = new KeyComboAction(onKeySelected, str3, str4, this.menuState);
                                composer2.e0(remembered2);
                            }
                            l0.o_2.b(item2, (v4.a_2) remembered2, null, false, null, null, composer2, 6, 508);
                        }
                        composer2.p(false);
                    }
                } else {
                    composer2.Q();
                }
                return i4.o_2.a;
            }
        }
    }
}
