/*
 * Declares the members-injection method that FragmentComponent provides for
 * CustomerAcceptanceGhostFragment.
 */
package app.contract;

import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceGhostFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CustomerAcceptanceGhostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerAcceptanceGhostFragmentEntryPoint {
  /**
   * CustomerAcceptanceGhostFragmentBase casts its component to this interface and passes itself
   * in.
   */
  void inject(CustomerAcceptanceGhostFragment customerAcceptanceGhostFragment);
}
