package activity;

/** Stand-in: IntentCompat.getParcelableExtra(intent, "permission", Intent.class) as an R8 outline (API 33). */
public final class IntentCompat {
    private IntentCompat() {
    }

    public static android.content.Intent getPermissionExtra(android.content.Intent intent) {
        return intent.getParcelableExtra("permission", android.content.Intent.class);
    }
}
