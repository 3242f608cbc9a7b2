/*
 * Declares how the activity component injects members into a BookInstallationServerActivity.
 */
package app.hilt.order;

import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.BookInstallationServerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BookInstallationServerActivity.class)
@InstallIn({ActivityComponent.class})
public interface BookInstallationServerActivityInjector {
    // The caller passes the activity after casting it to this type.
    void inject(BookInstallationServerActivity unsafeCasted);
}
