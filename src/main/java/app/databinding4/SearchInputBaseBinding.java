package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Holds the search-history screen's views: the search bar and the stub of its content area.
 * Subclasses set each one once in the constructor.
 */
public abstract class SearchInputBaseBinding extends ViewDataBinding {

    @NonNull public final EditText editText;

    @NonNull public final ImageView backIcon;

    @NonNull public final ImageView scanIcon;

    @NonNull public final ImageView searchIcon;

    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final TextView searchText;

    @NonNull public final ViewStubProxy stubLayout;

    /**
     * rootLayout is the layout root, slot 0 in SearchBarBinding2.
     */
    public SearchInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, ImageView backIcon, ImageView scanIcon, ImageView searchIcon, RelativeLayout rootLayout, TextView searchText
            , ViewStubProxy stubLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.backIcon = backIcon;
        this.scanIcon = scanIcon;
        this.searchIcon = searchIcon;
        this.rootLayout = rootLayout;
        this.searchText = searchText;
        this.stubLayout = stubLayout;
    }

}
