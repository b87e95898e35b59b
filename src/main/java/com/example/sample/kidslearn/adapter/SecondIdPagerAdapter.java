/*
 * Pages one UjalniPageFragment per id in the list, created by getItem when the pager needs that
 * page. getCount is the list size, so every position from zero to size minus one maps to one id.
 */
package com.example.sample.kidslearn.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.sample.kidslearn.fragment.UjalniPageFragment;

import java.util.List;

public class SecondIdPagerAdapter extends FragmentStatePagerAdapter {

    private List<Integer> ids;

    public SecondIdPagerAdapter(FragmentManager fm, List<Integer> ids) {
        super(fm);
        this.ids = ids;
    }

    @Override
    public Fragment getItem(int position) {
        return UjalniPageFragment.newInstance(ids.get(position));
    }

    @Override
    public int getCount() {
        return ids.size();
    }
}
