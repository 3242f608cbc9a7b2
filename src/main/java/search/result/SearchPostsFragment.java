/*
 * Shows the posts section of the search results, with Hilt supplying the fragment's dependencies,
 * and keeps its rows in step with post events from elsewhere in the app. First results replace the
 * rows and later pages are appended. Each item is tagged with a source string before it reaches
 * the adapter. The fragment registers with the default EventBus in initData and unregisters in
 * onDestroy. In between, comment-count, deletion, follow and like events update the first row
 * whose id matches. Likes raised from this list are posted to the bus, and ignoreNextZan stops the
 * fragment from applying its own echo.
 */
package search.result;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.event.CommentNumChangeEvent;
import com.welvodor.calvovan.base.bridge.event.DeleteCommentEvent;
import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.event.post.PostDeleteEvent;
import com.welvodor.calvovan.base.bridge.event.post.StarStatusEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import app.databinding4.ResultListBaseBinding;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res4.DrawableIds;
import app.post.classify.PostListAdapter;
import post.callback.ZanListener;
import search.viewmodel.PostBaseViewModel;
import search.viewmodel.PostSearchViewModel2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class SearchPostsFragment extends HiltSearchFragment<PostSearchViewModel2, ResultListBaseBinding> {
    public PostListAdapter postAdapter;
    /**
     * Obtained through the activity's ViewModelProvider, so the adapter uses the one instance
     * shared by every fragment of that activity that asks for PostBaseViewModel.
     */
    public PostBaseViewModel postViewModel;
    /**
     * Set just before this list posts a ZanEvent. The next ZanEvent delivered to this fragment is
     * then skipped and the flag cleared.
     */
    public boolean ignoreNextZan = false;

    public SearchPostsFragment() {
    }

    public SearchPostsFragment(SearchResultFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result_category;
    }


    @Override
    public void initView() {
        super.initView();
        statusView = binding.statusView;
        refreshLayout = binding.pageRefreshLayout;
        startLoadMore();
        statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(StringIds.common_empty_posts));
        binding.titleText.setText(StringIds.common_search_result_posts_);
        postViewModel = new ViewModelProvider(getActivity()).get(PostBaseViewModel.class);
        postAdapter = new PostListAdapter(postViewModel);
        binding.recyclerView.setAdapter(postAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Rows of the next page arrive through getPostList.
        getViewModel().loadNextPage();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        getViewModel().getPostItems().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postItems) {
                // Empty results hide the section and return without setting rows or finishing the
                // refresh. The adapter keeps its previous rows.
                if (ListUtils.isListEmpty(postItems)) {
                    binding.contentLayout.setVisibility(View.GONE);
                    return;
                }
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.moreText.setText(getViewModel().getKeyword().getValue());
                // Items are tagged before setList so the adapter sees the source the first time it
                // binds them.
                setFromTag(postItems);
                postAdapter.setList(postItems);
                refreshLayout.finishRefresh();
            }
        });
        getViewModel().getPostList().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postItems) {
                // An empty later page is ignored, so nothing is tagged or appended.
                if (ListUtils.isListEmpty(postItems)) {
                    return;
                }
                setFromTag(postItems);
                postAdapter.addData(postItems);
            }
        });
    }

    /**
     * Writes the same fixed source string into every non-null item. Null entries are skipped, and
     * lists that ListUtils reports empty return at once.
     */
    public final void setFromTag(List<PostItemEntity> list) {
        if (ListUtils.isListEmpty(list)) {
            return;
        }
        for (PostItemEntity item : list) {
            if (null == item) {
                continue;
            }
            item.setFrom("SearchResultPostFragment");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // This registration pairs with the unregister in onDestroy. The subscribers run on the
        // main thread, so they can change the adapter directly.
        EventBus.getDefault().register(this);
    }

    @Override
    public void observePageState() {
        super.observePageState();
        View.OnTouchListener listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        };
        binding.rootLayout.setOnTouchListener(listener);
        binding.pageRefreshLayout.setOnTouchListener(listener);
        binding.recyclerView.setOnTouchListener(listener);

        postAdapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent zanEvent) {
                // The flag is set before posting because, with main-thread delivery, the post may
                // reach this fragment's own subscriber straight away.
                ignoreNextZan = true;
                EventBus.getDefault().post(zanEvent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentNumChangeEvent(CommentNumChangeEvent event) {
        if (null == postAdapter || event == null || postAdapter.getData().isEmpty()) {
            return;
        }
        int size = postAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            PostItemEntity entity = postAdapter.getData().get(i);
            // Only the first post with a matching id is updated, because the loop stops there.
            if (entity.getId().equals(event.getPostId())) {
                entity.setCommentNum(event.getCommentNum());
                // Adapter positions count header views, so the data index is shifted by the header
                // count. With one header, data index 2 is redrawn at position 3.
                postAdapter.notifyItemChanged(i + postAdapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCommentEvent(DeleteCommentEvent event) {
        if (null == postAdapter || event == null || postAdapter.getData().isEmpty()) {
            return;
        }
        int size = postAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            PostItemEntity entity = postAdapter.getData().get(i);
            // This is the same update as commentNumChangeEvent: the count carried by the deletion
            // event replaces the row's comment count.
            if (entity.getId().equals(event.getPostId())) {
                entity.setCommentNum(event.getCommentNum());
                postAdapter.notifyItemChanged(i + postAdapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePostEvent(PostDeleteEvent event) {
        if (null == postAdapter || postAdapter.getData().isEmpty()) {
            return;
        }
        int size = postAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            PostItemEntity entity = postAdapter.getData().get(i);
            if (entity.getId().equals(event.getId())) {
                // After removing the row, the whole list is redrawn. If that was the last row, the
                // page switches to the empty status and hides the section.
                postAdapter.remove(entity);
                postAdapter.notifyDataSetChanged();
                if (postAdapter.getData().isEmpty()) {
                    statusView.setStatus(StatusType.STATUS_EMPTY);
                    binding.contentLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops events from reaching the fragment while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFollowState(StarStatusEvent event) {
        if (null == postAdapter || event == null || postAdapter.getData().isEmpty()) {
            return;
        }
        int size = postAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            PostItemEntity entity = postAdapter.getData().get(i);
            // Matches getUId against the event's user id. Only the first matching row changes,
            // even if the same user appears in several rows.
            if (entity.getUId().equals(event.getUserId())) {
                // A star status of 1 clears the follow flag, and any other value sets it. For
                // example, status 0 marks the row as followed.
                if (event.getStarStatus() == 1) {
                    entity.setFollow(false);
                } else {
                    entity.setFollow(true);
                }
                postAdapter.notifyItemChanged(i + postAdapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemZanStatus(ZanEvent event) {
        // Skips the one event this list posted itself and clears the flag, so only that single
        // event is ignored.
        if (ignoreNextZan) {
            ignoreNextZan = false;
            return;
        }

        if (null == postAdapter || event == null || postAdapter.getData().isEmpty()) {
            return;
        }
        int size = postAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            PostItemEntity entity = postAdapter.getData().get(i);
            if (entity.getId().equals(event.getPostId())) {
                // The like flag and the count are both taken from the event, then the row is
                // redrawn at its data index plus the header count.
                entity.setZan(event.isZan());
                entity.setZanNum(event.getCount());
                postAdapter.notifyItemChanged(i + postAdapter.getHeaderLayoutCount());
                break;
            }
        }
    }

}
