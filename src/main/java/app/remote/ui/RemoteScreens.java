package app.remote.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;

import app.relay.ConnectionState;
import app.relay.RemoteCursor;
import app.relay.RemoteViewModel;

import com.tormevex.android.R;

import events.TextInputEvent;

import java.util.List;

import session.IncomingRequest;
import session.SessionInfo;

/**
 * The app's screens and their small helpers (a Kotlin file facade; RemoteScreensKt is the same).
 * ContentSlot composes showRemoteSession or showHomeScreen, then showSessionHost: the home screen
 * stacks the connect card, this phone's ID card, recent connections and the About card; the remote
 * session hosts RemoteScreenView and RemoteKeyboardView with the controls overlay over them; the
 * session host shows the hosting card and the incoming screen-view request.
 */
public class RemoteScreens {
    protected RemoteScreens() {
    }

    /** Digits only, as the ID is typed: "123 456-789" gives "123456789". */
    public static String normalizeRemoteId(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII 0 to 9 are kept: "12a-3" gives "123", and text with no digits gives "".
            if (c >= '0' && c <= '9') digits.append(c);
        }
        return digits.toString();
    }

    /** What the ID field keeps of what is typed: the digits, at most nine. */
    public static String sanitize(String text) {
        String digits = normalizeRemoteId(text);
        // Extra digits are cut, not refused: "1234567890" keeps "123456789".
        return digits.length() > 9 ? digits.substring(0, 9) : digits;
    }

    /** "123456789" shown as "123 456 789". */
    public static String formatDigitsByThree(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // A space goes before indexes 3, 6 and so on, never at the end: "1234567" gives "123
            // 456 7". Non-digits are not removed here.
            if (i > 0 && i % 3 == 0) out.append(' ');
            out.append(text.charAt(i));
        }
        return out.toString();
    }

    public static String formatRemoteId(String id) {
        return formatDigitsByThree(id);
    }

    /** The security code both ends compare, spaced out in groups of three. */
    public static String formatSecurityCode(String code) {
        return formatDigitsByThree(code);
    }

    public static String formatCode(String code) {
        return formatSecurityCode(code);
    }

    public static Object spaceOutCode(String code) {
        return formatSecurityCode(code);
    }

    public static boolean isSet(o0.a1_2 state) {
        // The state must hold a Boolean; a null value fails on unboxing.
        return (Boolean) state.getValue();
    }

    public static boolean readFlag(o0.a1_2 state) {
        return isSet(state);
    }

    public static boolean isShown(o0.a1_2 state) {
        return isSet(state);
    }

    public static void setStateValue(o0.a1_2 state, boolean value) {
        state.setValue(value);
    }

    /** LocalContext.current.resources */
    public static Resources currentResources(o0.q_2 composer) {
        return currentContext(composer).getResources();
    }

    /** LocalContext.current */
    private static Context currentContext(o0.q_2 composer) {
        return (Context) composer.j(app.coroutines.LocalContext.current);
    }

    private static Object remember(o0.q_2 composer, java.util.function.Supplier<Object> make) {
        Object value = composer.K();
        // make runs only when K() returns o0.l_2.a; otherwise the earlier value is returned and
        // make is not called.
        if (value == o0.l_2.a) {
            value = make.get();
            composer.e0(value);
        }
        return value;
    }

    private static o0.a1_2 rememberState(o0.q_2 composer, Object initial) {
        // initial is used only when the state is first made; later calls with another initial keep
        // the old value, as the ID field's text does.
        return (o0.a1_2) remember(composer, () -> new o0.p1_2<>(initial));
    }

    private static Object column(Object modifier, float spacing, Object alignment, o0.q_2 composer) {
        // A null alignment falls back to a1.d_2.p.
        return t.p_2.a(t.h_2.g(spacing), alignment == null ? a1.d_2.p : alignment, composer, 0);
    }

    /** Column(modifier, spacedBy(spacing)) { content(ColumnScope) } */
    private static void column(o0.q_2 composer, Object modifier, float spacing, v4.f content) {
        layout(composer, (x1.m0_2) column(modifier, spacing, null, composer), modifier, t.s_2.INSTANCE, content);
    }

    /** Row(modifier, spacedBy(spacing), CenterVertically) { content(RowScope) } */
    private static void row(o0.q_2 composer, Object modifier, float spacing, v4.f content) {
        layout(composer, t.w0_2.a(t.h_2.g(spacing), a1.d_2.n, composer, 0), modifier, t.y0_2.INSTANCE, content);
    }

    /** A layout node with the policy and modifier around content(scope), emitted as ScreenContent and DetailContent emit theirs. */
    private static void layout(o0.q_2 composer, x1.m0_2 policy, Object modifier, Object scope, v4.f content) {
        int hash = Long.hashCode(composer.T);
        o0.n1_2 locals = composer.l();
        a1.t_2 materialized = a1.a_2.c(modifier == null ? a1.q_2.a : (a1.t_2) modifier, composer);
        composer.X();
        if (composer.S) {
            composer.k(z1.h_2.b);
        } else {
            composer.h0();
        }
        o0.x_2.w(policy, composer, z1.h_2.f_2);
        o0.x_2.w(locals, composer, z1.h_2.e);
        if (composer.S || !w4.k_2.a(composer.K(), hash)) {
            a2.q0_2.t(hash, composer, hash, z1.h_2.g);
        }
        o0.x_2.w(materialized, composer, z1.h_2.d);
        content.c(scope, composer, 0);
        composer.p(true);
    }

    /** Dialog(onDismissRequest) { content() } */
    private static void dialog(o0.q_2 composer, v4.a_2 onDismissRequest, v4.e_2 content) {
        app.common.ArrayKt.renderPopup(() -> onDismissRequest.a(), new app.ui.ViewOptions(6), content, composer, 0);
    }

    private static void text(String value, Object modifier, long color, o0.q_2 composer) {
        l0.j2_2.b(value, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    /** BoxWithConstraints(modifier) { content(scope) } with the screen's size as the constraints. */
    static void boxWithConstraints(Object modifier, Object content, o0.q_2 composer) {
        Resources resources = currentResources(composer);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The constraints are the whole display in pixels, for example 1080 by 2400, not the size
        // the modifier leaves the box.
        t.o_2 scope = new t.o_2(new w2.c_2(metrics.density, resources.getConfiguration().fontScale),
                w2.a_2.pack(metrics.widthPixels, metrics.heightPixels));
        layout(composer, t.k_2.d(a1.d_2.d, false), modifier, scope, (s, c, ch) -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(s, c, ch));
    }

    /**
     * Runs a composable body in its own group, so what it remembers keeps its place whether or not
     * the content before it was shown (as Compose's restart and replace groups do).
     */
    static void group(o0.q_2 composer, int key, Runnable body) {
        composer.V(key);
        body.run();
        composer.p(false);
    }

    /** The app's card (TormevexCard) around a ColumnScope content. */
    private static void card(int key, Object content, o0.q_2 composer) {
        group(composer, key, () -> material.TormevexCard.box(w0.h_2.d(key, content, composer), composer, 0));
    }

    /** A line icon (drawn by IconDrawing kind 0) followed by a text. */
    public static void showLabeledText(String icon, String text, Object modifier, long color, o0.q_2 composer, int changed, int defaults) {
        // Icon and text sit 8 apart, and the icon takes the text as its description.
        row(composer, modifier, 8, (scope, c, ch) -> {
            icon(icon, text, color, (o0.q_2) c);
            text(text, null, color, (o0.q_2) c);
            return i4.o_2.a;
        });
    }

    /** A 24x24 line icon by name; its Canvas block is IconDrawing kind 0. */
    static void icon(String name, String description, long color, o0.q_2 composer) {
        a1.t_2 modifier = androidx.compose.foundation.layout.c_2.f(a1.q_2.a, 24);
        // With a null description the plain 24 modifier is used, without TextSemantics.
        androidx.compose.foundation.CanvasKt.Canvas(description == null ? modifier : h2.k_2.a(modifier, false, new TextSemantics(description, 0)),
                new IconDrawing(0, color, name), composer, 0);
    }

    /** A line of information on the remote screen; monospace is used for codes. */
    public static void InfoText(String text, long color, boolean monospace, o0.q_2 composer, int changed, int defaults) {
        l0.j2_2.b(text, null, color, 0L, null, monospace ? o2.p_2.c : null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, monospace ? 262138 : 262106);
    }

    public static void showCaption(String text, long color, boolean monospace, o0.q_2 composer, int changed, int defaults) {
        InfoText(text, color, monospace, composer, changed, defaults);
    }

    /** The session's notice (the secure channel once joined), and view only when input is off. */
    public static void SessionLabel(SessionInfo session, o0.q_2 composer, int changed) {
        Resources resources = currentResources(composer);
        column(composer, androidx.compose.foundation.layout.b_2.d(a1.q_2.a, 12), 4, (scope, c, ch) -> {
            // Either line may be absent; with a label and input on, only the label shows.
            if (session.label != null) text(session.label, null, 0L, (o0.q_2) c);
            if (!session.inputEnabled) text(resources.getString(R.string.tormevex_view_only), null, 0L, (o0.q_2) c);
            return i4.o_2.a;
        });
    }

    public static void showSessionHost(SessionInfo session, o0.q_2 composer, int changed) {
        SessionLabel(session, composer, changed);
    }

    public static void showStatusMessage(SessionInfo session, o0.q_2 composer, int changed) {
        SessionLabel(session, composer, changed);
    }

    public static void showDivider(int changed, o0.q_2 composer) {
        l0.s1_2.c(null, 0f, 0L, composer, 0, 7);
    }

    /** The outlined Decline button of the incoming request; its label is ButtonLabels' default. */
    public static void showButton(Object onClick, Object modifier, o0.q_2 composer, int changed) {
        group(composer, -1593415330, () -> l0.s1_2.f(onClick, modifier, false, null, null, null, null,
                w0.h_2.d(-1593415330, new ButtonLabels(currentResources(composer), -1), composer), composer, 0, 4));
    }

    /**
     * The ID field: it holds a TextFieldValue that DispatchLambda kind 3 keeps to digits and
     * SessionJob kind 3 sets to the ID when that changes elsewhere; a clear button once something
     * is typed.
     */
    public static void showNumberField(String text, Object onTextChange, boolean enabled, Object modifier, Object onFocusChanged, o0.q_2 composer, int changed) {
        Resources resources = currentResources(composer);
        // Only the first composition uses text here, and later changes reach fieldValue through
        // the SessionJob effect keyed on text. The initial range is empty at the end: "123" gives
        // 3 to 3.
        o0.a1_2 fieldValue = rememberState(composer, new input.TextFieldValue(k2.TextRanges.of(text.length(), text.length()), 4, text));
        runtime.EffectsKt.LaunchedEffect(text, m4.Bridge.block(new app.relay.SessionJob(text, fieldValue, null, 3)), composer, 0);
        l0.k1_2.a(fieldValue.getValue(), new app.relay.DispatchLambda(3, onTextChange, fieldValue),
                androidx.compose.ui.focus.a_2.b((a1.t_2) modifier, onFocusChanged), enabled, null,
                w0.h_2.d(-1227413380, (v4.e_2) (c, ch) -> {
                    text(resources.getString(R.string.tormevex_id), null, 0L, (o0.q_2) c);
                    return i4.o_2.a;
                }, composer), new AnnotatedTextMapper(), new y.p0_2(3, 115), null, true, 0, 0, null, null, composer, 0, 0, 0);
        group(composer, -1804325155, () -> {
            // The clear button exists only while text is non-empty; the group keeps the slots
            // after it in place either way.
            if (!text.isEmpty()) new ScreenContent(onTextChange, fieldValue, resources, 0).invoke(composer, 0);
        });
    }

    /** A ControlButton-like labelled line icon with a click, used by the remote screen's overlay. */
    static void controlButton(String icon, String label, Object modifier, boolean enabled, h1.r_2 tint, v4.a_2 onClick, o0.q_2 composer) {
        // A null tint draws both icon and label with color 0.
        long color = tint == null ? 0L : tint.value;
        group(composer, icon.hashCode(), () -> l0.s1_2.d(onClick, modifier, enabled, null, null, w0.h_2.d(icon.hashCode(), (v4.e_2) (c, ch) -> {
            icon(icon, label, color, (o0.q_2) c);
            text(label, null, color, (o0.q_2) c);
            return i4.o_2.a;
        }, composer), composer, 0, 0));
    }

    public static void showLibvpxLicense(Object modifier, o0.q_2 composer, int changed) {
        text(currentResources(composer).getString(R.string.libvpx_license), modifier, 0L, composer);
    }

    private static ConnectionState state(RemoteViewModel viewModel) {
        return (ConnectionState) viewModel.getState();
    }

    /** The home screen: connect card, hosting or error card, this phone's ID, recent connections, About. */
    public static void showHomeScreen(RemoteViewModel viewModel, o0.q_2 composer, int changed) {
        group(composer, -1305396343, () -> showHomeScreenBody(viewModel, composer, changed));
    }

    private static void showHomeScreenBody(RemoteViewModel viewModel, o0.q_2 composer, int changed) {
        ConnectionState state = state(viewModel);
        Resources resources = currentResources(composer);
        Object scroll = androidx.compose.foundation.a_2.h(composer);
        a1.t_2 modifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, 16), scroll);
        column(composer, modifier, 16, (scope, c, ch) -> {
            o0.q_2 composer2 = (o0.q_2) c;
            showLinkingState(viewModel, composer2, 0);
            showConnectionCard(viewModel, true, composer2, 0);
            if (state.message != null) card(-1393617950, new RetryCard(state.message, state, viewModel, resources), composer2);
            o0.a1_2 copied = rememberState(composer2, Boolean.FALSE);
            app.coroutines.b2 clipboard = (app.coroutines.b2) remember(composer2, () -> new a2.i_2(currentContext(composer2)));
            // 600dp and up counts as a tablet: 600 gives true, 599 false.
            boolean tablet = resources.getConfiguration().smallestScreenWidthDp >= 600;
            card(-1020472817, new DeviceIdCardContent(state, resources, viewModel, tablet, clipboard, copied), composer2);
            showRecentConnections(viewModel, null, null, composer2, 0);
            app.coroutines.o1_2 uriHandler = uri -> {
                Context context = currentContext(composer2);
                // Starting an activity from a Context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, and this context is only known as a Context.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            };
            card(-1880129016, new ComposeContent(0, resources, uriHandler), composer2);
            showLibvpxLicense(null, composer2, 0);
            return i4.o_2.a;
        });
    }

    /** The connect card: the ID form, or the request under way. */
    public static void showConnectionCard(RemoteViewModel viewModel, boolean enabled, o0.q_2 composer, int changed) {
        group(composer, 1862193377, () -> showConnectionCardBody(viewModel, enabled, composer, changed));
    }

    private static void showConnectionCardBody(RemoteViewModel viewModel, boolean enabled, o0.q_2 composer, int changed) {
        ConnectionState state = state(viewModel);
        Resources resources = currentResources(composer);
        v.b_2 bringIntoView = (v.b_2) remember(composer, v.b_2::new);
        o0.a1_2 size = rememberState(composer, new w2.l_2(0L));
        o0.a1_2 focused = rememberState(composer, Boolean.FALSE);
        f1.i_2 focusManager = (f1.i_2) remember(composer, f1.i_2::new);
        // True from 480dp up: 480 gives true, 479 false.
        boolean compact = resources.getConfiguration().screenWidthDp >= 480;
        // Keyed on focus, so each focus change cancels the running DelayedResizeRunner and starts
        // another with 24.
        runtime.EffectsKt.LaunchedEffect(focused.getValue(), new DelayedResizeRunner(bringIntoView, 24f, focused, size), composer, 0);
        card(-1751224396, new RemoteConnectContent(state, resources, viewModel, compact, bringIntoView, size, focusManager, focused), composer);
    }

    /** Linking this phone to an account: the code while one is shown (with Refresh for a new one), and the button that asks for one. */
    public static void showLinkingState(RemoteViewModel viewModel, o0.q_2 composer, int changed) {
        group(composer, -650347120, () -> showLinkingStateBody(viewModel, composer, changed));
    }

    private static void showLinkingStateBody(RemoteViewModel viewModel, o0.q_2 composer, int changed) {
        ConnectionState state = state(viewModel);
        // Only an explicit false shows this section; null and true both hide it.
        if (state.isLinked == null || state.isLinked) return;
        Resources resources = currentResources(composer);
        // The code and Refresh show only while a code exists; Refresh asks with true, the lower
        // button with false.
        if (state.linkCode != null) {
            group(composer, 1190384212, () -> showLinkCode(state, resources, composer));
            l0.s1_2.g((v4.a_2) () -> {
                viewModel.startLinking(true);
                return i4.o_2.a;
            }, h2.k_2.a(a1.q_2.a, false, new SemanticsLambda(resources, 0)), false, null, null, null,
                    w0.h_2.d(-2025137263, new ButtonLabels(resources, 6), composer), composer, 805306368);
        }
        if (state.linkMessage != null) text(state.linkMessage, null, 0L, composer);
        // This button shows whenever the phone is not linked, also next to a code.
        l0.s1_2.g((v4.a_2) () -> {
            viewModel.startLinking(false);
            return i4.o_2.a;
        }, null, false, null, null, null,
                w0.h_2.d(-2025137262, new ButtonLabels(resources, 7), composer), composer, 805306368);
    }

    /** The linking code with the time it has left, or that it expired. */
    private static void showLinkCode(ConnectionState state, Resources resources, o0.q_2 composer) {
        // Keyed on the code: a new code cancels the running ticker and starts a fresh one.
        runtime.EffectsKt.LaunchedEffect(state.linkCode, new LinkCodeTicker(rememberState(composer, 0L)), composer, 0);
        long left = app.relay.LinkingState.linkCodeSecondsLeft(state);
        // Only exactly 0 shows the expired text.
        if (left == 0) {
            text(resources.getString(R.string.the_code_expired_get_a_new_code), null, 0L, composer);
            return;
        }
        l0.j2_2.b(formatDigitsByThree(state.linkCode), h2.k_2.a(a1.q_2.a, false, new app.relay.DispatchLambda(2, resources, state.linkCode)), 0L, y4.a_2.D(24), null, o2.p_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262098);
        // Minutes are unpadded and seconds have two digits: 125 gives "2:05", 59 gives "0:59", 600
        // gives "10:00".
        text(resources.getString(R.string.code_expires_in, left / 60 + ":" + String.format("%02d", left % 60)), null, 0L, composer);
    }

    /** The computers connected to before, each with its status, or the empty-list card. */
    public static void showRecentConnections(RemoteViewModel viewModel, Object modifier, Object onSelect, o0.q_2 composer, int changed) {
        group(composer, 1420588932, () -> showRecentConnectionsBody(viewModel, modifier, onSelect, composer, changed));
    }

    private static void showRecentConnectionsBody(RemoteViewModel viewModel, Object modifier, Object onSelect, o0.q_2 composer, int changed) {
        ConnectionState state = state(viewModel);
        Resources resources = currentResources(composer);
        // The section starts expanded.
        o0.a1_2 shown = rememberState(composer, Boolean.TRUE);
        a1.t_2 header = h2.k_2.a(androidx.compose.foundation.a_2.c(a1.q_2.a, true, null, null, new d0.BooleanStateClick(shown, 19), 14), false,
                new ExpandableSectionSemantics(0, resources, (runtime.MutableState) shown));
        showLabeledText("recent", resources.getString(R.string.recent_connections), header, 0L, composer, 0, 0);
        // When collapsed, only the header is composed. This return leaves the lambda, so group
        // still reaches p(false).
        if (!isSet(shown)) return;
        List history = state.history;
        // An empty history shows one card, and no per-device state is remembered.
        if (history.isEmpty()) {
            card(1263906112, new ButtonLabels(resources, 10), composer);
            return;
        }
        // The card and its menu's Connect: the saved computer's command (ResumableTask kind 4).
        v4.c_2 select = id -> {
            f5.y_2.r(androidx.lifecycle.j0_2.g(viewModel), null, new app.coroutines.ResumableTask(viewModel, new app.ui.DialogHostAction(null, 1), new app.ui.ActionItem((String) id), null, 4), 3);
            return i4.o_2.a;
        };
        for (Object item : history) {
            model.Device device = (model.Device) item;
            // Keyed by the hash of the device id and paired with p(false) at the loop's end; equal
            // ids give equal keys.
            composer.V(device.id.hashCode());
            o0.a1_2 expanded = rememberState(composer, Boolean.FALSE);
            o0.a1_2 renaming = rememberState(composer, Boolean.FALSE);
            o0.a1_2 newName = rememberState(composer, "");
            o0.a1_2 wallpaper = rememberState(composer, null);
            // Every history item must also be a DisplayEntry, or this cast fails.
            String image = ((app.data.DisplayEntry) device).wallpaper;
            // Keyed on the image string, so only a changed wallpaper is loaded again.
            runtime.EffectsKt.LaunchedEffect(image, new WallpaperLoader(new e4.EncodedImage(image), wallpaper), composer, 0);
            DeviceMenuContent content = new DeviceMenuContent(device, state, select, state.presence.get(device.id), resources, expanded, renaming, newName, viewModel);
            card(-614364570, (v4.f) (scope, c, ch) -> {
                // The wallpaper is composed before the content, so the content is drawn over it.
                if (wallpaper.getValue() != null) y4.a_2.c(wallpaper.getValue(), null, androidx.compose.foundation.layout.c_2.a, null, null, 1f, (o0.q_2) c, 0, 0);
                return content.c(scope, c, ch);
            }, composer);
            group(composer, -1549139402, () -> {
                // This return ends only the lambda, so group still reaches p(false).
                if (!isSet(renaming)) return;
                dialog(composer, new app.share.compose.ClearFlagAction(renaming, 9), (dc, dch) -> {
                    w0.h_2.d(-1549139402, new ScreenContentLambda(2, resources, newName), (o0.q_2) dc).d(dc, 0);
                    row((o0.q_2) dc, null, 8, (rowScope, c, ch) -> {
                        w0.h_2.d(-1213297400, new ScreenContentLambda(1, resources, renaming), (o0.q_2) c).d(c, 0);
                        new SharePromptContent(viewModel, device.id, (runtime.MutableState) newName, (runtime.MutableState) renaming, resources).invoke(c, 0);
                        return i4.o_2.a;
                    });
                    return i4.o_2.a;
                });
            });
            composer.p(false);
        }
    }

    /** The computer's screen: the remote screen and keyboard views under the controls overlay. */
    public static void showRemoteSession(RemoteViewModel viewModel, o0.q_2 composer, int changed) {
        ConnectionState state = state(viewModel);
        functions.OneArgFunction input = value -> {
            // Values of type i4.l_2 pick a display; every other value goes to sendInput.
            if (value instanceof i4.l_2) viewModel.selectDisplay(((i4.l_2) value).value);
            else viewModel.sendInput(value);
            return i4.o_2.a;
        };
        // ResumableTask kind 6 counts the plan's session time down into a remembered state and ends the session at zero.
        o0.a1_2 secondsLeft = rememberState(composer, 0L);
        // Keyed on viewModel.timer(): a new timer restarts the countdown, while secondsLeft is
        // remembered only once.
        runtime.EffectsKt.LaunchedEffect(viewModel.timer(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) ->
                m4.Bridge.block(new app.coroutines.ResumableTask(viewModel.timer(), viewModel, null, 6)).invoke(secondsLeft, c), composer, 0);
        // The same input lambda serves keys, pointer and text, so routing depends on the value's
        // type alone.
        showRemoteScreen(state, new a2.MethodReference(0, viewModel, RemoteViewModel.class, "hideRemote", "hideRemote()V", 0, 0, 11),
                new a2.MethodReference(0, viewModel, RemoteViewModel.class, "disconnect", "disconnect()V", 0, 0, 12), input, input, input, composer, 0);
    }

    public static void showRemoteScreen(ConnectionState state, Object onBack, Object onDisconnect, Object onKey, Object onPointer, Object onText, o0.q_2 composer, int changed) {
        group(composer, -1090733170, () -> showRemoteScreenBody(state, onBack, onDisconnect, onKey, onPointer, onText, composer, changed));
    }

    private static void showRemoteScreenBody(ConnectionState state, Object onBack, Object onDisconnect, Object onKey, Object onPointer, Object onText, o0.q_2 composer, int changed) {
        Resources resources = currentResources(composer);
        // The controls start shown; the keyboard, info and menus start hidden.
        o0.a1_2 controlsVisible = rememberState(composer, Boolean.TRUE);
        o0.a1_2 keyboardVisible = rememberState(composer, Boolean.FALSE);
        o0.a1_2 infoVisible = rememberState(composer, Boolean.FALSE);
        o0.a1_2 monitorMenu = rememberState(composer, Boolean.FALSE);
        o0.a1_2 zoomMenu = rememberState(composer, Boolean.FALSE);
        o0.a1_2 screenView = rememberState(composer, null);
        o0.a1_2 keysMenu = rememberState(composer, Boolean.FALSE);
        o0.a1_2 shortcutsMenu = rememberState(composer, Boolean.FALSE);
        v4.c_2 key = (v4.c_2) onKey;
        v4.c_2 text = (v4.c_2) onText;
        // Reruns when input availability changes, with the keyboard and both key menu states.
        runtime.EffectsKt.LaunchedEffect(state.isInputAvailable(), m4.Bridge.block(new DeviceStateRefresher(state, (runtime.MutableState) keyboardVisible,
                (runtime.MutableState) keysMenu, (runtime.MutableState) shortcutsMenu, null)), composer, 0);
        layout(composer, t.k_2.d(a1.d_2.d, false), androidx.compose.foundation.layout.c_2.b, t.c_2.INSTANCE, (scope, c, ch) -> {
            o0.q_2 composer2 = (o0.q_2) c;
            androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView((v4.c_2) context -> {
                RemoteScreenView view = new RemoteScreenView((Context) context);
                // The view is kept in screenView so that the controls overlay can reach it.
                screenView.setValue(view);
                return view;
            }, androidx.compose.foundation.layout.c_2.b, (v4.c_2) v -> {
                RemoteScreenView view = (RemoteScreenView) v;
                view.frame = state.frame;
                // A null frame keeps the last content size.
                if (state.frame != null) {
                    view.viewport.contentWidth = state.frame.getWidth();
                    view.viewport.contentHeight = state.frame.getHeight();
                }
                // A cursor of any other type is passed as null.
                view.cursor = state.cursor instanceof RemoteCursor ? (RemoteCursor) state.cursor : null;
                view.inputEnabled = state.isInputAvailable();
                view.onInput = (v4.c_2) onPointer;
                // The fields are set directly, so invalidate asks for a redraw with them.
                view.invalidate();
                return i4.o_2.a;
            }, composer2, 0, 0);
            androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView((v4.c_2) context -> new RemoteKeyboardView((Context) context), androidx.compose.foundation.layout.c_2.f(a1.q_2.a, 1), (v4.c_2) v -> {
                RemoteKeyboardView view = (RemoteKeyboardView) v;
                // A TextInputEvent goes to onText; every other event goes to onKey.
                view.setOnInput(event -> event instanceof TextInputEvent ? text.e(event) : key.e(event));
                // This update runs again on recomposition, so the active state follows
                // keyboardVisible.
                view.setActive(isSet(keyboardVisible));
                return i4.o_2.a;
            }, composer2, 0, 0);
            boxWithConstraints(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, 12),
                    new RemoteControlsContent(controlsVisible, state, state.inputWarning, resources, (v4.a_2) onBack, keyboardVisible, infoVisible,
                            monitorMenu, key, zoomMenu, screenView, state.inputProblem, (v4.a_2) onDisconnect, keysMenu, key, shortcutsMenu), composer2);
            return i4.o_2.a;
        });
        group(composer, -1460862290, () -> {
            if (!isSet(infoVisible)) return;
            // Without a session, the subtitle is empty.
            String subtitle = state.session != null ? formatRemoteId(state.session.remoteId) : "";
            dialog(composer, new app.share.compose.ClearFlagAction(infoVisible, 11), (c, ch) -> {
                new ComputerScreenContent(state, resources, subtitle, state.inputProblem).invoke(c, 0);
                w0.h_2.d(-1460862290, new ScreenContentLambda(3, resources, infoVisible), (o0.q_2) c).d(c, 0);
                return i4.o_2.a;
            });
        });
    }

    /** While this phone shares its screen, the hosting card; while someone asks to view it, the request. */
    public static void showSessionHost(RemoteViewModel viewModel, o0.q_2 composer, int changed) {
        group(composer, -209263599, () -> showSessionHostBody(viewModel, composer, changed));
    }

    private static void showSessionHostBody(RemoteViewModel viewModel, o0.q_2 composer, int changed) {
        ConnectionState state = state(viewModel);
        Resources resources = currentResources(composer);
        // Hosting: waiting for Android's consent (a capture ticket) or sharing (a host session).
        if (state.host != null && (state.host.sessionId != null || state.captureTicket != null)) {
            card(-478221563, new MenuContent(state, resources, viewModel, 0), composer);
        }
        // A capture ticket asks once for Android's screen-capture consent; the result reaches the
        // view model through DispatchLambda kind 4, which clears the pending ticket id.
        o0.p1_2<Object> pending = (o0.p1_2<Object>) runtime.EffectsKt.remember(new Object[0], (kotlin.jvm.functions.Function0<Object>) () -> new o0.p1_2<Object>(null), composer);
        // pending is remembered with no keys, so it lives as long as this composition.
        group(composer, -332752207, () -> {
            // Nothing is launched while pending is set, so only one consent request runs at a
            // time, whatever the ticket.
            if (!(state.captureTicket instanceof app.relay.HostTicket) || pending.getValue() != null) return;
            String ticketId = ((app.relay.HostTicket) state.captureTicket).ticketId;
            // SideEffect runs after the composition is applied. pending is set first, so later
            // passes skip this until the result clears it.
            runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0<Object>) () -> {
                pending.setValue(ticketId);
                // The context must be a ComponentActivity, or this cast fails.
                activity.ComponentActivity host = (activity.ComponentActivity) currentContext(composer);
                android.media.projection.MediaProjectionManager projections = host.getSystemService(android.media.projection.MediaProjectionManager.class);
                host.launchForResult(projections.createScreenCaptureIntent(), new app.relay.DispatchLambda(4, pending, viewModel));
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        });
        IncomingRequest incoming = state.incoming;
        group(composer, -332752206, () -> {
            if (incoming == null) return;
            // Dismissing the dialog rejects the request.
            dialog(composer, new a2.MethodReference(0, viewModel, RemoteViewModel.class, "rejectIncoming", "rejectIncoming()V", 0, 0, 13),
                    new app.share.compose.ComposeSlotLambda(0, 7, incoming, viewModel));
        });
    }

    /** The incoming request panel on a surface of the given size. */
    public static void showIncomingRequest(IncomingRequest request, Object onAccept, Object onReject, Object modifier, o0.q_2 composer, int changed) {
        group(composer, 1558410406, () -> showIncomingRequestBody(request, onAccept, onReject, modifier, composer, changed));
    }

    private static void showIncomingRequestBody(IncomingRequest request, Object onAccept, Object onReject, Object modifier, o0.q_2 composer, int changed) {
        material.ContentColorValue colors = (material.ContentColorValue) composer.j(l0.y_2.a);
        Resources resources = currentResources(composer);
        // onAccept and onReject must be Function0 values; they are wrapped as ClickActions.
        functions.ClickAction accept = () -> ((kotlin.jvm.functions.Function0<?>) onAccept).invoke();
        functions.ClickAction reject = () -> ((kotlin.jvm.functions.Function0<?>) onReject).invoke();
        material.Surfaces.surface(modifier, x.e_2.a(28), colors.f, 0f, 0f, null,
                w0.h_2.d(-2126440961, new SharePromptContent(colors, resources, (requests.IncomingRequest) request, accept, reject), composer), composer, 0, 56);
        new app.share.compose.ComposeSlotLambda(0, 6, resources, colors).d(composer, 0);
    }

    /** The hosting controls: the button that opens this phone's screen sharing. */
    public static void showControls(RemoteViewModel viewModel, Object modifier, boolean enabled, Object onClick, o0.q_2 composer, int changed) {
        AppComponents.ActionButton(currentResources(composer).getString(R.string.screen_sharing), enabled, modifier, onClick, composer, 0);
    }

    /** The state line of the connect card: the status text while there is one. */
    public static void showDeviceState(RemoteViewModel viewModel, boolean enabled, Object modifier, o0.q_2 composer, int changed, int defaults) {
        ConnectionState state = state(viewModel);
        // A null status draws nothing.
        if (state.status != null) text(state.status, modifier, 0L, composer);
    }

    /** One stroke of a line icon, from (x1, y1) to (x2, y2) on the 24x24 grid. */
    public static void drawStrokeLine(drawing.DrawingScope scope, long color, float x1, float y1, float x2, float y2) {
        shapes.PathHandle path = shapes.Paths.create();
        // The coordinates are used as given; nothing here scales the 24x24 grid to the canvas.
        path.path.moveTo(x1, y1);
        path.path.lineTo(x2, y2);
        scope.drawPath(path, color, new drawing.StrokeStyle(1.8f, 0.0f, 1, 0, 30));
    }
}
