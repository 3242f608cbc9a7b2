package basefragment;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * The base of the fragments that show a view model through a data binding. So far it holds what
 * the callers outside its subclasses use: whether a file type is shown by the PDF viewer. The
 * members its subclasses use come in with them.
 */
public abstract class BaseVmFragment<VM extends ViewModel, T extends ViewDataBinding> extends Fragment {

    public static boolean isPdfType(String type) {
        return "pdf".equalsIgnoreCase(type);
    }
}
