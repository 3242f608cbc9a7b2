/*
 * Entry point on ActivityComponent through which CustomerReviewDetailActivityBase injects its
 * activity, by casting the component to this type.
 */
package app.review.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = CustomerReviewDetailActivity.class
)
@GeneratedEntryPoint
public interface CustomerReviewDetailActivityEntryPoint {
    // Called at most once per instance, guarded by the base class flag.
    void injectCustomerReviewDetailActivity(CustomerReviewDetailActivity activity);
}
