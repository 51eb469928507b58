package androidx.lifecycle;

/** Stand-in: R8 name for ViewModelKt: g = viewModelScope. */
public final class j0_2 {
    private j0_2() {
    }

    public static kotlinx.coroutines.CoroutineScope g(Object viewModel) {
        return ((ViewModel) viewModel).getViewModelScope();
    }
}
