/*
 * Declares the single injection method for ShareOrderDetailFragment, which the fragment component
 * implements because this interface is installed there; callers cast the component to this type
 * first.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.ShareOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
  topLevelClass = ShareOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareOrderDetailEntryPoint {
  void injectShareOrderDetailFragment(ShareOrderDetailFragment shareOrderDetailFragment);
}
