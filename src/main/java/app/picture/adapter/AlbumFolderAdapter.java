package app.picture.adapter;

import ak.g_2;
import ak.h_2;
import ak.i_2;
import ak.k_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.style.AlbumWindowStyle;

import gk.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists album folders. folders stays null until setFolders is called, and getItemCount
 * dereferences it, so set the list before attaching the adapter.
 */
public class AlbumFolderAdapter extends RecyclerView.Adapter<AlbumFolderAdapter.FolderViewHolder> {

    public List<LocalMediaFolder> folders;
    public mk.a albumWidget;

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A value of 0 means no custom layout is configured, which selects ps_album_folder_item.
        int customLayoutId = gk.b.a(parent.getContext(), 6);

        FolderViewHolder viewHolder =  new FolderViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(
                                customLayoutId == 0 ? i_2.ps_album_folder_item : customLayoutId,
                                parent,
                                false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final LocalMediaFolder folder = folders.get(position);
        String folderName = folder.g();
        int imageNum = folder.h();
        String imagePath = folder.e();
        // INVISIBLE rather than GONE keeps the tag's space, so names stay aligned whether or not
        // the tag shows.
        holder.selectTag.setVisibility(folder.j()
                ? View.VISIBLE : View.INVISIBLE);
        LocalMediaFolder currentFolder = qk.a.k();
        // With no current folder nothing is highlighted; otherwise rows are matched on b().
        boolean isSelected = currentFolder != null && folder.b() == currentFolder.b();
        holder.itemView.setSelected(isSelected);
        // Folders passing d_2.d get the audio placeholder; others are loaded only when
        // PictureSelectionConfig.R0 is set.
        if (d_2.d(folder.f())) {
            holder.firstImage.setImageResource(g_2.ps_audio_placeholder);
        } else {
            if (PictureSelectionConfig.R0 != null) {
                PictureSelectionConfig.R0.d(holder.itemView.getContext(), imagePath,
                        holder.firstImage);
            }
        }
        Context context = holder.itemView.getContext();
        holder.folderName.setText(context.getString(k_2.ps_camera_roll_num, folderName, imageNum));
        // position is captured at bind time, so rows must be rebound after the list is reordered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Clicks made before setOnIBridgeAlbumWidget is called are ignored.
                if (albumWidget == null) {
                    return;
                }
                albumWidget.a(position, folder);
            }
        });

    }


    @Override
    public int getItemCount() {
        return folders.size();
    }

    public void setFolders(List<LocalMediaFolder> folders) {
        // Copies the list, so later changes to the caller's list don't reach the adapter. It does
        // not notify, and a null list throws NullPointerException.
        this.folders = new ArrayList<>(folders);
    }


    public List<LocalMediaFolder> getFolders() {
        return folders == null ? new ArrayList<LocalMediaFolder>() : folders;
    }

    public void setOnIBridgeAlbumWidget(mk.a albumWidget) {
        this.albumWidget = albumWidget;
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView firstImage;
        public TextView folderName;
        public TextView selectTag;

        public FolderViewHolder(View itemView) {
            super(itemView);
            firstImage = (ImageView) itemView.findViewById(h_2.first_image);
            folderName = (TextView) itemView.findViewById(h_2.tv_folder_name);
            selectTag = (TextView) itemView.findViewById(h_2.tv_select_tag);
            // 设置样式
            AlbumWindowStyle style = PictureSelectionConfig.a1.a();
            int backgroundResId = style.b();
            if (backgroundResId != 0) {
                itemView.setBackgroundResource(backgroundResId);
            }
            int selectTagBgResId = style.c();
            if (selectTagBgResId != 0) {
                selectTag.setBackgroundResource(selectTagBgResId);
            }
            int textColor = style.d();
            if (textColor != 0) {
                folderName.setTextColor(textColor);
            }
            int textSize = style.e();
            if (textSize > 0) {
                folderName.setTextSize(textSize);
            }
        }
    }
}
