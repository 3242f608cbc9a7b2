/*
 * Abstract data-binding base holding five typed views: an EditText, a StatusView, a HouseToolbar
 * and two TextViews. A subclass locates the views and passes them in, together with the binding
 * component, the root and the observable-field count, which go straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final com.welvodor.calvovan.base.widget.status.StatusView statusView;
    @NonNull
    public final com.welvodor.calvovan.base.widget.HouseToolbar toolbar;
    @NonNull
    public final android.widget.TextView tipTextView;
    @NonNull
    public final android.widget.TextView sureTextView;
    public EditTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
        , com.welvodor.calvovan.base.widget.status.StatusView statusView
        , com.welvodor.calvovan.base.widget.HouseToolbar toolbar
        , android.widget.TextView tipTextView
        , android.widget.TextView sureTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tipTextView = tipTextView;
        this.sureTextView = sureTextView;
    }

}
