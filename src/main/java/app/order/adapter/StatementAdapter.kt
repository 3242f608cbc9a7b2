/*
 * Shows statements in sections, with a title on each header row and a statement on each content
 * row. A content row shows title, period, price, an operate button and a tip line. Two tables in
 * the companion map a status to styling: statuses 1 to 5 style the button and 1 to 4 style the
 * tips. bindContent fills the texts and calls bindOperate. bindOperate first applies the styling
 * through bindStatusLabel and bindTips, then sets the click action for the status. Tapping an item
 * that has content opens the statement detail screen.
 */
package app.order.adapter

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DrawableUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.service.base.ui.dialog.pay.StatementPayDialog
import app.context.setOnSafeClickListener
import app.context.setStartDrawable
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.R
import app.recyclerview.SectionAdapter

class StatementAdapter :
    SectionAdapter<StatementInfo, BaseViewHolder>(R.layout.srvoc_item_header_statement_info, R.layout.srvoc_item_statement_info) {

    companion object {
        // Operate button text, text color and background by statement status
        private val statusLabels: Map<Int, Triple<String, Int, Drawable?>> = mapOf(
            1 to Triple("确认账单", R.color.common_white, DrawableUtils.getDrawable(R.drawable.base_blue_4dp_bg)),
            2 to Triple("支付账单", R.color.common_white, DrawableUtils.getDrawable(R.drawable.base_blue_4dp_bg)),
            3 to Triple("查看凭证", R.color.common_white, DrawableUtils.getDrawable(R.drawable.base_blue_4dp_bg)),
            4 to Triple("修改凭证", R.color.common_white, DrawableUtils.getDrawable(R.drawable.base_blue_4dp_bg)),
            5 to Triple("已结清", R.color.common_grey, DrawableUtils.getDrawable(R.drawable.base_gray_stroke_4dp_bg)),
        )

        // Tips icon, text color and background by statement status
        private val statusIcons: Map<Int, Triple<Int, Int, Drawable?>> = mapOf(
            1 to Triple(R.drawable.base_ic_blue_exclamation, R.color.common_blue, DrawableUtils.getDrawable(R.drawable.base_light_blue_8dp_bg)),
            2 to Triple(R.drawable.base_ic_blue_exclamation, R.color.common_blue, DrawableUtils.getDrawable(R.drawable.base_light_blue_8dp_bg)),
            3 to Triple(R.drawable.base_ic_blue_exclamation, R.color.common_blue, DrawableUtils.getDrawable(R.drawable.base_light_blue_8dp_bg)),
            4 to Triple(R.drawable.base_ic_red_exclamation, R.color.common_red_light, DrawableUtils.getDrawable(R.drawable.base_light_red_8dp_bg)),
        )
    }

    init {
        // Items whose content is null do nothing when tapped.
        setOnItemClickListener { _, _, position ->
            getItem(position).content?.let { content ->
                jumpToDetail(content)
            }
        }
    }

    @CallSuper
    override fun convertHeader(helper: BaseViewHolder, item: CommonSection<StatementInfo>) {
        helper.setText(R.id.srvb_tv_header_title, item.headerTitle)
    }

    @CallSuper
    override fun bindContent(holder: BaseViewHolder, itemContent: StatementInfo, headerId: String, headerTitle: String) {
        holder.setText(R.id.srvoc_tv_title, itemContent.title)
        holder.setText(R.id.srvoc_tv_period, itemContent.period)
        holder.setText(R.id.srvoc_tv_price, "¥ ${itemContent.price}")
        bindOperate(holder, itemContent)
    }

    /**
     * Every branch sets or clears the button's listener, so a recycled row never keeps the action
     * meant for another status.
     */
    fun bindOperate(holder: BaseViewHolder, statement: StatementInfo) {
        val btnOperate = holder.getView<TextView>(R.id.srvoc_btn_operate)
        val tvTips = holder.getView<TextView>(R.id.srvoc_tv_tips)
        bindStatusLabel(btnOperate, statement.status)
        bindTips(tvTips, statement)
        when (statement.status) {
            1 -> {
                btnOperate.setOnSafeClickListener { jumpToDetail(statement) }
                tvTips.text = statement.tips
            }

            2 -> {
                btnOperate.setOnSafeClickListener { showPayDialog(statement) }
            }

            3 -> {
                // Statuses 3 and 4 open the same pay screen and differ only in the boolean passed.
                btnOperate.setOnSafeClickListener { ServiceOrderJumpUtil.jumpStatementPayActivity(statement.id, false) }
            }

            4 -> {
                btnOperate.setOnSafeClickListener { ServiceOrderJumpUtil.jumpStatementPayActivity(statement.id, true) }
            }

            5 -> {
                btnOperate.setOnSafeClickListener { jumpToDetail(statement) }
            }

            else -> {
                // Any status outside 1 to 5 leaves the button with no click action.
                // bindStatusLabel has already hidden it.
                btnOperate.setOnClickListener(null)
            }
        }
    }

    fun jumpToDetail(statement: StatementInfo) {
        // The detail screen receives the id, price and status of the statement.
        ServiceOrderJumpUtil.jumpStatementDetailActivity(statement.id, statement.price, statement.status)
    }

    /**
     * Nothing happens when the adapter's context is not a BaseActivity, because the dialog needs
     * its fragment manager.
     */
    private fun showPayDialog(statement: StatementInfo) {
        (context as? BaseActivity)?.let { activity ->
            // Create the dialog reflectively and pass the statement id and amount as arguments
            val dialog = StatementPayDialog::class.java.newInstance() as Fragment
            // The bundle carries the statement id and the price under two fixed keys.
            dialog.arguments = Bundle().apply {
                putAll(
                    bundleOf(
                        "key_statement_id" to statement.id,
                        "serverPaymentAmount" to statement.price
                    )
                )
            }
            (dialog as StatementPayDialog).showSafely(activity.supportFragmentManager)
        }
    }

    /**
     * For statuses other than 3 and 4, an overdue statement gets orange styling in place of the
     * table entry. For example, overdue status 1 is orange rather than blue, overdue status 4
     * stays red, and an overdue status missing from the table is still shown. A null isOverDue
     * counts as not overdue. Empty or null tips then hide the view in every case. Non-empty tips
     * only set the text and do not show a view that was hidden above.
     */
    fun bindTips(view: TextView, statement: StatementInfo) {
        val tips = statusIcons[statement.status]
        val isOverdue = statement.isOverDue == true
        if (isOverdue && statement.status !in listOf(3, 4)) {
            view.setVisibleOrGone(true)
            view.setStartDrawable(R.drawable.base_ic_orange_exclamation)
            view.background = DrawableUtils.getDrawable(R.drawable.base_light_orange_8dp_bg)
            view.setTextColor(ColorUtils.getColor(R.color.common_orange))
        } else if (tips == null) {
            view.setVisibleOrGone(false)
        } else {
            view.setVisibleOrGone(true)
            view.setStartDrawable(tips.first)
            view.setTextColor(ColorUtils.getColor(tips.second))
            view.background = tips.third
        }
        if (statement.tips.isNullOrEmpty()) {
            view.setVisibleOrGone(false)
        } else {
            view.text = statement.tips
        }
    }

    /**
     * A status with no entry in statusLabels hides the button. Otherwise the text, color and
     * background come from the entry.
     */
    fun bindStatusLabel(view: TextView, status: Int) {
        val tips = statusLabels[status]
        if (tips == null) {
            view.setVisibleOrGone(false)
        } else {
            view.setVisibleOrGone(true)
            view.text = tips.first
            view.setTextColor(ColorUtils.getColor(tips.second))
            view.background = tips.third
        }
    }
}
