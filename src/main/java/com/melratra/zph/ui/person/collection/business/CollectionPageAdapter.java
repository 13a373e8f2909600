/*
 * The two pages of MyCollectionAitivity, in the order of R.array.collection_title: the collected
 * positions, then the collected job fairs.
 */
package com.melratra.zph.ui.person.collection.business;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melratra.zph.ui.person.collection.JobfairFragment;
import com.melratra.zph.ui.person.collection.PositionFragment;

public class CollectionPageAdapter extends FragmentPagerAdapter {

    public CollectionPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? PositionFragment.getInstance() : JobfairFragment.getInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
