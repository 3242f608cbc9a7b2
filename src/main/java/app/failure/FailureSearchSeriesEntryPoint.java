package app.failure;

import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.SearchFailureSeriesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component: fills the injected members of a SearchFailureSeriesActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SearchFailureSeriesActivity.class)
public interface FailureSearchSeriesEntryPoint {
  void injectSearchFailureSeriesActivity(SearchFailureSeriesActivity activity);
}
