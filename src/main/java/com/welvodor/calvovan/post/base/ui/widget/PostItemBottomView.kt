/*
 * Renders the action bar under a post (share, comment, like, manage) and routes each tap. bind
 * stores the post and its list position, sets manage visibility and the like icon, and refreshes
 * both counters. The click handlers are built once in initView and read whatever item and position
 * were last bound. Share, like and manage first send a logged-out user to the login page; share
 * and like also drop fast repeat taps and deleted posts. Likes are handed to an outside
 * PostZanListener as a prepared request, and manage opens a PostActionDialog wired to
 * manageListener.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.context.setOnSafeClickListener
import app.databinding.post.PostItemBottomBinding
import app.listener.PostZanListener
import app.post.listener.PostItemListener
import app.res.style.DrawableIds
import app.res3.Styles
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIdReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.base.utils.ClickUtils
import com.welvodor.calvovan.external.share.ShareDialog
import post.manage.PostActionDialog

class PostItemBottomView : FrameLayout {

    @JvmField
    var zanListener: PostZanListener? = null
    /**
     * This is set only when AppContextUtils finds an activity for the context; otherwise it stays
     * null and is passed to PostActionDialog as is.
     */
    private var activity: FragmentActivity? = null
    private lateinit var binding: PostItemBottomBinding
    var item: PostItemEntity? = null


    @JvmField
    var manageListener: PostItemListener? = null
    /**
     * This is the list index of the bound post, and it stays -1 until bind runs; it is copied into
     * like requests and into the manage dialog.
     */
    private var position = -1


    /**
     * The share dialog is built on the first share tap rather than with the view, so a bar that is
     * never shared never creates one.
     */
    private val shareDialogLazy: Lazy<ShareDialog> = lazy {
        ShareDialog(context)
    }
    private val shareDialog: ShareDialog
        get() = shareDialogLazy.value


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Fills in the logged-in user id, the post id (null when no post is bound), business type "1"
     * and the current position; the caller sets the type field afterwards.
     */
    private fun buildZanRequest(postItem: PostItemEntity?): ZanRequestEntity {
        val zanRequestEntity = ZanRequestEntity()
        zanRequestEntity.userId = LoginHelper.getUserId()
        zanRequestEntity.postId = postItem?.id
        zanRequestEntity.businessType = "1"
        zanRequestEntity.position = position

        return zanRequestEntity
    }

    private fun initView() {
        setViewSize(resources.configuration)

        if (AppContextUtils.getActivity(context) != null) {
            // The cast expects a FragmentActivity; any other activity type makes it throw
            // ClassCastException during construction.
            activity = AppContextUtils.getActivity(context) as FragmentActivity
        }

        binding = if (context is Activity) {
            PostItemBottomBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            PostItemBottomBinding.inflate(LayoutInflater.from(context), this)
        }
        binding.shareLayout.setOnSafeClickListener {
            if (!LoginHelper.isLogin()) {
                UserJumpUtil.jumpLoginHomePage()
                return@setOnSafeClickListener
            }
            if (ClickUtils.isFastClick(item?.id)) {
                return@setOnSafeClickListener
            }

            //处理状态值，如帖子已删除等
            if (BooleanUtils.isTrue(item?.isDelete)) {
                ToastHelper.showPlainFormattedText("帖子已删除")
                return@setOnSafeClickListener
            }

            // The share text defaults to the rich content or an empty string. For itemType 4 it
            // becomes the product name and title joined by a full-width colon, e.g. "Tea" and
            // "Green" give "Tea：Green", and a null part prints as "null".
            var content = item?.richContent?.content ?: ""

            if (item?.itemType == 4) {
                content = "${item?.productName}：${item?.productTitle}"
            }


            //处理分享参数
            val generateParams = ShareH5ParamsGenerate.generateParams(
                6,
                item?.title,
                content,
                JaIdReq(item?.id ?: "")
            )

            //获取分享ID，然后分享
            shareDialog.fetchShareId(generateParams.req)


            shareDialog.share(
                generateParams.shareTitle,
                generateParams.shareDesc,
                generateParams.shareH5Url,
                null,
                generateParams.shareBitmap
            )
        }

        binding.commentLayout.setOnSafeClickListener {
            // The comment tap opens post detail by id with the flag true, and unlike the other
            // taps it needs no login or deleted check.
            DetailJumpUtil.jumpPostDetailActivity(item?.id, true)
        }

        binding.zanLayout.setOnSafeClickListener {
            if (!LoginHelper.isLogin()) {
                UserJumpUtil.jumpLoginHomePage()
                return@setOnSafeClickListener
            }
            if (ClickUtils.isFastClick(item?.id)) {
                return@setOnSafeClickListener
            }

            //处理状态值，如帖子已删除等
            if (BooleanUtils.isTrue(item?.isDelete)) {
                ToastHelper.showPlainFormattedText("帖子已删除")
                return@setOnSafeClickListener
            }


            val zanRequestEntity = buildZanRequest(item)
            // The listener is read once into a local; when none is set, the tap builds the request
            // and stops there.
            val listener = zanListener


            if (BooleanUtils.isTrue(item?.isZan)) {
                zanRequestEntity.type = 0
                listener?.onZanClick(this, item?.from, zanRequestEntity)
            } else {
                zanRequestEntity.type = 1
                listener?.onCancelZanClick(this, item?.from, zanRequestEntity)
            }
        }

        binding.manageLayout.setOnSafeClickListener {
            if (!LoginHelper.isLogin()) {
                UserJumpUtil.jumpLoginHomePage()
                return@setOnSafeClickListener
            }

            //弹框展示帖子操作菜单
            val dialog = PostActionDialog(activity, Styles.input_dialog, item, position)
            dialog.setListener(manageListener)
            dialog.show()

        }
    }


    /**
     * This needs a non-null item: item!! throws NullPointerException if nothing, or null, has been
     * bound. The text comes from BridgeUtil.numTransW with the count and its label.
     */
    fun updateCommentCount() {
        val text = BridgeUtil.numTransW(item!!.commentNum, "评论")
        binding.commentText.text = text
    }


    fun bind(item: PostItemEntity?, position: Int) {
        this.item = item
        this.position = position
        // A null item is still stored, but the method returns before touching any view, so the bar
        // keeps showing the previous post's icons and counts.
        if (item == null) return
        //管理
        if (BooleanUtils.isTrue(item.isManage)) {
            binding.manageLayout.visibility = View.VISIBLE
        } else {
            binding.manageLayout.visibility = View.GONE
        }
        //赞
        if (BooleanUtils.isTrue(item.isZan)) {
            binding.zanIcon.setImageResource(DrawableIds.base_ic_unzan16)
        } else {
            binding.zanIcon.setImageResource(DrawableIds.base_ic_zan16)
        }

        // Both counters read the item stored just above, which is non-null at this point.
        updateCommentCount()

        updateZanCount()
    }


    fun updateZanCount() {
        val text = BridgeUtil.numTransW(item!!.zanNum, "点赞")
        binding.zanText.text = text
    }

    /**
     * This runs from initView and on every configuration change; its body is empty, so neither
     * call changes the layout.
     */
    fun setViewSize(configuration: Configuration?) {
        //当前不按屏幕尺寸调整组件大小
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }


    fun setZanListener(zanListener: PostZanListener) {
        this.zanListener = zanListener
    }

    fun setClickManageListener(manageListener: PostItemListener?) {
        this.manageListener = manageListener
    }
}
