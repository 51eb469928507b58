/*
 * Runs one of thirteen small actions chosen by index, so one callable class can serve many
 * callbacks. Each constructor stores three untyped slots (receiver, payload, state), and a() casts
 * them back to the types that action needs. The actions include renaming or updating a saved
 * display entry, copying styled text to the clipboard, closing menus and forwarding events,
 * zooming the remote view, and bring-into-view and link-opening steps. Every throwable raised
 * inside a() is rethrown unchanged through rethrow, so checked exceptions pass out even though a()
 * declares none.
 */
package app.relay;

import app.coroutines.b2;
import app.coroutines.l2_2;
import app.coroutines.FileStore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import app.data.DisplayEntry;
import app.protocol.KeyNameEvent;
import app.protocol.SessionInfo;
import app.remote.ui.RemoteScreenView;
import app.remote.ui.RemoteScreens;
import app.remote.ui.ScaleMode;
import app.remote.ui.ZoomPanState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import o0.f2_2;
import o0.o2_2;

import q.d2_2;

public class ActionRunner implements v4.a_2 {
    // Selects which action a() performs.
    public final int index;
    /**
     * The object the action works on. Its type depends on index: a view model, a clipboard, a
     * callback, a composer, a node and so on. It is cast back in each case.
     */
    public final Object receiver;
    /**
     * A second value whose meaning depends on index. It is often a state holder that the action
     * writes to, such as a menu-shown or copied flag.
     */
    public final Object state;
    /**
     * The main input of the action, such as a display id, text, key name or link range. It is cast
     * per case like receiver.
     */
    public final Object payload;

    /**
     * Always selects case 1: the saved display whose id matches the session's displayId gets value
     * stored on it.
     */
    public ActionRunner(LinkingViewModel viewModel, SessionInfo session, String value) {
        index = 1;
        this.receiver = viewModel;
        state = session;
        this.payload = value;
    }

    @Override
    public final Object a() {
        try {
            switch (index) {
                case 0:
                    {
                        LinkingViewModel viewModel = (LinkingViewModel) this.receiver;
                        String displayId = (String) this.payload;
                        String label = (String) state;
                        // Cases 0 and 1 rebuild the whole list and save it. Entries whose id does
                        // not match are carried over as they are. Every entry with a matching id
                        // is changed, so duplicate ids are all updated. If no id matches, the
                        // saved list has the same entries as before.
                        FileStore displays = viewModel.displays;
                        displays.getClass();
                        Iterable entries = (List) displays.value;
                        // The capacity comes from the existing entries, since the new list has
                        // exactly one element per old entry.
                        ArrayList list = new ArrayList<>(j4.m_2.Q(entries));
                        for (DisplayEntry entry : (Iterable<DisplayEntry>) entries) {
                            if (entry.id.equals(displayId)) {
                                // Trimmed label, at most 40 characters; blank clears it.
                                String trimmed = e5.e_2.o0(40, e5.e_2.p0(label).toString());
                                // For example, a label of only spaces trims to "" and is stored as
                                // null, not as an empty name.
                                if (trimmed.length() == 0) {
                                    trimmed = null;
                                }
                                entry = DisplayEntry.copy(entry, trimmed, null, 223);
                            }
                            list.add(entry);
                        }
                        displays.saveDisplays(list);
                        break;
                    }
                case 1:
                    {
                        LinkingViewModel viewModel = (LinkingViewModel) this.receiver;
                        SessionInfo session = (SessionInfo) state;
                        String value = (String) this.payload;
                        FileStore displays = viewModel.displays;
                        String displayId = session.displayId;
                        displays.getClass();
                        Iterable entries = (List) displays.value;
                        ArrayList list = new ArrayList<>(j4.m_2.Q(entries));
                        for (DisplayEntry entry : (Iterable<DisplayEntry>) entries) {
                            if (entry.id.equals(displayId)) {
                                // Only the value field is replaced; the label and other fields
                                // stay as they were.
                                entry = DisplayEntry.copy(entry, null, value, 127);
                            }
                            list.add(entry);
                        }
                        displays.saveDisplays(list);
                        break;
                    }
                case 2:
                    {
                        b2 clipboard = (b2) this.receiver;
                        String text = (String) this.payload;
                        CharSequence sequence = text;
                        o0.a1_2 copied = (o0.a1_2) state;
                        k2.g_2 annotated = new k2.g_2(text);
                        ClipboardManager clipboardManager = ((a2.i_2) clipboard).a;
                        List styles = j4.s_2.d;
                        ArrayList spanStyles = annotated.f;
                        // When the text has no span styles (a null list counts as empty), the
                        // plain String is copied and no annotations are built.
                        if (!(spanStyles == null ? styles : spanStyles).isEmpty()) {
                            // Each span style is encoded into an annotation so the styling survives the clipboard.
                            SpannableString spannable = new SpannableString(sequence);
                            l2_2 encoder = new l2_2(0);
                            // One Parcel is kept on the encoder. It is recycled and replaced at
                            // the start of each span, so each annotation holds only its own
                            // style's bytes.
                            encoder.b = Parcel.obtain();
                            if (spanStyles != null) {
                                styles = spanStyles;
                            }
                            int size = styles.size();
                            for (int i = 0; i < size; i++) {
                                k2.e_2 range = (k2.e_2) styles.get(i);
                                k2.f0_2 style = (k2.f0_2) range.a;
                                int start = range.b;
                                int end = range.c;
                                encoder.b.recycle();
                                encoder.b = Parcel.obtain();
                                v2.o_2 foreground = style.a;
                                long background = style.l;
                                long letterSpacing = style.h;
                                long fontSize = style.b;
                                long color = foreground.b();
                                // A color equal to this sentinel is treated as unset and is not
                                // written. The same test is used for the background below.
                                long unspecifiedColor = h1.r_2.g;
                                boolean colorUnspecified = h1.r_2.c(color, unspecifiedColor);
                                int synthesis = 1;
                                if (!colorUnspecified) {
                                    // Each field written is preceded by a one-byte tag from 1 to
                                    // 12. Fields that are unset, null or unspecified are omitted
                                    // altogether, so a style with only a font size encodes as tag
                                    // 2 and the size.
                                    encoder.c((byte) 1);
                                    encoder.f(style.a.b());
                                }
                                long unspecifiedUnit = w2.o_2.c;
                                if (!w2.o_2.a(fontSize, unspecifiedUnit)) {
                                    encoder.c((byte) 2);
                                    encoder.e(fontSize);
                                }
                                o2.k_2 fontWeight = style.c;
                                if (fontWeight != null) {
                                    encoder.c((byte) 3);
                                    int weight = fontWeight.d;
                                    encoder.b.writeInt(weight);
                                }
                                o2.i_2 fontStyle = style.d;
                                if (fontStyle != null) {
                                    int styleValue = fontStyle.a;
                                    encoder.c((byte) 4);
                                    // Writes 1 only when the style value is exactly 1; 0 and every
                                    // other value write 0.
                                    encoder.c(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                                }
                                o2.j_2 fontSynthesis = style.e;
                                if (fontSynthesis != null) {
                                    int mask = fontSynthesis.a;
                                    encoder.c((byte) 5);
                                    // Maps the mask to a byte. 0 becomes 0, 65535 keeps the
                                    // default 1, 1 becomes 2, 2 becomes 3, and any other mask
                                    // becomes 0.
                                    if (mask != 0) {
                                        if (mask != 65535) {
                                            if (mask == 1) {
                                                synthesis = 2;
                                            } else if (mask == 2) {
                                                synthesis = 3;
                                            } else {
                                                synthesis = 0;
                                            }
                                        }
                                    } else {
                                        synthesis = 0;
                                    }
                                    encoder.c((byte) synthesis);
                                }
                                String featureSettings = style.g;
                                if (featureSettings != null) {
                                    encoder.c((byte) 6);
                                    encoder.b.writeString(featureSettings);
                                }
                                if (!w2.o_2.a(letterSpacing, unspecifiedUnit)) {
                                    encoder.c((byte) 7);
                                    encoder.e(letterSpacing);
                                }
                                v2.a_2 baselineShift = style.i;
                                if (baselineShift != null) {
                                    float shift = baselineShift.a;
                                    encoder.c((byte) 8);
                                    encoder.d(shift);
                                }
                                v2.p_2 transform = style.j;
                                if (transform != null) {
                                    encoder.c((byte) 9);
                                    encoder.d(transform.a);
                                    encoder.d(transform.b);
                                }
                                if (!h1.r_2.c(background, unspecifiedColor)) {
                                    encoder.c((byte) 10);
                                    encoder.f(background);
                                }
                                v2.l_2 decoration = style.m;
                                if (decoration != null) {
                                    encoder.c((byte) 11);
                                    int decorationMask = decoration.a;
                                    encoder.b.writeInt(decorationMask);
                                }
                                h1.g0_2 shadow = style.n;
                                if (shadow != null) {
                                    encoder.c((byte) 12);
                                    encoder.f(shadow.a);
                                    // The offset holds two floats in one long: the high 32 bits
                                    // are x and the low 32 bits are y. Each half is turned back
                                    // into a float from its raw bits.
                                    long offset = shadow.b;
                                    encoder.d(Float.intBitsToFloat((int) (offset >> 32)));
                                    encoder.d(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                                    encoder.d(shadow.c);
                                }
                                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The marshalled
                                // bytes are stored as a Base64 string with default flags, because
                                // an Annotation value must be text.
                                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle",
                                        Base64.encodeToString(encoder.b.marshall(), 0)), start, end, 33);
                            }
                            sequence = spannable;
                        }
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", sequence));
                        // The copied flag is set only after setPrimaryClip returns. If setting the
                        // clip throws, the flag stays unchanged.
                        copied.setValue(Boolean.TRUE);
                        break;
                    }
                case 3:
                    {
                        f1.i_2 focusManager = (f1.i_2) this.receiver;
                        o0.a1_2 menuShown = (o0.a1_2) this.payload;
                        o0.a1_2 isFocused = (o0.a1_2) state;
                        f1.i_2.a(focusManager);
                        // The menu is hidden first. Then the focused flag is flipped by unboxing
                        // its current value, so a null value here would throw.
                        menuShown.setValue(Boolean.FALSE);
                        isFocused.setValue(!(Boolean) isFocused.getValue());
                        break;
                    }
                case 4:
                    {
                        v4.c_2 onAction = (v4.c_2) this.receiver;
                        DisplayEntry entry = (DisplayEntry) this.payload;
                        // The shown-state is cleared before the callback runs, so the menu closes
                        // even if the callback throws.
                        RemoteScreens.setStateValue((o0.a1_2) state, false);
                        onAction.e(entry.id);
                        break;
                    }
                case 5:
                    {
                        v4.c_2 onAction = (v4.c_2) this.receiver;
                        String keyName = (String) this.payload;
                        ((o0.a1_2) state).setValue(Boolean.FALSE);
                        // Like case 4, the menu flag is cleared first, then the key name is
                        // wrapped in an event and sent.
                        onAction.e(new KeyNameEvent(keyName));
                        break;
                    }
                case 6:
                    {
                        v4.c_2 onAction = (v4.c_2) this.receiver;
                        RemoteDisplay option = (RemoteDisplay) this.payload;
                        ((o0.a1_2) state).setValue(Boolean.FALSE);
                        // Sends the chosen option's index, not the option object itself.
                        onAction.e(new i4.l_2(option.index));
                        break;
                    }
                case 7:
                    {
                        ScaleMode action = (ScaleMode) this.receiver;
                        o0.a1_2 menuShown = (o0.a1_2) this.payload;
                        o2_2 viewState = (o0.a1_2) state;
                        menuShown.setValue(Boolean.FALSE);
                        RemoteScreenView view = (RemoteScreenView) viewState.getValue();
                        // With no view there is nothing to scale; the menu has still been hidden.
                        if (view != null) {
                            w4.k_2.e("action", action);
                            ZoomPanState viewport = view.viewport;
                            viewport.getClass();
                            // Scaling is skipped until the container has a positive width, but the
                            // view is still invalidated.
                            if (!(viewport.containerWidth <= 0.0F)) {
                                if (action == ScaleMode.FIT) {
                                    viewport.scale = 1.0F;
                                    viewport.offsetX = 0.0F;
                                    viewport.offsetY = 0.0F;
                                } else {
                                    // Zoom by 1.5x within 1x..4x and keep the offsets proportional.
                                    float oldScale = viewport.scale;
                                    // For example, scale 2 with INCREASE gives 3, so the ratio is
                                    // 1.5 and offsetX 10 becomes 15. At scale 4, INCREASE gives 6,
                                    // which clamps to 4; the ratio is 1 and the offsets stay the
                                    // same.
                                    float newScale = viewport.scale = w5.l_2.i(action == ScaleMode.INCREASE ? 1.5F * oldScale : oldScale / 1.5F, 1.0F,
                                            4.0F);
                                    float offsetX = viewport.offsetX;
                                    float ratio = newScale / oldScale;
                                    viewport.offsetX = offsetX * ratio;
                                    viewport.offsetY = ratio * viewport.offsetY;
                                    // Scaling the offsets can push them past the edges of the new
                                    // scale, so they are clamped again.
                                    viewport.clampOffsets();
                                }
                            }
                            view.invalidate();
                        }
                        return i4.o_2.a;
                    }
                case 8:
                    {
                        // Runs with the given change list and insert table, restoring the previous ones afterwards.
                        o0.q_2 composer = (o0.q_2) this.receiver;
                        p0.a_2 changeList = (p0.a_2) this.payload;
                        o0.b2 insertTable = (o0.b2) state;
                        p0.b_2 writer = composer.M;
                        p0.a_2 previousChangeList = writer.b;
                        o0.b2 previousInsertTable;
                        int[] previousCounts;
                        j.y_2 previousIndexes;
                        Throwable pending;
                        Throwable failure;
                        restore: {
                            boolean previousFlag;
                            try {
                                // The composer's insert table, counts and indexes are saved before
                                // they are replaced. Counts and indexes are cleared while the
                                // given insert table is active.
                                writer.b = changeList;
                                previousInsertTable = composer.G;
                                previousCounts = composer.o;
                                previousIndexes = composer.v;
                                composer.o = null;
                                composer.v = null;
                                try {
                                    composer.G = insertTable;
                                    previousFlag = writer.e;
                                } catch (Throwable thrown) {
                                    pending = thrown;
                                    break restore;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                writer.b = previousChangeList;
                                throw failure;
                            }
                            try {
                                writer.e = false;
                                throw null;
                            } catch (Throwable thrown) {
                                try {
                                    writer.e = previousFlag;
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    pending = rethrown;
                                }
                            }
                        }
                        // The insert table, counts and indexes are put back first; the writer's
                        // change list is restored last, on both exit paths.
                        try {
                            composer.G = previousInsertTable;
                            composer.o = previousCounts;
                            composer.v = previousIndexes;
                            throw pending;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                        writer.b = previousChangeList;
                        throw failure;
                    }
                case 9:
                    {
                        o0.a_2 anchor = (o0.a_2) this.receiver;
                        f2_2 reader = (f2_2) this.payload;
                        p0.j0_2 context = (p0.j0_2) state;
                        // With an anchor, the reader moves by the distance from its current
                        // position t to the anchor's position.
                        if (anchor != null) {
                            reader.a(reader.c(anchor) - reader.t);
                        }
                        int current = reader.t;
                        Integer group = null;
                        List list = z0.a_2.b(reader, null, current, null);
                        // The group is taken from the first item found at the reader's position;
                        // it stays null if there are no items.
                        z0.b_2 first = (z0.b_2) j4.l_2.c0(list);
                        if (first != null) {
                            group = first.a;
                        }
                        List parents = context.f(group);
                        // If a group exists and parents is not empty, the first parent is swapped
                        // for a new item carrying the group. For example, [p0, p1, p2] becomes
                        // [new(null, group), p1, p2].
                        if (group != null && !parents.isEmpty()) {
                            z0.b_2 head = (z0.b_2) j4.l_2.V(parents);
                            int size = parents.size();
                            int i = 1;
                            int remaining = size - 1;
                            List rest;
                            // Builds the parents after the first. One parent gives an empty list,
                            // two give a one-item list of the last one, and more are copied from
                            // index 1 onward. Indexed access is used for RandomAccess lists and a
                            // list iterator otherwise.
                            if (remaining <= 0) {
                                rest = j4.s_2.d;
                            } else if (remaining == 1) {
                                rest = a.a_2.z(j4.l_2.b0(parents));
                            } else {
                                ArrayList copy = new ArrayList<>(remaining);
                                if (parents instanceof RandomAccess) {
                                    int count = parents.size();
                                    for (; i < count; i++) {
                                        copy.add(parents.get(i));
                                    }
                                } else {
                                    Iterator iterator = parents.listIterator(1);
                                    while (iterator.hasNext()) {
                                        copy.add(iterator.next());
                                    }
                                }
                                rest = copy;
                            }
                            head.getClass();
                            parents = j4.l_2.d0(a.a_2.z(new z0.b_2(null, group)), rest);
                        }
                        // The result is the items found at the reader position followed by the
                        // (possibly rewritten) parents.
                        return j4.l_2.d0(list, parents);
                    }
                case 10:
                    {
                        q.g_2 node = (q.g_2) this.receiver;
                        d2_2 result = (d2_2) this.payload;
                        q.c_2 animationState = (q.c_2) state;
                        n1.b0_2 requests = node.u;
                        i4.o_2 unit;
                        // Works through pending requests from the end of the vector. A request is
                        // removed and resumed with unit when its bounds are null or when J0
                        // accepts them. The loop stops when the vector is empty or when the last
                        // request's bounds are rejected.
                        while (true) {
                            q0.b_2 vector = (q0.b_2) requests.e;
                            int size = vector.f;
                            unit = i4.o_2.a;
                            if (size == 0) {
                                break;
                            }
                            if (size == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            size--;
                            g1.c_2 bounds = (g1.c_2) ((q.f) vector.d[size]).a.a();
                            if (bounds == null ? false : !node.J0(bounds, node.y)) {
                                break;
                            }
                            q0.b_2 current = (q0.b_2) requests.e;
                            ((q.f) current.k(current.f - 1)).b.h(unit);
                        }
                        // When the w flag is set, it is cleared only if the rect from I0 exists
                        // and J0 accepts it.
                        if (node.w) {
                            g1.c_2 focused = node.I0();
                            if (focused != null && node.J0(focused, node.y)) {
                                node.w = false;
                            }
                        }
                        // Whatever else happened, the outcome of H0 for the animation state is
                        // stored on the result.
                        result.e = q.g_2.H0(node, animationState);
                        return unit;
                    }
                case 11:
                    {
                        v.f responder = (v.f) this.receiver;
                        g1.c_2 rect = v.f.H0(responder, (z1.f1_2) this.payload, (a2.t_2) state);
                        g1.c_2 adjusted;
                        // A null rect is passed through as null. Otherwise it is adjusted by the
                        // value L0 returns for the node's placement.
                        if (rect != null) {
                            q.g_2 node = responder.r;
                            // A placement value of 0L leads to a report through s.a_2.c before the
                            // rect is adjusted.
                            if (w2.l_2.a(node.y, 0L)) {
                                s.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                            }
                            adjusted = rect.h(node.L0(rect, node.y) ^ 0x8000000080000000L);
                        } else {
                            adjusted = null;
                        }
                        return adjusted;
                    }
                default:
                    {
                        y.r1_2 textState = (y.r1_2) this.receiver;
                        k2.e_2 range = (k2.e_2) this.payload;
                        a2.o1_2 uriHandler = (a2.o1_2) state;
                        k2.m_2 link = (k2.m_2) range.a;
                        textState.getClass();
                        // Only links of type k2.l_2 are opened, by passing their value to the
                        // handler; other link kinds do nothing.
                        if (link instanceof k2.l_2) {
                            try {
                                uriHandler.a(((k2.l_2) link).a);
                            } catch (IllegalArgumentException ignored) {
                                // Links that cannot be opened are ignored.
                            }
                        }
                        return i4.o_2.a;
                    }
            }
            return i4.o_2.a;
        } catch (Throwable error) {
            // rethrow throws the original error itself, so this throw statement is never reached;
            // it only makes the catch block end in a throw.
            throw rethrow(error);
        }
    }

    /** The (selector, receiver, payload) form that ResumableTask builds. */
    public ActionRunner(int index, Object receiver, Object payload) {
        // The state slot is left null in this form.
        this(receiver, payload, null, index);
    }

    public ActionRunner(Object receiver, Object payload, Object state, int index) {
        this.index = index;
        this.receiver = receiver;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Always selects case 8; the token is not stored.
     */
    public ActionRunner(o0.q_2 composer, p0.a_2 changeList, o0.b2 insertTable, o0.z0_2 token) {
        index = 8;
        this.receiver = composer;
        this.payload = changeList;
        state = insertTable;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
