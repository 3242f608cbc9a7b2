package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.B2bPayActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

public abstract class B2bPayActivityInjector extends BaseActivity {
  public boolean injected = false;

  public B2bPayActivityInjector() {
    // Registered in the constructor so injection happens as soon as a context is available, with
    // no subclass action.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so repeated calls do not inject twice.
      injected = true;
      B2bPayEntryPoint entryPoint =
          (B2bPayEntryPoint) ((c) e_2.a(this)).d();
      entryPoint.injectB2bPayActivity((B2bPayActivity) e_2.a(this));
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
