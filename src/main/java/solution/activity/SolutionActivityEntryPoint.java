/*
 * Hilt entry point in ActivityComponent whose one method injects SolutionActivity;
 * SolutionInjectingActivity gets it from the activity's ObjectSupplier.
 */
package solution.activity;

import com.welvodor.calvovan.solution.ui.activity.SolutionActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SolutionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SolutionActivityEntryPoint {
  void injectSolutionActivity(SolutionActivity activity);
}
