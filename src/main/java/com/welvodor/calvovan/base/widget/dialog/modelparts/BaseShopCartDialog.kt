/*
 * Shows a bottom sheet where the user picks a product model, sees its parts and a quantity, and
 * confirms an add-to-cart that each subclass carries out in addToCart. The product id and flags
 * come from the fragment arguments, and initData asks the view model for the list. Each list it
 * emits fills the model and parts adapters and preselects the current product. Tapping a model row
 * calls refreshProduct, which moves the selection and reloads parts, image and amount. A keyboard
 * listener scrolls the root view above the soft keyboard, and a MotionLayout transition tints the
 * confirm button and slides the content down before firing the finish callback.
 */
package com.welvodor.calvovan.base.widget.dialog.modelparts

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.dialog.BaseCartDialogFragment
import app.cart.dialog.DialogModelAdapter
import app.cart.dialog.DialogPartsAdapter
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.context.tint
import app.recyclerview.DividerDecoration
import app.res.style.CommonDrawableIds
import app.res.style.StyleIds
import app.res4.DrawableIds
import app.res4.LayoutRes
import app.res4.StringRes
import app.toast.ToastHelper
import app.ui.util.LoginGuard
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBindingFragment
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.module.cart.Parts
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.KeyboardUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.RecyclerViewUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.GoodsDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 型号配件选择加购弹窗公用基础类
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseShopCartDialog() : BaseCartDialogFragment() {

    /**
     * The three values are kept in the arguments, so the dialog that the framework recreates
     * (rotation, process restore) through the no-argument constructor still has them.
     */
    constructor(
        curProductId: String,
        isAdd: Boolean,
        isShowCurProductFlag: Boolean
    ) : this() {
        // The keys here must match the ones the productId, isAdd and isShowCurProduct getters read
        // back.
        arguments = bundleOf(
            "curProductId" to curProductId,
            "isAdd" to isAdd,
            "isShowCurProduct" to isShowCurProductFlag
        )
    }

    // 产品id
    protected val productId: String get() = requireArguments().getString("curProductId")!!

    /**
     * Bundle.getBoolean returns false when the key is absent, so a dialog without arguments acts
     * as not-adding.
     */
    private val isAdd: Boolean get() = requireArguments().getBoolean("isAdd")

    // 是否显示当前产品的标记和标签
    private val isShowCurProduct get() = requireArguments().getBoolean("isShowCurProduct")

    /**
     * These three views are set in initListeners and read by the keyboard listener, which throws
     * if it runs before that assignment.
     */
    private lateinit var mContentView: View
    private lateinit var mRootView: View
    private lateinit var mButtonLayout: View

    /**
     * Returned as rootView, so the base class gets the binding's loading layout.
     */
    private val loadingView: LinearLayout by lazy { mBinding.loading.layout }

    private val mBinding by viewBindingFragment(GoodsDetailBinding::bind)

    val viewModel by viewModels<CartDialogViewModel>()

    private val dialogPartsAdapter: DialogPartsAdapter by lazy { DialogPartsAdapter() }

    /**
     * Lazy, so productId and isShowCurProduct are read on first use and need the arguments to be
     * in place by then.
     */
    private val dialogModelAdapter: DialogModelAdapter by lazy {
        DialogModelAdapter(
            curProductId = productId,
            isShowCurProductFlag = isShowCurProduct
        )
    }

    private val rvModelDecoration by lazy { DividerDecoration(requireContext()) }

    /**
     * Falls back to 0 when the decoration reports no divider height.
     */
    private val decorationHeight get() = rvModelDecoration.getDividerHeight() ?: 0

    /**
     * finishCallback runs when a transition completes, and ensureClickListener runs after
     * addToCart on confirm.
     */
    private var finishCallback: (() -> Unit)? = null
    private var ensureClickListener: View.OnClickListener? = null

    /**
     * count comes from the number picker, productId is the selected model's id or an empty string
     * when none is selected, and parts is the parts adapter's current list.
     */
    abstract fun addToCart(count: Int, productId: String, parts: List<Parts>)

    override fun initObserver() {
        viewModel.observeLoading(this) { throwable ->
            if (throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "100404") {
                dismiss()
            }
        }
        viewModel.dialogGoodsGroups.collectIn(this) {
            mBinding.goodsName.text = it.goodsName
            mBinding.goodsDesc.text = it.goodsDesc
            dialogModelAdapter.setList(it.productList)
            updateModelRvHeight(it.productList)
            // scrollToProduct looks the item up with indexOf, so it runs while the adapter still
            // holds the emitted objects, before refreshProduct swaps them for copies.
            it.productList.firstOrNull {
                productId == it.id
            }?.also { product ->
                scrollToProduct(product)
                refreshProduct(product)
            }
            if (it.productList.isEmpty()) {
                // A dimmed button only signals the empty case, because the click handler still
                // runs and shows a toast instead.
                mBinding.ensure.alpha = 0.4f
            } else {
                mBinding.ensure.alpha = 1f
            }
        }
    }

    override fun initListeners() {
        // 内容布局
        mContentView = getSingleContentView(requireActivity())
        mRootView = mBinding.root
        mButtonLayout = mBinding.buttonLayout
        mBinding.modelList.layoutManager = LinearLayoutManager(mBinding.modelList.context)
        rvModelDecoration.setShowLastDivider(false)
        rvModelDecoration.setDrawable(
            ContextCompat.getDrawable(
                mBinding.modelList.context,
                DrawableIds.base_inset_rv_model_divider
            )
        )
        mBinding.modelList.addItemDecoration(rvModelDecoration)
        mBinding.modelList.itemAnimator?.changeDuration = 0
        mBinding.modelList.adapter = dialogModelAdapter

        mBinding.partsList.layoutManager = LinearLayoutManager(mBinding.partsList.context)
        mBinding.partsList.itemAnimator?.changeDuration = 0
        mBinding.partsList.adapter = dialogPartsAdapter
        mBinding.goodsName.requestFocus()
    }

    override fun showSafely(manager: FragmentManager) {
        // When the login and network check fails, the dialog is not shown at all.
        if (LoginGuard.checkLoginAndNetwork()) {
            super.showSafely(manager)
        }
    }

    fun refreshProduct(product: Product) {
        // Each item is replaced with a copy whose isSelected is true only if its id matches, so at
        // most one id is marked; notifyDataSetChanged follows because any row may have changed.
        dialogModelAdapter.data.forEachIndexed { index, it ->
            val isSelected = product.id == it.id
            dialogModelAdapter.data[index] = it.copy(isSelected = isSelected)
        }
        dialogModelAdapter.notifyDataSetChanged()
        dialogPartsAdapter.setList(product.partsList)
        // The parts section is hidden when the chosen product has no parts.
        mBinding.parts.setVisibleOrGone(product.partsList.isNotEmpty())
        mBinding.image.setImageUrl(product.iconUrl)
        mBinding.numberButton.setCurrentNumber(product.amount)
    }

    /**
     * Y轴滚动至指定产品位置
     */
    fun scrollToProduct(product: Product) {
        val index = dialogModelAdapter.data.indexOf(product)
        if (index == -1) return
        mBinding.modelList.scrollToPosition(index)
    }

    /**
     * Returns the first selected model, or null when none is selected.
     */
    private fun getSelectedProduct(): Product? {
        return dialogModelAdapter.data.firstOrNull {
            it.isSelected
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = DialogFragment.STYLE_NO_FRAME;
        val theme = StyleIds.ResourceSelectClassificationDialog
        setStyle(style, theme)
    }

    override fun getLayoutId(): Int = LayoutRes.base_parts_model_select_dialog

    override val rootView: View?
        get() = loadingView

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in onViewCreated, so every view creation registers exactly
        // one listener on the activity window.
        KeyboardUtils.removeListener(requireActivity().window)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val dialogWindow = dialog?.window
        dialogWindow?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            // ADJUST_NOTHING keeps the window from resizing for the keyboard; the keyboard
            // listener scrolls mRootView instead.
            this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            this.attributes = this.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Touching outside the dialog dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.addListener(requireActivity().window) { softKeyboardHeight ->
            // 键盘弹起
            if (softKeyboardHeight > 0) {
                // Android系统因为分为开启导航栏和不开启导航栏两种模式。
                val navigationBarHeight =
                    if (ImmersionBar.hasNavigationBar(requireContext())) ImmersionBar.getNavigationBarHeight(
                        requireContext()
                    ) else 0;
                // jackHeight is the gap between the bottom of the dialog root and the bottom of
                // the content area above the navigation bar.
                val jackHeight = mContentView.bottom - navigationBarHeight - mRootView.bottom;
                // Example: keyboard 800, jackHeight 0 and button layout 120 scroll the root up by
                // 680, which keeps the button layout under the keyboard while the content above it
                // stays visible.
                val rootScrollY = softKeyboardHeight - jackHeight - mButtonLayout.height;
                LogUtils.i(
                    "rootScrollY：${rootScrollY} | " +
                            "jackHeight：${jackHeight} | " +
                            "softKeyboard height：$softKeyboardHeight | " +
                            "buttonLayout height：${mButtonLayout.height}"
                )
                mRootView.scrollTo(0, rootScrollY)
            } else {
                // 键盘收起时将布局重置回原来的位置
                mRootView.scrollTo(0, 0);
            }
        }
    }

    /**
     * 更新型号列表recyclerView高度
     */
    fun updateModelRvHeight(list: List<Product>) {
        // 最多显示4个
        RecyclerViewUtils.adjustHeightByMeasuredItem(
            mBinding.modelList,
            itemPosition = 0,
            multiplier = if (list.size < 4) list.size else 4,
            decorationHeight,
        )
    }

    override fun initData() {
        super.initData()
        viewModel.getCartDialogList(productId, isAdd)
    }

    override fun initRequest() {
        mBinding.close.setOnSafeClickListener {
            dismiss()
        }
        mBinding.ensure.setOnSafeClickListener {
            // An empty model list blocks the add with a toast, and neither addToCart nor
            // ensureClickListener runs.
            if (dialogModelAdapter.data.isEmpty()) {
                ToastHelper.showTextRes(StringRes.base_series_not_suppot_add_cart)
                return@setOnSafeClickListener
            }
            val count: Int = mBinding.numberButton.getNumber()
            val product: String = getSelectedProduct()?.id ?: ""
            addToCart(
                count,
                product,
                dialogPartsAdapter.data
            )
            ensureClickListener?.onClick(it)
        }
        // Selection changes only through refreshProduct, which also reloads the parts, image and
        // amount.
        dialogModelAdapter.setOnItemClickListener { _, _, position ->
            val data = dialogModelAdapter.data[position]
            refreshProduct(data)
        }
        // Posting waits until the MotionLayout has been laid out before the listener is attached.
        mBinding.motionLayout.post {
            setupTransitionListener()
        }
    }

    private fun setupTransitionListener() {
        mBinding.motionLayout.setTransitionListener(object : TransitionAdapter() {
            // lastProgress keeps the previous callback's progress so the effects apply only while
            // progress increases.
            var lastProgress: Float = 0f
            var buttonBackground: Drawable? = null

            init {
                buttonBackground = ContextCompat.getDrawable(
                    AppContextUtils.getApplication(),
                    CommonDrawableIds.base_btn_blue
                )
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // Only forward movement updates the button and content; when progress falls back,
                // lastProgress is still updated but nothing else changes.
                if (progress - lastProgress > 0) {
                    val redTarget = 251
                    // The color runs linearly from rgb(0,153,242) at progress 0 to rgb(251,66,66)
                    // at progress 1; at 0.5 it is rgb(125,109,154) after truncation.
                    val red = (0 + redTarget * progress / 1f).toInt()
                    val greenTarget = -87
                    val green = (153 + greenTarget * progress / 1f).toInt()
                    val blueTarget = -176
                    val blue = (242 + blueTarget * progress / 1f).toInt()
                    // The tint is applied to the drawable loaded once in init and assigned again
                    // on each forward step.
                    mBinding.ensure.background =
                        buttonBackground?.let {
                            it.tint(
                                Color.rgb(red, green, blue)
                            )
                        }
                    LogUtils.i(
                        "动画进度：${progress}, 红色渐变值：${red}, 绿色渐变值：${green}, 蓝色渐变值：${blue}"
                    )
                    // The content slides down by the MotionLayout height times the progress, so a
                    // 1000 px layout at progress 0.5 moves it 500 px.
                    val translationY = mBinding.motionLayout.height * progress / 1f
                    mBinding.contentLayout.translationY = translationY
                    LogUtils.i(
                        "动画进度：${progress}, baseLlContent translationY：$translationY"
                    )
                }
                lastProgress = progress
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // This fires on completion in either direction, with nothing checking currentId.
                finishCallback?.invoke()
            }
        })
    }

    fun setFinishCallback(animationFinishCallback: () -> Unit) {
        finishCallback = animationFinishCallback
    }


    /**
     * Starts the forward transition, whose completion triggers the callback set through
     * setFinishCallback.
     */
    fun playTransitionToEnd() {
        mBinding.motionLayout.transitionToEnd()
    }

    /**
     * Runs after addToCart on each confirm click that gets past the empty-list check, and receives
     * the clicked view.
     */
    fun setEnsureClickListener(ensureClickListener: View.OnClickListener) {
        this.ensureClickListener = ensureClickListener
    }

}
