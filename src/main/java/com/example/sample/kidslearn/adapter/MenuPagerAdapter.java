package com.example.sample.kidslearn.adapter;

import android.support.v4.b.m;
import android.support.v4.b.r;
import android.support.v4.b.w;

import com.example.sample.kidslearn.fragment.DescriptionFragment;

import java.util.List;

/**
 * Pages one DescriptionFragment per id. ids, titles and subtitles are parallel, and the count
 * comes from ids, so both arrays need at least ids.size() entries.
 */
public class MenuPagerAdapter extends w {

    private List<Integer> ids;
    String[] titles, subtitles;

    public MenuPagerAdapter(r fm, List<Integer> ids, String[] titles, String[] subtitles) {
        super(fm);
        this.ids = ids;
        this.titles = titles;
        this.subtitles = subtitles;
    }

    @Override
    public m a(int position) {
        return DescriptionFragment.newInstance(ids.get(position), titles[position], subtitles[position]);
    }

    @Override
    public int b() {
        return ids.size();
    }
}
