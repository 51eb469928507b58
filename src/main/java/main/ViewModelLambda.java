package main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.relay.RemoteViewModel;

import com.tormevex.android.MainActivity;

/**
 * The producers of MainActivity's view-model delegate: kind 0 the factory (it makes the
 * RemoteViewModel with the application), 1 the activity's ViewModelStore, 2 its creation extras.
 */
public final class ViewModelLambda implements v4.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ViewModelLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                        // Ignores modelClass and extras, so every request gets a RemoteViewModel;
                        // cast throws if the requested class cannot hold it.
                        return modelClass.cast(new RemoteViewModel(activity.getApplication()));
                    }
                };
            case 1:
                return this.activity.getViewModelStore();
            // Kind 2 and any other kind not listed return the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
