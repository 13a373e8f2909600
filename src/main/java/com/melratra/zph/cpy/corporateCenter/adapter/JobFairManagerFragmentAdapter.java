package com.melratra.zph.cpy.corporateCenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.melratra.zph.cpy.jobFair.adapter.JobFairFragmentAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles, as JobFairFragmentAdapter shows them.
 */
public class JobFairManagerFragmentAdapter extends JobFairFragmentAdapter {

    public JobFairManagerFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }

    /**
     * A page is known by its fragment, so a screen that sets a new adapter of new fragments (the
     * job-fair manager's net/school switch) shows them, not those the manager kept for the old one.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(getItem(position));
    }
}
