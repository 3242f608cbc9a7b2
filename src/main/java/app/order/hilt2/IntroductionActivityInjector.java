/*
 * Injects an IntroductionActivity's dependencies at most once, driven by the context-available
 * callback registered in the constructor or by an inherited inject() call.
 */
package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.IntroductionActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class IntroductionActivityInjector extends BaseActivity {
  public boolean injected = false;

  public IntroductionActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The component comes from this activity's own GeneratedComponentManager, so the code works
      // only when the concrete activity also implements that interface.
      IntroductionEntryPoint entryPoint =
          (IntroductionEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      entryPoint.injectIntroductionActivity((IntroductionActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
