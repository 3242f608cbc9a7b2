/*
 * Exposes member injection of PartsReviewSuccessActivity on ActivityComponent;
 * PartsReviewSuccessActivityBase casts its component here and calls it.
 */
package app.review.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.review.PartsReviewSuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = PartsReviewSuccessActivity.class
)
@GeneratedEntryPoint
public interface PartsReviewSuccessActivityEntryPoint {
    // Called only while the base class flag is still false.
    void injectPartsReviewSuccessActivity(PartsReviewSuccessActivity activity);
}
