/*
 * Single-method entry point on ActivityComponent that IntroductionActivityInjector uses to fill an
 * IntroductionActivity's injected members.
 */
package app.order.hilt2;

import com.welvodor.calvovan.service.order.client.ui.activity.IntroductionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = IntroductionActivity.class
)
@GeneratedEntryPoint
public interface IntroductionEntryPoint {
  void injectIntroductionActivity(IntroductionActivity activity);
}
