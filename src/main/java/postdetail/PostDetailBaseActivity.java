/*
 * Base, extending RefreshPageFragment, that runs Hilt member injection at most once. Its
 * constructor registers a context-available listener that calls injectIfNeeded. That method casts
 * this to the component manager and injects it, typed as PostDetailActivity, through a
 * PostDetailInjector.
 */
package postdetail;

import app.base.mvvm.PageViewModel;
import app.base.mvvm.RefreshPageFragment;

import androidx.databinding.ViewDataBinding;

public abstract class PostDetailBaseActivity<VM extends PageViewModel, T extends ViewDataBinding>
    extends RefreshPageFragment<VM, T> {
  public boolean injected = false;

  public PostDetailBaseActivity() {
    super();
    registerContextListener();
  }

  @Override
  public void injectIfNeeded() {
    if (injected) {
      return;
    }
    // Set before injecting, so a repeated or re-entrant call returns early instead of injecting
    // twice.
    injected = true;
    ((PostDetailInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPostDetailActivity(((com.welvodor.calvovan.post.detail.ui.activity.PostDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        injectIfNeeded();
      }
    });
  }
}
