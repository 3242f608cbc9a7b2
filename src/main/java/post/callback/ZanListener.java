/*
 * Single callback through which a changed ZanEvent is delivered.
 */
package post.callback;

import com.welvodor.calvovan.base.bridge.event.ZanEvent;

public interface ZanListener {

    void onZanChanged(ZanEvent zanEvent);

}
