/*
 * Shows an invisible host fragment that asks the view model to refresh the recent end users. When
 * the list arrives, it removes itself and opens ServerEndUserDialog with the passed content and
 * that list. The end user chosen in the dialog is handed to the callback given to show. The
 * callback lives only in a field, not in the arguments, so show sets it through setEnsureAction
 * before the add transaction is committed.
 */
package com.welvodor.calvovan.service.base.ui.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.EndUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res4.LayoutRes2
import app.base.ui.EndUserGhostFragmentBase

/**
 * Invisible fragment that loads the recent end users, then removes itself and opens [ServerEndUserDialog].
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class EndUserGhostFragment : EndUserGhostFragmentBase() {

    private val viewModel: EndUserViewModel by viewModels()
    /**
     * Read lazily from the arguments that show sets before committing, and falls back to an empty
     * string when the key is absent.
     */
    private val endUseContent by lazy {
        arguments?.getString("serverRecentUseContent")
            ?: ""
    }
    /**
     * Not stored in the arguments, so a fragment recreated by the system has null here and the
     * dialog's callback then does nothing.
     */
    private var ensureAction: ((String) -> Unit)? = null

    private fun removeSelf() {
        // Commits allowing state loss, so the removal does not throw when it runs after the
        // activity has saved its state.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    override fun initObserver() {
        viewModel.observeLoading(this@EndUserGhostFragment)
        // Every emission removes this fragment and builds a fresh dialog, so a second emission
        // would open a second dialog.
        viewModel.recentEndUsers.collectIn(this@EndUserGhostFragment) { recentUseList ->
            removeSelf()
            val dialog = ServerEndUserDialog::class.java.newInstance()
            dialog.arguments = Bundle().apply {
                putAll(
                    bundleOf(
                        "serverRecentUseContent" to endUseContent,
                        "serverRecentUseList" to recentUseList
                    )
                )
            }
            // The lambda reads the field when the user confirms, not when the dialog is built, so
            // it forwards whatever callback is set at that moment.
            dialog
                .setEnsureAction { endUser -> ensureAction?.invoke(endUser) }
                .showSafely(parentFragmentManager)
        }
    }

    override fun getLayoutId(): Int = LayoutRes2.basel_fragment_transparent

    /**
     * Starts the request whose result the collector in initObserver turns into the dialog.
     */
    override fun loadData() {
        viewModel.refreshRecentEndUsers()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            endUseContent: String,
            ensureAction: (String) -> Unit
        ) {
            val transaction = fragmentManager.beginTransaction()
            val fragment = EndUserGhostFragment::class.java.newInstance()
            fragment.arguments = Bundle().apply {
                putAll(bundleOf("serverRecentUseContent" to endUseContent))
            }
            // Tagged with the class's simple name, so it can be looked up with findFragmentByTag.
            transaction.add(
                fragment.setEnsureAction(ensureAction),
                EndUserGhostFragment::class.java.simpleName
            ).commitAllowingStateLoss()
        }

    }

    fun setEnsureAction(ensureAction: (String) -> Unit): EndUserGhostFragment =
        apply {
            this.ensureAction = ensureAction
        }
}
