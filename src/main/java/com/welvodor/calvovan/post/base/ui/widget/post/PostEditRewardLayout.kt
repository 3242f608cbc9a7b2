/*
 * Shows a horizontal, clickable reward row that inserts itself into a post editor right after a
 * given sibling view and holds the chosen coin amount. Tapping the row opens PostRewardDialog
 * seeded with the current and maximum amounts. The dialog's selection comes back through
 * setRewardWattCoin, which updates both the stored amount and the label. The companion functions
 * find the row again by its tag inside the sibling's parent, so those lookups only work for a row
 * added with addRewardLayout. Construction throws unless the view sits in a FragmentActivity,
 * because the dialog is shown through that activity's fragment manager.
 */
package com.welvodor.calvovan.post.base.ui.widget.post

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.post.base.ui.widget.dialog.PostRewardDialog
import app.databinding.post.RewardCoinEditBinding
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.res3.Drawables

class PostEditRewardLayout @JvmOverloads @Throws(Exception::class) constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated on first access, which happens during init when initListener reaches deleteIcon.
     * Both branches attach the layout to this view and differ only in where the inflater comes
     * from.
     */
    private val binding by lazy {
        if (context is Activity) {
            RewardCoinEditBinding.inflate(context.layoutInflater, this)
        } else {
            RewardCoinEditBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    private var fragmentActivity: FragmentActivity

    init {
        // Checked before any listener is wired, so a context outside a FragmentActivity fails
        // construction with an Exception, which both the constructor and addRewardLayout declare.
        if (findActivity() !is FragmentActivity) {
            throw Exception("must in ComponentActivity")
        }
        fragmentActivity = findActivity() as FragmentActivity
        initView()
        initListener()
    }

    /**
     * These are declared after the init block, so their initializers run after init. A value
     * assigned to them inside init would be overwritten by 1 and null.
     */
    private var rewardCoin: Int = 1
    private var rewardMaxCoin: Int? = null

    fun setRewardMaxCoin(maxCoin: Int?) {
        rewardMaxCoin = maxCoin
    }

    fun setRewardWattCoin(currentRewardWattCoin: Int) {
        this.rewardCoin = currentRewardWattCoin
        binding.rewardCoin.text = "${currentRewardWattCoin}瓦特币"
    }

    private fun initListener() {
        setOnSafeClickListener {
            showRewardDialog(it)
        }
        binding.deleteIcon.setOnSafeClickListener {
            onDeleteClick(it)
        }
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        setBackgroundResource(Drawables.posb_content_reward_bg)
    }

    private fun showRewardDialog(view: View) {
        // Created by reflection, which needs a public no-argument constructor. The current amounts
        // go in as arguments under the keys rewardCoin and rewardMaxCoin, and a null maximum is
        // stored as null.
        val dialog = PostRewardDialog::class.java.newInstance()
        dialog.arguments = Bundle().apply {
            putAll(
                bundleOf(
                    "rewardCoin" to rewardCoin,
                    "rewardMaxCoin" to rewardMaxCoin
                )
            )
        }
        // The picked amount goes back through setRewardWattCoin, so the amount passed to the next
        // dialog and the visible label stay in step.
        dialog.setOnCoinSelected {
            setRewardWattCoin(it)
        }.showSafely(fragmentActivity.supportFragmentManager)
    }

    private fun onDeleteClick(view: View) {
        removeFromParent()
    }


    /**
     * Removes only this row; if there is no parent, or the parent is not a ViewGroup, nothing
     * happens.
     */
    private fun removeFromParent() {
        val rootParent = parent
        if (rootParent is ViewGroup) {
            rootParent.removeView(this)
        }
    }

    companion object {

        private const val TAG = "EditRewardLayout"

        /**
         * 在[siblingView]下面添加一个Tag为[TAG]的[PostEditRewardLayout]
         * 没有[ViewGroup]就不管了
         */
        @Throws(Exception::class)
        fun addRewardLayout(siblingView: View, coinInt: Int, maxCoinInt: Int?) {
            val context = siblingView.context
            val rewardLayout = PostEditRewardLayout(context)
            rewardLayout.setRewardWattCoin(coinInt)
            rewardLayout.setRewardMaxCoin(maxCoinInt)
            rewardLayout.tag = TAG

            // 16 dp converted to pixels, applied only to the left and right sides.
            val margin = DensityUtils.dp2px(16.0f)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = margin
                rightMargin = margin
            }

            val parent = siblingView.parent
            if (parent is ViewGroup) {
                // Inserting at index + 1 places the row right after the sibling, so a sibling at
                // index 2 puts the row at index 3. Nothing here checks for an existing row.
                // Calling this twice adds a second tagged row, and the tag lookups below return
                // only the first one found.
                val index = parent.indexOfChild(siblingView)
                if (index != -1) {
                    parent.addView(rewardLayout, index + 1, layoutParams)
                }
            }
        }

        fun hasRewardLayout(siblingView: View): Boolean {
            // findViewWithTag searches the parent and all of its descendants, not only direct
            // children, and returns the first match.
            val parent = siblingView.parent as? ViewGroup ?: return false
            val editRewardLayout = parent.findViewWithTag<View>(TAG)
            return editRewardLayout != null
        }

        fun updateReward(siblingView: View, coinInt: Int, maxCoinInt: Int?) {
            // Does nothing when the sibling has no ViewGroup parent or when no tagged row exists.
            val parent = siblingView.parent as? ViewGroup ?: return
            val rewardLayout = parent.findViewWithTag<PostEditRewardLayout>(TAG)
            rewardLayout?.setRewardWattCoin(coinInt)
            rewardLayout?.setRewardMaxCoin(maxCoinInt)
        }

        fun getRewardMaxCoin(siblingView: View): Int? {
            val parent = siblingView.parent as? ViewGroup ?: return null
            return parent.findViewWithTag<PostEditRewardLayout>(TAG)?.rewardCoin
        }

        fun removeRewardLayout(siblingView: View) {
            val parent = siblingView.parent as? ViewGroup ?: return
            // Detaches the first tagged row found under the sibling's parent. If there is none,
            // the function returns without change.
            val rootParent = parent.findViewWithTag<PostEditRewardLayout>(TAG) ?: return
            parent.removeView(rootParent)
        }
    }
}
