/*
 * A fragment with a transparent layout is added without a container. It reads an attribute type
 * and a preselected value from its arguments and asks a view model to load a list. When that list
 * arrives, it opens the matching selection dialog and then removes itself. Types 0 and 1 load
 * through the local view model and type 2 through the remote one. The callback is kept only in a
 * field, not in the arguments, and is handed to whichever dialog is opened.
 */
package com.welvodor.calvovan.base.widget.attribute.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.attribute2.AttributeCallback
import app.base.binding.BaseDialogFragment
import app.hilt.dialog.HiltAttributeSelectGhostFragment
import res.R
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrLocalSearchViewModel
import com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrRemoteSearchViewModel
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class AttributeSelectGhostFragment : HiltAttributeSelectGhostFragment() {

    private val localViewModel by viewModels<AttrLocalSearchViewModel>()
    private val remoteViewModel by viewModels<AttrRemoteSearchViewModel>()
    private var listener: AttributeCallback? = null
    /**
     * A missing argument falls back to 0, which takes the job list path.
     */
    private val attributeType by lazy { arguments?.getInt("attributeType") ?: 0 }
    /**
     * Passed unchanged to every dialog under the same "selectAttr" key.
     */
    private val selectAttr by lazy { arguments?.getString("selectAttr") ?: "" }

    private fun showDialog(title: String, searchHint: String, list: List<AttributeModule>) {
        val dialogFragment: BaseDialogFragment
        // Uses the same codes as loadData: 0 opens the job dialog, 1 the industry dialog and 2 the
        // remote search dialog; any other value throws.
        when (attributeType) {
            0 -> {
                dialogFragment = JobSelectDialog.newInstance(
                    "title" to title,
                    "searchHint" to searchHint,
                    "attrList" to list,
                    "selectAttr" to selectAttr
                ).apply {
                    // When no listener was set, the dialog is opened without one.
                    listener?.let {
                        setListener(it)
                    }
                }
            }
            1 -> {
                dialogFragment = IndustrySelectDialog.newInstance(
                    "title" to title,
                    "searchHint" to searchHint,
                    "attrList" to list,
                    "selectAttr" to selectAttr
                ).apply {
                    listener?.let {
                        setListener(it)
                    }
                }
            }
            2 -> {
                dialogFragment = AttrRemoteSearchSelectDialog.newInstance(
                    "title" to title,
                    "searchHint" to searchHint,
                    "attrList" to list,
                    "selectAttr" to selectAttr
                ).apply {
                    listener?.let {
                        setListener(it)
                    }
                }
            }
            else -> {
                throw Exception("don't support attributeType：$attributeType")
            }
        }
        // The dialog goes on the parent manager before this fragment removes itself, so the ghost
        // does not remain once the dialog is shown.
        dialogFragment.showSafely(parentFragmentManager)
        dismissSelf()
    }

    private fun dismissSelf() {
        activity?.apply {
            // Removal goes through the hosting activity's support manager; if the fragment has no
            // activity, nothing is removed.
            supportFragmentManager.beginTransaction().remove(this@AttributeSelectGhostFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun loadData() {
        // Unknown types start no load.
        when (attributeType) {
            0 -> {
                localViewModel.getInitJobList()
            }
            1 -> {
                localViewModel.getInitIndustryList()
            }
            2 -> {
                remoteViewModel.loadCompanyList()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.basel_fragment_transparent

    /**
     * All three flows are collected whatever the type, and showDialog picks the dialog from
     * attributeType, not from which flow emitted.
     */
    override fun observeData() {
        localViewModel.observeLoading(this)
        localViewModel.jobListFlow.collectIn(this) { list ->
            showDialog("选择职位", "请输入职位", list)
        }
        localViewModel.initIndustryListFlow.collectIn(this) { list ->
            showDialog("选择所属行业", "请输入所属行业", list)
        }
        remoteViewModel.observeLoading(this)
        remoteViewModel.attributeList.collectIn(this) { list ->
            showDialog("选择所属企业", "请输入所属企业", list)
        }
    }

    fun setListener(listener: AttributeCallback) =
        apply {
            this.listener = listener
        }

    companion object {
        fun show(
            attributeType: Int,
            selectAttr: String,
            fragmentManager: FragmentManager,
            listener: AttributeCallback
        ) {
            val fragment = AttributeSelectGhostFragment()
            fragment.setListener(listener)
            val arguments = Bundle().apply {
                putInt("attributeType", attributeType)
                putString("selectAttr", selectAttr)
            }
            // The arguments are set before the fragment is added, so the lazy attributeType and
            // selectAttr read them on first use. The fragment is tagged with its simple class
            // name.
            fragment.arguments = arguments
            fragmentManager.beginTransaction()
                .add(fragment, AttributeSelectGhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

}
