/*
 * Shows an engineer's avatar, name, job number, intro and tag list inside this LinearLayout, and
 * forwards taps on the call button to an order action listener. The binding is inflated when the
 * view is constructed, and init wires the call click straight after. Because the click handler
 * reads the listener only when tapped, setOnOrderActionListener may be called before or after
 * setData. setData stores the info and rewrites every field, so it can be called again for new
 * data.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res4.LayoutRes2
import baseres.ViewIds
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerInfo
import commonres.DrawableIds
import app.binding3.EngineerInfoBinding
import app.ui.util.ImageLoader
import kotlin.jvm.JvmOverloads
import app.order.OrderActionListener
import app.context.setOnSafeClickListener

/**
 * description ：工程师信息
 */
class EngineerInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /** 订单操作监听 */
    private var orderActionListener: OrderActionListener? = null

    /** 工程师信息 */
    private var engineerInfo: EngineerInfo? = null

    /** ViewBinding */
    private val binding = if (context !is Activity) {
        // Both branches inflate the same binding into this view. Only the inflater's source
        // differs: an Activity context uses its own layoutInflater, and any other context goes
        // through LayoutInflater.from.
        EngineerInfoBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
    } else {
        EngineerInfoBinding.inflate(
            context.layoutInflater,
            this,
        )
    }

    init {
        // Runs once per instance. The handler looks up orderActionListener at tap time, so a
        // listener set later still receives taps.
        bindCallClick()
    }

    fun setData(engineerInfo: EngineerInfo) {
        this.engineerInfo = engineerInfo
        //设置头像
        ImageLoader.loadImage(
            binding.headImage,
            engineerInfo.avatar,
            DrawableIds.base_ic_default_avatar
        )

        //设置名称
        binding.nameText.text = engineerInfo.nickName
        //设置工号
        binding.jobNumberText.text = engineerInfo.jobNumber
        //设置简介
        binding.descriptionText.text = engineerInfo.intro

        // A null or empty labelList hides the flex box but leaves any tags from an earlier call
        // inside it. For example, ["A","B"] shows two tags, and a later empty list makes the box
        // GONE while those two views stay attached.
        if (!engineerInfo.labelList.isNullOrEmpty()) {
            binding.flexBoxLayout.visibility = View.VISIBLE
            binding.flexBoxLayout.removeAllViews()
            //绑定标签
            engineerInfo.labelList?.forEach {
                // Earlier tags are cleared before the new ones are added. Inflating without a
                // parent drops the tag root's layout attributes, so the flex box's default params
                // apply.
                val view = LayoutInflater.from(context).inflate(
                    LayoutRes2.base_flex_blue_tag_10,
                    null,
                    false
                )
                // Each tag layout must contain a TextView with the id tvw_text, and the label
                // string is written into it.
                val textView = view.findViewById<TextView>(ViewIds.tvw_text)
                textView.text = it
                binding.flexBoxLayout.addView(view)
            }
        } else {
            binding.flexBoxLayout.visibility = View.GONE
        }
    }

    /**
     * 绑定拨打电话点击事件
     */
    private fun bindCallClick() {
        binding.callButton.setOnSafeClickListener {
            // If no listener has been set, the tap does nothing.
            orderActionListener?.onContactEngineerClick()
        }
    }

    fun setOnOrderActionListener(listener: OrderActionListener) {
        orderActionListener = listener
    }
}
