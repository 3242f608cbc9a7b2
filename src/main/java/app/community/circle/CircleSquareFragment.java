/*
 * Shows the circle square's post list from its view model, with pull-to-refresh and load-more
 * turned off at the layout level and an adapter backed by the activity-scoped
 * CircleSquareBaseViewModel. First-page results replace the adapter's data and later pages are
 * appended, with no filtering or empty check. On each non-null status change the nested scroll
 * view follows the status view's visibility. Like changes from the adapter are re-posted on
 * EventBus.
 */
package app.community.circle;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.databinding3.NestedListStatusBinding;
import app.post.classify.PostListAdapter;
import post.callback.ZanListener;
import circle.viewmodel.CircleSquareBaseViewModel;
import circle.viewmodel.CircleSquareViewModel;
import community.res.LayoutIds;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class CircleSquareFragment extends HiltCircleSquareBaseFragment<CircleSquareViewModel, NestedListStatusBinding> {

    public PostListAdapter adapter;
    public CircleSquareBaseViewModel squareViewModel;

    @Override
    public Class<CircleSquareViewModel> getViewModelClass() {
        return CircleSquareViewModel.class;
    }

    @Override
    public PostListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_fra_circle_square;
    }

    @Override
    public void initViews() {
        super.initViews();
        this.recyclerView = binding.recyclerView;
        this.statusView = binding.statusView;
        this.refreshLayout = binding.refreshLayout;
        // Both gestures are turned off on the layout. onLoadMore still calls the view model's
        // loadMore whenever it is invoked.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setEnableLoadMore(false);
        getViewModel().setListType("CircleHotFragment");
        // Activity-scoped, so fragments of the same activity share this instance. It is handed to
        // the adapter.
        squareViewModel = new ViewModelProvider(getActivity()).get(CircleSquareBaseViewModel.class);
        adapter = new PostListAdapter(squareViewModel);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadMore();
    }

    @Override
    public void retry() {
        super.retry();
        onRetry();
    }

    @Override
    public void observePageState() {
        super.observePageState();
        getViewModel().getFirstPage().observe(this, new Observer< List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postItemEntities) {
                // The emitted list is passed as is, including null or empty lists.
                adapter.setNewInstance((postItemEntities));
            }
        });
        getViewModel().getMorePages().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> postItemEntities) {
                adapter.addData(postItemEntities);
            }
        });
        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                // Only a null status is ignored, and the status value itself is not read. The
                // scroll container simply copies the status view's current visibility: hidden when
                // the status view is gone, shown otherwise.
                if(statusType == null) return;
                if(binding.statusView.getVisibility() == View.GONE){
                    binding.nestedScrollView.setVisibility(View.GONE);
                }else{
                    binding.nestedScrollView.setVisibility(View.VISIBLE);
                }

            }
        });
        adapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent event) {
                // The flag is set before posting, so it is in place when subscribers receive the
                // like event.
                skipZanRefresh = true;
                EventBus.getDefault().post(event);
            }
        });
    }
}
