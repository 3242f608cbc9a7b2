package app.viewbinding3

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.welvodor.calvovan.base.viewbinding.ViewBindingProperty

/**
 * Returns the only child of the Activity's content view.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun getSingleContentView(activity: Activity): View {
    // findViewById returns null when no content view exists, so fail here with a message.
    val contentView = checkNotNull(activity.findViewById<ViewGroup>(android.R.id.content)) {
        "Activity has no content view"
    }
    val childCount = contentView.childCount
    // Exactly one child is accepted: with none or several there is no single root to bind to.
    check(childCount != 0) { "Content view has no children. Provide a root view explicitly" }
    check(childCount == 1) { "More than one child view found in the Activity content view" }
    return contentView.getChildAt(0)
}

/**
 * The same, called on the activity.
 */
@JvmName("singleContentViewOf")
fun Activity.getSingleContentView(): View = getSingleContentView(this)

/**
 * Create an [ViewBindingProperty] for an Activity that calls [viewBinder] lambda on [A] to
 * create an instance of [T].
 *
 * @param viewBinder A function that takes [A] and returns instance of [T] view binding class.
 */
@JvmName("viewBindingActivity")
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBinding(
    viewBinder: (A) -> T,
): ViewBindingProperty<A, T> {
    // The returned property is built without an activity; the activity is supplied on first
    // access.
    return ActivityBindingProperty(viewBinder)
}
