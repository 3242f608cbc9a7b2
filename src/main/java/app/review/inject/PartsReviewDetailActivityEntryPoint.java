/*
 * Interface the ActivityComponent is cast to in PartsReviewDetailActivityBase.inject to inject
 * PartsReviewDetailActivity.
 */
package app.review.inject;

import com.welvodor.calvovan.service.order.client.ui.activity.review.PartsReviewDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = PartsReviewDetailActivity.class
)
@GeneratedEntryPoint
public interface PartsReviewDetailActivityEntryPoint {
    // Populates the given activity's injectable members; the caller passes itself, once per
    // instance.
    void injectPartsReviewDetailActivity(PartsReviewDetailActivity activity);
}
