/*
 * Adds scroll-linked behaviour to detail fragments. scrollOffsetY accumulates the list's vertical
 * scroll deltas, which set the top bar's alpha and, once scrolling stops, the highlighted tab
 * based on middleTop and recommendTop. Tapping a tab scrolls by the gap between that section's
 * offset and the current offset. After each detail load, a handler message delayed by 300 ms calls
 * onScrollSettled, an empty hook that tab taps also call directly.
 */
package app.detail.fragment;

import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.WeakHandler;

import app.detail.PkDetailViewModel;
import app.post.listener.OnDetailTabListener;

public abstract class DetailScrollFragment<VM extends PkDetailViewModel, T extends ViewDataBinding> extends DetailBaseFragment<VM, T> {

    public ScrollHandler scrollHandler;
    /**
     * Sum of every dy since the scroll listener was added. Tab selection, tab taps and alpha all
     * read it.
     */
    public int scrollOffsetY = 0;//recyclerView滚动的距离
    /**
     * Section offsets are in the same coordinates as scrollOffsetY and stay 0 unless a subclass
     * sets them. When both are 0, any idle offset of 0 or more selects tab 2.
     */
    public int middleTop = 0;
    public int recommendTop = 0;

    @Override
    public void initView() {
        super.initView();
        scrollHandler = new ScrollHandler(this);
    }

    public int getScrollOffsetY() {
        return scrollOffsetY;
    }

    @Override
    public void onDetailLoaded(DetailEntity detailEntity) {
        super.onDetailLoaded(detailEntity);
        scheduleScrollSettled();
    }

    @Override
    public void observePageState() {
        super.observePageState();
        //recyclerView滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int scrollY = getScrollOffsetY();
                LogUtils.i("onScrollStateChanged newState:" + newState + ",scrollY:" + scrollY + ",isClickTab:" + tabClicked);
                // The three checks are not chained with else. Example: with middleTop 400,
                // recommendTop 900 and scrollY 500, only the second check matches, selecting tab
                // 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !tabClicked) {
                    if (scrollY < middleTop) {
                        topView.setDetailTabViewCurrentPosition(0);
                    }
                    if (middleTop <= scrollY && scrollY < recommendTop) {
                        topView.setDetailTabViewCurrentPosition(1);
                    }
                    if (scrollY >= recommendTop) {
                        topView.setDetailTabViewCurrentPosition(2);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                scrollOffsetY += dy;

                int scrollY = getScrollOffsetY();
                // Example: with a threshold of 750 px and scrollY 375, the ratio is 0.5. The ratio
                // keeps growing past 1 as scrolling continues.
                double i = (1.0 * scrollY) / (1.0 * scrollThreshold);
                LogUtils.i(getPageName(), "onScrolled dx:" + dx + ",dy:" + dy + ",scrollY:" + scrollY + ",i:" + i + ",middleHeight:" + middleTop + ",recommendHeight:" + recommendTop);
                topView.setViewAlpha(BooleanUtils.toAlpha(i));
            }
        });
        topView.setDetailTabViewTabListener(new OnDetailTabListener() {
            @Override
            public void onTabClick(int position) {
                // Raising the flag keeps the idle-scroll check from overriding the tapped tab.
                // onScrollSettled runs before the offsets are read.
                tabClicked = true;
                onScrollSettled();
                if (position == 0) {
                    // The first tab scrolls to adapter position 0 instead of scrolling by an
                    // offset.
                    recyclerView.smoothScrollToPosition(0);
                    return;
                }
                int scrollY = getScrollOffsetY();
                if (position == 1) {
                    // Example: with middleTop 400 and scrollY 100, this scrolls down by 300 px. A
                    // negative difference scrolls up.
                    recyclerView.smoothScrollBy(0, middleTop - scrollY);
                } else if (position == 2) {
                    recyclerView.smoothScrollBy(0, recommendTop - scrollY);
                }
            }
        });
    }

    public void scheduleScrollSettled() {
        // Each detail load queues its own message, so several quick loads call onScrollSettled
        // several times.
        scrollHandler.sendEmptyMessageDelayed(1, 300);
    }

    public void onScrollSettled() {
    }

    public static class ScrollHandler extends WeakHandler<DetailScrollFragment> {

        public ScrollHandler(DetailScrollFragment target) {
            super(target);
        }

        @Override
        public void dispatchMessage(DetailScrollFragment target, int what, Object param, Message msg) {
            // Only message 1 is handled. It reaches the fragment through the target that the
            // handler passes in.
            if (what == 1) {
                target.onScrollSettled();
            }
        }
    }
}
