// Stand-in for RickText's OnEditTextUtilJumpListener (library not served here): the user typed @ or # in a RichEditText, so a picker may open.
package com.shuyu.textutillib.listener;

public interface OnEditTextUtilJumpListener {

    void notifyAt();

    void notifyTopic();
}
