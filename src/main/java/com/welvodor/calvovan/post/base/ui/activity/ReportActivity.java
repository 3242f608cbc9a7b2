/*
 * Report screen: the user picks one violation type from a two-column grid and may add text, and
 * the choice is then submitted through ReportViewModel. initParams reads the request entity and
 * report type from the intent extras. initData passes the report type to the view model and starts
 * loading through onRetry. The loaded types arrive through the getReportTypes observer. A tap on a
 * type marks it as the only selected entry and stores its type in selectedType. The text box is
 * shown only for the entry named "其他". Commit checks the selection and the text before it submits.
 * The result observer shows a toast and closes the screen whether the submission succeeded or
 * failed.
 */
package com.welvodor.calvovan.post.base.ui.activity;

import app.base.mvvm.StatusPageFragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportTypeEntity;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.databinding.post.PostEditBindingBase;
import app.post.classify.ReportTypeAdapter;
import app.post.viewmodel.ReportViewModel;
import app.res.style.ColorIds;
import app.statusbar.ActivityStatusBar;
import app.statusbar.BarConfig;
import app.toast.ToastHelper;

import decoration.GridSpacingItemDecoration;

import java.util.List;

/**
 * 举报
 */
@Route(path = "/module_post_base/report")
public class ReportActivity extends StatusPageFragment<ReportViewModel, PostEditBindingBase> {
    /**
     * Stays null when the "reportRequestEntity" extra is missing; commit then passes validation
     * but sends nothing.
     */
    public ReportRequestEntity reportRequest;
    public String reportType;


    @Override
    public int getLayoutId() {
        return com.welvodor.calvovan.post.base.R.layout.report_activity;
    }

    @Override
    public Class<ReportViewModel> getViewModelClass() {
        return ReportViewModel.class;
    }

    @Override
    public BarConfig getStatusBarConfig() {
        return new ActivityStatusBar(getColor(ColorIds.common_white), this);
    }

    @Override
    public void initData() {
        super.initData();
        // reportType comes from initParams and may be null if the extra was absent.
        getViewModel().setTargetId(reportType);
        // Reloads through onRetry, so the first load also shows the full-screen loading state.
        onRetry();
    }

    @Override
    public void initParams(Bundle data) {
        super.initParams(data);
        if (getIntent() != null) {
            // On API 33 and above, the class-typed getParcelableExtra overload is used; older
            // releases use the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                reportRequest = getIntent().getParcelableExtra("reportRequestEntity", ReportRequestEntity.class);
            } else {
                reportRequest = getIntent().getParcelableExtra("reportRequestEntity");
            }
            reportType = getIntent().getStringExtra("reportType");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // observePageState dereferences adapter, so it relies on initView having run first.
        adapter = new ReportTypeAdapter();
        binding.rvContent.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // The span count of 2 matches the two columns of the GridLayoutManager above; the spacing
        // is 8dp converted to pixels.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, DensityUtils.dp2px(8f), false);
        binding.rvContent.addItemDecoration(itemDecoration);
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // A tap on the content area dismisses the soft keyboard opened by the text box.
        binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                KeyboardUtils.hideSoftInput(binding.etContent);
            }
        });
        adapter.setOnEditChangeListener(new ReportTypeAdapter.OnEditChangeListener() {
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds and null check stops a tap that arrives after the list has changed
                // from reading past the data.
                if (position < ReportActivity.this.adapter.getItemCount()
                        && ReportActivity.this.adapter.getItem(position) != null) {
                    // Only the entry named "其他" reveals the text box. Every other entry hides it
                    // and the keyboard, and the commit check depends on that visibility.
                    if ("其他".equals(ReportActivity.this.adapter.getItem(position).getName())) {
                        binding.llEditTitle.setVisibility(View.VISIBLE);
                        binding.etContent.setVisibility(View.VISIBLE);
                    } else {
                        KeyboardUtils.hideSoftInput(binding.etContent);
                        binding.llEditTitle.setVisibility(View.GONE);
                        binding.etContent.setVisibility(View.GONE);
                    }
                    List<ReportTypeEntity> list = ReportActivity.this.adapter.getData();
                    if (list != null && list.size() > 0) {
                        // Clears every other selection; for example, tapping position 1 in a list
                        // of four leaves only index 1 selected. notifyDataSetChanged then redraws
                        // all the cells.
                        for (int i = 0; i < list.size(); i++) {
                            ReportTypeEntity entity = list.get(i);
                            if (i == position) {
                                entity.setSelected(true);
                            } else {
                                entity.setSelected(false);
                            }
                        }
                    }
                    ReportActivity.this.adapter.notifyDataSetChanged();
                    selectedType = ReportActivity.this.adapter.getItem(position).getType();
                }
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Checks run in order: no type chosen, then empty text while the box is visible.
                // When the box is hidden, any text it still holds is sent as the custom text.
                if (TextUtils.isEmpty(selectedType)) {
                    ToastHelper.INSTANCE.showText("请选择一个违规原因");
                } else if (TextUtils.isEmpty(binding.etContent.getText()) && binding.etContent.getVisibility() == View.VISIBLE) {
                    ToastHelper.INSTANCE.showText("请填写举报原因");
                } else {
                    if (reportRequest == null) {
                        return;
                    }
                    String text = binding.etContent.getText().toString();
                    reportRequest.setReason(selectedType);
                    reportRequest.setCoustom(text);
                    getViewModel().submitReport(reportRequest);
                }
            }
        });

        // A null or false result counts as failure; the screen finishes in both cases.
        getViewModel().getReportResult().observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                ToastHelper.INSTANCE.showPlainText("提交成功");
            } else {
                ToastHelper.INSTANCE.showPlainText("提交失败");
            }
            finish();
        });

        // A null or empty list is ignored, so the grid keeps whatever items it already shows.
        getViewModel().getReportTypes().observe(this, list -> {
            if (list != null && list.size() > 0) {
                adapter.setList(list);
            }
        });
    }

    @Override
    public void onRetry() {
        // The loading state is set before super.onRetry starts the reload.
        binding.statusView.setStatus(StatusType.STATUS_LOADING_FULL_SCREEN);
        super.onRetry();
    }

    /**
     * 网络错误样式
     */
    @Override
    public void showNoNet() {
        super.showNoNet();
        // Set after super.showNoNet so the no-network style is the one left on the status view.
        binding.statusView.setStatus(StatusType.STATUS_NO_NET);
    }


    /*举报*/
    public ReportTypeAdapter adapter;
    /**
     * Null until a type is tapped, which makes commit show the "请选择一个违规原因" toast.
     */
    public String selectedType;
}
