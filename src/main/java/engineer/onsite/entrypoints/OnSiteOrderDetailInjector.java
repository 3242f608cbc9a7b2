/*
 * A Hilt entry point installed in the activity component; its one method has the component inject
 * the members of an OnSiteOrderDetailActivity, the class given as originating element.
 */
package engineer.onsite.entrypoints;

import com.welvodor.calvovan.service.order.engineer.ui.activity.onsite.OnSiteOrderDetailActivity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OnSiteOrderDetailActivity.class
)
public interface OnSiteOrderDetailInjector {
  void injectOnSiteOrderDetail(OnSiteOrderDetailActivity onSiteOrderDetailActivity);
}
