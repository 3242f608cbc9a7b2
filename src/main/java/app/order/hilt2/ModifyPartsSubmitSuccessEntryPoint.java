/*
 * Declares, for the ActivityComponent named in @InstallIn, the call that fills a
 * ModifyPartsSubmitSuccessActivity's injected members.
 */
package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.ModifyPartsSubmitSuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = ModifyPartsSubmitSuccessActivity.class
)
@GeneratedEntryPoint
public interface ModifyPartsSubmitSuccessEntryPoint {
  // Reached only through ModifyPartsSubmitSuccessActivityInjector.inject(), whose flag limits it
  // to one call per activity instance.
  void injectModifyPartsSubmitSuccessActivity(ModifyPartsSubmitSuccessActivity activity);
}
