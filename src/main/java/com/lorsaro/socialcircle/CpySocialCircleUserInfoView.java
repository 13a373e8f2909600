/*
 * Fills the user header of a post entry: a circle-cropped avatar with placeholder and error images
 * and a cross-fade, the user's name, and a subtitle that depends on the user type. It works on the
 * binding and context given to the constructor.
 */
package com.lorsaro.socialcircle;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.databinding.ActivityCpySocialCircleUserInfoViewBinding;

public class CpySocialCircleUserInfoView {
    private ActivityCpySocialCircleUserInfoViewBinding binding;
    private Context context;
    public CpySocialCircleUserInfoView(ActivityCpySocialCircleUserInfoViewBinding binding,Context context){
        this.binding = binding;
        this.context = context;
    }

    public void setData(SCPublishMsgListEntity data){
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .placeholder(R.mipmap.icon_student_placeholder)
                .error(R.mipmap.icon_student_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop());
        // The avatar address is the user_logo value appended to a fixed base path.
        GlideApp.with(context)
                .load("https://cdn.example/upload/headpic/"+data.getUser_logo())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageUserIcon);
        binding.textUserName.setText(data.getUser_name());
        // For students, the subtitle is the school, then "|" with the year and 届, then "|" with
        // the profession, and each empty part is left out. For example, a school and profession
        // with no year give "school|profession". Any type other than student or company clears the
        // subtitle.
        if(data.getUser_type().equals("student")){
            binding.textUserSchoolName.setText(data.getSchool_name() + (TextUtils.isEmpty(data.getGrad_year())?"":"|"+data.getGrad_year()+"届") + (TextUtils.isEmpty(data.getProfession())?"":"|"+data.getProfession()));
        }else if("company".equals(data.getUser_type())){
            binding.textUserSchoolName.setText(data.getCompany_name());
        }else {
            binding.textUserSchoolName.setText("");
        }

    }
}
