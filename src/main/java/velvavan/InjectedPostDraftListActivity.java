/*
 * Runs Hilt field injection for PostDraftListActivity at most once. The constructor registers a
 * context listener, and when it fires, injectIfNeeded fetches the generated component and calls
 * injectPostDraftListActivity.
 */
package velvavan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.post.publish.ui.activity.PostDraftListActivity;

/** Injects {@link PostDraftListActivity} once its context becomes available. */
public abstract class InjectedPostDraftListActivity extends BaseActivity {
  public boolean injected = false;

  public InjectedPostDraftListActivity() {
    // Registering in the constructor puts the listener in place before creation starts, when the
    // context first becomes available.
    registerContextListener();
  }

  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // Set before the injection call, so repeat or re-entrant calls do nothing, and a failed
      // injection is not retried.
      injected = true;
      ((PostDraftListComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPostDraftListActivity((PostDraftListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                InjectedPostDraftListActivity.this.injectIfNeeded();
              }
            });
  }
}
