/*
 * Binds a favorited solution row in a multi-type favorites list, selected by view type 7 and the
 * common batch solution layout. convert fills the name, description, circle source, cover image
 * and a single tag. onClick opens the solution detail page through SolutionJumpUtil. Both methods
 * call FavoriteCheckProvider first, so the parent's handling runs before this row's own work.
 */
package app.favorite.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.res.style.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.ui.util.ImageLoadUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent;
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity;
import com.welvodor.calvovan.base.bridge.module.service.review.CommonTag;
import com.welvodor.calvovan.base.bridge.utils.SolutionJumpUtil;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的方案
 */
public class FavoriteSolutionProvider extends FavoriteCheckProvider {

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_batch_solution_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FavoriteMultiEntity data) {
        super.convert(helper, data);
        helper.setText(ViewIds.common_tv_solution_name, data.getFavoriteContent().getName())
                .setText(ViewIds.common_tv_solution_content, data.getFavoriteContent().getDesc())
                .setText(ViewIds.common_tv_circle_source, data.getFavoriteContent().getFormatCircleName());

        // A missing or failed cover falls back to the default case drawable passed as the third
        // argument.
        ImageLoadUtils.loadImage((ImageView) helper.getView(ViewIds.common_iv_solution),
                data.getFavoriteContent().getSolutionCover(), DrawableIds.base_ic_default_case);

        //收藏的方案中的标签
        List<CommonTag> tags = new ArrayList<>();
        // The list holds exactly one tag even when the solution tag is empty. Whether it shows is
        // decided by the layout width below, not by leaving the list empty.
        tags.add(new CommonTag("", data.getFavoriteContent().getSolutionTag()));
        ReadOnlyTagLayout tagLayout = helper.getView(ViewIds.common_tag_view);
        boolean showTag = !StringUtils.isEmpty(data.getFavoriteContent().getSolutionTag());
        ViewGroup.LayoutParams params = tagLayout.getLayoutParams();
        if (showTag) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // With no tag text, the tag layout is squeezed to 1 pixel wide instead of wrapping its
            // content, so it still gets its one-entry list but takes almost no room.
            params.width = 1;
        }
        tagLayout.setLayoutParams(params);
        tagLayout.setTagList(tags);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, FavoriteMultiEntity data, int position) {
        super.onClick(helper, view, data, position);
        FavoriteContent content = data.getFavoriteContent();
        // Forwards the resource id, star-solution flag, star path, type link and content id. Which
        // page opens is decided inside SolutionJumpUtil.
        SolutionJumpUtil.INSTANCE.jumpSolutionDetailActivity(content.getResourceId(),
                content.isStarSolution(), content.getStarSolutionPath(), content.getSolutionTypeLink(), content.getId());
    }
}
