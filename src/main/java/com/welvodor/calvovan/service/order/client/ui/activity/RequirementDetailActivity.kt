/*
 * Shows a read-only view of one service requirement passed in through the intent extra
 * "orderRequirement". The requirement is read lazily, and initViews does all the rendering: it
 * first sizes the top spacer to the status bar height, then fills the description, a three-column
 * media grid, the devices and the remark, using a placeholder text where a field has no content.
 * initListeners and initData do nothing, and getBarConfig gives a transparent status bar with dark
 * icons.
 */
package com.welvodor.calvovan.service.order.client.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.R as BridgeR
import com.welvodor.calvovan.base.bridge.module.ImageBean
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo
import com.welvodor.calvovan.base.selector.widget.square.FullyGridLayoutManager
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.OrderDetailBinding2
import decoration.GridSpacingItemDecoration
import app.order.hilt2.RequirementDetailActivityInjector
import app.image.ImageListAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res5.LayoutIds
import app.statusbar.BarConfig
import app.context.setVisibleOrGone
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBindingActivity

@AndroidEntryPoint
@Route(path = "/module_service_order_client/requirementDetail")
@ExperimentalCoroutinesApi
@FlowPreview
class RequirementDetailActivity :RequirementDetailActivityInjector(){
    /**
     * Binds OrderDetailBinding2 to the content view, so the layout from getLayoutId must contain
     * the views this binding expects.
     */
    private val mBinding by viewBindingActivity(viewProvider = RequirementDetailActivity::getSingleContentView, vbFactory = OrderDetailBinding2::bind)
    /**
     * Null when the extra is missing; being lazy, it is read from the intent once and cached.
     */
    val requirement: RequirementInfo? by lazy {
        intent.getParcelableExtra<RequirementInfo>("orderRequirement")
    }
    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_activity_requirement_detail
    }

    override fun initListeners() {

    }
    override fun initViews() {
        super.initViews()
        // The spacer takes the status bar height because getBarConfig makes the status bar
        // transparent, so without it the content would sit under the bar.
        val layoutParams = mBinding.topView.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        mBinding.topView.layoutParams = layoutParams
        if (requirement != null) {
            mBinding.tvDes.text =
                if (requirement?.desc?.isEmpty() == true) "暂无数据" else requirement?.desc
            // Videos are added before images, so the grid shows them first; for example, 1 video
            // and 2 images give 3 items in one row.
            val imageDatas: MutableList<ImageBean> = java.util.ArrayList()
            requirement?.videos!!.forEach {
                // Video entries carry the thumbnail and the video url with the flag set to true,
                // while image entries are built from the image alone.
                imageDatas.add(ImageBean(it.thumbnailUrl, it.url, true))
            }
            requirement?.images!!.forEach {
                imageDatas.add(ImageBean(it))
            }
            LogUtils.i("image list:$imageDatas")
            // The adapter and layout manager are set up only when there is media; otherwise the
            // list is hidden.
            if (imageDatas.isNotEmpty()) {
                val imageListAdapter = ImageListAdapter()
                val recycleNegotiateMaterialsLayoutManager =
                    FullyGridLayoutManager(this,
                        3,
                        GridLayoutManager.VERTICAL,
                        false)
                mBinding.imageList.adapter = imageListAdapter
                mBinding.imageList.layoutManager = recycleNegotiateMaterialsLayoutManager
                // The 3 here matches the span count of the layout manager above, with 8dp spacing
                // between cells.
                mBinding.imageList.addItemDecoration(GridSpacingItemDecoration(3,
                    DensityUtils.dp(8f),
                    false))
                imageListAdapter.setList(imageDatas)
            } else mBinding.imageList.visibility = View.GONE
            // Devices are joined with commas, so ["A", "B"] shows as "A,B"; a null or empty list
            // shows the placeholder.
            mBinding.tvDevice.text = if (requirement?.devices.isNullOrEmpty()) "暂无数据" else {
                requirement?.devices?.joinToString(",")
            }
            // A null or empty remark both fall through to the placeholder.
            mBinding.tvRemark.text = if (requirement?.remark?.isNotEmpty() == true) {
                requirement?.remark
            } else "暂无数据"
            // The remark block shows only when isSupplement is false or null.
            mBinding.remarkContainer.setVisibleOrGone(!(requirement == null || requirement?.isSupplement == true))
        }
    }

    override fun initData() {
    }

    override fun getBarConfig(): BarConfig? {
        return object : BarConfig {
            override fun apply() {
                // A colour int of 0 is fully transparent, which lets the layout draw behind the
                // status bar.
                ImmersionBar.with(this@RequirementDetailActivity)
                    .statusBarColorInt(0)
                    .navigationBarColor(BridgeR.color.common_color_F5F7F8)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
            }

        }
    }

}
