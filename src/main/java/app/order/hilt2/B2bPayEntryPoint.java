/*
 * Declares the one call that the activity-level component, installed through
 * @InstallIn(ActivityComponent), must offer so B2bPayActivityInjector can fill a B2bPayActivity's
 * injected members.
 */
package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.B2bPayActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = B2bPayActivity.class
)
@GeneratedEntryPoint
public interface B2bPayEntryPoint {
  void injectB2bPayActivity(B2bPayActivity activity);
}
