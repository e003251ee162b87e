// Stand-in for android.arch.lifecycle:viewmodel's ViewModelStore, which no registry serves:
// the support library's activities clear it when they are destroyed. This app keeps no ViewModels in it.
package android.arch.lifecycle;

public class ViewModelStore {

    /**
     * Empty here, unlike the library, which clears every stored ViewModel.
     */
    public final void clear() {
    }
}
