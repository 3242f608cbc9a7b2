package app.picture.adapter;

import ak.i_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import gk.d_2;

import java.util.LinkedHashMap;
import java.util.List;

public class MediaPreviewAdapter extends RecyclerView.Adapter<ck.b> {
    public List<LocalMedia> medias;
    /**
     * Holds the last holder bound at each position, in first-bind order. Entries are added in
     * onBindViewHolder and never removed here.
     */
    public final LinkedHashMap<Integer, ck.b> holders = new LinkedHashMap<>();
    public ck.b.a previewListener;

    /**
     * 释放资源
     */
    public void releaseAll() {
        // Calls k() on every holder still in the map, including ones no longer attached.
        for (Integer position : holders.keySet()) {
            ck.b holder = holders.get(position);
            if (holder != null) {
                holder.k();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 uses the video layout, 3 the audio layout and 1 the image layout; gk.b.a
        // returning 0 selects the built-in layout.
        if (d_2.i(medias.get(position).a1())) {
            return 2;
        } else {
            if (d_2.d(medias.get(position).a1())) {
                return 3;
            }
            return 1;
        }
    }

    @Override
    @NonNull
    public ck.b onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            int customVideoLayoutId =
                    gk.b.a(parent.getContext(), 8);
            return ck.b.c(parent, viewType,
                    customVideoLayoutId == 0 ? i_2.ps_preview_video : customVideoLayoutId);
        } else if (viewType == 3) {
            int customAudioLayoutId =
                    gk.b.a(parent.getContext(), 10);
            return ck.b.c(parent, viewType,
                    customAudioLayoutId == 0 ? i_2.ps_preview_audio : customAudioLayoutId);
        } else {
            int customImageLayoutId =
                    gk.b.a(parent.getContext(), 7);
            return ck.b.c(parent, viewType,
                    customImageLayoutId == 0 ? i_2.ps_preview_image : customImageLayoutId);
        }
    }

    /**
     * 获取预览的媒体资源
     */
    public LocalMedia getMedia(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position < 0 || position >= medias.size()) {
            return null;
        }
        return medias.get(position);
    }

    /**
     * 获取预览的位置
     */
    public int indexOf(LocalMedia media) {
        // Matches on Z0() with == and returns -1 when there is no match; a null media throws
        // NullPointerException.
        for (int i = 0; i < medias.size(); i++) {
            LocalMedia media1 = medias.get(i);
            if (media.Z0() == media1.Z0()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 是否正在播放视频或音频
     */
    public boolean isPlaying(int position) {
        ck.b holder = getHolder(position);
        return holder != null && holder.e();
    }

    @Override
    public void onBindViewHolder(@NonNull ck.b holder, int position) {
        holder.setOnPreviewEventListener(previewListener);
        LocalMedia media = getMedia(position);
        holders.put(position, holder);
        holder.a(media, position);
    }

    @Override
    public int getItemCount() {
        // Tolerates medias being null before setMedias is called; the other methods assume it is
        // set.
        return medias != null ? medias.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ck.b holder) {
        super.onViewAttachedToWindow(holder);
        holder.i();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ck.b holder) {
        super.onViewDetachedFromWindow(holder);
        holder.j();
    }

    public void setMedias(List<LocalMedia> medias) {
        // Keeps the caller's list by reference and does not notify.
        this.medias = medias;
    }

    public void updateScaleType(int position) {
        ck.b holder = getHolder(position);
        if (holder != null) {
            LocalMedia media = getMedia(position);
            // When both dimensions are 0, FIT_CENTER is used; any nonzero dimension selects
            // CENTER_CROP.
            if (media.getWidth() == 0 && media.getHeight() == 0) {
                holder.f.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                holder.f.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    /**
     * 展示正在播放的按钮状态(点击已停止播放,重新开始播放状态)
     */
    public void showStatus(int position) {
        ck.b holder = getHolder(position);
        // Only ck.i_2 holders react, and h is made visible only while e() reports false.
        if (holder instanceof ck.i_2) {
            ck.i_2 videoPrevHolder = (ck.i_2) holder;
            if (!videoPrevHolder.e()) {
                videoPrevHolder.h.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback(int position) {
        ck.b holder = getHolder(position);
        if (holder instanceof ck.i_2) {
            ((ck.i_2) holder).w();
        }
    }

    public void setOnPreviewEventListener(ck.b.a previewListener) {
        this.previewListener = previewListener;
    }

    public ck.b getHolder(int position) {
        return holders.get(position);
    }
}
