/*
 * A Hilt entry point in ActivityComponent, which the activity component implements.
 */
package app.report.entry;

import com.welvodor.calvovan.report.publish.ui.activity.ChooseSeriesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChooseSeriesActivity.class
)
public interface ChooseSeriesEntryPoint {
  /**
   * ChooseSeriesBaseActivity.inject calls this to inject the members of a ChooseSeriesActivity.
   */
  void injectChooseSeries(ChooseSeriesActivity chooseSeriesActivity);
}
