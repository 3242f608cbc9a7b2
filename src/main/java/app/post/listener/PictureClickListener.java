package app.post.listener;

import android.view.View;

import java.util.ArrayList;

// 图片点击回调
public interface PictureClickListener {

    // 图片项点击回调
    void onImageItemClick(View view, ArrayList<String> imgList, int position);
}
