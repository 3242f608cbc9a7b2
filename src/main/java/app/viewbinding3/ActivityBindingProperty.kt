/*
 * Binds a view binding to an activity, using the activity itself as the lifecycle owner that
 * ViewBindingProperty requires.
 */
package app.viewbinding3

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.welvodor.calvovan.base.viewbinding.ViewBindingProperty

internal class ActivityBindingProperty<A : ComponentActivity, T : ViewBinding>(
    viewBinder: (A) -> T,
) : ViewBindingProperty<A, T>(viewBinder) {
    override fun requireLifecycleOwner(thisRef: A) = thisRef
}
