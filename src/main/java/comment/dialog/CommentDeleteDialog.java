/*
 * Shows a bottom-anchored action sheet for a long-pressed comment, with reply, copy,
 * report-or-delete and cancel buttons. The constructor inflates the layout and wires the buttons,
 * so setCommentData must run before any button is tapped for the handlers to see the comment's
 * text, author name, id and user id. Reply writes the author name into the shared post-detail view
 * model's draft text, and copy puts the comment text on the clipboard. The report/delete button
 * hands the comment to the registered DeleteCommentListener, and every button then dismisses the
 * sheet.
 */
package comment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.utils.ClipboardUtils;

import app.databinding.post.CommentLongClickDialogBinding;
import app.post.viewmodel.PostDetailViewModel2;

public class CommentDeleteDialog extends AppCompatDialog {
    private Context context;
    private String content;
    private String userName;
    private String commentId;
    private String userId;
    /**
     * Set from isCommentUser only; isLandlord changes the button label but never this flag.
     */
    private boolean isOwnComment;
    private DeleteCommentListener deleteListener;

    private CommentLongClickDialogBinding binding;
    PostDetailViewModel2 viewModel;

    public CommentDeleteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setupWindow();
        binding = CommentLongClickDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The context is cast to ViewModelStoreOwner, so it must be one, such as the hosting
        // activity, or a ClassCastException is thrown; with the same owner, ViewModelProvider
        // returns the same PostDetailViewModel2 instance the screen holds, which is how the reply
        // draft reaches it.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(PostDetailViewModel2.class);
        binding.replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // Puts the author name, not the comment text, into the draft; the fields are still
                // null if setCommentData has not run.
                viewModel.getDraftText().setValue(userName);
                dismiss();
            }
        });
        binding.copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                ClipboardUtils.copyText(content);
                dismiss();
            }
        });
        binding.reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // The listener gets commentId as its id argument and userId as its onLink
                // argument; one callback serves both the delete and report labels, so the listener
                // itself must tell them apart.
                deleteListener.onDeleteComment(v, commentId, userId, content);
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
     * 设置数据
     *
     * @param content       评论内容
     * @param userName      用户名
     * @param isLandlord    是否是楼主
     * @param commentId     评论id
     * @param userId        用户id
     * @param isCommentUser 是否是自己的评论
     * @param hideReport    是否隐藏举报/删除按钮
     */

    public void setCommentData(String content, String userName, boolean isLandlord, String commentId, String userId, boolean isCommentUser, boolean hideReport) {
        // Call this after construction and before showing. The label is "删除" when isLandlord or
        // isCommentUser is true and "举报" otherwise, and hideReport hides the button whatever its
        // label.
        this.content = content;
        this.userName = userName;
        this.commentId = commentId;
        this.userId = userId;
        this.isOwnComment = isCommentUser;
        // Shown as name, full-width colon, content, e.g. "Ann：nice".
        binding.contentView.setText(userName + "：" + content);
        if (isLandlord) {//是楼主
            binding.reportView.setText("删除");
        } else {
            binding.reportView.setText("举报");
            if (isCommentUser) {
                binding.reportView.setText("删除");
            } else {
                binding.reportView.setText("举报");
            }
        }
        binding.reportView.setVisibility(hideReport ? View.GONE : View.VISIBLE);
    }


    /**
     * 配置Window属性
     */
    private void setupWindow() {
        // Runs from the constructor before setContentView; onCreate applies the same bottom,
        // full-width, wrap-height layout again and also clears the decor view padding.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);//可取消
        // SOFT_INPUT_STATE_VISIBLE asks for the soft keyboard to be shown when the dialog's window
        // gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 是否是自己的评论
     */
    public boolean isOwnComment() {
        return isOwnComment;
    }

    public void setOnDeleteCommentListener(DeleteCommentListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    /**
     * Dialog初始化配置
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public interface DeleteCommentListener {
        /**
         * Must be registered before the report/delete button is tapped, since that click handler
         * calls it directly.
         */
        public void onDeleteComment(View v, String id, String onLink, String content);
    }
}
