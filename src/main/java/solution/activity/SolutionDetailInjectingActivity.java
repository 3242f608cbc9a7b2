/*
 * Injects SolutionDetailActivity's members when its context becomes available. The constructor
 * adds a listener that calls inject, and inject obtains SolutionDetailEntryPoint through the
 * activity's ObjectSupplier cast and passes the activity.
 */
package solution.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.solution.ui.activity.SolutionDetailActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class SolutionDetailInjectingActivity extends BaseActivity {
  public boolean injected = false;

  // Runs the generated member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // Set first so a repeated inject call leaves already injected members untouched.
      injected = true;

      ((SolutionDetailEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectSolutionDetail((SolutionDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public SolutionDetailInjectingActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
