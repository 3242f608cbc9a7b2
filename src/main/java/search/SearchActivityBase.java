/*
 * Runs Hilt injection for SearchActivity once per instance. A listener registered at construction
 * calls injectIfNeeded when a context is available. That method takes the component from
 * GeneratedComponentManager, views it as SearchActivityEntryPoint and injects this object cast to
 * SearchActivity.
 */
package search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import app.topic.model.AppViewModel;

import baseui.BaseActivity2;

import com.welvodor.calvovan.common.ui.activity.SearchActivity;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchActivityBase<VM extends AppViewModel, T extends ViewDataBinding> extends
        BaseActivity2<VM, T> {
    public boolean injected = false;

    public SearchActivityBase() {
        super();

        registerContextListener();
    }

    @Override
    public void injectIfNeeded() {
        // 只注入一次
        if (!injected) {
            // The flag is raised before injection runs, so a repeated listener callback or a
            // direct call from a subclass returns at the check.
            injected = true;
            ((SearchActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSearchActivity((SearchActivity) UnsafeCasts.unsafeCast(this));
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
