// Stand-in for the zhpan indicator's BaseIndicatorView (library not served here): follows a pager's page count and current page; subclasses draw.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class BaseIndicatorView extends View {

    private int pageSize;
    private int currentPosition;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Only the selected page is tracked here; the library's indicator also follows the scroll
     * offset between pages to move its slider.
     */
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                BaseIndicatorView.this.onPageSelected(position);
            }
        });
        currentPosition = viewPager.getCurrentItem();
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setPageSize(viewPager.getAdapter().getItemCount());
                }
            });
            setPageSize(viewPager.getAdapter().getItemCount());
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                BaseIndicatorView.this.onPageSelected(position);
            }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) ->
                setPageSize(newAdapter == null ? 0 : newAdapter.getCount()));
        currentPosition = viewPager.getCurrentItem();
        setPageSize(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
    }
}
