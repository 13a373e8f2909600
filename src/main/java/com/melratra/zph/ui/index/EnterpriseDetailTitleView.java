/*
 * Header view for the company detail screen. The constructor inflates its layout straight into
 * this LinearLayout. setData then fills in the logo, name, introduction, address and a formatted
 * one-line description from a CompanyDetailEntity.
 */
package com.melratra.zph.ui.index;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.CompanyDetailEntity;
import com.melratra.zph.databinding.EnterpriseDetailTitleViewBinding;
import com.melratra.zph.utils.AppTools;

public class EnterpriseDetailTitleView extends LinearLayout {

    private EnterpriseDetailTitleViewBinding binding;

    private CompanyDetailEntity data;

    public EnterpriseDetailTitleView(Context context) {
        super(context);
        // attachToParent is true, so the inflated layout becomes a child of this view and needs no
        // addView call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.enterprise_detail_title_view, this, true);
    }
    public void setData(CompanyDetailEntity data){
        this.data = data;
        // If a logo file name exists, it is loaded by path with a placeholder, an error image,
        // full disk caching, a circle crop and a cross-fade. Otherwise a default icon for the
        // company's industry is loaded as is.
        if(!TextUtils.isEmpty(data.getCompany_logo())){
            GlideApp.with(MyApp.context)
                    .load("https://cdn.jobfair.example/upload/headpic/"+data.getCompany_logo())
                    .placeholder(R.mipmap.icon_student_placeholder)
                    .error(R.mipmap.icon_student_default)
                    .fallback(R.mipmap.icon_student_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.icon);
        }else{
            GlideApp.with(MyApp.context).load(AppTools.getIndustryDefaultIco(data.getIndustry())).into(binding.icon);
        }
        binding.enterprise.setText(data.getCompany_name());
        binding.introduce.setText(data.getCompany_info());
        binding.address.setText(data.getCompany_addr());
        // Nature, headcount and industry name are passed in the order the company_describe format
        // expects.
        binding.describe.setText(getResources().getString(R.string.company_describe, data.getCompany_nature(), data.getCompany_person_num(), data.getIndustry_name()));
    }

}
