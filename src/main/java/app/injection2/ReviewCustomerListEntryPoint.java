/*
 * Hilt entry point in the fragment component that injects fields into ReviewCustomerListFragment.
 */
package app.injection2;

import com.welvodor.calvovan.service.order.engineer.ui.fragment.ReviewCustomerListFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReviewCustomerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewCustomerListEntryPoint {
  /**
   * Called from HiltReviewCustomerListFragment.inject at most once per instance.
   */
  void inject(ReviewCustomerListFragment fragment);
}
