/*
 * Supplies a web layout built from one WebView, inflated once without a parent; getLayout and
 * getWebView both return that same instance.
 */
package app.privacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.IWebLayout;

import app.res2.LayoutIds;

public class WebLayout implements IWebLayout {

    public WebView mWebView = null;

    public WebLayout(Context context) {
        // The cast fails with ClassCastException if the layout's top view is not a WebView.
        mWebView = (WebView) LayoutInflater.from(context).inflate(LayoutIds.common_view_layout_web, null);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return mWebView;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return mWebView;
    }

}
