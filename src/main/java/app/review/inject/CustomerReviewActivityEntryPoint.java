/*
 * Declares the one method that CustomerReviewActivityBase calls after casting its activity
 * component to this interface.
 */
package app.review.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = CustomerReviewActivity.class
)
@GeneratedEntryPoint
public interface CustomerReviewActivityEntryPoint {
    // Fills the given activity's injectable members; runs once per instance.
    void injectCustomerReviewActivity(CustomerReviewActivity activity);
}
