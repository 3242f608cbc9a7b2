/*
 * Shows a level label such as "Lv.5" beside a flag image, with both sized from the view's own
 * height. Init reads the label's text size from the CoinLevelView styleable, using
 * DensityUtils.sp2px(12f) as the default, then registers a one-shot layout listener and a click
 * handler. On the first layout change the flag becomes a square as tall as the view, and the
 * label's left margin becomes half that height. A click opens the level page only when
 * LoginHelper.isSelf accepts the stored id, so setUserId should be called first; the optional
 * callback runs just before the jump.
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
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.utils.DensityUtils
import app.ui.binding.CoinBinding
import app.context.setOnSafeClickListener
import kotlin.math.roundToInt

class CoinLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnLayoutChangeListener {
    /**
     * The binding inflates with this view as parent, using the Activity's inflater when there is
     * one and LayoutInflater.from otherwise.
     */
    private val binding: CoinBinding = if (context is Activity) {
        CoinBinding.inflate(context.layoutInflater, this)
    } else {
        CoinBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * getDimension already resolves the attribute to pixels, which is why init applies it with
     * COMPLEX_UNIT_PX.
     */
    private val coinTextSize: Float

    /**
     * Stays null until setUserId; a click before then checks an empty string instead.
     */
    private var userId: String? = null

    // 点击时在跳转前回调
    private var onClickCallback: (() -> Unit)? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CoinLevelView)
        coinTextSize =
            typedArray.getDimension(R.styleable.CoinLevelView_coinTextSize, DensityUtils.sp2px(12f))
        typedArray.recycle()
        binding.coinLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, coinTextSize)
        bindClick()
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setCoinLevel(coinLevel: Int) {
        binding.coinLevel.text = "Lv.$coinLevel"
    }

    fun setOnClickCallback(callback: () -> Unit) {
        this.onClickCallback = callback
    }

    fun bindClick() {
        addOnLayoutChangeListener(this)
        setOnSafeClickListener {
            // The callback and the jump run only when isSelf returns true, and the callback always
            // runs first.
            if (LoginHelper.isSelf(userId ?: "")) {
                onClickCallback?.invoke()
                CommunityJumpUtil.jumpUserLevelActivity()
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
        // Example: a height of 40 px gives a 40x40 flag and a 20 px margin.
        binding.coinFlag.layoutParams = (binding.coinFlag.layoutParams as ViewGroup.LayoutParams).apply {
            width = v.height
            height = v.height
        }
        binding.coinLevel.layoutParams = (binding.coinLevel.layoutParams as MarginLayoutParams).apply {
            // The division is done on a Double so an odd height is not truncated: 41 gives 20.5,
            // which roundToInt turns into 21.
            leftMargin = (v.height * 1.0 / 2).roundToInt()
        }
        // The listener removes itself, so later height changes leave the flag and margin as they
        // were first set.
        removeOnLayoutChangeListener(this)
    }
}
