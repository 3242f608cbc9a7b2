package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.QuickPartOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

/**
 * Tied to QuickPartOrderDetailFragment; its method fills that fragment's injected members from the
 * installed component.
 */
@OriginatingElement(
  topLevelClass = QuickPartOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(c.class)
public interface QuickPartOrderDetailEntryPoint {
  void injectQuickPartOrderDetailFragment(QuickPartOrderDetailFragment quickPartOrderDetailFragment
      );
}
