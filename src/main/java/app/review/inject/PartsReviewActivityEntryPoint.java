/*
 * Lets PartsReviewActivityBase inject its activity by casting the activity component to this
 * interface.
 */
package app.review.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.review.PartsReviewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = PartsReviewActivity.class
)
@GeneratedEntryPoint
public interface PartsReviewActivityEntryPoint {
    // Receives the activity itself; the base class flag limits it to one call.
    void injectPartsReviewActivity(PartsReviewActivity activity);
}
