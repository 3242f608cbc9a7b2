/*
 * A Hilt entry point in ActivityComponent, which the activity component implements.
 */
package app.report.entry;

import com.welvodor.calvovan.report.publish.ui.activity.CommonReportActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CommonReportActivity.class
)
public interface CommonReportEntryPoint {
  /**
   * CommonReportBaseActivity.inject calls this to inject the members of a CommonReportActivity.
   */
  void injectCommonReport(CommonReportActivity commonReportActivity);
}
