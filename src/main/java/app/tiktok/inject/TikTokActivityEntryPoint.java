/*
 * Declares the Hilt entry point, installed in the activity component, used to inject members into
 * the activity class it names.
 */
package app.tiktok.inject;

import com.welvodor.calvovan.external.tiktok.activity.TikTokActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = TikTokActivity.class
)
@GeneratedEntryPoint
public interface TikTokActivityEntryPoint {
    void inject(TikTokActivity activity);
}
