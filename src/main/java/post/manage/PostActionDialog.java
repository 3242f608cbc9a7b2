/*
 * Bottom sheet that lets a moderator pin or unpin, feature or unfeature, or delete one post. The
 * constructor inflates the layout, sizes the window, sets the toggle labels and binds listeners.
 * Each action click sets a type on a shared PostManagerEntity, calls the dialog's own
 * PostViewModel and shows a loading overlay. Result observers on the view model's LiveData update
 * the labels and the post, notify the listener, hide the overlay and dismiss the dialog.
 */
package post.manage;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.event.post.PostDeleteEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;

import app.post.listener.PostItemListener;
import app.res4.DrawableIds;
import app.toast.ToastHelper;
import app.databinding.post.PostOperationDialogBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class PostActionDialog extends AppCompatDialog {

    /**
     * Host activity cast from the constructor context. It is the lifecycle owner for every
     * observer, so observers follow the activity's lifecycle, not the dialog's.
     */
    public FragmentActivity activity;
    /**
     * Created with new, not through a ViewModelProvider, so its LiveData belong to this dialog
     * instance only.
     */
    public PostViewModel viewModel;
    public PostItemEntity postItem;
    public PostOperationDialogBinding binding;
    /**
     * Set after construction through setListener. Each observer returns early while it is null, so
     * a result arriving before it is set leaves the overlay visible and the dialog open.
     */
    public PostItemListener listener;
    /**
     * Adapter position, passed back unchanged in every listener callback.
     */
    public int position;

    public void setListener(PostItemListener listener) {
        this.listener = listener;
    }

    public PostActionDialog(Context context, int themeResId, PostItemEntity postItem, int position) {
        super(context, themeResId);
        // The context must be a FragmentActivity; any other type throws ClassCastException.
        this.activity = (FragmentActivity) context;
        this.viewModel = new PostViewModel();
        this.postItem = postItem;
        this.position = position;
        // postItem must be non-null here because updateToggleLabels reads its flags. Content is
        // set before configureWindow adjusts the window attributes.
        initViews();
    }

    public final void initViews() {
        this.binding = PostOperationDialogBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        configureWindow();
        updateToggleLabels();
        bindListeners();
    }

    public final void bindListeners() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                PostActionDialog.this.dismiss();
            }
        });

        // Without a post, only Cancel gets a click handler.
        if (postItem == null) {
            return;
        }
        // One entity is shared by the pin, feature and delete clicks. Each click overwrites its
        // type: 1 sets the flag and 0 clears it.
        PostManagerEntity manager = new PostManagerEntity();
        manager.setId(postItem.getId());
        binding.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (postItem == null) {
                    return;
                }
                // Example: an already pinned post gives type 0. The view model then posts to
                // cancelPostTopLv, whose observer resets the label to 置顶.
                if (postItem.isTop()) {
                    manager.setType(0);
                } else {
                    manager.setType(1);
                }
                viewModel.setPostTop(manager);
                // The overlay stays visible until one of the result observers below hides it.
                binding.layoutLoading.layout.setVisibility(View.VISIBLE);
            }
        });

        binding.llPrime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                if (postItem == null) {
                    return;
                }
                if (postItem.isCream()) {
                    manager.setType(0);
                } else {
                    manager.setType(1);
                }
                viewModel.setPostPrime(manager);
                binding.layoutLoading.layout.setVisibility(View.VISIBLE);
            }
        });

        binding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                // The request runs only after the user confirms. invoke returns null as its Unit
                // result.
                DialogHelper.INSTANCE.confirm(PostActionDialog.this.getContext(), "是否删除帖子?", new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        viewModel.deletePost(manager);
                        binding.layoutLoading.layout.setVisibility(View.VISIBLE);
                        return null;
                    }
                }).show();
            }
        });

        viewModel.getPostTopLv().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (listener == null) {
                    return;
                }
                // The view model only ever posts true or false, so unboxing never meets null.
                if (success) {
                    ToastHelper.showTopIconToast("置顶成功", DrawableIds.base_toast_success, false);
                    binding.tvTop.setText("已置顶");
                    // Updating postItem keeps later clicks choosing the right type. The code 1
                    // tells the listener the post is now pinned; 0 below means unpinned.
                    postItem.setTop(true);
                    listener.onPostItemOperate(true, postItem, 1, position);
                }
                // Runs on failure too. The failure toast comes from the view model.
                binding.layoutLoading.layout.setVisibility(View.GONE);
                dismiss();
            }
        });

        viewModel.getCancelPostTopLv().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (listener == null) {
                    return;
                }
                if (success) {
                    ToastHelper.showTopIconToast("取消成功", DrawableIds.base_toast_success, false);
                    binding.tvTop.setText("置顶");
                    postItem.setTop(false);
                    listener.onPostItemOperate(true, postItem, 0, position);
                }
                binding.layoutLoading.layout.setVisibility(View.GONE);
                dismiss();
            }

        });

        viewModel.getPostPrimeLv().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (listener == null) {
                    return;
                }
                if (success) {
                    ToastHelper.showTopIconToast("加精成功", DrawableIds.base_toast_success, false);
                    binding.tvPrime.setText("已加精");
                    // Feature results go through onPostItemChange, with 1 for featured and 0 for
                    // unfeatured.
                    listener.onPostItemChange(true, postItem, 1, position);
                }
                binding.layoutLoading.layout.setVisibility(View.GONE);
                dismiss();
            }
        });

        viewModel.getCancelPostPrimeLv().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (listener == null) {
                    return;
                }
                if (success) {
                    ToastHelper.showTopIconToast("取消成功", DrawableIds.base_toast_success, false);
                    binding.tvPrime.setText("加精");
                    listener.onPostItemChange(true, postItem, 0, position);
                }
                binding.layoutLoading.layout.setVisibility(View.GONE);
                dismiss();
            }
        });

        viewModel.getDeletePostLv().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (listener == null) {
                    return;
                }
                // success tells the listener whether the deletion succeeded.
                listener.onPostItemSelect(success, postItem, position);
                binding.layoutLoading.layout.setVisibility(View.GONE);
                if (success) {
                    // Broadcasts the deleted id so other subscribers can drop the post. The id is
                    // empty if postItem is null.
                    EventBus.getDefault().post(new PostDeleteEvent(postItem != null ? postItem.getId() : ""));
                }
                dismiss();
            }
        });
    }

    public final void updateToggleLabels() {
        // The overlay starts hidden. It is shown only while a request is pending.
        this.binding.layoutLoading.layout.setVisibility(View.GONE);
        if (postItem.isTop()) {
            this.binding.tvTop.setText("已置顶");
        } else {
            this.binding.tvTop.setText("置顶");
        }

        if (postItem.isCream()) {
            this.binding.tvPrime.setText("已加精");
        } else {
            this.binding.tvPrime.setText("加精");
        }
    }

    public final void configureWindow() {
        // Anchors the dialog to the bottom at full width, with height fitting its content.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
    }

}
