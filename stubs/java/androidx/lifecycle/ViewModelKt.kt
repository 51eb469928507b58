// Stand-in: the Kotlin extension property androidx.lifecycle.viewModelScope (Kotlin, since Java cannot declare one); hands on to ViewModel.getViewModelScope.
package androidx.lifecycle

val ViewModel.viewModelScope: kotlinx.coroutines.CoroutineScope
    get() = getViewModelScope()
