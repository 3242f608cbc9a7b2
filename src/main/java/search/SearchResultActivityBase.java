/*
 * Gives SearchResultActivity a single Hilt injection. The constructor adds a context-available
 * listener whose callback calls injectIfNeeded, which retrieves the generated component, casts it
 * to SearchResultActivityEntryPoint and injects this object cast to SearchResultActivity. The
 * explicit casts succeed only when the runtime object is both a GeneratedComponentManager and a
 * SearchResultActivity.
 */
package search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import app.topic.model.AppViewModel;

import baseui.BaseActivity2;

import com.welvodor.calvovan.common.ui.activity.SearchResultActivity;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchResultActivityBase<VM extends AppViewModel, T extends ViewDataBinding> extends
        BaseActivity2<VM, T> {
    public boolean injected = false;

    public SearchResultActivityBase() {
        super();

        registerContextListener();
    }

    @Override
    public void injectIfNeeded() {
        // 只注入一次
        if (!injected) {
            // Injection is marked done before it runs, so every later callback skips it.
            injected = true;
            ((SearchResultActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSearchResultActivity((SearchResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context arg0) {
                injectIfNeeded();
            }
        });
    }
}
