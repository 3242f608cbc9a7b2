package app.fenvenia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaHomeActivity;

/**
 * The constructor registers a context-available callback, so members are injected without any call
 * from FenveNiaHomeActivity itself.
 */
public abstract class FenveNiaHomeBaseActivity extends BaseActivity {
  public boolean injected = false;

  public FenveNiaHomeBaseActivity() {
    registerContextListener();
  }

  @Override
  public void inject() {
    // The flag is set first so the callback and any direct call inject only once. If this is not
    // an ObjectSupplier whose get() implements FenveNiaHomeInjector, the casts throw.
    if(!injected) {
      injected = true;
      ((FenveNiaHomeInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectFenveNiaHomeActivity(((FenveNiaHomeActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        FenveNiaHomeBaseActivity.this.inject();
      }
    });
  }
}
