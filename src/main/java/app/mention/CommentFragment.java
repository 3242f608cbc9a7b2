package app.mention;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText;
import com.welvodor.calvovan.base.bridge.event.CommentNumChangeEvent;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.post.MentionUser;
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentContentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentParentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.calvovan.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.utils.DateUtils;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.external.tiktok.comment.TiktokCommentFragment;
import com.welvodor.calvovan.post.base.ui.activity.ChooseMentionUserActivity;
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokCommentDialog;
import com.shuyu.textutillib.model.AtUserModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.post2.CommentDetailViewModel;

import tiktok2.DetailContentBinding;

import kotlin.jvm.functions.Function1;

import app.toast.ToastHelper;

import model.CommentUpdate;

import comment.dialog2.CommentInputDialog;

import app.tiktok.ids.CommentDialogLayoutIds;
import app.tiktok.ids.TiktokLayoutIds;
import app.tiktok.ids.TiktokViewIds;

@AndroidEntryPoint
public class CommentFragment extends HiltInjectedFragment<CommentDetailViewModel, DetailContentBinding> {

    public TiktokCommentFragment commentListFragment;
    public CommentInputDialog inputDialog;
    public String postId;
    /**
     * These are read from the arguments in initData and passed to the list fragment when it is
     * first created.
     */
    public String jumpCommentId;
    public String jumpCommentFromType;
    public boolean isReplyMode;
    /**
     * 1 means replying to rootComment, 2 to replyComment; this is only read while isReplyMode is
     * true.
     */
    public int replyType;
    public int commentIndex;
    public int replyIndex;
    public PostCommentListEntity rootComment;
    public PostCommentListEntity replyComment;
    /**
     * Mentions are keyed by their temp tag, and LinkedHashMap keeps them in the order they were
     * picked.
     */
    public Map<String, DtoSpecialContentText> specialContents = new LinkedHashMap<>();
    public ActivityResultLauncher<Intent> mentionUserLauncher;


    @Override
    public void loadData() {
        super.loadData();
        // Without a connection this call does not create the comment list.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        loadCommentList();
    }

    // Placeholder key under which a mention is stored in the input text
    public final String generateTempTag() {
        // Tags are unique only to the millisecond: a clock value of 1000 gives the prefix followed
        // by 1000.
        return "hczhTag" + System.currentTimeMillis();
    }

    public final void fillCommentEntity(PostCommentListEntity postCommentListEntity) {
        String inputContent = inputDialog.getInputText();
        // The map is copied so that clearing specialContents after a send leaves this entity's
        // mentions in place.
        Map<String, DtoSpecialContentText> map = new LinkedHashMap<>(specialContents);
        postCommentListEntity.setDatas(map);
        // fullText is set only when there are no mentions, so the plain input is then the full
        // text.
        if (map.size() <= 0) {
            postCommentListEntity.setFullText(inputContent);
        }
        CommentContentEntity textContent = new CommentContentEntity();
        textContent.setType("content");
        CommentContentEntity.DataDTO dataDTO = new CommentContentEntity.DataDTO();
        dataDTO.setContent(inputContent);
        textContent.setData(dataDTO);
        List<CommentContentEntity> content = new ArrayList<>();
        content.add(textContent);
        postCommentListEntity.setContent(content);
    }

    public final void fillReplyEntity(PostCommentListEntity postCommentListEntity) {
        String inputContent = inputDialog.getInputText();
        // The copy keeps the entity's mentions when specialContents is cleared after the send.
        Map<String, DtoSpecialContentText> map = new LinkedHashMap<>(specialContents);
        postCommentListEntity.setDatas(map);
        if (map.size() <= 0) {
            postCommentListEntity.setFullText(inputContent);
        }
        CommentContentEntity textContent = new CommentContentEntity();
        textContent.setType("content");
        CommentContentEntity.DataDTO dataDTO = new CommentContentEntity.DataDTO();
        dataDTO.setContent(inputContent);
        textContent.setData(dataDTO);
        List<CommentContentEntity> content = new ArrayList<>();
        content.add(textContent);
        postCommentListEntity.setContent(content);
    }

    public final void showCommentInput(boolean isReplyMode, String targetNckName) {
        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return;
        }
        // Any open dialog is closed first. The same instance is then reused, and its listeners are
        // set again on every call.
        dismissInputDialog();
        if (inputDialog == null) {
            inputDialog = new CommentInputDialog(getActivity(), CommentDialogLayoutIds.comment_input_dialog);
        }
        inputDialog.setOnTextSendListener(new CommentInputDialog.OnTextSendListener() {
            @Override
            public void onSend(String msg) {
                sendComment();
            }

            @Override
            public void dismiss() {
            }
        });
        inputDialog.setOnChooseAtUserListener(new CommentInputDialog.OnChooseAtUserListener() {
            @Override
            public void onJumpToAtUser() {
                openMentionUserPicker();
            }
        });
        // The hint follows the parameter, not the isReplyMode field.
        if (isReplyMode) {
            inputDialog.showReplyHint(targetNckName);
        } else {
            inputDialog.showDefaultHint();
        }
        showInputDialog();
    }

    public void openMentionUserPicker() {
        // This does nothing until registerMentionLauncher has run.
        if (mentionUserLauncher == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ChooseMentionUserActivity.class);
        mentionUserLauncher.launch(intent);
    }

    public final void sendComment() {
        String inputContent = inputDialog.getInputText();
        SendCommentEntity sendCommentEntity = new SendCommentEntity();
        // In reply mode, replyType 1 answers rootComment and 2 answers replyComment. Any other
        // value leaves the parent and root ids unset.
        if (isReplyMode) {
            if (replyType == 1) {
                sendCommentEntity.setPostId(postId);
                sendCommentEntity.setParentId(rootComment.getId());
                sendCommentEntity.setRootId(rootComment.getRootId());
            } else if (replyType == 2) {
                sendCommentEntity.setPostId(postId);
                sendCommentEntity.setParentId(replyComment.getId());
                sendCommentEntity.setRootId(replyComment.getRootId());
            }
        } else {
            sendCommentEntity.setPostId(postId);
            // A top-level comment is sent with empty parent and root ids.
            sendCommentEntity.setParentId("");
            sendCommentEntity.setRootId("");
        }
        Map<String, DtoSpecialContentText> map = new LinkedHashMap<>(specialContents);
        sendCommentEntity.setDatas(map);
        CommentContentEntity textContent = new CommentContentEntity();
        textContent.setType("content");
        CommentContentEntity.DataDTO dataDTO = new CommentContentEntity.DataDTO();
        dataDTO.setContent(inputContent);
        textContent.setData(dataDTO);
        List<CommentContentEntity> content = new ArrayList<>();
        content.add(textContent);
        sendCommentEntity.setContent(content);
        // The new comment's id comes back through getCommentTextLiveData, which calls
        // insertComment.
        getViewModel().sendComment3(sendCommentEntity);
    }

    public final void showInputDialog() {
        if (inputDialog != null) {
            inputDialog.show();
            // The 300 ms delay gives the dialog window time to attach before the keyboard is shown
            // and focus is requested.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!KeyboardUtils.isSoftInputVisible(getActivity())) {
                        KeyboardUtils.showSoftInput();
                    }
                    inputDialog.requestInputFocus();
                }
            }, 300);
        }
    }

    public final void loadCommentList() {
        if (this.postId == null || "".equals(postId)) {
            return;
        }
        // The list fragment is created and attached only once, so a later loadData leaves it as it
        // is.
        if (commentListFragment == null) {
            commentListFragment = new TiktokCommentFragment();
            commentListFragment.setParams(postId, jumpCommentId, jumpCommentFromType);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(TiktokViewIds.flComment, commentListFragment)
                    .commitAllowingStateLoss();
        }

    }


    @Override
    public Class<CommentDetailViewModel> getViewModelClass() {
        return CommentDetailViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return TiktokLayoutIds.tiktok_comment_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            postId = bundle.getString("postId");
            jumpCommentId = bundle.getString("jumpCommentId");
            jumpCommentFromType = bundle.getString("jumpCommentFromType");
        }
        // The launcher is registered here so openMentionUserPicker has one to launch; until then
        // it stays null.
        registerMentionLauncher();
    }

    public void registerMentionLauncher() {
        // registerForActivityResult must run before the fragment reaches STARTED, otherwise
        // AndroidX throws IllegalStateException.
        mentionUserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                MentionUser mentionUser = data.getParcelableExtra("mentionUser");
                                if (mentionUser == null) {
                                    return;
                                }
                                // The tag links the placeholder in the input text to the
                                // DtoSpecialContentText stored under it. Tag 1000 would be the
                                // prefix followed by 1000.
                                String tempTag = generateTempTag();
                                DtoSpecialContentText content = new DtoSpecialContentText(
                                        mentionUser.getUserId(),
                                        mentionUser.getNickName(),
                                        "user",
                                        null);
                                specialContents.put(tempTag, content);
                                AtUserModel atUserModel = new AtUserModel(mentionUser.getNickName(),
                                        mentionUser.getUserId(), tempTag);
                                // This assumes inputDialog exists, since the picker is only
                                // reached from the input dialog.
                                inputDialog.addAtUser(mentionUser.getNickName(), atUserModel);
                                inputDialog.insertMention(tempTag, mentionUser.getNickName());
                            }
                        }
                    }
                });
    }

    @Override
    public void observePageState() {
        super.observePageState();
        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This passes the click to the GrowingIO autotrack SDK before the dismiss is
                // handled.
                ViewClickInjector.viewOnClick(this, view);
                if (getParentFragment() != null && getParentFragment() instanceof TikTokCommentDialog) {
                    ((TikTokCommentDialog) getParentFragment()).dismiss();
                }
            }
        });
        getViewModel().getLikeCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted value is used as the vertical scroll offset.
                binding.scrollContent.smoothScrollTo(0, integer);
            }
        });
        getViewModel().getStatusLiveData2().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) {
                    return;
                }
                // The scroll to top is posted so it runs after the pending layout pass.
                binding.scrollContent.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollContent.fullScroll(View.FOCUS_UP);
                    }
                });
            }
        });
        getViewModel().getPageLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
        binding.scrollContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached only when scrollY plus the viewport height exactly equals
                // the content height.
                if (binding.scrollContent.getChildAt(0) != null && scrollY + binding.scrollContent.getHeight() ==
                        binding.scrollContent.getChildAt(0).getHeight()) {
                    // A load state of 12 marks the list as having no more data instead of loading
                    // another page.
                    if (getViewModel().getLoadStateLiveData().getValue() != 12) {
                        if (commentListFragment != null) {
                            commentListFragment.loadMore();
                        }
                    } else {
                        if (commentListFragment != null) {
                            commentListFragment.setNoMoreData(true);
                        }
                    }
                }
            }
        });
        binding.bottomDialog.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                // The bottom bar always starts a top-level comment, so the reply state is reset.
                isReplyMode = false;
                showCommentInput(false, null);
            }
        });
        getViewModel().getLikeStateLiveData().observe(this, new Observer<CommentUpdate>() {
            @Override
            public void onChanged(CommentUpdate commentUpdate) {
                if (commentUpdate == null) {
                    return;
                }
                // This stores the reply target. With skipInput set, the context is kept but no
                // input opens.
                isReplyMode = true;
                commentIndex = commentUpdate.getCommentIndex();
                replyIndex = commentUpdate.getReplyIndex();
                replyType = commentUpdate.getReplyType();
                rootComment = commentUpdate.getRootComment();
                replyComment = commentUpdate.getReplyComment();
                if (!commentUpdate.isSkipInput()) {
                    String targetNickName = "";
                    // replyType 1 takes the name from the root comment's author; any other type
                    // takes it from replyComment's author.
                    if (replyType == 1) {
                        if (rootComment != null && rootComment.getAuthor() != null) {
                            targetNickName = rootComment.getAuthor().getNickName();
                        }
                    } else {
                        if (replyComment != null && replyComment.getAuthor() != null) {
                            targetNickName = replyComment.getAuthor().getNickName();
                        }
                    }
                    showCommentInput(true, targetNickName);
                }
            }
        });
        getViewModel().getCommentTextLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty id means the send failed, so nothing is inserted and the input is kept.
                if (TextUtils.isEmpty(s)) {
                    ToastHelper.showText("发送失败");
                    return;
                }
                binding.contentFrame.setVisibility(View.VISIBLE);
                binding.actionBar.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                insertComment(s);
                // Clearing must come after insertComment, because the fill methods copy
                // specialContents into the new entity and an empty map would drop its mentions.
                specialContents.clear();
                inputDialog.clearInput();
            }
        });
        getViewModel().getUrlAndContentLiveData().observe(this, new Observer<Pair<String, String>>() {
            @Override
            public void onChanged(Pair<String, String> pair) {
                Dialog dialog = DialogHelper.Companion.createConfirmDialog(getActivity(),
                        "",
                        "内容违规",
                        "取消",
                        "查看违规原因", new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                // pair.first is opened as the page explaining the violation;
                                // pair.second is not used here.
                                CommonJumpUtil.jumpWebViewActivity("违规原因", pair.first);
                                return null;
                            }
                        });
                WindowShowInjector.dialogShow(dialog);
                dialog.show();
            }
        });
        getViewModel().getCommentCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null or non-positive count shows 0 and the action bar instead of the content.
                if (integer != null && integer > 0) {
                    binding.contentFrame.setVisibility(View.VISIBLE);
                    binding.actionBar.setVisibility(View.GONE);
                    binding.videoFrame.setVisibility(View.GONE);
                    binding.titleText.setText(String.valueOf(integer));
                } else {
                    binding.titleText.setText(String.valueOf(0));
                    binding.contentFrame.setVisibility(View.GONE);
                    binding.actionBar.setVisibility(View.VISIBLE);
                    binding.videoFrame.setVisibility(View.GONE);
                }
            }
        });
        getViewModel().getAvatarLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String nextName) {
                // Only the hint switches to reply. isReplyMode and the reply target keep what the
                // last reply or bottom-bar click set.
                showCommentInput(true, nextName);
            }
        });
        getViewModel().getReplyCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) {
                    return;
                }
                if (integer <= 0) {
                    binding.actionBar.setVisibility(View.VISIBLE);
                } else {
                    binding.actionBar.setVisibility(View.GONE);
                }
                binding.videoFrame.setVisibility(View.GONE);
                binding.titleText.setText(String.valueOf(integer));
                // Listeners on the EventBus receive the new count for this postId.
                CommentNumChangeEvent changeEvent = new CommentNumChangeEvent();
                changeEvent.setPostId(postId);
                changeEvent.setCommentNum(integer);
                EventBus.getDefault().post(changeEvent);
            }
        });

    }

    /**
     * This builds the sent comment locally so it shows without reloading the list. Replies are
     * published through getCollectStateLiveData, and top-level comments through
     * getCommentLiveData.
     */
    public final void insertComment(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (isReplyMode) {
            if (replyType == 1) {
                PostCommentListEntity postCommentListEntity = new PostCommentListEntity();
                postCommentListEntity.setId(id);
                // For replyType 1, rootComment and its author must be non-null.
                postCommentListEntity.setParentId(rootComment.getId());
                postCommentListEntity.setParentUser(rootComment.getAuthor().getUserId());
                postCommentListEntity.setRootId(rootComment.getRootId());
                postCommentListEntity.setPostId(postId);
                CommentAuthorEntity commentAuthorEntity = new CommentAuthorEntity();
                commentAuthorEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                commentAuthorEntity.setNickName(LoginHelper.INSTANCE.getUserInfo().getNickName());
                commentAuthorEntity.setAvatar(LoginHelper.INSTANCE.getUserInfo().getAvatarUrl());
                // isV is stored as the string "1" or "0".
                if (LoginHelper.INSTANCE.isV()) {
                    commentAuthorEntity.setIsV("1");
                } else {
                    commentAuthorEntity.setIsV("0");
                }
                CommentParentAuthorEntity commentParentAuthorEntity = new CommentParentAuthorEntity();
                commentParentAuthorEntity.setUserId(rootComment.getAuthor().getUserId());
                commentParentAuthorEntity.setNickName(rootComment.getAuthor().getNickName());
                commentParentAuthorEntity.setAvatar(rootComment.getAuthor().getAvatar());
                commentParentAuthorEntity.setIsV(rootComment.getAuthor().getIsV());
                postCommentListEntity.setAuthor(commentAuthorEntity);
                postCommentListEntity.setParentAuthor(commentParentAuthorEntity);
                postCommentListEntity.setCreateTime(DateUtils.millisToString(System.currentTimeMillis()));
                fillReplyEntity(postCommentListEntity);
                CommentUpdate commentUpdate = new CommentUpdate();
                commentUpdate.setReplyType(1);
                commentUpdate.setCommentIndex(commentIndex);
                PostCommentEntity childrens = rootComment.getChildren();
                if (childrens != null) {
                    List<PostCommentListEntity> list = childrens.getList();
                    // A reply to the root comment goes to the head of the root's children list,
                    // and the total rises by one to match.
                    list.add(0, postCommentListEntity);
                    childrens.setList(list);
                    childrens.setTotal(childrens.getTotal() + 1);
                    rootComment.setChildren(childrens);
                } else {
                    PostCommentEntity postCommentEntity = new PostCommentEntity();
                    List<PostCommentListEntity> list = new ArrayList<>();
                    list.add(0, postCommentListEntity);
                    postCommentEntity.setList(list);
                    postCommentEntity.setTotal(1);
                    rootComment.setChildren(postCommentEntity);
                }
                commentUpdate.setRootComment(rootComment);
                getViewModel().getCollectStateLiveData().setValue(commentUpdate);

            } else if (replyType == 2) {
                PostCommentListEntity postCommentListEntity = new PostCommentListEntity();
                postCommentListEntity.setId(id);
                // For replyType 2, replyComment and its author must be non-null.
                postCommentListEntity.setParentId(replyComment.getId());
                postCommentListEntity.setParentUser(replyComment.getAuthor().getUserId());
                postCommentListEntity.setRootId(replyComment.getRootId());
                postCommentListEntity.setPostId(postId);
                CommentAuthorEntity commentAuthorEntity = new CommentAuthorEntity();
                commentAuthorEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                commentAuthorEntity.setNickName(LoginHelper.INSTANCE.getUserInfo().getNickName());
                commentAuthorEntity.setAvatar(LoginHelper.INSTANCE.getUserInfo().getAvatarUrl());
                if (LoginHelper.INSTANCE.isV()) {
                    commentAuthorEntity.setIsV("1");
                } else {
                    commentAuthorEntity.setIsV("0");
                }
                CommentParentAuthorEntity commentParentAuthorEntity = new CommentParentAuthorEntity();
                commentParentAuthorEntity.setUserId(replyComment.getAuthor().getUserId());
                commentParentAuthorEntity.setNickName(replyComment.getAuthor().getNickName());
                commentParentAuthorEntity.setAvatar(replyComment.getAuthor().getAvatar());
                commentParentAuthorEntity.setIsV(replyComment.getAuthor().getIsV());
                postCommentListEntity.setAuthor(commentAuthorEntity);
                postCommentListEntity.setParentAuthor(commentParentAuthorEntity);
                postCommentListEntity.setCreateTime(DateUtils.millisToString(System.currentTimeMillis()));
                fillReplyEntity(postCommentListEntity);
                CommentUpdate commentUpdate = new CommentUpdate();
                commentUpdate.setReplyType(2);
                commentUpdate.setCommentIndex(commentIndex);
                // Even for replyType 2 the children list comes from rootComment, so rootComment
                // must be non-null and replyIndex must index that root's children.
                PostCommentEntity childrens = rootComment.getChildren();
                if (childrens != null) {
                    List<PostCommentListEntity> list = childrens.getList();
                    // A reply to a reply goes directly after the replied-to item: replyIndex 2
                    // puts it at position 3. replyIndex must be below the list size, or add()
                    // throws IndexOutOfBoundsException.
                    list.add(replyIndex + 1, postCommentListEntity);
                    childrens.setList(list);
                    childrens.setTotal(childrens.getTotal() + 1);
                    rootComment.setChildren(childrens);
                } else {
                    PostCommentEntity postCommentEntity = new PostCommentEntity();
                    List<PostCommentListEntity> list = new ArrayList<>();
                    // With no children yet, the reply becomes the only item whatever replyIndex
                    // is.
                    list.add(0, postCommentListEntity);
                    postCommentEntity.setList(list);
                    postCommentEntity.setTotal(1);
                    rootComment.setChildren(postCommentEntity);
                }
                commentUpdate.setRootComment(rootComment);
                getViewModel().getCollectStateLiveData().setValue(commentUpdate);
            }
        } else {
            PostCommentListEntity postCommentListEntity = new PostCommentListEntity();
            postCommentListEntity.setId(id);
            postCommentListEntity.setPostId(postId);
            CommentAuthorEntity commentAuthorEntity = new CommentAuthorEntity();
            commentAuthorEntity.setUserId(LoginHelper.INSTANCE.getUserId());
            commentAuthorEntity.setNickName(LoginHelper.INSTANCE.getUserInfo().getNickName());
            commentAuthorEntity.setAvatar(LoginHelper.INSTANCE.getUserInfo().getAvatarUrl());
            if (LoginHelper.INSTANCE.isV()) {
                commentAuthorEntity.setIsV("1");
            } else {
                commentAuthorEntity.setIsV("0");
            }
            postCommentListEntity.setAuthor(commentAuthorEntity);
            postCommentListEntity.setCreateTime(DateUtils.millisToString(System.currentTimeMillis()));
            fillCommentEntity(postCommentListEntity);
            getViewModel().getCommentLiveData().setValue(postCommentListEntity);

        }
    }

    public final void dismissInputDialog() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.cancel();
            inputDialog.dismiss();
        }
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }
}
