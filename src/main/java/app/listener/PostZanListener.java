/*
 * Callbacks from a PostItemBottomView: one for a zan click and one for cancelling it, each given
 * the view, the zanId and a ZanRequestEntity.
 */
package app.listener;

import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.post.base.ui.widget.PostItemBottomView;

public interface PostZanListener {

    void onZanClick(PostItemBottomView view, String zanId, ZanRequestEntity entity);

    void onCancelZanClick(PostItemBottomView view, String zanId, ZanRequestEntity entity);
}
