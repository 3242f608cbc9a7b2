/*
 * Callbacks for removing or clicking an attachment, each given the view, list position and
 * AttachmentEntity.
 */
package post.callback;

import android.view.View;

import com.welvodor.calvovan.base.bridge.module.post.AttachmentEntity;

public interface AttachmentActionListener {

    void onAttachmentRemove(View view, int position, AttachmentEntity entity);

    void onAttachmentClick(View view, int position, AttachmentEntity entity);

}
