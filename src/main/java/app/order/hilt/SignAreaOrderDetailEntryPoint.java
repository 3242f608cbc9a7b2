/*
 * Fragment-component entry point for SignAreaOrderDetailFragment: once the component is cast to
 * this type, its method fills the injected members of the fragment passed to it.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.SignAreaOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
  topLevelClass = SignAreaOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignAreaOrderDetailEntryPoint {
  void injectSignAreaOrderDetailFragment(SignAreaOrderDetailFragment signAreaOrderDetailFragment);
}
