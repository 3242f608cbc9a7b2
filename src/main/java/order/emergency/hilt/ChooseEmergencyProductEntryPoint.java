/*
 * Exposes an ActivityComponent entry point that lets Hilt inject the fields of
 * ChooseEmergencyProductActivity from the activity's component.
 */
package order.emergency.hilt;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.ChooseEmergencyProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ChooseEmergencyProductActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChooseEmergencyProductEntryPoint {
    // Filling the activity's injectable fields happens here, so call it once the activity's
    // component exists.
    void injectChooseEmergencyProductActivity(ChooseEmergencyProductActivity activity);
}
