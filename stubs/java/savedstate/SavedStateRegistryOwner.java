package savedstate;

/** Stand-in: androidx.savedstate.SavedStateRegistryOwner. */
public interface SavedStateRegistryOwner extends androidx.lifecycle.LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
