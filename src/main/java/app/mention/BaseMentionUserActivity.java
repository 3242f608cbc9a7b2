/*
 * Abstract paged-search activity that runs dependency injection once, when the activity's context
 * becomes available. inject() treats the activity as an object supplier, uses its generated
 * component as the mention-user entry point and injects into it as a ChooseMentionUserActivity, so
 * that cast succeeds only for that activity or its subclasses.
 */
package app.mention;

import android.content.Context;
import android.os.Parcelable;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import app.hilt.internal.ObjectSupplier;

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq;
import com.welvodor.calvovan.base.widget.search.PageSearchActivity;
import com.welvodor.calvovan.external.tiktok.comment.activity.ChooseMentionUserActivity;

public abstract class BaseMentionUserActivity<Request extends JaPageReq, Response extends Parcelable> extends PageSearchActivity<Request, Response> {
    /**
     * Guards inject() so the component injects at most once, even if both the context listener and
     * a subclass call it.
     */
    public boolean injected = false;

    public BaseMentionUserActivity(String title, String searchHint) {
        super(title, searchHint);
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        registerInjectionListener();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ChooseMentionUserEntryPoint) ((ObjectSupplier) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChooseMentionUserActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects once a context becomes available
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
