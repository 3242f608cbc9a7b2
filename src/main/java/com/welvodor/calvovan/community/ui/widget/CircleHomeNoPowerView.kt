/*
 * Renders a circle's header (icon, name, counts line and description) under a status-bar spacer,
 * with white back, search and message icons, and lets the user open the circle description or
 * start joining the circle. initView inflates the layout, resolves the hosting FragmentActivity
 * and wires the clicks. bindCircle then fills the views and stores the CircleDetailRes that the
 * click handlers read later. A listener set by the caller is held here and handed to each
 * JoinCircleDialog that the join button opens.
 */
package com.welvodor.calvovan.community.ui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.ActivityUtil
import com.welvodor.calvovan.base.utils.ViewUtils
import com.welvodor.calvovan.base.widget.dialog.joincircle.JoinCircleDialog
import app.databinding3.CircleNoPowerBinding
import app.res.style.ColorIds
import app.context.setOnSafeClickListener
import circlehome.CircleHomeUtil

class CircleHomeNoPowerView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private var circleDetail: CircleDetailRes? = null

    /**
     * Ignores the clicked view and finishes the hosting activity that initView resolved.
     */
    fun onBackClick(view: View?) {
        activity?.finish()
    }

    private fun onDescClick(view: View){
        // Passes a null id when bindCircle has not run yet or was given null.
        CommunityJumpUtil.jumpCircleDescActivity(circleDetail?.id)
    }


    private fun onJoinClick(view: View){
        // Login is checked before the id, so a signed-out user is sent to login even when no
        // circle is bound.
        if(!LoginHelper.isLogin()){
            UserJumpUtil.jumpLoginHomePage()
            return
        }

        // Before bindCircle runs, or after it received null, the id falls back to empty and the
        // tap does nothing.
        val id = circleDetail?.id ?: ""
        if(TextUtils.isEmpty(id))
            return
        val joinDialog = JoinCircleDialog(id)
        joinDialog.showSafely(activity!!.supportFragmentManager)
        // The listener is read at tap time, so setEnsureClickListener must run before the user
        // taps join; if it never ran, null is passed to the dialog.
        joinDialog.setEnsureClickListener(ensureClickListener)
    }

    private var ensureClickListener: OnClickListener? = null
    fun setEnsureClickListener(ensureClickListener: OnClickListener){
        this.ensureClickListener = ensureClickListener
    }

    private lateinit var mBinding: CircleNoPowerBinding

    private var activity: FragmentActivity? = null

    private fun initView() {
        val activity = context
        mBinding = if (activity is Activity) {
            CircleNoPowerBinding.inflate(activity.layoutInflater, this)
        } else {
            CircleNoPowerBinding.inflate(LayoutInflater.from(context), this)
        }

        // The context must resolve to a FragmentActivity, because otherwise this cast throws while
        // the view is being constructed.
        this.activity = ActivityUtil.getActivity(context) as FragmentActivity
        // The top spacer is sized to the status bar height so that the header content starts below
        // the status bar.
        mBinding.vTop.layoutParams.height = ImmersionBar.getStatusBarHeight(context)

        mBinding.tvwTitle.setTextColor(
            ContextCompat.getColor(
                context, ColorIds.common_white
            )
        )
        val color = ColorIds.common_white
        ViewUtils.setColor(mBinding.ivwBack, color)
        ViewUtils.setColor(mBinding.ivwSearch, color)
        ViewUtils.setColor(mBinding.msgView.imageView, color)

        mBinding.ivwBack.setOnSafeClickListener(::onBackClick)
        mBinding.ivwSearch.setOnSafeClickListener {
        }
        val lisDesc = OnClickListener { view -> onDescClick(view) }
        mBinding.ivwPic.setOnClickListener(lisDesc)
        mBinding.lltJoin.setOnSafeClickListener { view -> onJoinClick(view) }
    }


    fun bindCircle(circleHomeUtil: CircleHomeUtil, detailRes: CircleDetailRes?) {
        // The value is stored before the null check so the click handlers also see a cleared
        // circle.
        circleDetail = detailRes
        if (detailRes == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        circleHomeUtil.loadIcon(detailRes.icon, mBinding.ivwPic, mBinding.constraintLayout)
        mBinding.tvwTitle.text = detailRes.name

        // The counts line reads as score, the 热度 label, a separator, member count and the 关注
        // label; each number goes through BridgeUtil.numTransW with "0" as its second argument.
        val textCircle = (BridgeUtil.numTransW(
            detailRes.scores, "0"
        ) + "热度" + " | " + BridgeUtil.numTransW(
            detailRes.memberCount, "0"
        ) + "关注")
        mBinding.tvwCircleNum.text = textCircle
        mBinding.tvwCircleDesc.text = detailRes.desc
    }


}
