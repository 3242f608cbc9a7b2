/*
 * Title block for a single product on the detail screen: it shows the name, description and tag
 * chips from a DetailTitleEntity, plus a compare toggle and a nested means view. setFragmentNetVm
 * passes the view model to the nested means view and observes its title. Each new title runs
 * setData, which stores the entity that the click and long-click handlers read later. Tapping the
 * compare area, once the login and network check passes, either removes the title from comparison
 * or adds it along with the tapped view's screen rect. Long-pressing the name or description opens
 * a text menu popup that carries a share request.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.ViewUtils;

import app.databinding6.DetailMeansFullBinding;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.detail.ids.DetailViewId;
import app.detail.model.IndexedRect;
import app.ui.util.LoginGuard;
import app.detail.PkDetailViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailMeansProductView extends BaseDetailContentView {
    private DetailMeansFullBinding binding;

    private DetailTitleEntity titleEntity;

    /**
     * H5 base address plus the model-detail share path, handed to each text menu popup.
     */
    private final String shareUrl = BaseConstant.Config.URL_H5 + "h5/share/modelsDetail/";//产品详情路径

    public DetailMeansProductView(Context context) {
        super(context);
    }

    public DetailMeansProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailMeansProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.pkLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Does nothing unless the login and network check passes.
                if (!LoginGuard.checkLoginAndNetwork()) return;
                // The compared flag comes from the title stored by the last setData: titles that
                // are compared are removed, and all others are added.
                if (BooleanUtils.isTrue(titleEntity.isContrast())) {
                    //移除
                    fragmentNetVm.cancelPkFromTitle();
                } else {
                    //加入
                    Rect rect = ViewUtils.getViewRect(v);
                    // Wraps the tapped view's rect with a fixed index of 1 before passing it to
                    // addPkFromTitle.
                    IndexedRect ir = new IndexedRect(1, rect);
                    fragmentNetVm.addPkFromTitle(ir);
                }
            }
        });
        binding.nameText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Builds a share request from the current title and shows a text menu anchored to
                // the name, carrying the name text, the share URL and the request. Returning false
                // leaves the long click unconsumed.
                GetShareIdReq model = buildShareRequest(titleEntity);
                TextMenuPopupWindow popupWindow = new TextMenuPopupWindow(getContext(), model.getTitle(), shareUrl, model);
                popupWindow.showOnAnchor(binding.nameText);
                return false;
            }
        });

        binding.descText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same as the name handler, except that the popup gets the description text and is
                // anchored to the description view.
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
        // Attaches the inflated layout to this view; initListeners and setData both dereference
        // binding, so it must exist before they run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_means_product, this, true);

    }


    //构建分享需要的数据
    private GetShareIdReq buildShareRequest(DetailTitleEntity entity) {
        // Fills a share request from the title. The name becomes the title and desc the memo. The
        // type is "1" when the item type is 2 and "2" otherwise. The id goes into a request map
        // under key "id" and is also appended to the detail API path to form the URL, and the
        // logged-in user's id is attached. For id abc the URL ends in api/v1/detail/index/abc.
        GetShareIdReq model = new GetShareIdReq();
        model.setTitle(entity.getName());
        model.setMemo(entity.getDesc());
        if (entity.getItemType() == 2) {
            model.setType("1");
        } else {
            model.setType("2");
        }
        String id = entity.getId();
        String reqDataUrl = BaseConstant.Config.URL_JA_CALVOVAN + "api/v1/detail/index/" + id;
        Map<String, String> requrl = new HashMap<>();
        requrl.put("id", id);//传递参数
        model.setReqData(requrl);//请求接口
        model.setUrl(reqDataUrl);//分享出去时传递的url
        model.setUserId(LoginHelper.INSTANCE.getUserId());
        return model;
    }


    /**
     * Rebuilds the block on every title. Old tag chips are removed and one chip is inflated per
     * tag, and the chip row is hidden when the list is empty. Both the compare label and the
     * selected state of the compare area follow the title's compared flag.
     */
    public void setData(DetailTitleEntity titleEntity) {
        this.titleEntity = titleEntity;
        binding.nameText.setText(titleEntity.getName());
        binding.descText.setContent(titleEntity.getDesc());

        binding.flexBoxLayout.removeAllViews();
        List<TagEntity> list = titleEntity.getTags();
        if (CollectionUtils.isListEmpty(list)) {
            binding.flexBoxLayout.setVisibility(GONE);
        } else {
            for (int i = 0; i < list.size(); i++) {
                // Inflated without a parent, so the chip gets the flex box's default layout params
                // when it is added.
                View view = LayoutInflater.from(getContext()).inflate(DetailLayout.detail_flex_tag, null, false);
                TextView textView = view.findViewById(DetailViewId.tvw_text);
                textView.setText(list.get(i).getTitle());
                binding.flexBoxLayout.addView(view);
            }
            binding.flexBoxLayout.setVisibility(VISIBLE);
        }

        boolean isAdd = BooleanUtils.isTrue(titleEntity.isContrast());
        if (isAdd) {
            binding.pkText.setText(DetailString.detail_cancel_contrast);
        } else {
            binding.pkText.setText(DetailString.detail_add_contrast);
        }
        binding.pkLayout.setSelected(isAdd);
    }


    @Override
    public void setFragmentNetVm(PkDetailViewModel fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);
        // The nested means view receives the same view model and registers its own title observer
        // on it.
        binding.meansView.setFragmentNetVm(fragmentNetVm);
        fragmentNetVm.getTitle().observe(activity, new Observer<DetailTitleEntity>() {
            @Override
            public void onChanged(DetailTitleEntity detailTitleEntity) {
                setData(detailTitleEntity);
            }
        });
    }
}
