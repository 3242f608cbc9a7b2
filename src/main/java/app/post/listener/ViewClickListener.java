package app.post.listener;

import android.view.View;

// view点击回调
public interface ViewClickListener {

    // view代理回调
    void onViewClick(View view);
}
