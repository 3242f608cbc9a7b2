/*
 * A checked text view that shows whether the signed-in user follows a bound user, and lets them
 * follow or unfollow. The constructor reads styling attributes and requires the hosting activity
 * to be a BaseActivity. Attaching registers the view on EventBus, fetches a StarViewModel shared
 * through the view tree's store owner, and tracks the host's resume and pause in visible. A click
 * sends a request through the view model, and the result goes to dispatchStarStatus. That method
 * redraws the view and, while the view is visible, posts events so other instances bound to the
 * same user sync through refreshStarStatus. bindUser must be called first or clicks only show a
 * toast.
 */
package com.welvodor.calvovan.base.widget.check

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.setStartDrawable
import app.context.setVisibleOrGone
import app.res4.ColorRes2
import app.res4.DrawableIds
import app.res4.StyleableAttrIds
import app.toast.showToast
import com.welvodor.calvovan.base.bridge.event.post.CancelStarEvent
import com.welvodor.calvovan.base.bridge.event.post.RefreshStarStatusEvent
import com.welvodor.calvovan.base.bridge.event.post.StarStatusEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.viewmodel.StarViewModel
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <h1>
 * 关注TextView
 * </h1>
 */
@ExperimentalCoroutinesApi
@FlowPreview
class StarCheckText @JvmOverloads @Throws(Exception::class) constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatCheckedTextView(context, attrs, defStyle) {

    /**
     * Null until the view is attached under a ViewModelStoreOwner. Until then, the click branches
     * skip the request silently because of the ?. calls.
     */
    private var viewModel: StarViewModel? = null
    private var bindUserId: String? = null
    private var userName: String? = null

    /**
     * 该条目是否可见
     * 在显示时才发射Sticky事件，否则会呈现最后一个View的状态
     */
    private var visible = true
    /**
     * Registered with the view tree's lifecycle on attach. onPause clears visible, so a view on a
     * backgrounded screen stops posting sticky events.
     */
    private val visibleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            visible = true
        }

        override fun onPause(owner: LifecycleOwner) {
            visible = false
            LogUtils.i("用户为：$userName-${bindUserId}的关注按钮不可见")
        }
    }

    private var gravityEnd = false
    private var needStarEachOther = false
    @DrawableRes
    private var notStarIconRes = 0
    /**
     * -1 means the attribute is absent, and init then falls back to 14sp.
     */
    private var starTextSize = -1f
    /**
     * Used as horizontal padding in gravityEnd mode and whenever the follow icon is shown. The
     * default is 11dp.
     */
    private var iconTextPadding = 0
    @ColorRes
    private var starTextColorRes = 0
    /**
     * Compared against fixed fragment names to decide whether a statistics event is sent. The
     * default "" never matches, so nothing is sent unless setFrom was called.
     */
    private var from: String? = ""
    /**************************************配置     */
    private val activity: BaseActivity

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrIds.StarCheckText).run {
            gravityEnd = getBoolean(StyleableAttrIds.StarCheckText_isGravityEnd, false)
            needStarEachOther = getBoolean(StyleableAttrIds.StarCheckText_needStarEachOther, false)
            notStarIconRes =
                getResourceId(StyleableAttrIds.StarCheckText_notStarIcon, DrawableIds.base_ic_white_plus)
            starTextSize = getDimension(StyleableAttrIds.StarCheckText_starTextSize, -1f)
            iconTextPadding = getDimensionPixelOffset(
                StyleableAttrIds.StarCheckText_paddingIconText,
                DensityUtils.dp2px(11f)
            )
            starTextColorRes = getResourceId(
                StyleableAttrIds.StarCheckText_starTextColor,
                ColorRes2.base_selector_white_black_color
            )
            recycle()
        }

        // Starts from the companion paddings (4dp horizontal, 6dp vertical). In gravityEnd mode
        // the horizontal sides are then replaced by iconTextPadding.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setTypeface(null, Typeface.BOLD)
        setGravity(if (gravityEnd) Gravity.END or Gravity.CENTER_VERTICAL else Gravity.CENTER)
        if (gravityEnd) {
            setPadding(iconTextPadding, paddingTop, iconTextPadding, paddingBottom)
        }

        textAlignment = if (gravityEnd) TEXT_ALIGNMENT_GRAVITY else TEXT_ALIGNMENT_CENTER

        // getDimension returns pixels, so a given size is applied with COMPLEX_UNIT_PX.
        if (starTextSize == -1f) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, starTextSize)
        }

        minEms = 4
        setTextColor(ContextCompat.getColorStateList(context, starTextColorRes))
        // Only replaces the background when none came from XML or a style.
        if (background == null) {
            setBackgroundResource(statusBgRes)
        }

        // Throws during construction if the context does not resolve to a BaseActivity. activity
        // serves as the LifecycleOwner for request observers and for observeLoading.
        activity = findActivity() as? BaseActivity
            ?: throw Exception("the Activity must extends BaseActivity")

        bindClickListener()
    }

    /**************************************LIFECYCLE */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The subscriber is sticky, so registering immediately delivers the latest
        // RefreshStarStatusEvent. refreshStarStatus applies it only if its userId matches. This
        // registration is undone in onDetachedFromWindow.
        EventBus.getDefault().register(this)

        findViewTreeViewModelStoreOwner()?.let {
            try {
                // ViewModelProvider returns the same StarViewModel instance for a given store
                // owner. If get throws, the error is logged and viewModel keeps its previous
                // value.
                viewModel = ViewModelProvider(it).get(StarViewModel::class.java)
            } catch (e: Exception) {
                LogUtils.e(
                    LogTag.ComponentView.COMMON_STAR,
                    "${e.message}, parent is $parent, activity is ${findActivity()}"
                )
            }

            // Only runs when a store owner was found, because it is nested in that let.
            findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                lifecycleOwner.lifecycle.addObserver(visibleObserver)
                viewModel?.let { viewModel ->
                    viewModel.observeLoading(activity)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // Pairs with the addObserver call made on attach.
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(visibleObserver)
    }
    /**************************************LIFECYCLE       */


    /**************************************CLICK */
    fun bindUser(userId: String, userName: String) {
        this.bindUserId = userId
        this.userName = userName
        // The user's own entry is hidden, so nobody can follow themselves.
        if (userId == LoginHelper.getUserId()) {
            setVisibleOrGone(false) // 自己不显示关注按钮
        } else {
            setVisibleOrGone(true)
        }
    }

    /**
     * Only shows a toast. Both click branches check bindUserId for null themselves afterwards.
     */
    private fun verifyUserId() {
        if (bindUserId == null) {
            "${userName}的userId不能为空".showToast()
        }
    }

    /**
     * Checked means the user is currently followed. In that case a tap asks for confirmation and
     * then cancels the follow. If unchecked, a tap follows immediately.
     */
    fun bindClickListener() {
        setOnSafeClickListener {
            if (isChecked) {
                DialogHelper.showConfirmDialog(context, "是否不再关注此人?") {
                    verifyUserId()
                    if (bindUserId == null) return@showConfirmDialog

                    // Without a login, the app opens the login page instead of sending a request.
                    if (LoginHelper.isLogin())
                        // The display is always reset to status 1 (not followed) once a value is
                        // emitted, whatever that value is.
                        viewModel?.cancelStarUser(bindUserId ?: "")?.observe(activity) {
                            dispatchStarStatus(1)
                            bindUserId?.let { userId ->
                                EventBus.getDefault().post(CancelStarEvent(userId))
                            }

                            if (from == "CircleSquareFragment" || from == "CircleFollowFragment" || from == "CircleHotFragment" || from == "CircleCreamFragment" || from == "CircleRewardFragment") {
                                CalvoVanStatistics.eventHomeCircleFocus(
                                    bindUserId,
                                    userName,
                                    "取消关注"
                                )
                            }
                        }
                    else
                        UserJumpUtil.jumpLoginHomePage()
                }.show()
            } else {
                verifyUserId()
                if (bindUserId == null) return@setOnSafeClickListener

                if (LoginHelper.isLogin())
                    // Uses the starStatus returned with the result, which can be 2 (followed) or 3
                    // (mutual).
                    viewModel?.starUser(bindUserId ?: "")?.observe(activity) {
                        dispatchStarStatus(it.starStatus)

                        if (from == "CircleSquareFragment" || from == "CircleFollowFragment" || from == "CircleHotFragment" || from == "CircleCreamFragment" || from == "CircleRewardFragment") {
                            CalvoVanStatistics.eventHomeCircleFocus(bindUserId, userName, "关注")
                        }
                    }
                else
                    UserJumpUtil.jumpLoginHomePage()
            }
        }
    }

    /**
     * The view updates itself first, even when hidden. Events are only posted while visible, so an
     * item of a paused screen cannot broadcast its state. The sticky post reaches views that
     * register later, and this view, being subscribed, receives it too and reapplies the same
     * status.
     */
    private fun dispatchStarStatus(status: Int) {
        setStarStatus(status)
        if (visible) {
            EventBus.getDefault().postSticky(RefreshStarStatusEvent(bindUserId, status))
            EventBus.getDefault().post(StarStatusEvent(bindUserId, status))
            LogUtils.i("通知用户为：$userName-${bindUserId}的关注状态改变：$status")
        }
    }

    /**
     * Any value other than 1, 2 or 3 leaves the display unchanged. For example, 3 with
     * needStarEachOther false shows "已关注".
     */
    fun setStarStatus(status: Int) {
        when (status) {
            1 -> showFollow() // 关注
            2 -> showFollowed() // 已关注
            3 -> if (needStarEachOther) showMutualFollow() else showFollowed() // 互相关注
        }
    }
    /**************************************CLICK       */


    /**************************************DISPLAY */
    // 关注
    fun showFollow() {
        // Unchecked sends the next click down the follow branch.
        isChecked = false
        text = "关注"
        setStartDrawable(notStarIconRes)
        // Only this state shows the icon, so it uses iconTextPadding. The other states drop the
        // icon and use horizontalPadding.
        setPadding(iconTextPadding, paddingTop, iconTextPadding, paddingBottom)
    }

    // 互相关注
    private fun showMutualFollow() {
        isChecked = true
        text = "互相关注"
        setStartDrawable(null)
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    // 已关注
    fun showFollowed() {
        isChecked = true
        text = "已关注"
        setStartDrawable(null)
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }
    /**************************************DISPLAY     */


    /**************************************状态同步 */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshStarStatus(refreshStarStatusEvent: RefreshStarStatusEvent) {
        // When bindUserId is null, events whose userId is also null match as well.
        if (refreshStarStatusEvent.userId == bindUserId) {
            setStarStatus(refreshStarStatusEvent.starStatus)
        }
    }
    /**************************************状态同步    */

    fun getBindUserId(): String? = bindUserId

    fun setFrom(from: String?) {
        this.from = from
    }

    /**
     * A tap never flips the check mark locally. Only setStarStatus and the show methods change it,
     * after a request result or an event arrives.
     */
    override fun toggle() {

    }

    companion object {
        /**
         * dp2px is evaluated once, when the companion object is initialized.
         */
        private val verticalPadding = DensityUtils.dp2px(6f)
        private val horizontalPadding = DensityUtils.dp2px(4f)
        private val statusBgRes = DrawableIds.base_star_status_bg
    }
}
