/*
 * Gives typed access to the calendar icon and calendar text of a hot-post header view. bind looks
 * up both children by id and returns a binding over the given view, or throws naming the first
 * missing id. inflate adds the layout to a parent and binds the parent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import community.res.LayoutIds;
import community.res.ViewIds;

public final class HotPostTopBinding implements ViewBinding {

    @NonNull
    public final View rootView;
    // views
    @NonNull
    public final ImageView calendarIcon;
    @NonNull
    public final TextView calendarText;

    public HotPostTopBinding(
        @NonNull View rootView
        , @NonNull ImageView calendarIcon
        , @NonNull TextView calendarText
    ) {
        this.rootView = rootView;
        this.calendarIcon = calendarIcon;
        this.calendarText = calendarText;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HotPostTopBinding bind(@NonNull View view) {
            int id;
        // The labeled block exits to the error path as soon as a lookup returns null. id is
        // assigned before each lookup, so it always names the view that was not found.
        missingId:{
                id = ViewIds.ivw_calendar;
            ImageView calendarIcon = ViewBindings.findChildViewById(view, id);
            if (calendarIcon == null) {
        break missingId;}
            id = ViewIds.tvw_calendar;
            TextView calendarText = ViewBindings.findChildViewById(view, id);
            if (calendarText == null) {
        break missingId;}
        return new HotPostTopBinding(view, calendarIcon, calendarText
          );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HotPostTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent
    ) {
        Objects.requireNonNull(parent, "parent");
        // This inflate overload attaches the layout to parent and returns parent. bind therefore
        // searches the parent, and rootView becomes the parent, not the inflated layout.
        inflater.inflate(LayoutIds.community_view_hot_post_top, parent);
        return HotPostTopBinding.bind(parent);
    }


}
