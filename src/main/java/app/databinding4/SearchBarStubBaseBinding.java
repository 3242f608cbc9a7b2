/*
 * Holds the views of a search bar layout as an abstract data-binding base type: an input field,
 * back, search and scan icons, a search text, the root RelativeLayout and a ViewStubProxy for
 * lazily inflated content. A concrete subclass supplies the views and the proxy, and the
 * constructor only stores them.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class SearchBarStubBaseBinding extends ViewDataBinding {

    @NonNull public final EditText inputEdit;

    @NonNull public final ImageView backIcon;

    @NonNull public final ImageView searchIcon;

    @NonNull public final ImageView scanIcon;

    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final TextView searchText;

    /**
     * Wraps a ViewStub. Its inflated view and binding exist only after inflation.
     */
    @NonNull public final ViewStubProxy contentStub;

    /**
     * Arguments must follow the declared parameter order. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public SearchBarStubBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEdit, ImageView backIcon, ImageView searchIcon, ImageView scanIcon, RelativeLayout rootLayout, TextView searchText
            , ViewStubProxy contentStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.scanIcon = scanIcon;
        this.rootLayout = rootLayout;
        this.searchText = searchText;
        this.contentStub = contentStub;
    }

}
