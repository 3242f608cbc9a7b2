/*
 * Renders one post in a list. The constructors inflate the layout, find the hosting
 * FragmentActivity and install one click listener; bind() later fills the header, content, media
 * container, circle, rank and bottom subviews from a PostItemEntity. The click listener reads the
 * item and position fields that bind() stores, so a tap before any bind, or after binding null,
 * does nothing. A tap opens the post detail screen and logs a statistics event chosen by the
 * item's from tag. Listeners for management actions and likes pass straight through to the bottom
 * subview.
 */
package com.welvodor.calvovan.post.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import checker.PostFromChecker;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.utils.ActivityUtil;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import app.post.viewmodel.PostZanViewModel;

import app.res3.Layouts;

import app.databinding.post.PostItemBinding2;

import org.jetbrains.annotations.NotNull;

import app.post.listener.PostItemListener;

import app.listener.PostZanListener;

public class PostItemView extends RelativeLayout {

    public PostItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PostItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public int position;
    public PostItemEntity item;
    public PostItemBinding2 binding;
    public FragmentActivity activity;
    public PostZanViewModel<PostBaseModel> callback;

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), Layouts.posb_view_item, this, true);
        activity = (FragmentActivity) ActivityUtil.getActivity(getContext());
        bindClickListeners();
    }

    public final void bindClickListeners() {
        // One listener instance serves both the content view and the media container, so a tap on
        // either opens the same detail screen.
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Guards taps that arrive before bind() or after it was given a null item;
                // position is whatever bind() last stored.
                if (item == null) return;
                DetailJumpUtil.jumpPostDetailActivity(item.getId(), position);
            // The statistics event depends on the list the post was opened from
            String from = item.getFrom();
            // Matching is exact and case-sensitive; a from value outside these four groups, or
            // null, still opens the detail screen but logs no event.
            if ("CircleSquareFragment".equals(from) || "CircleFollowFragment".equals(from) || "CircleHotFragment".equals(from) || "CircleCreamFragment".equals(from) || "CircleRewardFragment".equals(from)) {
                CalvoVanStatistics.eventHomeCircleListContent(item.getId(), item.getTitle());
            } else if ("CircleHomeAllFragment".equals(from) || "CircleHomeCreamFragment".equals(from)) {
                CalvoVanStatistics.eventCircleHomeList(item.getId(), item.getTitle());
            } else if ("TopicHome_hot".equals(from) || "TopicHome_new".equals(from)) {
                CalvoVanStatistics.eventTopicHomeList(item.getId(), item.getTitle());
            } else if ("HotPost_day".equals(from) || "HotPost_month".equals(from) || "HotPost_week".equals(from)) {
                CalvoVanStatistics.eventHotPostList(item.getId(), item.getTitle());
            }
            }
        };
        binding.contentView.setOnClickListener(clickListener);
        binding.container.setOnClickListener(clickListener);

    }

    public void bind(PostItemEntity item, PostZanViewModel<PostBaseModel> callback, int position) {
        this.position = position;
        this.item = item;
        this.callback = callback;
        // The fields are stored before this check, so binding null clears the item the click
        // listener reads while the subviews keep showing the previous post.
        if (item == null) return;

        binding.headView.bindData(item.getMedalUrl(), item.getHeadUrl(), item.isVip(), item.getNName(), item.getUId(), item.isShowFollow(), item.isFollow(), item.getFrom());

        // Built for every item type and joined with a full-width colon; the content view receives
        // it whatever the type.
        String productText = item.getProductName() + "：" + item.getProductTitle();
        binding.contentView.bindData(item.getTopicId(), item.getTopicName(), item.isSolve(), item.getWattCoin(), item.getWattCoinStr(), item.isCream(), item.isSticky(), item.getTitle(), item.getRichContent(), item.getStatus(), item.getItemType(), productText, item.getFrom());

        // A recycled view keeps media from its previous bind, so the container is emptied before
        // at most one media child is added: type 4 adds product pictures, 2 post pictures, 3 a
        // video thumbnail, and any other type leaves it empty.
        binding.container.removeAllViews();
        if (item.getItemType() == 4) {
        PostItemContentPicView postItemContentPicView = new PostItemContentPicView(getContext());
            postItemContentPicView.setBreakDownData(item.getProductPicUrl());
            binding.container.addView(postItemContentPicView);
        }

        if (item.getItemType() == 2) {
        PostItemContentPicView postItemContentPicView = new PostItemContentPicView(getContext());
            postItemContentPicView.setFrom(item.getFrom());
            postItemContentPicView.setData(item.getPics());
            binding.container.addView(postItemContentPicView);
        }

        if (item.getItemType() == 3) {
        PostItemContentVideoView postItemContentVideoView = new PostItemContentVideoView(getContext());
            // A type-3 item without a video still gets a video view added, just with no thumbnail
            // set.
            if (item.getVideo() != null) {
                postItemContentVideoView.setData(item.getVideo().getThumbnailUrl());
            }
            binding.container.addView(postItemContentVideoView);
        }

        binding.circleView.setData(item);
        // The rank badge appears only for from tags the checker accepts, and it shows this item's
        // list position.
        if (PostFromChecker.INSTANCE.isRankFrom(item.getFrom())) {
            binding.rankView.setVisibility(VISIBLE);
            binding.rankView.setFrom(item.getFrom());
            binding.rankView.setData(position);
        } else {
            binding.rankView.setVisibility(GONE);
        }

        binding.bottomView.bind(item, position);
    }

    public void setCirclePostManagerListener(PostItemListener postItemListener) {
        binding.bottomView.setClickManageListener(postItemListener);
    }

    public void setZanListener(@NotNull PostZanListener postZanListener) {
        binding.bottomView.setZanListener(postZanListener);
    }
}
