/*
 * Edits the description of one circle, whose id comes from the intent extra circleId. initData
 * loads the circle detail and fills the text field with the current description, cursor at the
 * end. Save checks the 5 to 100 character rule, shows loading and sends an
 * UpdateCircleDescRequestEntity through the view model. On success it posts UpdateCircleDescEvent
 * with the new text, which CircleDescActivity shows, and closes; on failure it hides loading and
 * shows the server message or a default. A text watcher dims and disables save while the field is
 * empty.
 */
package com.welvodor.calvovan.community.ui.activity;

import app.base.mvvm.StatusPageFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvodor.calvovan.base.bridge.event.message.UpdateCircleDescEvent;
import com.welvodor.calvovan.base.bridge.post.entity.UpdateCircleDescRequestEntity;
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.StringUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.toast.ToastHelper;

import circle.viewmodel.CircleDetailViewModel;

import app.databinding3.EditTextBindingBase;

import community.res.LayoutIds;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by route path with the extra circleId.
 */
@Route(path = "/module_community/circleEditDesc")
public class CircleEditDescActivity extends StatusPageFragment<CircleDetailViewModel, EditTextBindingBase> {

    // 圈子id
    public String circleId;

    @Override
    public int getLayoutId() {
        return LayoutIds.community_act_circle_edit_desc;
    }

    @Override
    public void initData() {
        super.initData();

        // The status view shows loading before onRetry runs.
        loadCircleDetail();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("circleId")) {
            circleId = intent.getStringExtra("circleId");
            // Without circleId the view model gets no id, and the save click does nothing.
            getViewModel().setCircleId(circleId);
        }
    }

    @Override
    public void observePageState() {
        super.observePageState();

        getViewModel().getDetail().observe(this, new Observer<CircleDetailRes>() {
            @Override
            public void onChanged(CircleDetailRes circleDetailRes) {
                if (null != circleDetailRes && !TextUtils.isEmpty(circleDetailRes.getDesc())) {
                    binding.editText.setText(circleDetailRes.getDesc());
                    // Moves the cursor to the end of the loaded text so typing continues after it.
                    binding.editText.setSelection(binding.editText.getText().length());
                } else {
                    binding.editText.setText("");
                }
            }
        });

        getViewModel().getUpdateResult().observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> pair) {
                if (null != pair && pair.first) {
                    ToastHelper.INSTANCE.showText("保存成功");
                    // The event carries the field's text at the time the result arrives.
                    if (null != binding.editText && !TextUtils.isEmpty(binding.editText.getText())) {
                        EventBus.getDefault().post(new UpdateCircleDescEvent(binding.editText.getText().toString()));
                    }

                    finish();
                } else {
                    getViewModel().getStatusLiveData().setValue(StatusType.STATUS_GONE);
                    // The server message is shown when it is non-empty; otherwise a plain "save
                    // failed" toast.
                    ToastHelper.INSTANCE.showText(StringUtils.isEmpty(pair.second) ? "保存失败" : pair.second);
                }
            }
        });

        binding.sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != binding.editText && !TextUtils.isEmpty(circleId)) {
                    Editable desc = binding.editText.getText();
                    // validateInput returns true on bad input, so the method stops before the
                    // loading state is set.
                    if (validateInput(desc)) return;
                    // 提交修改
                    getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
                    UpdateCircleDescRequestEntity requestEntity = new UpdateCircleDescRequestEntity();
                    requestEntity.setDescription(desc.toString());
                    requestEntity.setId(circleId);
                    getViewModel().updateCircleDesc(requestEntity);
                }
            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 这里判断输入的内容
                if (TextUtils.isEmpty(s)) {
                    // An empty field dims save to 40% opacity and makes it unclickable; any text
                    // restores it.
                    binding.sureTextView.setAlpha(0.4f);
                    binding.sureTextView.setClickable(false);
                } else {
                    binding.sureTextView.setAlpha(1.0f);
                    binding.sureTextView.setClickable(true);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        statusView = binding.statusView;
        binding.toolbar.setTitleContent("圈子简介");
        // The keyboard opens as soon as the view is set up; onPause hides it again.
        KeyboardUtils.showSoftInput(binding.editText);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public Class<CircleDetailViewModel> getViewModelClass() {
        return CircleDetailViewModel.class;
    }

    @Override
    public void onPause() {
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    // 描述为空或长度不在5到100之间时提示并返回true
    public final boolean validateInput(Editable desc) {
        // Length 4 gives the toast and true, length 5 or 100 gives false, and length 101 or an
        // empty field gives true.
        if (!TextUtils.isEmpty(desc) && desc.length() >= 5 && desc.length() <= 100) {
            return false;
        }
        // 显示错误提示
        ToastHelper.INSTANCE.showText("内容字符限制在5~100");
        return true;
    }

    public final void loadCircleDetail() {
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        onRetry();
    }
}
