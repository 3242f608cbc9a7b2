package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.OrderDetailActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

public abstract class OrderDetailActivityInjector extends BaseActivity {
  public boolean injected = false;

  public OrderDetailActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    // This is a once-only guard; because the flag is public, clearing it would allow injecting
    // again.
    if (!injected) {
      injected = true;
      OrderDetailEntryPoint entryPoint =
          (OrderDetailEntryPoint) ((c) e_2.a(this)).d();
      // The activity cast throws unless e_2.a(this) yields an OrderDetailActivity.
      entryPoint.injectOrderDetailActivity((OrderDetailActivity) e_2.a(this));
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
