/*
 * Runs Hilt member injection for a SearchProductActivity. The constructor forwards its arguments
 * to PageSearchActivity, then registers a listener that calls injectActivity once the context is
 * available. That method takes the generated component from this object, treats it as
 * SearchProductActivityInjector and injects this instance.
 */
package app.post.hilt;

import android.content.Context;
import android.os.Parcelable;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq;
import com.welvodor.calvovan.base.widget.search.PageSearchActivity;
import com.welvodor.calvovan.post.base.ui.activity.SearchProductActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Request and Response are only passed through to PageSearchActivity; injection does not depend on
 * them.
 */
public abstract class HiltSearchProductActivity<Request extends JaPageReq, Response extends Parcelable> extends PageSearchActivity<Request, Response> {

    public HiltSearchProductActivity(String activityName, String searchTitle) {
        super(activityName, searchTitle);
        registerOnContextAvailableListener();
    }

    public boolean injected = false;

    @Override
    public void injectActivity() {
        if (!injected) {
            // Set first, so repeated calls do nothing.
            injected = true;
            ((SearchProductActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSearchProduct((SearchProductActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }
}
