/*
 * Lets ReviewServerListHiltFragment.inject() reach the fragment component as a typed object: the
 * component implements this interface and injects the ReviewServerListFragment handed to it.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.ReviewServerListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
  topLevelClass = ReviewServerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewServerListEntryPoint {
  void injectReviewServerListFragment(ReviewServerListFragment reviewServerListFragment);
}
