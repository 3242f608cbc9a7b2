package app.fenvenia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ModifyFenveNiaActivity;

/**
 * The constructor registers a context-available callback, so injection happens without subclasses
 * calling inject() themselves.
 */
public abstract class ModifyFenveNiaBaseActivity extends BaseActivity {
  public boolean injected = false;

  public ModifyFenveNiaBaseActivity() {
    registerContextListener();
  }

  @Override
  public void inject() {
    // The flag is set first so the callback and any direct call inject only once. If this is not
    // an ObjectSupplier whose get() implements ModifyFenveNiaInjector, the casts throw.
    if(!injected) {
      injected = true;
      ((ModifyFenveNiaInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectModifyFenveNiaActivity(((ModifyFenveNiaActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        ModifyFenveNiaBaseActivity.this.inject();
      }
    });
  }
}
