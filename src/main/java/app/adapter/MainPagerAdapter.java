/*
 * Backs a ViewPager2 with a list of ready-made fragments: the page count and each page come
 * straight from the list, and createFragment returns the stored instance instead of building a new
 * one.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList<>();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    /** Each page is known by its fragment, so a list filled with new fragments shows them in place of the old. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(this.fragments.get(position));
    }

    /**
     * Must agree with getItemId: an id counts as present only while its fragment is still in the
     * list, which is checked by a linear scan.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : this.fragments) {
            if (System.identityHashCode(fragment) == itemId) return true;
        }
        return false;
    }
}
