/*
 * Declares the data-binding type for a profile header: thirteen typed view fields, from a
 * collapsible toolbar to the name, fans, star and post texts and a medal list, are passed in by a
 * subclass constructor and kept final. Both static bind methods hand the view and the header
 * layout id to ViewDataBinding.bind, which builds the concrete binding for that layout, and then
 * cast the result to this type.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;
import com.welvodor.calvovan.base.widget.check.StarCheckText;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.image.CoinLevelView;
import com.welvodor.calvovan.base.widget.recyclerview.MedalListView;

public abstract class UserHomeMotionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CollapsibleToolbar collapsibleToolbar;
    @NonNull
    public final CoinLevelView coinLevelView;
    @NonNull
    public final View divider;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final MedalListView medalListView;
    @NonNull
    public final LinearLayout communityInfoLayout;
    @NonNull
    public final StarCheckText editOrStarText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView postText;
    @NonNull
    public final TextView starText;

    public UserHomeMotionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CollapsibleToolbar collapsibleToolbar, CoinLevelView coinLevelView, View divider, AvatarView avatarView
            , ImageView backIcon, ImageView moreIcon, MedalListView medalListView, LinearLayout communityInfoLayout
            , StarCheckText editOrStarText, TextView fansText, TextView nameText, TextView postText
            , TextView starText) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its set of observed-field
        // listeners from it; UserHomeMotionHeaderBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsibleToolbar = collapsibleToolbar;
        this.coinLevelView = coinLevelView;
        this.divider = divider;
        this.avatarView = avatarView;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.medalListView = medalListView;
        this.communityInfoLayout = communityInfoLayout;
        this.editOrStarText = editOrStarText;
        this.fansText = fansText;
        this.nameText = nameText;
        this.postText = postText;
        this.starText = starText;
    }

    public static UserHomeMotionHeaderBinding bind(@NonNull View view) {
        // Uses whatever DataBindingUtil holds as its default component, which is null unless the
        // app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserHomeMotionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding class to build for the view; its
        // result comes back as ViewDataBinding and is cast to this type.
        return (UserHomeMotionHeaderBinding) ViewDataBinding.bind(component, view, app.user.res.LayoutIds.user_other_home_motion_header);
    }
}
