/*
 * Declares how the activity component injects members into a ChooseAddInstallationSeriesActivity.
 */
package app.hilt.order;

import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.ChooseAddInstallationSeriesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ChooseAddInstallationSeriesActivity.class)
@InstallIn({ActivityComponent.class})
public interface ChooseAddInstallationSeriesActivityInjector {
    // The caller passes the activity after casting it to this type.
    void inject(ChooseAddInstallationSeriesActivity unsafeCasted);
}
