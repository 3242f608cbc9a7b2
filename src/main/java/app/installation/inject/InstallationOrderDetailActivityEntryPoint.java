package app.installation.inject;

import com.welvodor.calvovan.service.order.engineer.ui.activity.installation.InstallationOrderDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point exposing member injection for InstallationOrderDetailActivity, installed
 * through wl.a like the review entry points.
 */
@InstallIn(value = wl.a.class)
@OriginatingElement(
        topLevelClass = InstallationOrderDetailActivity.class
)
@GeneratedEntryPoint
public interface InstallationOrderDetailActivityEntryPoint {
    void injectInstallationOrderDetailActivity(InstallationOrderDetailActivity activity);
}
