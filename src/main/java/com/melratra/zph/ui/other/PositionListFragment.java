/*
 * Shows one category's positions as a list and lets the user toggle each one into the host's
 * selection. A static helper swaps a new instance into R.id.contentLayout on the back stack,
 * passing the list under "DATA" and the title under "NAME". Once the host exists, the fragment
 * binds the title, wires the RecyclerView and adapter, and fills the adapter from those arguments.
 * Taps hand all selection state to the host PositionSelectActivity, which owns the selected list
 * and the limit; the fragment only redraws its rows afterwards.
 */
package com.melratra.zph.ui.other;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.melratra.zph.databinding.FragmentPositionListBinding;
import com.melratra.zph.ui.other.business.PositionListAdapter;

import java.io.Serializable;
import java.util.List;

public class PositionListFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {

    private FragmentPositionListBinding binding;

    private PositionListAdapter adapter;

    private PositionSelectActivity activity;

    /**
     * The list is cast to Serializable, so callers must pass a serializable List implementation
     * such as ArrayList. Adding the transaction to the back stack lets the host's back button
     * return to the previous fragment by popping it.
     */
    public static void getInstance(FragmentActivity activity, String name, List<PositionEntity> data) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        PositionListFragment fragment = new PositionListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", (Serializable) data);
        bundle.putString("NAME", name);
        fragment.setArguments(bundle);
        transaction.replace(R.id.contentLayout, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_position_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be PositionSelectActivity, because any other activity makes this cast
        // throw ClassCastException.
        activity = (PositionSelectActivity) getActivity();
        binding.title.setText(getArguments().getString("NAME"));
        adapter = new PositionListAdapter(activity);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setData((List<PositionEntity>) getArguments().getSerializable("DATA"));
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        PositionEntity data = this.adapter.getItem(position);
        // The index is -1 when no selected entry shares this item's id. For example, with a limit
        // of 3 and 3 already chosen, tapping a fourth item returns without any change, while
        // tapping one of the chosen three removes it.
        int index = activity.getSelectPositionIndex(data);
        // Selection limit reached: only deselecting is allowed
        if (index == -1 && activity.maxSize() == activity.selectSize()) {
            return;
        }
        if (index == -1) {
            activity.addPosition(data);
        } else {
            activity.removePosition(data);
        }
        // The whole list is redrawn so the tapped row reflects the host's changed selection.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Lets the host refresh this list when the selection changes elsewhere, as
     * PositionSelectActivity.notifyDataSetChanged does.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
