/*
 * A vertical footer that inflates its add-server binding into itself and summarises the chosen
 * high-risk servers on a single item row. setSelectedHighRiskList keeps the given list, and
 * getSelectedHighRiskServerIds later maps that same list to ids. The ids therefore reflect only
 * the most recent call, and they are empty before any call. Clicks on the summary row go to
 * whatever listener was last passed to doChooseHighRiskServerAction.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskInfo
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskServer
import app.binding4.AddServerFooterBinding as SrvbFooterAddServerBinding
import kotlin.jvm.JvmOverloads
import app.context.setOnSafeClickListener

class BookAddServerFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var highRiskServers: List<HighRiskServer>? = null

    /**
     * An Activity context uses its own inflater, and any other context gets one from
     * LayoutInflater.from; in both cases this layout is passed as the parent.
     */
    private val mBinding = if (context is Activity) {
        SrvbFooterAddServerBinding.inflate(context.layoutInflater, this)
    } else {
        SrvbFooterAddServerBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initVertical()
    }

    /**
     * Order follows the stored list, and duplicates are kept as they are.
     */
    fun getSelectedHighRiskServerIds(): List<String> {
        return this.highRiskServers?.map { it.id } ?: emptyList()
    }

    fun setSelectedHighRiskList(highRiskInfo: HighRiskInfo) {
        highRiskServers = highRiskInfo.riskList
        // An empty list clears the row text, but it is still stored, so the id list becomes empty
        // as well.
        if (highRiskInfo.riskList.isEmpty()) {
            mBinding.highRiskItem.setContentText("")
        } else {
            // Only the first two names are shown, joined by a full-width comma, and "..." is added
            // when there are more; for example, A, B and C give "A，B...", while A and B give
            // "A，B".
            var totalName = highRiskInfo.riskList.take(2)
                .joinToString("，") { it.name }
            totalName = if (highRiskInfo.riskList.size > 2) {
                "$totalName..."
            } else {
                totalName
            }
            // The row text is HTML: a coloured, bold total price, then three non-breaking spaces,
            // then the names.
            mBinding.highRiskItem.setContentTextHtml(
                "<font color='#EA2F31'>共<strong>¥${highRiskInfo.riskTotalPrice}" +
                        "</strong></font>&nbsp;&nbsp;&nbsp;" + totalName
            )
        }
    }

    fun initVertical() {
        orientation = VERTICAL
    }

    fun doChooseHighRiskServerAction(listener: View.OnClickListener) {
        mBinding.highRiskItem.setOnSafeClickListener(listener)
    }
}
