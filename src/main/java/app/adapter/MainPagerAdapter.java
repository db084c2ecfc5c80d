package app.adapter;

import androidx.fragment.app.b0_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The page count follows the fragments list. The list starts empty, so the pager shows no pages
 * until it is filled.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public ArrayList<androidx.fragment.app.n> fragments;

    public MainPagerAdapter(b0_2 fragmentManager, androidx.lifecycle.o_2 lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList<>();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int c() {
        return this.fragments.size();
    }
}
