/*
 * Installs a fragment-component entry point that lets Hilt inject BaseWarehouseTabFragment's
 * members.
 */
package user.fragment.hilt;

import com.welvodor.calvovan.user.ui.fragment.BaseWarehouseTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = BaseWarehouseTabFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WarehouseTabEntryPoint {
    // Called by HiltBaseWarehouseTabFragment.injectFragment, with the fragment itself, on the
    // first attach.
    void injectBaseWarehouseTabFragment(BaseWarehouseTabFragment fragment);
}
