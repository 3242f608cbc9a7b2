/*
 * Hilt entry point in the activity component; AllModelsActivityBase.inject casts the component to
 * this type to inject AllModelsActivity.
 */
package app.product.hilt;

import com.welvodor.calvovan.product.ui.activity.AllModelsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@OriginatingElement(
    topLevelClass = AllModelsActivity.class
)
@GeneratedEntryPoint
public interface AllModelsEntryPoint {
  void injectAllModelsActivity(AllModelsActivity activity);
}
