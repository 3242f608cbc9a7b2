/*
 * CustomerReviewListActivityBase casts this activity's component to this interface, so the
 * component must implement it for injection to succeed.
 */
package app.review.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = CustomerReviewListActivity.class
)
@GeneratedEntryPoint
public interface CustomerReviewListActivityEntryPoint {
    // Injects the members of the activity it receives.
    void injectCustomerReviewListActivity(CustomerReviewListActivity activity);
}
