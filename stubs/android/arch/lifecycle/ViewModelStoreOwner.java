// Stand-in for android.arch.lifecycle:viewmodel's ViewModelStoreOwner, which no registry serves.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
