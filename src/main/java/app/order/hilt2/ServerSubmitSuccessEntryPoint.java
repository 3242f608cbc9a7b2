/*
 * Entry point installed in ActivityComponent through which ServerSubmitSuccessActivityInjector
 * fills a ServerSubmitSuccessActivity's injected members.
 */
package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.ServerSubmitSuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = ServerSubmitSuccessActivity.class
)
@GeneratedEntryPoint
public interface ServerSubmitSuccessEntryPoint {
  // Called at most once per activity instance, guarded by the injector's injected flag.
  void injectServerSubmitSuccessActivity(ServerSubmitSuccessActivity activity);
}
