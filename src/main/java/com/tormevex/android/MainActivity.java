/*
 * Shows the app's Compose UI from one activity backed by a RemoteViewModel. The constructor only
 * wires a ViewModelLazy holder with three producers. onCreate reads the model first to pick the
 * screen orientation, then enables edge-to-edge drawing. It then either reuses a ComposeView
 * already at the content root or builds a new one, registers the activity as the decor view's
 * owners and attaches the view. onStart and onStop report visibility to the model, and the hidden
 * report is skipped while the activity is changing configuration.
 */
package com.tormevex.android;

import activity.ComponentActivity;
import activity.EdgeToEdge;
import activity.EventQueue;
import activity.SystemBarStyle;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeOwners;

import app.coroutines.ComposeView;
import app.ffi.init.ComposeViewLayout;
import app.relay.RemoteViewModel;

import compose.ComposableLambda;

import main.ContentLambda;
import main.ViewModelLambda;

import runtime.ClassReference;
import runtime.Reflection;

import savedstate.ViewTreeSavedStateRegistryOwner;

/** Entry activity that shows the Compose content. */
public final class MainActivity extends ComponentActivity {

    /**
     * Filled in once by the constructor. Every use calls getValue() and casts the result to
     * RemoteViewModel.
     */
    public final ViewModelLazy viewModel$delegate;

    public MainActivity() {
        // The three ViewModelLambda instances differ only in their first argument (0, 1, 2), and
        // each one goes into a different producer field below.
        ViewModelLambda factoryProducer = new ViewModelLambda(0, this);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(RemoteViewModel.class);
        ViewModelLambda storeProducer = new ViewModelLambda(1, this);
        ViewModelLambda extrasProducer = new ViewModelLambda(2, this);
        ViewModelLazy viewModelLazy = new ViewModelLazy(0);
        viewModelLazy.viewModelClass = viewModelClass;
        viewModelLazy.storeProducer = storeProducer;
        viewModelLazy.factoryProducer = factoryProducer;
        viewModelLazy.extrasProducer = extrasProducer;
        this.viewModel$delegate = viewModelLazy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is read before any content is set, because its allowsRotation answer decides
        // the orientation lock.
        boolean allowsRotation = ((RemoteViewModel) this.viewModel$delegate.getValue()).allowsRotation();
        int smallestScreenWidthDp = getResources().getConfiguration().smallestScreenWidthDp;
        // Only phones below 600dp smallest width are locked to portrait, and only when the model
        // disallows rotation.
        int orientation = (allowsRotation || smallestScreenWidthDp >= 600) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Example: a phone with smallestScreenWidthDp 411 and rotation disallowed gets PORTRAIT. A
        // 600dp device gets UNSPECIFIED whatever the model says.
        if (getRequestedOrientation() != orientation) {
            setRequestedOrientation(orientation);
        }
        // Two bar styles are passed: the first has both scrim colors 0, and the second uses the
        // light and dark scrims defined on EdgeToEdge.
        EdgeToEdge.enable(this, new SystemBarStyle(0, 0, new EventQueue(0)), new SystemBarStyle(EdgeToEdge.LIGHT_SCRIM, EdgeToEdge.DARK_SCRIM, new EventQueue(0)));
        ContentLambda content = new ContentLambda(0, this);
        ComposableLambda composableLambda = new ComposableLambda(407571983, content, true);
        // getChildAt(0) returns null when the content root is empty. Null fails the instanceof
        // test, so an empty root leads to a new view.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
        } else {
            existingView = null;
        }
        // Reuse a ComposeView that is already attached
        if (existingView != null) {
            // The reuse path returns here, so the owner registration and setContentView below run
            // only for a newly created view.
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableLambda);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composableLambda);
        View decorView = getWindow().getDecorView();
        // Each owner is set only when the decor view has none, so an owner that is already
        // registered is kept and not overwritten.
        if (ViewTreeOwners.getLifecycleOwner(decorView) == null) {
            ViewTreeOwners.setLifecycleOwner(decorView, this);
        }
        if (ViewTreeOwners.getViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The new view is attached with the layout params shared through ComposeViewLayout, after
        // all three owners are in place.
        setContentView(composeView, ComposeViewLayout.layoutParams);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((RemoteViewModel) this.viewModel$delegate.getValue()).setVisible(true);
    }

    @Override
    public final void onStop() {
        // During a configuration change such as rotation the activity is stopped and recreated.
        // Skipping the hidden report keeps the model visible across the swap, and onStart on the
        // new instance reports visible again.
        if (!isChangingConfigurations()) {
            ((RemoteViewModel) this.viewModel$delegate.getValue()).setVisible(false);
        }
        super.onStop();
    }

    public static final int DEFAULT_ORIENTATION;

    static {
        DEFAULT_ORIENTATION = 0;
    }
}
