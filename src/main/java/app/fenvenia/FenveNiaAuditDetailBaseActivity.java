package app.fenvenia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaAuditDetailActivity;

/**
 * The constructor registers a context-available callback, so members are injected without any call
 * from FenveNiaAuditDetailActivity itself.
 */
public abstract class FenveNiaAuditDetailBaseActivity extends BaseActivity {
  public boolean injected = false;

  public FenveNiaAuditDetailBaseActivity() {
    registerContextListener();
  }

  @Override
  public void inject() {
    // The flag is set first so the callback and any direct call inject only once. If this is not
    // an ObjectSupplier whose get() implements FenveNiaAuditDetailInjector, the casts throw.
    if(!injected) {
      injected = true;
      ((FenveNiaAuditDetailInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectFenveNiaAuditDetailActivity(((FenveNiaAuditDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        FenveNiaAuditDetailBaseActivity.this.inject();
      }
    });
  }
}
