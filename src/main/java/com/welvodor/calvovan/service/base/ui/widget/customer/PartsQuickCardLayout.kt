/*
 * Shows one quick-order product as a vertical card. Binding a product fills the rows, hides
 * optional rows whose field is empty, and feeds the amount stepper and the media grid. The host
 * supplies callbacks for amount changes, media updates and item replacement. The item callback
 * fires only after a material code is picked in the edit dialog, and carries the picked product
 * merged with the card's current amount and images. The expand row toggles the collapsible area
 * and keeps its label and arrow in step. Dialogs open only when the view sits in a
 * FragmentActivity.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.binding4.QuickCardBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.media.square.MediaSquareMapper.fromUrls
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import com.welvodor.calvovan.base.bridge.module.service.order.ServerVideo
import com.welvodor.calvovan.service.base.ui.dialog.EditMaterialCodeDialog
import com.welvodor.calvovan.service.base.ui.dialog.MaterialDescDialog

/**
 * 快捷订单卡片Layout
 */
class PartsQuickCardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with this as parent, so the card's children attach directly to this layout; the
     * first access happens in init, so inflation runs during construction.
     */
    private val mBinding by lazy { QuickCardBinding.inflate(LayoutInflater.from(context), this) }

    private var itemUpdateCallback: ((QuickOrderProduct) -> Unit)? = null

    /**
     * The hosting activity may implement this to supply the code list for the edit dialog; if it
     * does not, the dialog gets a null list.
     */
    interface MaterialCodeProvider {
        fun getMaterialCodes(): List<String>
    }

    init {
        initView()
        initListener()
    }

    fun initListener() {
        mBinding.expandContent.setOnSafeClickListener { onExpandClick(it) }
        mBinding.materialCodeItem.setOnSafeClickListener { onMaterialCodeClick(it) }
    }

    fun initView() {
        orientation = VERTICAL
        // Caps the stepper at 999.
        mBinding.numberButton.setBuyMax(999)
    }

    /**
     * 设置是否可拓展
     */
    fun setExpandable(expandable: Boolean) {
        mBinding.expandLayout.setExpandable(expandable)
        setExpandableBtnStatus(expandable)
    }

    /**
     * 初始化产品信息数据
     */
    fun setQuickOrderProductInfo(quickProduct: QuickOrderProduct) {
        mBinding.materialCodeItem.setContentText(quickProduct.materialCode)
        (!quickProduct.productCode.isNullOrEmpty()).run {
            // Inside run, this is the Boolean, so the row is shown only when productCode is
            // non-null and non-empty; the text is set either way.
            mBinding.productNoItem.setVisibleOrGone(this)
            mBinding.productNoItem.setContentText(quickProduct.productCode)
        }
        (!quickProduct.shortName.isNullOrEmpty()).run {
            // 产品短描述
            mBinding.materialNameItem.setVisibleOrGone(this)
            mBinding.materialNameItem.setContentText(quickProduct.shortName)
        }
        (!quickProduct.materialDesc.isNullOrEmpty()).run {
            // 产品长描述
            mBinding.materialDescItem.setVisibleOrGone(this)
            mBinding.materialDescItem.setContentText(quickProduct.materialDesc)
            // The listener captures the product passed to this bind, so the dialog shows that
            // product's description; it is installed only when the description is non-empty.
            mBinding.materialDescItem.setOnSafeClickListener { onMaterialDescClick(quickProduct, it) }
        }
        // 数量
        mBinding.numberButton.setCurrentNumber(quickProduct.selectedAmount)
        // 图片视频
        mBinding.mediaSquare.submitMedias(quickProduct.images.fromUrls(), true)
    }

    fun resetAmount() {
        // Clears the stepper listener set through setItemAmountChangeBlock.
        mBinding.numberButton.clearListener()
    }

    fun setItemAmount(amount: Int) {
        mBinding.numberButton.setCurrentNumber(amount)
    }

    fun setItemAmountChangeBlock(change: (Int) -> Unit) {
        mBinding.numberButton.setListener(change)
    }

    fun setItemUpdateBlock(update: (QuickOrderProduct) -> Unit) {
        // Stored here and invoked only from the material-code dialog's selection handler.
        itemUpdateCallback = update
    }

    fun setOnMediaUpdateCallback(callback: (List<ServerVideo?>?, List<String?>?) -> Unit) {
        mBinding.mediaSquare.mOnMediaUpdateCallback = callback
    }

    private fun setExpandableBtnStatus(expand: Boolean) {
        // Expanded shows "收起"; collapsed shows the upload-picture prompt.
        mBinding.expandText.text = if (expand) "收起" else "上传产品图"
        rotateArrow(mBinding.arrowIcon, expand)
    }

    fun rotateArrow(arrowView: ImageView, expand: Boolean) {
        // Expanded ends at 0° and collapsed at 180°. The animation starts from the arrow's current
        // rotation, so a tap during a running animation continues from wherever the arrow is, over
        // 300 ms.
        val endRotation = if (expand) 0f else 180f
        val rotationAni = ObjectAnimator.ofFloat(arrowView, "rotation", arrowView.rotation, endRotation)
        rotationAni.duration = 300
        rotationAni.start()
    }

    private fun onExpandClick(it: View) {
        // toggle() returns the new expanded state, which then drives the label and the arrow.
        setExpandableBtnStatus(mBinding.expandLayout.toggle())
    }

    private fun onMaterialCodeClick(it: View) {
        // Does nothing when the host is not a FragmentActivity, because the dialog needs its
        // supportFragmentManager.
        val activity = findActivity() as? FragmentActivity ?: return
        val materialCodeList = (findActivity() as? MaterialCodeProvider)?.getMaterialCodes()
        EditMaterialCodeDialog().apply {
            arguments = bundleOf(
                "materialCode" to mBinding.materialCodeItem.getContentText(),
                "materialCodeList" to materialCodeList
            )
        }.setOnProductSelected {
            // The picked product keeps the stepper's current amount and the grid's image list (the
            // second element of the pair), so the user's edits carry over to the replaced item.
            itemUpdateCallback?.invoke(it.copy(selectedAmount = mBinding.numberButton.currentNumber(), images = mBinding.mediaSquare.getVideoAndImageList().second))
        }.showSafely(activity.supportFragmentManager)
    }

    private fun onMaterialDescClick(quickProduct: QuickOrderProduct, it: View) {
        val activity = findActivity() as? FragmentActivity ?: return
        MaterialDescDialog().apply {
            arguments = bundleOf("materialDesc" to quickProduct.materialDesc)
        }.showSafely(activity.supportFragmentManager)
    }
}
