/*
 * Injects OtherHomePageActivity's members when its context becomes available. The constructor adds
 * a context listener whose callback calls inject; inject casts the activity to ObjectSupplier,
 * takes OtherHomePageEntryPoint from it and passes the activity in.
 */
package homepage.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.user.ui.activity.homepage.CommonHomePageActivity;
import com.welvodor.calvovan.user.ui.activity.homepage.OtherHomePageActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

public abstract class OtherHomePageInjectingActivity extends CommonHomePageActivity {
  public boolean injected = false;

  // Runs the generated member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // Flagged before injecting, so a second call to inject, from the listener or elsewhere,
      // returns without injecting again.
      injected = true;

      ((OtherHomePageEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get()).injectOtherHomePage((OtherHomePageActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public OtherHomePageInjectingActivity() {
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
