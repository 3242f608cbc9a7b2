package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.user.res.LayoutIds;

/**
 * Data binding of the header of one's own home page (user_my_home_motion_header): the same views,
 * ids and slots as another user's header, so it binds as that header does.
 */
public class UserMyHomeMotionHeaderBinding extends UserHomeMotionHeaderBindingImpl {

    public UserMyHomeMotionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static UserMyHomeMotionHeaderBinding bind(@NonNull View view) {
        return (UserMyHomeMotionHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.user_my_home_motion_header);
    }
}
