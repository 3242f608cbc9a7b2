/*
 * Installed in the fragment component so that OnSiteOrderDetailHiltFragment.inject() can cast the
 * component to this type and have it inject the OnSiteOrderDetailFragment passed in.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.OnSiteOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
  topLevelClass = OnSiteOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnSiteOrderDetailEntryPoint {
  void injectOnSiteOrderDetailFragment(OnSiteOrderDetailFragment onSiteOrderDetailFragment);
}
