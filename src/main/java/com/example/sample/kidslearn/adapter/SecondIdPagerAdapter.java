package com.example.sample.kidslearn.adapter;

import android.support.v4.b.m;
import android.support.v4.b.r;
import android.support.v4.b.w;

import com.example.sample.kidslearn.fragment.UjalniPageFragment;

import java.util.List;

/**
 * Pages one UjalniPageFragment per id, and the page count is ids.size().
 */
public class SecondIdPagerAdapter extends w {

    private List<Integer> ids;

    public SecondIdPagerAdapter(r f, List<Integer> i) {
        super(f);
        this.ids = i;
    }

    @Override
    public m a(int position) {
        return UjalniPageFragment.newInstance(ids.get(position));
    }

    @Override
    public int b() {
        return ids.size();
    }
}
