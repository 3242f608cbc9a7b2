/*
 * Drives a ViewPager over a fixed list of guide page Views supplied by the caller. Pages are added
 * to the container when instantiated and removed when destroyed, and each page's next, skip and
 * done buttons are shown by whether it is the last page. Next moves the pager forward one page;
 * skip and done both hide the pager and store true under the given key in KeyValueStore.
 */
package app.image;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyValueStore;

import java.util.List;

import app.res4.ViewIds;

public class GuidePagerAdapter extends PagerAdapter {
    public List<View> views;
    public ViewPager pager;
    public String key;

    public GuidePagerAdapter(List<View> views, ViewPager pager, String key) {
        this.views = views;
        this.pager = pager;
        this.key = key;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return CollectionUtils.isListEmpty(views) ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // instantiateItem returns the page View itself as its key, so an identity check matches
        // them.
        return view == obj;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (container == null || CollectionUtils.isListEmpty(views)) {
            return;
        }
        // The same View objects are reused, so each must be detached before it can be added again
        // when its page returns.
        container.removeView(views.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        if (container == null || CollectionUtils.isListEmpty(views)) {
            return null;
        }
        // 为ViewPaper添加view
        View view = views.get(position);
        container.addView(view);

        // Every page layout must contain btnNext, btnSkip and btnDone, since their visibility is
        // set without null checks.
        ImageButton nextBtn = view.findViewById(ViewIds.btnNext);
        ImageButton skipBtn = view.findViewById(ViewIds.btnSkip);
        ImageButton doneBtn = view.findViewById(ViewIds.btnDone);

        // With 3 pages, index 2 shows only done while indices 0 and 1 show next and skip.
        if (position == views.size() - 1) {
            doneBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.GONE);
            skipBtn.setVisibility(View.GONE);
        } else {
            doneBtn.setVisibility(View.GONE);
            nextBtn.setVisibility(View.VISIBLE);
            skipBtn.setVisibility(View.VISIBLE);
        }

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pager==null){
                    return;
                }
                // Stays within bounds: with 3 pages, next on index 2 would do nothing, though that
                // button is hidden there.
                if (position + 1 < getCount()) {
                    pager.setCurrentItem(position + 1);

                }
            }
        });

        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pager==null){
                    return;
                }
                // Ends the guide by hiding the pager in place, then records the key as true.
                pager.setVisibility(View.GONE);
                KeyValueStore.getInstance().putBoolean(key, true);
            }
        });

        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pager==null){
                    return;
                }
                // Done finishes the guide exactly as skip does.
                pager.setVisibility(View.GONE);
                KeyValueStore.getInstance().putBoolean(key, true);
            }
        });

        return view;
    }
}
