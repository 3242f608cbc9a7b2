/*
 * Hilt entry point installed in the fragment component that injects a
 * BaseServerOrderDetailFragment.
 */
package app.injection2;

import com.welvodor.calvovan.service.order.engineer.ui.fragment.BaseServerOrderDetailFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseServerOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServerOrderDetailEntryPoint {
  /**
   * Invoked by HiltBaseServerOrderDetailFragment.inject, which guards against a second call.
   */
  void inject(BaseServerOrderDetailFragment fragment);
}
