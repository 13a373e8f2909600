/*
 * A fragment that shows the text of its "flag" argument, a banner pager filled from a fixed list
 * of two image URLs, and two image views loaded through GlideUtils with different KT
 * transformation classes. onCreateView inflates the data binding. onActivityCreated then reads the
 * arguments and fills the views, and onDestroy calls the pager's own release method. The
 * OnSubscriber callbacks and initLoading have empty bodies.
 */
package com.lorsaro.zph.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.glider.GlideUtils;
import com.common.glider.KTCropCircleTransformation;
import com.common.glider.KTRoundedCornersTransformation;
import com.common.widget.BaseViewPagerAdapter;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityFragmentTestBinding;
import com.melratra.zph.net.OnSubscriber;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends BaseFragment implements OnSubscriber{
    /**
     * Set in onCreateView and used from onActivityCreated on, so the view must already be created
     * before those uses.
     */
    private ActivityFragmentTestBinding binding;
    private String flag;
    private BaseViewPagerAdapter<String> mBaseViewPagerAdapter;
    /**
     * The banner's data; initData copies these strings into a list in array order.
     */
    private String[] paths = new String[]{
            "https://ss3.baidu.com/-fo3dSag_xI4khGko9WTAnF6hhy/image/h%3D200/sign=c493b482b47eca800d053ee7a1229712/8cb1cb1349540923abd671df9658d109b2de49d7.jpg",
            "https://ss1.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/image/h%3D200/sign=ff0999f6d4160924c325a51be406359b/86d6277f9e2f070861ccd4a0ed24b899a801f241.jpg"
    };
    /**
     * A click shows a toast with the page position and that page's string, built with the
     * application context.
     */
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = (position, s) -> Toast.makeText(MyApp.context, position+" ========= "+(String) s, Toast.LENGTH_SHORT).show();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_fragment_test, container, false);
        return binding.getRoot();
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires an arguments Bundle. A missing "flag" key gives null, and the label shows no
        // text.
        flag = getArguments().getString("flag");
        binding.tvTest.setText(flag);
        initBannerData();
        testLoadImag();
    }
    public void testLoadImag(){
        // Disk caching is off here, and skipMemoryCache keeps its default of true, so each load
        // fetches the image again. The boolean result of load is ignored.
        GlideUtils.build(MyApp.context,binding.imageView).setLoadImgUrl("https://ss1.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/image/h%3D200/sign=ff0999f6d4160924c325a51be406359b/86d6277f9e2f070861ccd4a0ed24b899a801f241.jpg")
                .setOpenThumbnail(true)
                .setThumbnail(0.15f)
                .setDiskCacheType(GlideUtils.DiskCacheType.NONE)
                .setFallbackResId(R.mipmap.ic_launcher)
                .setLoadPlaceholderResId(R.mipmap.ic_tab_index_default)
                .setLoadErrorResId(R.mipmap.ic_tab_index_selector)
                .setTransformation(new KTRoundedCornersTransformation()).load();

        GlideUtils.build(MyApp.context,binding.imageView1).setLoadImgUrl("https://ss1.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/image/h%3D200/sign=ff0999f6d4160924c325a51be406359b/86d6277f9e2f070861ccd4a0ed24b899a801f241.jpg")
                .setOpenThumbnail(true)
                .setThumbnail(0.15f)
                .setDiskCacheType(GlideUtils.DiskCacheType.NONE)
                .setFallbackResId(R.mipmap.ic_launcher)
                .setLoadPlaceholderResId(R.mipmap.ic_tab_index_default)
                .setLoadErrorResId(R.mipmap.ic_tab_index_selector)
                .setTransformation(new KTCropCircleTransformation()).load();
    }

    public void initBannerData() {

            // An anonymous adapter subclass that says how each page draws its image and subtitle.
            // It uses the same GlideUtils settings as testLoadImag, without a transformation.
            mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(getActivity(),listener){
                @Override
                public void loadImage(ImageView imageView , int position, String url) {
                    GlideUtils.build(MyApp.context,imageView).setLoadImgUrl(url)
                      .setOpenThumbnail(true)
                      .setThumbnail(0.15f)
                      .setDiskCacheType(GlideUtils.DiskCacheType.NONE)
                      .setFallbackResId(R.mipmap.ic_launcher)
                      .setLoadPlaceholderResId(R.mipmap.ic_tab_index_default)
                      .setLoadErrorResId(R.mipmap.ic_tab_index_selector).load();
                }

                @Override
                public void setSubTitle(TextView tvTitle, int position, String s) {
                    // The subtitle is hidden but still gets its text, so making it visible would
                    // show it.
                    tvTitle.setVisibility(View.INVISIBLE);
                    tvTitle.setText(s);
                }
            };
        binding.viewPager.setAdapter(mBaseViewPagerAdapter);
        // Data is added after the adapter is attached to the pager.
        mBaseViewPagerAdapter.add(initData());
    }

    /**
     * Returns a new list each call, holding both paths in order.
     */
    private List<String> initData() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < paths.length; i++) {
            data.add(paths[i]);
        }
        return data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the pager's own onDestroy.
        binding.viewPager.onDestroy();
    }
    /**
     * The OnSubscriber callbacks are empty, so request results, completions and errors are all
     * ignored here.
     */
    @Override
    public void onError(Throwable e,RequestTag tag) {

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onNext(Object o,RequestTag tag) {

    }
}
