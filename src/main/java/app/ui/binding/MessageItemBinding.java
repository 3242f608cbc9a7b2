/*
 * Holds the message icon and the red-dot view of a data-bound message item, passing the binding
 * component, root and local field count to ViewDataBinding and keeping both views as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.textview.MessageRedDotView;

public abstract class MessageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final MessageRedDotView redDotView;

    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView messageIcon, MessageRedDotView redDotView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageIcon = messageIcon;
        this.redDotView = redDotView;
    }
}
