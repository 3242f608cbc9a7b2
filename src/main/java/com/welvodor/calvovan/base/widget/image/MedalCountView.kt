/*
 * Shows a medal count such as "3勋章" beside a flag image, laid out like CoinLevelView. The text
 * size comes from the MedalCountView styleable with a 12sp default. A one-shot layout listener
 * sizes the flag from the view's height, and a click handler opens the user's medal wall.
 * setUserId stores the id and also shows or hides the view according to
 * BaseConstant.Switch.ENABLE_MEDAL. A click first calls checkUserBound, which throws if no id has
 * been stored, then runs the optional callback and passes the id to
 * MedalJumpUtil.jumpOtherMedalWallActivity, so setUserId must come before any click.
 */
package com.welvodor.calvovan.base.widget.image

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import baseres.R
import com.welvodor.calvovan.base.bridge.utils.MedalJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import app.ui.binding.MedalBadgeBinding
import app.context.setOnSafeClickListener
import app.context.visibleOrGone
import kotlin.math.roundToInt

class MedalCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnLayoutChangeListener {
    private val binding: MedalBadgeBinding = if (context is Activity) {
        MedalBadgeBinding.inflate(context.layoutInflater, this)
    } else {
        MedalBadgeBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * In pixels, as returned by getDimension; init applies it with COMPLEX_UNIT_PX.
     */
    private val medalTextSize: Float

    /**
     * A click while this is null throws from checkUserBound.
     */
    private var userId: String? = null

    // 点击时在跳转前回调
    private var onClickCallback: (() -> Unit)? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MedalCountView)
        medalTextSize =
            typedArray.getDimension(R.styleable.MedalCountView_medalTextSize, DensityUtils.sp2px(12f))
        typedArray.recycle()
        binding.tvMedalCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, medalTextSize)
        bindClick()
    }

    fun setUserId(userId: String) {
        // The switch is read on every call. When it is off, a log line is written and
        // visibleOrGone(false) is called; otherwise visibleOrGone(true) is called.
        if (!BaseConstant.Switch.ENABLE_MEDAL) {
            LogUtils.logWithTag(
                LogTag.BusinessModule.MEDAL, "勋章充值模块已关闭，我的页面不显示勋章数量"
            )
            visibleOrGone(false)
        } else {
            visibleOrGone(true)
        }

        // The id is stored whatever the switch says, so clicks still pass checkUserBound.
        this.userId = userId
    }

    /**
     * Throws a plain Exception from inside the click handler when no id has been stored, instead
     * of ignoring the click.
     */
    fun checkUserBound() {
        if (userId == null) {
            throw Exception("must call method bindUser before click")
        }
    }

    fun setOnClickCallback(callback: () -> Unit) {
        this.onClickCallback = callback
    }

    fun bindClick() {
        addOnLayoutChangeListener(this)
        setOnSafeClickListener {
            checkUserBound()
            // checkUserBound has just passed, so this block runs with the id, and the callback
            // comes before the jump.
            userId?.let { uId ->
                onClickCallback?.invoke()
                MedalJumpUtil.jumpOtherMedalWallActivity(uId)
            }
        }
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Example: a height of 30 px gives a 30x30 flag and a 15 px text margin; a height of 31
        // gives 31*1.0/2 = 15.5, rounded to 16.
        binding.ivMedalFlag.layoutParams = (binding.ivMedalFlag.layoutParams as ViewGroup.LayoutParams).apply {
            width = v.height
            height = v.height
        }
        binding.tvMedalCount.layoutParams = (binding.tvMedalCount.layoutParams as MarginLayoutParams).apply {
            leftMargin = (v.height * 1.0 / 2).roundToInt()
        }
        // Runs only once, so later height changes keep the first sizes.
        removeOnLayoutChangeListener(this)
    }

    fun setMedalCount(medalCount: Int) {
        // The count is shown as given, with no formatting or limits; for example, 12 becomes
        // "12勋章".
        binding.tvMedalCount.text = "${medalCount}勋章"
    }
}
