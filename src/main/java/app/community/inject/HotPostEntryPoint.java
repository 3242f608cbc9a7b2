/*
 * Hilt entry point in the activity component that injects members into HotPostActivity;
 * HotVelvaVanActivity calls its inject method.
 */
package app.community.inject;

import com.welvodor.calvovan.community.ui.activity.HotPostActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HotPostActivity.class
)
public interface HotPostEntryPoint {
  void inject(HotPostActivity hotPostActivity);
}
