/*
 * Bottom sheet shown for a long-pressed comment, offering reply, copy, report or delete, and
 * cancel. The constructor inflates the binding and wires the buttons through a
 * CommentDetailViewModel scoped to the fragment; bindComment must then fill in the comment fields
 * each button reads. Reply posts the user name to the view model, copy puts the text on the
 * clipboard, and the report button hands the comment to deleteListener, which decides what to do.
 */
package comment.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.utils.ClipboardUtils;

import app.post2.CommentDetailViewModel;

import app.databinding.post.CommentLongClickDialogBinding;

public class ReportCommentDialog extends AppCompatDialog {
  public Context context;
  public Fragment fragment;
  public OnDeleteCommentListener deleteListener;
  public CommentLongClickDialogBinding binding;
  public CommentDetailViewModel viewModel;

  // 用于删除评论的组件
  public String commentContent;  // 评论文本
  public String commentId;       // 评论id

  public boolean isDeletable() {
    return deletable;
  }

  public String userId;
  public String userName;

  public boolean deletable; //是否可删除
  public ReportCommentDialog(Context context, @NonNull Fragment fragment, int theme) {
    super(context, theme);
    this.context = context;
    this.fragment = fragment;
    // fragment must be assigned before setupContent, which builds the view model from it.
    setupContent();
  }

  public final void setupContent() {
    configureWindow();
    binding = CommentLongClickDialogBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Scoped to the fragment, so other code using the same fragment sees the same LiveData.
    viewModel = new ViewModelProvider(fragment).get(CommentDetailViewModel.class);

    binding.replyView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
          // setValue must run on the main thread, which is where the click handler runs.
          viewModel.getAvatarLiveData().setValue(userName);
        dismiss();
      }
    });

    binding.copyView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        ClipboardUtils.copyText(commentContent);
        dismiss();
      }
    });

    binding.reportView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        // One button serves both report and delete and only its label differs, so the listener
        // must tell them apart itself. deleteListener is used without a null check and must be set
        // first.
        deleteListener.onCommentAction(v, commentId, userId, commentContent);
        dismiss();
      }
    });

    binding.cancelView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        dismiss();
      }
    });
  }

  /**
   * 输入于评论相关的信息：
   * @param commentText : 评论内容
   * @param userName : 用户名
   * @param isMine : 是否属于当前用户的评论
   * @param cid : 评论id
   * @param userId : 用户的id
   */
  public void bindComment(String commentText, String userName, boolean isMine, String cid, String userId, boolean deletable) {
    this.commentContent = commentText;
    this.userName = userName;
    this.commentId = cid;
    this.userId = userId;
    this.deletable = deletable;
    // Shown as the name, a full-width colon, then the text.
    binding.contentView.setText(userName + "：" + commentText);

    // The label is 删除 when the comment is the user's own or deletable, and 举报 otherwise.
    if(isMine)
    {
      binding.reportView.setText("删除");
    }else {
      binding.reportView.setText("举报");
      if (deletable){
        binding.reportView.setText("删除");
      }else {
        binding.reportView.setText("举报");
      }

    }
  }

  /**
   * Same window setup as the input dialog: bottom, full width, content height, keyboard state
   * visible.
   */
  public final void configureWindow() {
    getWindow().setGravity(Gravity.BOTTOM);

    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(lp);

    setCancelable(true);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
  }

  public interface OnDeleteCommentListener {
    void onCommentAction(View v, String cid, String userId, String commentText);
  }

  public void setOnDeleteCommentListener(OnDeleteCommentListener l) {
    this.deleteListener = l;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After creation this reapplies the bottom placement and size, and clears the decor view's
    // padding so the sheet reaches both screen edges.
    Window window = getWindow();
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
    }
  }
}
