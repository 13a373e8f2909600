/*
 * Renders one job fair as a row: a poster loaded with Glide, the company count, a start-to-end
 * time, the feature, the level and the name. When the fair's begin value is "2" or "3", an ongoing
 * or complete image is appended to the name. setData sets every field on each call, so the view
 * can be rebound to another fair.
 */
package com.melratra.zph.ui.net;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.JobfairEntity;
import com.melratra.zph.databinding.NetItemViewBinding;
import com.melratra.zph.utils.DateUtils;
import com.melratra.zph.widget.MyImageSpan;

public class NetItemView extends LinearLayout {
    private NetItemViewBinding binding;

    public NetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.net_item_view, this, true);
    }

    public void setData(JobfairEntity entity) {
        // The placeholder and the error image are the same, so a failed load looks like one still
        // in progress. Both source and transformed images are kept on disk.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .fitCenter()
                .centerCrop()
                .placeholder(R.mipmap.icon_net_jobfair_placeholder)
                .error(R.mipmap.icon_net_jobfair_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads through the application context rather than this view's context. The thumbnail
        // call first shows a copy at 15 percent of full size, then cross-fades to the full poster.
        GlideApp.with(MyApp.context)
                .load("https://cdn.recruit-host.example/" + entity.getPoster_path())
                .thumbnail(0.15f)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.icon);
        binding.enterpriseNum.setText(String.valueOf(entity.getCompany_num()));
        // Each time is parsed with the DateUtils.yyyy_MM_dd_HH_mm pattern and reformatted with
        // dots, and the two are joined by a hyphen.
        binding.time.setText(
                DateUtils.getStringToString(
                        entity.getJob_fair_time(),
                        DateUtils.yyyy_MM_dd_HH_mm,
                        "yyyy.MM.dd HH:mm"
                ) + "-" +
                        DateUtils.getStringToString(
                                entity.getJob_fair_overtime(),
                                DateUtils.yyyy_MM_dd_HH_mm,
                                "yyyy.MM.dd HH:mm"
                        ));
        binding.type.setText(entity.getJob_fair_feature());
        binding.education.setText(entity.getJob_fair_level());
        binding.name.setText(entity.getJob_fair_name());
        // The setText on name just above resets it, so an icon from an earlier bind does not pile
        // up. Any trimmed value other than "2" or "3" leaves the name plain.
        if (entity.getBegin().trim().equals("2") || entity.getBegin().trim().equals("3")) {
            binding.name.append(getType(entity.getBegin().trim().equals("2") ? R.mipmap.hall_ongoing : R.mipmap.hall_complete));
        }
    }

    private SpannableString getType(int drawable) {
        SpannableString spanString = new SpannableString("icon");//占位文字，由图片替换
        MyImageSpan imageSpan = new MyImageSpan(getContext(), drawable);
        // The span runs from 0 to 4, the full length of "icon", so the whole placeholder becomes
        // the image. Changing the placeholder text means changing this end index.
        spanString.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }
}
