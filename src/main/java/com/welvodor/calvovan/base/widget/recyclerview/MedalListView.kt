package com.welvodor.calvovan.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.MedalAdapter
import app.ui.binding.MedalListBinding
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.MedalJumpUtil

/**
 * The medal row of a home page header: the icons of the user's medals and their count; a tap
 * opens the user's medal wall (the own wall when the user is the one logged in).
 */
class MedalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = MedalListBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = MedalAdapter()

    private var userId = ""

    init {
        binding.rvMedal.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMedal.adapter = adapter
        setOnClickListener {
            if (userId == LoginHelper.getUserId()) {
                MedalJumpUtil.jumpMyMedalWallActivity(userId)
            } else {
                MedalJumpUtil.jumpOtherMedalWallActivity(userId)
            }
        }
    }

    /** The icon addresses of the medals to show. */
    fun setMedalList(list: List<String?>?) {
        val icons = list.orEmpty().filterNotNull()
        adapter.setList(icons)
        binding.tvMedalCount.text = icons.size.toString()
    }

    /** The user whose medal wall a tap opens. */
    fun bindUser(userId: String) {
        this.userId = userId
    }
}
