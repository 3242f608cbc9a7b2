/*
 * Binds a view binding to a fragment, tying it to the fragment's view lifecycle, which exists only
 * between view creation and destruction.
 */
package app.viewbinding3

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.welvodor.calvovan.base.viewbinding.ViewBindingProperty

internal class FragmentBindingProperty<F : Fragment, T : ViewBinding>(
    viewBinder: (F) -> T,
) : ViewBindingProperty<F, T>(viewBinder) {
    override fun requireLifecycleOwner(thisRef: F): LifecycleOwner = thisRef.viewLifecycleOwner
}
