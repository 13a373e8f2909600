/*
 * First level of the work-location picker: lists the top-level AreaEntity items passed in its
 * arguments and, on a tap, opens AreaListFragment with that entry's name and children. The static
 * getInstance builds the fragment, stores the list under "DATA" and swaps it into
 * R.id.contentLayout without a back-stack entry, so it is the root screen at which
 * AreaSelectActivity's BACK finishes. The BaseFragment request callbacks are empty; the data
 * arrives ready-made in the arguments.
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
import com.melratra.zph.databinding.FragmentAreaCategoryBinding;
import com.melratra.zph.ui.other.business.AreaCategoryAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 二级类  工作地点
 */
public class AreaCategoryFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {

    private AreaCategoryAdapter adapter;

    /**
     * Returns nothing despite its name; it commits the transaction itself. The list must be
     * Serializable at runtime for the cast to succeed, as an ArrayList is.
     */
    public static void getInstance(FragmentActivity activity, List<AreaEntity> list) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment loadInstance = new AreaCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) list);
        loadInstance.setArguments(bundle);
        // replace without addToBackStack keeps the back-stack count at zero while this fragment
        // shows, which AreaSelectActivity uses to choose between finishing and popping.
        transaction.replace(R.id.contentLayout, loadInstance);
        transaction.commit();
    }


    private FragmentAreaCategoryBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onActivityCreated fills its views later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_area_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.title.setText("工作地点");
        // The list is set up fully (animator, vertical layout, adapter, click listener) before the
        // data from the arguments is handed over.
        adapter = new AreaCategoryAdapter();
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Reads back the list that getInstance stored under the same "DATA" key; the cast is
        // unchecked.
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
        // Tapping pushes the next level; AreaListFragment adds itself to the back stack, so BACK
        // returns here.
        AreaEntity data = adapter.getItem(position);
        AreaListFragment.getInstance(getActivity(), data.getName(), data.getChild());
    }
}
