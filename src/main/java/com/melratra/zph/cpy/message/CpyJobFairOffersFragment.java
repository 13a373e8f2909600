/*
 * Hosts a data-bound page inflated from activity_jobfair_offers. onCreateView creates the view,
 * and initView runs once the activity exists. initView, initData, initLoading and the three
 * request callbacks have empty bodies, so the screen shows only the layout's own content.
 */
package com.melratra.zph.cpy.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityJobfairOffersBinding;

public class CpyJobFairOffersFragment extends BaseFragment {
    private ActivityJobfairOffersBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.activity_jobfair_offers,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void initLoading() {

    }

    public void initView(){
    }

    public void initData(){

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

}
