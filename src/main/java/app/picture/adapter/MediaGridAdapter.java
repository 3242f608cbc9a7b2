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

/**
 * With showCamera on, position 0 is the camera cell and media indices shift by one: 10 medias give
 * 11 items, and position 5 shows medias[4].
 */
public class MediaGridAdapter extends RecyclerView.Adapter<com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder> {
    public ArrayList<LocalMedia> medias = new ArrayList<>();
    public boolean showCamera;
    public final Context context;
    public ItemEventListener itemClickListener;
    public final PictureSelectionConfig selectionConfig;

    public MediaGridAdapter(Context context, PictureSelectionConfig selectionConfig) {
        this.selectionConfig = selectionConfig;
        this.context = context;
    }

    public interface ItemEventListener {
        void onCameraClick();

        void onItemClick(View v, int position, LocalMedia media);

        int onItemLongClick(View v, int position, LocalMedia media);

        void onItemSelect(View v, int position);
    }

    /**
     * Counts media only; the camera cell is ignored.
     */
    public boolean isEmpty() {
        return medias.size() == 0;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /**
     * Does not notify. Refresh the adapter after changing this, or item counts and positions
     * disagree.
     */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMedias(ArrayList<LocalMedia> medias) {
        // A null list is ignored; any other list is kept by reference, not copied.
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
        // Type 1 is the camera cell, 3 uses the video layout, 4 the audio layout and 2 the image
        // layout.
        if (showCamera && position == 0) {
            return 1;
        } else {
            int index = showCamera ? position - 1 : position;
            String mimeType = medias.get(index).getMimeType();
            if (PictureMimeType.isHasVideo(mimeType)) {
                return 3;
            } else if (PictureMimeType.isHasAudio(mimeType)) {
                return 4;
            } else {
                return 2;
            }
        }
    }


    /**
     * A custom layout id of 0 means none is configured, so the built-in layout is used.
     */
    public final int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.ps_item_grid_camera;
        } else if (viewType == 3) {
            int customVideoLayoutId =
                    com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(context, 4);
            return customVideoLayoutId == 0 ? R.layout.ps_item_grid_video : customVideoLayoutId;
        } else if (viewType == 4) {
            int customAudioLayoutId =
                    com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(context, 5);
            return customAudioLayoutId == 0 ? R.layout.ps_item_grid_audio : customAudioLayoutId;
        } else {
            int customImageLayoutId =
                    com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(context, 3);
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
        if (viewType == 1) {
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
            // Subtracts the camera cell so the holder receives the index into medias.
            int p = showCamera ? position - 1 : position;
            holder.bindData(medias.get(p), p);
            holder.setOnItemClickListener(itemClickListener);
        }
    }


    @Override
    public int getItemCount() {
        return showCamera ? medias.size() + 1 : medias.size();
    }

}
