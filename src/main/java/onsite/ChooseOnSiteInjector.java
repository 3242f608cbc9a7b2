/*
 * Hilt entry point installed in the activity component, through which ChooseOnSiteSeriesActivity
 * receives its members via injectChooseOnSiteSeries.
 */
package onsite;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.ChooseOnSiteSeriesActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ChooseOnSiteInjector {
  void injectChooseOnSiteSeries(com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.ChooseOnSiteSeriesActivity activity);
}
