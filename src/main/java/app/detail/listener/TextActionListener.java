package app.detail.listener;

import android.view.View;

/**
 * A tap on a text tab; content is the tab's id and position its index.
 */
public interface TextActionListener {

    void onTextItemClick(View view, String content, int position);
}
