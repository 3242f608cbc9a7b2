/*
 * Member-injection method for CustomerReviewSuccessActivity, installed in ActivityComponent and
 * reached by casting the activity's component.
 */
package app.review.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewSuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = CustomerReviewSuccessActivity.class
)
@GeneratedEntryPoint
public interface CustomerReviewSuccessActivityEntryPoint {
    // Invoked from CustomerReviewSuccessActivityBase.inject with the activity itself, once per
    // instance.
    void injectCustomerReviewSuccessActivity(CustomerReviewSuccessActivity activity);
}
