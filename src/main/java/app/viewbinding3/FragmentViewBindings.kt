package app.viewbinding3

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvodor.calvovan.base.viewbinding.ViewBindingProperty

/**
 * Create an [ViewBindingProperty] for an Fragment that calls [viewBinder] lambda on [F] to
 * create an instance of [T].
 *
 * @param viewBinder A function that takes [F] and returns instance of [T] view binding class.
 */
@JvmName("viewBindingFragment")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
    viewBinder: (F) -> T,
): ViewBindingProperty<F, T> = FragmentBindingProperty(viewBinder)
