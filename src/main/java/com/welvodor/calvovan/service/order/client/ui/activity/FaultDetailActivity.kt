/*
 * Shows the fault details of one order product passed as the parcelable extra "orderProduct":
 * description, device name, fault code, serial number, remark, and a three-column grid of its
 * videos and images. The status bar is made transparent, and a top spacer is sized to its height
 * so that content starts below it. All filling happens in initView, and when the extra is absent
 * the views keep what the layout defines. Null or empty text fields show a fixed placeholder,
 * except the device name, which is set as it is.
 */
package com.welvodor.calvovan.service.order.client.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding3.OrderDetailBinding3
import app.context.setVisibleOrGone
import decoration.GridSpacingItemDecoration
import app.image.ImageListAdapter
import app.order.hilt2.FaultDetailActivityInjector
import app.res5.LayoutIds
import app.statusbar.BarConfig
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.module.ImageBean
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.selector.widget.square.FullyGridLayoutManager
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_service_order_client/faultDetail")
@ExperimentalCoroutinesApi
@FlowPreview
/**
 * 故障详情
 */
class FaultDetailActivity : FaultDetailActivityInjector() {
    private val mBinding: OrderDetailBinding3 by viewBinding { OrderDetailBinding3.bind(getSingleContentView(it)) }
    /**
     * Null when the intent has no "orderProduct" extra, and initView then skips all of its
     * filling.
     */
    private val product: ServerOrderGoods? by lazy {
        intent.getParcelableExtra<ServerOrderGoods>(
            "orderProduct"
        )
    }

    override fun getBarConfig(): BarConfig? {
        return object : BarConfig {
            /**
             * The colour int 0 is fully transparent, so content draws behind the status bar; the
             * dark font and dark icons suit the light bars.
             */
            override fun apply() {
                ImmersionBar.with(this@FaultDetailActivity)
                    .statusBarColorInt(0)
                    .navigationBarColor(com.welvodor.calvovan.base.bridge.R.color.common_color_F5F7F8)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true).init()
            }
        }
    }


    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_activity_fault_detail
    }

    override fun initView() {
        super.initView()
        // The spacer takes the status bar height in pixels, which offsets the content below the
        // transparent status bar.
        val layoutParams = mBinding.topView.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        mBinding.topView.layoutParams = layoutParams

        // Videos are added before images, so they fill the first grid cells. Each video entry is
        // built from its thumbnailUrl and url.
        fun showImage() {
            val images = mutableListOf<ImageBean>()
            product?.run {
                videos!!.forEach {
                    images.add(
                        ImageBean(
                            it.thumbnailUrl, it.url,
                            true
                        )
                    )
                }
                this.images!!.forEach {
                    images.add(
                        ImageBean(it)
                    )
                }
            }

            LogUtils.i("image list:$images")
            // The adapter, the three-column manager and the 8 dp spacing are set only when there
            // is something to show. For example, 2 videos and 4 images make 6 cells in two rows,
            // while an empty list hides the view.
            if (images.isNotEmpty()) {
                val imageListAdapter = ImageListAdapter()
                val gridLayoutManager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
                mBinding.imageRecyclerView.adapter = imageListAdapter
                mBinding.imageRecyclerView.layoutManager = gridLayoutManager
                mBinding.imageRecyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        3, DensityUtils.dp2px(8f), false
                    )
                )
                imageListAdapter.setList(images)
            } else {
                mBinding.imageRecyclerView.visibility = View.GONE
            }
        }
        LogUtils.i("fault detail initView product:${product}")
        // showImage is called from inside this block, so the image list is built only when product
        // is non-null.
        product?.apply {
            // 故障描述
            if (this.failureDesc.isNullOrEmpty()) {
                mBinding.tvDes.setText("暂无数据")
            } else {
                mBinding.tvDes.setText(product?.failureDesc)
            }
            // 图片
            showImage()
            // 设备类型
            mBinding.tvDevice.setText(product?.name)
            // 故障代码
            if (this.failureCode.isNullOrEmpty()) {
                mBinding.tvCode.setText("暂无数据")
            } else {
                mBinding.tvCode.setText(product?.failureCode)
            }
            // 序列号
            if (this.snCode.isNullOrEmpty()) {
                mBinding.tvSn.setText("暂无数据")
            } else {
                mBinding.tvSn.setText(product?.snCode)
            }
            // 备注
            if (this.remark.isNullOrEmpty()) {
                mBinding.tvRemark.setText("暂无数据")
            } else {
                mBinding.tvRemark.setText(product?.remark)
            }
            //如果是补充商品信息，不显示备注
            setVisibleOrGone(mBinding.remarkContainer, this.isSupplement.not())
        }
    }

    override fun initListener() {

    }

    override fun initObserver() {

    }
}
