/*
 * Supplies the home screen's tab pages to a ViewPager2, one fragment per title. The title
 * HomeFragment_recommend gets a recommendation fragment given the HomeViewModel listener. Every
 * other title gets a tab fragment that shares the given RecycledViewPool. Page ids come from title
 * hash codes, so a page keeps its state while its title stays in the list.
 */
package app.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.home.ui.fragment.HomeRecommendFragment;

import java.util.ArrayList;
import java.util.List;

import app.home.tab.HomeTabFragment;
import app.home.viewmodel.HomeViewModel;

public class HomeTabPagerAdapter extends FragmentStateAdapter {
    public List<String> titles = new ArrayList<>();
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public HomeViewModel listener;

    public HomeTabPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                               RecyclerView.RecycledViewPool pool) {
        super(fragmentManager, lifecycle);
        recycledViewPool = pool;
    }

    public void setTitles(List<String> newTitles) {
        // A null list is replaced with an empty one, so the count and id lookups still work.
        titles = newTitles != null ? newTitles : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * The listener is read when the recommendation page is created, so a later change does not
     * reach a page that already exists.
     */
    public void setListener(HomeViewModel listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public long getItemId(int position) {
        return titles.get(position).hashCode();
    }

    /**
     * Lets FragmentStateAdapter tell which saved fragments still belong to a current title; it
     * must agree with getItemId's use of hash codes.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (String title : titles) {
            if (title.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String tab = titles.get(position);
        if (TextUtils.equals(tab, "HomeFragment_recommend")) {
            return new HomeRecommendFragment(listener);
        } else {
            return new HomeTabFragment(recycledViewPool, tab);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position, @NonNull List<Object> payloads) {
        try {
            super.onBindViewHolder(holder, position, payloads);
        } catch (Throwable t) {
            LogUtils.i(t);
        }
    }
}
