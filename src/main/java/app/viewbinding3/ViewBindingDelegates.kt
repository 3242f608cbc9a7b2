/*
 * Adapters that turn a bind(View) factory into the single-lambda viewBinding delegate by composing
 * viewProvider and then vbFactory into one host-to-binding lambda. The viewBindingActivity and
 * viewBindingFragment forms only forward to these.
 */
package app.viewbinding3

import android.view.View
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvodor.calvovan.base.viewbinding.ViewBindingProperty

// The binding delegates in the other forms the screens call them: with a binding's bind(View)
// (the view is the activity's single content view, or the fragment's view), and under the names
// viewBindingActivity / viewBindingFragment.

@JvmName("viewBindingActivityOfView")
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (A) -> View = { getSingleContentView(it) },
): ViewBindingProperty<A, T> = viewBinding { activity: A -> vbFactory(viewProvider(activity)) }

/**
 * The default view comes from requireView(), which throws IllegalStateException when the fragment
 * has no view. Read the binding only while the fragment's view exists.
 */
@JvmName("viewBindingFragmentOfView")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView,
): ViewBindingProperty<F, T> = viewBinding { fragment: F -> vbFactory(viewProvider(fragment)) }

/**
 * This is the same delegate as viewBinding(viewBinder) under the name viewBindingActivity, and
 * viewBindingFragment below mirrors it for fragments.
 */
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBindingActivity(
    viewBinder: (A) -> T,
): ViewBindingProperty<A, T> = viewBinding(viewBinder)

/**
 * Java sees this function as viewBindingActivityOfView2. Like viewBindingFragmentOfView2, it
 * forwards both lambdas unchanged.
 */
@JvmName("viewBindingActivityOfView2")
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBindingActivity(
    vbFactory: (View) -> T,
    viewProvider: (A) -> View = { getSingleContentView(it) },
): ViewBindingProperty<A, T> = viewBinding(vbFactory, viewProvider)

fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(
    viewBinder: (F) -> T,
): ViewBindingProperty<F, T> = viewBinding(viewBinder)

@JvmName("viewBindingFragmentOfView2")
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView,
): ViewBindingProperty<F, T> = viewBinding(vbFactory, viewProvider)
