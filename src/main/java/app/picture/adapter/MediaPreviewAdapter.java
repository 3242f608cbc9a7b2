/*
 * Backs the full-screen media preview pager, one page per LocalMedia, typed video, audio or image
 * by MIME type. onBindViewHolder records each bound holder in the holders map under its position.
 * isPlaying, updateScaleType, showStatus and stopPlayback all look up holders there. Attach and
 * detach events are passed through to the holder. releaseAll walks the same map, so it reaches
 * every holder recorded since the adapter was created.
 */
package app.picture.adapter;

import com.luck.picture.lib.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.config.PictureMimeType;

import java.util.LinkedHashMap;
import java.util.List;

public class MediaPreviewAdapter extends RecyclerView.Adapter<com.luck.picture.lib.adapter.holder.BasePreviewHolder> {
    /**
     * Null until setMedias runs. getItemCount treats null as zero items, but getMedia and
     * getItemViewType read the list directly.
     */
    public List<LocalMedia> medias;
    /**
     * Insertion-ordered map from position to the holder last bound there. Entries are added or
     * overwritten here and never removed, so a holder that RecyclerView reuses stays listed under
     * each position it has filled.
     */
    public final LinkedHashMap<Integer, com.luck.picture.lib.adapter.holder.BasePreviewHolder> holders = new LinkedHashMap<>();
    public com.luck.picture.lib.adapter.holder.BasePreviewHolder.OnPreviewEventListener previewListener;

    /**
     * 释放资源
     */
    public void releaseAll() {
        // Calls release() on every holder still in the map, including ones no longer attached.
        for (Integer position : holders.keySet()) {
            com.luck.picture.lib.adapter.holder.BasePreviewHolder holder = holders.get(position);
            if (holder != null) {
                holder.release();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 uses the video layout, 3 the audio layout and 1 the image layout; InjectResourceSource.getLayoutResource
        // returning 0 selects the built-in layout.
        if (PictureMimeType.isHasVideo(medias.get(position).getMimeType())) {
            return com.luck.picture.lib.adapter.holder.BasePreviewHolder.ADAPTER_TYPE_VIDEO;
        } else {
            if (PictureMimeType.isHasAudio(medias.get(position).getMimeType())) {
                return com.luck.picture.lib.adapter.holder.BasePreviewHolder.ADAPTER_TYPE_AUDIO;
            }
            return com.luck.picture.lib.adapter.holder.BasePreviewHolder.ADAPTER_TYPE_IMAGE;
        }
    }

    @Override
    @NonNull
    public com.luck.picture.lib.adapter.holder.BasePreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A custom layout id of 0 means none is registered, so the library's ps_preview_* layout
        // for that type is used.
        if (viewType == com.luck.picture.lib.adapter.holder.BasePreviewHolder.ADAPTER_TYPE_VIDEO) {
            int customVideoLayoutId =
                    com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(parent.getContext(), com.luck.picture.lib.config.InjectResourceSource.PREVIEW_ITEM_VIDEO_LAYOUT_RESOURCE);
            return com.luck.picture.lib.adapter.holder.BasePreviewHolder.generate(parent, viewType,
                    customVideoLayoutId == 0 ? R.layout.ps_preview_video : customVideoLayoutId);
        } else if (viewType == com.luck.picture.lib.adapter.holder.BasePreviewHolder.ADAPTER_TYPE_AUDIO) {
            int customAudioLayoutId =
                    com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(parent.getContext(), com.luck.picture.lib.config.InjectResourceSource.PREVIEW_ITEM_AUDIO_LAYOUT_RESOURCE);
            return com.luck.picture.lib.adapter.holder.BasePreviewHolder.generate(parent, viewType,
                    customAudioLayoutId == 0 ? R.layout.ps_preview_audio : customAudioLayoutId);
        } else {
            int customImageLayoutId =
                    com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(parent.getContext(), com.luck.picture.lib.config.InjectResourceSource.PREVIEW_ITEM_IMAGE_LAYOUT_RESOURCE);
            return com.luck.picture.lib.adapter.holder.BasePreviewHolder.generate(parent, viewType,
                    customImageLayoutId == 0 ? R.layout.ps_preview_image : customImageLayoutId);
        }
    }

    /**
     * 获取预览的媒体资源
     */
    public LocalMedia getMedia(int position) {
        // An out-of-range position returns null instead of throwing, for example -1 or size() on a
        // list of three.
        if (position < 0 || position >= medias.size()) {
            return null;
        }
        return medias.get(position);
    }

    /**
     * 获取预览的位置
     */
    public int indexOf(LocalMedia media) {
        // Matches on getId() with == and returns -1 when there is no match; a null media throws
        // NullPointerException.
        for (int i = 0; i < medias.size(); i++) {
            LocalMedia media1 = medias.get(i);
            if (media.getId() == media1.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 是否正在播放视频或音频
     */
    public boolean isPlaying(int position) {
        // A position with no recorded holder counts as not playing.
        com.luck.picture.lib.adapter.holder.BasePreviewHolder holder = getHolder(position);
        return holder != null && holder.isPlaying();
    }

    @Override
    public void onBindViewHolder(@NonNull com.luck.picture.lib.adapter.holder.BasePreviewHolder holder, int position) {
        // The listener and map entry are set before bindData, so callbacks fired while binding
        // already reach previewListener and can find this holder through getHolder.
        holder.setOnPreviewEventListener(previewListener);
        LocalMedia media = getMedia(position);
        // Overwrites any holder previously recorded at this position.
        holders.put(position, holder);
        holder.bindData(media, position);
    }

    @Override
    public int getItemCount() {
        return medias != null ? medias.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull com.luck.picture.lib.adapter.holder.BasePreviewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Forwards the event so the holder can react as its page comes on screen; the detach case
        // below mirrors this.
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull com.luck.picture.lib.adapter.holder.BasePreviewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

    public void setMedias(List<LocalMedia> medias) {
        // Stores the caller's list without copying and sends no notify call; the caller must
        // refresh the pager.
        this.medias = medias;
    }

    public void updateScaleType(int position) {
        com.luck.picture.lib.adapter.holder.BasePreviewHolder holder = getHolder(position);
        if (holder != null) {
            LocalMedia media = getMedia(position);
            // Only the case where both sizes are unknown uses FIT_CENTER. A 1080×0 item has one
            // known side, so it still gets CENTER_CROP.
            if (media.getWidth() == 0 && media.getHeight() == 0) {
                holder.coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                holder.coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    /**
     * 展示正在播放的按钮状态(点击已停止播放,重新开始播放状态)
     */
    public void showStatus(int position) {
        com.luck.picture.lib.adapter.holder.BasePreviewHolder holder = getHolder(position);
        // Only PreviewVideoHolder holders react, and ivPlayButton is made visible only while isPlaying() reports false.
        if (holder instanceof com.luck.picture.lib.adapter.holder.PreviewVideoHolder) {
            com.luck.picture.lib.adapter.holder.PreviewVideoHolder videoPrevHolder = (com.luck.picture.lib.adapter.holder.PreviewVideoHolder) holder;
            if (!videoPrevHolder.isPlaying()) {
                videoPrevHolder.ivPlayButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback(int position) {
        com.luck.picture.lib.adapter.holder.BasePreviewHolder holder = getHolder(position);
        // Holders that are not PreviewVideoHolder are left alone, so audio pages are not paused
        // here.
        if (holder instanceof com.luck.picture.lib.adapter.holder.PreviewVideoHolder) {
            ((com.luck.picture.lib.adapter.holder.PreviewVideoHolder) holder).onPause();
        }
    }

    public void setOnPreviewEventListener(com.luck.picture.lib.adapter.holder.BasePreviewHolder.OnPreviewEventListener previewListener) {
        this.previewListener = previewListener;
    }

    /**
     * Returns null for a position never bound, and may return a holder that has since been rebound
     * elsewhere.
     */
    public com.luck.picture.lib.adapter.holder.BasePreviewHolder getHolder(int position) {
        return holders.get(position);
    }
}
