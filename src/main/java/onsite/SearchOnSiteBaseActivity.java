/*
 * Base for the on-site series search activity that performs Hilt member injection once. The
 * constructor registers a listener that calls inject when a context becomes available. inject sets
 * the flag, then casts this to the component manager, fetches its component as a
 * SearchOnSiteInjector and injects itself as a SearchOnSiteSeriesActivity. Any later call returns
 * early because of the flag.
 */
package onsite;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseServiceSearchActivity;

public abstract class SearchOnSiteBaseActivity extends BaseServiceSearchActivity {
  public boolean injected = false;

  public SearchOnSiteBaseActivity() {
    super();
    registerContextListener();
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((SearchOnSiteInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchOnSiteSeries(((com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.SearchOnSiteSeriesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }
}
