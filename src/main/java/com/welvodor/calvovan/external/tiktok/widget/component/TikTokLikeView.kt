/*
 * A like button with its count for one feed item. bind stores the item and mode, shows the count
 * and picks the icon. onAttachedToWindow fetches ZangViewModel from the view tree. A click by a
 * logged-in user disables the icon and asks the ViewModel to add or cancel the like for a post or
 * a video, depending on mode. The result, observed with the hosting BaseActivity, re-enables the
 * icon; a non-null count then flips the icon, writes the count into the bean and, in mode 2, posts
 * a ZanEvent.
 */
package com.welvodor.calvovan.external.tiktok.widget.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.welvodor.calvovan.base.bridge.event.ZanEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.viewmodel.ZangViewModel
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import app.tiktok.ids.TiktokDrawableIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import tiktok2.TiktokLikeBinding
import app.context.findActivity
import app.context.setOnSafeClickListener

@ExperimentalCoroutinesApi
@FlowPreview
class TikTokLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Stays null until onAttachedToWindow finds a ViewModelStoreOwner; while it is null,
     * onLikeClick does nothing, not even the login jump.
     */
    private var viewModel: ZangViewModel? = null
    private val binding: TiktokLikeBinding
    /**
     * The value 2 selects the post calls and the ZanEvent broadcast; any other value selects the
     * video calls.
     */
    private var mode: Int = 1
    private var bean: TiktokBean? = null
    /**
     * Tracks the icon last shown and decides whether a click cancels or adds a like.
     */
    private var liked: Boolean = false
    /**
     * Resolved on first use, so a host that is not a BaseActivity throws only when observing or a
     * request starts.
     */
    private val mActivity: BaseActivity by lazy {
        findActivity() as? BaseActivity ?: throw Exception("the Activity must extends BaseActivity")
    }

    init {
        binding = if (context is Activity) {
            TiktokLikeBinding.inflate(context.layoutInflater, this)
        } else {
            TiktokLikeBinding.inflate(LayoutInflater.from(context), this)
        }
        initClickListener()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The ViewModel is scoped to the nearest store owner, so views under the same owner share
        // one ZangViewModel; a failure is logged and leaves viewModel unchanged.
        findViewTreeViewModelStoreOwner()?.apply {
            try {
                viewModel = ViewModelProvider(this).get(ZangViewModel::class.java)
            } catch (e: Exception) {
                LogUtils.log(
                    LogTag.ComponentView.TIKTOK_LIKE,
                    "${e.message}, parent is $parent, activity is ${findActivity()}"
                )
            }
            findViewTreeLifecycleOwner()?.let {
                initObserver(it)
            }
        }
    }

    private fun initObserver(owner: LifecycleOwner) {
        // Loading state is observed against the hosting BaseActivity, so mActivity must resolve
        // here.
        viewModel?.observeLoading(mActivity)
    }

    /**
     * 取消点赞流量
     */
    private fun requestLike(model: ZangViewModel) {
        // Reached when liked is true: cancels the like, and the result goes to onUnlikeCallback;
        // with no bound bean the id sent is empty.
        if (mode == 2) {
            model.cancelZanPost(currentUserId(), bean?.postId ?: "")
        } else {
            model.cancelZanVideo(currentUserId(), bean?.postId ?: "")
        }.observe(mActivity) { count: Long? ->
            onUnlikeCallback(count)
        }
    }

    /**
     * 加点赞流量
     */
    private fun requestUnlike(model: ZangViewModel) {
        // Reached when liked is false: adds the like, and the result goes to onLikeCallback.
        if (mode == 2) {
            model.zanPost(currentUserId(), bean?.postId ?: "")
        } else {
            model.zanVideo(currentUserId(), bean?.postId ?: "")
        }.observe(mActivity) { count: Long? ->
            onLikeCallback(count)
        }
    }

    /**
     * 刷新点赞数
     */
    fun bind(mode: Int, item: TiktokBean) {
        bean = item
        this.mode = mode
        binding.tiktokTvLikeCount.text = BridgeUtil.numTransW(item.likeCount, "点赞")
        updateLikeIcon(item.isLike)
    }

    private fun updateLikeCount(zan: Boolean, count: Long) {
        // With no bound bean, neither the stored count nor the text changes.
        bean?.apply {
            likeCount = count
            binding.tiktokTvLikeCount.text = BridgeUtil.numTransW(count, "点赞")
            if (mode == 2) {
                // Only mode 2 posts the new state, post id and count to EventBus subscribers.
                val tmpEvent = ZanEvent()
                tmpEvent.setZan(zan)
                tmpEvent.setPostId(postId)
                tmpEvent.setCount(count)
                EventBus.getDefault().post(tmpEvent)
            }
        }
    }

    private fun updateLikeIcon(zan: Boolean) {
        liked = zan
        if (zan) {
            with(binding) { tiktokIvZan.setImageResource(TiktokDrawableIds.tiktok_ic_like) }
        } else {
            with(binding) { tiktokIvZan.setImageResource(TiktokDrawableIds.tiktok_ic_unlike) }
        }
    }

    private fun initClickListener() {
        binding.tiktokIvZan.setOnSafeClickListener({
            onLikeClick()
        })
    }

    private fun onLikeClick() {
        viewModel?.apply {
            if (LoginHelper.isLogin()) {
                // Stays disabled until a callback runs, so repeated taps cannot start overlapping
                // requests.
                binding.tiktokIvZan.isEnabled = false
                if (liked) {
                    requestLike(this)
                } else {
                    requestUnlike(this)
                }
            } else {
                // A user who is not logged in is sent to the login page; the icon and count stay
                // as they are.
                UserJumpUtil.jumpLoginHomePage()
            }
        }
    }

    private fun currentUserId(): String = LoginHelper.getUserId()

    private fun onUnlikeCallback(count: Long?) {
        binding.tiktokIvZan.isEnabled = true
        // A null count only re-enables the icon, leaving the icon image, liked and the count
        // unchanged.
        count ?: return
        updateLikeIcon(false)
        updateLikeCount(false, count)
    }

    private fun onLikeCallback(count: Long?) {
        binding.tiktokIvZan.isEnabled = true
        count ?: return
        updateLikeIcon(true)
        updateLikeCount(true, count)
    }
}
