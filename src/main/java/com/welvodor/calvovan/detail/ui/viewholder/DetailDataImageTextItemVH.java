/*
 * Binds one downloadable document row: a format icon, a title with a version suffix, a
 * description, a download indicator, and a bottom bar with view, rating, share and like areas. The
 * constructor wires the click handlers once. Each handler reads the entity that bindData last
 * stored, so bindData must run before any click is handled. Each click area reports to its own
 * callback on the listener given through setListener. In edit mode the row click also toggles
 * selection locally.
 */
package com.welvodor.calvovan.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataContentItemEntity;
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.detail.ui.widget.DocTitleView;

import app.detail.ids.DetailDrawable;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;

import app.detail.listener.DetailDataItemListener;

import app.means.MeansUtil;

import baseres.DrawableIds;

import app.toast.ToastHelper;

/**
 * - 描述：数据下载，图文ViewHolder
 */
public class DetailDataImageTextItemVH extends HouseBaseViewHolder {

    /**
     * View references are looked up once when the holder is created and reused every time it is
     * rebound to another entity.
     */
    private final View dividerView = getView(DetailViewId.v_divid);
    private final ImageView selectIcon = (ImageView) getView(DetailViewId.ivw_select);
    private final ImageView formatImage = (ImageView) getView(DetailViewId.ivw_image_text);
    private final RelativeLayout textLayout = (RelativeLayout) getView(DetailViewId.rlt_text);
    private final DocTitleView titleVersionView = (DocTitleView) getView(DetailViewId.tvw_title_version);
    private final ImageView uploadIcon = (ImageView) getView(DetailViewId.ivw_upload);
    private final TextView descView = (TextView) getView(DetailViewId.tvw_desc);
    private final ImageView moreIcon = (ImageView) getView(DetailViewId.ivw_more);
    private final LinearLayout lookLayout = (LinearLayout) getView(DetailViewId.llt_look);
    private final LinearLayout ratingLayout = (LinearLayout) getView(DetailViewId.llt_rating);
    private final LinearLayout shareLayout = (LinearLayout) getView(DetailViewId.llt_share);
    private final LinearLayout zanLayout = (LinearLayout) getView(DetailViewId.llt_zan);
    private final TextView lookCountView = (TextView) getView(DetailViewId.tvw_look_count);
    private final TextView ratingView = (TextView) getView(DetailViewId.tvw_rating);
    private final TextView shareView = (TextView) getView(DetailViewId.tvw_share);
    private final ImageView zanIcon = (ImageView) getView(DetailViewId.ivw_zan);
    private final TextView zanView = (TextView) getView(DetailViewId.tvw_zan);

    /**
     * Entity last passed to bindData; every click handler reads it, and the row click changes its
     * select flag in place.
     */
    private DetailDataContentItemEntity entity;
    private DetailDataItemListener listener;
    public DetailDataImageTextItemVH(ViewGroup parent) {
        super(parent, DetailLayout.detail_item_item_data_image_text);

        // The position is read at click time rather than bind time, so it stays correct after
        // items above it move.
        moreIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemAction(v, getLayoutPosition(), entity);
            }
        });

        // In edit mode the click flips the entity's select flag and sets the icon for the new
        // state right away, without a rebind. onItemLongClick is then called in both modes, after
        // the flag has changed, so it sees the updated selection.
        getRootView().setOnClickListener(v -> {
            boolean isEdit = BooleanUtils.isTrue(entity.isEdit());
            if (isEdit) {
                boolean isSelect = BooleanUtils.isTrue(entity.isSelect());
                if (isSelect) {
                    selectIcon.setImageResource(DetailDrawable.detail_uncheck);
                } else {
                    selectIcon.setImageResource(DetailDrawable.detail_check);
                }
                entity.setSelect(!isSelect);
            }
            if (listener != null) {
                listener.onItemLongClick(v, getLayoutPosition(), entity);
            }
        });

        // An entry that is already scored only shows an "already rated" toast. onItemChildClick is
        // reached only for unscored entries, and only when a listener is set.
        ratingLayout.setOnClickListener(v -> {
            if (entity.isScored()) {
                ToastHelper.showTopIconToast("已评分", DrawableIds.base_toast_success, false);
            }else if (listener != null) {
                listener.onItemChildClick(v, getLayoutPosition(), entity);
            }
        });

        shareLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, getLayoutPosition(), entity);
            }
        });

        zanLayout.setOnClickListener(v -> {
            if (listener != null) {
                // The like flag picks the callback: true goes to onItemExpose, false or null to
                // onItemChildAction. Neither the flag nor the icon changes here; both update only
                // on the next bindData.
                boolean isUnzan = BooleanUtils.isTrue(entity.getHasLike());
                if (isUnzan) {
                    listener.onItemExpose(v, getLayoutPosition(), entity);
                } else {
                    listener.onItemChildAction(v, getLayoutPosition(), entity);
                }
            }
        });
    }

    public void setListener(DetailDataItemListener listener) {
        this.listener = listener;
    }

    /**
     * Each branch below sets both states explicitly, because a recycled holder keeps whatever the
     * previous entity left. downloadCount is not read.
     */
    public void bindData(DetailDataContentItemEntity entity, int pos, int downloadCount) {
        this.entity = entity;

        // The first row (pos 0) hides its top divider, so the list does not begin with a line.
        dividerView.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);

        // A null edit flag counts as not editing, because BooleanUtils.isTrue is used.
        if (BooleanUtils.isTrue(entity.isEdit())) {
            selectIcon.setVisibility(View.VISIBLE);
            moreIcon.setVisibility(View.GONE);
            textLayout.setPadding(0, 0, 0, 0);
            if (BooleanUtils.isTrue(entity.isSelect())) {
                selectIcon.setImageResource(DetailDrawable.detail_check);
            } else {
                selectIcon.setImageResource(DetailDrawable.detail_uncheck);
            }
        } else {
            selectIcon.setVisibility(View.GONE);
            moreIcon.setVisibility(View.VISIBLE);
            textLayout.setPadding(0, 0, 0, 0);
        }

        MeansUtil.setFormatIcon(formatImage, entity.getFormat());

        String title = BridgeUtil.getMeansTitle(entity.getTitle());

        titleVersionView.setTitleWithSuffix(title, entity.getFileVersion());

        // The upload icon shows only while the download flag is true; null counts as false.
        boolean isShowLoading = BooleanUtils.isTrue(entity.isDownload());
        LogUtils.i("DetailDataFragment DetailDataImageTextItemVH dowloadAsync isDownload:" + isShowLoading);
        if (isShowLoading) {
            uploadIcon.setVisibility(View.VISIBLE);
        } else {
            uploadIcon.setVisibility(View.GONE);
        }

        String desc = BridgeUtil.getMeansDesc(entity.getSize(), entity.getFormat(), entity.getLookCount());
        descView.setText(desc);

        boolean show = BooleanUtils.isTrue(entity.getEvaluate());

        // Without evaluation the view area gets weight 2.5 and a 48 dp left inset; with it, weight
        // 1.5 and no inset. Fresh layout params are built on each bind, so a recycled row never
        // keeps the other case's weight.
        if (!show) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2.5f);
            lookLayout.setLayoutParams(params);
            lookLayout.setPadding(DensityUtils.dpToPx(48), lookLayout.getPaddingTop(), lookLayout.getPaddingRight(), lookLayout.getPaddingBottom());
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
            lookLayout.setLayoutParams(params);
            lookLayout.setPadding(0, lookLayout.getPaddingTop(), lookLayout.getPaddingRight(), lookLayout.getPaddingBottom());
        }
        if (entity.getShowScore()) {
            ratingLayout.setVisibility(View.VISIBLE);
            ratingView.setText(entity.getScore());
        } else {
            // The text is cleared as well, so a previous entity's score cannot reappear later.
            ratingLayout.setVisibility(View.GONE);
            ratingView.setText("");
        }

        if (BooleanUtils.isTrue(entity.getHasLike())) {
            zanIcon.setImageResource(DrawableIds.base_ic_unzan16);
        } else {
            zanIcon.setImageResource(DrawableIds.base_ic_zan16);
        }

        // Share and like counts are formatted by BridgeUtil.numTransW together with their share
        // and like labels.
        shareView.setText(BridgeUtil.numTransW(entity.getShareCount(), "分享"));
        zanView.setText(BridgeUtil.numTransW(entity.getLikeCount(), "点赞"));
    }
}
