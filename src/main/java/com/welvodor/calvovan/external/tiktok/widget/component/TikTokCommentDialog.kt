/*
 * Bottom sheet that hosts a CommentFragment for one post, passing on the post id and an optional
 * comment to jump to, both taken from its own arguments.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mention.CommentFragment
import app.sheet.FullHeightBottomSheetFragment
import app.tiktok.ids.TiktokLayoutIds
import app.tiktok.ids.TiktokViewIds
import kotlin.math.roundToInt
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean

class TikTokCommentDialog : FullHeightBottomSheetFragment() {

    /**
     * A missing item gives the child a null postId; a missing topCommentId or msgType becomes an
     * empty string.
     */
    private val item by lazy { arguments?.getParcelable<TiktokBean>("item") }
    private val topCommentId by lazy { arguments?.getString("topCommentId") ?: "" }
    private val msgType by lazy { arguments?.getString("msgType") ?: "" }
    /**
     * The sheet height is 592/812 of the screen height, rounded; for example, 1624 px gives 1184
     * px.
     */
    override fun getScreenHeight() = (resources.displayMetrics.heightPixels * 592.0 / 812).roundToInt()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCommentFragment()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(TiktokLayoutIds.tiktok_dialog_comment, container)
    }

    private fun loadCommentFragment() {
        val fragment = CommentFragment()
        val args = Bundle()
        args.putString("postId", item?.postId)
        args.putString("jumpCommentId", topCommentId)
        args.putString("jumpCommentFromType", msgType)
        fragment.arguments = args
        // commitAllowingStateLoss lets the replace run even after state is saved, though the
        // change may then be lost on restore.
        childFragmentManager.beginTransaction().replace(TiktokViewIds.flContent, fragment).commitAllowingStateLoss()
    }

}
