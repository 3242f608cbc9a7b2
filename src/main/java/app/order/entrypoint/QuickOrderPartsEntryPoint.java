/*
 * Hilt entry point installed in ActivityComponent that exposes member injection for
 * QuickOrderPartsActivity.
 */
package app.order.entrypoint;

import com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickOrderPartsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {ActivityComponent.class})
@OriginatingElement(
    topLevelClass = QuickOrderPartsActivity.class
)
public interface QuickOrderPartsEntryPoint {
  // OrderPartsBaseActivity.injectDependencies reaches this through the generated component, at
  // most once per activity.
  void inject(QuickOrderPartsActivity activity);
}
