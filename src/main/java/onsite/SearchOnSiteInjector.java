/*
 * Hilt entry point in the activity component; SearchOnSiteBaseActivity casts its component to this
 * type and calls injectSearchOnSiteSeries on itself.
 */
package onsite;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.SearchOnSiteSeriesActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SearchOnSiteInjector {
  void injectSearchOnSiteSeries(com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.SearchOnSiteSeriesActivity activity);
}
