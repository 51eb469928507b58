package androidx.lifecycle;

import android.view.View;

/** Stand-in: ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner under one invented name (owners set on a view or an ancestor). */
public final class ViewTreeOwners {
    private static final java.util.Map<View, LifecycleOwner> LIFECYCLE_OWNERS = new java.util.WeakHashMap<>();

    private ViewTreeOwners() {
    }

    public static synchronized LifecycleOwner getLifecycleOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            LifecycleOwner owner = LIFECYCLE_OWNERS.get(v);
            if (owner != null) return owner;
        }
        return null;
    }

    public static synchronized void setLifecycleOwner(View view, LifecycleOwner owner) {
        LIFECYCLE_OWNERS.put(view, owner);
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(com.tormevex.android.R.id.view_tree_view_model_store_owner);
            if (tag instanceof ViewModelStoreOwner) return (ViewModelStoreOwner) tag;
        }
        return null;
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        view.setTag(com.tormevex.android.R.id.view_tree_view_model_store_owner, owner);
    }
}
