/*
 * Injects a CommonReportActivity as soon as it has a context. The constructor registers a
 * context-available listener, and that listener calls inject, which takes the activity's component
 * and injects through CommonReportEntryPoint.
 */
package app.report.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.report.publish.ui.activity.CommonReportActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CommonReportBaseActivity extends BaseActivity {

  public CommonReportBaseActivity() {
    registerInjector();
  }

  /**
   * Set before injecting, so any later inject call, whether from the listener or elsewhere, does
   * nothing.
   */
  public boolean injected;
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CommonReportEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommonReport((CommonReportActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
