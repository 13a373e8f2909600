/*
 * Second level of the work-location picker: lists the child areas of one category and toggles each
 * tapped area in or out of the selection kept by AreaSelectActivity. getInstance stores the title
 * and list in the arguments and pushes the fragment onto the back stack, so the title bar's BACK
 * pops to the category list. The adapter receives the activity, and the activity calls
 * notifyDataSetChanged here after a chip is deleted so the rows redraw.
 */
package com.melratra.zph.ui.other;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentAreaListBinding;
import com.melratra.zph.ui.other.business.AreaListAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 三级类  工作地点
 */
public class AreaListFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {


    private AreaSelectActivity activity;
    private AreaListAdapter adapter;

    public static void getInstance(FragmentActivity activity, String title, List<AreaEntity> list) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment loadInstance = new AreaListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) list);
        bundle.putString("NAME", title);
        loadInstance.setArguments(bundle);
        transaction.replace(R.id.contentLayout, loadInstance);
        // The back-stack entry makes the count 1 while this screen shows; AreaSelectActivity's
        // back handling and its fragment lookup in notifyDataSetChanged both rely on that count.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    private FragmentAreaListBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_area_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be AreaSelectActivity; this reference is used for every selection check
        // and change.
        activity = (AreaSelectActivity) getActivity();
        binding.title.setText(getArguments().getString("NAME"));
        adapter = new AreaListAdapter(activity);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setData((List<AreaEntity>) getArguments().getSerializable("DATA"));
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        AreaEntity data = adapter.getItem(position);
        // -1 means no selected area has the tapped area's id.
        int index = activity.getSelectAreaIndex(data);
        // Removal is always allowed; adding happens only while the selected count has not reached
        // maxSize. Example: with maxSize 3 and 3 chosen, tapping an unchosen area does nothing,
        // while tapping a chosen one removes it.
        if (index != -1 || activity.maxSize() != activity.selectSize()) {
            if (index == -1) {
                activity.addArea(data);
            } else {
                activity.removeArea(data);
            }
            // Redraws all rows so they rebind against the changed selection.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by AreaSelectActivity after a chip's delete button removes an area.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

}
