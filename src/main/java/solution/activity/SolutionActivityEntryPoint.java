package solution.activity;

import com.welvodor.calvovan.solution.ui.activity.SolutionActivity;

import component.ActivityLevelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SolutionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityLevelComponent.class)
public interface SolutionActivityEntryPoint {
  void injectSolutionActivity(SolutionActivity activity);
}
