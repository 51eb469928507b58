package w5;

/** Stand-in: R8-merged static holder; only its Kotlin stdlib member is written here (T = ResultKt.throwOnFailure). Its Compose members: I = painterResource, n = addPointerInputChange; its app members belong to others. */
public final class d_2 {
    private d_2() {}

    /** throwOnFailure. */
    public static void T(Object result) {
        w5.ResultUtil.throwOnFailure(result);
    }

    /** painterResource(id) (Compose member of this holder): the drawable's resource id stands for the painter. */
    public static Object I(int id, o0.q_2 composer) {
        // Gives a string, not a Painter; nothing is loaded or drawn.
        return "drawable:" + standin.Platform.resources(composer).getResourceEntryName(id);
    }

    /** VelocityTracker.addPointerInputChange(change, offset) (Compose member of this holder). */
    public static void n(u1.d_2 tracker, t1.s_2 change, long offset) {
        tracker.lastPosition = g1.b_2.plus(change.c, offset);
    }

    /** The app's member of this holder: a JSON string field, or null when it is absent or null. */
    public static String i(org.json.JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
