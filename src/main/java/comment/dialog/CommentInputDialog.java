/*
 * Provides a bottom-anchored comment composer built around a RichEditText that tracks @-mentions
 * and sends text through a TextSendListener. Each edit refreshes the cached text, rewriting every
 * "@"+name registered in atUserMap to its key; insertAtUser and addAtUser grow the mention state,
 * which a successful send clears. The send button checks the trimmed editor content against
 * maxLength and emptiness, hands it to onTextSend, hides the keyboard and dismisses. The dialog
 * also dismisses when the soft keyboard collapses or Back is pressed, and every dismiss resets
 * keyboardHeight and calls the listener's dismiss.
 */
package comment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.welvodor.calvovan.post.detail.ui.activity.PostDetailActivity;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.model.AtUserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import app.res3.Layouts;
import app.res3.ViewIds;

public class CommentInputDialog extends AppCompatDialog {
    private String text;
    private TextSendListener sendListener;
    private RichEditText editor;
    private InputMethodManager inputMethodManager;
    /**
     * Last measured gap between the root view height and the visible frame's bottom; a positive
     * value means the keyboard was showing, which arms the collapse check in the layout listener.
     */
    private int keyboardHeight = 0;
    private Context context;
    /**
     * Character limit applied to the trimmed content on send and to the untrimmed content on Done.
     */
    private int maxLength = 1000;
    /**
     * Each "@" + value in text becomes its key; both are taken literally.
     */
    private Map<String, String> atUserMap = new HashMap<>();
    /**
     * Grows with each insertAtUser call and is cleared only by a successful send.
     */
    private List<AtUserModel> atUsers = new ArrayList<>();


    public CommentInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
        setupWindow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting here keeps a stale positive height from a send or Back dismissal from
        // triggering an immediate dismiss on the first layout pass after reopening.
        keyboardHeight = 0;
        if (sendListener != null) {
            // Reached on every dismissal path: send, Done, Back, keyboard collapse and any outside
            // dismiss or cancel.
            sendListener.dismiss();
        }
    }

    /**
     * 清空输入框
     */
    public void clearInput() {
        if (editor != null) {
            editor.setText(null);
        }
    }

    /**
     * 添加@用户
     */
    public void addAtUser(String atName, String name) {
        // Works on the cached text only, never on the editor, and does nothing when text is null
        // or empty or lacks name. Example: with text "hi @Bob", addAtUser("K", "Bob") maps K to
        // Bob and rewrites text to "hi K"; all earlier entries are reapplied too.
        if (TextUtils.isEmpty(text)) return;
        if (text.contains(name)) {
            atUserMap.put(atName, name);
            Set<String> strings = atUserMap.keySet();
            for (String key : strings) {
                String value = atUserMap.get(key);
                text = text.replace("@" + value, key);
            }
        }
    }

    private void initViews() {
        setContentView(Layouts.comment_input_dialog_layout);
        editor = findViewById(ViewIds.ret_input_message);
        editor.setColorAtUser("#0099F2");
        LinearLayout llGroup = findViewById(ViewIds.ll_group);
        //默认设置输入框获取焦点
        editor.requestFocus();

        // The editor's notifyAt callback needs the context to be a PostDetailActivity, whose
        // mention picker it opens; any other context fails the cast.
        editor.setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
            @Override
            public void notifyAt() {
                ((PostDetailActivity) context).launchMentionPicker();
            }

            @Override
            public void notifyTopic() {

            }
        });

        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty edit leaves text at its previous value, so getInputText can still
                // return the last non-empty content after the field is cleared.
                if (s != null && !s.toString().equals("")) {
                    String content = s.toString();
                    text = content;
                    if (atUserMap == null) return;
                    //存储规格@处理
                    for (String key : atUserMap.keySet()) {
                        String value = atUserMap.get(key);
                        //显示规格@处理
                        text = text.replace("@" + value, key);
                    }
                }
            }
        });

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Button btnSend = findViewById(ViewIds.btn_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (editor == null || editor.getText() == null || editor.getText().toString() == null) {
                    return;
                }
                String content = editor.getText().toString().trim();
                // Checked after trimming, so leading and trailing whitespace does not count toward
                // the limit.
                if (content.length() > maxLength) {
                    Toast toast = Toast.makeText(context, "超过最大字数限制" + maxLength, Toast.LENGTH_LONG);
                    WindowShowInjector.toastShow(toast);
                    toast.show();
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    // Mention state is dropped on every successful send so the next comment starts
                    // with none.
                    atUserMap.clear();
                    atUsers.clear();
                    sendListener.onTextSend(content);
                    inputMethodManager.showSoftInput(editor, InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(editor.getWindowToken(), 0); //强制隐藏键盘
                    // This dismiss also calls the listener's dismiss, after onTextSend has run.
                    dismiss();
                } else {
                    Toast toast = Toast.makeText(getContext(), "请输入文字", Toast.LENGTH_LONG);
                    WindowShowInjector.toastShow(toast);
                    toast.show();
                }
            }
        });
        editor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Done and the null action check the untrimmed length and, when non-empty and
                    // within the limit, only hide the keyboard and dismiss without calling
                    // onTextSend; the event is consumed either way.
                    case EditorInfo.IME_ACTION_DONE:
                    case EditorInfo.IME_NULL:
                        if (editor.getText().length() > maxLength) {
                            Toast toast = Toast.makeText(context, "超过最大字数限制", Toast.LENGTH_LONG);
                            WindowShowInjector.toastShow(toast);
                            toast.show();
                        } else {
                            if (editor.getText().length() > 0) {
                                inputMethodManager.hideSoftInputFromWindow(editor.getWindowToken(), 0);
                                dismiss();
                            } else {
                                Toast toast = Toast.makeText(context, "请输入文字", Toast.LENGTH_LONG);
                                WindowShowInjector.toastShow(toast);
                                toast.show();
                            }
                        }
                        return true;
                    case EditorInfo.IME_ACTION_SEND:
                        // Send goes through the button, so it gets the same trim, length and empty
                        // checks; performClick returns true because a click listener is attached.
                        return btnSend.performClick();
                    default:
                        return false;
                }
            }
        });

        llGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //判断窗口可见区域大小
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //根视图高度与可见区域底部的差值即软键盘高度，键盘收起时关闭弹窗
                int heightDifference = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                //将计算的软键盘高度保存到keyboardHeight中
                if (heightDifference <= 0 && keyboardHeight > 0) {
                    dismiss();
                }
                // Stored after the check so each pass compares against the previous measurement;
                // on the collapse path this overwrites the reset that dismiss just made.
                keyboardHeight = heightDifference;

            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Only the first Back event dismisses here; returning false lets the dialog's
                // default Back handling run as well.
                if (i == KeyEvent.KEYCODE_BACK &&
                        keyEvent.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });


    }

    /**
     * 请求编辑焦点
     */
    public void requestInputFocus() {
        if (editor != null) {
            editor.requestFocus();
        }
    }

    /**
     * 插入@对象
     */
    public void insertAtUser(String name, AtUserModel model) {
        if (editor == null || editor.getText() == null || model == null || editor.getText().toString() == null) {
            return;
        }
        atUsers.add(model);
        // Inserts at the cursor's end position with a tab after the name as separator, then
        // resolves the whole resulting text, not just the inserted part.
        String content = editor.getText().insert(editor.getSelectionEnd(), name + "\t").toString();
        // Every model inserted since the last send is passed each time.
        editor.resolveInsertText(content, atUsers, new ArrayList<>());
    }


    /**
     * 默认提示语
     */
    public void setDefaultHint() {
        if (editor != null) {
            editor.setHint("发表一下你的评论吧~");
        }
    }

    /**
     * 回复@用户
     */
    public void setReplyHint(String name) {
        if (editor == null || TextUtils.isEmpty(name)) return;
        // Produces a hint such as "回复 @Ann"; a null or empty name leaves the current hint in
        // place.
        editor.setHint("回复" + " @" + name);
    }


    /**
     * 配置Window属性
     */
    private void setupWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);//可取消
        // The keyboard shown on focus is what gives the layout listener a positive height to
        // measure before a collapse can dismiss.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    /**
     * 获取输入框内容
     */
    public String getInputText() {
        // Returns the mention-rewritten cache from afterTextChanged or addAtUser, which is null
        // until the first non-empty edit.
        return text;
    }

    public void setOnTextSendListener(TextSendListener sendListener) {
        this.sendListener = sendListener;
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * 发送按钮点击监听
     */
    public interface TextSendListener {
        void onTextSend(String msg);

        /**
         * Called from every dismiss of the dialog, after it has been hidden.
         */
        void dismiss();
    }

}
