/*
 * Shows the first level of industry categories as a vertical list and, when a row is tapped, opens
 * an IndustryListFragment for that category's children. The entity list arrives through the
 * fragment's argument Bundle under "DATA", so it survives fragment recreation. The list is read
 * from the arguments only in onActivityCreated, once the view binding exists. Both factory
 * overloads swap the fragment into R.id.contentLayout of the host activity.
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
import com.melratra.zph.databinding.FragmentAreaCategoryBinding;
import com.melratra.zph.ui.other.business.IndustryCategoryAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 行业一级分类
 * Get Instance{@link#getInstance(FragmentActivity, String, List)}.
 */
public class IndustryCategoryFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener{

    private FragmentAreaCategoryBinding binding;
    private IndustryCategoryAdapter adapter;

    /**
     * Builds the root screen and replaces the content without adding to the back stack, so
     * IndustrySelectActivity's back handler sees a depth of 0 here and finishes the activity
     * instead of popping.
     */
    public static void getInstance(FragmentActivity activity, List<IndustryEntity> data){
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = new IndustryCategoryFragment();
        Bundle bundle = new Bundle();
        // The cast needs the passed list implementation to be Serializable, otherwise it throws
        // ClassCastException before the transaction starts.
        bundle.putSerializable("DATA", (Serializable) data);
        bundle.putBoolean("STATE", true);
        fragment.setArguments(bundle);
        transaction.replace(R.id.contentLayout, fragment);
        transaction.commit();
    }

    /**
     * Builds a nested screen carrying a display name and adds the transaction to the back stack,
     * so a back press pops to the previous level.
     */
    public static void getInstance(FragmentActivity activity, String name, List<IndustryEntity> data){
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = new IndustryCategoryFragment();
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
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_area_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.title.setText("行业类别");
        adapter = new IndustryCategoryAdapter();
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(manager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The adapter is filled last, after the click listener is set, so every row that becomes
        // visible already reports taps.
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
        // Uses this.adapter because the parameter named adapter hides the field; the row's entity
        // supplies both the title and the child list for the next screen.
        IndustryEntity entity = this.adapter.getItem(position);
        IndustryListFragment.getInstance(getActivity(), entity.getName(), entity.getChild());
    }
}
