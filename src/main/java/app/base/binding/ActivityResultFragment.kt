/*
 * A headless fragment that starts a stored intent for a result as soon as it attaches, then passes
 * the returned data to a callback. Call startForResult before the fragment is attached, because
 * onAttach reads the intent and request code it stores. The launched flag means the activity
 * starts at most once per instance, even when both onAttach overloads run. onDetach clears the
 * intent and callback, so a result that arrives after detach reaches no one.
 */
package app.base.binding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.growingio.android.sdk.autotrack.inject.FragmentInjector

internal class ActivityResultFragment : Fragment() {
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null
    /**
     * Stays -1 until startForResult sets it, so a result is only accepted after a request has been
     * stored.
     */
    private var requestCode = -1
    private var launched = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (!launched) {
            launched = true
            intent?.let {
                startActivityForResult(it, requestCode)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!launched) {
            launched = true
            intent?.let {
                startActivityForResult(it, requestCode)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and results for other request codes are dropped silently, so the
        // callback only ever sees RESULT_OK data. The data it receives may still be null.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            callback?.invoke(data)
        }
    }

    /**
     * Only stores the request. The launch happens in onAttach, so calling this after attachment
     * starts nothing.
     */
    fun startForResult(
        requestCode: Int,
        intent: Intent,
        callback: (Intent?) -> Unit
    ) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FragmentInjector.androidxFragmentOnDestroyView(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentInjector.androidxFragmentOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        FragmentInjector.androidxFragmentOnResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentInjector.androidxFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
