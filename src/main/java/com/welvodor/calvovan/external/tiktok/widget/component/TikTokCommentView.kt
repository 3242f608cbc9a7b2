/*
 * Draws a video's comment count and opens TikTokCommentDialog on tap. bind() stores the item and
 * the dialog arguments. While attached, the view is subscribed on the default EventBus, and a
 * matching event updates both the item and the text.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.tiktok.ids.TiktokLayoutIds
import app.tiktok.ids.TiktokViewIds
import com.welvodor.calvovan.base.bridge.event.CommentNumChangeEvent
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The comment count of a video; a tap opens its comments. While on screen it follows the count
 * that the comment sheet reports for its video (CommentNumChangeEvent).
 */
class TikTokCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Null until bind(): a tap then opens the dialog with a null item, and count events are
     * ignored.
     */
    private var bean: TiktokBean? = null
    private var topCommentId = ""
    private var msgType: String? = ""

    init {
        LayoutInflater.from(context).inflate(TiktokLayoutIds.tiktok_comment_view, this)
        findViewById<android.view.View>(TiktokViewIds.tiktok_iv_comment).setOnSafeClickListener {
            // If no FragmentActivity can be reached from this view, the tap does nothing.
            val activity = findActivity() as? FragmentActivity ?: return@setOnSafeClickListener
            val dialog = TikTokCommentDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("item", bean)
                putString("topCommentId", topCommentId)
                putString("msgType", msgType)
            }
            dialog.show(activity.supportFragmentManager, "TikTokCommentDialog")
        }
    }

    fun bind(item: TiktokBean, topCommentId: String, msgType: String?) {
        bean = item
        this.topCommentId = topCommentId
        this.msgType = msgType
        // The count is drawn from the item at bind time; later changes arrive only through events.
        showCount(item.commentCount)
    }

    private fun showCount(count: Long) {
        findViewById<TextView>(TiktokViewIds.tiktok_tv_comment_count).text = BridgeUtil.numTransW(count, "评论")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated attach
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistering on detach stops events for a view that left the screen and lets the bus
        // drop its reference.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * MAIN delivery lets the handler set the TextView even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentNumChange(event: CommentNumChangeEvent) {
        val item = bean ?: return
        // Example: with several pages attached, an event for post "p1" updates only the view bound
        // to p1.
        if (event.postId == item.postId) {
            // The new count is written into the bean itself, so a later bind() with the same item
            // shows it.
            item.commentCount = event.commentNum
            showCount(item.commentCount)
        }
    }
}
