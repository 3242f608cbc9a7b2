/*
 * Injects fields into SearchOldSparesActivity through a Hilt entry point. The constructor
 * registers a context listener, and once the activity's context becomes available the listener
 * calls injectMembers, which runs injection at most once.
 */
package service.spares;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.spares.old.SearchOldSparesActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchOldSparesBaseActivity extends BaseServiceSearchActivity {
  /**
   * Guards against a second injection if injectMembers is called again after the listener has run.
   */
  private boolean injected = false;

  public SearchOldSparesBaseActivity() {
    registerContextListener();
  }

  @Override
  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((SearchOldSparesInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchOldSpares((SearchOldSparesActivity) UnsafeCasts.unsafeCast(this));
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
