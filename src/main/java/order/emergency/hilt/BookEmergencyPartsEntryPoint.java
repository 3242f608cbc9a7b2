/*
 * Declares a Hilt entry point on the activity component, through which
 * BookEmergencyPartsActivity's fields are injected from that component's bindings.
 */
package order.emergency.hilt;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.BookEmergencyPartsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = BookEmergencyPartsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BookEmergencyPartsEntryPoint {
    // Performs members injection on the given activity, using bindings of the ActivityComponent
    // this interface is installed in.
    void injectBookEmergencyPartsActivity(BookEmergencyPartsActivity activity);
}
