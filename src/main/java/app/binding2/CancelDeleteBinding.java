/*
 * Abstract data-binding base for a screen with a toolbar, a RelativeLayout container, a StatusView
 * and three TextViews. It holds only the view references and passes the binding component, root
 * view and local field count to ViewDataBinding. A subclass supplies the views and the rebind
 * logic.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class CancelDeleteBinding extends ViewDataBinding {
    @NonNull
    public final HouseToolbar toolbar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView cancelTipsText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView retainText;

    public CancelDeleteBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            HouseToolbar toolbar,
            RelativeLayout container,
            StatusView statusView,
            TextView cancelTipsText,
            TextView deleteText,
            TextView retainText
    ) {
        // ViewDataBinding is initialised before the view fields are assigned. localFieldCount
        // sizes its table of observed fields.
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.statusView = statusView;
        this.cancelTipsText = cancelTipsText;
        this.deleteText = deleteText;
        this.retainText = retainText;
    }
}
