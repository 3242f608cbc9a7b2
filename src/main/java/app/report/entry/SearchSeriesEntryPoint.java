/*
 * A Hilt entry point in ActivityComponent, which the activity component implements.
 */
package app.report.entry;

import com.welvodor.calvovan.report.publish.ui.activity.SearchSeriesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SearchSeriesActivity.class
)
public interface SearchSeriesEntryPoint {
  /**
   * SearchSeriesBaseActivity.inject calls this to inject the members of a SearchSeriesActivity.
   */
  void injectSearchSeries(SearchSeriesActivity searchSeriesActivity);
}
