/*
 * Binds a LinearLayout root that holds a single ShieldSwitch. bind looks the switch up by id under
 * the root and returns a binding holding both, or throws a NullPointerException naming the id when
 * the switch is absent.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;
import com.welvodor.calvovan.base.widget.check.ShieldSwitch;

public final class NotificationSwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShieldSwitch notificationSwitch;

    public NotificationSwitchBinding(@NonNull LinearLayout rootView,
            @NonNull ShieldSwitch notificationSwitch) {
        this.rootView = rootView;
        this.notificationSwitch = notificationSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSwitchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.user_sw_notification;
            ShieldSwitch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitch == null) {
                break missingId;
            }

            // The root is cast unchecked to LinearLayout, so any other root type fails here with
            // ClassCastException.
            return new NotificationSwitchBinding((LinearLayout) rootView, notificationSwitch);
        }
        // Only reached when the single lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
