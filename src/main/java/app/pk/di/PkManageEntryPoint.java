/*
 * Hilt entry point in the activity component; PkManageInjectActivity casts the supplied component
 * to it and calls its one method to inject PkManageActivity.
 */
package app.pk.di;

import com.welvodor.calvovan.pk.ui.activity.PkManageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PkManageActivity.class
)
@GeneratedEntryPoint
public interface PkManageEntryPoint {
  void injectPkManageActivity(PkManageActivity activity);
}
