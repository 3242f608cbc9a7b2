/*
 * Lists users that match a search inside a parent SearchResultFragment, using a
 * UserSearchViewModel. After the base setup, onViewReady binds the status and refresh views, sets
 * the empty-state picture and text, and attaches a UserListAdapter. observeLiveData fills that
 * adapter from getPostUsers, which replaces the list, and from getUserList, which appends pages
 * fetched through onLoadMore. observePageState closes the soft keyboard on any touch of the page.
 */
package search.result;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding4.ResultListBaseBinding;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res4.DrawableIds;
import app.ui.adapter.UserListAdapter;

import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import search.viewmodel.UserSearchViewModel;

/**
 * Hilt injects this fragment through SearchResultUserFragmentInjector, which is installed in the
 * fragment component.
 */
@AndroidEntryPoint
public class SearchResultUserFragment extends HiltSearchListFragment<UserSearchViewModel, ResultListBaseBinding> {
    public UserListAdapter userAdapter;

    public SearchResultUserFragment() {
        super();
    }

    public SearchResultUserFragment(SearchResultFragment parent) {
        super(parent);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Both base-class fields come from the binding before inject() runs, and the status-view
        // calls below depend on them.
        statusView = binding.statusView;
        refreshLayout = binding.pageRefreshLayout;
        inject();
        statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(StringIds.common_empty_users));
        binding.titleText.setText(StringIds.common_search_result_users_);
        // The adapter receives this fragment's class name as a string. The observers below call
        // it, so it must be set before they deliver data.
        userAdapter = new UserListAdapter("SearchResultUserFragment");
        binding.recyclerView.setAdapter(userAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Base load-more handling runs first, and the next page then arrives through getUserList.
        getViewModel().loadNextPage();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result_category;
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        getViewModel().getPostUsers().observe(this, new Observer<List<PostUserVORes>>() {
            @Override
            public void onChanged(List<PostUserVORes> values) {
                // With no users, the content block is hidden, and the adapter and refresh state
                // stay untouched on this branch.
                if (CollectionUtils.isListEmpty(values)) {
                    binding.contentLayout.setVisibility(View.GONE);
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // For example, searching "anna" with two users found shows "anna" in moreText
                    // and puts exactly those two users in the adapter.
                    binding.moreText.setText(getViewModel().getKeyword().getValue());
                    userAdapter.setList(values);
                    // The pull-to-refresh indicator stops only once a non-empty list is in place.
                    refreshLayout.finishRefresh();
                }
            }
        });
        getViewModel().getUserList().observe(this, new Observer<List<PostUserVORes>>() {
            @Override
            public void onChanged(List<PostUserVORes> values) {
                // Pages are added to the end, keeping earlier users in the list.
                userAdapter.addData(values);
            }
        });
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // Touching the page hides the soft keyboard without consuming the event
        View.OnTouchListener listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        };
        // One listener is shared by the root, the refresh layout and the list, so a touch on any
        // of them closes the keyboard.
        binding.rootLayout.setOnTouchListener(listener);
        binding.pageRefreshLayout.setOnTouchListener(listener);
        binding.recyclerView.setOnTouchListener(listener);
    }
}
