/*
 * Gives CustomerOrderHiltFragment.inject() a typed way in: the fragment component implements this
 * interface, so its generatedComponent() result is cast here and handed the CustomerOrderFragment.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.CustomerOrderFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
  topLevelClass = CustomerOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerOrderEntryPoint {
  void injectCustomerOrderFragment(CustomerOrderFragment customerOrderFragment);
}
