/*
 * Implements the horizontal action bar under a post editor. Each button opens a picker or chooser
 * screen, and the result comes back through an activity-result launcher to the
 * PostBottomActionCallback given to setPostBottomAction. All launchers are registered on the host
 * ComponentActivity in the constructor, so the view must be created inside a ComponentActivity
 * (otherwise the constructor throws) and early enough for that activity to still accept
 * registrations. Reward handling is separate: callers hand over a container with
 * setRewardAfterView, and the reward dialog, updateReward, clearReward and getRewardWattCoin all
 * act on that container through PostEditRewardLayout.
 */
package com.welvodor.calvovan.post.base.ui.widget.post

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import callback.PostBottomActionCallback
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.post.base.ui.activity.ChooseClassifyActivity
import com.welvodor.calvovan.post.base.ui.activity.ChooseMentionUserActivity
import com.welvodor.calvovan.post.base.ui.activity.ChoosePostTopicActivity
import com.welvodor.calvovan.post.base.ui.activity.ChooseQuotePostActivity
import com.welvodor.calvovan.post.base.ui.widget.dialog.PostRewardDialog
import com.luck.picture.lib.entity.LocalMedia
import app.res.style.ColorIds
import app.databinding.post.PostBottomActionBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.picker.PictureSelectorHelper
import app.toast.ToastHelper

/**
 * 底部操作按钮ui封装
 */
@SuppressLint("ViewConstructor")
class PostBottomActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Container that holds the reward view. It stays null until setRewardAfterView is called, and
     * both the reward button and updateReward throw while it is null.
     */
    private var rewardAfterView: ViewGroup? = null
    /**
     * Upper bound passed to both the reward dialog and PostEditRewardLayout. It stays null unless
     * setRewardMaxCoin is called, and null is passed on unchanged.
     */
    private var rewardMaxCoin: Int? = null
    /**
     * Inflated into this layout on first access, which happens in bindClickListener during the
     * constructor. An Activity context uses its own layoutInflater; any other context goes through
     * LayoutInflater.from.
     */
    private val mBinding: PostBottomActionBinding by lazy {
        if (context is Activity) PostBottomActionBinding.inflate(context.layoutInflater, this)
        else PostBottomActionBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Host activity found from the view's context. Every launcher is registered on it and every
     * chooser Intent is built with it.
     */
    private var componentActivity: ComponentActivity
    /**
     * Receives all picker and chooser results. Every handler calls it with a safe call, so results
     * that arrive before it is set are silently dropped.
     */
    private var postBottomAction: PostBottomActionCallback? = null

    /**
     * One launcher per button, registered once per view instance in init. Each one routes its
     * result to the matching handler below.
     */
    private val imageLauncher: ActivityResultLauncher<Intent>
    private val videoLauncher: ActivityResultLauncher<Intent>
    private val mentionUserLauncher: ActivityResultLauncher<Intent>
    private val topicLauncher: ActivityResultLauncher<Intent>
    private val classifyLauncher: ActivityResultLauncher<Intent>
    private val quoteLauncher: ActivityResultLauncher<Intent>

    init {
        // Registering launchers needs a ComponentActivity, so any other host fails here at
        // construction time.
        if (findActivity() !is ComponentActivity) {
            throw Exception("must in ComponentActivity")
        }
        componentActivity = findActivity() as ComponentActivity
        // The whole selection is forwarded as is, including an empty one.
        imageLauncher =
            PictureSelectorHelper.registerPicker(componentActivity) { result ->
                postBottomAction?.onImagesSelected(result)
            }
        // Only the first selected video is used, and an empty selection does nothing.
        videoLauncher =
            PictureSelectorHelper.registerPicker(componentActivity) { result ->
                result.takeIf { it.isNotEmpty() }?.let {
                    val video = result.first()
                    // An oversized video shows a toast and returns from the lambda, so the
                    // callback is never called for it.
                    if (checkVideoSize(video)) {
                        ToastHelper.showPlainFormattedText("上传的视频不能超过500Mb")
                        return@registerPicker
                    }
                    postBottomAction?.onVideosSelected(video)
                }
            }
        mentionUserLauncher =
            componentActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onMentionUserResult(result)
            }
        topicLauncher =
            componentActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onTopicResult(result)
            }
        classifyLauncher =
            componentActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onProductResult(result)
            }
        quoteLauncher =
            componentActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onQuoteResult(result)
            }
        // Runs after all launchers are assigned, because the click handlers wired here launch
        // them.
        initView()
        bindClickListener()
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(ColorUtils.getColor(ColorIds.common_bg_gray))
        // Keeps any left and right padding from XML or style but replaces top and bottom with the
        // shared 10dp value.
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
    }

    private fun bindClickListener() {
        mBinding.pickImageButton.setOnSafeClickListener(::onPickImageClick)
        mBinding.pickVideoButton.setOnSafeClickListener(::onPickVideoClick)
        mBinding.hashTopicButton.setOnSafeClickListener(::onTopicClick)
        mBinding.atUserButton.setOnSafeClickListener(::onMentionClick)
        mBinding.addProductButton.setOnSafeClickListener(::onClassifyClick)
        mBinding.quoteButton.setOnSafeClickListener(::onQuoteClick)
        mBinding.rewardButton.setOnSafeClickListener(::onRewardClick)
    }

    // 通知key词类型结果
    fun setPostBottomAction(callback: PostBottomActionCallback) {
        this.postBottomAction = callback
    }

    fun setRewardAfterView(rewardAfterView: ViewGroup) {
        this.rewardAfterView = rewardAfterView
    }

    fun setRewardMaxCoin(coin: Int) {
        this.rewardMaxCoin = coin
    }

    fun clearReward() {
        // Does nothing if no reward container was set.
        rewardAfterView?.run { PostEditRewardLayout.removeRewardLayout(this@run) }
    }


    /**
     * Reads the amount back from the reward container, or returns null when no container was set.
     */
    fun getRewardWattCoin(): Int? {
        return rewardAfterView?.run { PostEditRewardLayout.getRewardMaxCoin(this@run) }
    }

    /**
     * Adds the reward view the first time and updates it on later calls, so repeated selections
     * from the dialog do not stack views. rewardMaxCoin is passed in both cases.
     */
    fun updateReward(coin: Int) {
        val view = rewardAfterView
            ?: throw Exception("use reword function must call method setRewordAfterView before")
        if (PostEditRewardLayout.hasRewardLayout(view)) {
            PostEditRewardLayout.updateReward(view, coin, rewardMaxCoin)
        } else {
            PostEditRewardLayout.addRewardLayout(view, coin, rewardMaxCoin)
        }
    }

    private fun onPickImageClick(view: View) = PictureSelectorHelper.launchImagePicker(
        componentActivity, imageLauncher
    )

    private fun onPickVideoClick(view: View) = PictureSelectorHelper.launchVideoPicker(
        componentActivity, videoLauncher
    )

    private fun onTopicClick(view: View) {
        topicLauncher.launch(Intent(componentActivity, ChoosePostTopicActivity::class.java))
    }

    private fun onMentionClick(view: View) {
        mentionUserLauncher.launch(
            Intent(componentActivity, ChooseMentionUserActivity::class.java)
        )
    }

    private fun onClassifyClick(view: View) {
        classifyLauncher.launch(Intent(componentActivity, ChooseClassifyActivity::class.java))
    }


    private fun onQuoteClick(view: View) {
        quoteLauncher.launch(Intent(componentActivity, ChooseQuotePostActivity::class.java))
    }

    private fun onTopicResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            // Only a RESULT_OK carrying a "topic" extra reaches the callback. A cancel or a
            // missing extra is ignored, and the mention and quote handlers below follow the same
            // pattern.
            data?.getParcelableExtra<PostTopic>("topic")?.let {
                postBottomAction?.onTopicSelected(it)
            }
        }
    }

    private fun onMentionUserResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            data?.getParcelableExtra<MentionUser>("mentionUser")?.let {
                postBottomAction?.onMentionUserSelected(it)
            }
        }
    }

    /**
     * Unlike the other handlers, this one calls the callback on any RESULT_OK and passes null when
     * the intent or the "productList" extra is missing.
     */
    private fun onProductResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            postBottomAction?.onProductsSelected(data?.getParcelableArrayListExtra("productList"))
        }
    }

    private fun onQuoteResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            data?.getParcelableExtra<PostQuote>("quote_post")?.let {
                postBottomAction?.onQuoteSelected(it)
            }
        }
    }

    private fun onRewardClick(view: View) {
        // If the host is not a FragmentActivity the click is ignored, because the dialog needs a
        // supportFragmentManager.
        val fragmentActivity = (componentActivity as? FragmentActivity)
        fragmentActivity?.let {
            if (rewardAfterView == null) {
                throw Exception("use reword function must call method setRewordAfterView before")
            }
            // The amount currently in the container and rewardMaxCoin go into the dialog's
            // arguments as "rewardCoin" and "rewardMaxCoin". A coin chosen in the dialog then goes
            // through updateReward.
            val rewardCoin = PostEditRewardLayout.getRewardMaxCoin(rewardAfterView!!)
            val params = arrayOf(
                "rewardCoin".to(rewardCoin),
                "rewardMaxCoin".to(rewardMaxCoin)
            )
            PostRewardDialog::class.java.newInstance().apply {
                arguments = Bundle().apply { putAll(bundleOf(*params)) }
            }.setOnCoinSelected {
                updateReward(it)
            }.showSafely(fragmentActivity.supportFragmentManager)
        }
    }

    /**
     * @return true:视频大于500M
     * false: 普通
     * */
    private fun checkVideoSize(video: LocalMedia): Boolean {
        // Strict comparison against 500 * 1024 * 1024 = 524,288,000 bytes: a video of exactly that
        // size passes, and one byte more is rejected. The Long literal makes the product a Long.
        return video.size > 500 * 1024 * 1024L
    }


    companion object {
        /**
         * Computed once when the class loads and shared by all instances.
         */
        val verticalPadding: Int = DensityUtils.dp2px(10f)
    }
}
