/*
 * Hilt entry point installed in ActivityComponent whose single method injects
 * SolutionDetailActivity, called by SolutionDetailInjectingActivity when the context is available.
 */
package solution.activity;

import com.welvodor.calvovan.solution.ui.activity.SolutionDetailActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SolutionDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SolutionDetailEntryPoint {
  void injectSolutionDetail(SolutionDetailActivity activity);
}
