package com.melratra.zph.cpy.jobFair.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles, matched by index. A page that leaves the pager's
 * offscreen range is removed (destroyed) and added again when it comes back, so each visit runs a
 * fragment's whole life once: a register in onActivityCreated meets its unregister in onDestroy.
 */
public class JobFairFragmentAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;

    public JobFairFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
