/*
 * Hilt entry point installed in ActivityComponent; HiltVerifyCodeBase casts the object from its
 * ObjectSupplier to this type and calls inject with the VerifyCodeActivity.
 */
package app.bindphone.hilt;

import com.welvodor.calvovan.user.ui.activity.bindphone.VerifyCodeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * 输入注册验证码 ，用于绑定新手机使用
 */
@OriginatingElement(
        topLevelClass = VerifyCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyCodeInjector {
    void inject(VerifyCodeActivity activity);
}
