/*
 * Grid of entry tiles for the instruction, parameter, data and fault sections, built from a title
 * entity. setData creates one LabeledRange for each section the entity marks as shown, plus a
 * fault tile when a fault URL exists. It sets the grid span to the tile count so every tile shares
 * one row, and hides the whole view when no tile remains. Tapping the fault tile opens its URL in
 * a web view, and any other tile opens the instruction/parameter/data screen with the tapped
 * position. Item type 2 also shows a row that links to the parent detail.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.detail.adapter2.MeansAdapter;
import app.databinding6.SerialBinding;
import app.detail.ids.DetailDrawable;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.detail.model.LabeledRange;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.detail.PkDetailViewModel;

/**
 * @描述: 说明书、参数表、数据图
 */
public class DetailMeansView extends BaseDetailContentView {
    private SerialBinding binding;

    /**
     * Holds the tiles; click positions index into the list built by setData.
     */
    private MeansAdapter adapter;

    private DetailTitleEntity titleEntity;

    public DetailMeansView(Context context) {
        super(context);
    }

    public DetailMeansView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailMeansView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The fault tile is recognised by its drawable id stored as start, and its URL is
                // the value. Other tiles pass only their position in the built list, so positions
                // shift when earlier sections are hidden: with instructions hidden, the parameter
                // tile is at 0.
                LabeledRange ir = (LabeledRange) adapter.getData().get(position);
                if (ir.getStart() == DetailDrawable.detail_failure) {
                    CommonJumpUtil.jumpWebViewActivity("", ir.getValue());
                } else {
                    DetailJumpUtil.jumpDetailInsParDatActivity(titleEntity, position);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_means, this, true);
        adapter = new MeansAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Initial span of 4; setData replaces this layout manager with one sized to the tile
        // count.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
    }

    public void setData(DetailTitleEntity entity) {
        this.titleEntity = entity;

        //构建数据
        List<LabeledRange> list = new ArrayList<>();
        // The order of these checks fixes tile positions: instructions, then parameter, then data,
        // then fault.
        if (entity.getWordInstructions() != null && entity.getWordInstructions().isShow()) {
            list.add(new LabeledRange(DetailDrawable.detail_instructions, DetailString.detail_teaching_video));
        }

        if (entity.getWordParameter() != null && entity.getWordParameter().isShow()) {
            list.add(new LabeledRange(DetailDrawable.detail_parameter, DetailString.detail_parameter));
        }

        if (entity.getWordData() != null && entity.getWordData().isShow()) {
            list.add(new LabeledRange(DetailDrawable.detail_data, DetailString.detail_data));
        }

        //故障模块
        if (!StringUtils.isEmpty(entity.getFaultUrl())) {
            // Only the fault tile carries a third value, the URL that the click handler reads
            // back.
            list.add(new LabeledRange(DetailDrawable.detail_failure, DetailString.detail_failure, entity.getFaultUrl()));
        }

        // span count must be at least 1, even when the list is empty
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, list.size()), GridLayoutManager.VERTICAL, false));

        //状态适配
        if (entity.getItemType() == 2) {
            // Item type 2 shows the parent row, whose text is the parent name and whose click
            // opens the parent's detail by parentId.
            binding.serialLayout.setVisibility(VISIBLE);
            binding.serialDividerView.setVisibility(VISIBLE);
            // A new listener is installed on each setData, so it always uses the latest entity's
            // parentId.
            ClickUtils.setClickListener(binding.serialLayout, view -> {
                ViewClickInjector.viewOnClick(null, view);
                DetailJumpUtil.jumpDetailActivity(entity.getParentId());
            });
            binding.serialTextView.setText(entity.getParentName());
        } else {
            binding.serialLayout.setVisibility(GONE);
            binding.serialDividerView.setVisibility(GONE);
        }

        //显示适配
        if (CollectionUtils.isListEmpty(list)) {
            // With no tiles the whole view is hidden, including the parent row.
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // setList replaces the adapter data, so each title fully replaces the earlier tiles.
            adapter.setList(list);
        }


    }

    @Override
    public void setFragmentNetVm(PkDetailViewModel fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);
        // Each title update rebuilds the tiles and the parent row through setData.
        fragmentNetVm.getTitle().observe(activity, this::setData);
    }
}
