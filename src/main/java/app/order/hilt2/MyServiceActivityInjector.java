package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.MyServiceActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

public abstract class MyServiceActivityInjector extends BaseActivity {
  public boolean injected = false;

  public MyServiceActivityInjector() {
    // Hooks injection to context availability, so no subclass needs to call inject() itself.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injection, so repeat calls from the listener or a subclass do nothing.
      injected = true;
      MyServiceEntryPoint entryPoint =
          (MyServiceEntryPoint) ((c) e_2.a(this)).d();
      entryPoint.injectMyServiceActivity((MyServiceActivity) e_2.a(this));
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
