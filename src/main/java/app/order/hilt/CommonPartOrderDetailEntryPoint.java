/*
 * Declares the one method through which the fragment component, where this interface is installed,
 * fills the injected members of a CommonPartOrderDetailFragment passed to it.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.CommonPartOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
  topLevelClass = CommonPartOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonPartOrderDetailEntryPoint {
  void injectCommonPartOrderDetailFragment(CommonPartOrderDetailFragment commonPartOrderDetailFragment
      );
}
