/*
 * Exposes an injection method on the activity-level Hilt component. HiltCartBottomActivityBase
 * casts that component to this type and passes the activity in, which fills its injected members.
 */
package order.inject;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartBottomActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = BaseCartBottomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CartBottomEntryPoint {
    void injectBaseCartBottomActivity(BaseCartBottomActivity baseCartBottomActivity);
}
