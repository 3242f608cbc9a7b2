/*
 * Reopens a saved post draft for editing, reusing the publish screen from
 * BasePostDraftDetailActivity with its layout slots bound to views from
 * PospActivityDraftDetailBinding. Once the base reports that templates are loaded, the draft id
 * from the intent goes to PostDraftViewModel. The emitted draft then fills the title, circle,
 * video, template, content and reward views. On exit, a save-or-quit dialog is offered, and a
 * finished save clears the inputs, closes the screen and refreshes the draft list.
 */
package com.welvodor.calvovan.post.publish.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.post.base.ui.widget.post.PostBottomActionLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostCircleLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostContentLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostTemplateLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostVideoLayout
import com.welvodor.calvovan.post.publish.R
import com.welvodor.calvovan.post.publish.databinding.PospActivityDraftDetailBinding
import com.welvodor.calvovan.post.publish.viewmodel.PostDraftViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.TwoButtonDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.context.setVisibleOrGone
import app.viewbinding3.viewBindingActivity

@AndroidEntryPoint
@Route(path = "/module_post_publish/draftDetail")
@ExperimentalCoroutinesApi
@FlowPreview
class PostDraftDetailActivity : BasePostDraftDetailActivity() {
    private val mBinding: PospActivityDraftDetailBinding by viewBindingActivity(PospActivityDraftDetailBinding::bind)
    private val viewModel: PostDraftViewModel by viewModels()
    private val mPostId: String by lazy { intent.getStringExtra("postId").orEmpty() }
    /**
     * Built lazily once and then reused. Its confirm action rebuilds the request from the current
     * inputs and saves it, while the left button closes the screen without saving.
     */
    private val mExitSaveDraftDialog: TwoButtonDialog by lazy {
        DialogHelper.createConfirmDialog(
            this,
            "内容未发布，是否保存草稿箱?",
            {
                viewModel.saveDraft(buildPublishRequest())
            }
        ).apply {
            setButtonTexts("直接退出", "保存")
            setLeftClick { _, dialog ->
                finish()
                dialog.dismiss()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        observeLoading(viewModel, this)
        // The content layout receives the template from templateList whose id matches the draft's
        // templateId, or null when none matches, so this relies on the fetch starting from
        // onTemplateLoaded.
        viewModel.draftDetail.collectIn(this) { draftInfo ->
            mEtTitle.setText(draftInfo.title)
            draftInfo.circle?.let { circleLayout.bindCircle(it) }
            draftInfo.video?.let { videoLayout.setSelectedVideo(it) }
            templateLayout.checkTemplateById(draftInfo.templateId)
            contentLayout.setTemplateContent(
                templateLayout.templateList.find { template ->
                    template.id == draftInfo.templateId
                },
                draftInfo.content
            )
            // A reward of zero or less leaves the bottom bar's reward untouched.
            if (draftInfo.wattCoin > 0) {
                bottomActionLayout.updateReward(draftInfo.wattCoin)
            }
        }
        // Dismissing the exit dialog here covers a save started from it, and the list refresh lets
        // it show the saved draft.
        viewModel.saveResult.collectIn(this) {
            clearInputs()
            mExitSaveDraftDialog.dismiss()
            finish()
            EventHelper.refreshPostDraftList()
        }
    }

    override fun initViews() {
        super.initViews()
        mToolbar.findViewById<TextView>(R.id.posp_tv_draft).setVisibleOrGone(false)
    }

    override fun showExitDialog() {
        // When templateReplaced is set, the base class's exit dialog is used instead of the
        // save-or-quit one.
        if (templateReplaced) {
            super.showExitDialog()
        } else {
            mExitSaveDraftDialog.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.posp_activity_draft_detail
    }

    override val bottomActionLayout: PostBottomActionLayout
        get() = mBinding.include.bottomActionLayout

    override val circleLayout: PostCircleLayout
        get() = mBinding.include.circleLayout

    override val videoLayout: PostVideoLayout
        get() = mBinding.include.videoLayout

    /**
     * Returns the draft id rather than text, and onTemplateLoaded passes it to the detail request.
     */
    override fun getContent(): String {
        return mPostId
    }

    override val contentLayout: PostContentLayout
        get() = mBinding.include.contentLayout

    override val templateLayout: PostTemplateLayout
        get() = mBinding.include.templateLayout

    override val mToolbar: HouseToolbar
        get() = mBinding.toolbar

    override val publishButton: TextView
        get() = mBinding.toolbar.findViewById(R.id.posp_tv_publish)

    /**
     * Called by the base class, and it is the only place the draft fetch starts.
     */
    override fun onTemplateLoaded() {
        viewModel.getDraftDetail(getContent())
    }

    override fun onDraftSaved() {
        finish()
    }
}
