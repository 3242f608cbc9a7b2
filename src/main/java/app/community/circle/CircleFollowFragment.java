/*
 * Shows posts for the list type CircleFollowFragment, fed by CircleSquareViewModel, with an
 * adapter built on an activity-scoped CircleSquareBaseViewModel. When the view model's focus
 * status is anything other than 1, the status view becomes an error page with an empty-state
 * image, a hint text and a button whose callback calls UserJumpUtil.jumpFollowInterestedActivity.
 * A StarStatusEvent reloads the whole list, but only after the page has been lazily loaded. The
 * first page replaces the adapter data and later pages are appended. The nested scroll view
 * follows the status view's visibility, and like changes from the adapter are forwarded to the
 * event bus.
 */
package app.community.circle;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.event.ZanEvent;
import com.welvodor.calvovan.base.bridge.event.post.StarStatusEvent;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.widget.status.StatusType;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding3.NestedListStatusBinding;
import app.post.classify.PostListAdapter;
import post.callback.ZanListener;
import app.post.listener.ViewClickListener;
import app.res.style.ColorIds;
import app.res4.DrawableIds;
import circle.viewmodel.CircleSquareBaseViewModel;
import circle.viewmodel.CircleSquareViewModel;
import community.res.LayoutIds;

@AndroidEntryPoint
public class CircleFollowFragment extends BaseHiltFragmentF<CircleSquareViewModel, NestedListStatusBinding> {

    public PostListAdapter followAdapter;
    public CircleSquareBaseViewModel followViewModel;

    @Override
    public Class<CircleSquareViewModel> getViewModelClass() {
        return CircleSquareViewModel.class;
    }

    @Override
    public PostListAdapter getAdapter() {
        return followAdapter;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_fra_circle_square;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = binding.recyclerView;
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        // Pull-to-refresh and load-more gestures start disabled; data comes only from the LiveData
        // observers.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        getViewModel().setListType("CircleFollowFragment");


        // Activity scope means this fragment shares one CircleSquareBaseViewModel with the other
        // fragments of the same activity.
        followViewModel = new ViewModelProvider(getActivity()).get(CircleSquareBaseViewModel.class);
        followAdapter = new PostListAdapter(followViewModel);
        binding.recyclerView.setAdapter(followAdapter);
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


    /**
     * The base class already updates the matching item on this event. This handler also reloads
     * the whole list, but only once the page has been shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StarStatusEvent event){
        if (getLazyLoaded()) {
            // onRefresh here ends in onRetry, so the full list is fetched again.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        onRetry();
    }

    @Override
    public void observePageState() {
        super.observePageState();

        getViewModel().getFocusStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer focusStatus) {
                // Unboxing a null Integer throws, so the focus status must be non-null. Any value
                // other than 1, for example 0, switches the status view to the error page built
                // below; 1 leaves it unchanged.
                if (focusStatus.intValue() != 1) {
                    statusView
                            .setNoNetImage(DrawableIds.base_status_empty);
                    statusView
                            .setNoNetText("暂时没有关注用户喔~");
                    // The button gets two colours, common_blue first and common_light_blue second,
                    // resolved from the fragment's context.
                    statusView
                            .setErrorButton("去关注",
                                    getContext().getResources().getColor(ColorIds.common_blue),
                                    getContext().getResources().getColor(ColorIds.common_light_blue));
                    statusView
                            .setCallback(new ViewClickListener() {
                                @Override
                                public void onViewClick(View view) {
                                    UserJumpUtil.INSTANCE.jumpFollowInterestedActivity();
                                }
                            });
                    // setStatus comes after the image, text, button and callback are set, so the
                    // error page appears already configured.
                    statusView
                            .setStatus(StatusType.STATUS_ERROR);
                }
            }
        });

        getViewModel().getFirstPage().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> entities) {
                // setNewInstance replaces the adapter list with the first page.
                followAdapter.setNewInstance(entities);
            }
        });

        getViewModel().getMorePages().observe(this, new Observer<List<PostItemEntity>>() {
            @Override
            public void onChanged(List<PostItemEntity> entities) {
                followAdapter.addData(entities);
            }
        });

        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                if (statusType == null) return;
                // Null statuses are skipped. The nested scroll view is hidden while the status
                // view is gone and shown otherwise.
                if (binding.statusView.getVisibility() == View.GONE) {
                    binding.nestedScrollView.setVisibility(View.GONE);
                } else {
                    binding.nestedScrollView.setVisibility(View.VISIBLE);
                }
            }
        });

        followAdapter.setZanEventListener(new ZanListener() {
            @Override
            public void onZanChanged(ZanEvent event) {
                // Raises the inherited flag before posting the adapter's like event on the default
                // bus, marking the event as coming from this list.
                skipZanRefresh = true;
                EventBus.getDefault().post(event);
            }
        });
    }
}
