/*
 * Shows text entries of the report content list (view type 0) as RichEditText fields with @-user
 * and #-topic spans, and keeps the list data in step with what the user types. Listeners are
 * attached once per holder in onViewHolderCreated and find the current item through
 * adapterPosition on each event. Every change to the text, topics or @ users replaces the list
 * item with a copy carrying the new value. The copy is written straight into the data list without
 * notifying the adapter. Pressing backspace in an empty field deletes the row when a neighbouring
 * row is text, through removeAndMergeItem in the base provider.
 */
package app.report.provider

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.context.toDataPosition
import app.res4.DrawableIds
import app.torvofen.res.RptpIdRes
import app.torvofen.res.RptpLayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem
import com.welvodor.calvovan.base.bridge.module.report.ReportRichText
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.shuyu.textutillib.RichEditText
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

/**
 * 举报提供者 - 富文本
 */
class ReportRichTextProvider : ReportItemProvider() {

    companion object {
        // 文字输入框的上下内边距大小
        private val DEFAULT_PADDING_VERTICAL = DensityUtils.dp2px(18.0f)
        private val DEFAULT_PADDING_HORIZONTAL = DensityUtils.dp2px(16.0f)

        // 通用模板文字内容输入框的内边距
        private val NORMAL_TEMPLATE_PADDING = DensityUtils.dp2px(6.0f)
    }

    override val layoutId: Int get() {
        return RptpLayoutRes.rptp_item_content_text
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun convert(helper: BaseViewHolder, item: BaseReportGroupItem) {
        (item as? ReportRichText)?.let {

            // The item is logged only when it carries topics or @ users.
            if (it.topicList.isNotEmpty() || it.atUserList.isNotEmpty()) {
                LogUtils.i("富文本实体类：${ResponseFormatter.format(item)}")
            }

            helper.getView<RichEditText>(RptpIdRes.rptp_et_item_text).apply {
                resolveInsertText(it.content, it.atUserList, it.topicList)
                // 同字段已有有效条目时不显示输入提示
                hint = getHintText(helper.adapterPosition)

                // 通用模板使用不同的内边距和背景
                background = if (it.isNormalTemplate) {
                    // Each branch sets the padding as a side effect and yields the background:
                    // null for the normal template, and the base_gray_8dp_bg drawable otherwise.
                    // Both branches set padding because recycled views would otherwise keep the
                    // previous item's padding.
                    setPadding(0, NORMAL_TEMPLATE_PADDING, 0, NORMAL_TEMPLATE_PADDING)
                    null
                } else {
                    setPadding(
                        DEFAULT_PADDING_HORIZONTAL,
                        DEFAULT_PADDING_VERTICAL,
                        DEFAULT_PADDING_HORIZONTAL,
                        DEFAULT_PADDING_VERTICAL
                    )
                    ContextCompat.getDrawable(context, DrawableIds.base_gray_8dp_bg)
                }
            }
        }
    }

    /**
     * 获取提示文本
     *
     * @param adapterPosition 适配器中的位置
     */
    private fun getHintText(adapterPosition: Int): String {
        // Returns an empty hint when a valid item with the same field exists. It also returns an
        // empty hint when the position does not hold a ReportRichText. Otherwise it returns the
        // item's inputHint.
        return (getItemByPosition(adapterPosition) as? ReportRichText)?.let {
            if (hasValidSameFieldItem(adapterPosition)) "" else it.inputHint
        } ?: ""
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val editText = viewHolder.getView<RichEditText>(RptpIdRes.rptp_et_item_text).apply {
            // Sets the colours used for @-user and #-topic spans in this field.
            setColorAtUser("#0099F2")
            setColorTopic("#0099F2")
        }

        // onEditorKey always returns false, so each key event still reaches the EditText's own
        // handling after the check.
        editText.setOnKeyListener { view, keyCode, event ->
            onEditorKey(
                viewHolder,
                view,
                keyCode,
                event
            )
        }

        // 输入框文字变化监听，用来更新内容和提示文字
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // 更新内容
                applyContentUpdate(viewHolder, editText.text.toString())

                // 没有内容时，计算提示文字
                if (editText.text?.isEmpty() != false) {
                    editText.hint = getHintText(viewHolder.adapterPosition)
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // 设置用于插入 @ 及 # 标签的监听
        editText.setSpecialTextDataObserver(object : RichEditText.SpecialTextDataObserver {

            override fun onTopicListChanged(topicModels: List<HashTagTopicModel>) {
                applyTopicUpdate(viewHolder, topicModels)
            }

            override fun onAtUserListChanged(userModels: List<AtUserModel>) {
                applyAtUserUpdate(viewHolder, userModels)
            }
        })
    }

    /**
     * 更新文本内容
     *
     * @param viewHolder 视图持有者
     * @param content 内容
     */
    private fun applyContentUpdate(viewHolder: BaseViewHolder, content: String) {
        // Returns without changes when the position does not hold a ReportRichText.
        val position = viewHolder.adapterPosition
        val item = getItemByPosition(position) as? ReportRichText ?: return
        // Converts to a data index for the write. The adapter is not notified, so the bound field
        // is not rebound while the user types.
        getAdapter()?.apply { data[toDataPosition(position)] = item.copy(content = content) }
    }

    /**
     * 更新话题列表
     *
     * @param viewHolder 视图持有者
     * @param topicModels 话题列表
     */
    private fun applyTopicUpdate(viewHolder: BaseViewHolder, topicModels: List<HashTagTopicModel>) {
        val position = viewHolder.adapterPosition
        val item = getItemByPosition(position) as? ReportRichText ?: return
        getAdapter()?.apply { data[toDataPosition(position)] = item.copy(topicList = topicModels) }
        // The write follows the same copy-and-replace path as applyContentUpdate, changing only
        // topicList.
        LogUtils.i("更新位置为${position}的Item的#话题列表：${ResponseFormatter.format(topicModels)}")
    }

    /**
     * 更新 @ 用户列表
     *
     * @param viewHolder 视图持有者
     * @param atUserModels @ 用户列表
     */
    private fun applyAtUserUpdate(viewHolder: BaseViewHolder, atUserModels: List<AtUserModel>) {
        val position = viewHolder.adapterPosition
        val item = getItemByPosition(position) as? ReportRichText ?: return
        // The write follows the same copy-and-replace path as applyContentUpdate, changing only
        // atUserList.
        getAdapter()?.apply { data[toDataPosition(position)] = item.copy(atUserList = atUserModels) }
        LogUtils.i("更新位置为${position}的Item的@用户列表：${ResponseFormatter.format(atUserModels)}")
    }

    /**
     * 按键判断
     *
     * @param viewHolder 视图持有者
     * @param view 视图
     * @param keyCode 按键码
     * @param event 事件
     */
    private fun onEditorKey(viewHolder: BaseViewHolder, view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only a DEL key-down in an empty EditText counts, so the matching key-up cannot start a
        // second delete.
        if (view.isBackspaceOnEmpty(keyCode, event)) {
            removeAndMergeItemIfNeeded(viewHolder)
        }
        return false
    }

    /**
     * 需要时候删除并合并条目
     *
     * @param viewHolder 视图持有者
     */
    private fun removeAndMergeItemIfNeeded(viewHolder: BaseViewHolder) {
        viewHolder.adapterPosition.let {
            // 前或后有文字条目时，删除自身
            if (isPreviousTextItem(it) || isNextTextItem(it)) {
                removeAndMergeItem(it)
            }
        }
    }

    /**
     * 是否是在 EditText 中文字为空时按下退格键
     *
     * @param keyCode 按键码
     * @param event 事件
     */
    private fun View.isBackspaceOnEmpty(keyCode: Int, event: KeyEvent): Boolean {
        // The text is the EditText's editable, so an empty field means its content length is zero
        // at key-down.
        return this is EditText && keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && text.isEmpty()
    }
}
