package app.installation.inject;

import com.welvodor.calvovan.service.order.engineer.ui.activity.installation.InstallationOrderDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point exposing member injection for InstallationOrderDetailActivity, installed
 * through dagger.hilt.android.components.ActivityComponent like the review entry points.
 */
@InstallIn(value = dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
        topLevelClass = InstallationOrderDetailActivity.class
)
@GeneratedEntryPoint
public interface InstallationOrderDetailActivityEntryPoint {
    void injectInstallationOrderDetailActivity(InstallationOrderDetailActivity activity);
}
