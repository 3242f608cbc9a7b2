/*
 * Hilt entry point installed in ActivityComponent that exposes member injection for
 * QuickBookPartsActivity.
 */
package app.order.entrypoint;

import com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickBookPartsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {ActivityComponent.class})
@OriginatingElement(
    topLevelClass = QuickBookPartsActivity.class
)
public interface QuickBookPartsEntryPoint {
  // Fills the activity's @Inject members from the activity component.
  void inject(QuickBookPartsActivity activity);
}
