package savedstate;

import android.view.View;
import android.view.ViewParent;

/** Stand-in: androidx.savedstate.ViewTreeSavedStateRegistryOwner (the owner tagged on the view or an ancestor). */
public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {
    }

    public static SavedStateRegistryOwner get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(com.tormevex.android.R.id.view_tree_saved_state_registry_owner);
            if (tag instanceof SavedStateRegistryOwner) return (SavedStateRegistryOwner) tag;
        }
        return null;
    }

    public static void set(View view, SavedStateRegistryOwner owner) {
        view.setTag(com.tormevex.android.R.id.view_tree_saved_state_registry_owner, owner);
    }
}
