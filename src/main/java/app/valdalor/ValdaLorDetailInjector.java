/*
 * Installed in the fragment component, so the generated fragment component provides this inject
 * method, which HiltServerOrderDetailFragment calls once the fragment attaches.
 */
package app.valdalor;

import com.welvodor.calvovan.service.order.engineer.ui.fragment.failure.ValdaLorDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point used to inject members into ValdaLorDetailFragment instances.
 */
@OriginatingElement(
    topLevelClass = ValdaLorDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValdaLorDetailInjector {
  void inject(ValdaLorDetailFragment arg0);
}
