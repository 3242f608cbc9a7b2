/*
 * Abstract base for a data binding holding six views of a post item: a FrameLayout container and
 * five custom widgets for the bottom, circle, content text, head and rank areas. Subclasses
 * resolve the views and hand them in, along with their own observed-field count.
 */
package app.databinding.post;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.post.base.ui.widget.PostItemBottomView;
import com.welvodor.calvovan.post.base.ui.widget.PostItemCicleView;
import com.welvodor.calvovan.post.base.ui.widget.PostItemContentTextView;
import com.welvodor.calvovan.post.base.ui.widget.PostItemHeadView;
import com.welvodor.calvovan.post.base.ui.widget.PostItemRankView;

public abstract class PostItemBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final PostItemBottomView bottomView;

    @NonNull
    public final PostItemCicleView circleView;

    @NonNull
    public final PostItemContentTextView contentView;

    @NonNull
    public final PostItemHeadView headView;

    @NonNull
    public final PostItemRankView rankView;

    public PostItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            FrameLayout container, PostItemBottomView bottomView, PostItemCicleView circleView,
                            PostItemContentTextView contentView, PostItemHeadView headView, PostItemRankView rankView) {
        // The superclass takes the component, root and field count first; the six final fields are
        // then set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bottomView = bottomView;
        this.circleView = circleView;
        this.contentView = contentView;
        this.headView = headView;
        this.rankView = rankView;
    }
}
