/*
 * Hilt entry point installed in ActivityComponent, so that component implements it; its one method
 * fills the injected members of the AddSharedProductActivity passed in.
 */
package app.fenvenia;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.AddSharedProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddSharedProductActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AddSharedProductInjector {
  public void injectAddSharedProductActivity(AddSharedProductActivity activity);
}
