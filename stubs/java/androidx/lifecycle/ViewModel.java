package androidx.lifecycle;

/** Stand-in: androidx.lifecycle.ViewModel with its viewModelScope (main-looper dispatcher, cancelled on clear). */
public abstract class ViewModel {
    private kotlinx.coroutines.CoroutineScope viewModelScope;
    private boolean cleared;

    /** viewModelScope: created on first use, cancelled when the model is cleared. */
    public final synchronized kotlinx.coroutines.CoroutineScope getViewModelScope() {
        if (viewModelScope == null) {
            viewModelScope = standin.Main.newScope();
            if (cleared) kotlinx.coroutines.CoroutineScopeKt.cancel(viewModelScope, null);
        }
        return viewModelScope;
    }

    /** Called once when the owning store is cleared. */
    protected void onCleared() {
    }

    /** Cancels viewModelScope and calls onCleared (ViewModelStore.clear). */
    public final void clear() {
        synchronized (this) {
            cleared = true;
            if (viewModelScope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(viewModelScope, null);
        }
        onCleared();
    }
}
