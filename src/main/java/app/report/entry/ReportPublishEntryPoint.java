package app.report.entry;

import com.welvodor.calvovan.report.publish.ui.activity.ReportPublishActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * The Hilt entry point through which a ReportPublishActivity is injected.
 */
@GeneratedEntryPoint
@InstallIn(a.class)
@OriginatingElement(
    topLevelClass = ReportPublishActivity.class
)
public interface ReportPublishEntryPoint {
  void injectReportPublish(ReportPublishActivity reportPublishActivity);
}
