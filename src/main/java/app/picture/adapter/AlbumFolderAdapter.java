/*
 * Shows the picture selector's album folders as a list, one row per LocalMediaFolder. setFolders
 * stores a copy of the caller's list, and onBindViewHolder reads each folder's name, item count,
 * cover path and select tag into the row. A row is highlighted when its bucket id equals that of
 * SelectedManager's current folder. Clicks go to the OnAlbumItemClickListener set through
 * setOnIBridgeAlbumWidget. Each new row reads PictureSelectionConfig.selectorStyle, so that static
 * style must be set before the list is laid out.
 */
package app.picture.adapter;

import com.luck.picture.lib.R;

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

import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

public class AlbumFolderAdapter extends RecyclerView.Adapter<AlbumFolderAdapter.FolderViewHolder> {

    /**
     * Stays null until setFolders runs. getFolders substitutes an empty list, but getItemCount and
     * onBindViewHolder read the field directly, so setFolders must come before the adapter is
     * attached.
     */
    public List<LocalMediaFolder> folders;
    /**
     * When null, row clicks are still reported to ViewClickInjector but otherwise ignored.
     */
    public com.luck.picture.lib.interfaces.OnAlbumItemClickListener albumWidget;

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A result of 0 means no custom album item layout is registered, so the library's
        // ps_album_folder_item layout is used instead.
        int customLayoutId = com.luck.picture.lib.config.InjectResourceSource.getLayoutResource(parent.getContext(), com.luck.picture.lib.config.InjectResourceSource.ALBUM_ITEM_LAYOUT_RESOURCE);

        FolderViewHolder viewHolder =  new FolderViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(
                                customLayoutId == 0 ? R.layout.ps_album_folder_item : customLayoutId,
                                parent,
                                false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final LocalMediaFolder folder = folders.get(position);
        String folderName = folder.getFolderName();
        int imageNum = folder.getFolderTotalNum();
        String imagePath = folder.getFirstImagePath();
        // INVISIBLE rather than GONE keeps the tag's space, so row layout does not shift between
        // tagged and untagged folders.
        holder.selectTag.setVisibility(folder.isSelectTag()
                ? View.VISIBLE : View.INVISIBLE);
        LocalMediaFolder currentFolder = com.luck.picture.lib.manager.SelectedManager.getCurrentLocalMediaFolder();
        // With no current folder nothing is highlighted; otherwise rows are matched on getBucketId().
        boolean isSelected = currentFolder != null && folder.getBucketId() == currentFolder.getBucketId();
        holder.itemView.setSelected(isSelected);
        // Folders passing PictureMimeType.isHasAudio get the audio placeholder; others are loaded only when
        // PictureSelectionConfig.imageEngine is set.
        if (PictureMimeType.isHasAudio(folder.getFirstMimeType())) {
            holder.firstImage.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            if (PictureSelectionConfig.imageEngine != null) {
                PictureSelectionConfig.imageEngine.loadAlbumCover(holder.itemView.getContext(), imagePath,
                        holder.firstImage);
            }
        }
        Context context = holder.itemView.getContext();
        // The string resource is formatted with the folder name and its total count as its two
        // arguments.
        holder.folderName.setText(context.getString(R.string.ps_camera_roll_num, folderName, imageNum));
        // The listener captures the position and folder passed to this bind, and those are what
        // onItemClick receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the null check so the tracking SDK sees every click, even with no
                // listener set.
                ViewClickInjector.viewOnClick(this, v);
                if (albumWidget == null) {
                    return;
                }
                albumWidget.onItemClick(position, folder);
            }
        });

    }


    @Override
    public int getItemCount() {
        return folders.size();
    }

    public void setFolders(List<LocalMediaFolder> folders) {
        // Copies into a new list so later changes to the caller's list do not reach the adapter.
        // It sends no notify call, so the caller must refresh the view, and a null argument throws
        // NullPointerException.
        this.folders = new ArrayList<>(folders);
    }


    public List<LocalMediaFolder> getFolders() {
        // Once set, this returns the internal list itself, so edits to it change what the adapter
        // shows.
        return folders == null ? new ArrayList<LocalMediaFolder>() : folders;
    }

    public void setOnIBridgeAlbumWidget(com.luck.picture.lib.interfaces.OnAlbumItemClickListener albumWidget) {
        this.albumWidget = albumWidget;
    }

    /**
     * Looks up the three row views, then applies the album window style. A zero resource or color
     * keeps the layout's default, and a title size is applied only when greater than zero.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView firstImage;
        public TextView folderName;
        public TextView selectTag;

        public FolderViewHolder(View itemView) {
            super(itemView);
            firstImage = itemView.findViewById(R.id.first_image);
            folderName = itemView.findViewById(R.id.tv_folder_name);
            selectTag = itemView.findViewById(R.id.tv_select_tag);
            // 设置样式
            AlbumWindowStyle style = PictureSelectionConfig.selectorStyle.getAlbumWindowStyle();
            int backgroundResId = style.getAlbumAdapterItemBackground();
            if (backgroundResId != 0) {
                itemView.setBackgroundResource(backgroundResId);
            }
            int selectTagBgResId = style.getAlbumAdapterItemSelectStyle();
            if (selectTagBgResId != 0) {
                selectTag.setBackgroundResource(selectTagBgResId);
            }
            int textColor = style.getAlbumAdapterItemTitleColor();
            if (textColor != 0) {
                folderName.setTextColor(textColor);
            }
            int textSize = style.getAlbumAdapterItemTitleSize();
            if (textSize > 0) {
                // TextView.setTextSize(float) takes scaled pixels, so a style size of 14 means
                // 14sp.
                folderName.setTextSize(textSize);
            }
        }
    }
}
