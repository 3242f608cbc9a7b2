/*
 * Hilt entry point in the activity component through which CircleHomeActivity receives its
 * injected members; CircleHomeInjectActivity casts its component to this type and calls inject.
 */
package app.community.inject;

import com.welvodor.calvovan.community.ui.activity.CircleHomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CircleHomeActivity.class
)
public interface CircleHomeEntryPoint {
  void inject(CircleHomeActivity circleHomeActivity);
}
