/*
 * Binds AttachmentEntity items the same way as AttachmentAdapter, but each row is a
 * PostDetailCommentAttachVH. convert fills it from the item and passes on the listener given to
 * the constructor.
 */
package postadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.module.post.AttachmentEntity;
import com.welvodor.calvovan.post.base.adapter.PostDetailCommentAttachVH;

import post.callback.AttachmentActionListener;

public class CommentAttachmentAdapter extends BaseMultiItemQuickAdapter<AttachmentEntity, BaseViewHolder> {

    public AttachmentActionListener mCallback;

    public CommentAttachmentAdapter(AttachmentActionListener callback) {
        super(null);
        mCallback = callback;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttachmentEntity item) {
        // This cast only succeeds because onCreateDefViewHolder returns this holder type for every
        // viewType.
        PostDetailCommentAttachVH attachVH = (PostDetailCommentAttachVH) helper;
        attachVH.bind(item);
        // Rebinding the listener each time keeps recycled rows pointing at the current mCallback.
        attachVH.setListener(mCallback);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostDetailCommentAttachVH(parent);
    }
}
