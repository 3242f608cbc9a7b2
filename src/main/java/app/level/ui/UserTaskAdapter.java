/*
 * Renders individual user tasks and routes taps on their action button to the screen or dialog
 * where the task can be done. Each bind fills the name, tips, ad text and icon, then labels the
 * action as done or to-do, with separate wording for the sign-in task type 21. A tap on an
 * uncompleted task records a statistics event chosen by the hosting activity, then calls
 * runAction, which dispatches on the task's page type in jumpToTarget. Page types with no matching
 * case do nothing.
 */
package app.level.ui;

import app.dialog.TwoButtonDialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_user_score.activity.AllUserTaskActivity;
import com.example.module_user_score.activity.UserLevelActivity;
import com.example.module_user_score.activity.UserScoreActivity;
import com.example.module_user_score.dialog.SignInGhostFragment;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.post.entity.UserTaskEntity;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.ActivityStackUtil;
import com.welvodor.calvovan.base.utils.ColorUtils;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import app.res.style.ColorIds;
import baseres.BaseDrawableIds;
import baseres.LayoutIds;
import app.res4.ViewIds;
import app.resources.IdRes2;
import resources.LayoutRes2;
import app.ui.util.ImageLoader;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public class UserTaskAdapter extends BaseQuickAdapter<UserTaskEntity, BaseViewHolder> {
    public UserTaskAdapter() {
        super(LayoutRes2.user_task_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserTaskEntity entity) {
        // A null holder or entity skips the whole bind, including attaching the click listener.
        if (helper == null || entity == null) {
            return;
        }
        ImageView ivTaskIcon = helper.getView(IdRes2.ivTaskIcon);
        TextView tvTaskName = helper.getView(IdRes2.tvTaskName);
        TextView tvTips = helper.getView(IdRes2.tvTips);
        TextView tvTaskDesc = helper.getView(IdRes2.tvTaskDesc);
        TextView tvAction = helper.getView(IdRes2.tvAction);
        tvTaskName.setText(entity.getName());
        tvTips.setText(entity.getTips());
        tvTaskDesc.setText(entity.getAdTxt());
        ImageLoader.loadImage(ivTaskIcon, entity.getIcon(), BaseDrawableIds.base_default_img_square);
        // 21 是签到任务
        if (entity.getPageType() == 21) {
            if (entity.isCompleted()) {
                tvAction.setClickable(false);
                tvAction.setText("已签到");
                tvAction.setTextColor(ColorUtils.getColor(ColorIds.common_text_light));
            } else {
                tvAction.setClickable(true);
                tvAction.setText("签到");
                tvAction.setTextColor(ColorUtils.getColor(ColorIds.common_blue));
            }
        } else {
            if (entity.isCompleted()) {
                tvAction.setClickable(false);
                tvAction.setText("已完成");
                tvAction.setTextColor(ColorUtils.getColor(ColorIds.common_text_light));
            } else {
                tvAction.setClickable(true);
                tvAction.setText("去完成");
                tvAction.setTextColor(ColorUtils.getColor(ColorIds.common_blue));
            }
        }
        // On Android, setOnClickListener makes the view clickable again, undoing the
        // setClickable(false) above. The isCompleted check inside onClick is therefore what stops
        // a completed task from acting. The listener is replaced on each bind and uses the entity
        // captured here, so it acts on the item this row currently shows.
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                int type = entity.getPageType();
                if (entity.isCompleted()) {
                    return;
                } else {
                    // The host activity decides which statistics event fires. A host of any other
                    // type sends no event but still runs the action.
                    if (getContext() instanceof UserLevelActivity) {
                        CalvoVanStatistics.eventDoTaskInUserLevel();
                    } else if (getContext() instanceof UserScoreActivity) {
                        CalvoVanStatistics.eventDoTaskInUserCoin();
                    } else if (getContext() instanceof AllUserTaskActivity) {
                        CalvoVanStatistics.eventDoTaskInAllTask();
                    }
                    runAction(UserTaskAdapter.this, type);
                }
            }
        });
    }

    /**
     * Static entry point that just forwards to the given adapter's jumpToTarget; the click handler
     * passes the enclosing adapter instance.
     */
    public static void runAction(UserTaskAdapter adapter, int pageType) {
        adapter.jumpToTarget(pageType);
    }

    /**
     * Maps a page type code to a navigation call, and several codes can share one destination. For
     * example, 32 and 16 both open the post-publish screen, and 51 to 54 together with 17 and 18
     * all open the circle main screen.
     */
    public final void jumpToTarget(int pageType) {
        switch (pageType) {
            case 11://个人信息编辑页面
                UserJumpUtil.INSTANCE.jumpUserInfoActivity();
                break;
            case 57:
                CommunityJumpUtil.jumpAllPostTopicActivity();
                break;
            case 32://去发帖
            case 16:
                CommunityJumpUtil.jumpPostPublishActivity();
                break;
            case 51:
            case 52:
            case 53:
            case 17:
            case 18:
            case 54:
                CommunityJumpUtil.jumpCircleOfMainActivity();
                break;
            case 19://话题
                CommunityJumpUtil.jumpAllCircleActivity();
                break;
            case 41://去完成-发帖加精
                // The dialog is built on the adapter's context and shows a single acknowledgement
                // button whose click only dismisses it.
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getContext());
                twoButtonDialog.addContent(LayoutIds.base_dialog_content, null);
                TextView tvTitle = twoButtonDialog.getTitleContainer().findViewById(ViewIds.base_title);
                tvTitle.setText("请积极发帖争取加精");
                twoButtonDialog.setRightClick(new Function2<View, Dialog, Unit>() {
                    @Override
                    public Unit invoke(View view, Dialog dialog) {
                        twoButtonDialog.dismiss();
                        return null;
                    }
                }).showSingleButton("我知道了");
                twoButtonDialog.show();
                break;
            case 43://去完成-热帖榜
                CommunityJumpUtil.jumpMonthOfHotPostActivity();
                break;
            case 21://去签到
                // The sign-in sheet is shown on the activity currently on top of the stack rather
                // than on the adapter's context, and only when that activity is a
                // FragmentActivity. Otherwise the tap does nothing.
                Activity activity = ActivityStackUtil.getTopActivity();
                if (activity instanceof FragmentActivity) {
                    SignInGhostFragment.showInActivity((FragmentActivity) activity);
                }
                break;
            default:
                break;
        }
    }
}
