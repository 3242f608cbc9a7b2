/*
 * Exposes, on the ActivityComponent named in @InstallIn, the single method that fills a
 * B2bPaySubmitSuccessActivity's injected members.
 */
package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.B2bPaySubmitSuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = B2bPaySubmitSuccessActivity.class
)
@GeneratedEntryPoint
public interface B2bPaySubmitSuccessEntryPoint {
  // B2bPaySubmitSuccessActivityInjector calls this at most once per activity instance, guarded by
  // its injected flag.
  void injectB2bPaySubmitSuccessActivity(B2bPaySubmitSuccessActivity activity);
}
