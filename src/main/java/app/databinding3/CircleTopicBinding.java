/*
 * Holds typed references to the views of a collapsing topic header: the toolbar root, a back
 * button, name, read and description text views, and a bottom divider. A subclass supplies them
 * through the constructor, and each is stored once in a public final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;

public abstract class CircleTopicBinding extends ViewDataBinding {

    @NonNull
    public final CollapsibleToolbar toolbar;

    @NonNull
    public final ImageView topicBackButton;

    @NonNull
    public final TextView topicDescView;

    @NonNull
    public final TextView topicNameView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView topicReadView;


    /**
     * Arguments bind by position, and here the description view comes before the name and read
     * views, unlike the field order.
     */
    public CircleTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CollapsibleToolbar toolbar, ImageView topicBackButton, TextView topicDescView,
                              TextView topicNameView, TextView topicReadView, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.topicBackButton = topicBackButton;
        this.topicNameView = topicNameView;
        this.topicReadView = topicReadView;
        this.topicDescView = topicDescView;
        this.bottomDivider = bottomDivider;
    }

}
