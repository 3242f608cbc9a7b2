/*
 * Declares a Hilt entry point installed in the activity component; its one method injects
 * dependencies into a WXVerifyCodeActivity and is what VerifyCodeInjectActivity calls.
 */
package app.login;

import com.welvodor.calvovan.external.third.login.ui.activity.WXVerifyCodeActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WXVerifyCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyCodeInjector {
    void injectVerifyCode(WXVerifyCodeActivity wxVerifyCodeActivity);
}
