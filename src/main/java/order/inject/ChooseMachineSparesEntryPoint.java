/*
 * Exposes an injection method on the activity-level Hilt component for
 * BaseChooseMachineSparesActivity. A caller casts the component to this interface and passes the
 * activity in to have its members filled.
 */
package order.inject;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseChooseMachineSparesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = BaseChooseMachineSparesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseMachineSparesEntryPoint {
    void injectBaseChooseMachineSparesActivity(BaseChooseMachineSparesActivity baseChooseMachineSparesActivity);
}
