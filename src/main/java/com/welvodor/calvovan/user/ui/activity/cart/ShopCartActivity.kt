/*
 * Shows the shopping cart as a list of shops, each with its goods, and keeps the shop, goods and
 * select-all checkboxes in step with ShopCartViewModel. Check changes arrive as
 * UpdateGoodsCheckedEvent: the select-all button here posts one, and so can other code.
 * updateChecked first flips the local state, then asks the view model to select or unselect the
 * same goods ids. Every cart result flow goes through applyShopList, which replaces the adapter
 * data and recomputes the select-all box and the title count. Generating a list goes through
 * GoodsOrderViewModel and then refreshes the cart before opening the order detail screen.
 */
package com.welvodor.calvovan.user.ui.activity.cart

import android.os.Bundle
import androidx.activity.viewModels
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.binding2.ShopListBinding
import app.context.setOnSafeClickListener
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.user.res.DrawableIds
import app.user.res.LayoutIds
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.cart.DeleteGoodsEvent
import com.welvodor.calvovan.base.bridge.event.cart.UpdateGoodsAmountEvent
import com.welvodor.calvovan.base.bridge.event.cart.UpdateGoodsCheckedEvent
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel
import com.welvodor.calvovan.user.viewmodel.ShopCartViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import user.adapter.ShopAdapter

/**
 * @Description: 购物车列表
 */
@AndroidEntryPoint
@Route(path = "/module_user/cart/shoppingCart")
@ExperimentalCoroutinesApi
@FlowPreview
class ShopCartActivity : BaseActivity() {

    private val binding: ShopListBinding by viewBinding(ShopListBinding::bind)
    private val cartViewModel: ShopCartViewModel by viewModels()
    private val orderViewModel: GoodsOrderViewModel by viewModels()

    /**
     * The adapter's data is the working copy of all check state; the helpers below never edit it
     * in place and always replace it with copied Shop and goods objects through setList.
     */
    private val shopAdapter by lazy { ShopAdapter() }

    override fun initListener() {
        binding.userToolbar.setRightClickListener {
            UserJumpUtil.jumpOrderHistoryActivity()
        }

        // 全选按钮：按当前全选状态切换所有店铺、所有商品的选中状态
        binding.userLlBtn.setOnClickListener {
            // reduce throws on an empty list, so with no shops only the box is toggled and no
            // event is posted.
            if (shopAdapter.data.isEmpty()) {
                binding.userCbAll.isChecked = !binding.userCbAll.isChecked
                return@setOnClickListener
            }
            // Scene 1 means the whole cart, so the goods ids of every shop are flattened. For
            // example, shops A[g1,g2] and B[g3] give [g1,g2,g3]. The current box state is sent as
            // oldChecked, and the handler applies its opposite.
            EventBus.getDefault().post(UpdateGoodsCheckedEvent(
                1,
                "",
                shopAdapter.data.map { shop -> shop.goodsList.map { it.id } }.reduce { a, b -> a + b },
                binding.userCbAll.isChecked
            ))
        }

        // 生成清单
        binding.userBtnGenerateList.setOnSafeClickListener {
            // 至少选中一件货品，才能生成清单
            if (!isAnyGoodsChecked()) {
                ToastHelper.showPlainText("未选择产品")
                return@setOnSafeClickListener
            }
            // Reached only when at least one goods item is checked; the result comes back through
            // generateOrderResult in initObserver.
            orderViewModel.generateOrderList()
        }

        // 刷新列表
        binding.userSrlShop.setOnRequestBlock { _, _ -> cartViewModel.getCartList() }

        // 预售咨询
        binding.userBtnPreSalesConsult.setOnSafeClickListener {
            CommonJumpUtil.jumpSalesConsultationH5Activity()
        }
    }

    override fun initObserver() {
        val owner = this
        // Loading state and page-list status from both view models are bound here before any flow
        // is collected, so the refresh layout reflects cart requests.
        cartViewModel.observeLoading(owner)
        cartViewModel.observePageListStatus(binding.userSrlShop, owner)
        orderViewModel.observeLoading(owner)

        // 监听购物车数据流
        cartViewModel.cartFlow.collectIn(owner) {
            applyShopList(it)
        }

        // 监听侧滑删除商品
        cartViewModel.deleteResultFlow.collectIn(owner) {
            // The delete result itself is not applied; the cart is reloaded through
            // EventHelper.refreshCartList instead.
            EventHelper.refreshCartList(2, "选型清单 - 侧滑删除")
        }

        // 监听更新购物车数量
        cartViewModel.updateAmountResultFlow.collectIn(owner) {
            // Amount, select and unselect results all carry a full shop list, so each one replaces
            // the adapter data the same way a fresh load does.
            applyShopList(it)
        }

        // 监听购物车商品选中
        cartViewModel.selectResultFlow.collectIn(owner) {
            applyShopList(it)
        }

        // 监听购物车商品反选
        cartViewModel.unselectResultFlow.collectIn(owner) {
            applyShopList(it)
        }

        // 监听生成选型清单接口响应结果
        orderViewModel.generateOrderResult.collectIn(owner) { details ->
            // 上报生成清单事件（清单名称和ID），刷新购物车数据后跳转到清单详情界面
            CalvoVanStatistics.eventModelSelectionList(details.orderName, details.orderId)
            // The detail screen opens only after the refresh answers, so the cart already reflects
            // the new list.
            cartViewModel.refreshCartList().observe(owner) {
                // 等待刷新结果返回后再跳转
                if (it != null) {
                    applyShopList(it)
                }
                // The jump happens even when the refresh returns null; in that case the old
                // adapter data stays.
                UserJumpUtil.jumpOrderDetailActivity(details.orderId)
            }
        }

    }

    override fun initView() {
        // 全选复选框不可手动点击
        binding.userCbAll.isClickable = false

        binding.userRvShop.setLinearLayout(shopAdapter, 3) {
            // 添加分割线
            it.addItemDecoration(DividerDecoration(this@ShopCartActivity).apply {
                setDividerRes(DrawableIds.inset_rv_shop_divider)
                // The last shop gets no divider below it.
                setShowLastDivider(false)
            })

            // 关闭变更动画
            it.itemAnimator?.changeDuration = 0L
        }
    }

    override fun reloadData() {
        // reloadData triggers the same cart load as a pull-to-refresh.
        cartViewModel.getCartList()
    }


    override fun getLayoutId(): Int {
        return LayoutIds.user_shopping_cart_activity
    }

    override fun getStatusBarConfig(): BarConfig {
        return ActivityStatusBar(ColorUtils.getColor(ColorIds.common_bg_gray), this)
    }



    /**
     * clickScene picks the scope: 1 is all goods, 2 is one shop, 3 is one goods item. The UI is
     * set to !oldChecked first, then the server call follows: unchecked goods are selected and
     * checked goods unselected. For example, scene 3 with g1 and oldChecked=false checks g1
     * locally, then calls selectGoodsList([g1]). Unknown scenes skip the local change but still
     * call the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateChecked(event: UpdateGoodsCheckedEvent) {
        when (event.clickScene) {
            1 -> {
                setAllChecked(!event.oldChecked)
            }
            2 -> {
                updateShopChecked(event.shopId, !event.oldChecked)
            }
            3 -> {
                // Only the first id is used here, and first() throws if goodsIds is empty.
                updateGoodsChecked(event.shopId, event.goodsIds.first(), !event.oldChecked)
            }
            else -> { }
        }
        if (!event.oldChecked) {
            cartViewModel.selectGoodsList(event.goodsIds)
        } else {
            cartViewModel.unSelectGoodsList(event.goodsIds)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added in onCreate, before the activity starts, and the @Subscribe
        // handlers below sit alongside it.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteGoods(event: DeleteGoodsEvent) {
        // 删除商品
        cartViewModel.deleteFromCart(listOf(event.goodsId))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshListEvent.CART) {
        // 刷新购物车列表
        cartViewModel.getCartList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGoodsAmount(event: UpdateGoodsAmountEvent) {
        // 更新商品数量
        cartViewModel.updateGoodsAmount(event.productId, event.amount)
    }

    /**
     * 全部商品 置 选中或非选中
     */
    private fun setAllChecked(checked: Boolean) {
        // Sets the same flag on every shop and every goods item, and sets the select-all box
        // directly instead of recomputing it.
        shopAdapter.setList(shopAdapter.data.map { shop ->
            shop.copy(
                isChecked = checked,
                goodsList = shop.goodsList.map { it.copy(isChecked = checked) }
            )
        })
        binding.userCbAll.isChecked = checked
    }

    /**
     * 计算所有商品的数量
     * @return 所有店铺的商品总数
     */
    private fun countGoods(list: List<Shop>): Int {
        // Counts goods, not shops. For example, shops with 2 and 1 goods give 3.
        return list.sumOf { it.goodsList.size }
    }

    /**  部分商品 置 选中或非选中 in [shopId, goodsId]
     *
     * @param checked true=选中, false=非选中
     */
    private fun updateGoodsChecked(shopId: String, goodsId: String, checked: Boolean) {
        shopAdapter.setList(shopAdapter.data.map {
            if (it.id == shopId) {
                val goodsList = it.goodsList.map { goods ->
                    if (goods.id == goodsId) {
                        goods.copy(isChecked = checked)
                    } else {
                        goods
                    }
                }
                // A shop counts as checked only when all its goods are. For example, with g1
                // checked and g2 not, the shop is unchecked. A shop with no goods reads as
                // checked, because all() is true on an empty list.
                it.copy(isChecked = goodsList.all { goods -> goods.isChecked }, goodsList = goodsList)
            } else {
                it
            }
        })
        // The select-all box follows the shop flags, so it is checked only when every shop is
        // fully checked.
        binding.userCbAll.isChecked = shopAdapter.data.all { it.isChecked }
    }

    /**  店铺内所有商品 置 选中或非选中 in [shopId]
     *
     * @param checked true=选中, false=非选中
     */
    private fun updateShopChecked(shopId: String, checked: Boolean) {
        shopAdapter.setList(shopAdapter.data.map {
            if (it.id == shopId) {
                val goodsList = it.goodsList.map { goods -> goods.copy(isChecked = checked) }
                // Shop and goods flags are set together here, so no per-goods recomputation is
                // needed.
                it.copy(isChecked = checked, goodsList = goodsList)
            } else {
                it
            }
        })
        binding.userCbAll.isChecked = shopAdapter.data.all { it.isChecked }
    }

    /**
     * 根据列表中的商品数量更新标题栏显示
     *
     * @param list 商品列表（Shop和Goods）
     */
    private fun updateTitle(list: List<Shop>) {
        // The title shows the goods total of the list passed in, which applyShopList also sets
        // into the adapter.
        binding.userToolbar.setTitleContent("选型清单(${countGoods(list)})")
    }

    /**
     * 应用商店列表到适配器并处理相关UI更新
     *
     * @param list 包含购物车商品信息的列表
     */
    private fun applyShopList(list: List<Shop>) {
        // 设置购物车列表数据到适配器
        shopAdapter.setList(list)
        // 刷新全选按钮状态
        refreshCheckAllState()
        // 更新标题数量显示
        updateTitle(list)
    }

    /**
     * 检查是否有任何商品被勾选
     *
     * @return 如果有任何商品被勾选则返回true，否则返回false
     */
    private fun isAnyGoodsChecked(): Boolean {
        // Looks at goods flags only, so a partly checked shop still counts.
        return shopAdapter.data.any { shop ->
            shop.goodsList.any { it.isChecked }
        }
    }

    /**
     * 刷新全选按钮
     */
    private fun refreshCheckAllState() {
        // all() is true on an empty list, so without this guard an empty cart would show the
        // select-all box as checked.
        if (shopAdapter.data.isEmpty()) {
            binding.userCbAll.isChecked = false
            return
        }
        binding.userCbAll.isChecked = shopAdapter.data.all { it.isChecked }
    }
}
