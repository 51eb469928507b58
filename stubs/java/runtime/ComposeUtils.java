package runtime;

/** Stand-in: invented name for the Compose runtime statics of o0.ComposeUtils (Updater.set, updateChangedFlags, mutableStateOf). */
public final class ComposeUtils extends o0.ComposeUtils {
    private ComposeUtils() {
    }
}
