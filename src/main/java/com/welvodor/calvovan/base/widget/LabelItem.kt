/*
 * Builds a horizontal row with a label on the left and a content text on the right, styled from
 * XML attributes while the view is constructed. The init block calls loadAttributes, which copies
 * each attribute into a field. Fields use -1 or null to mean "not set". It then calls
 * applyLeftViewStyle, which styles the label and then hands off to applyRightViewStyle. The
 * content side is one of two views, plain text or an editable field. contentEditable decides both
 * which one rightView returns and which one is visible, so every later setter reaches the view the
 * user actually sees.
 */
package com.welvodor.calvovan.base.widget

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.binding.LabelItemBinding
import app.context.setEndDrawable
import app.context.setStartDrawable
import app.context.setVisibleOrGone

class LabelItem @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated into this layout on first access, which happens inside applyLeftViewStyle during
     * construction.
     */
    private val binding: LabelItemBinding by lazy {
        LabelItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * -1 means the attribute was absent. The color fields hold color resource ids rather than
     * color values, and are resolved later through ContextCompat.getColor.
     */
    private var labelWidth = -1
    private var labelIconId = -1
    private var labelRightIconId = -1
    /**
     * Null means no text was given, and whatever text the layout already holds is left in place.
     */
    private var labelText: String? = null
    private var labelTextColor = -1
    private var labelTextSize = -1f
    private var labelTextBold: Boolean = true
    private var labelTextEms = -1
    private var labelDrawablePadding = -1

    private var contentPaddingLeft = -1
    private var contentText: String? = null
    private var contentHint: String? = null
    private var contentIconId = -1
    private var contentHintColor = -1
    private var contentTextColor = -1
    private var contentTextSize = -1f
    /**
     * Defaults to 1, so the content stays on a single line unless the attribute raises it.
     */
    private var contentMaxLines = 1
    private var contentTextBold = false
    private var contentAlignLeft = false
    private var contentEditable = false
    /**
     * Chooses the row's gravity: true centers children vertically, false aligns them to the start.
     */
    private var textAlignCenter = true

    /**
     * This block comes after the field declarations because Kotlin runs initializers in textual
     * order. If it came earlier, those initializers would reset the loaded values to their
     * defaults.
     */
    init {
        loadAttributes()
    }

    // The editable field replaces the plain text view when the content is editable.
    val rightView: TextView
        get() = if (contentEditable) binding.rightEdit else binding.rightText

    val leftView: TextView
        get() = binding.labelText

    /**
     * Public, so calling it again re-reads the same attributes and reapplies every style,
     * overwriting text or colors changed at runtime.
     */
    fun loadAttributes() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelItem)
        labelWidth = typedArray.getDimensionPixelSize(R.styleable.LabelItem_labelWidth, -1)
        labelIconId = typedArray.getResourceId(R.styleable.LabelItem_labelIconId, -1)
        labelRightIconId = typedArray.getResourceId(R.styleable.LabelItem_labelRightIconId, -1)
        labelText = typedArray.getString(R.styleable.LabelItem_labelText)
        labelTextColor = typedArray.getResourceId(R.styleable.LabelItem_labelTextColor, -1)
        // getDimension already returns pixels as a float. The apply methods pass it with
        // COMPLEX_UNIT_PX so the size is not scaled a second time.
        labelTextSize = typedArray.getDimension(R.styleable.LabelItem_labelTextSize, -1f)
        labelTextBold = typedArray.getBoolean(R.styleable.LabelItem_labelTextBold, true)
        labelTextEms = typedArray.getInteger(R.styleable.LabelItem_labelTextEms, -1)
        labelDrawablePadding =
            typedArray.getDimensionPixelSize(R.styleable.LabelItem_labelDrawablePadding, -1)
        contentPaddingLeft =
            typedArray.getDimensionPixelSize(R.styleable.LabelItem_contentPaddingLeft, -1)
        contentText = typedArray.getString(R.styleable.LabelItem_contentText)
        contentHint = typedArray.getString(R.styleable.LabelItem_contentHint)
        contentIconId = typedArray.getResourceId(R.styleable.LabelItem_contentIconId, -1)
        contentHintColor = typedArray.getResourceId(R.styleable.LabelItem_contentHintColor, -1)
        contentTextColor = typedArray.getResourceId(R.styleable.LabelItem_contentTextColor, -1)
        contentTextSize = typedArray.getDimension(R.styleable.LabelItem_contentTextSize, -1f)
        contentMaxLines = typedArray.getInteger(R.styleable.LabelItem_contentMaxLines, 1)
        contentTextBold = typedArray.getBoolean(R.styleable.LabelItem_contentTextBold, false)
        contentAlignLeft = typedArray.getBoolean(R.styleable.LabelItem_contentAlignLeft, false)
        contentEditable = typedArray.getBoolean(R.styleable.LabelItem_contentEditable, false)
        textAlignCenter = typedArray.getBoolean(R.styleable.LabelItem_textAlignCenter, true)
        applyLeftViewStyle()
        typedArray.recycle()
    }

    /**
     * Overrides only values whose field differs from its sentinel. Max lines, typeface, gravity
     * and visibility are set on every call.
     */
    fun applyRightViewStyle() {
        if (contentPaddingLeft != -1) {
            // Replaces only the left padding and keeps the other three as they are.
            rightView.setPadding(
                contentPaddingLeft,
                rightView.paddingTop,
                rightView.paddingRight,
                rightView.paddingBottom
            )
        }
        contentText?.let { rightView.text = it }
        contentHint?.let { rightView.hint = it }
        if (contentTextColor != -1) rightView.setTextColor(
            ContextCompat.getColor(
                context, contentTextColor
            )
        )
        if (contentHintColor != -1) rightView.setHintTextColor(
            ContextCompat.getColor(
                context, contentHintColor
            )
        )
        if (contentTextSize != -1f) rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            contentTextSize)
        rightView.maxLines = contentMaxLines
        if (contentIconId != -1) rightView.setEndDrawable(contentIconId)
        // Always assigned, so any typeface set in the inflated layout is replaced by the default
        // or default bold.
        rightView.typeface =
            if (contentTextBold) android.graphics.Typeface.DEFAULT_BOLD else android.graphics.Typeface.DEFAULT

        if (contentAlignLeft) {
            rightView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        } else {
            rightView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        // Both views are toggled so exactly one is visible, and it is the same one the rightView
        // getter returns.
        if (contentEditable) {
            binding.rightText.setVisibleOrGone(false)
            binding.rightEdit.setVisibleOrGone(true)
        } else {
            binding.rightText.setVisibleOrGone(true)
            binding.rightEdit.setVisibleOrGone(false)
        }
    }

    /**
     * Sets the row orientation, styles the label, then the content via applyRightViewStyle, and
     * finally the row gravity.
     */
    fun applyLeftViewStyle() {
        orientation = HORIZONTAL
        // The width change is posted, so it runs after construction has finished.
        if (labelWidth != -1) post {
            // The same params object is reassigned because assigning layoutParams requests a new
            // layout, which mutating the width alone would not do.
            binding.labelText.layoutParams = binding.labelText.layoutParams.also {
                it.width = labelWidth
            }
        }
        if (labelIconId != -1) binding.labelText.setStartDrawable(labelIconId)
        if (labelRightIconId != -1) binding.labelText.setEndDrawable(labelRightIconId)
        labelText?.let { binding.labelText.text = it }
        if (labelTextColor != -1) binding.labelText.setTextColor(
            ContextCompat.getColor(
                context, labelTextColor
            )
        )
        if (labelTextSize != -1f) binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            labelTextSize)
        binding.labelText.typeface =
            if (labelTextBold) android.graphics.Typeface.DEFAULT_BOLD else android.graphics.Typeface.DEFAULT
        // Sets the label width in ems, for example 4 makes it about four characters wide.
        if (labelTextEms != -1) binding.labelText.setEms(labelTextEms)
        if (labelDrawablePadding != -1) binding.labelText.compoundDrawablePadding =
            labelDrawablePadding
        applyRightViewStyle()

        gravity = if (textAlignCenter) Gravity.CENTER_VERTICAL else Gravity.START
    }

    /**
     * Null clears the content. This overload and the spannable one both write to whichever content
     * view is active.
     */
    fun setContentText(text: String?) {
        rightView.text = text
    }

    fun setContentText(text: SpannableStringBuilder?) {
        rightView.text = text
    }

    /**
     * Removes the end drawable, including one set from contentIconId.
     */
    fun clearRightIcon() {
        rightView.setEndDrawable(null)
    }

    fun setRedDotVisible(visible: Boolean) {
        binding.redDot.setVisibleOrGone(visible)
    }

    /**
     * Reads the active view, so in editable mode this is the typed input. Any styling spans are
     * dropped by toString.
     */
    fun getContentText(): String {
        return rightView.text.toString()
    }

    /**
     * The markup is parsed into styled text. getContentText later returns only its plain
     * characters.
     */
    fun setContentTextHtml(contentTextHtml: String) {
        rightView.text = Html.fromHtml(contentTextHtml)
    }

    fun setLabelText(text: String?) {
        binding.labelText.text = text
    }

    fun setRightIcon(@DrawableRes iconId: Int) {
        rightView.setEndDrawable(iconId)
    }
}
