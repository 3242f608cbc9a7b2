/*
 * Presents a full-width bottom dialog for choosing a spare-part product and a quantity. The
 * product list, the series and the behaviour it works under all come from the fragment arguments.
 * The main list shows those products and checks the first one, and a separate search panel filters
 * the same list by name. Choosing a search result copies its details into the header and marks it
 * in the main list. Two view models feed the dialog: stock info sets the quantity button, a
 * successful cart update notifies the listener and closes the dialog, and server messages show a
 * confirm dialog.
 */
package com.welvodor.calvovan.service.base.ui.dialog.machine

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import adapter.ProductAdapter
import app.binding4.SearchProductBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.res.style.StyleIds
import app.resource.ServiceLayoutIds
import app.ui.util.LoginGuard
import app.viewbinding3.viewBinding

import com.google.android.flexbox.FlexboxLayoutManager
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.SearchKeySource
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.KeyboardUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.viewmodel.MachineSparesViewModel
import com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import service.dialog.hilt.HiltChooseMachineSparesBase

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
abstract class AbsChooseMachineSparesDialog : HiltChooseMachineSparesBase() {

    private val loadingView: LinearLayout by lazy {
        mBinding.loading.layout
    }

    val mBinding: SearchProductBinding by viewBinding(SearchProductBinding::bind)

    override fun getLayoutId(): Int = ServiceLayoutIds.srvb_dialog_choose_machine_spares

    override val rootView: View? get() = loadingView

    /**
     * Stays null until setOnCartSyncListener is called, so a cart update with no listener only
     * dismisses the dialog.
     */
    private var cartSyncListener: ((CartSyncInfo) -> Unit)? = null

    val machineSparesViewModel by viewModels<MachineSparesViewModel>()
    val serverCartViewModel by viewModels<ServerCartViewModel>()

    val mProdListAdapter by lazy { ProductAdapter() }
    private val searchAdapter by lazy { ProductAdapter() }

    /**
     * Read on first access, and throws if the arguments or the "serviceBehavior" entry are absent;
     * updatePriceVisibility reads it, so the dialog cannot build its list without it.
     */
    val mBehavior by lazy {
        arguments?.getParcelable<ServiceBehavior>("serviceBehavior")
            ?: throw Exception("please pass parameter behavior by arguments")
    }

    private val serverSerial by lazy {
        arguments?.getParcelable<ServerSerial>("serverSerial")
    }

    /**
     * Falls back to an empty list, so showProducts then leaves nothing checked and the
     * empty-product view can appear.
     */
    private val initialProducts by lazy {
        arguments?.getParcelableArrayList<ServerProduct>("serverProductList") ?: arrayListOf()
    }

    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when there are no
     * arguments at all.
     */
    val searchKeySource by lazy {
        arguments?.getInt("serverSearchKeySource")
    }

    val isMatchProduct by lazy {
        SearchKeySource.isMatchProduct(searchKeySource)
    }

    /**
     * Only onChanged is overridden, so the empty view is toggled by whole-list notifications;
     * range inserts or removals alone leave it unchanged.
     */
    private val productObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            mBinding.emptyProductView.setVisibleOrGone(mProdListAdapter.data.isEmpty())
        }
    }

    private val searchObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            mBinding.emptySearchProductView.setVisibleOrGone(searchAdapter.data.isEmpty())
        }
    }

    override fun initObserver() {
        machineSparesViewModel.observeLoading(this@AbsChooseMachineSparesDialog)
        // A null stock result locks the quantity button; otherwise the quantity and the
        // actual/future tag follow the stock amount.
        machineSparesViewModel.stockInfo.collectIn(this@AbsChooseMachineSparesDialog) {
            if (it == null) {
                // 库存获取失败，数量不可选中
                mBinding.numberButton.setEditable(false)
            } else {
                mBinding.numberButton.setCurrentNumber(it.amount)
                mBinding.actualFutureTag.actualProd = it.isActualProd
            }
        }

        serverCartViewModel.observeLoading(this)
        // A non-null result passes its sync info to the listener before the dialog closes; null
        // locks the quantity button instead.
        serverCartViewModel.updateResults.collectIn(this) {
            if (it != null) {
                cartSyncListener?.invoke(it.cartSyncInfo)
                dismiss()
            } else {
                mBinding.numberButton.setEditable(false)
            }
        }
        // Confirming the message closes this dialog and asks both the choose-product page and the
        // search-product page to refresh.
        serverCartViewModel.messages.collectIn(this) {
            DialogHelper.createConfirmDialog(requireContext(), it, "我知道了") {
                dismiss()
                EventHelper.refreshChooseProductPage()
                EventHelper.refreshSearchProductPage()
            }.show()
        }
    }

    override fun initListeners() {
        mBinding.descText.maxTextLines = 2
        initProdListView()
        initSearchListView()
    }


    /**
     * The dialog is not shown at all when the login and network check fails.
     */
    override fun showSafely(manager: FragmentManager) {
        if (!LoginGuard.checkLoginAndNetwork()) return
        super.showSafely(manager)
    }

    /**
     * 过滤产品列表
     */
    private fun filterProducts(keyword: String) {
        // An empty keyword clears the results instead of listing every product.
        if (keyword.isEmpty()) {
            searchAdapter.setList(null)
            return
        }

        val currentProducts = mProdListAdapter.data
        // Matching is a case-insensitive substring test on the name over the main list's current
        // data, e.g. "pump" matches "Water Pump" but not "Valve".
        val filteredProducts = currentProducts.filter { product ->
            product.name.contains(keyword, ignoreCase = true)
        }

        searchAdapter.setList(filteredProducts)
    }

    fun hideSearchLayout() {
        mBinding.searchLayout.setVisibleOrGone(false)
        mBinding.listLayout.setVisibleOrGone(true)
        // Clearing the text means the next time the panel opens it starts with no keyword.
        mBinding.searchView.editText.setText("")
    }

    open fun bindClickListeners() {
        // Registration goes through getProductObserverAdapter so that onDestroyView can unregister
        // the same instance.
        mProdListAdapter.registerAdapterDataObserver(getProductObserverAdapter())

        mBinding.searchIcon.setOnSafeClickListener {
            showSearchLayout()
        }

        mBinding.searchText.setOnSafeClickListener {
            // Tapping the search text behaves exactly like tapping the search icon.
            mBinding.searchIcon.performClick()
        }

        mBinding.closeIcon.setOnSafeClickListener {
            dismiss()
        }
    }

    open fun initProdListView() {
        mBinding.productList.layoutManager = FlexboxLayoutManager(context)
        mBinding.productList.adapter = mProdListAdapter
        mBinding.goodsNameText.requestFocus()

        // 展示价格
        updatePriceVisibility()
    }

    fun initSearchLayoutListener() {
        searchAdapter.registerAdapterDataObserver(searchObserver)

        mBinding.searchView.setOnSearchValueChange {
            filterProducts(it.toString())
        }

        mBinding.cancelText.setOnSafeClickListener {
            hideSearchLayout()
            KeyboardUtils.hideSoftInput(mBinding.searchView.editText)
        }

        // A checked search result follows the same path as a selection made through
        // onProductSelected, including closing the panel.
        searchAdapter.setOnItemCheckedListener {
            onProductSelected(it)
        }
    }

    fun initSearchListView() {
        mBinding.searchProductList.layoutManager = FlexboxLayoutManager(context)
        mBinding.searchProductList.adapter = searchAdapter
    }

    /**
     * The header is filled first, then the main list is updated, and last the search panel closes
     * and the keyboard hides.
     */
    open fun onProductSelected(product: ServerProduct) {
        // 更新商品价格和其他信息
        bindProductDetail(product)

        // 更新商品列表中的选中状态
        updateProductSelection(product)

        // 隐藏搜索布局
        hideSearchLayout()
        // 收起键盘
        KeyboardUtils.hideSoftInput(mBinding.searchView.editText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // An override of getProductObserverAdapter must return the same instance every time, or
        // this call will not remove the observer registered in bindClickListeners.
        mProdListAdapter.unregisterAdapterDataObserver(getProductObserverAdapter())
        searchAdapter.unregisterAdapterDataObserver(searchObserver)
    }

    override fun onStart() {
        super.onStart()

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        dialog?.window?.apply {

            // Turning clipping off and adding 10dp of top padding lets children draw above the
            // content area.
            decorView.findViewById<FrameLayout>(android.R.id.content)?.also { content ->
                content.clipChildren = false
                content.clipToPadding = false
                content.setPadding(
                    content.paddingLeft, DensityUtils.dp2px(10.0f), content.paddingRight, content.paddingBottom
                )
            }

            // 设置对话框位置
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, DensityUtils.dp2px(18.0f), 0, decorView.paddingBottom)
            // 设置对话框宽度满屏
            attributes = attributes.also {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        // Touching outside does not close the dialog; it closes through the close icon or after a
        // cart update or message.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun updateProductSelection(product: ServerProduct) {
        // A product that is not in the main list changes nothing, not even the scroll position.
        val selectedIndex = mProdListAdapter.data.indexOfFirst { it.id == product.id }
        if (selectedIndex == -1) return

        // 更新适配器的数据
        mProdListAdapter.setList(mProdListAdapter.data.map {
            // The matching entry is replaced by the passed object as it is, and every other entry
            // is copied with isChecked false. For example, choosing B in [A, B, C] unchecks A and
            // C and scrolls to index 1.
            if (it.id == product.id) {
                product
            } else {
                it.copy(isChecked = false)
            }
        })

        // 滚动到选中的商品位置
        mBinding.productList.scrollToPosition(selectedIndex)
    }

    private fun showProducts(list: List<ServerProduct>) {
        resetQuantity()
        mProdListAdapter.setList(list)
        // Asks the adapter to check the first item only when the list is non-empty; an empty list
        // leaves getCheckedProduct returning null.
        if (!mProdListAdapter.data.isEmpty()) {
            mProdListAdapter.checkPosition(0)
        }
    }

    fun updatePriceVisibility() {
        // The unit price label and its layout show only when the behaviour is selectable, and both
        // are hidden together otherwise.
        mBinding.unitPriceDesc.setVisibleOrGone(mBehavior.isSelectable)
        mBinding.unitPriceLayout.setVisibleOrGone(mBehavior.isSelectable)
    }

    fun showSearchLayout() {
        mBinding.searchLayout.setVisibleOrGone(true)
        mBinding.listLayout.setVisibleOrGone(false)
        // 清空搜索结果
        searchAdapter.setList(null)
    }

    fun bindProductDetail(product: ServerProduct) {
        // 价格
        mBinding.unitPriceLayout.setUnitPrice(product.unitPriceInfo)
        // 介绍
        mBinding.paramsText.setVisibleOrGone(product.params.isNotEmpty())
        mBinding.paramsText.text = "简介：${product.params}"
        // 物料编码
        mBinding.materialCodeText.text = "物料编码：${product.materialCode ?: ""}"
        // 默认图
        val iconUrl = product
            .iconUrl
            .ifEmpty { serverSerial?.iconUrl }
        mBinding.placeholderImage.setImageUrl(iconUrl)
    }

    fun bindProductType(productType: ServerProductType?) {
        // A missing price leaves the previously shown price in place, whereas a missing material
        // code blanks the code text.
        productType?.unitPriceInfo?.let {
            mBinding.unitPriceLayout.setUnitPrice(it)
        }
        mBinding.materialCodeText.text = "物料编码：${productType?.materialCode ?: ""}"
    }

    override fun initData() {
        val iconUrl = serverSerial?.iconUrl
        mBinding.placeholderImage.setImageUrl(iconUrl)
        mBinding.goodsNameText.text = serverSerial?.name
        serverSerial?.unitPriceInfo?.also {
            mBinding.unitPriceLayout.setUnitPrice(it)
        }
        // The header shows the series name, icon and price before the products are listed, and the
        // quantity is then set back to 1.
        showProducts(initialProducts)
        resetQuantity()
    }

    override fun initRequest() {
        bindClickListeners()
        initSearchLayoutListener()
    }

    fun getCheckedProduct(): ServerProduct? {
        // Returns the first checked entry in the main list, or null when none is checked.
        return mProdListAdapter.data.find { it.isChecked }
    }

    fun resetQuantity() {
        mBinding.numberButton.setCurrentNumber(1)
    }

    /**
     * Open so a subclass can supply its own observer for the main list.
     */
    open fun getProductObserverAdapter(): RecyclerView.AdapterDataObserver = productObserver

    /**
     *  投入加购回调添加
     */
    fun setOnCartSyncListener(block: (CartSyncInfo) -> Unit): AbsChooseMachineSparesDialog {
        // Returns the dialog itself so the call can be chained; the block receives the sync info
        // of each successful cart update.
        cartSyncListener = block
        return this
    }
}
