/*
 * Shows one category's industries and toggles each tapped row in or out of the selection held by
 * IndustrySelectActivity. The list and title come from the argument Bundle ("DATA", "NAME"). The
 * activity owns the selection and the size limit, and this fragment only asks it for an index, the
 * counts and add or remove calls. After each change the adapter is redrawn so selected rows
 * update.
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
import com.melratra.zph.bean.IndustryEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentAreaListBinding;
import com.melratra.zph.ui.other.business.IndustryAdapter;

import java.io.Serializable;
import java.util.List;

public class IndustryListFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener{

    private FragmentAreaListBinding binding;
    private IndustryAdapter adapter;
    /**
     * Cached in onActivityCreated; the cast requires the host to be IndustrySelectActivity.
     */
    private IndustrySelectActivity activity;

    public static void getInstance(FragmentActivity activity, String name, List<IndustryEntity> data){
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = new IndustryListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) data);
        bundle.putString("NAME", name);
        fragment.setArguments(bundle);
        transaction.replace(R.id.contentLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_area_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (IndustrySelectActivity) getActivity();
        binding.title.setText(getArguments().getString("NAME"));
        // The adapter receives the host activity, so it works from the same selection state this
        // fragment changes.
        adapter = new IndustryAdapter(activity);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(manager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setData((List<IndustryEntity>) getArguments().getSerializable("DATA"));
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
        IndustryEntity data = this.adapter.getItem(position);
        int index = activity.getSelectPositionIndex(data);
        // An unselected row is ignored once the limit is reached: with maxSize 3 and three chips
        // present, tapping a new row returns here, while tapping a selected row still falls
        // through and removes it.
        if(index == -1 && activity.maxSize() == activity.selectSize()){
            return;
        }
        if(index == -1) {
            activity.addPosition(data);
        }else{
            activity.removePosition(data);
        }
        // Redraws every row because the toggled state lives in the activity rather than in the
        // adapter's data.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Called by IndustrySelectActivity after a chip's delete button removes a selection outside
     * this list.
     */
    public void notifyDataSetChanged(){
        adapter.notifyDataSetChanged();
    }
}
