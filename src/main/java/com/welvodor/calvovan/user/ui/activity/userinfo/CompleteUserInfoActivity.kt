/*
 * Collects a user's profile details (avatar, nickname, sex, email, company, industry, job and
 * weixin), with the pickable fields filled through dialogs that write their choice back into the
 * matching item. Text watchers and the avatar callback recompute the submit button's enabled state
 * after each change. Submitting is refused with a toast unless all eight values are present;
 * otherwise the values go to NewerTaskViewModel.collectUserInfo. Each emission of its
 * userInfoResultFlow shows NewerTaskCompletedDialog and reports the collected field keys to
 * statistics.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.address.viewmodel.AddressViewModel
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCollectedUserInfoReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectDialog
import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectGhostFragment
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.task.ChooseSexDialog
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskCompletedDialog
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel
import com.welvodor.calvovan.common.ui.dialog.OssCameraAlbumDialog
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import app.binding2.UserEditInfoBinding
import app.attribute2.AttributeCallback
import app.viewbinding3.viewBinding
import app.res.style.ColorIds
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.user.res.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import textfilter.ByteLengthFilter
import textfilter.CharLengthFilter
import app.toast.ToastHelper
import app.hilt.activity2.HiltCompleteUserInfoActivity
import app.context.setInvisible
import app.context.setOnSafeClickListener

/**
 * Routed screen whose initView, initListener and initObserver hooks are called by the Hilt base
 * class; the class keeps no state beyond the avatar URL and the tag-dialog selection.
 */
@AndroidEntryPoint
@Route(path = "/module_user/personal/info/complete")
@ExperimentalCoroutinesApi
@FlowPreview
class CompleteUserInfoActivity : HiltCompleteUserInfoActivity() {

    private val binding: UserEditInfoBinding by viewBinding(UserEditInfoBinding::bind)
    /**
     * Used only for its tagList flow and loading state; its tag dialog is filled from the latest
     * emission.
     */
    private val addressViewModel by viewModels<AddressViewModel>()
    /**
     * Performs the submission and signals success through userInfoResultFlow; its loading state is
     * observed too.
     */
    private val newerTaskViewModel: NewerTaskViewModel by viewModels()
    /**
     * A missing "tipContent" extra becomes an empty string, which initView turns into a hidden
     * tips label.
     */
    private val tipContent by lazy { intent.getStringExtra("tipContent") ?: "" }

    /**
     * Value and type handed to AttributeSelectDialog; a null type falls back to 4 there, while the
     * initial -1 is passed through unchanged.
     */
    private var selectedTagValue: String? = ""
    private var selectedTagType: Int? = -1
    /**
     * Set only by the avatar picker callback; it stays null until a photo is chosen, which blocks
     * submission.
     */
    private var avatarUrl: String? = null

    override fun getBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.user_compete_info_activity
    }

    /**
     * The tip text is assigned even when empty, so the hidden label never shows stale text.
     */
    override fun initView() {
        binding.tipsText.setInvisible(tipContent.isEmpty())
        binding.tipsText.text = tipContent
    }

    /**
     * Clicks open a picker for each dialog-driven field and submit for the button; only items
     * whose rightView is an EditText get a length filter, so a non-EditText view is skipped
     * silently by the safe cast.
     */
    override fun initListener() {
        binding.userAvatarLayout.setOnSafeClickListener { onAvatarClick() }
        binding.sexItem.setOnSafeClickListener { onSexClick() }
        binding.companyNameItem.setOnSafeClickListener { onCompanyClick() }
        binding.industryNameItem.setOnSafeClickListener { onIndustryClick() }
        binding.jobNameItem.setOnSafeClickListener { onJobClick() }
        binding.submitText.setOnSafeClickListener { onSubmitClick() }

        (binding.nickNameItem.rightView as? EditText)?.let { ByteLengthFilter.limitBytes(it, 20) }
        (binding.emailItem.rightView as? EditText)?.let { CharLengthFilter.limitLength(it, 50) }
        (binding.jobNameItem.rightView as? EditText)?.let { CharLengthFilter.limitLength(it, 20) }
        (binding.weixinItem.rightView as? EditText)?.let { CharLengthFilter.limitLength(it, 30) }

        // Registered after the filters so that trimmed input still triggers a recheck of the
        // submit button.
        addTextWatchers()
    }

    override fun initObserver() {
        addressViewModel.observeLoading(this)
        // Every emission of tagList opens a new dialog, with every tag starting unselected.
        addressViewModel.tagList.collectIn(this) {
            // Tags from the view model are mapped to AttributeModule entries keyed by id and
            // value.
            val result = ArrayList<AttributeModule>()
            it.forEach { tag ->
                result.add(AttributeModule(tag.id, tag.value, false))
            }
            AttributeSelectDialog(
                selectedTagValue,
                selectedTagType ?: 4,
                result
            ).setSelectListener(object : AttributeCallback {
                override fun applyAttribute(position: Int, tag: AttributeModule) {
                    // type 4 fills the industry item, any other the company item
                    if (position == 4) {
                        binding.industryNameItem.setContentText(tag.name)
                    } else {
                        binding.companyNameItem.setContentText(tag.name)
                    }
                }
            }).showSafely(supportFragmentManager)
        }

        newerTaskViewModel.observeLoading(this)
        // Runs once per success emission, so two emissions would show two completion dialogs and
        // send two statistics reports.
        newerTaskViewModel.userInfoResultFlow.collectIn(this) {
            NewerTaskCompletedDialog().showSafely(supportFragmentManager)

            // The report always lists all eight fields, because submission only reaches the view
            // model when every one is filled.
            StatisticsJavaUtil.collectInfo(
                CollectInfoReq.toReqList(
                    CollectInfoReq.AVATAR,
                    CollectInfoReq.NICK_NAME,
                    CollectInfoReq.SEX,
                    CollectInfoReq.EMAIL,
                    CollectInfoReq.COMPANY,
                    CollectInfoReq.INDUSTRY,
                    CollectInfoReq.JOB,
                    CollectInfoReq.WX
                )
            )
        }
    }

    /**
     * Seven identical watchers, one per item, each recomputing hasAnyInput after the text settles;
     * the sex, company and industry items are included because their dialogs change text
     * programmatically, which also fires these watchers.
     */
    private fun addTextWatchers() {
        binding.nickNameItem.rightView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitText.isEnabled = hasAnyInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.sexItem.rightView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitText.isEnabled = hasAnyInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.emailItem.rightView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitText.isEnabled = hasAnyInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.companyNameItem.rightView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitText.isEnabled = hasAnyInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.industryNameItem.rightView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitText.isEnabled = hasAnyInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.jobNameItem.rightView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitText.isEnabled = hasAnyInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.weixinItem.rightView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submitText.isEnabled = hasAnyInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The avatar is not a text field, so no watcher sees it; the callback has to update avatarUrl
     * and then recheck the submit button itself, in that order, since hasAnyInput reads avatarUrl.
     */
    private fun onAvatarClick() {
        OssCameraAlbumDialog().setCallback {
            // The returned URL is shown for the current user id before it is stored.
            binding.userAvatar.loadAvatar(LoginHelper.getUserId(), it)
            avatarUrl = it
            binding.submitText.isEnabled = hasAnyInput()
        }.showSafely(supportFragmentManager)
    }

    private fun onSexClick() {
        // The current sex text is passed under the "sex" key, presumably to preselect it; the
        // chosen option's name is written back and reaches toSexCode on submit.
        ChooseSexDialog.create("sex" to binding.sexItem.getContentText())
            .setOnSexSelected {
                binding.sexItem.setContentText(it.name)
            }.showSafely(supportFragmentManager)
    }

    private fun onCompanyClick() {
        // Attribute type 2 selects the company list; the current text is passed as the selected
        // value.
        AttributeSelectGhostFragment.show(
            2,
            binding.companyNameItem.getContentText(),
            supportFragmentManager,
            object : AttributeCallback {
                override fun applyAttribute(position: Int, tag: AttributeModule) {
                    binding.companyNameItem.setContentText(tag.name)
                }
            }
        )
    }

    private fun onIndustryClick() {
        // Attribute type 1 selects the industry list.
        AttributeSelectGhostFragment.show(
            1,
            binding.industryNameItem.getContentText(),
            supportFragmentManager,
            object : AttributeCallback {
                override fun applyAttribute(position: Int, tag: AttributeModule) {
                    binding.industryNameItem.setContentText(tag.name)
                }
            }
        )
    }

    private fun onJobClick() {
        // Attribute type 0 selects the job list; the picked name replaces whatever was typed into
        // the job field.
        AttributeSelectGhostFragment.show(
            0,
            binding.jobNameItem.getContentText(),
            supportFragmentManager,
            object : AttributeCallback {
                override fun applyAttribute(position: Int, tag: AttributeModule) {
                    binding.jobNameItem.setContentText(tag.name)
                }
            }
        )
    }

    /**
     * The button may be enabled with only one field filled, so this check is the real gate: for
     * example, an avatar plus a nickname enables it, yet tapping only shows the toast.
     */
    private fun onSubmitClick() {
        if (isInfoIncomplete()) {
            ToastHelper.showPlainFormattedText("填写完整才能获得奖励")
            return
        }

        // avatarUrl cannot be null or empty here because isInfoIncomplete returned false; the
        // elvis operator only satisfies the non-null parameter.
        newerTaskViewModel.collectUserInfo(
            JaCollectedUserInfoReq(
                binding.nickNameItem.getContentText(),
                binding.emailItem.getContentText(),
                toSexCode(binding.sexItem.getContentText()),
                avatarUrl ?: "",
                binding.companyNameItem.getContentText(),
                binding.industryNameItem.getContentText(),
                binding.jobNameItem.getContentText(),
                binding.weixinItem.getContentText()
            )
        )
    }

    /**
     * True as soon as any one of the eight values is non-empty; it drives only the button's
     * enabled state, not validation.
     */
    private fun hasAnyInput() =
        !avatarUrl.isNullOrEmpty() || binding.nickNameItem.getContentText().isNotEmpty() ||
                binding.sexItem.getContentText().isNotEmpty() || binding.emailItem.getContentText()
            .isNotEmpty() || binding.companyNameItem.getContentText().isNotEmpty() ||
                binding.industryNameItem.getContentText().isNotEmpty() || binding.jobNameItem.getContentText()
            .isNotEmpty() || binding.weixinItem.getContentText().isNotEmpty()

    /**
     * True if any of the eight values is missing, so all eight are required; whitespace-only text
     * still counts as filled.
     */
    private fun isInfoIncomplete() =
        avatarUrl.isNullOrEmpty() || binding.nickNameItem.getContentText()
            .isEmpty() || binding.sexItem.getContentText()
            .isEmpty() || binding.emailItem.getContentText()
            .isEmpty() || binding.companyNameItem.getContentText()
            .isEmpty() || binding.industryNameItem.getContentText()
            .isEmpty() || binding.jobNameItem.getContentText()
            .isEmpty() || binding.weixinItem.getContentText()
            .isEmpty()

    /**
     * Maps the two recognised labels to "0" and "1"; any other text, including an empty string,
     * becomes "2".
     */
    private fun toSexCode(sex: String): String {
        return when (sex) {
            "男" -> "0"
            "女" -> "1"
            else -> "2"
        }
    }

}
