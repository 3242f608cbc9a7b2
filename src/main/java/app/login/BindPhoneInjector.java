/*
 * Declares a Hilt entry point installed in the activity component; its one method injects
 * dependencies into a WXBindPhoneActivity and is what BindPhoneInjectActivity calls.
 */
package app.login;

import com.welvodor.calvovan.external.third.login.ui.activity.WXBindPhoneActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WXBindPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindPhoneInjector {
    void injectBindPhone(WXBindPhoneActivity wxBindPhoneActivity);
}
