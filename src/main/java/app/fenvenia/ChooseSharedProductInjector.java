/*
 * Hilt entry point installed in ActivityComponent, so that component implements it; its one method
 * fills the injected members of the ChooseSharedProductActivity passed in.
 */
package app.fenvenia;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ChooseSharedProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseSharedProductActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ChooseSharedProductInjector {
  public void injectChooseSharedProductActivity(ChooseSharedProductActivity activity);
}
