/*
 * Base activity that injects VerifyCodeActivity through Hilt at most once. Because the listener is
 * registered in the constructor, it is in place before the context first becomes available. When
 * the listener fires, inject casts this activity to ObjectSupplier and the supplied object to
 * VerifyCodeInjector, then fills the activity's members.
 */
package app.bindphone.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.user.ui.activity.bindphone.VerifyCodeActivity;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

/**
 * 输入注册验证码 ，用于绑定新手机使用
 */
public abstract class HiltVerifyCodeBase extends BaseActivity {
    public boolean injected = false;


    public HiltVerifyCodeBase() {
        registerContextListener();
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before the injection call, so later calls return at once, even when this
            // injection threw.
            injected = true;
            @SuppressWarnings("unchecked")
            VerifyCodeActivity temp =
                    UnsafeCasts.unsafeCast(this);
                    ((VerifyCodeInjector) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).get())
                            .inject(temp);
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }
}
