/*
 * Declares how the fragment component injects a BaseOrderDetailFragment;
 * HiltOrderBaseFragment.inject() casts the component from generatedComponent() to this interface
 * and passes itself, cast to that fragment type.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.BaseOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
  topLevelClass = BaseOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseOrderDetailEntryPoint {
  void injectBaseOrderDetailFragment(BaseOrderDetailFragment baseOrderDetailFragment);
}
