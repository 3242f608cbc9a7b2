/*
 * Activity-component entry point whose single method AddProductInjectActivity.inject() calls,
 * after casting the supplied component, to run member injection on AddProductActivity.
 */
package app.pk.di;

import com.welvodor.calvovan.pk.ui.activity.AddProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AddProductActivity.class
)
@GeneratedEntryPoint
public interface AddProductEntryPoint {
  void injectAddProductActivity(AddProductActivity activity);
}
