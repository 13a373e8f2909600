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
}
