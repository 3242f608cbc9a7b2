// Stand-in for RickText's SpanUrlCallBack (library not served here): a tap on a phone number or a link in a RichTextView.
package com.shuyu.textutillib.listener;

import android.view.View;

public interface SpanUrlCallBack {

    void phone(View view, String phone);

    void url(View view, String url);
}
