package app.hilt.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.setting.AboutActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AboutActivityInjectorBase extends BaseActivity {
  public boolean injected = false;

  public AboutActivityInjectorBase() {
    // Registered from the constructor so the listener is in place before the activity receives its
    // context and triggers injection.
    registerInjectListener();
  }

  // Injects the activity through its entry point, only once
  @Override
  public void inject() {
    // Both the context listener and a direct call can reach this point; the flag ensures only the
    // first one injects.
    if (!injected) {
      injected = true;
      ((AboutActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAboutActivity((AboutActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean updateAskedResumed = false;

  /**
   * AboutActivity asks for the update info in initViews (onCreate), before its observer collects
   * (from RESUMED on), and the view model's trigger keeps nothing: on the first resume, RESUMED
   * (BaseActivity), it asks again, so the 检查更新 row reads 已是最新版本 or 发现新版本.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (!updateAskedResumed) {
      updateAskedResumed = true;
      initViews();
    }
  }

  private void registerInjectListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
