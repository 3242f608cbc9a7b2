/*
 * Shows a check-in result dialog that the user cannot cancel, built from a CheckInDialogEntity
 * held in the fragment arguments. initData copies the entity's title, coin amount and list into
 * the views and the adapter. initListeners attaches that adapter to a horizontal list and wires
 * the confirm button, which dismisses the dialog and posts a CheckInEvent on the default EventBus
 * for subscribers elsewhere to react to. onStart stretches the window to full width with content
 * height.
 */
package com.example.module_user_score.dialog

import app.level.ui.CheckInAdapter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.binding.BaseDialogFragment
import com.example.module_user_score.R
import com.example.module_user_score.databinding.CheckInDialogBinding
import com.welvodor.calvovan.base.bridge.event.CheckInEvent
import com.welvodor.calvovan.base.bridge.post.entity.CheckInDialogEntity
import org.greenrobot.eventbus.EventBus
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment

class CheckInDialog() : BaseDialogFragment() {

    /**
     * The entity is kept in the arguments, so the dialog that the framework recreates (rotation,
     * process restore) through the no-argument constructor still shows it.
     */
    constructor(entity: CheckInDialogEntity) : this() {
        arguments = bundleOf("entity" to entity)
    }

    /**
     * Read again on each access, so it throws if the dialog was made with the no-argument
     * constructor and no arguments were ever set, and it casts whatever Serializable is stored
     * under that key.
     */
    val entity get() = requireArguments().getSerializable("entity") as CheckInDialogEntity

    private val mBinding by viewBindingFragment(CheckInDialogBinding::bind)
    private val checkInAdapter by lazy { CheckInAdapter() }

    override fun initListeners() {
        super.initListeners()
        mBinding.run {
            rvCheckIn.adapter = checkInAdapter
            rvCheckIn.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Dismissing comes before posting, so subscribers get the event after the dialog has
            // been asked to close; this button is the only way out, since back and outside touches
            // are disabled below.
            btnConfirm.setOnClickListener {
                dismiss()
                val checkInEvent = CheckInEvent()
                EventBus.getDefault().post(checkInEvent)
            }
            isCancelable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.check_in_dialog_style)
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        dialog?.window?.run {
            this.setGravity(Gravity.CENTER)
            val params = this.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.attributes = params
        }
    }

    override fun getLayoutId() = R.layout.check_in_dialog


    override fun initData() {
        mBinding.run {
            tvTitle.text = entity.title
            // A plus sign is prefixed, so a wattCoins value of 5 shows as +5.
            tvWattCoins.text = "+${entity.wattCoins}"
            checkInAdapter.setList(entity.list)
        }
    }

}
