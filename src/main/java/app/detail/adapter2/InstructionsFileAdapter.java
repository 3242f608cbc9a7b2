/*
 * Shows the instruction files as a mixed list of title rows (type 0) and file rows (type 1). A
 * file row shows a rounded thumbnail, marks videos with a badge and titles itself from the
 * entity's description. Tapping a video opens a video page. Tapping any other file hands its URL
 * and download extras to MeansUtil. Both tap targets get a FeedbackEntity built from this
 * adapter's page id and name.
 */
package app.detail.adapter2;

import download.model.DownloadExtras;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsFileEntity;
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.FileTypeUtils;

import org.jetbrains.annotations.NotNull;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;
import app.means.MeansUtil;
import app.res4.DrawableIds;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class InstructionsFileAdapter extends BaseMultiItemQuickAdapter<DetailInstructionsFileEntity, HouseBaseViewHolder> {

    /**
     * The page id and name are stored once and copied into every FeedbackEntity that a click
     * builds.
     */
    public final String pageId;
    public final String pageName;

    public InstructionsFileAdapter(String pageId, String pageName) {
        this.pageId = pageId;
        this.pageName = pageName;

        // The item type decides the layout: 0 is a section title and 1 is a file entry. Only these
        // two cases are handled in convert.
        addItemType(0, DetailLayout.detail_item_instructions_right_title);
        addItemType(1, DetailLayout.detail_item_instructions_right_item);
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, DetailInstructionsFileEntity entity) {
        helper.getLayoutPosition();
        int itemViewType = entity.getItemType();
        switch (itemViewType) {
            case 0:
                helper.setText(DetailViewId.tvw_title, entity.getTitle());
                break;
            case 1:
                //是否是视频文件
                ImageView ivw_video = helper.getView(DetailViewId.ivw_video);
                // The badge is hidden first because holders are recycled. Otherwise a video badge
                // from an earlier row could stay on a non-video row.
                ivw_video.setVisibility(View.GONE);
                if (FileTypeUtils.isVideoSuffix(entity.getFileSuffix())) {
                    ivw_video.setVisibility(View.VISIBLE);
                }

                //图片
                ImageView ivw_pic = helper.getView(DetailViewId.ivw_pic);
                // frame(0L) asks Glide for the frame at time zero when the URL is a video, so
                // videos get a still thumbnail. The same square drawable covers loading and
                // failure, and corners are rounded with an 8-pixel radius.
                Glide.with(ivw_pic.getContext())
                        .load(entity.getFileUrl())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .frame(0L)
                        .placeholder(DrawableIds.base_default_img_square)
                        .transform(new RoundedCorners(8))
                        .error(DrawableIds.base_default_img_square)
                        .into(ivw_pic);

                // The shown title is derived from the description, not taken from getTitle(). The
                // same string is later passed into the feedback entity.
                String title = BridgeUtil.getMeansTitle(entity.getDesc());
                helper.setText(DetailViewId.tvw_title, title);
                //添加点击事件，视频跳转到专门的视频播放页面，非视频跳转到通用浏览页面
                helper.getRootView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The suffix is checked again at click time and decides which screen
                        // opens.
                        if (FileTypeUtils.isVideoSuffix(entity.getFileSuffix())) {
                            String data = "";
                            // nullToEmpty turns a missing page id or name into an empty string.
                            // The video branch passes 7 as the third argument and the other branch
                            // passes 5.
                            FeedbackEntity feedbackEntity = new FeedbackEntity(BooleanUtils.nullToEmpty(pageId), BooleanUtils.nullToEmpty(pageName),
                                    7, title);
                            CommunityJumpUtil.jumpTikTokActivityFromInstruction(data, entity.getId(), feedbackEntity);
                        } else {
                            //附件相关信息
                            DownloadExtras bundle = DownloadConverter.convertDownloadExtras(entity);
                            FeedbackEntity feedbackEntity = new FeedbackEntity(BooleanUtils.nullToEmpty(pageId), BooleanUtils.nullToEmpty(pageName),
                                    5, title);
                            MeansUtil.jumpByMeans(entity.getFileUrl(), bundle, feedbackEntity);
                        }
                    }
                });
                break;
        }
    }

}
