/*
 * Lets the user change stock in a shared warehouse. loadData asks FenveNiaViewModel for the
 * warehouse and its classifies, and observeData turns each answer into one ViewPager2 page and tab
 * per classify. Pending changes live in selectedProducts. They come from parts picked in
 * AddSharedProductActivity, which are received through a headless result fragment, and from page
 * callbacks to addProduct and mergeProducts. Picked parts and addProduct also refresh whether
 * submit is enabled. Submitting maps the whole selection into one update request, and once the
 * view model reports its result the screen closes and opens the success page.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateSharedWarehouseReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.KeyboardUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.binding3.PartsBinding
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel
import app.fenvenia.ModifyFenveNiaBaseActivity
import app.viewbinding3.viewBinding
import app.res5.LayoutIds
import app.res.style.ColorIds
import app.res4.DrawableIds
import app.keyboard.KeyboardHeightHelper
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.order.pager.ModifyFenveNiaPagerAdapter
import app.base.binding.RequestCodeGenerator
import app.base.binding.ActivityResultFragment
import app.context.setOnSafeClickListener
import app.context.setStartDrawable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/parts/shared/modifyInventory")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ModifyFenveNiaActivity : ModifyFenveNiaBaseActivity() {

    private val viewModel: FenveNiaViewModel by viewModels()
    private val mBinding by viewBinding(PartsBinding::bind)

    /**
     * Set from each warehouse answer and read for the request and for new products' warehouse id;
     * before the first answer those reads fall back to empty strings.
     */
    private var sharedWarehouse: SharedWarehouse? = null
    /**
     * Holds at most one entry per product id, because every merge path groups or looks up by id.
     * Each entry's inventoryAmount is what submit sends as changeNum.
     */
    private val selectedProducts: MutableList<SharedProduct> = ArrayList()
    /**
     * Kept so the previous mediator can be detached before a new adapter is set.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(
            getColor(ColorIds.common_white),
            this
        )
    }

    override fun getLayoutId()=LayoutIds.srvoc_activity_modify_shared_parts

    /**
     * Also called after parts are picked and when a classify loses its last selected part, so each
     * answer rebuilds tabs from the server data plus the selection.
     */
    override fun loadData() {
        viewModel.requestWarehouseInfo()
    }

    override fun setupToolbar() {
        KeyboardHeightHelper.attachToActivity(this)
        mBinding.toolbar.rightView.compoundDrawablePadding = DensityUtils.dpToPx(2f)
        mBinding.toolbar.rightView.setStartDrawable(DrawableIds.base_dialog_add_icon)
    }

    override fun bindListeners() {
        // The soft keyboard is hidden before leaving so it does not stay over the picker screen.
        mBinding.toolbar.setRightClickListener {
            KeyboardUtils.hideSoftInput(this)
            val intent = Intent(this, AddSharedProductActivity::class.java)
            intent.putExtras(bundleOf())
            val fragmentManager = supportFragmentManager
            // A headless fragment receives the result of AddSharedProductActivity
            val resultFragment = ActivityResultFragment()
            // Bumps a shared counter so this launch uses a request code different from earlier
            // ones.
            RequestCodeGenerator.requestCode = RequestCodeGenerator.requestCode + 1
            // The result may be null; then nothing is merged, but the warehouse is still reloaded.
            resultFragment.startForResult(RequestCodeGenerator.requestCode, intent) { result ->
                onServerSerialsAdded(result?.getParcelableArrayListExtra<ServerSerial>("result_cart_list"))
                //重新查询，展示值和服务器一致
                loadData()
                // The helper fragment is removed once it has delivered, so each click adds a fresh
                // one.
                fragmentManager.beginTransaction().remove(resultFragment).commitAllowingStateLoss()
            }
            fragmentManager.beginTransaction()
                .add(resultFragment, ActivityResultFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
        mBinding.btnSubmit.setOnSafeClickListener {
            // Every selected product becomes one applyInfo entry carrying its ids, names, image
            // and amount. Missing warehouse fields are sent as empty strings.
            viewModel.requestUpdateWarehouse(
                JaUpdateSharedWarehouseReq(
                    applyUserId = LoginHelper.getUserId(),
                    companyId = sharedWarehouse?.companyId.orEmpty(),
                    companyName = sharedWarehouse?.companyName.orEmpty(),
                    warehouseId = sharedWarehouse?.id.orEmpty(),
                    warehouseName = sharedWarehouse?.name.orEmpty(),
                    applyInfo = selectedProducts.map {
                        JaUpdateSharedWarehouseReq.JaUpdateSharedProductReq(
                            firstId = it.headerId,
                            firstName = it.headerTitle,
                            stockId = it.stockId,
                            threeId = it.serialId,
                            threeName = it.serialName,
                            goodId = it.id,
                            goodName = it.name,
                            defaultImage = it.iconUrl,
                            changeNum = it.inventoryAmount
                        )
                    }
                )
            )
        }
    }

    override fun observeData() {
        viewModel.observeLoading(this)

        // it.first is the warehouse and it.second its server classifies. Merging in the selection
        // gives a tab even to a classify that appears only in selectedProducts.
        viewModel.warehouseInfo.collectIn(this) {
            val data = it.first
            sharedWarehouse = data
            setupViewPager(data.id, mergeClassifies(
                remoteList = it.second,
                updateList = selectedProducts
            ))
        }
        viewModel.updateWarehouseResult.collectIn(this) {
            // The screen is closed before the success page opens, so going back does not return to
            // the edited form.
            finish()
            ServiceOrderJumpUtil.jumpModifyPartsSubmitSuccessActivity()
        }
    }

    private fun setupViewPager(
        warehouseId: String,
        data: List<SharedClassify>
    ) {
        // Detaching first stops the previous mediator from driving the tab layout alongside the
        // new one.
        tabMediator?.detach()
        mBinding.viewPager.adapter =
            ModifyFenveNiaPagerAdapter(
                warehouseId,
                data,
                supportFragmentManager,
                lifecycle
            )
        mBinding.tabLayout.apply {
            tabMediator = TabLayoutMediator(this, mBinding.viewPager) { tab, position ->
                val item = data[position]
                // Name and count are joined with no separator, e.g. name "Pumps" with amount 4
                // shows "Pumps4".
                tab.text = item.name + item.productAmount
            }.also { it.attach() }
        }
        // Keeps every page alive; ViewPager2 rejects 0, so an empty list still sets 1.
        mBinding.viewPager.offscreenPageLimit = data.size.coerceAtLeast(1)
    }

    private fun mergeClassifies(
        remoteList: List<SharedClassify>,
        updateList: List<SharedProduct>
    ): List<SharedClassify> {
        // Each selected header adds a classify counting its products, and groups are then summed
        // by id. For example, server classify A with amount 3 plus two selected products under A
        // gives A with amount 5.
        return remoteList.plus(updateList.groupBy { it.headerId }.map {
            SharedClassify(
                id = it.key,
                name = it.value.firstOrNull()?.headerTitle.orEmpty(),
                productAmount = it.value.count()
            )
        })
            .groupBy { it.id }
            .map { entry ->
                val totalAmount = entry.value.sumOf { it.productAmount }
                // Server classifies come first in the list, so when one exists its name is kept
                // over the selected products' header title.
                entry.value.first().copy(productAmount = totalAmount)
            }
    }

    private fun containsClassify(classifyId: String): Boolean {
        // True when no selected product belongs to this classify id, meaning the classify has no
        // selection left.
        return selectedProducts.none { it.headerId == classifyId }
    }

    private fun updateSubmitEnabled() {
        // Submit is only possible while at least one change is pending.
        mBinding.btnSubmit.isEnabled = selectedProducts.isNotEmpty()
    }

    /**
     * Receives the parts chosen in AddSharedProductActivity
     * Merges the data into product list
     */
    private fun onServerSerialsAdded(partList: ArrayList<ServerSerial>?) {
        //Merge
        val mergedProducts = mergeProductList(selectedProducts, partList.orEmpty())
        //Sync
        selectedProducts.clear()
        // Clear and addAll refill the same list instance rather than replacing the val.
        selectedProducts.addAll(mergedProducts)
        // Logs each selected name with its amount after the merge.
        LogUtils.d(
            LogTag.BusinessModule.MODIFY_SHARED_PARTS,
            ResponseFormatter.format(selectedProducts.map { Pair(it.name, it.inventoryAmount) })
        )
        updateSubmitEnabled()
    }

    private fun mergeProductList(
        oldList: List<SharedProduct>,
        addList: List<ServerSerial>?
    ) =
        oldList.plus(addList?.map { newPart ->
            SharedProduct(
                sharedWarehouse?.id.orEmpty(),
                newPart.id,
                "",
                "",
                newPart.name,
                newPart.productName,
                newPart.iconUrl,
                newPart.selectedAmount,
                newPart.selectedAmount,
                headerId = newPart.headerId,
                headerTitle = newPart.headerTitle
            )
        } ?: emptyList()).groupBy { it.id }.map { entry ->
            //Sum
            entry.value.first().copy(inventoryAmount = entry.value.sumOf { it.inventoryAmount })
        }

    /**
     * Adds a product, or changes the amount of an already selected one
     * and removes it when its amount runs out
     */
    internal fun addProduct(product: SharedProduct) {
        LogUtils.d(
            LogTag.BusinessModule.MODIFY_SHARED_PARTS,
            "+-数量框：" + Pair(product.id, product.inventoryAmount).toString()
        )
        //productList contains this part?
        val containsProductIndex =
            selectedProducts.indexOfFirst { it.id == product.id }
        // A product not yet selected is stored as given, amount included.
        if (containsProductIndex == -1) {
            // not contain，add product
            selectedProducts.add(product)
        } else {
            //contain, change inventory
            val containsProduct = selectedProducts[containsProductIndex]
            // The incoming inventoryAmount is added as a delta, e.g. stored 2 plus incoming -1
            // gives 1.
            val modifyAmount = containsProduct.inventoryAmount + product.inventoryAmount
            // Entries with isAdd() true and other entries follow different removal rules, handled
            // by the two helpers.
            if (containsProduct.isAdd()) {
                removeOrUpdateAddedProduct(containsProductIndex, modifyAmount, containsProduct)
            } else {
                updateExistingProduct(containsProductIndex, modifyAmount, containsProduct)
            }
        }
        LogUtils.d(
            LogTag.BusinessModule.MODIFY_SHARED_PARTS,
            ResponseFormatter.format(selectedProducts.map { Pair(it.name, it.inventoryAmount) })
        )
        //Update the status of the submit button base on selectedParts
        updateSubmitEnabled()
    }


    /**
     * Removes a newly added part by index when its amount drops to 0 or below
     * Reload the tabs if no selected part of its classify is left
     */
    private fun removeOrUpdateAddedProduct(
        index: Int,
        modifyAmount: Int,
        containsSharedPart: SharedProduct
    ) {
        // An added part is dropped at 0 or below, e.g. stored 1 plus delta -3 gives -2, which
        // removes it.
        if (modifyAmount <= 0) {
            selectedProducts.removeAt(index)
            // The reload only happens when the classify has no selected part left and it currently
            // has a tab.
            if (containsClassify(containsSharedPart.headerId)) {
                //no part of this classify is left
                val tabIndex =
                    getClassifyList()?.indexOfFirst { it.id == containsSharedPart.headerId }
                        ?: -1
                // The warehouse is queried again, so tabs and pages are rebuilt together from the
                // server's classifies and the selection: a classify with stocked parts keeps its tab.
                if (tabIndex != -1) {
                    //重新查询，展示值和服务器一致
                    loadData()
                }
            }
        } else {
            // Replaced by a copy because the entry is a data class instance; the index stays the
            // same.
            selectedProducts[index] =
                containsSharedPart.copy(inventoryAmount = modifyAmount)
        }
    }

    /**
     * Removes an already stocked part by index when its amount is exactly 0
     */
    private fun updateExistingProduct(
        index: Int,
        modifyAmount: Int,
        containsSharedPart: SharedProduct
    ) {
        // Only exactly 0 removes an entry. Negative totals stay in the selection and are sent as
        // negative changeNum.
        if (modifyAmount == 0) {
            selectedProducts.removeAt(index)
        } else {
            selectedProducts[index] =
                containsSharedPart.copy(inventoryAmount = modifyAmount)
        }
    }

    /**
     * Null when no adapter has been set yet, i.e. before the first warehouse answer.
     */
    private fun getClassifyList() =
        (mBinding.viewPager.adapter as? ModifyFenveNiaPagerAdapter)?.getClassifyList()

    private fun updateTabCount(
        classifyId: String,
        amount: Int
    ) {
        // Without an adapter there are no tabs to relabel, so nothing is done.
        val classifyList = getClassifyList() ?: return
        val targetIndex = classifyList.indexOfFirst { it.id == classifyId }
        if (targetIndex != -1) {
            val classify = classifyList[targetIndex]
            // The tab at the classify's position is relabelled with the same name plus count
            // format used in setupViewPager.
            mBinding.tabLayout.getTabAt(targetIndex)?.text = classify.name + amount
        }
    }

    /**
     * Merges data for a category.
     *
     * This function retrieves all products associated with the specified category and combines them
     * with an input list of products. It merges these products based on their unique identifiers,
     * summing the quantities of duplicate products and keeping the last non-empty stock id.
     * Finally, it updates the tab count for the specified category.
     *
     * @param priClassifyId The unique identifier of the category for which the data is being merged.
     * @param productList The list of SharedProduct objects to be merged with the existing products
     *                    in the specified category.
     * @return A list of merged SharedProduct objects, where duplicate products have been consolidated
     *         and their quantities summed.
     */
    fun mergeProducts(
        priClassifyId: String,
        productList: List<SharedProduct>
    ): List<SharedProduct> {
        // Selected products of this classify come first and the page's list follows, so within
        // each id group the selected entry is the one copied.
        return selectedProducts.filter { it.headerId == priClassifyId }
            .plus(productList)
            .groupBy { it.id }
            .map { entry ->
                var oldStockId = ""
                var totalAmount = 0
                //Sum
                entry.value.forEach {
                    totalAmount += it.inventoryAmount
                    if (it.stockId.isNotEmpty()) {
                        // The last non-empty stockId in the group wins. For example, selected P1
                        // with an empty stockId at amount 2, plus listed P1 with stockId s1 at
                        // amount 0, gives P1 with s1 at amount 2.
                        oldStockId = it.stockId
                    }
                }
                entry.value.first().copy(
                    stockId = oldStockId,
                    inventoryAmount = totalAmount
                )
            }.also {
                // The tab shows the number of distinct merged products, not the sum of their
                // amounts.
                updateTabCount(priClassifyId, it.size)
            }
    }
}
