/*
 * Shows the means section of the search results as one titled list, and hides its content area
 * when the results are empty. The first-results LiveData replaces the rows and finishes the
 * refresh. The second LiveData appends rows from later pages, which onLoadMore requests from the
 * view model. Touching the page, the refresh layout or the list hides the soft keyboard.
 */
package search.result;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import java.util.List;

import app.databinding4.ResultListBaseBinding;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res4.DrawableIds;
import app.ui.adapter.SearchMeansAdapter;
import search.viewmodel.SearchMeansViewModel;

public class SearchMeansFragment extends SearchResultBaseFragment<SearchMeansViewModel, ResultListBaseBinding> {

    public SearchMeansAdapter meansAdapter;

    public SearchMeansFragment() {
    }

    public SearchMeansFragment(SearchResultFragment fragment) {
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
        statusView.setEmptyText(getString(StringIds.common_empty_means));
        binding.titleText.setText(StringIds.common_search_result_means_);
        meansAdapter = new SearchMeansAdapter();
        binding.recyclerView.setAdapter(meansAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The base handling runs first. Then the view model is asked for the next page, whose rows
        // arrive through getMeansEntities.
        getViewModel().loadMoreMeans();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        getViewModel().getMeansResults().observe(this, new Observer<List<SearchResultMeansEntity>>() {
            @Override
            public void onChanged(List<SearchResultMeansEntity> meansEntities) {
                // When ListUtils reports the results empty, the whole section is hidden and the
                // method returns before the rows are set or the refresh is finished. The adapter
                // keeps its previous rows while the section is hidden.
                if (ListUtils.isListEmpty(meansEntities)) {
                    binding.contentLayout.setVisibility(View.GONE);
                    return;
                }

                binding.contentLayout.setVisibility(View.VISIBLE);
                // The more-text shows the keyword the view model holds at the moment the results
                // arrive.
                binding.moreText.setText(getViewModel().getKeyword().getValue());
                meansAdapter.setList(meansEntities);
                refreshLayout.finishRefresh();
            }
        });
        getViewModel().getMeansEntities().observe(this, new Observer<List<SearchResultMeansEntity>>() {
            @Override
            public void onChanged(List<SearchResultMeansEntity> meansEntities) {
                // Later pages are appended after the current rows, with no empty check.
                meansAdapter.addData(meansEntities);
            }
        });
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // Returning false leaves each touch unconsumed, so the page still scrolls and reacts to
        // clicks after the keyboard is hidden.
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
    }
}
