/*
 * Performs Hilt member injection for the search activity at most once per instance. The
 * constructor registers a context-available listener, which calls inject(). inject() fetches the
 * activity's generated component and hands this object, cast to SearchMassProdMachineActivity, to
 * the SearchMassProdMachineInjector entry point.
 */
package order.mass.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;
import com.welvodor.calvovan.service.order.client.ui.activity.machine.mass.SearchMassProdMachineActivity;

public abstract class BaseSearchMassProdMachineActivity extends BaseServiceSearchActivity {
  public boolean injected = false;

  public BaseSearchMassProdMachineActivity() {
    super();
    this.setupInjectionListener();
  }

  @Override
  public void inject() {
    // The flag is set before the injection call, so any later call returns at once, even if the
    // first injection threw.
    if (!injected) {
      injected = true;
      ((SearchMassProdMachineInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchMassProdMachineActivity((SearchMassProdMachineActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupInjectionListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
