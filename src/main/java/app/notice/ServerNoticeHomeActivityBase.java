/*
 * Injects ServerNoticeHomeActivity once, as soon as the activity's context becomes available. The
 * constructor registers a listener that calls injectMembers, and the injected flag turns every
 * call after the first into a no-op.
 */
package app.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.notice.ui.activity.ServerNoticeHomeActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class ServerNoticeHomeActivityBase extends BaseActivity {

  public boolean injected = false;

  public ServerNoticeHomeActivityBase() {
    super();
    registerContextListener();
  }

  @Override
  public void injectMembers() {
    // The flag is set before injecting, so a repeat call, from the listener or elsewhere, does
    // nothing.
    if (!injected) {
      injected = true;
      // Injects this activity once through its generated entry point.
      ((ServerNoticeHomeEntryPoint) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()
      ).injectServerNoticeHome((ServerNoticeHomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }
}
