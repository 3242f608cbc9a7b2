package app.address.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.welvodor.calvovan.address.ui.activity.AddressListActivity;
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;

import app.hilt.internal.c;
import app.hilt.internal.e_2;

public abstract class AbstractAddressListActivity extends BaseActivity {
  /**
   * Set on the first call, so members are filled at most once even if the context-available
   * callback fires more than once.
   */
  public boolean injected = false;

  public AbstractAddressListActivity() {
    // Registered in the constructor so injection runs as soon as a context is available during
    // creation.
    registerContextListener();
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so a re-entrant call returns early.
    injected = true;
    ((AddressListEntryPoint) ((c) e_2.a(this)).d()).inject((AddressListActivity) e_2.a(this));
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }
}
