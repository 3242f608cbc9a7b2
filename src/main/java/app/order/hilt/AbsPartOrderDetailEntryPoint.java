/*
 * Declares the member-injection method for AbsPartOrderDetailFragment; because it is installed in
 * the fragment component, AbsPartOrderDetailHiltFragment.inject() can cast that component to this
 * type and call it.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.AbsPartOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
  topLevelClass = AbsPartOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbsPartOrderDetailEntryPoint {
  void injectAbsPartOrderDetailFragment(AbsPartOrderDetailFragment absPartOrderDetailFragment);
}
