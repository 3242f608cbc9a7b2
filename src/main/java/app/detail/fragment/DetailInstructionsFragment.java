/*
 * Hosts one DetailInstructionsContentFragment per instruction tag inside a ViewPager that only
 * changes page through the horizontal tag strip. initData takes the instruction id from the title
 * entity in the activity intent and passes it to the view model. Each tag list the view model
 * emits refills the strip and rebuilds the pages, one per tag, each created from the instruction
 * id and that tag's id. The pager then goes back to the first page.
 */
package app.detail.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.ArrayList;
import java.util.List;

import app.base.binding.BaseFragment;
import app.base.mvvm.StatusPageHostFragment;
import app.databinding6.PagerContentBinding;
import app.detail.InstructionTagViewModel;
import app.detail.adapter2.InstructionsTopAdapter;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.detail.listener.TextActionListener;
import app.res4.DrawableIds;

/**
 * 资料下载
 */
public class DetailInstructionsFragment extends StatusPageHostFragment<InstructionTagViewModel, PagerContentBinding> {


    private InstructionsTopAdapter tabAdapter;
    private BaseFragmentsAdapter pagerAdapter;
    private String mInstructionId;

    /**
     * A reused page list that is cleared and refilled on each tag emission before being handed to
     * the pager adapter.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void initViews() {
        super.initViews();
        statusView = binding.statusView;
        statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(DetailString.detail_empty_instructions));

        tabAdapter = new InstructionsTopAdapter();
        binding.topRecyclerView.setAdapter(tabAdapter);
        binding.topRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        pagerAdapter = new BaseFragmentsAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping is turned off, so pages change only through the tag strip's click listener.
        binding.viewPager.setUserInputEnabled(false);
    }


    @Override
    public void onRetry() {
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        super.onRetry();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        onRetry();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        DetailTitleEntity dte = null;
        try {
            // Same intent lookup as the content pages. API 33 and higher use the typed overload,
            // and throwables during the lookup are logged and swallowed.
            Intent intent = getActivity().getIntent();
            boolean hasTitle = intent != null && intent.hasExtra("detailTitleEntity");
            if (hasTitle) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    dte = intent.getParcelableExtra("detailTitleEntity", DetailTitleEntity.class);
                } else {
                    dte = intent.getParcelableExtra("detailTitleEntity");
                }
            }
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        // Kept in a field because every page fragment created later in the tag observer needs it.
        mInstructionId = dte.getId();

        getViewModel().setInstructionId(mInstructionId);
    }


    @Override
    public void observePageState() {
        super.observePageState();
        tabAdapter.setListener(new TextActionListener() {
            @Override
            public void onTextItemClick(View view, String content, int position) {
                // The clicked strip position is used directly as the page index. This works
                // because strip items and pages are built from the same list in the same order.
                binding.viewPager.setCurrentItem(position);
            }
        });

        getViewModel().getTags().observe(this, new Observer<List<DetailInstructionsEntity>>() {
            @Override
            public void onChanged(List<DetailInstructionsEntity> entities) {
                tabAdapter.setList(entities);
                // Clearing first makes a repeated emission replace the pages instead of appending
                // to them. An empty tag list leaves the pager with no pages.
                fragments.clear();
                for (DetailInstructionsEntity entity : entities) {
                    DetailInstructionsContentFragment fragment = DetailInstructionsContentFragment.newInstance(mInstructionId, entity.getTagId());
                    fragments.add(fragment);
                }
                pagerAdapter.setFragments(fragments);
                // Every new tag list jumps back to the first page.
                binding.viewPager.setCurrentItem(0);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return DetailLayout.detail_fra_instructions;
    }
}
