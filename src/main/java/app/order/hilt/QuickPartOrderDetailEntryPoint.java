/*
 * Declares the member-injection call for QuickPartOrderDetailFragment; because it is installed in
 * the fragment component, that component implements it and fills a passed fragment's injected
 * members.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.QuickPartOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
  topLevelClass = QuickPartOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickPartOrderDetailEntryPoint {
  void injectQuickPartOrderDetailFragment(QuickPartOrderDetailFragment quickPartOrderDetailFragment
      );
}
