/*
 * Pages one CategoryFragment per id, built from the id, the title at the same index and a subtitle
 * shared by every page. The count comes from ids alone, so titles must hold at least ids.size()
 * entries.
 */
package com.example.sample.kidslearn.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.sample.kidslearn.fragment.CategoryFragment;

import java.util.List;

public class ListPagerAdapter extends FragmentStatePagerAdapter {
    private List<Integer> ids;
    String[] titles;
    String subtitle;

    public ListPagerAdapter(FragmentManager fm, List<Integer> ids, String[] titles, String subtitle) {
        super(fm);
        this.ids = ids;
        this.titles = titles;
        this.subtitle = subtitle;
    }

    @Override
    public Fragment getItem(int position) {
        return CategoryFragment.newInstance(ids.get(position), titles[position], subtitle);
    }

    @Override
    public int getCount() {
        return ids.size();
    }
}
