/*
 * Shows up to three member avatars, the member count and an edit button for the circle admin.
 * setData hides the whole view for a null response. Otherwise it fills avatar slots according to
 * the size of the members list and hides the unused ones. It then writes the count text and shows
 * the edit button only for the admin. Taps on that button go to the listener passed through
 * setEnsureClickListener, which is read on each tap.
 */
package com.welvodor.calvovan.community.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvodor.calvovan.base.bridge.post.net.response.CircleDetailRes
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import app.context.setOnSafeClickListener
import app.databinding3.CircleMemberBinding

class CircleDataMemberView:FrameLayout {
    private lateinit var binding:CircleMemberBinding
    private var ensureClickListener: OnClickListener?=null
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val binding= if (context is Activity) CircleMemberBinding.inflate((context as Activity).layoutInflater,this)
        else CircleMemberBinding.inflate(LayoutInflater.from(context),this)
        this.binding=binding

        binding.editTextView.setOnSafeClickListener {
            ensureClickListener?.onClick(it)
        }
    }

    fun setData(res: CircleDetailRes?){
        // Returning here skips every other binding, so the hidden view keeps whatever avatars and
        // count it showed before.
        if(res == null){
            visibility = GONE
            return
        }
        visibility = VISIBLE

        // 设置成员头像
        val members = res?.members
        // A null list and an empty list are handled the same way: all three slots are hidden.
        if(members == null){
            // 成员列表为null，不展示头像
            binding.headImage1.visibility = GONE
            binding.headImage2.visibility = GONE
            binding.headImage3.visibility = GONE
        }else when(members.size){
            0 -> {
                // 列表为空，用户列表默认展示不出来
                binding.headImage1.visibility = GONE
                binding.headImage2.visibility = GONE
                binding.headImage3.visibility = GONE
            }
            // Slots beyond the list size are set to GONE on each call, so a shorter list does not
            // leave old avatars showing. For example, going from 5 members to 1 hides headImage2
            // and headImage3.
            1 -> {
                // 展示前1条
                binding.headImage1.visibility = VISIBLE
                members?.get(0)?.apply {
                    // This sets isV to "0" on the member object itself, so the entry inside the
                    // response's list is changed too.
                    this.isV = "0"
                    binding.headImage1.bindPostUser(this)
                }
                // 清除
                binding.headImage2.visibility = GONE
                binding.headImage3.visibility = GONE
            }
            2 -> {
                // 展示前2条
                binding.headImage1.visibility = VISIBLE
                binding.headImage2.visibility = VISIBLE
                members?.get(0)?.apply {
                    this.isV = "0"
                    binding.headImage1.bindPostUser(this)
                }
                members?.get(1)?.apply {
                    this.isV = "0"
                    binding.headImage2.bindPostUser(this)
                }

                // 清除
                binding.headImage3.visibility = GONE
            }
            else -> {
                // 展示前3条
                binding.headImage1.visibility = VISIBLE
                binding.headImage2.visibility = VISIBLE
                binding.headImage3.visibility = VISIBLE
                // Any size of 3 or more fills exactly three slots, in list order. Members after
                // index 2 are not shown here.
                members?.get(0)?.apply {
                    this.isV = "0"
                    binding.headImage1.bindPostUser(this)
                }
                members?.get(1)?.apply {
                    this.isV = "0"
                    binding.headImage2.bindPostUser(this)
                }
                members?.get(2)?.apply {
                    this.isV = "0"
                    binding.headImage3.bindPostUser(this)
                }
            }
        }
        // 设置人数
        binding.memberNumTextView.text = BridgeUtil.numTransW(res?.memberCount, "0")+"人"
        // 设置群组编辑可见
        val circleLord = res?.isCircleAdmin
        // The count text above comes from memberCount, not from the list size, so it can differ
        // from the number of avatars shown. The edit button appears only when isCircleAdmin is 1.
        if(circleLord == 1)
            binding.editTextView.visibility = VISIBLE
        else
            binding.editTextView.visibility = GONE
    }

    /**
     * This replaces any earlier listener; the handler set up in initView reads the field on each
     * tap.
     */
    fun setEnsureClickListener(ensureClickListener: OnClickListener) {
        this.ensureClickListener = ensureClickListener
    }
}
