/*
 * Binds post-draft rows in a draft-group list and handles taps on them. Each created view holder
 * gets its at-user and topic click listeners once, and each bind fills in the title, cover image
 * and rich content. A tap on the delete button shows a confirm dialog, which passes the position
 * and draft id to the DraftGroupAdapter callback. A tap on the content opens the draft detail.
 * Binding and clicks both ignore items that are not PostDraft.
 */
package com.welvodor.calvovan.post.publish.ui.adapter.provider

import android.view.View
import android.widget.ImageView
import app.draft.DraftGroupItemProvider
import app.draft2.DraftNavigator
import app.post.res.IdRes2
import app.post.res.LayoutRes2
import app.res.style.DrawableIds
import app.ui.util.loadImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import com.welvodor.calvovan.base.bridge.module.post.draft.PostDraft
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.shuyu.textutillib.RichTextView
import community.AtUserClickListener
import community.HashTagClickListener
import post.draft.group.DraftGroupAdapter

class PostDraftProvider : DraftGroupItemProvider() {

    init {
        // These ids are registered up front so the adapter sends clicks on these two views to
        // onChildClick, where the view id picks which action to run.
        addChildClickViewIds(IdRes2.posp_swipe_content_view)
        addChildClickViewIds(IdRes2.posp_btn_delete)
    }

    override val layoutId: Int = LayoutRes2.posp_item_post_draft

    /**
     * The adapter uses this value to send rows of type 1 to this provider's layout and convert, so
     * it must not match any other provider's type in the same adapter.
     */
    override val itemViewType: Int = 1

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The span listeners are set once per holder rather than in convert, so recycled holders
        // keep them without attaching them again on every bind.
        val richTextView = viewHolder.getView<RichTextView>(IdRes2.posp_tv_post_content).apply {
            setSpanAtUserCallBackListener(AtUserClickListener())
            setSpanTopicCallBackListener(HashTagClickListener())
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseDraftGroupItem) {
        if (item !is PostDraft) return
        with(helper) {
            setText(IdRes2.posp_tv_post_name, item.title)
            val ivPost = getView<ImageView>(IdRes2.posp_iv_post)
            val tvPostContent = getView<RichTextView>(IdRes2.posp_tv_post_content)

            // The default post drawable is passed together with the cover URL to the image loader.
            ivPost.loadImage(item.coverUrl, DrawableIds.base_ic_default_post)
            tvPostContent.setContent(
                item.richContent.content,
                item.richContent.atUserList,
                item.richContent.topicList
            )
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseDraftGroupItem, position: Int) {
        super.onChildClick(helper, view, data, position)
        if (data !is PostDraft) return
        // The safe cast and the null-safe invoke mean that confirming does nothing if the adapter
        // is not a DraftGroupAdapter or has no callback set.
        if (view.id == IdRes2.posp_btn_delete) {
            // Ask for confirmation, then hand the deletion to the adapter's callback
            val dialog = DialogHelper.createTwoButtonDialog(context, "草稿删除后将无法恢复，\n是否确定删除？"){
                // The dialog's right button dismisses it before this runs.
                (getAdapter() as? DraftGroupAdapter)?.callback?.invoke(position, data.id)
            }
            dialog.setButtonTexts("取消", "删除")
            dialog.show()
        } else if (view.id == IdRes2.posp_swipe_content_view) {
            // Only the draft id is passed, so the detail screen gets the draft's content some
            // other way.
            DraftNavigator.openDraftDetail(data.id)
        }

    }

}
