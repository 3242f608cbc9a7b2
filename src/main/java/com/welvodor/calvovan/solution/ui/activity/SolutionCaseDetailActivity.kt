/*
 * Shows the details of one solution case passed as a Parcelable in the launching intent: its icon,
 * title and description. Everything is filled in initData, and when the extra is missing the views
 * keep their layout defaults.
 */
package com.welvodor.calvovan.solution.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.welvodor.calvovan.base.bridge.module.solution.SolutionCase
import com.welvodor.calvovan.solution.R
import solution.ui.binding.SolutionCardBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import app.context.setVisibleOrGone
import app.res.style.ColorIds
import app.res4.DrawableIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding

import solution.activity.SolutionCaseDetailInjectingActivity

@Route(path = "/module_solution/solution/caseDetail")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SolutionCaseDetailActivity : SolutionCaseDetailInjectingActivity() {

    private val mBinding: SolutionCardBinding by viewBinding(SolutionCardBinding::bind)

    private val mSolutionCase by lazy {
        // Null when the intent carries no case under this key.
        intent.getParcelableExtra<SolutionCase>("key_solution_case")
    }

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.solut_activity_case_detail
    }

    override fun initData() {
        // Glide decodes with two bytes per pixel (RGB_565) and shows the square default image
        // while loading and on failure.
        mSolutionCase?.let { p ->
            Glide.with(mBinding.solutIvImage.context)
                .load(p.iconUrl)
                .placeholder(DrawableIds.base_default_img_square)
                .error(DrawableIds.base_default_img_square)
                // 使用压缩后的RGB_565格式
                .format(DecodeFormat.PREFER_RGB_565)
                .downsample(DownsampleStrategy.AT_MOST)
                // 按原图尺寸加载
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .into(mBinding.solutIvImage)
            // The image view is shown only when the case has an icon URL. Otherwise it is removed
            // from the layout, while Glide's load above still runs.
            mBinding.solutIvImage.setVisibleOrGone(p.iconUrl.isNotEmpty())

            mBinding.solutTvTitle.text = p.title
            mBinding.solutTvContent.text = p.desc
        }
    }
}
