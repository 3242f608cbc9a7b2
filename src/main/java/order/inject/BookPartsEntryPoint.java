/*
 * Exposes an injection method on the activity-level Hilt component. HiltBookPartsActivityBase
 * casts that component to this type and passes the activity in, which fills its injected members.
 */
package order.inject;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseBookPartsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = BaseBookPartsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookPartsEntryPoint {
    void injectBaseBookPartsActivity(BaseBookPartsActivity baseBookPartsActivity);
}
