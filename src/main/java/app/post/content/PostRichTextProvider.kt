/*
 * Draws an editable rich-text block of a post, inside a RichEditText. convert fills the field from
 * the item's content, @users and #topics, and picks a hint, padding and background. Listeners are
 * attached once per ViewHolder in onViewHolderCreated. They write every edit back into
 * adapter.data as a copied PostRichText, looking up the holder's current position each time.
 * Backspace on an empty field removes the block through removeItemAndMerge when a neighbouring
 * item is text.
 */
package app.post.content

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.context.toDataPosition
import app.res3.Layouts
import app.res3.ViewIds
import app.res4.DrawableIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.PostRichText
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.dp
import com.welvodor.calvovan.base.utils.toJson
import com.shuyu.textutillib.RichEditText
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

/**
 * 文本Item的Provider
 */
class PostRichTextProvider: BasePostContentProvider() {
    /**
     * The padding values are converted from dp to pixels once and shared by all instances.
     */
    companion object {
        /**
         * 展开状态的上下内边距
         */
        private val expandedPaddingVertical = 18f.dp
        /**
         * 展开状态的左右内边距
         */
        private val expandedPaddingHorizontal = 16f.dp
        /**
         * 常规状态的上下内边距
         */
        private val normalPaddingVertical = 6f.dp
    }

    /**
     * View type 0 marks text items.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = Layouts.posb_item_content_text

    override fun convert(helper: BaseViewHolder, item: BasePostGroupItem) {
        if (item !is PostRichText) return
        // The item is logged as JSON only when it holds topics or @users.
        if (item.topicList.isNotEmpty() || item.atUserList.isNotEmpty()){
            LogUtils.i("富文本实体类：${item.toJson()}")
        }
        helper.getView<RichEditText>(ViewIds.posb_et_item_text).apply {
            //数据回填
            resolveInsertText(item.content, item.atUserList, item.topicList)
            //提示
            hint = resolveHint(helper.adapterPosition)
            //背景和内边距
            if (item.isNormalTemplate) {
                // The normal template has vertical padding only and no background.
                setPadding(0, normalPaddingVertical, 0, normalPaddingVertical)
                background = null
            } else {
                // Other templates get padding on all sides and a grey rounded background.
                setPadding(
                    expandedPaddingHorizontal,
                    expandedPaddingVertical,
                    expandedPaddingHorizontal,
                    expandedPaddingVertical
                )
                background = ContextCompat.getDrawable(context,DrawableIds.base_gray_8dp_bg)
            }
        }
    }

    /**
     * 解析输入框提示
     */
    private fun resolveHint(adapterPosition: Int): String {
        // The hint is hidden whenever some item in the same field is valid, so only an empty field
        // shows inputHint.
        val item = getItem(adapterPosition) as? PostRichText ?: return ""
        return if (hasValidItemInSameField(adapterPosition)) "" else item.inputHint
    }

    /**
     * The listeners are attached when the holder is created, not on each bind. They read
     * viewHolder.adapterPosition at event time, so they follow whichever item the recycled holder
     * shows at that moment.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getView<RichEditText>(ViewIds.posb_et_item_text).apply {
            setColorAtUser("#0099F2")
            setColorTopic("#0099F2")
            //处理按键事件监听：退格删除
            setOnKeyListener { v, keyCode, event ->
                handleEditKey(viewHolder, v, keyCode, event)
            }
            //监听文本变化
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Each change is copied at once into the item at the holder's current position.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateText(viewHolder.adapterPosition, text.toString())
                    // When the text is cleared, the hint is worked out again from the field's
                    // other items.
                    if (text.isNullOrEmpty()) {
                        //文本被清空时重新设置提示
                        hint = resolveHint(viewHolder.adapterPosition)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            //# @内容数据观察
            setSpecialTextDataObserver(object : RichEditText.SpecialTextDataObserver {
                override fun onTopicListChanged(topicModels: List<HashTagTopicModel>) {
                    // Topic changes reported by RichEditText are saved into the item at the
                    // holder's current position.
                    updateTopicList(viewHolder.adapterPosition, topicModels)
                }

                override fun onAtUserListChanged(userModels: List<AtUserModel>) {
                    updateAtUserList(viewHolder.adapterPosition, userModels)
                }
            })
        }
    }

    private fun updateText(position: Int, text: String) {
        val item = getItem(position) as? PostRichText ?: return
        val adapter = getAdapter() ?: return
        // The item is replaced in adapter.data with no notify call, so the field being typed in is
        // not rebound.
        adapter.data[adapter.toDataPosition(position)] = item.copy(content = text)
    }

    private fun updateTopicList(position: Int, list: List<HashTagTopicModel>) {
        val item = getItem(position) as? PostRichText ?: return
        val adapter = getAdapter()
        if (adapter != null) {
            // Only the topic list changes; the content and @users of the current item are kept.
            adapter.data[adapter.toDataPosition(position)] = item.copy(topicList = list)
        }
        LogUtils.i("更新位置为${position}的Item的#话题列表：${list.toJson()}")
    }

    private fun updateAtUserList(position: Int, list: List<AtUserModel>) {
        val item = getItem(position) as? PostRichText ?: return
        val adapter = getAdapter()
        if (adapter != null) {
            // Only the @user list changes; the content and topics of the current item are kept.
            adapter.data[adapter.toDataPosition(position)] = item.copy(atUserList = list)
        }
        LogUtils.i("更新位置为${position}的Item的@用户列表：${list.toJson()}")
    }

    /**
     * 是否要在空文本的时候按下了退格键
     */
    private fun isBackspaceOnEmptyText(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN counts, so one key press, which also sends ACTION_UP, triggers this
        // once.
        return v is EditText &&
                keyCode == KeyEvent.KEYCODE_DEL &&
                event.action == KeyEvent.ACTION_DOWN &&
                v.text.isEmpty()
    }

    /**
     * 空文本时按下退格键，若前后有文本类型的Item，则移除当前项并合并前后文本
     */
    private fun handleEditKey(
        viewHolder: BaseViewHolder,
        v: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (isBackspaceOnEmptyText(v, keyCode, event)) {
            val position = viewHolder.adapterPosition
            // One text neighbour is enough to remove the block, but removeItemAndMerge joins texts
            // only when both neighbours are text.
            if (isPreviousTextItem(position) || isNextTextItem(position)) {
                removeItemAndMerge(position)
            }
        }
        // Always returns false, so the EditText still handles the key in the usual way.
        return false
    }
}
