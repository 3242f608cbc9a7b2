package app.order.hilt2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.RequirementDetailActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

/**
 * Base for RequirementDetailActivity that injects its fields once, when the context first becomes
 * available.
 */
public abstract class RequirementDetailActivityInjector extends BaseActivity {
  public boolean injected = false;

  public RequirementDetailActivityInjector() {
    registerOnContextAvailableListener();
  }

  @Override
  public void inject() {
    // Injection is skipped on every call after the first, because the flag is set before
    // injecting.
    if (!injected) {
      injected = true;
      RequirementDetailEntryPoint entryPoint =
          (RequirementDetailEntryPoint) ((c) e_2.a(this)).d();
      entryPoint.injectRequirementDetailActivity((RequirementDetailActivity) e_2.a(this));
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
