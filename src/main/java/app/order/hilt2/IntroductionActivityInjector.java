package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.IntroductionActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

/**
 * Base class that injects IntroductionActivity; inject() is public and may also be called
 * directly.
 */
public abstract class IntroductionActivityInjector extends BaseActivity {
  public boolean injected = false;

  public IntroductionActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Marked before the entry point runs, so a second call is a no-op.
      injected = true;
      IntroductionEntryPoint entryPoint =
          (IntroductionEntryPoint) ((c) e_2.a(this)).d();
      entryPoint.injectIntroductionActivity((IntroductionActivity) e_2.a(this));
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
