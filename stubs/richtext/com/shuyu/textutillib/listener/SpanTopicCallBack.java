// Stand-in for RickText's SpanTopicCallBack (library not served here): a tap on a #topic# in a RichTextView.
package com.shuyu.textutillib.listener;

import android.view.View;

import com.shuyu.textutillib.model.HashTagTopicModel;

public interface SpanTopicCallBack {

    void onClick(View view, HashTagTopicModel topic);
}
