// Stand-in for RickText's SpanAtUserCallBack (library not served here): a tap on an @user in a RichTextView.
package com.shuyu.textutillib.listener;

import android.view.View;

import com.shuyu.textutillib.model.AtUserModel;

public interface SpanAtUserCallBack {

    void onClick(View view, AtUserModel user);
}
