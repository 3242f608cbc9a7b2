/*
 * Binds user rows showing the avatar, a follow control, the nickname and the fan count. The follow
 * control is bound to the user id and name, and its state is set from the mutual and focus flags.
 * A tap on the nickname triggers the avatar's click handling, so both views lead to the same
 * action.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.widget.check.StarCheckText;
import com.welvodor.calvovan.base.widget.image.AvatarView;

public class UserListAdapter extends BaseQuickAdapter<PostUserVORes, HouseBaseViewHolder> {

    public String label;

    /**
     * Only stores the label given at construction; convert does not read it.
     */
    public UserListAdapter(String label) {
        super(LayoutIds.common_item_users);
        this.label = label;
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, PostUserVORes item) {
        // A null item returns before any view is touched.
        if (item == null) {
            return;
        }
        AvatarView avatarView = holder.getView(ViewIds.headView);
        StarCheckText followView = holder.getView(ViewIds.followView);
        TextView nickView = holder.getView(ViewIds.tvw_name);
        TextView fansView = holder.getView(ViewIds.tvwFans);
        avatarView.bindPostUser(item);
        followView.bindUser(item.getUserId(), item.getUserName());
        // Mutual takes priority over focus. Mutual gives status 3, focus alone gives 2, and
        // neither gives 1, so an item with both flags set gets 3.
        if (item.getMutual()) {
            followView.setStarStatus(3);
        } else if (item.getFocus()) {
            followView.setStarStatus(2);
        } else {
            followView.setStarStatus(1);
        }
        nickView.setText(item.getNickName());
        // The fan count is appended after a fixed label and a space.
        fansView.setText("粉丝 " + item.getFans());
        nickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Calls performClick on the avatar, so the nickname reuses whatever click handling
                // the avatar view holds.
                avatarView.performClick();
            }
        });
    }
}
