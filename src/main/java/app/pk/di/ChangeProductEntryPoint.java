/*
 * Hilt entry point in the activity component; ChangeProductInjectActivity casts the supplied
 * component to this type and calls its one method to inject ChangeProductActivity.
 */
package app.pk.di;

import com.welvodor.calvovan.pk.ui.activity.ChangeProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChangeProductActivity.class
)
@GeneratedEntryPoint
public interface ChangeProductEntryPoint {
  void injectChangeProductActivity(ChangeProductActivity activity);
}
