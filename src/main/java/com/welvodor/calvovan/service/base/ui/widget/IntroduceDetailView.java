/*
 * Custom vertical layout that inflates a list section, fills its RecyclerView with introduce
 * entries, and opens an image preview when an entry is tapped. Every constructor runs init, which
 * builds the binding and the adapter. setData then picks between showing the list and showing the
 * title text.
 */
package com.welvodor.calvovan.service.base.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import app.detail.adapter.DetailIntroduceAdapter;
import app.binding4.CommentListDataBinding;
import app.resource.ServiceLayoutIds;

public class IntroduceDetailView extends LinearLayout {
    public CommentListDataBinding binding;

    public DetailIntroduceAdapter adapter;

    public IntroduceDetailView(Context context) {
        super(context);
        init(context);
    }

    public IntroduceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntroduceDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A failure while inflating is logged and swallowed, which can leave binding and adapter null.
     * setData relies on setupViews having succeeded.
     */
    private void init(Context context) {
        try {
            setupViews();
        } catch (Throwable e) {
            LogUtils.i("IntroduceDetailView", "init Throwable:", e);
        }
    }

    public void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                ServiceLayoutIds.srvb_introduce_detail_layout, this, true);
        adapter = new DetailIntroduceAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Builds the preview list from every entry that has a non-empty image URL,
                // skipping the rest, and finds where the tapped entry falls in that list.
                ArrayList<String> imageList = new ArrayList<>();
                int index = 0;
                int previewIndex = 0;
                for (DetailIntroduceEntity entity : IntroduceDetailView.this.adapter.getData()) {
                    // This is checked before the entry's own URL is added, so previewIndex is the
                    // number of images before the tapped item. For entries [url, none, url],
                    // tapping position 2 gives imageList size 1 at that point, so previewIndex is
                    // 1, the third entry's image. Tapping position 1 also gives 1, which is the
                    // next image after it.
                    if (index == position) {
                        previewIndex = imageList.size();
                    }
                    index++;
                    if (entity != null && !TextUtils.isEmpty(entity.getImageUrl())) {
                        imageList.add(entity.getImageUrl());
                    }
                }
                CommonJumpUtil.jumpPreviewImageActivity(imageList, previewIndex, true);
            }
        });
    }

    public void setData(List<DetailIntroduceEntity> list) {
        // A null or empty list hides the RecyclerView and shows the title text instead.
        if (CollectionUtils.isListEmpty(list)) {
            binding.recyclerView.setVisibility(GONE);
            binding.titleText.setVisibility(VISIBLE);
        } else {
            binding.recyclerView.setVisibility(VISIBLE);
            binding.titleText.setVisibility(GONE);
            adapter.setList(list);
        }
    }
}
