/*
 * Shows the chosen circle as a checkable text view: unchecked, it shows a placeholder prompt;
 * checked, it shows the circle name and exposes the circle as selectedCircle. Tapping a checked
 * view clears it, while tapping an unchecked one opens the chooser Intent supplied by the circle
 * service. A RESULT_OK carrying a "circle" extra is converted with PostCreator and bound. The view
 * throws unless it lives in a ComponentActivity, and it registers its launcher during
 * construction.
 */
package com.welvodor.calvovan.post.base.ui.widget.post

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import app.res4.ColorRes2
import app.res4.DrawableIds
import com.welvodor.calvovan.base.bridge.data.mapper.PostCreator
import com.welvodor.calvovan.base.bridge.module.post.PostCircle
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes
import app.context.findActivity
import app.context.setEndDrawable
import app.context.setOnSafeClickListener
import app.res3.Drawables
import app.services.ServiceRouter

/**
 * 选择圈子
 * */
@SuppressLint("ViewConstructor")
class PostCircleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {
    private var componentActivity: ComponentActivity
    /**
     * Kept in step with isChecked and text by bindCircle and resetCircle. Callers can read it, but
     * only this class writes it.
     */
    var selectedCircle: PostCircle? = null
        private set
    private val circleLauncher: ActivityResultLauncher<Intent>

    init {
        if (findActivity() !is ComponentActivity) {
            throw Exception("must in ComponentActivity")
        }
        componentActivity = findActivity() as ComponentActivity
        circleLauncher =
            componentActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.getParcelableExtra<QueryCircleByTypeRes>("circle")?.let { circle ->
                        bindCircle(PostCreator.createPostCircle(circle))
                    }
                }
            }
        initView()
        bindClickListener()
    }

    private fun initView() {
        background = ContextCompat.getDrawable(context, DrawableIds.base_light_blue_gray_4dp_selector)
        setEndDrawable(Drawables.posb_cb_drawable_end)
        gravity = Gravity.CENTER
        setTextColor(
            ContextCompat.getColorStateList(context, ColorRes2.base_selector_blue_black_color)
        )
        textSize = 14f
        // Every view starts in the unchecked placeholder state.
        resetCircle()
    }

    private fun bindClickListener() {
        setOnSafeClickListener {
            // Tapping a selected circle deselects it instead of opening the chooser again.
            if (isChecked) resetCircle()
            else circleLauncher.launch(ServiceRouter.getCircleService()?.buildCircleIntent(context))
        }
    }

    /**
     * Public, so callers can set a circle without going through the chooser.
     */
    fun bindCircle(circle: PostCircle) {
        text = circle.name
        isChecked = true
        selectedCircle = circle
    }

    /**
     * 如果有选中则重置
     * */
    fun clearIfChecked() {
        if (isCircleChecked()) resetCircle()
    }

    fun resetCircle() {
        text = "请添加圈子"
        isChecked = false
        selectedCircle = null
    }

    /**
     * Reports the checked flag, which in this class changes only through bindCircle and
     * resetCircle.
     */
    fun isCircleChecked(): Boolean = isChecked
}
