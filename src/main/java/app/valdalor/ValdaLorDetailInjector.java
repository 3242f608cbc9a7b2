package app.valdalor;

import com.welvodor.calvovan.service.order.engineer.ui.fragment.failure.ValdaLorDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

/**
 * Hilt entry point used to inject members into ValdaLorDetailFragment instances.
 */
@OriginatingElement(
    topLevelClass = ValdaLorDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(c.class)
public interface ValdaLorDetailInjector {
  void inject(ValdaLorDetailFragment arg0);
}
