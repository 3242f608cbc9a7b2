/*
 * Image carousel on BaseLinearLayout with no status-bar spacer or web-view area. initView, run
 * from the base constructor, inflates the banner layout, attaches a new adapter with an alpha page
 * transformer, and installs the page-count text indicator. Data enters through
 * setDetailImageEntitys, which keeps only non-empty URLs, before setImages sets the banner's
 * visibility.
 */
package com.welvodor.calvovan.base.widget.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.widget.base.BaseLinearLayout;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import app.banner.IntroBannerAdapter;
import app.ui.binding.BannerBinding;
import app.post.listener.PictureClickListener;
import app.res4.LayoutRes2;

public class IntroduceBannerView extends BaseLinearLayout {

    public BannerBinding binding;
    public IntroBannerAdapter adapter;

    public IntroduceBannerView(Context context) {
        super(context);
    }

    @Override
    public void initView(AttributeSet attrs) {
        super.initView(attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutRes2.base_introduce_view_banner, this, true);
        adapter = new IntroBannerAdapter();
        // Relies on initCommon having set activity first. If the context has no ComponentActivity,
        // the cast fails earlier and this never runs.
        binding.bannerView.addBannerLifecycleObserver(activity)
                .setAdapter(adapter)
                .setPageTransformer(new AlphaPageTransformer());

        DetailBannerIndicator indicator = new DetailBannerIndicator(getContext());
        binding.bannerView.setIndicator(indicator);
    }

    @Override
    public void onInitData() {
        super.onInitData();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
    }

    public void setDetailBannerClickListener(PictureClickListener listener){
        // A null adapter means setup failed, so the call does nothing.
        if(adapter != null){
            adapter.setListener(listener);
        }
    }

    /**
     * 设置数据
     * @param list
     */
    public void setDetailImageEntitys(List<DetailImageEntity> list){
        // Requires a non-null list. For example, three entities, one null and one with an empty
        // URL, give a one-URL list.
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
        // The carousel is hidden when no URLs remain, so input whose URLs are all empty blanks it.
        if(ListUtils.isListEmpty(urlList)){
            binding.bannerView.setVisibility(GONE);
        }else{
            binding.bannerView.setDatas(urlList);
            binding.bannerView.setVisibility(VISIBLE);
        }
    }


    public IntroduceBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntroduceBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
