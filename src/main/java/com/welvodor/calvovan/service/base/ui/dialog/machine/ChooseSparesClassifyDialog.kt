/*
 * Spare-parts picker dialog that works in two levels. Checking a product in the product list, or
 * selecting one through onProductSelected, asks the view model for that product's spare types. The
 * collected type list fills a flexbox list and checks its first entry, and checking a type shows
 * that type's detail. Stock checks and add-to-cart then use the checked type's id, not the
 * product's id. On start, the product list is sized to fit the screen, and an adapter observer
 * switches between the empty view and the type section.
 */
package com.welvodor.calvovan.service.base.ui.dialog.machine

import app.base.ui.ProdTypeAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.RecyclerViewUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import dagger.hilt.android.AndroidEntryPoint
import service.dialog.hilt.HiltChooseSparesClassifyBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.toast.ToastHelper
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

/**
 * 备件选择弹样； 支持型号匹配弹窗、备件分类（组）选择弹窗
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ChooseSparesClassifyDialog : HiltChooseSparesClassifyBase() {

    // 选中的备件分类
    private val checkedProdType: ServerProductType?
        get() = prodTypeAdapter.data.firstOrNull { it.isChecked }

    /**
     * This one adapter instance backs the type list view, the checkedProdType lookup and the type
     * listeners.
     */
    private val prodTypeAdapter: ProdTypeAdapter by lazy {
        ProdTypeAdapter()
    }

    override fun initView() {
        super.initView()
        // Each emitted type list resets the quantity, rebinds the detail of any checked product,
        // then replaces the shown types.
        machineSparesViewModel.productTypes
            .collectIn(this) { classifyList ->
                resetQuantity() // 重置 数量
                getCheckedProduct()?.let {
                    bindProductDetail(it)
                }
                updateProdTypes(classifyList)
            }
    }

    private fun updateProdTypes(data: List<ServerProductType>) {
        resetQuantity() // 重置 数量
        prodTypeAdapter.setList(data)

        // 选中 第一个
        if (prodTypeAdapter.data.isNotEmpty()) {
            // Checking the first type keeps a type selected after each reload. An empty list
            // leaves checkedProdType null, so confirming shows the toast.
            prodTypeAdapter.checkPosition(0)
        }
    }

    /**
     * 计算 列表最大显示条目数
     */
    private fun updateProductListSize() {
        val screenHeight: Int = ScreenUtils.getScreenHeight()

        // Index 1 of each measured size is subtracted from the screen height. So are two fixed
        // offsets of 18dp and 66dp, and the type list's bottom margin, which is 0 when its layout
        // params are not margin params.
        val textViewSize = DensityUtils.getViewSize(mBinding.closeIcon);

        val layoutChooseSize = DensityUtils.getViewSize(mBinding.productLayout);

        val recyclerClassifyViewSize = DensityUtils.getViewSize(mBinding.classifyText);

        var mlLayoutParams =
            mBinding.classifyList.layoutParams as? ViewGroup.MarginLayoutParams

        val bottomMargin: Int = mlLayoutParams?.bottomMargin ?: 0

        val layoutFooterViewSize = DensityUtils.getViewSize(mBinding.bottomLayout);

        // 一屏最多显示可滑动数据条数
        val maxShowDataCount =
            (screenHeight - DensityUtils.dpToPx(18f) - DensityUtils.dpToPx(66f) - textViewSize[1] - layoutChooseSize[1] - recyclerClassifyViewSize[1] - layoutFooterViewSize[1] - bottomMargin) * 1.0f / DensityUtils.dpToPx(
                42f
            )

        // The free height divided by 42dp gives how many rows fit; two thirds of that, truncated,
        // plus 0.4 is the item count passed on. For example, 738 px free with 126 px rows gives
        // 5.857, then 3.905, then 3, so 3.4.
        val recyclerViewMaxItemCount = (maxShowDataCount * 2 / 3).toInt() + 0.4F;
        LogUtils.i("选型号分类弹框列表的最大item个数：$maxShowDataCount -- 型号列表的最大item个数$recyclerViewMaxItemCount")

        RecyclerViewUtils.adjustHeightToItem(mBinding.productList, recyclerViewMaxItemCount);

        // 选中 第一个
        if (mProdListAdapter.data.isNotEmpty()) {
            // Sizing runs from initData, so this only checks a product if product data is already
            // loaded by then.
            mProdListAdapter.checkPosition(0)
        }
    }

    private val dataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            // Only a full data change updates visibility: an empty product list shows the empty
            // view and hides the type header and list.
            override fun onChanged() {
                super.onChanged()

                mBinding.emptyProductView.setVisibleOrGone(mProdListAdapter.data.isEmpty())
                mBinding.classifyText.setVisibleOrGone(!mProdListAdapter.data.isEmpty())
                mBinding.classifyList.setVisibleOrGone(!mProdListAdapter.data.isEmpty())
            }
        }


    override fun initProdListView() {
        super.initProdListView()

        mBinding.classifyList.apply {
            // FlexboxLayoutManager lays the type items out in wrapping rows.
            layoutManager = FlexboxLayoutManager(this@ChooseSparesClassifyDialog.context)
            adapter = prodTypeAdapter
        }
    }

    override fun getProductObserverAdapter(): RecyclerView.AdapterDataObserver = dataObserver

    override fun onProductSelected(product: ServerProduct) {
        super.onProductSelected(product)
        machineSparesViewModel.getProductTypesList(mBehavior, product.id)
    }

    override fun bindClickListeners() {
        super.bindClickListeners()

        // Checking a product only requests its types here; the quantity reset and detail binding
        // happen when those types arrive in initView's collector.
        mProdListAdapter.setOnItemCheckedListener { product ->
            machineSparesViewModel.getProductTypesList(mBehavior, product.id)
        }

        prodTypeAdapter.setOnItemCheckedListener { prodType ->
            resetQuantity() // 重置 数量
            bindProductType(prodType)

            //  关闭 描述 弹层
            mBinding.descText.showCollapsedText(mBinding.descText.content)
            mBinding.actualFutureTag.actualProd = prodType.isActualProd
        }

        mBinding.numberButton.setOnNumberChangedListener { count ->
            checkedProdType?.let {
                // The stock check is keyed by the checked type's id, so it is skipped while no
                // type is checked.
                machineSparesViewModel.checkProductStock(mBehavior, it.id, count)
            }
        }

        mBinding.ensureButton.setOnSafeClickListener {
            checkedProdType?.let {
                // The type id is added with the current quantity, and the last argument is 4 when
                // isMatchProduct is true and 3 otherwise.
                serverCartViewModel.addToCartWithTotalizationMode(
                    mBehavior,
                    it.id,
                    mBinding.numberButton.getNumber(),
                    searchKeySource, if (isMatchProduct) {4} else {3}
                )
            } ?: ToastHelper.showPlainFormattedText("所选分类不能为空")
        }
    }

    override fun initData() {
        // The list is sized after the base data setup, from the views' sizes at that moment.
        super.initData()

        // 初始化 列表尺寸。
        updateProductListSize()
    }
}
