/*
 * Shows a user's avatar with a verified flag and, when enabled, opens that user's home page on
 * click. Most bind methods store the user id, toggle the flag and pass the URL to ImageLoader.
 * bindCommunityInfo instead loads through Glide itself, so it can also paint a blurred copy of the
 * picture onto a separate background view. That path shares avatarUrl, cachedBitmap and
 * pendingTarget: the URL and bitmap let a repeat bind skip the load, and pendingTarget marks the
 * only request whose result may still be applied. onLayout resizes the flag to follow the view's
 * size.
 */
package com.welvodor.calvovan.base.widget.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import baseres.DrawableIds
import app.res4.StyleableAttrIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.welvodor.calvovan.base.bridge.module.medal.MedalUser
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.bridge.module.post.PostAuthor
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import com.welvodor.calvovan.base.bridge.module.user.StarInfo
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.BitmapUtils
import com.welvodor.calvovan.base.utils.LogUtils
import app.ui.util.ImageLoader
import app.image.BitmapCustomTarget
import app.ui.binding.AvatarBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

/**
 *  头像控件
 */
class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Activity contexts inflate with the activity's own layoutInflater; any other context falls
     * back to LayoutInflater.from.
     */
    private val binding: AvatarBinding = if (context is Activity) {
        AvatarBinding.inflate(
            context.layoutInflater, this
        )
    } else {
        AvatarBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    /**
     * 是否支持点击跳转用户主页
     */
    private var enableClick: Boolean = false
    private var userId: String? = null
    private var avatarUrl: String? = null
    private var cachedBitmap: Bitmap? = null
    /**
     * Replaced by each bindCommunityInfo and cleared by loadAvatar, so the callbacks of an older
     * Glide request find a mismatch and do nothing.
     */
    private var pendingTarget: BitmapCustomTarget<Drawable>? = null

    init {
        val attrArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.AvatarView)
        // The attribute defaults to true, so a view declared without enableClick is clickable; the
        // field's false initial value is replaced here before setupClickListener reads it.
        enableClick = attrArray.getBoolean(StyleableAttrIds.AvatarView_enableClick, true)
        attrArray.recycle()
        setupClickListener()
    }

    /**
     * 设置默认头像背景
     *
     * @param bgImage 背景视图
     */
    private fun setDefaultAvatarBlurBg(bgImage: View) {
        // Builds the fallback background by blurring the base_blur_bg drawable with the same
        // parameters applyBitmapAvatar uses for loaded avatars.
        val defaultBmp = BitmapUtils.drawableToBitmap(
            ContextCompat.getDrawable(
                bgImage.context, DrawableIds.base_blur_bg
            )
        )
        val blurBmp = BitmapUtils.blur(defaultBmp, 0.01f, 0.1f, false, false, true)
        bgImage.background = BitmapUtils.toDrawable(blurBmp)
    }

    fun setupClickListener() {
        if (enableClick) {
            setOnSafeClickListener {
                // A click before any bind, or after clearAvatar, finds userId null and does
                // nothing.
                userId?.let { userId ->
                    CommunityJumpUtil.jumpHomePageActivity(userId)
                }
            }
        }
    }

    fun bindMedalUser(medalUser: MedalUser) {
        userId = medalUser.userId
        setVisibleOrGone(binding.vflag, medalUser.isV)
        ImageLoader.loadAvatar(binding.avatar, medalUser.avatarUrl)
    }

    fun bindMentionUser(user: MentionUser) {
        userId = user.userId
        setVisibleOrGone(binding.vflag, user.isV)
        ImageLoader.loadAvatar(binding.avatar, user.avatarUrl)
    }

    fun bindPostAuthor(author: PostAuthor) {
        userId = author.userId
        setVisibleOrGone(binding.vflag, author.isV)
        ImageLoader.loadAvatar(binding.avatar, author.avatar)
    }

    fun bindFansInfo(fansInfo: FansInfo) {
        userId = fansInfo.id
        setVisibleOrGone(binding.vflag, fansInfo.isV)
        ImageLoader.loadAvatar(binding.avatar, fansInfo.avatar)
    }

    fun bindStarInfo(starInfo: StarInfo) {
        userId = starInfo.id
        setVisibleOrGone(binding.vflag, starInfo.isV)
        ImageLoader.loadAvatar(binding.avatar, starInfo.avatar)
    }

    fun bindUserInfo(userInfo: UserInfo) {
        userId = userInfo.userId
        setVisibleOrGone(binding.vflag, userInfo.isV)
        ImageLoader.loadAvatar(binding.avatar, userInfo.avatarUrl)
    }

    fun bindCommentAuthor(author: CommentAuthorEntity) {
        userId = author.userId
        // isV is a string here, and only exactly "1" shows the flag; any other value hides it.
        setVisibleOrGone(binding.vflag, author.isV == "1")
        ImageLoader.loadAvatar(binding.avatar, author.avatar)
    }

    fun loadAvatar(userId: String?, avatarUrl: String?) {
        this.userId = userId
        this.avatarUrl = avatarUrl
        cachedBitmap = null
        // Dropping the cache and the pending target means a later bindCommunityInfo reloads even
        // for the same URL. It also means a community load still in flight will not overwrite this
        // image.
        pendingTarget = null
        ImageLoader.loadAvatar(binding.avatar, avatarUrl)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        avatarUrl = null
        // Clearing avatarUrl along with the cached bitmap makes the next bindCommunityInfo
        // reload, even if the URL is the same.
        cachedBitmap = null
    }

    /**
     * Keeps the flag at 37.5% of the avatar's size, so an 80x80 px avatar gets a 30x30 px flag.
     * toInt truncates, so 90 px gives 33 px.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Set only when the size changed: setting the params asks for another layout, which would
        // run this again without end while the flag is shown outside a list.
        if (binding.vflag.layoutParams.width != (width * 0.375).toInt() || binding.vflag.layoutParams.height != (height * 0.375).toInt())
        binding.vflag.layoutParams = binding.vflag.layoutParams.apply {
            width = (this@AvatarView.width * 0.375).toInt()
            height = (this@AvatarView.height * 0.375).toInt()
        }
    }

    // 绑定用户信息
    fun bindPostUser(user: PostUserVORes) {
        userId = user.userId
        setVisibleOrGone(binding.vflag, user.isV == "1")
        ImageLoader.loadAvatar(binding.avatar, user.avatar)
    }

    // 绑定头像信息
    fun bindAvatar(userId: String?, avatar: String) {
        this.userId = userId
        setVisibleOrGone(binding.vflag, false)
        ImageLoader.loadAvatar(binding.avatar, avatar)
    }

    // 显示为指定的图片资源
    fun showResourceAvatar(@DrawableRes avatarRes: Int) {
        // userId is left as it was, so with clicks enabled a tap still opens the last bound user.
        setVisibleOrGone(binding.vflag, false)
        binding.avatar.setImageResource(avatarRes)
    }

    fun bindCommunityInfo(author: CommunityInfo, avatarLayout: View) {
        userId = author.userId
        // Cleared before any early return, so a request from an earlier bind cannot apply its
        // result even when this bind shows the default or cached picture.
        pendingTarget = null
        setVisibleOrGone(binding.vflag, author.isV)
        if (author.avatar.isEmpty()) {
            applyDefaultAvatar(binding.avatar, avatarLayout)
            return
        }

        // 相同的图片，不再加载
        if (author.avatar == avatarUrl && cachedBitmap != null) {
            applyBitmapAvatar(binding.avatar, avatarLayout, cachedBitmap!!)
            return
        }
        avatarUrl = author.avatar
        val target =
            object : BitmapCustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    super.onResourceReady(resource, transition)
                    // Identity check: if another bind replaced pendingTarget while this request
                    // ran, this result is dropped.
                    if (pendingTarget !== this) return
                    if (AppContextUtils.isContextDestroyed(context)) return
                    val bitmap = BitmapUtils.toBitmap(resource)
                    // Cached even when null, so a failed conversion does not count as a hit the
                    // next time.
                    cachedBitmap = bitmap
                    if (bitmap == null) {
                        applyDefaultAvatar(binding.avatar, avatarLayout)
                    } else {
                        applyBitmapAvatar(binding.avatar, avatarLayout, bitmap)
                    }
                }

                override fun onLoadFailed(drawable: Drawable?) {
                    super.onLoadFailed(drawable)
                    if (pendingTarget !== this) return
                    applyDefaultAvatar(binding.avatar, avatarLayout)
                }
            }
        pendingTarget = target
        // Loads into the custom target rather than into an ImageView, so the callbacks above set
        // both the avatar and the blurred background.
        Glide.with(context).load(avatarUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(target)
    }

    // 清空头像
    fun clearAvatar() {
        userId = null
        setVisibleOrGone(binding.vflag, false)
        ImageLoader.loadAvatar(binding.avatar, null)
    }

    private fun applyBitmapAvatar(avatar: ImageView, bgImage: View, bitmap: Bitmap) {
        avatar.setImageBitmap(bitmap)
        LogUtils.debug(
            LogTag.Common.IMAGE_LOAD,
            "setAvatarBlurBg的图片宽：${bitmap.width}，高：${bitmap.height}"
        )
        val cloneBmp = bitmap
        // The background gets a blurred copy of the shown picture; if toDrawable yields null, the
        // default blurred background is used instead.
        val blurBmp = BitmapUtils.blur(cloneBmp, 0.01f, 0.1f, false, false, true)
        val drawable = BitmapUtils.toDrawable(blurBmp)
        if (drawable == null) {
            setDefaultAvatarBlurBg(bgImage)
        } else {
            bgImage.background = drawable
        }
    }

    private fun applyDefaultAvatar(avatar: ImageView, bgImage: View) {
        setDefaultAvatarBlurBg(bgImage)
        avatar.setImageResource(commonres.DrawableIds.base_ic_default_avatar)
    }

    // 获取头像Bitmap
    val avatarBitmap: Bitmap? get() = (binding.avatar.drawable as? BitmapDrawable)?.bitmap

    companion object
}
