package app.fenvenia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.FenveNiaAuditListActivity;

/**
 * The constructor registers a context-available callback, so members are injected without any call
 * from FenveNiaAuditListActivity itself.
 */
public abstract class FenveNiaAuditListBaseActivity extends BaseActivity {
  public boolean injected = false;

  public FenveNiaAuditListBaseActivity() {
    registerContextListener();
  }

  @Override
  public void inject() {
    // The flag is set first so the callback and any direct call inject only once. If this is not
    // an ObjectSupplier whose get() implements FenveNiaAuditListInjector, the casts throw.
    if(!injected) {
      injected = true;
      ((FenveNiaAuditListInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectFenveNiaAuditListActivity(((FenveNiaAuditListActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        FenveNiaAuditListBaseActivity.this.inject();
      }
    });
  }
}
