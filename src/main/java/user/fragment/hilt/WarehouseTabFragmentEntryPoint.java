/*
 * Hilt entry point through which the fragment component injects the fields of
 * WarehouseTabFragment.
 */
package user.fragment.hilt;

import com.welvodor.calvovan.user.ui.fragment.WarehouseTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed in the fragment component; HiltWarehouseTabFragment casts its component to this.
 */
@OriginatingElement(
    topLevelClass = WarehouseTabFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WarehouseTabFragmentEntryPoint {
    // Fills the given fragment's injected members from the fragment component it is called on.
    void injectWarehouseTabFragment(WarehouseTabFragment fragment);
}
