/*
 * Image header built on BaseLinearLayout. The base constructor chain calls initView, which
 * inflates a data-bound layout with a status-bar spacer, an image banner and a web-view area.
 * Callers feed images through setDetailImageEntitys or setImages, send picture clicks to the
 * adapter with setDetailBannerClickListener, and can show the web-view area with set3DViewer.
 * Every setter except the listener setter reads binding, so initView must have finished without
 * throwing.
 */
package com.welvodor.calvovan.base.widget.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.base.widget.base.BaseLinearLayout;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import app.banner.DetailBannerAdapter;
import app.ui.binding.DetailBannerBinding;
import app.post.listener.PictureClickListener;
import app.res4.LayoutRes2;

public class DetailBannerView extends BaseLinearLayout {

    /**
     * Assigned in initView, which runs from the superclass constructor. These fields have no
     * initializers, so that assignment survives.
     */
    public DetailBannerBinding binding;
    public DetailBannerAdapter adapter;

    public DetailBannerView(Context context) {
        super(context);
    }

    @Override
    public void onInitData() {
        super.onInitData();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
    }

    public int getTopLocation(){
        return binding.bannerBar.getLocation();
    }

    @Override
    public void initView(AttributeSet attrs) {
        super.initView(attrs);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutRes2.base_detail_view_banner, this, true);

        ViewGroup.LayoutParams layoutParams = binding.bannerBar.getLayoutParams();
        // Gives the spacer bar the status bar's height.
        layoutParams.height = ImmersionBar.getStatusBarHeight(getContext());
        binding.bannerBar.setLayoutParams(layoutParams);

        adapter = new DetailBannerAdapter();
        // activity was set by initCommon before initView, so the banner's lifecycle observer is
        // tied to the host activity.
        binding.banner.addBannerLifecycleObserver(activity)
                .setAdapter(adapter)
                .setPageTransformer(new AlphaPageTransformer());

        DetailBannerIndicator indicator = new DetailBannerIndicator(getContext());
        binding.banner.setIndicator(indicator);
    }

    public void set3DViewer(String url){
        WebView webView = binding.webView;
        WebViewInjector.webkitWebViewLoadUrl(webView,url);
        webView.loadUrl(url);
        // An empty url hides the area. The click listener is still attached, and it opens a web
        // view activity with the same url.
        binding.contentLayout.setVisibility(StringUtils.isEmpty(url)? GONE:VISIBLE);
        ClickUtils.applyClickListener(binding.contentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                CommonJumpUtil.jumpWebViewActivity("3D视图", url);
            }
        });
    }

    public void setDetailBannerClickListener(PictureClickListener listener){
        // adapter stays null when initView failed inside initCommon, so the listener is dropped
        // instead of throwing.
        if(adapter != null){
            adapter.setListener(listener);
        }
    }

    /**
     * 设置数据
     * @param list
     */
    public void setDetailImageEntitys(List<DetailImageEntity> list){
        // list must not be null. Null entries and entries with empty image URLs are skipped, e.g.
        // [A with url1, null, B with ""] yields [url1].
        List<String> urlList = new ArrayList<>();
        for(DetailImageEntity entity: list){
            if(entity == null){
                continue;
            }
            if(!TextUtils.isEmpty(entity.getImageUrl())){
                urlList.add(entity.getImageUrl());
            }
        }
        setImages(urlList);
    }

    /**
     * 设置数据
     * @param urlList
     */
    public void setImages(List<String> urlList){
        // An empty result hides the banner. Otherwise the URLs go to the banner and it is shown.
        if(ListUtils.isListEmpty(urlList)){
            binding.banner.setVisibility(GONE);
        }else{
            binding.banner.setDatas(urlList);
            binding.banner.setVisibility(VISIBLE);
        }
    }


    public DetailBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
