/*
 * Declares the members-injection method that FragmentComponent exposes for ReportActionDialog.
 */
package app.report.dialog;

import com.welvodor.calvovan.report.publish.ui.dialog.ReportActionDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ReportActionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportActionDialogEntryPoint {
  /**
   * ReportActionDialogBase casts its component to this interface and passes itself in.
   */
  void inject(ReportActionDialog reportActionDialog);
}
