/*
 * Installs an entry point in the activity component so Hilt can fill
 * SearchEmergencyProductActivity's injected members on request.
 */
package order.emergency.hilt;

import com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.SearchEmergencyProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = SearchEmergencyProductActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SearchEmergencyProductEntryPoint {
    // Called from injectOnce with the activity itself, after the flag is set.
    void injectSearchEmergencyProductActivity(SearchEmergencyProductActivity activity);
}
