package app.pk.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.hilt.internal.Casts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity;
import com.welvodor.calvovan.pk.ui.activity.ChangeProductActivity;

public abstract class ChangeProductInjectActivity extends BaseActivity {
    public boolean injected = false;

    public ChangeProductInjectActivity() {
        // Registering in the constructor makes injection run when the context is available, before
        // subclass onCreate code.
        injectMembers();
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeat call or a failed injection is never
            // retried.
            injected = true;
            ((ChangeProductEntryPoint) ((ObjectSupplier) Casts.cast(this)).get()).
                    injectChangeProductActivity((ChangeProductActivity) Casts.cast(this));
        }
    }

    // 添加自动注入逻辑到Activity中
    public void injectMembers() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        ChangeProductInjectActivity.this.inject();
                    }
                });
    }
}
