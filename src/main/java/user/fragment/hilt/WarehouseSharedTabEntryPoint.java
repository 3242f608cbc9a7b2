/*
 * Hilt entry point through which the fragment component injects the fields of
 * WarehouseSharedTabFragment.
 */
package user.fragment.hilt;

import com.welvodor.calvovan.user.ui.fragment.WarehouseSharedTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed in the fragment component; HiltWarehouseSharedTabFragment casts its component to this.
 */
@OriginatingElement(
    topLevelClass = WarehouseSharedTabFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WarehouseSharedTabEntryPoint {
    // Fills the given fragment's injected members from the fragment component it is called on.
    void injectWarehouseSharedTabFragment(WarehouseSharedTabFragment fragment);
}
