package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.ModifyPartsSubmitSuccessActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

public abstract class ModifyPartsSubmitSuccessActivityInjector extends BaseActivity {
  public boolean injected = false;

  public ModifyPartsSubmitSuccessActivityInjector() {
    // The listener is added in the constructor so inject() runs when a context becomes available.
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException if e_2.a(this) or its d() result is not the expected
      // type.
      ModifyPartsSubmitSuccessEntryPoint entryPoint =
          (ModifyPartsSubmitSuccessEntryPoint) ((c) e_2.a(this)).d();
      entryPoint.injectModifyPartsSubmitSuccessActivity((ModifyPartsSubmitSuccessActivity) e_2.a(this));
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
