/*
 * Activity-component entry point; PkParamsInjectActivity casts the supplied component to this type
 * and calls its single method to inject PkParamsActivity.
 */
package app.pk.di;

import com.welvodor.calvovan.pk.ui.activity.PkParamsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PkParamsActivity.class
)
@GeneratedEntryPoint
public interface PkParamsEntryPoint {
  void injectPkParamsActivity(PkParamsActivity activity);
}
