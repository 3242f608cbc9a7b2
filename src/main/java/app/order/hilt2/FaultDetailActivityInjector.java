package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.FaultDetailActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

public abstract class FaultDetailActivityInjector extends BaseActivity {
  public boolean injected = false;

  public FaultDetailActivityInjector() {
    // Registering in the constructor makes injection run once a context is available, without
    // subclass action.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set first, so later calls from the listener or elsewhere inject nothing.
      injected = true;
      FaultDetailEntryPoint entryPoint =
          (FaultDetailEntryPoint) ((c) e_2.a(this)).d();
      entryPoint.injectFaultDetailActivity((FaultDetailActivity) e_2.a(this));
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
