/*
 * Title block for a series: it inflates a layout with the name, description, tag chips and a
 * nested means view, and opens a text menu popup when the name or description is long-pressed.
 * setFragmentNetVm hands the view model to the nested means view and observes the title. Each
 * title runs setData, which stores the entity that the long-press handlers read. Unlike the
 * product block it has no compare control, and its share path points to the series detail page.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import app.databinding6.DetailMeansBinding;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;
import app.detail.PkDetailViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailMeansSeriesView extends BaseDetailContentView {
    private DetailMeansBinding binding;

    private DetailTitleEntity titleEntity;

    /**
     * H5 base address plus the series-detail share path, handed to each text menu popup.
     */
    private final String shareUrl = BaseConstant.Config.URL_H5+"h5/share/seriesDetail/";//系列详情路径

    public DetailMeansSeriesView(Context context) {
        super(context);
    }

    public DetailMeansSeriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailMeansSeriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        binding.nameText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The share request is rebuilt on every long press from the latest stored title,
                // so it follows title updates. Returning false leaves the event unconsumed.
                GetShareIdReq model = buildShareRequest(titleEntity);
                TextMenuPopupWindow popupWindow = new TextMenuPopupWindow(getContext(), model.getTitle(), shareUrl, model);
                popupWindow.showOnAnchor(binding.nameText);
                return false;
            }
        });

        binding.descText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                GetShareIdReq model = buildShareRequest(titleEntity);
                TextMenuPopupWindow popupWindow = new TextMenuPopupWindow(getContext(), model.getMemo(), shareUrl, model);
                popupWindow.showOnAnchor(binding.descText);
                return false;
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        // Must run before initListeners and setData, both of which dereference binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_means_series, this, true);
    }

    //构建分享需要的数据
    private GetShareIdReq buildShareRequest(DetailTitleEntity entity) {
        GetShareIdReq model = new GetShareIdReq();
        model.setTitle(entity.getName());
        model.setMemo(entity.getDesc());
        if(entity.getItemType() == 2){
            model.setType("1");
        }else{
            model.setType("2");
        }
        String id = entity.getId();
        String reqDataUrl = BaseConstant.Config.URL_JA_CALVOVAN + "api/v1/detail/index/"+id;
        Map<String,String> requrl = new HashMap<>();
        requrl.put("id",id);//传递参数
        model.setReqData(requrl);//请求接口
        model.setUrl(reqDataUrl);//分享出去时传递的url
        model.setUserId(LoginHelper.INSTANCE.getUserId());
        return model;
    }

    public void setData(DetailTitleEntity titleEntity){
        this.titleEntity = titleEntity;
        binding.nameText.setText(titleEntity.getName());
        binding.descText.setContent(titleEntity.getDesc());

        //tag
        binding.flexBoxLayout.removeAllViews();
        // Existing chips are removed first so repeated title updates never stack tags; an empty
        // list hides the row.
        List<TagEntity> list = titleEntity.getTags();
        if(CollectionUtils.isListEmpty(list)){
            binding.flexBoxLayout.setVisibility(GONE);
        }else{
            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(DetailLayout.detail_flex_tag, null, false);
                TextView textView = view.findViewById(DetailViewId.tvw_text);
                textView.setText(list.get(i).getTitle());
                binding.flexBoxLayout.addView(view);
            }
            binding.flexBoxLayout.setVisibility(VISIBLE);
        }

    }

    @Override
    public void setFragmentNetVm(PkDetailViewModel fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);
        // The nested means view registers its own title observer on the same view model.
        binding.meansView.setFragmentNetVm(fragmentNetVm);
        fragmentNetVm.getTitle().observe(activity, new Observer<DetailTitleEntity>() {
            @Override
            public void onChanged(DetailTitleEntity detailTitleEntity) {
                setData(detailTitleEntity);
            }
        });
    }
}
