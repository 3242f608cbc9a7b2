/*
 * Presents a horizontal list of post templates and reports each change of selection, keeping only
 * the toggled template checked. A tap first asks the PostCallback given by setTemplateValidation
 * whether to proceed. If it may, toggleItem flips the item and notifies the PostTemplateCallback
 * with the item or null; if not, the position goes to the callback's onEvent instead. Checked
 * state lives in the adapter's items, which are replaced with copies rather than changed in place.
 */
package com.welvodor.calvovan.post.base.ui.widget.post

import adapters.TemplateAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import app.databinding.post.PostTemplateBinding
import app.post.DefaultPostCallback
import app.post.PostCallback
import postaction.PostTemplateCallback

/**
 * 选择模板的视图。
 */
class PostTemplateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding by lazy {
        if (context is Activity) {
            PostTemplateBinding.inflate(context.layoutInflater, this)
        } else {
            PostTemplateBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    private val templateAdapter: TemplateAdapter by lazy {
        TemplateAdapter()
    }

    private var templateValidation: PostCallback = DefaultPostCallback()
    /**
     * Reads and writes go straight to the adapter's data, so assigning a list replaces the current
     * checked state with the list's own.
     */
    var templateList: List<PostTemplate>
        get() = templateAdapter.data
        set(list) {
            templateAdapter.setList(list)
        }

    private var templateAction: PostTemplateCallback? = null

    init {
        // Accesses binding, so the layout is inflated here during construction.
        setupRecyclerView()
        bindItemClickListener()
    }

    fun setTemplateValidation(validation: PostCallback) {
        templateValidation = validation
    }

    fun setTemplateAction(action: PostTemplateCallback) {
        templateAction = action
    }

    private fun setupRecyclerView() {
        binding.templateList.apply {
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            adapter = templateAdapter
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Public and not gated by templateValidation, unlike a tap. Example: with item 1 checked,
     * toggleItem(2) checks 2, unchecks 1 and reports (2, item 2); calling it again unchecks 2 and
     * reports (2, null). A position outside the list throws from the list access.
     */
    fun toggleItem(position: Int) {
        if (isUnchecked(position)) {
            checkItemExclusive(position)
            templateAction?.onTemplateChanged(position, templateAdapter.getItem(position))
        } else {
            uncheckItem(position)
            templateAction?.onTemplateChanged(position, null)
        }
    }

    private fun checkItemExclusive(position: Int) {
        templateAdapter.data.forEachIndexed { index, item ->
            templateAdapter.data[index] = item.copy(isChecked = index == position)
        }
        // Every row is refreshed, because any of them may have lost its check.
        templateAdapter.notifyItemRangeChanged(0, templateAdapter.data.size)
    }

    private fun uncheckItem(position: Int) {
        templateAdapter.data[position] =
            templateAdapter.data[position].copy(isChecked = false)
        templateAdapter.notifyItemChanged(position)
    }

    /**
     * Checks each item whose id equals templateId and unchecks the rest, without calling
     * templateAction. If no id matches, all items end up unchecked.
     */
    fun checkTemplateById(templateId: String) {
        templateAdapter.data.forEachIndexed { index, item ->
            templateAdapter.data[index] = item.copy(isChecked = item.id == templateId)
        }
        templateAdapter.notifyItemRangeChanged(0, templateAdapter.data.size)
    }

    private fun isUnchecked(position: Int) = !templateAdapter.data[position].isChecked

    private fun bindItemClickListener() {
        templateAdapter.setOnItemClickListener { adapter, v, position ->
            if (templateValidation.canProceed()) {
                toggleItem(position)
            } else {
                templateValidation.onEvent(position)
            }
        }
    }
}
