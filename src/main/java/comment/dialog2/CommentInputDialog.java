/*
 * Bottom sheet dialog for typing a comment; the constructor builds it from its layout and wires
 * every listener before sizing the window. Each edit copies the field's text into inputText, with
 * every "@name" registered in atUserMap swapped for its key; replaceAtUser registers pairs and
 * insertAtUser adds a chosen user's name and model. The send button trims and length-checks the
 * text, clears the @ state and hands the text to sendListener, then dismisses. Sending, the editor
 * action, the keyboard closing and back all go through dismiss, which hides the keyboard, resets
 * keyboardHeight and notifies sendListener.
 */
package comment.dialog2;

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
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.model.AtUserModel;

import app.tiktok.ids.TiktokLayoutIds;
import app.tiktok.ids.TiktokViewIds;

import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 评论输入评论对话框
 * <p>
 * 依赖于布局文件 tiktok_comment_input_dialog_layout.xml
 */
public class CommentInputDialog extends AppCompatDialog {

  /**
   * onSend is called without a null check while dismiss checks it, so this must be set before a
   * non-empty message is sent.
   */
  public OnTextSendListener sendListener;
  public RichEditText inputEditText;
  /**
   * Pixels between the visible frame bottom and the root view bottom at the last layout; 0 means
   * no keyboard was seen.
   */
  public int keyboardHeight = 0;
  public InputMethodManager inputMethodManager;
  /**
   * The send button compares the trimmed text against this limit, and the editor action compares
   * the untrimmed text.
   */
  public int maxLength = 1000;
  public Context context;
  public OnChooseAtUserListener chooseAtUserListener;
  /**
   * Null until the first edit; after that it is never null, and it is empty when the field is
   * empty.
   */
  public String inputText;
  /**
   * Maps a key to a display name; any "@" plus that name in the text is replaced by its key in
   * inputText. Cleared on send.
   */
  public Map<String, String> atUserMap = new HashMap<>();
  /**
   * Every model inserted since the last send, passed whole to resolveInsertText on each insert.
   */
  public List<AtUserModel> atUserModels = new ArrayList<>();

  public CommentInputDialog(@NonNull Context context, int theme) {
    super(context, theme);
    this.context = context;
    // initView sets the content view and finds every view, so it runs before anything touches
    // inputEditText.
    initView();
    configureWindow();
  }

  /**
   * 初始化视图和事件处理
   */
  public final void initView() {
    setContentView(TiktokLayoutIds.tiktok_comment_input_dialog_layout);
    inputEditText = findViewById(TiktokViewIds.ret_input_message);
    inputEditText.setColorAtUser("#0099F2");//设置评论区 @名称的高亮颜色
    LinearLayout dialogGroup = findViewById(TiktokViewIds.ll_group);
    // Focus goes to the field at once, so the keyboard can open under the SOFT_INPUT_STATE_VISIBLE
    // mode set in configureWindow.
    inputEditText.requestFocus();
    //点击到@
    inputEditText.setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
      @Override
      public void notifyAt() {
        if (chooseAtUserListener != null) {
          chooseAtUserListener.onJumpToAtUser();
        }
      }

      @Override
      public void notifyTopic() {

      }
    });

    //添加文本变化监听
    inputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // When the field becomes empty, inputText is reset to empty text.
        if (s != null && !s.toString().equals("")) {
          String msg = s.toString();
          inputText = msg;
          // Each replacement works on the result of the previous one, so all registered mentions
          // end up swapped.
          if (atUserMap != null) {
            Set<String> keySet = atUserMap.keySet();
            for (String key : keySet) {
              //遍历Map，拿到里面的value进行判断
              String value = atUserMap.get(key);
              // "@" + value is matched and key is inserted as literal text. Example: key "k1",
              // value "Tom" turns "hi @Tom" into "hi k1".
              inputText = inputText.replace("@" + value, key);
            }
          }

        } else {
          inputText = "";
        }
      }
    });
    //获取InputMethodManager，并显示或隐藏输入法键盘
    inputMethodManager = (InputMethodManager) context.getSystemService(
        Context.INPUT_METHOD_SERVICE);
    //点击评论发送
    Button sendMessage = findViewById(TiktokViewIds.btn_send);
    sendMessage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reports the click to the GrowingIO autotrack SDK before the dialog's own handling.
        ViewClickInjector.viewOnClick(this, v);
        if (inputEditText != null) {
          if (inputEditText.getText() == null) {
            return;
          }
          if (inputEditText.getText().toString() == null) {
            return;
          }
          String trimmedMessage = inputEditText.getText().toString().trim();
          // Checked on the trimmed text: with maxLength 1000, 1001 characters left after trimming
          // show a toast and keep the dialog open.
          if (trimmedMessage.length() > maxLength) {
            Toast toast = Toast.makeText(context, "超过最大字数限制" + maxLength, Toast.LENGTH_LONG);
            WindowShowInjector.toastShow(toast);
            toast.show();
            return;
          }
          if (!TextUtils.isEmpty(trimmedMessage)) {
            // Mention state is reset before onSend; the message passed on is the trimmed field
            // text, not inputText.
            atUserMap.clear();//清空已经@的用户
            atUserModels.clear();

            sendListener.onSend(trimmedMessage);
            inputMethodManager.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);
            inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
            // dismiss also calls sendListener.dismiss, so the listener sees onSend and then
            // dismiss.
            dismiss();
          } else {
            Toast toast = Toast.makeText(
                CommentInputDialog.this.getContext(), "请输入文字", Toast.LENGTH_LONG);
            WindowShowInjector.toastShow(toast);
            toast.show();
          }
        }
      }
    });

    //发表评论
    inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // DONE and IME_NULL (e.g. an Enter key event) only close the dialog on non-empty text and
        // never call onSend. Length here counts untrimmed characters, so a message of only spaces
        // also closes it.
        switch (actionId) {
          case EditorInfo.IME_ACTION_DONE:
          case EditorInfo.IME_NULL:
            if (inputEditText.getText().length() > maxLength) {
              Toast toast = Toast.makeText(context, "超过最大字数限制", Toast.LENGTH_LONG);
              WindowShowInjector.toastShow(toast);
              toast.show();
              return true;
            }
            if (inputEditText.getText().length() > 0) {
              inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
              dismiss();
            } else {
              Toast toast = Toast.makeText(context, "请输入文字", Toast.LENGTH_LONG);
              WindowShowInjector.toastShow(toast);
              toast.show();
            }
            return true;
          // The send action goes through the same path as the send button.
          case EditorInfo.IME_ACTION_SEND:
            sendMessage.performClick();
            return true;
        }
        return false;
      }
    });

    //检测键盘高度变化，关闭dialog
    dialogGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top,
                                 int right, int bottom, int oldLeft,
                                 int oldTop, int oldRight, int oldBottom) {
        // Keyboard height is the root view height minus the visible frame bottom: a 2000-pixel
        // root with the visible frame ending at 1200 gives 800.
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int newKeyboardHeight = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
        // 键盘打开后关闭评论框。其他时候的关闭不予理会。
        if (newKeyboardHeight <= 0 && keyboardHeight > 0) {
          dismiss();
        }
        keyboardHeight = newKeyboardHeight;
      }
    });
    setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only the first, non-repeated back press dismisses. It is consumed so the dialog's own
        // back handling does not close it again.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN
            && keyEvent.getRepeatCount() == 0) {
          dismiss();
          return true;
        }
        return false;
      }
    });
  }

  // 设置@的样式
  public void insertAtUser(String showName, AtUserModel atUserModel) {
    // Returns without change if the field, its text or the model is missing; a null showName would
    // insert the text "null".
    if (inputEditText == null
        || inputEditText.getText() == null
        || atUserModel == null
        || inputEditText.getText().toString() == null) {
      return;
    }
    atUserModels.add(atUserModel);
    // Inserts showName and a tab at the selection end. The whole text and every model added so far
    // are then passed on. atUserModels is cleared when a message is sent.
    String todo = inputEditText.getText().insert(inputEditText.getSelectionEnd(),
        showName + "\t").toString();
    inputEditText.resolveInsertText(todo, atUserModels, new ArrayList<>());
  }

  /**
   * 请求获取该评论框的焦点
   */
  public void requestInputFocus() {
    if (inputEditText != null) {
      inputEditText.requestFocus();
    }
  }

  /**
   * 支持@
   */
  public void replaceAtUser(String oldAt, String newAt) {
    // Nothing happens before any text has been typed or after the field is emptied.
    if (TextUtils.isEmpty(inputText)) {
      return;
    }
    // The pair is only stored if newAt already appears in inputText. Example: with inputText "hi
    // @Tom", replaceAtUser("k1", "Tom") stores k1 to Tom and yields "hi k1"; later edits reapply
    // the map to the field's text.
    if (inputText.contains(newAt)) {
      atUserMap.put(oldAt, newAt);
      Set<String> keySet = atUserMap.keySet();
      for (String key : keySet) {
        //遍历Map，拿到里面的value进行判断
        String value = atUserMap.get(key);
        inputText = inputText.replace("@" + value, key);
      }
    }
  }

  /**
   * 获取输入框当前输入内容
   */
  public String getInputText() {
    // May be null before the first edit, and holds keys in place of mentions.
    return inputText;
  }

  /**
   * 删除输入框内的所有文字。
   */
  public void clearText() {
    if (inputEditText != null) {
      // Triggers afterTextChanged with empty text, so inputText becomes ""; atUserMap and
      // atUserModels are kept.
      inputEditText.setText(null);
    }
  }

  /**
   * 输入框设置默认提示语
   */
  public void setDefaultHint() {
    if (inputEditText != null) {
      inputEditText.setHint("发表一下你的评论吧~");
    }
  }

  /**
   * 给定某个评论用户名，回复；输入框提示
   *
   * @param name : 评论的用户名
   */
  public void setReplyHint(String name) {
    if (inputEditText == null || TextUtils.isEmpty(name)) {
      return;
    }
    String hintTxt = "回复 @" + name;
    inputEditText.setHint(hintTxt);
  }

  /**
   * 配置对话框窗口属性
   */
  public final void configureWindow() {
    // Anchors the dialog at the bottom, full screen width and as tall as its content, and asks for
    // the keyboard to show with it.
    getWindow().setGravity(Gravity.BOTTOM);

    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(lp);

    setCancelable(true);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
  }

  @Override
  public void show() {
    super.show();
  }

  @Override
  public void dismiss() {
    // The keyboard is hidden first, while the field is still in the window.
    KeyboardUtils.hideSoftInput(inputEditText);
    super.dismiss();
    // Resetting to 0 means the first layout after a later show, with no keyboard, is not taken as
    // a keyboard closing.
    keyboardHeight = 0;
    // dismiss can run from several paths, and each call notifies the listener again.
    if (sendListener != null) {
      sendListener.dismiss();
    }
  }

  /**
   * Sending messages is a listener event interface
   */
  public interface OnTextSendListener {

    /**
     * send a msg
     *
     * @param msg msg
     */
    void onSend(String msg);

    /**
     * dismiss
     */
    void dismiss();
  }

  public interface OnChooseAtUserListener {
    void onJumpToAtUser();
  }

  public void setOnChooseAtUserListener(OnChooseAtUserListener listener) {
    this.chooseAtUserListener = listener;
  }

  /**
   * 设置发送监听
   */
  public void setOnTextSendListener(OnTextSendListener listener) {
    sendListener = listener;
  }
}
