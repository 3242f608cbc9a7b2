/*
 * Hilt entry point installed in the activity component; AddAllModelsInjectActivity casts the
 * supplied component to it and calls its one method to run member injection on the activity.
 */
package app.pk.di;

import com.welvodor.calvovan.pk.ui.activity.AddAllModelsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AddAllModelsActivity.class
)
@GeneratedEntryPoint
public interface AddAllModelsEntryPoint {
  void injectAddAllModelsActivity(AddAllModelsActivity activity);
}
