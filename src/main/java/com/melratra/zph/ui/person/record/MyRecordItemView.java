/*
 * Draws one job-posting row: title, salary, company, area, education, time and a logo. It can be
 * filled from either a CollectPositionEntity or a DeliveryRecordEntity. Both constructors inflate
 * the same layout into this view. If the entity has a logo path, Glide loads it from a remote path
 * with a placeholder, full disk caching and a cross-fade. If it has no logo, the default icon for
 * its industry is shown instead.
 */
package com.melratra.zph.ui.person.record;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.CollectPositionEntity;
import com.melratra.zph.bean.DeliveryRecordEntity;
import com.melratra.zph.databinding.RecordItemViewBinding;
import com.melratra.zph.utils.AppTools;

public class MyRecordItemView extends LinearLayout {
    private RecordItemViewBinding binding;

    public MyRecordItemView(Context context) {
        super(context);
        // attachToRoot is true, so the inflated views become children of this LinearLayout; the
        // binding is kept for setData.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_item_view, this, true);
    }

    public MyRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_item_view, this, true);
    }

    /**
     * Same fields as the DeliveryRecordEntity overload, but this entity uses getAreas and
     * getEducations, and its logo path has a different prefix.
     */
    public void setData(CollectPositionEntity data) {
        binding.post.setText(data.getJob_name());
        binding.salary.setText(data.getMoney());
        binding.enterpriseName.setText(data.getCompany_name());
        binding.area.setText(data.getAreas());
        binding.education.setText(data.getEducations());
        binding.time.setText(data.getAdd_time());
        // An empty or null logo name takes the else branch, so Glide is never asked for a URL made
        // of the prefix alone.
        if (!TextUtils.isEmpty(data.getCompany_logo())) {
            GlideApp.with(MyApp.context)
                    .load("https://cdn.jobsite.example/" + data.getCompany_logo())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_net_jobfair_placeholder)
                    .error(R.mipmap.icon_net_jobfair_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ico);
        } else {
            // No animation or placeholder is set here: the industry default is a local resource
            // chosen by AppTools.
            GlideApp.with(MyApp.context).load(AppTools.getIndustryDefaultIco(data.getIndustry())).into(binding.ico);
        }
    }

    public void setData(DeliveryRecordEntity data) {
        binding.post.setText(data.getJob_name());
        binding.salary.setText(data.getMoney());
        binding.enterpriseName.setText(data.getCompany_name());
        binding.area.setText(data.getArea_name());
        binding.education.setText(data.getEducation());
        binding.time.setText(data.getAdd_time());
        if (!TextUtils.isEmpty(data.getCompany_logo())) {
            // thumbnail(0.15f) first shows a copy at 15% of the full size while the full image
            // loads.
            GlideApp.with(MyApp.context)
                    .load("https://cdn.jobsite.example/upload/headpic/" + data.getCompany_logo())
                    .thumbnail(0.15f)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_net_jobfair_placeholder)
                    .error(R.mipmap.icon_net_jobfair_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ico);
        } else {
            GlideApp.with(MyApp.context).load(AppTools.getIndustryDefaultIco(data.getIndustry())).into(binding.ico);
        }
    }
}
