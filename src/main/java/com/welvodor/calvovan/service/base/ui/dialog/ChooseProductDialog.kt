/*
 * Shows a bottom-anchored dialog where the user picks one product of a serial from a three-column
 * grid, can narrow the grid with an in-dialog search, sets a quantity and adds the product to the
 * cart. PartsProductViewModel loads the list when the refresh layout asks for data. The selection
 * is held as the isChecked flag on listAdapter's items, and searchAdapter only shows a filtered
 * copy of those items. Confirming sends the behavior, product id and number to
 * ServerCartViewModel. A non-null update result goes to the block set by setResultBlock and closes
 * the dialog, while a message opens a confirm dialog that closes it and fires refresh events.
 */
package com.welvodor.calvovan.service.base.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.base.ui.ChooseProductDialogBase
import adapter.ProductAdapter
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.recyclerview.setGridLayout
import app.res.style.StyleIds
import app.resource.ServiceLayoutIds
import app.toast.ToastHelper
import app.ui.util.LoginGuard
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.KeyboardUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import app.binding4.ProductSearchBinding
import com.welvodor.calvovan.service.base.viewmodel.PartsProductViewModel
import com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel
import dagger.hilt.android.AndroidEntryPoint
import decoration.GridSpacingItemDecoration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseProductDialog : ChooseProductDialogBase() {
    /**
     * Stays null until setResultBlock is called; if it is never set, a successful add still
     * dismisses the dialog but hands nothing back.
     */
    private var resultBlock: (CartSyncInfo.() -> Unit)? = null
    /**
     * Served as rootView for the loading overlay; it is lazy through binding, so it can only be
     * read once the fragment's view exists.
     */
    private val loadingView by lazy { binding.loadingBinding.layout }
    /**
     * Binds the already-inflated view; requireView throws if this is read before the view is
     * created or after it is destroyed.
     */
    private val binding: ProductSearchBinding by viewBinding { fragment ->
        ProductSearchBinding.bind(fragment.requireView())
    }

    private val partsViewModel by viewModels<PartsProductViewModel>()

    private val serverCartViewModel by viewModels<ServerCartViewModel>()

    /**
     * Holds the full product list and the only selection state that confirmButton reads.
     */
    private val listAdapter by lazy { ProductAdapter() }
    /**
     * Shows a filtered subset of listAdapter.data; picking from it is copied back into
     * listAdapter.
     */
    private val searchAdapter by lazy { ProductAdapter() }

    private val behavior by lazy {
        // The KEY_BEHAVIOR argument is required: the first read, made in initView through
        // updateUnitPriceVisibility, throws when it is missing.
        arguments?.getParcelable<ServiceBehavior>(KEY_BEHAVIOR) ?: throw Exception("no behavior")
    }
    private val serial by lazy {
        // May be null; the fetch then uses an empty id, and the icon and name get null.
        arguments?.getParcelable<ServerSerial>(KEY_SERIAL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun getLayoutId() = ServiceLayoutIds.srvb_dialog_choose_product

    override val rootView: View? get() = loadingView

    override fun initObserver() {
        partsViewModel.observeLoading(this)
        partsViewModel.observeListStatus(binding.productRefresh, this)
        partsViewModel.productList.collectIn(this) { list ->
            listAdapter.setList(list.list)
            // Pre-checks the first item after every load so confirm has a product; an empty result
            // clears the unit price instead. The quantity is reset to 1 either way.
            if (listAdapter.data.isNotEmpty()) listAdapter.checkPosition(0) else binding.unitPriceLayout.clearUnitPrice()
            binding.numberButton.setCurrentNumber(1)
        }
        serverCartViewModel.observeLoading(this)
        // 监听添加结果，并回传增量信息
        serverCartViewModel.updateResults.collectIn(this) { result ->
            if (result != null) {
                // Passes the sync info back to the caller before closing the dialog.
                resultBlock?.invoke(result.cartSyncInfo)
                dismiss()
            }
        }
        // 监听弹窗提示信息
        serverCartViewModel.messages.collectIn(this) { msg ->
            DialogHelper.showConfirmDialog(requireContext(), msg, "我知道了") {
                // Closes this dialog and then asks the product and search pages to refresh.
                dismiss()
                EventHelper.refreshChooseProductPage()
                EventHelper.refreshSearchProductPage()
            }.show()
        }
    }

    override fun initData() {
        binding.placeholderImage.setImageUrl(serial?.iconUrl)
        binding.goodsNameView.setText(serial?.name)
        // Starts the refresh layout's request, which runs the block set in initListLayoutListeners
        // and fetches the products.
        binding.productRefresh.refreshData()
    }

    override fun initView() {
        initListLayoutView()
        initSearchLayoutView()
    }

    override fun initListeners() {
        initListLayoutListeners()
        initSearchLayoutListeners()
    }

    override fun showSafely(manager: FragmentManager) {
        // If the login or network check fails, the dialog is simply not shown.
        if (LoginGuard.checkLoginAndNetwork()) {
            super.showSafely(manager)
        }
    }

    private fun initListLayoutListeners() = with(binding) {
        searchIcon.setOnSafeClickListener { showSearchLayout() }
        searchButton.setOnSafeClickListener { searchIcon.performClick() }
        productRefresh.setOnRequestBlock { _, _ ->
            partsViewModel.fetchProductList(serial?.id.orEmpty())
        }
        closeIcon.setOnSafeClickListener { dismiss() }
        confirmButton.setOnSafeClickListener {
            // Reads the selection from listAdapter only, so a pick made in search counts only
            // after updateCheckedProduct has copied it back.
            val product = getCheckedProduct()
            if (product == null) {
                ToastHelper.showPlainFormattedText("所选型号不能为空")
            } else {
                serverCartViewModel.addToCartWithTotalizationMode(
                    behavior, product.id, numberButton.getNumber()
                )
            }
        }
        listAdapter.setOnItemCheckedListener {
            unitPriceLayout.setUnitPrice(it.unitPriceInfo)
        }
    }

    private fun initListLayoutView() {
        binding.productList.setGridLayout(listAdapter, 3) {
            // A change duration of 0 removes the change animation when an item's checked state is
            // redrawn.
            it.itemAnimator?.changeDuration = 0L
            it.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dpToPx(8f), false))
        }
        // Gives focus to the name view instead of the search field while the list layout shows.
        binding.goodsNameView.requestFocus()

        updateUnitPriceVisibility()
    }

    private fun initSearchLayoutListeners() = with(binding) {
        searchView.setOnSearchValueChange { text ->
            val query = text.toString()
            filterSearch(query)
        }
        cancelButton.setOnSafeClickListener {
            showListLayout()
            KeyboardUtils.hideSoftInput(searchView.editText)
        }
        searchAdapter.setOnItemCheckedListener {
            unitPriceLayout.setUnitPrice(it.unitPriceInfo)
            // Writes the pick into the main list, then returns to it and hides the keyboard.
            updateCheckedProduct(it)
            showListLayout()
            KeyboardUtils.hideSoftInput(searchView.editText)
        }
    }

    private fun initSearchLayoutView() {
        binding.searchProductList.setGridLayout(searchAdapter, 3) {
            it.itemAnimator?.changeDuration = 0L
            it.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dpToPx(8f), false))
        }
    }

    /**
     * An empty query empties the results. Otherwise it keeps names that contain the query,
     * ignoring case; for example "ab" matches "XAB-2".
     */
    private fun filterSearch(query: String) {
        if (query.isEmpty()) {
            searchAdapter.setList(null)
        } else {
            val filtered = listAdapter.data.filter {
                it.name.contains(query, ignoreCase = true)
            }
            searchAdapter.setList(filtered)
        }
    }

    /**
     * Puts the picked object in place of the entry with the same id and copies every other entry
     * with isChecked set to false. For [A, B, C] with B picked, A and C come back unchecked and
     * the list scrolls to index 1. An id that is not in the list changes nothing.
     */
    private fun updateCheckedProduct(product: ServerProduct) {
        val listData = listAdapter.data
        val targetIndex = listData.indexOfFirst { it.id == product.id }
        if (targetIndex == -1) return
        listAdapter.setList(listData.map {
            if (it.id == product.id) product else it.copy(isChecked = false)
        })
        binding.productList.scrollToPosition(targetIndex)
    }

    private fun getCheckedProduct(): ServerProduct? {
        // Returns null when no item is checked, which the confirm button reports with a toast.
        return listAdapter.data.firstOrNull { it.isChecked }
    }

    private fun showListLayout() {
        binding.searchLayout.setVisibleOrGone(false)
        binding.listLayout.setVisibleOrGone(true)
        // Clears the query so the next search starts empty.
        binding.searchView.editText.setText("")
    }

    private fun showSearchLayout() {
        binding.searchLayout.setVisibleOrGone(true)
        binding.listLayout.setVisibleOrGone(false)
        searchAdapter.setList(null)
    }

    private fun updateUnitPriceVisibility() {
        // The unit price caption and block show only when behavior.isSelectable is true.
        binding.unitPriceDesc.setVisibleOrGone(behavior.isSelectable)
        binding.unitPriceLayout.setVisibleOrGone(behavior.isSelectable)
    }

    /**
     * Returns this so it can be chained after creating the dialog.
     */
    fun setResultBlock(block: CartSyncInfo.() -> Unit): ChooseProductDialog {
        resultBlock = block
        return this
    }

    companion object {

        /**
         * Argument keys: KEY_BEHAVIOR must hold a ServiceBehavior, and KEY_SERIAL may hold a
         * ServerSerial.
         */
        const val KEY_BEHAVIOR = "serviceBehavior"
        const val KEY_SERIAL = "serverSerial"
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        // Turns off clipping on the content frame and gives it a 10dp top padding, so children may
        // draw into that padding.
        window?.decorView?.findViewById<FrameLayout>(android.R.id.content)?.let {
            it.clipChildren = false
            it.clipToPadding = false
            it.setPadding(it.paddingLeft, DensityUtils.dpToPx(10f), it.paddingRight, it.paddingBottom)
        }
        window?.setGravity(Gravity.BOTTOM)
        // Pins the dialog to the bottom of the screen and keeps a 58dp gap above it through the
        // decor view's top padding. It spans the full width, sizes its height to the content and
        // closes on an outside tap.
        window?.decorView?.let { it.setPadding(0, DensityUtils.dpToPx(58f), 0, it.paddingBottom) }
        val params = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params
        dialog?.setCanceledOnTouchOutside(true)
    }
}
