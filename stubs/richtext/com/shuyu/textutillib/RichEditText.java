// Stand-in for RickText's RichEditText (library not served here): an editor that inserts @users and #topics#, colours them, and keeps the lists of those still in its text.
package com.shuyu.textutillib;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.AtUserModel;
import com.shuyu.textutillib.model.HashTagTopicModel;

import java.util.ArrayList;
import java.util.List;

public class RichEditText extends MentionEditText {

    /** Hears when the @users or #topics# in the text change. */
    public interface SpecialTextDataObserver {
        void onTopicListChanged(List<HashTagTopicModel> topics);

        void onAtUserListChanged(List<AtUserModel> users);
    }

    private List<AtUserModel> userList = new ArrayList<>();
    private List<HashTagTopicModel> topicList = new ArrayList<>();
    private List<AtUserModel> reportedUsers = new ArrayList<>();
    private List<HashTagTopicModel> reportedTopics = new ArrayList<>();
    private int colorAtUser = Color.BLUE;
    private int colorTopic = Color.BLUE;
    private SpecialTextDataObserver observer;
    private OnEditTextUtilJumpListener jumpListener;

    /** The name of an @user without its @ and its closing tab or space. */
    public static String formatAtUserName(String name) {
        return name.replace("@", "").replace("\t", "").trim();
    }

    /** The name of a #topic# without its #s. */
    public static String formatTopicName(String name) {
        return name.replace("#", "").trim();
    }

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (jumpListener != null && count == 1) {
                    char typed = s.charAt(start);
                    if (typed == '@') {
                        jumpListener.notifyAt();
                    } else if (typed == '#') {
                        jumpListener.notifyTopic();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                syncLists(s.toString());
                colour(s);
            }
        });
    }

    public List<AtUserModel> getUserList() {
        return userList;
    }

    public List<HashTagTopicModel> getTopicList() {
        return topicList;
    }

    public void setColorAtUser(String color) {
        colorAtUser = Color.parseColor(color);
        colour(getText());
    }

    public void setColorTopic(String color) {
        colorTopic = Color.parseColor(color);
        colour(getText());
    }

    public void setSpecialTextDataObserver(SpecialTextDataObserver observer) {
        this.observer = observer;
    }

    public void setEditTextAtUtilJumpListener(OnEditTextUtilJumpListener listener) {
        this.jumpListener = listener;
    }

    /** Shows content with the given @users and #topics#, the cursor at its end. */
    public void resolveInsertText(String content, List<AtUserModel> users, List<HashTagTopicModel> topics) {
        userList = new ArrayList<>(users);
        topicList = new ArrayList<>(topics);
        reportedUsers = userList;
        reportedTopics = topicList;
        OnEditTextUtilJumpListener listener = jumpListener;
        jumpListener = null;
        setText(content);
        jumpListener = listener;
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    /** Inserts "@name" and a closing tab at the cursor, joining an @ typed just before it. */
    public void resolveAtResult(AtUserModel user) {
        userList = new ArrayList<>(userList);
        userList.add(user);
        insertAtCursor('@', formatAtUserName(user.getUserName()) + "\t");
    }

    /** Inserts "#name#" at the cursor, joining a # typed just before it. */
    public void resolveTopicResult(HashTagTopicModel topic) {
        topicList = new ArrayList<>(topicList);
        topicList.add(topic);
        insertAtCursor('#', formatTopicName(topic.getTopicName()) + "#");
    }

    /** An @user as the text shows it; the model's name may carry its @ already (a new mention) or not (a stored one). */
    static String atText(AtUserModel user) {
        return "@" + formatAtUserName(user.getUserName());
    }

    /** A #topic# as the text shows it; the model's name may carry its #s already or not. */
    static String topicText(HashTagTopicModel topic) {
        return "#" + formatTopicName(topic.getTopicName()) + "#";
    }

    private void insertAtCursor(char mark, String rest) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int cursor = Math.max(getSelectionEnd(), 0);
        String insert = cursor > 0 && text.charAt(cursor - 1) == mark ? rest : mark + rest;
        OnEditTextUtilJumpListener listener = jumpListener;
        jumpListener = null;
        text.insert(cursor, insert);
        jumpListener = listener;
    }

    /** The users of the list whose @name is in text. */
    public List<AtUserModel> getRealUserList(List<AtUserModel> users, String text) {
        List<AtUserModel> real = new ArrayList<>();
        for (AtUserModel user : users) {
            if (text.contains(atText(user)) && !real.contains(user)) {
                real.add(user);
            }
        }
        return real;
    }

    /** The topics of the list whose #name# is in text. */
    public List<HashTagTopicModel> getRealTopicList(List<HashTagTopicModel> topics, String text) {
        List<HashTagTopicModel> real = new ArrayList<>();
        for (HashTagTopicModel topic : topics) {
            if (text.contains(topicText(topic)) && !real.contains(topic)) {
                real.add(topic);
            }
        }
        return real;
    }

    private void syncLists(String text) {
        userList = getRealUserList(userList, text);
        topicList = getRealTopicList(topicList, text);
        if (!topicList.equals(reportedTopics)) {
            reportedTopics = topicList;
            if (observer != null) {
                observer.onTopicListChanged(topicList);
            }
        }
        if (!userList.equals(reportedUsers)) {
            reportedUsers = userList;
            if (observer != null) {
                observer.onAtUserListChanged(userList);
            }
        }
    }

    private void colour(Editable text) {
        if (text == null) {
            return;
        }
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        String string = text.toString();
        for (AtUserModel user : userList) {
            mark(text, string, atText(user), colorAtUser);
        }
        for (HashTagTopicModel topic : topicList) {
            mark(text, string, topicText(topic), colorTopic);
        }
    }

    private static void mark(Editable text, String string, String target, int color) {
        for (int i = string.indexOf(target); i >= 0; i = string.indexOf(target, i + target.length())) {
            text.setSpan(new ForegroundColorSpan(color), i, i + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
