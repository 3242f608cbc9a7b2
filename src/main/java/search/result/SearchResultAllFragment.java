/*
 * Shows a combined search result page with short previews of products, means, posts, users, fault
 * entries and function codes. initViews creates one adapter per section. observePageState and
 * observeViewModel write to those adapters, so they rely on initViews having run first. Each
 * view-model observer hides its section when there is no data. Otherwise it sets the keyword
 * label, keeps at most three items, and shows a "more" link that switches the parent fragment to
 * the matching tab. Between initData and onDestroy the fragment is registered on EventBus, so the
 * previewed posts follow like, follow, comment and delete events.
 */
package search.result;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import search.viewmodel.PostSearchViewModel;
import search.viewmodel.SearchAllViewModel;

import com.welvodor.calvovan.base.bridge.common.entity.SearchFuncCode;
import com.welvodor.calvovan.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.calvovan.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultItemRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemParamRes;
import com.welvodor.calvovan.base.bridge.event.CommentNumChangeEvent;
import com.welvodor.calvovan.base.bridge.event.DeleteCommentEvent;
import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.event.post.PostDeleteEvent;
import com.welvodor.calvovan.base.bridge.event.post.StarStatusEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import app.databinding4.SearchResultAllFragmentBinding;
import app.post.classify.PostListAdapter;
import app.res2.LayoutIds;
import app.ui.adapter.SearchFaultAdapter;
import app.ui.adapter.SearchFuncCodeAdapter;
import app.ui.adapter.SearchMeansAdapter;
import app.ui.adapter.SearchProductAdapter;
import app.ui.adapter.UserListAdapter;
import post.callback.ZanListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class SearchResultAllFragment extends HiltSearchResultFragment<SearchAllViewModel, SearchResultAllFragmentBinding> {

    /**
     * One adapter per section. The observers below give each adapter at most three items, and for
     * fault and function code at most three children in the first group.
     */
    public SearchProductAdapter productAdapter;
    public SearchMeansAdapter meansAdapter;
    public PostListAdapter postAdapter;
    public UserListAdapter userAdapter;
    public SearchFaultAdapter faultAdapter;
    public SearchFuncCodeAdapter funcCodeAdapter;
    /**
     * Scoped to the host activity rather than this fragment, so any fragment that gets
     * PostSearchViewModel from the same activity receives this same instance; it is handed to the
     * post adapter.
     */
    public PostSearchViewModel sharedViewModel;
    /**
     * Set to true just before this page posts its own ZanEvent. refreshItemZanStatus resets it and
     * skips that one event, so the like this list already shows is not applied a second time.
     */
    public boolean suppressZanEvent = false;

    /**
     * Public no-argument constructor, which Android needs to re-create a fragment; it passes
     * nothing to the base class.
     */
    public SearchResultAllFragment() {
    }

    /**
     * Passes the parent result fragment to the base class; the "more" links below call selectTab
     * on it.
     */
    public SearchResultAllFragment(SearchResultFragment searchResultFragment) {
        super(searchResultFragment);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result_all;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Hands the status and refresh views to base-class fields; deletePostEvent later uses
        // statusView to show the empty state.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;

        productAdapter = new SearchProductAdapter();
        binding.rvProduct.setAdapter(productAdapter);
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(getContext()));

        meansAdapter = new SearchMeansAdapter();
        binding.rvMeans.setAdapter(meansAdapter);
        binding.rvMeans.setLayoutManager(new LinearLayoutManager(getContext()));

        // Needs the host activity, so this must run while the fragment is attached.
        sharedViewModel = new ViewModelProvider(getActivity()).get(PostSearchViewModel.class);
        postAdapter = new PostListAdapter(sharedViewModel);
        binding.rvPost.setAdapter(postAdapter);
        binding.rvPost.setLayoutManager(new LinearLayoutManager(getContext()));

        faultAdapter = new SearchFaultAdapter(LayoutIds.common_item_fault, false);
        binding.rvFault.setAdapter(faultAdapter);
        binding.rvFault.setLayoutManager(new LinearLayoutManager(getContext()));

        funcCodeAdapter = new SearchFuncCodeAdapter(LayoutIds.common_item_func_code, false);
        binding.rvFuncCode.setAdapter(funcCodeAdapter);
        binding.rvFuncCode.setLayoutManager(new LinearLayoutManager(getContext()));

        userAdapter = new UserListAdapter("SearchResultAllFragment_user");
        binding.rvUser.setAdapter(userAdapter);
        binding.rvUser.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // One listener is shared by every container and list so that any touch on the page hides
        // the soft keyboard. Returning false leaves the touch unconsumed, so scrolling and item
        // clicks still happen.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        };
        binding.nestedScrollView.setOnTouchListener(onTouchListener);
        binding.refreshLayout.setOnTouchListener(onTouchListener);
        binding.contentLayout.setOnTouchListener(onTouchListener);

        binding.rootLayout.setOnTouchListener(onTouchListener);
        binding.rvProduct.setOnTouchListener(onTouchListener);
        binding.rvMeans.setOnTouchListener(onTouchListener);
        binding.rvPost.setOnTouchListener(onTouchListener);
        binding.rvFault.setOnTouchListener(onTouchListener);
        binding.rvFuncCode.setOnTouchListener(onTouchListener);
        binding.rvUser.setOnTouchListener(onTouchListener);

        // The "more" links map sections to tab indexes in the parent: 1 products, 2 means, 3
        // posts, 4 faults, 5 function codes, 6 users.
        binding.tvProductMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchResultFragment.selectTab(1);
            }
        });

        binding.tvMeansMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchResultFragment.selectTab(2);
            }
        });

        binding.tvPostMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchResultFragment.selectTab(3);
            }
        });

        binding.tvFaultMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchResultFragment.selectTab(4);
            }
        });

        binding.tvFuncCodeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchResultFragment.selectTab(5);
            }
        });

        binding.tvUserMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchResultFragment.selectTab(6);
            }
        });

        postAdapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent event) {
                //本页发出的点赞事件不再重复处理
                suppressZanEvent = true;
                // The flag has to be set before posting. With MAIN delivery from the main thread,
                // EventBus runs this fragment's own subscriber inside this post call.
                EventBus.getDefault().post(event);
            }
        });

    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // An empty product list hides the whole section. Otherwise the first three results are
        // copied into a new list. For example, 5 results show 3 with the more link visible;
        // exactly 3 results show all 3 with the link hidden.
        getViewModel().getProductResults().observe(this, new Observer<List<SearchResultProductEntity>>() {
            @Override
            public void onChanged(List<SearchResultProductEntity> searchResultProductEntities) {
                if (CollectionUtils.isListEmpty(searchResultProductEntities)) {
                    binding.layoutProduct.setVisibility(View.GONE);
                    return;
                }
                binding.layoutProduct.setVisibility(View.VISIBLE);
                // Reads the view model's current keyword when the results arrive, so the label
                // matches the search that produced them.
                binding.tvProductKeyword.setText(getViewModel().getKeyword().getValue());
                List<SearchResultProductEntity> productEntities = new ArrayList<>();
                if (searchResultProductEntities.size() > 3) {
                    binding.tvProductMore.setVisibility(View.VISIBLE);
                    productEntities.addAll(searchResultProductEntities.subList(0, 3));
                } else {
                    binding.tvProductMore.setVisibility(View.GONE);
                    productEntities.addAll(searchResultProductEntities);
                }
                productAdapter.setList(productEntities);
            }
        });
        // Means results follow the same rule: hidden when empty, at most three shown, and the more
        // link only when there are more than three.
        getViewModel().getMeansResults().observe(this, new Observer<List<SearchResultMeansEntity>>() {
            @Override
            public void onChanged(List<SearchResultMeansEntity> searchResultMeansEntities) {
                if (CollectionUtils.isListEmpty(searchResultMeansEntities)) {
                    binding.layoutMeans.setVisibility(View.GONE);
                    return;
                }
                binding.layoutMeans.setVisibility(View.VISIBLE);
                binding.tvMeansKeyword.setText(getViewModel().getKeyword().getValue());
                List<SearchResultMeansEntity> meansEntities = new ArrayList<>();
                if (searchResultMeansEntities.size() > 3) {
                    binding.tvMeansMore.setVisibility(View.VISIBLE);
                    meansEntities.addAll(searchResultMeansEntities.subList(0, 3));
                } else {
                    binding.tvMeansMore.setVisibility(View.GONE);
                    meansEntities.addAll(searchResultMeansEntities);
                }
                meansAdapter.setList(meansEntities);
            }
        });
        // Posts use the same three-item preview. Before the adapter receives the copied posts,
        // they are also tagged with their source.
        getViewModel().getPostItems().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postItemEntities) {
                if (CollectionUtils.isListEmpty(postItemEntities)) {
                    binding.layoutPost.setVisibility(View.GONE);
                    return;
                }
                binding.layoutPost.setVisibility(View.VISIBLE);
                binding.tvPostKeyword.setText(getViewModel().getKeyword().getValue());
                List<PostItemEntity> postEntities = new ArrayList<>();
                if (postItemEntities.size() > 3) {
                    binding.tvPostMore.setVisibility(View.VISIBLE);
                    postEntities.addAll(postItemEntities.subList(0, 3));
                } else {
                    binding.tvPostMore.setVisibility(View.GONE);
                    postEntities.addAll(postItemEntities);
                }
                // This must happen before setList so that the adapter's items already carry the
                // from value.
                setPostFromSource(postEntities);
                postAdapter.setList(postEntities);
            }
        });

        // Users are previewed the same way; the more link appears only when there are more than
        // three.
        getViewModel().getPostUsers().observe(this, new Observer<List<PostUserVORes>>() {
            @Override
            public void onChanged(List<PostUserVORes> postUserVOResList) {
                if (CollectionUtils.isListEmpty(postUserVOResList)) {
                    binding.layoutUser.setVisibility(View.GONE);
                    return;
                }
                binding.layoutUser.setVisibility(View.VISIBLE);
                binding.tvUserKeyword.setText(getViewModel().getKeyword().getValue());
                List<PostUserVORes> userEntities = new ArrayList<>();
                if (postUserVOResList.size() > 3) {
                    binding.tvUserMore.setVisibility(View.VISIBLE);
                    userEntities.addAll(postUserVOResList.subList(0, 3));
                } else {
                    binding.tvUserMore.setVisibility(View.GONE);
                    userEntities.addAll(postUserVOResList);
                }
                userAdapter.setList(userEntities);
            }
        });

        // The Triple carries the fault groups, the flag that decides whether the more link shows,
        // and the URL prefix given to the adapter.
        getViewModel().getFaultResults().observe(this, new Observer<Triple<List<SearchFaultRes>, Boolean, String>>() {
            @Override
            public void onChanged(Triple<List<SearchFaultRes>, Boolean, String> dataAndUrlPrefix) {
                List<SearchFaultRes> items = dataAndUrlPrefix.getFirst();
                //没有数据时隐藏该区域
                if (CollectionUtils.isListEmpty(items) || items.get(0).getChildren() == null
                        || items.get(0).getChildren().getList() == null || CollectionUtils.isListEmpty(items.get(0).getChildren().getList())) {
                    binding.layoutFault.setVisibility(View.GONE);
                    return;
                }
                binding.layoutFault.setVisibility(View.VISIBLE);
                binding.tvFaultKeyword.setText(getViewModel().getKeyword().getValue());
                // Only the first group's children are previewed. The list returned by getList() is
                // cleared and refilled with its first three entries. For example, 7 children leave
                // 3, and 2 children stay 2. Any other groups in items go to the adapter unchanged.
                int originCount = items.get(0).getChildren().getList().size();
                List<SearchFaultItemRes> itemRes = new ArrayList<>();
                for (int i = 0; i < Math.min(3, originCount); i++) {
                    itemRes.add(items.get(0).getChildren().getList().get(i));
                }
                items.get(0).getChildren().getList().clear();
                items.get(0).getChildren().getList().addAll(itemRes);
                // Unlike the product, means, post and user sections, this more link follows the
                // Boolean from the view model, not the item count.
                binding.tvFaultMore.setVisibility(dataAndUrlPrefix.getSecond() ? View.VISIBLE : View.GONE);
                faultAdapter.setList(items);
                faultAdapter.setUrlPrefix(dataAndUrlPrefix.getThird());
            }
        });
        getViewModel().getFuncCodeResults().observe(this, (Observer<Triple<List<SearchFuncCode>, Boolean, String>>) dataAndUrlPrefix -> {
            showFuncCodeSection(dataAndUrlPrefix);
        });

    }

    /**
     * Fills the function-code section the same way the fault section is filled. It hides the
     * section when the list or the first group's children are empty. It trims those children in
     * place to at most three, shows the more link from the Triple's Boolean, and hands the URL
     * prefix to the adapter.
     */
    private void showFuncCodeSection(Triple<List<SearchFuncCode>, Boolean, String> dataAndUrlPrefix) {
        List<SearchFuncCode> items = dataAndUrlPrefix.getFirst();
        //没有数据时隐藏该区域
        if (CollectionUtils.isListEmpty(items) || CollectionUtils.isListEmpty(items.get(0).getChildren())) {
            binding.layoutFuncCode.setVisibility(View.GONE);
            return;
        }
        binding.layoutFuncCode.setVisibility(View.VISIBLE);
        binding.tvFuncCodeKeyword.setText(getViewModel().getKeyword().getValue());
        // Example: with 5 children, Math.min gives 3, so the loop copies indexes 0 to 2 and the
        // list is refilled with those three.
        int originCount = items.get(0).getChildren().size();
        List<SearchFuncCodeItemParamRes> itemRes = new ArrayList<>();
        for (int i = 0; i < Math.min(3, originCount); i++) {
            itemRes.add(items.get(0).getChildren().get(i));
        }
        items.get(0).getChildren().clear();
        items.get(0).getChildren().addAll(itemRes);
        binding.tvFuncCodeMore.setVisibility(dataAndUrlPrefix.getSecond() ? View.VISIBLE : View.GONE);
        funcCodeAdapter.setList(items);
        funcCodeAdapter.setUrlPrefix(dataAndUrlPrefix.getThird());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //注册成为订阅者的方法
        EventBus.getDefault().register(this);
    }

    /**
     * 刷新点赞状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemZanStatus(ZanEvent event) {

        // Consumes the one-shot flag set by the adapter's like listener. The next ZanEvent from
        // elsewhere is then handled normally.
        if (suppressZanEvent) {
            suppressZanEvent = false;
            return;
        }
        if (postAdapter != null) {
            if (event == null) {
                return;
            }
            if (postAdapter.getData().isEmpty()) {
                return;
            }
            // Matches on post id and updates only the first match, setting both the liked state
            // and the count carried by the event.
            for (int i = 0; i < postAdapter.getData().size(); i++) {
                PostItemEntity item = postAdapter.getData().get(i);
                if (item.getId().equals(event.getPostId())) {
                    item.setZan(event.isZan());
                    item.setZanNum(event.getCount());
                    // The adapter position adds the header count because header views come before
                    // the data items. For example, data index 0 with one header is position 1.
                    postAdapter.notifyItemChanged(i + postAdapter.getHeaderLayoutCount());
                    break;
                }
            }
        }
    }


    /**
     * 刷新关注信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFollowState(StarStatusEvent event) {
        // Unlike the like handler, this loop has no break, so every previewed post by the event's
        // user is updated.
        if (postAdapter != null && event != null && postAdapter.getData() != null) {
            if (postAdapter == null || postAdapter.getData().isEmpty()) {
                return;
            }
            for (int i = 0; i < postAdapter.getData().size(); i++) {
                PostItemEntity item = postAdapter.getData().get(i);
                if (item.getUId().equals(event.getUserId())) {
                    // A star status of 1 clears the follow flag; any other value sets it.
                    if (event.getStarStatus() == 1) {
                        item.setFollow(false);
                    } else {
                        item.setFollow(true);
                    }
                    postAdapter.notifyItemChanged(i + postAdapter.getHeaderLayoutCount());
                }
            }
        }
    }

    /**
     * 评论信息修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentNumChangeEvent(CommentNumChangeEvent event) {
        // Copies the new comment count from the event onto the first post with the matching id and
        // redraws that row, offset by the header count.
        if (postAdapter != null) {
            if (event == null) {
                return;
            }
            if (postAdapter.getData().isEmpty()) {
                return;
            }
            for (int i = 0; i < postAdapter.getData().size(); i++) {
                PostItemEntity item = postAdapter.getData().get(i);
                if (item.getId().equals(event.getPostId())) {
                    item.setCommentNum(event.getCommentNum());
                    postAdapter.notifyItemChanged(i + postAdapter.getHeaderLayoutCount());
                    break;
                }
            }
        }
    }

    /**
     * 评论信息删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCommentEvent(DeleteCommentEvent event) {
        // A deleted comment is handled like a count change: the event's comment count replaces the
        // stored one on the matching post.
        if (postAdapter != null) {
            if (event == null) {
                return;
            }
            if (postAdapter.getData().isEmpty()) {
                return;
            }
            for (int i = 0; i < postAdapter.getData().size(); i++) {
                PostItemEntity item = postAdapter.getData().get(i);
                if (item.getId().equals(event.getPostId())) {
                    item.setCommentNum(event.getCommentNum());
                    postAdapter.notifyItemChanged(i + postAdapter.getHeaderLayoutCount());
                    break;
                }
            }
        }
    }

    /**
     * 帖子删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePostEvent(PostDeleteEvent event) {
        // Removes the post whose id matches the event and redraws the whole list.
        if (postAdapter == null) {
            return;
        }
        if (postAdapter.getData().isEmpty()) {
            return;
        }
        for (int i = 0; i < postAdapter.getData().size(); i++) {
            PostItemEntity item = postAdapter.getData().get(i);
            if (item.getId().equals(event.getId())) {
                postAdapter.remove(item);
                postAdapter.notifyDataSetChanged();
                // Only the product, means, post and user lists are checked here. When all four are
                // empty, the page switches to the empty status; otherwise the post section is
                // hidden only once no posts remain.
                boolean isAllEmpty = CollectionUtils.isListEmpty(productAdapter.getData())
                        && CollectionUtils.isListEmpty(meansAdapter.getData())
                        && CollectionUtils.isListEmpty(postAdapter.getData())
                        && CollectionUtils.isListEmpty(userAdapter.getData());
                if (isAllEmpty) {
                    statusView.setStatus(StatusType.STATUS_EMPTY);
                    binding.layoutPost.setVisibility(View.GONE);
                } else {
                    if (CollectionUtils.isListEmpty(postAdapter.getData())) {
                        binding.layoutPost.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Writes the same from value onto every non-null entity, skipping null entries; an empty list
     * changes nothing.
     */
    public final void setPostFromSource(List<PostItemEntity> data) {
        if (CollectionUtils.isListEmpty(data)) {
            return;
        }
        for (PostItemEntity entity : data) {
            if (entity == null) {
                continue;
            }
            entity.setFrom("SearchResultPostFragment");
        }
    }

    /**
     * Unregisters before the base teardown, so events are no longer delivered to this fragment
     * once it is destroyed.
     */
    @Override
    public void onDestroy() {
        //取消订阅信息
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
