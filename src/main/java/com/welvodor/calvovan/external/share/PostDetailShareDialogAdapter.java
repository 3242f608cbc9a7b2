/*
 * Binds each ShareDialogEntity to an icon-and-label row. For post-management entries, those
 * without a share platform, it attaches a click handler chosen by the entity's layout type and the
 * label text shown. Each handler builds a request entity and hands it to a PostDetailDialogVm.
 * That view model comes from the host activity's ViewModelProvider, so anything else in that
 * activity that asks for it gets the same instance and its dismiss LiveData. Some handlers record
 * the clicked row in currPosition, which getCurrPosition exposes.
 */
package com.welvodor.calvovan.external.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.res.style.DrawableIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo;
import com.welvodor.calvovan.base.bridge.post.entity.BlockEntity;
import com.welvodor.calvovan.base.bridge.post.entity.DissRecoRequestEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostDetailDialogVm;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * 描述：帖子弹窗的Adapter
 */
public class PostDetailShareDialogAdapter extends BaseQuickAdapter<ShareDialogEntity, HouseBaseViewHolder> {
    /**
     * Set by the top, prime, not-recommend, block-post and block-user handlers. The delete and
     * report handlers leave it alone, and it stays 0 until the first of those clicks.
     */
    private int currPosition;
    /**
     * Stays null when the adapter is built with a null activity. In that case convert returns
     * before binding anything, so rows show no icon or text.
     */
    private PostDetailDialogVm dialogVm;
    private ComponentActivity mActivity;

    public int getCurrPosition() {
        return currPosition;
    }

    public PostDetailShareDialogAdapter(ComponentActivity activity) {
        super(R.layout.share_item_dialog_share);
        if (activity != null) {
            this.mActivity = activity;
            // Scoped to the activity, not the dialog, so the instance outlives the dialog and is
            // shared with other users in the same activity.
            dialogVm = new ViewModelProvider(mActivity).get(PostDetailDialogVm.class);
        }

    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, ShareDialogEntity bean) {
        // This early return happens before the image and text are set, so a null bean or missing
        // view model leaves the row unbound.
        if (bean == null || dialogVm == null)
            return;
        ImageView ivImage = holder.getView(R.ViewId.imageView);
        TextView tvText = holder.getView(R.ViewId.textView);


        ivImage.setImageResource(bean.getDrawableResId());
        tvText.setText(bean.getTextResId());
        // The label is read back after setText(resId), so every branch below compares against the
        // resolved string text. If a resource does not resolve to one of these exact literals, no
        // listener is attached.
        String buttonName = tvText.getText().toString();
        //设置点击事件
        if (bean.getSharePlatform() == null) {
            PostDetailInfo mPostDetailInfo = bean.getPostDetailInfo();
            if (mPostDetailInfo == null) {
                return;
            }
            // Labels handled per layout type: 1 covers top, prime and delete; 2 covers delete; 3
            // covers not-recommend, block post and report; 4 covers block user and report. Any
            // other value attaches nothing.
            switch (bean.getLayoutType()) {
                case 1:
                    // Both label forms are accepted, so the resource may carry either one. The
                    // text is then rewritten from the post's current state.
                    if ("置顶".equals(buttonName) || "已置顶".equals(buttonName)) {
                        // Captured when the row is bound, so a click sends the state as it was
                        // then. For example, isTop true sends type 0 (remove top) and false sends
                        // type 1.
                        boolean isTop = mPostDetailInfo.isTop();
                        if (isTop) {
                            tvText.setText("已置顶");
                        } else {
                            tvText.setText("置顶");
                        }

                        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);
                                // Looks up the bean's index in the adapter's data, not the holder
                                // position.
                                currPosition = getItemPosition(bean);
                                //发送请求 更新
                                PostManagerEntity managerEntity = new PostManagerEntity();
                                managerEntity.setId(mPostDetailInfo.getId());
                                if (isTop) {
                                    managerEntity.setType(0);
                                } else {
                                    managerEntity.setType(1);
                                }
                                dialogVm.setPostTop(managerEntity);

                            }
                        });
                    } else if ("加精".equals(buttonName) || "已加精".equals(buttonName)) {
                        // Same toggle as top: isRecommend true sends type 0 and false sends type
                        // 1, to setPostPrime.
                        boolean isRecommend = mPostDetailInfo.isRecommend();
                        if (isRecommend) {
                            tvText.setText("已加精");
                        } else {
                            tvText.setText("加精");
                        }

                        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);
                                currPosition = getItemPosition(bean);
                                //发送请求 更新
                                PostManagerEntity managerEntity = new PostManagerEntity();
                                managerEntity.setId(mPostDetailInfo.getId());
                                if (isRecommend) {
                                    managerEntity.setType(0);
                                } else {
                                    managerEntity.setType(1);
                                }

                                dialogVm.setPostPrime(managerEntity);
                            }
                        });
                    } else if ("删除".equals(buttonName)) {
                        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);

                                // The delete request is built only inside the confirm callback, so
                                // dismissing the confirm dialog sends nothing.
                                DialogHelper.INSTANCE.buildConfirmDialog(getContext(), "是否删除帖子?", new Function1<View, Unit>() {
                                    @Override
                                    public Unit invoke(View view) {
                                        PostManagerEntity mEntity = new PostManagerEntity();
                                        mEntity.setId(mPostDetailInfo.getId());
                                        dialogVm.deletePost(mEntity);
                                        return null;
                                    }
                                }).show();
                            }
                        });
                    }

                    break;
                case 2:
                    if ("删除".equals(buttonName)) {
                        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);

                                // Same confirm-then-delete flow as layout type 1.
                                DialogHelper.INSTANCE.buildConfirmDialog(getContext(), "是否删除帖子?", new Function1<View, Unit>() {
                                    @Override
                                    public Unit invoke(View view) {
                                        PostManagerEntity mEntity = new PostManagerEntity();
                                        mEntity.setId(mPostDetailInfo.getId());
                                        dialogVm.deletePost(mEntity);
                                        return null;
                                    }
                                }).show();

                            }
                        });
                    }

                    break;
                case 3:
                    if ("不推荐".equals(buttonName)) {
                        // hasDiss selects the icon state. A click then sends type 0 when it is
                        // already set and type 1 otherwise.
                        boolean reco = mPostDetailInfo.getHasDiss();

                        if (reco) {
                            ivImage.setImageResource(DrawableIds.not_reco_selected);

                        } else {
                            ivImage.setImageResource(DrawableIds.not_reco);
                        }
                        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);
                                currPosition = getItemPosition(bean);
                                DissRecoRequestEntity dissRequestEntity = new DissRecoRequestEntity();
                                dissRequestEntity.setPostId(mPostDetailInfo.getId());
                                dissRequestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                                dissRequestEntity.setBusinessType("1");
                                if (reco) {
                                    dissRequestEntity.setType(0);
                                } else {
                                    dissRequestEntity.setType(1);
                                }

                                dialogVm.setDissRecommend(dissRequestEntity);
                            }
                        });
                    } else if ("屏蔽帖子".equals(buttonName)) {
                        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);

                                currPosition = getItemPosition(bean);

                                BlockEntity blockEntity = new BlockEntity();
                                blockEntity.setResourceId(mPostDetailInfo.getId());
                                blockEntity.setType("1");
                                // The dismiss LiveData is set to true right after the block call
                                // returns, without waiting for any result.
                                dialogVm.blockPost(blockEntity);
                                dialogVm.getDismissLv().setValue(true);
                            }
                        });
                    } else if ("举报".equals(buttonName)) {
                        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);
                                ReportRequestEntity requestEntity = new ReportRequestEntity();
                                requestEntity.setType("1");
                                requestEntity.setContent(mPostDetailInfo.getTitle());
                                requestEntity.setResourceId(mPostDetailInfo.getId());
                                requestEntity.setReportor(LoginHelper.INSTANCE.getUserId());
                                requestEntity.setUserId(LoginHelper.INSTANCE.getUserId());

                                // Opens the report screen with a post-type request, then signals
                                // the dialog to dismiss.
                                DetailJumpUtil.jumpReportActivity(requestEntity, "1");
                                dialogVm.getDismissLv().setValue(true);
                            }
                        });
                    }
                    break;
                case 4:
                    if ("屏蔽用户".equals(buttonName)) {
                        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);
                                currPosition = getItemPosition(bean);

                                BlockEntity blockEntity = new BlockEntity();
                                // With no author, the resource id is left unset, but the block
                                // request is still sent with type "2".
                                if (mPostDetailInfo.getAuthor() != null) {
                                    blockEntity.setResourceId(mPostDetailInfo.getAuthor().getUserId());
                                }
                                blockEntity.setType("2");
                                dialogVm.blockPost(blockEntity);

                                dialogVm.getDismissLv().setValue(true);
                            }
                        });
                    } else if ("举报".equals(buttonName)) {
                        holder.getRootView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewClickInjector.viewOnClick(this, v);
                                ReportRequestEntity requestEntity = new ReportRequestEntity();
                                requestEntity.setType("4");
                                requestEntity.setContent(mPostDetailInfo.getAuthor().getUserName());
                                requestEntity.setResourceId(mPostDetailInfo.getAuthor().getUserId());

                                requestEntity.setReportor(LoginHelper.INSTANCE.getUserId());
                                requestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                                // Same as the post report, but the content and resource id come
                                // from the author, and the jump uses "2".
                                DetailJumpUtil.jumpReportActivity(requestEntity, "2");

                                dialogVm.getDismissLv().setValue(true);
                            }
                        });
                    }
                    break;
            }
            // Management entries return here, so nothing runs after the switch for them.
            return;
        }

    }

}
