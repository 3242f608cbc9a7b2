/*
 * Binds posts into PostItemView rows and keeps them in step with a PostZanViewModel. Row actions
 * are forwarded to the view model, to EventBus or applied to the list. The view model's LiveData
 * results flow back through bindLiveData into item fields and notifyItemChanged. Data indexes and
 * adapter positions differ by headerLayoutCount, so every notify adds that offset. An optional
 * header whose first child is a CircleHomeAllTopView holds the pinned posts that the management
 * callbacks consult.
 */
package app.post.classify

import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.event.ZanEvent
import com.welvodor.calvovan.base.bridge.event.post.PostCreamEvent
import com.welvodor.calvovan.base.bridge.event.post.PostTopEvent
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity
import com.welvodor.calvovan.base.bridge.post.net.model.PostBaseModel
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.post.base.ui.widget.CircleHomeAllTopView
import com.welvodor.calvovan.post.base.ui.widget.PostItemBottomView
import com.welvodor.calvovan.post.base.ui.widget.PostItemView
import app.post.viewmodel.PostZanViewModel
import post.callback.ZanListener
import app.listener.PostZanListener
import app.post.listener.PostItemListener
import app.res3.Layouts
import app.res3.ViewIds
import com.chad.library.adapter.base.module.LoadMoreModule
import org.greenrobot.eventbus.EventBus

open class PostListAdapter(
    private val postListVm: PostZanViewModel<PostBaseModel>,
) : BaseQuickAdapter<PostItemEntity, BaseViewHolder>(Layouts.posb_ada_post),
    LoadMoreModule {

    /**
     * This single receiver is told of each applied result; while it is null, results only update
     * the list.
     */
    private var zanEventListener: ZanListener? = null
    private var liveDataBound = false

    /**
     * Binding waits for the first attachment because bindLiveData reads context, which exists
     * only once the adapter is attached to its RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The flag is set before bindLiveData runs, so attaching to a RecyclerView again never
        // adds a second set of observers. If bindLiveData finds no ComponentActivity, the flag
        // stays true and binding is not retried.
        if (!liveDataBound) {
            liveDataBound = true
            bindLiveData()
        }
    }

    override fun convert(holder: BaseViewHolder, item: PostItemEntity) {
        val postItemView = holder.getView<PostItemView>(ViewIds.postItemView)
        // holder.layoutPosition counts header rows, so bind receives an adapter position, not a
        // data index.
        postItemView.bind(item, postListVm, holder.layoutPosition)
        postItemView.setZanListener(object : PostZanListener {
            override fun onZanClick(view: PostItemBottomView?, postId: String?, entity: ZanRequestEntity?) {
                postListVm.cancelZan2(entity)
            }

            override fun onCancelZanClick(view: PostItemBottomView?, postId: String?, entity: ZanRequestEntity?) {
                postListVm.zan2(entity)
            }
        })
        postItemView.setCirclePostManagerListener(object : PostItemListener {

            override fun onPostItemSelect(
                isAccept: Boolean,
                entity: PostItemEntity,
                position: Int
            ) {
                // Only an accepted selection acts: it signals the deletion through
                // getDeletePostLv, then drops the post from the pinned header view, when there is
                // one, and from the list.
                if (isAccept) {
                    postListVm.getDeletePostLv().value = true
                    if (hasHeaderLayout()) {
                        val headerTopView = findHeaderTopView()
                        headerTopView ?: return
                        headerTopView.removePost(entity)
                        remove(entity)
                    } else {
                        remove(entity)
                    }
                }
            }

            override fun onPostItemOperate(
                isAccept: Boolean,
                entity: PostItemEntity,
                operationCode: Int,
                position: Int
            ) {
                // A PostTopEvent is posted only for a real change. With a header, code 0 on a post
                // the header already holds sends false, and code 1 on a post it lacks sends true.
                // Without a header, only code 1 sends true. For example, code 1 on a post already
                // in the header posts nothing.
                if (isAccept) {
                    if (hasHeaderLayout()) {
                        val headerTopView = findHeaderTopView()
                        headerTopView ?: return
                        if (headerTopView.containsPost(entity)) {
                            if (operationCode == 0) {
                                EventBus.getDefault().post(PostTopEvent(entity.id, false))
                            }
                        } else {
                            if (operationCode == 1) {
                                EventBus.getDefault().post(PostTopEvent(entity.id, true))
                            }
                        }
                    } else {
                        if (operationCode == 1) {
                            EventBus.getDefault().post(PostTopEvent(entity.id, true))
                        }
                    }
                }
            }

            override fun onPostItemChange(
                isAccept: Boolean,
                entity: PostItemEntity,
                operationCode: Int,
                position: Int
            ) {
                if (isAccept) {
                    // Any code other than 1 clears the cream flag, and the event carries the new
                    // value.
                    entity.isCream = operationCode == 1
                    EventBus.getDefault().post(PostCreamEvent(entity.id, entity.isCream))
                }
            }
        })
    }

    private fun findPositionById(postId: String): Int {
        // Returns a data index, or -1 when no post has the id; callers add headerLayoutCount
        // before notifying.
        return data.indexOfFirst { it.id == postId }
    }

    /**
     * 取消关注
     *
     * @param userId
     */
    fun handleUnfollow(userId: String?) {
        // A null id changes nothing. Every post by the user is updated, because one author can
        // have several posts in the list.
        userId ?: return
        if (data.size > 0) {
            data.forEachIndexed { index, postItemEntity ->
                if (TextUtils.equals(userId, postItemEntity.uId)) {
                    postItemEntity.isFollow = false
                    // With one header, data index 2 is redrawn at adapter position 3.
                    notifyItemChanged(index + headerLayoutCount)
                }
            }
        }
    }

    /**
     * 关注
     *
     * @param userId
     */
    fun handleFollow(userId: String?) {
        userId ?: return
        if (data.size > 0) {
            data.forEachIndexed { index, postItemEntity ->
                if (TextUtils.equals(userId, postItemEntity.uId)) {
                    postItemEntity.isFollow = true
                    notifyItemChanged(index + headerLayoutCount)
                }
            }
        }
    }

    private fun findHeaderTopView(): CircleHomeAllTopView? {
        // Returns null when there is no header or when its first child is some other view.
        return headerLayout?.getChildAt(0) as? CircleHomeAllTopView
    }

    private fun bindLiveData() {
        // The observers are tied to the activity's lifecycle; without a ComponentActivity nothing
        // is observed.
        val activity = AppContextUtils.getActivity(context) as? ComponentActivity ?: return
        // Values from getZanMessage and getCancelMessage are used as user ids for follow and
        // unfollow, while the two result streams carry the ZanRequestEntity applied by onZanLiked
        // and onZanCanceled.
        postListVm.getZanMessage().observe(activity) {
            onFollowChanged(it)
        }
        postListVm.getCancelMessage().observe(activity) {
            onUnfollowChanged(it)
        }
        postListVm.getZanResult().observe(activity) {
            onZanLiked(it)
        }
        postListVm.getCancelZanResult().observe(activity) {
            onZanCanceled(it)
        }
    }

    private fun onZanLiked(entity: ZanRequestEntity?) {
        // A null result, an empty list or a post id no longer in the list ends the method with no
        // change.
        if (null == entity || data.size <= 0) {
            return
        }
        val id = entity.postId
        val position = findPositionById(id)
        if (position == -1) return
        val bean = data[position]
        // 因为是异步，当前列表可能已经发生了改变，所以此处要对ID进行判断，防止position已经相同而实际不是同一个对象
        if (entity.postId == bean.id) {
            bean.isZan = true
            // The result's count replaces zanNum rather than being added to it, so applying the
            // same result twice leaves the same number.
            bean.zanNum = entity.count
            notifyItemChanged(position + headerLayoutCount)
            zanEventListener?.also {
                val zanEvent = ZanEvent()
                zanEvent.isZan = true
                // The listener gets the data index, not the adapter position used in the notify
                // above.
                zanEvent.position = position
                zanEvent.postId = entity.postId
                zanEvent.count = entity.count
                it.onZanChanged(zanEvent)
            }
        }
    }

    private fun onZanCanceled(entity: ZanRequestEntity?) {
        // Mirrors onZanLiked with isZan set to false; the count again comes from the result.
        if (null == entity || data.size <= 0) {
            return
        }
        val id = entity.postId
        val position = findPositionById(id)
        if (position == -1) return
        val bean = data[position]
        // 因为是异步，当前列表可能已经发生了改变，所以此处要对ID进行判断，防止position已经相同而实际不是同一个对象
        if (entity.postId == bean.id) {
            bean.isZan = false
            bean.zanNum = entity.count
            notifyItemChanged(position + headerLayoutCount)
            zanEventListener?.also {
                val zanEvent = ZanEvent()
                zanEvent.isZan = false
                zanEvent.position = position
                zanEvent.postId = entity.postId
                zanEvent.count = entity.count
                it.onZanChanged(zanEvent)
            }
        }
    }

    private fun onFollowChanged(message: String?) {
        handleFollow(message)
    }

    private fun onUnfollowChanged(message: String?) {
        handleUnfollow(message)
    }

    fun setZanEventListener(zanEventListener: ZanListener) {
        this.zanEventListener = zanEventListener
    }
}
