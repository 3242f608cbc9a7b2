/*
 * Declares the data-binding class for the user's home header. It holds the collapsible toolbar,
 * avatar, level and VIP icons, coin level and medal views, and the nickname, signature and follow,
 * fan and like count texts. A concrete subclass passes the found views to the constructor, which
 * only stores them. The static methods route an existing view through the data-binding library
 * using the header's layout id.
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

import app.user.res.LayoutIds;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;
import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.image.CoinLevelView;
import com.welvodor.calvovan.base.widget.recyclerview.MedalListView;

public abstract class MyHomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final CoinLevelView coinLevel;

    @NonNull
    public final TextView fansCount;

    @NonNull
    public final TextView followCount;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View header;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final LinearLayout medalLayout;

    @NonNull
    public final MedalListView medals;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView signature;

    @NonNull
    public final CollapsibleToolbar toolbar;

    @NonNull
    public final ImageView vipIcon;

    /**
     * The parameter order differs from the field order above, running from toolbar first to
     * likeCount last. Because five TextView parameters sit together, swapping two of them still
     * compiles but stores the texts in the wrong fields.
     */
    public MyHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CollapsibleToolbar toolbar, CoinLevelView coinLevel, View header,
                               AvatarView avatar, ImageView levelIcon, ImageView vipIcon,
                               MedalListView medals, LinearLayout medalLayout, TextView nickName,
                               TextView signature, TextView followCount, TextView fansCount,
                               TextView likeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.coinLevel = coinLevel;
        this.header = header;
        this.avatar = avatar;
        this.levelIcon = levelIcon;
        this.vipIcon = vipIcon;
        this.medals = medals;
        this.medalLayout = medalLayout;
        this.nickName = nickName;
        this.signature = signature;
        this.followCount = followCount;
        this.fansCount = fansCount;
        this.likeCount = likeCount;
    }

    public static MyHomeHeaderBinding bindView(@NonNull View view) {
        // Passes the library's default component, so callers need only the view.
        return MyHomeHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding goes through user_my_home_motion_header; the cast expects the library to return
        // a MyHomeHeaderBinding for that layout.
        return (MyHomeHeaderBinding)bind(component, view, LayoutIds.user_my_home_motion_header);
    }
}
