/*
 * Shows a refreshable, paged list of circles for one classification, and either opens a tapped
 * circle or hands it back to the calling activity as a result. newInstance packs the
 * classification into the arguments. initArguments reads it back and, together with the host
 * activity's isSelectCircle extra, configures CircleListViewModel; initView then builds
 * AllCircleAdapter from those two values. observePageState wires the item click and two LiveData
 * streams: the first page replaces the adapter's list and later pages are appended. A refresh sets
 * the status to loading and reloads through onRetry, while load-more asks the view model for the
 * next page.
 */
package app.community.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsClassificationEntity;
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import java.util.List;

import app.base.mvvm.RefreshRecyclerFragment;
import app.community.ui.AllCircleAdapter;
import app.databinding3.RecyclerPageBaseBinding;
import circle.viewmodel.CircleListViewModel;
import community.res.LayoutIds;

public class AllCircleFragment extends RefreshRecyclerFragment<CircleListViewModel, RecyclerPageBaseBinding> {

    /**
     * Picker mode, read from the activity's isSelectCircle extra in initArguments. When true, a
     * tap finishes the activity with the chosen circle instead of opening it. It stays false when
     * the extra is absent.
     */
    public boolean selectCircle;
    public AllCircleAdapter circleAdapter;
    public DetailInstructionsClassificationEntity classificationEntity;

    /**
     * The key bundleEntity must match the key that initArguments reads back.
     */
    public static AllCircleFragment newInstance(DetailInstructionsClassificationEntity classifyEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleEntity", classifyEntity);
        AllCircleFragment circleFragment = new AllCircleFragment();
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    @Override
    public Class<CircleListViewModel> getViewModelClass() {
        return CircleListViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.community_fra_all_circle;
    }

    @Override
    public void initView() {
        super.initView();
        // Hands this layout's status view and refresh layout to the inherited fields before
        // load-more is enabled.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        startLoadMore();
        // Uses the classification and picker flag stored by initArguments; if no arguments were
        // read, the fields still hold null and false.
        circleAdapter = new AllCircleAdapter(classificationEntity, selectCircle);
        binding.recyclerView.setAdapter(circleAdapter);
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
        getViewModel().loadMoreCircles();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The status is set to loading before onRetry starts the reload, so the loading state is
        // what the status LiveData holds during the refresh.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        onRetry();
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            classificationEntity = bundle.getParcelable("bundleEntity");
            // The classification id passed to setCircleType selects which circles the view model
            // loads.
            getViewModel().setCircleType(classificationEntity.getClassificationId());
        }
        Intent intent = getActivity().getIntent();
        // The hasExtra check leaves both selectCircle and the view model's recommended flag
        // untouched when the caller passed no such extra.
        if (intent != null && intent.hasExtra("isSelectCircle")) {
            selectCircle = intent.getBooleanExtra("isSelectCircle", false);
            getViewModel().setRecommended(selectCircle);
        }
    }

    @Override
    public void observePageState() {
        super.observePageState();

        circleAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                QueryCircleByTypeRes circleItem = circleAdapter.getItem(position);
                // In picker mode the whole circle item goes back as the circle extra with
                // RESULT_OK and the activity closes. Otherwise the circle home page opens with the
                // circle id and its list position.
                if (selectCircle) {
                    Intent intent = new Intent();
                    intent.putExtra("circle", circleItem);
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                } else {
                    CommunityJumpUtil.jumpCircleHomeActivity(circleItem.getId(),position);
                }
                // The statistics event is sent in both modes, after the result or the jump.
                CalvoVanStatistics.eventAllCircleEnterCircle(circleItem.getId(),circleItem.getName());
            }
        });
        getViewModel().getCircles().observe(this, new Observer<List<QueryCircleByTypeRes>>() {
            @Override
            public void onChanged(List<QueryCircleByTypeRes> circles) {
                // A null or empty first page hides the list and leaves load-more as it was. A
                // non-empty page replaces the adapter's data and turns load-more on.
                if (CollectionUtils.isListEmpty(circles)) {
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    circleAdapter.setList(circles);
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        });

        getViewModel().getMoreCircles().observe(this, new Observer<List<QueryCircleByTypeRes>>() {
            @Override
            public void onChanged(List<QueryCircleByTypeRes> circles) {
                // Later pages are appended after the items already in the adapter rather than
                // replacing them.
                circleAdapter.addData(circles);
            }
        });
    }
}
