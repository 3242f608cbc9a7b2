/*
 * Activity-component entry point; PkInjectActivity.inject() casts the supplied component to it and
 * calls its single method to inject PkActivity.
 */
package app.pk.di;

import com.welvodor.calvovan.pk.ui.activity.PkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PkActivity.class
)
@GeneratedEntryPoint
public interface PkEntryPoint {
  void injectPkActivity(PkActivity activity);
}
