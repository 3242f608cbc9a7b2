package app.report.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.report.publish.ui.activity.ChooseClassifyActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ChooseClassifyActivity. It injects the activity as soon as its context becomes
 * available.
 */
public abstract class ChooseClassifyBaseActivity extends BaseActivity {

  /**
   * Registering in the constructor means the listener is in place before the context becomes
   * available.
   */
  public ChooseClassifyBaseActivity() {
    registerInjector();
  }

  // Guards against injecting more than once.
  public boolean injected;
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ChooseClassifyEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChooseClassify((ChooseClassifyActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean classifyAskedResumed = false;

  /**
   * ChooseClassifyActivity asks for the classes in initData (onCreate), before its observer collects
   * (from RESUMED on), and the view model's trigger keeps nothing: on the first resume, RESUMED
   * (BaseActivity), it asks again, so the screen opens with the classes.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (!classifyAskedResumed) {
      classifyAskedResumed = true;
      initData();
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
