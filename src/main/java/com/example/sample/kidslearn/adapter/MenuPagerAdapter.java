package com.example.sample.kidslearn.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.sample.kidslearn.fragment.DescriptionFragment;

import java.util.List;

/**
 * Pages one DescriptionFragment per id. ids, titles and subtitles are parallel, and the count
 * comes from ids, so both arrays need at least ids.size() entries.
 */
public class MenuPagerAdapter extends FragmentStatePagerAdapter {

    private List<Integer> ids;
    String[] titles, subtitles;

    public MenuPagerAdapter(FragmentManager fm, List<Integer> ids, String[] titles, String[] subtitles) {
        super(fm);
        this.ids = ids;
        this.titles = titles;
        this.subtitles = subtitles;
    }

    @Override
    public Fragment getItem(int position) {
        return DescriptionFragment.newInstance(ids.get(position), titles[position], subtitles[position]);
    }

    @Override
    public int getCount() {
        return ids.size();
    }
}
