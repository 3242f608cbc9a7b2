package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.ValdaLorDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Tied to ValdaLorDetailFragment; its method fills that fragment's injected members from the
 * installed component.
 */
@OriginatingElement(
  topLevelClass = ValdaLorDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValdaLorDetailEntryPoint {
  void injectValdaLorDetailFragment(ValdaLorDetailFragment valdaLorDetailFragment);
}
