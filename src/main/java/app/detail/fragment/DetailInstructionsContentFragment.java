/*
 * Shows the documents for one tag in two panes: classification tabs on the left and a two-column
 * grid of files on the right. Both lists are refilled from the view model's classification and
 * file LiveData. Tapping a tab sets clickingTab and smooth-scrolls the grid to the first file with
 * that classification id. When the grid settles after a scroll the user made, the classification
 * of the first visible file picks the tab to select and scroll into view. A touch on either list
 * clears clickingTab again. The fragment's arguments and the activity intent supply the ids for
 * the query and the title used by the feedback button.
 */
package app.detail.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsClassificationEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsFileEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

import app.base.mvvm.RefreshRecyclerFragment;
import app.databinding6.DualListBinding;
import app.detail.InstructionViewModel;
import app.detail.adapter2.InstructionsFileAdapter;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.image.ClassificationAdapter;
import app.res4.DrawableIds;

/**
 * 资料下载
 */
public class DetailInstructionsContentFragment extends RefreshRecyclerFragment<InstructionViewModel, DualListBinding> {

    private ClassificationAdapter classificationAdapter;//Tab页adapter
    private LinearLayoutManager classificationLayoutManager;
    private InstructionsFileAdapter fileAdapter;//文档adapter
    private GridLayoutManager fileLayoutManager;
    /**
     * Set by a tab tap and cleared by any touch on either list. While it is true, the idle
     * callback does not reselect a tab, so the end of a programmatic scroll cannot move the
     * selection away from the tab that was tapped.
     */
    private boolean clickingTab = false;//滚动标志位，点击tab自动滚动时，此变更为true

    /**
     * The ids are stored under bundle_id and bundle_tag_id, the same keys initArguments reads
     * back. A null id is stored as given.
     */
    public static DetailInstructionsContentFragment newInstance(String instructionId, String tagId) {
        DetailInstructionsContentFragment fragment = new DetailInstructionsContentFragment();
        Bundle args = new Bundle();
        args.putString("bundle_id", instructionId);
        args.putString("bundle_tag_id", tagId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(DetailString.detail_empty_instructions));

        classificationAdapter = new ClassificationAdapter();
        binding.classificationRecyclerView.setAdapter(classificationAdapter);
        classificationLayoutManager = new LinearLayoutManager(getContext());
        binding.classificationRecyclerView.setLayoutManager(classificationLayoutManager);

        // The file adapter is built from the title entity's id and name, so detailTitleEntity has
        // to be assigned in initArguments before this line runs.
        fileAdapter = new InstructionsFileAdapter(detailTitleEntity.getId(), detailTitleEntity.getName());
        binding.fileRecyclerView.setAdapter(fileAdapter);
        fileLayoutManager = new GridLayoutManager(getContext(), 2);
        // Each row has two spans. Items of type 0 take both spans and fill a row, and other items
        // take one span and sit two to a row. An index outside the data list also gets 2. Example:
        // types [0, 1, 1, 0, 1] give a full-width header, a pair of cells, another full-width
        // header, then one half-width cell.
        fileLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List<DetailInstructionsFileEntity> list = fileAdapter.getData();
                if (CollectionUtils.isInvalidIndex(list, position)) {
                    return 2;
                }
                if (list.get(position).getItemType() == 0) {
                    return 2;
                }
                return 1;
            }
        });
        binding.fileRecyclerView.setLayoutManager(fileLayoutManager);
    }

    @Override
    public void onRetry() {
        // The loading state is set before the base retry logic runs, so the status view switches
        // to loading first.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        super.onRetry();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        // The base handling runs first and the no-network status is written after it.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    /**
     * 根据文档所属标签ID，查找标签所在index
     *
     * @param classificationId classificationId
     * @return 标签所在的index
     */
    private int findClassificationPosition(String classificationId) {
        // Linear search by classification id. When nothing matches, it falls back to index 0, so
        // the first tab is used instead of failing.
        List<DetailInstructionsClassificationEntity> classificationEntities = classificationAdapter.getData();
        for (int i = 0; i < classificationAdapter.getItemCount(); i++) {
            String cid = classificationEntities.get(i).getClassificationId();
            if (TextUtils.equals(classificationId, cid)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 找到第一次展示这个分类的文档在列表中的位置
     *
     * @param classificationId classificationId
     */
    private int findFilePosition(String classificationId) {
        // Returns the index of the first file that carries the classification id, which is the
        // item the grid scrolls to on a tab tap. With no match it returns 0 and the grid goes to
        // the top.
        List<DetailInstructionsFileEntity> fileEntities = fileAdapter.getData();
        for (int i = 0; i < fileAdapter.getItemCount(); i++) {
            String cid = fileEntities.get(i).getClassificationId();
            if (TextUtils.equals(classificationId, cid)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 滑动停止后，指定tab选中状态
     *
     * @param position tab所在index
     */
    private void selectClassification(int position) {
        // Clears the select flag on every entity and sets it only at position, so at most one tab
        // is marked. A position outside the range leaves none marked. The whole list is then
        // rebound.
        List<DetailInstructionsClassificationEntity> classificationEntities = classificationAdapter.getData();
        for (int i = 0; i < classificationAdapter.getItemCount(); i++) {
            DetailInstructionsClassificationEntity classificationEntity = classificationEntities.get(i);
            classificationEntity.setSelect(false);
            if (i == position) {
                classificationEntity.setSelect(true);
            }
        }
        classificationAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the feedback button only while the file grid is idle and hides it while dragging or
     * settling.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            binding.feedbackLayout.setVisibility(newState == RecyclerView.SCROLL_STATE_IDLE ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        binding.fileRecyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added in onResume and removed in onPause, so one instance of this listener is attached
        // during each visible period and repeated resumes do not stack copies.
        binding.fileRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first lazy load goes through onRetry so it also sets the loading status.
        onRetry();
    }

    private DetailTitleEntity detailTitleEntity = null;

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Both ids start empty and stay empty when no bundle arrives. Bundle.getString can still
        // return null for a key that is missing.
        String instructionId = "";
        String tagId = "";
        if (bundle != null) {
            instructionId = bundle.getString("bundle_id");
            tagId = bundle.getString("bundle_tag_id");
        }
        // The title entity is read from the host activity's intent, not from the arguments. API 33
        // and higher use the typed getParcelableExtra overload. Any throwable is logged and
        // swallowed, which leaves detailTitleEntity null.
        try {
            Intent intent = requireActivity().getIntent();
            boolean hasTitle = intent != null && intent.hasExtra("detailTitleEntity");
            if (hasTitle) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    detailTitleEntity = intent.getParcelableExtra("detailTitleEntity", DetailTitleEntity.class);
                } else {
                    detailTitleEntity = intent.getParcelableExtra("detailTitleEntity");
                }
            }
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        // Passes both ids to the view model for its query.
        getViewModel().setQueryIds(instructionId, tagId);
    }

    @Override
    public void observePageState() {
        super.observePageState();
        binding.feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                String productId = BooleanUtils.nullToEmpty(detailTitleEntity.getId());//获取标题id
                String productName = BooleanUtils.nullToEmpty(detailTitleEntity.getName());//获取标题名称
                // The feedback page gets the title id and name, with null replaced by empty, plus
                // the fixed code 6. The params page passes 3 instead.
                CommonJumpUtil.jumpCommonFeedbackActivity(new FeedbackEntity(productId, productName, 6, ""));
            }
        });
        //手动触摸列表时，取消点击tab自动滚动标志位
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickingTab = false;
                LogUtils.i("onScroll setOnTouchListener onTouch");
                // Returning false leaves the event unconsumed, so the lists still scroll and
                // handle taps normally.
                return false;
            }
        };
        binding.classificationRecyclerView.setOnTouchListener(touchListener);
        binding.fileRecyclerView.setOnTouchListener(touchListener);
        //点击左侧Tab页，判断右侧文档展示位置
        classificationAdapter.setListener(new ClassificationAdapter.OnClassificationClickListener() {
            @Override
            public void onItemClick(View view, int position, String classificationId) {
                // The flag is raised before the scroll starts, so the idle callback at the end of
                // this scroll skips reselecting a tab.
                clickingTab = true;
                int fp = findFilePosition(classificationId);
                binding.fileRecyclerView.scrollSmoothTo(fp);
            }
        });
        //跟随右侧滑动，改变左侧tab页选中
        binding.fileRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.i(getPageName(), "onScrollStateChanged newState:" + newState + ",isClickTab:" + clickingTab);
                // Only a settled scroll that did not come from a tab tap updates the tabs.
                // Example: if the first visible item is position 7, with classification c2, and c2
                // is the third tab, the left list scrolls to index 2 and marks it selected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !clickingTab) {
                    List<DetailInstructionsFileEntity> list = fileAdapter.getData();
                    int pos = fileLayoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when no item is visible, and the
                    // index is checked against the data list before it is used.
                    if (CollectionUtils.isInvalidIndex(list, pos)) return;
                    DetailInstructionsFileEntity fileEntity = fileAdapter.getData().get(pos);
                    int tabPos = findClassificationPosition(fileEntity.getClassificationId());
                    binding.classificationRecyclerView.scrollToPosition(tabPos);
                    selectClassification(tabPos);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.i(getPageName(), "onScrolled dx:" + dx + ",dy:" + dy);
            }
        });

        getViewModel().getClassifications().observe(this, new Observer<List<DetailInstructionsClassificationEntity>>() {
            @Override
            public void onChanged(List<DetailInstructionsClassificationEntity> detailInstructionsClassificationEntities) {
                // Each emission replaces the tab list wholesale. The select flags shown are those
                // carried by the emitted entities until a scroll reselects.
                classificationAdapter.setList(detailInstructionsClassificationEntities);
            }
        });
        getViewModel().getFiles().observe(this, new Observer<List<DetailInstructionsFileEntity>>() {
            @Override
            public void onChanged(List<DetailInstructionsFileEntity> detailInstructionsFileEntities) {
                // Replacing the file list also changes what the span lookup and both position
                // searches read.
                fileAdapter.setList(detailInstructionsFileEntities);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return DetailLayout.detail_fra_instructions_content;
    }
}
