package com.example.sample.kidslearn.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.sample.kidslearn.fragment.DescriptionFragment;

import java.util.List;

/**
 * Pages one DescriptionFragment per id. ids, descriptions and titles are parallel, and the count
 * comes from ids, so both arrays need at least ids.size() entries.
 */
public class MenuPagerAdapter extends FragmentStatePagerAdapter {

    private List<Integer> ids;
    String[] descriptions, titles;

    public MenuPagerAdapter(FragmentManager fm, List<Integer> ids, String[] descriptions, String[] titles) {
        super(fm);
        this.ids = ids;
        this.descriptions = descriptions;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return DescriptionFragment.newInstance(ids.get(position), descriptions[position], titles[position]);
    }

    @Override
    public int getCount() {
        return ids.size();
    }
}
