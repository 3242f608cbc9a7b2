/*
 * Hilt entry point installed in the activity component, through which BookOnSiteServerActivity
 * receives its members via injectBookOnSiteServer.
 */
package onsite;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.BookOnSiteServerActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BookOnSiteInjector {
  void injectBookOnSiteServer(com.welvodor.calvovan.service.order.client.ui.activity.service.onsite.BookOnSiteServerActivity activity);
}
