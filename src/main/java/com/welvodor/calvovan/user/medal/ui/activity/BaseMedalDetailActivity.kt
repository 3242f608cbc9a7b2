/*
 * Shows one medal's detail screen: a header with the medal image, name, date and condition, a
 * horizontal strip of levels, and share and wear buttons. initView injects the route arguments and
 * sizes the views, initObserver feeds detail results into bindMedal and wear results into a toast
 * plus a sticky event, and initListener wires the buttons and level taps. Tapping a level's icon
 * swaps the header to that level through showLevelDetail. Subclasses choose isReadOnly and how
 * loading starts; read-only mode hides both buttons and the wear label.
 */
package com.welvodor.calvovan.user.medal.ui.activity

import adapter.MedalLevelAdapter
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.medal.HiltBaseMedalDetailActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIdReq
import com.welvodor.calvovan.base.bridge.event.medal.RefreshMedalWearStatusEvent
import com.welvodor.calvovan.base.bridge.module.medal.LevelDetail
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.external.share.ShareDialog
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.user.medal.R
import app.viewbinding.MedalDetailBinding
import com.welvodor.calvovan.user.medal.viewmodel.MedalViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.ImageLoader
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import app.res.style.ColorIds
import app.res.style.DrawableIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseMedalDetailActivity : HiltBaseMedalDetailActivity() {
    /**
     * Runs the detail and wear requests and emits their results on medalDetailFlow and
     * wearResultFlow.
     */
    private val viewModel: MedalViewModel by viewModels()
    /**
     * Bound to the single content view inflated from getLayoutId's layout.
     */
    val mBinding: MedalDetailBinding by viewBinding { MedalDetailBinding.bind(it.getSingleContentView()) }
    private val shareDialog: ShareDialog by lazy { ShareDialog(this) }
    private val mAdapter: MedalLevelAdapter by lazy { MedalLevelAdapter() }

    /**
     * Filled by ARouter.inject in initView. bindMedal takes its own parameter and never reassigns
     * this field, so the sticky event's iconUrl comes from the injected medal.
     */
    @Autowired
    @JvmField
    var medal: Medal? = null

    /**
     * Sent unchanged inside RefreshMedalWearStatusEvent after a successful wear.
     */
    @Autowired
    @JvmField
    var userId: String? = null

    /**
     * 获取详情数据
     */
    fun loadMedalDetail(userId: String) {
        // The result arrives later through medalDetailFlow and is drawn by bindMedal.
        viewModel.getMedalDetail(userId)
    }

    /**
     * Falls back to an empty string when no medal was injected. It is used for the share request,
     * the wear call and the subclass's load.
     */
    protected val medalId: String get() = medal?.id ?: ""
    /**
     * When true, updateActionButtons hides share and wear, and bindMedal hides tvWearStatus.
     */
    protected abstract val isReadOnly: Boolean

    override fun getBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_black_0B0701), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.medal_activity_detail
    }

    override fun initView() {
        // Must run before medal or userId are read; until then both are null and medalId is empty.
        ARouter.getInstance().inject(this)
        mBinding.apply {
            toolbar.setLeftTintColor(ColorIds.common_white)

            // 勋章图片和佩戴状态文字按屏幕宽度等比缩放
            val marginParams = ivFlag.layoutParams as ViewGroup.MarginLayoutParams
            // Worked example for a width of 1080: height = round(1080*288/817) = 381, width =
            // round(381*210/288) = 278.
            val width = ScreenUtils.getScreenWidth()
            val height = (width * 288.0 / 817).roundToInt()
            marginParams.width = (height * 210.0 / 288).roundToInt()
            marginParams.height = height
            ivFlag.layoutParams = marginParams

            // Uses the same ratio to the screen width, so 1080 gives about 26.4 px.
            tvWearStatus.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (width * 20.0 / 817).toFloat()
            )

            btnShare.background =
                ContextCompat.getDrawable(this@BaseMedalDetailActivity, DrawableIds.base_btn_gradient_blue)
            btnWear.background = ContextCompat.getDrawable(
                this@BaseMedalDetailActivity,
                DrawableIds.base_btn_gradient_light_blue
            )

            rvTask.apply {
                layoutManager = LinearLayoutManager(this@BaseMedalDetailActivity, RecyclerView.HORIZONTAL, false)
                adapter = mAdapter
            }
        }
    }

    override fun initObserver() {
        // Ties the view model's loading state to this activity.
        viewModel.observeLoading(this)
        // Each emitted detail fully rebinds the header and the level list.
        viewModel.medalDetailFlow.collectIn(this) {
            bindMedal(it)
        }

        // Shows the wear label directly instead of reloading the detail.
        viewModel.wearResultFlow.collectIn(this) {
            ToastHelper.showTopIconToast("佩戴成功", DrawableIds.base_toast_success)
            mBinding.tvWearStatus.setVisibleOrGone(true)

            // Posted as sticky so subscribers that register after this point still receive the
            // latest wear state.
            EventBus.getDefault().postSticky(
                RefreshMedalWearStatusEvent(
                    userId, medal?.iconUrl ?: "",
                    true
                )
            )
        }
    }

    override fun initListener() {
        mBinding.btnShare.setOnSafeClickListener {
            CalvoVanStatistics.eventShareActiveMedal()

            // Reads the header as currently shown, which may be a tapped level rather than the
            // medal itself.
            val title = mBinding.tvName.text.toString()
            val desc = mBinding.tvCondition.text.toString()
            val shareEntity = ShareH5ParamsGenerate.generateParams(
                10, title, desc, JaIdReq(medalId),
                bitmap = (mBinding.ivFlag.drawable as? BitmapDrawable)?.bitmap
            )
            // Passes the entity's request before opening the share dialog with the generated
            // title, description, URL and bitmap.
            shareDialog.fetchShareId(shareEntity.req)
            shareDialog.share(
                shareEntity.shareTitle,
                shareEntity.shareDesc,
                shareEntity.shareH5Url,
                null,
                shareEntity.shareBitmap
            )
        }
        mBinding.btnWear.setOnSafeClickListener {
            CalvoVanStatistics.eventWearMedal()

            // Success comes back through wearResultFlow.
            viewModel.wearMedal(medalId)
        }
        // Only taps on the item's medal_iv_flag child switch the header.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.medal_iv_flag) {
                val item = mAdapter.getItem(position)
                showLevelDetail(item)
            }
        }
    }

    private fun showLevelDetail(itemData: LevelDetail) {
        // Marks the tapped level as the achieved level and redraws the whole list. tvDate and
        // tvWearStatus keep the medal's values.
        mAdapter.setAchieveLevel(itemData.level)
        mAdapter.notifyDataSetChanged()

        mBinding.apply {
            ImageLoader.loadImage(ivFlag, itemData.iconUrl, DrawableIds.base_ic_default_big_medal)
            tvName.text = itemData.name
            tvCondition.text = itemData.conditionDesc

            updateActionButtons(itemData.isActive)
        }
    }

    private fun updateActionButtons(isActive: Boolean) {
        // Example: not read-only but the level is inactive, so both buttons are hidden.
        mBinding.btnShare.setVisibleOrGone(!isReadOnly && isActive)
        mBinding.btnWear.setVisibleOrGone(!isReadOnly && isActive)
    }

    private fun bindMedal(medal: Medal) {
        mBinding.apply {
            ImageLoader.loadImage(ivFlag, medal.iconUrl, DrawableIds.base_ic_default_big_medal)
            tvName.text = medal.name
            tvDate.text = medal.getActiveFormatText()
            tvCondition.text = medal.conditionDesc
            val level = medal.level
            // level may be null; the adapter then receives a null level and a null list.
            mAdapter.setAchieveLevel(level?.achieveLevel)
            mAdapter.setList(level?.levelList)
            // Shows the label only for a worn medal when not read-only.
            tvWearStatus.setVisibleOrGone(!isReadOnly && medal.isWear)

            updateActionButtons(medal.isActive)
        }
    }
}
