/*
 * Hosts the parameter-comparison fragment and adds the toolbar actions for adding the products to
 * the warehouse and sharing the comparison. Both actions read product ids and loaded parameters
 * from the fragment's view model, cast to PkViewModel2. The activity also switches layout by
 * orientation: full screen in landscape, with the toolbar frame hidden. Leaving landscape, whether
 * by back press or by pausing, requests portrait again.
 */
package com.welvodor.calvovan.pk.ui.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.core.app.ComponentActivity
import app.databinding.UserAddBinding
import app.pk.PkViewModel2
import app.pk.di.PkParamsInjectActivity
import app.product.res.DrawableIds
import app.product.res.LayoutIds
import app.product.res.ViewIds
import app.statusbar.BarConfig
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.calvovan.base.bridge.detail.net.request.BatchPkReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.CutoutUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.DeviceInfo
import com.welvodor.calvovan.base.utils.DrawableUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog
import com.welvodor.calvovan.external.share.ShareDialog
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.pk.ui.fragment.PkParamsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_pk/list/params")
@ExperimentalCoroutinesApi
@FlowPreview
class PkParamsActivity : PkParamsInjectActivity() {

    val binding by viewBinding { activity: ComponentActivity ->
        UserAddBinding.bind(getSingleContentView(activity))
    }
    /**
     * Rebuilt on each add-image click, so a tap only sees the settings passed at that moment.
     */
    var warehouseDialog: AddWarehouseDialog? = null
    /**
     * Created on first share tap and reused after that.
     */
    var shareDialog: ShareDialog? = null
    /**
     * Looked up in initViews. The click handlers dereference it with !!, so the layout must
     * contain this fragment.
     */
    var paramsFragment: PkParamsFragment? = null

    override fun initViews() {
        super.initViews()
        // The top padding keeps the toolbar frame below the status bar, because the window uses
        // ImmersionBar's layout.
        binding.frame.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        paramsFragment =
            supportFragmentManager.findFragmentById(ViewIds.user_pk_quarevex)
                                as PkParamsFragment?
    }

    /**
     *  设备旋转
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In portrait, padding is reset, the frame is shown again and full screen is left, which
        // reverses the landscape branch.
        if (DeviceInfo.isPortrait(newConfig)) {
            binding.content.setPadding(0, 0, 0, 0)
            binding.frame.visibility = View.VISIBLE
            ScreenUtils.setFullScreen(false, this)
        } else {
            val windowInsets =
                window.decorView.rootWindowInsets
            // Checks the current window insets for a display cutout.
            val isLeft = CutoutUtils.hasCutout(
                this,
                windowInsets
            )
            if (isLeft) {
                // With a cutout, content is shifted 44dp to the right so it clears the cutout.
                binding.content.setPadding(DensityUtils.dpToPx(44F), 0, 0, 0)
            } else {
                binding.content.setPadding(0, 0, 0, 0)
            }

            // Hiding the frame removes the toolbar in landscape, so the table gets the whole
            // width.
            binding.frame.visibility = View.GONE
            ScreenUtils.setFullScreen(true, this)
        }
    }

    override fun initListeners() {
        binding.addImage.setOnClickListener {
            // An empty productIds string means there is nothing to add, so no dialog opens.
            if (TextUtils.isEmpty((paramsFragment!!.viewModel as PkViewModel2).productIds)) return@setOnClickListener
            warehouseDialog =
                AddWarehouseDialog(
                    (paramsFragment!!.viewModel as PkViewModel2).productIds,
                    2
                )
            warehouseDialog!!.showSafely(supportFragmentManager)
            // The listener is set after showSafely, and it only fires when the user confirms. At
            // that point paramsLiveData must already have a value, or the !! throws.
            warehouseDialog!!.setEnsureClickListener {

                val productEntitys =
                    (paramsFragment!!.viewModel as PkViewModel2).paramsLiveData.value!!.productEntitys
                val product = StringBuilder()
                // The loop collects product names into the statistics label that goes out with the
                // product ids.
                productEntitys!!.forEachIndexed { index1, detailSeriesProductEntity ->
                    if (index1 == 0) {
                        product.append(detailSeriesProductEntity.name)
                    } else if (index1 == productEntitys!!.size - 1) {
                    } else {
                        product.append(" vs ").append(detailSeriesProductEntity.name)
                    }
                }
                CalvoVanStatistics.eventContrastWarehouse(
                    product.toString(),
                    (paramsFragment!!.viewModel as PkViewModel2).productIds
                )
            }
        }

        binding.toolbar.setRightClickListener {
            // Sharing needs loaded params. Before the fragment's live data has a value, the tap
            // does nothing.
            paramsFragment?.let {
                if ((it.viewModel as PkViewModel2).paramsLiveData.value != null) {
                    if (shareDialog == null) shareDialog =
                        ShareDialog(this)
                    // If the dialog is already showing, the tap is ignored, so no second share id
                    // is fetched.
                    if (!shareDialog!!.isShowing) {

                        shareComparison()

                    }
                }
            }
        }
    }

    /**
     * Builds a share-id request that describes the batch-compare call: title, memo, type "3",
     * endpoint URL, product ids and user id. It passes that request to the dialog and then calls
     * share, with the memo as the text. It needs a logged-in user, because getUserInfo is
     * dereferenced with !!.
     */
    private fun shareComparison() {
        val shareIdReq = GetShareIdReq()
        val value =
            (paramsFragment!!.viewModel as PkViewModel2).paramsLiveData.value
        shareIdReq.title = "参数对比"
        // The memo is built from product names in this loop and is also used as the share subtitle
        // below.
        value!!.productEntitys!!.forEachIndexed { index1, detailSeriesProductEntity ->
            if (index1 == 0) {
                shareIdReq.memo = detailSeriesProductEntity.name
            } else if (index1 == value!!.productEntitys!!.size - 1) {
            } else {
                shareIdReq.memo = shareIdReq.memo + " vs " + detailSeriesProductEntity.name
            }
        }
        shareIdReq.type = "3"
        shareIdReq.url =
            BaseConstant.Config.URL_JA_CALVOVAN + "api/v1/pkDetail/batchPk"
        shareIdReq.reqData = BatchPkReq((paramsFragment!!.viewModel as PkViewModel2).productIds)
        shareIdReq.userId = LoginHelper.getUserInfo()!!.userId
        // The share-id fetch is started before share is called on the same dialog.
        shareDialog!!.fetchShareId(shareIdReq)

        //分享选项
        val url: String = BaseConstant.Config.URL_H5 + "h5/share/paramsContrast/"
        shareDialog!!.share(
            "我正在查看对比报告",
            shareIdReq.memo,
            url, null, DrawableUtils.toBitmap(
                getDrawable(DrawableIds.pk_share_params)
            )
        )
    }

    override fun onBackPressed() {
        // In portrait, back closes the screen. In landscape, it only asks for portrait, so the
        // first press leaves full screen instead of leaving the screen.
        if (DeviceInfo.isPortrait(
                resources.configuration
            )
        ) {

            finish()
        } else {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        // Forcing portrait on pause means the screen comes back in portrait, and
        // onConfigurationChanged then restores the portrait layout.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun getLayoutId(): Int {
        return LayoutIds.pk_params_activity
    }

    override fun getImmersionConfig(): BarConfig {
        // White navigation bar with dark icons, and dark status-bar text, to suit a light layout.
        return object : BarConfig {
            override fun apply() {
                ImmersionBar.with(this@PkParamsActivity)
                    .navigationBarColor(android.R.color.white).statusBarDarkFont(
                        true
                    ).navigationBarDarkIcon(true).init()
            }
        }
    }
}
