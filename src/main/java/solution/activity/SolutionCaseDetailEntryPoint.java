/*
 * Hilt entry point installed in ActivityComponent with one method that injects
 * SolutionCaseDetailActivity; SolutionCaseDetailInjectingActivity resolves it through the
 * activity's ObjectSupplier and calls it.
 */
package solution.activity;

import com.welvodor.calvovan.solution.ui.activity.SolutionCaseDetailActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SolutionCaseDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SolutionCaseDetailEntryPoint {
  void injectSolutionCaseDetail(SolutionCaseDetailActivity activity);
}
