/*
 * Hilt entry point in the fragment component that injects ServiceContactFragment.
 */
package app.injection2;

import com.welvodor.calvovan.service.order.engineer.ui.fragment.ServiceContactFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceContactEntryPoint {
  /**
   * Reached from HiltServiceContactFragment.inject, guarded by its injected flag.
   */
  void inject(ServiceContactFragment fragment);
}
