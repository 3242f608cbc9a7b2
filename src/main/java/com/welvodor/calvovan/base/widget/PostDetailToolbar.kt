/*
 * Provides a toolbar with a back icon, a title, a right-side text action, a center "circle"
 * section and an alternate user section. Each constructor goes through init, which reads the
 * HouseToolbar attributes into fields, then setupBinding, which inflates the layout and applies
 * any values that are set. showDefaultView and showAlternateView switch between the circle and
 * user sections. centerViewVisible remembers the visibility last given to setCenterViewVisible, so
 * returning to the default view restores it. A tap on the back icon runs a custom listener when
 * one is set and otherwise sends a back press to the hosting activity.
 */
package com.welvodor.calvovan.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvodor.calvovan.base.bridge.module.post.PostAuthor
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import app.ui.binding.PostDetailToolbarBinding
import app.context.setEndDrawable
import app.context.setOnSafeClickListener
import app.context.setTintedDrawable
import app.ui.util.ImageLoader

class PostDetailToolbar : RelativeLayout {

    val contentView: TextView
        get() = binding.titleContent

    val leftView: ImageView
        get() = binding.backIcon

    val rightView: TextView
        get() = binding.titleRight

    /**
     * Assigned only in setupBinding. Any member that touches binding before that point fails
     * because the property is lateinit.
     */
    private lateinit var binding: PostDetailToolbarBinding

    private var leftViewMarginStart = -1
    private var showBack: Boolean = false
    private var backIconId = -1
    private var backTintColorId = -1
    private var titleText: String? = null
    private var titleTextColorId: Int = -1
    private var rightText: String? = null
    private var rightTextColor: Int = -1
    private var rightTextSize: Float = -1f
    private var rightIconId: Int = -1
    private var rightViewMarginEnd = -1
    private var starStatus: Int = 0
    private var circleId: String? = null

    /**
     * Starts at -1, which matches none of View.VISIBLE (0), INVISIBLE (4) or GONE (8). So
     * showDefaultView hides the circle section until setCenterViewVisible(View.VISIBLE) has been
     * called.
     */
    private var centerViewVisible: Int? = -1
    /**
     * Null means the back icon falls back to onBackPressed on the hosting activity.
     */
    private var leftClickListener: ((View) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.HouseToolbar)
        // The pixel offset is truncated to an int. -1 leaves the layout's margin untouched.
        leftViewMarginStart =
            typeArray.getDimensionPixelOffset(R.styleable.HouseToolbar_leftViewMarginStart, -1)
        // Defaults to true when the attribute is absent, unlike the field's initial false.
        showBack = typeArray.getBoolean(R.styleable.HouseToolbar_isShowBack, true)
        backIconId = typeArray.getResourceId(R.styleable.HouseToolbar_backIconId, -1)
        backTintColorId = typeArray.getResourceId(R.styleable.HouseToolbar_backTintColorId, -1)
        titleText = typeArray.getString(R.styleable.HouseToolbar_titleContentText)
        titleTextColorId = typeArray.getResourceId(R.styleable.HouseToolbar_titleTextColorId, -1)
        rightText = typeArray.getString(R.styleable.HouseToolbar_rightText)
        rightTextColor = typeArray.getResourceId(R.styleable.HouseToolbar_rightTextColor, -1)
        rightTextSize = typeArray.getDimension(R.styleable.HouseToolbar_rightTextSize, -1f)
        rightIconId = typeArray.getResourceId(R.styleable.HouseToolbar_rightIconId, -1)
        rightViewMarginEnd =
            typeArray.getDimensionPixelOffset(R.styleable.HouseToolbar_rightViewMarginEnd, -1)
        setupBinding()
        typeArray.recycle()
    }

    fun setupBinding() {
        // Uses the activity's own inflater when hosted directly in an activity, and otherwise one
        // obtained from the context.
        binding = if (context is Activity) {
            PostDetailToolbarBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            PostDetailToolbarBinding.inflate(LayoutInflater.from(context), this)
        }
        leftView.visibility = if (showBack) View.VISIBLE else View.GONE
        if (backIconId != -1) {
            leftView.setImageResource(backIconId)
        }
        // Runs after setImageResource because the tint wraps whatever drawable the icon holds at
        // that moment.
        if (backTintColorId != -1) {
            setLeftTintColorId(backTintColorId)
        }
        // The margin is changed in place, which is enough here because no layout pass has happened
        // yet.
        if (leftViewMarginStart != -1) {
            (leftView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = leftViewMarginStart
        }

        titleText?.let { contentView.text = it }
        if (titleTextColorId != -1) setTitleTextColorId(titleTextColorId)
        rightText?.let { rightView.text = it }
        if (rightTextColor != -1) rightView.setTextColor(
            ContextCompat.getColor(
                context, rightTextColor
            )
        )
        if (rightTextSize != -1f) rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        if (rightIconId != -1) setRightIconId(rightIconId)
        if (rightViewMarginEnd != -1)
            (rightView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = rightViewMarginEnd

        // Without a custom listener the back icon closes the hosting activity.
        leftView.setOnSafeClickListener { view ->
            leftClickListener?.invoke(view) ?: run {
                (context as? Activity)?.onBackPressed()
            }
        }
        // Passes whatever circleId holds at tap time, which is null until setCircleId has been
        // called.
        binding.circleLayout.setOnClickListener {
            CommunityJumpUtil.jumpCircleHomeActivity(circleId)
        }
    }

    fun showDefaultView() {
        binding.circleLayout.visibility = View.VISIBLE
        // The circle section ends up visible only if centerViewVisible was last set to
        // View.VISIBLE. The user section is always hidden.
        if (centerViewVisible == View.VISIBLE) {
            binding.circleLayout.visibility = View.VISIBLE
        } else {
            binding.circleLayout.visibility = View.GONE
        }
        binding.userLayout.visibility = View.GONE
    }

    /**
     * Leaves centerViewVisible unchanged, so a later showDefaultView restores the earlier circle
     * visibility.
     */
    fun showAlternateView() {
        binding.circleLayout.visibility = View.GONE
        binding.userLayout.visibility = View.VISIBLE
    }

    fun setStarStatus(starStatus: Int) {
        this.starStatus = starStatus
        binding.followView.setStarStatus(this.starStatus)
    }

    /**
     * Stores the value so showDefaultView can restore it, then applies it immediately.
     */
    fun setCenterViewVisible(visibility: Int) {
        centerViewVisible = visibility;
        binding.circleLayout.visibility = centerViewVisible as Int
    }

    fun setCircleViewPic(imgUrl: String) {
        ImageLoader.loadRoundedImage(
            binding.circleIcon,
            imgUrl,
            R.drawable.base_ic_default_circle,
            8
        )
    }

    /**
     * Ids at or below -1 are ignored. Otherwise the field is updated to match the displayed
     * drawable.
     */
    fun setRightIconId(rightIconId: Int) {
        if (rightIconId > -1) {
            this.rightIconId = rightIconId
            rightView.setEndDrawable(rightIconId)
        }
    }

    /**
     * Expects a color resource id, which is resolved through ContextCompat.getColor.
     */
    fun setTitleTextColorId(titleTextColorId: Int) {
        this.titleTextColorId = titleTextColorId
        contentView.setTextColor(
            ContextCompat.getColor(
                context, this.titleTextColorId
            )
        )
    }

    fun setUserInfo(uId: String, userName: String) {
        binding.followView.bindUser(uId, userName)
        binding.nameText.text = userName
    }

    fun setCircleId(circleId: String) {
        this.circleId = circleId
    }

    fun setLeftClickListener(leftOnClick: (View) -> Unit) {
        this.leftClickListener = leftOnClick
    }

    /**
     * Tints the drawable the icon currently holds, so call it after changing the icon. -1 is
     * ignored.
     */
    fun setLeftTintColorId(tintColorId: Int) {
        if (tintColorId > -1) leftView.setTintedDrawable(leftView.drawable, tintColorId)
    }

    /**
     * Each call installs a new listener on the right view, replacing the previous one.
     */
    fun setRightClickListener(onClick: (View) -> Unit) {
        rightView.setOnSafeClickListener { view ->
            onClick(view)
        }
    }

    fun setTitleContent(text: String?) {
        contentView.text = text
    }

    fun setAuthor(author: PostAuthor) {
        binding.avatar.bindPostAuthor(author)
    }

    /**
     * For example, offset 30 with range 120 gives alpha 0.75. The value is not clamped, so offsets
     * beyond the range give negative alpha, and range must be non-zero.
     */
    fun applyScrollAlpha(offset: Float, range: Float) {
        val alpha = 1 - offset / range
        this.binding.circleLayout.setAlpha(alpha)
    }
}
