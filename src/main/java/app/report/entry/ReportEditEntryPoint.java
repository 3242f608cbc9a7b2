/*
 * A Hilt entry point in ActivityComponent, which the activity component implements.
 */
package app.report.entry;

import com.welvodor.calvovan.report.publish.ui.activity.ReportEditActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReportEditActivity.class
)
public interface ReportEditEntryPoint {
  /**
   * Injects the members of the given ReportEditActivity.
   */
  void injectReportEdit(ReportEditActivity reportEditActivity);
}
