/*
 * Fragment-component entry point used by HiltJobSelectDialog, which casts its component to this
 * type to inject a JobSelectDialog.
 */
package app.hilt.dialog;

import com.welvodor.calvovan.base.widget.attribute.dialog.JobSelectDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobSelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobSelectDialogEntryPoint {
  void injectJobSelectDialog(JobSelectDialog dialog);
}
