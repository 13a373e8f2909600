/*
 * Browses the position category tree over two category levels before handing the last level to
 * PositionListFragment. The "STATE" argument marks the first level: a first-level screen pushes
 * another PositionCategoryFragment holding the tapped entry's children, and a second-level screen
 * pushes PositionListFragment with them. The entity list and title travel in the argument Bundle,
 * so they survive recreation, and both factory overloads replace R.id.contentLayout.
 */
package com.melratra.zph.ui.other;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentPositionCategoryBinding;
import com.melratra.zph.ui.other.business.PositionCategoryAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 职位一级分类
 */
public class PositionCategoryFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener{

    private FragmentPositionCategoryBinding binding;
    private PositionCategoryAdapter adapter;
    /**
     * Read from "STATE" in onActivityCreated; it picks both the title and where a row tap leads.
     */
    private boolean isPrimaryCategory;

    /**
     * Root screen: it sets STATE true and is not added to the back stack, so back from here leaves
     * the host rather than popping.
     */
    public static void getInstance(FragmentActivity activity, List<PositionEntity> data){
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = new PositionCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) data);
        bundle.putBoolean("STATE", true);
        fragment.setArguments(bundle);
        transaction.replace(R.id.contentLayout, fragment);
        transaction.commit();
    }

    /**
     * Nested screen: it sets STATE false, carries the parent name for the title and is added to
     * the back stack so back returns one level.
     */
    public static void getInstance(FragmentActivity activity, String name, List<PositionEntity> data){
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = new PositionCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) data);
        bundle.putBoolean("STATE", false);
        bundle.putString("NAME", name);
        fragment.setArguments(bundle);
        transaction.replace(R.id.contentLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_position_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing "STATE" defaults to true, so a fragment created without arguments from these
        // factories would act as the first level.
        isPrimaryCategory = getArguments().getBoolean("STATE", true);
        // The first level shows a fixed title; deeper levels show the name of the tapped parent.
        binding.title.setText(isPrimaryCategory?"职位名称":getArguments().getString("NAME"));
        adapter = new PositionCategoryAdapter();
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(manager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The cast assumes "DATA" holds a List of PositionEntity, as both factories store.
        adapter.setData((List<PositionEntity>) getArguments().getSerializable("DATA"));
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object data, RequestTag tag) {

    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View itemView, int position) {
        // Uses this.adapter because the parameter named adapter hides the field.
        PositionEntity entity = this.adapter.getItem(position);
        if(isPrimaryCategory){
            // The unqualified getInstance is this class's three-argument overload, so the child
            // list opens as a second-level category screen.
            getInstance(getActivity(), entity.getName(), entity.getChild());
        }else {
            PositionListFragment.getInstance(getActivity(), entity.getName(), entity.getChild());
        }
    }
}
