/*
 * Feeds the picture selector's media grid, with an optional camera cell at adapter position 0.
 * When showCamera is true every media item moves down one position. getItemViewType,
 * onBindViewHolder and getItemCount all apply that shift, so they must agree on the flag. Each
 * media item is typed video, audio or image by MIME type. BaseRecyclerMediaHolder.generate builds
 * the holder from the layout that getLayoutId chooses, and the listener is passed on to media
 * holders, while the camera cell calls onCameraClick directly.
 */
package app.picture.adapter;

import com.luck.picture.lib.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;

public class MediaGridAdapter extends RecyclerView.Adapter<com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder> {
    /**
     * Starts empty so counts and isEmpty work before setMedias runs. setMedias replaces it with
     * the caller's list itself rather than a copy.
     */
    public ArrayList<LocalMedia> medias = new ArrayList<>();
    /**
     * Changing this flag shifts every media position by one. setShowCamera sends no notify call,
     * so the caller must refresh the grid.
     */
    public boolean showCamera;
    public final Context context;
    public ItemEventListener itemClickListener;
    public final PictureSelectionConfig selectionConfig;

    public MediaGridAdapter(Context context, PictureSelectionConfig selectionConfig) {
        this.selectionConfig = selectionConfig;
        this.context = context;
    }

    /**
     * The adapter itself calls only onCameraClick. The other three callbacks reach media holders
     * through setOnItemClickListener on each holder.
     */
    public interface ItemEventListener {
        void onCameraClick();

        void onItemClick(View v, int position, LocalMedia media);

        int onItemLongClick(View v, int position, LocalMedia media);

        void onItemSelect(View v, int position);
    }

    public boolean isEmpty() {
        // Counts media only, so a grid showing just the camera cell is still empty.
        return medias.size() == 0;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void refreshItem(int position) {
        // Takes an adapter position, so with the camera shown, media index i is refreshed as i +
        // 1.
        notifyItemChanged(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMedias(ArrayList<LocalMedia> medias) {
        if (medias != null) {
            this.medias = medias;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(ItemEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ArrayList<LocalMedia> getMedias() {
        return medias;
    }

    @Override
    public int getItemViewType(int position) {
        // With showCamera true, position 0 is the camera and position 3 reads medias[2]; with it
        // false, position 3 reads medias[3].
        if (showCamera && position == 0) {
            return com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_CAMERA;
        } else {
            int index = showCamera ? position - 1 : position;
            String mimeType = medias.get(index).getMimeType();
            if (PictureMimeType.isHasVideo(mimeType)) {
                return com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_VIDEO;
            } else if (PictureMimeType.isHasAudio(mimeType)) {
                return com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_AUDIO;
            } else {
                return com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_IMAGE;
            }
        }
    }


    /**
     * The camera cell always uses the built-in layout. Video, audio and image cells use a
     * registered custom layout when InjectResourceSource returns a non-zero id, and the library
     * layout otherwise.
     */
    public final int getLayoutId(int viewType) {
        if (viewType == com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_CAMERA) {
            return R.layout.ps_item_grid_camera;
        } else if (viewType == com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_VIDEO) {
            int customVideoLayoutId =
                    com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(context, com.luck.picture.lib.config.InjectResourceSource.MAIN_ITEM_VIDEO_LAYOUT_RESOURCE);
            return customVideoLayoutId == 0 ? R.layout.ps_item_grid_video : customVideoLayoutId;
        } else if (viewType == com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_AUDIO) {
            int customAudioLayoutId =
                    com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(context, com.luck.picture.lib.config.InjectResourceSource.MAIN_ITEM_AUDIO_LAYOUT_RESOURCE);
            return customAudioLayoutId == 0 ? R.layout.ps_item_grid_audio : customAudioLayoutId;
        } else {
            int customImageLayoutId =
                    com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(context, com.luck.picture.lib.config.InjectResourceSource.MAIN_ITEM_IMAGE_LAYOUT_RESOURCE);
            return customImageLayoutId == 0 ? R.layout.ps_item_grid_image : customImageLayoutId;
        }
    }

    @Override
    @NonNull
    public com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder.generate(parent, viewType, getLayoutId(viewType), selectionConfig);
    }

    @Override
    public void onBindViewHolder(com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // The click listener is set again on every bind because recycled camera views keep the
        // previous listener object.
        if (viewType == com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_CAMERA) {
            // 拍照
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickInjector.viewOnClick(this, v);
                    if (itemClickListener != null) {
                        itemClickListener.onCameraClick();
                    }
                }
            });
        } else {
            // The holder receives the media index, not the adapter position, so its callbacks
            // report positions in medias.
            int p = showCamera ? position - 1 : position;
            holder.bindData(medias.get(p), p);
            holder.setOnItemClickListener(itemClickListener);
        }
    }


    @Override
    public int getItemCount() {
        // Five media with the camera shown give six cells; without it, five.
        return showCamera ? medias.size() + 1 : medias.size();
    }

}
