/*
 * Lists users for the like, follow and fan screens, each row with a follow or unfollow button. Its
 * rows are copied from the lists in SocialCircleDataManager. A tap sends an attention request
 * through one shared subscriber. On success, that subscriber shows the server message and posts
 * RefreshLikedListEvent. The adapter never changes a row's follow state itself; the list only
 * changes when something reloads it.
 */
package com.lorsaro.socialcircle.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.CommentRequestBody;
import com.melratra.zph.cpy.entity.LikedEntity;
import com.melratra.zph.databinding.ActivityLikedListItemBinding;
import com.melratra.zph.event.RefreshLikedListEvent;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 赞-关注- 粉丝
 *  加载 关注 ， 粉丝
 * 1关注 2粉丝
 */

public class CpyLikedAdapter extends BaseRecyclerAdapter<CpyLikedAdapter.MyViewHolder> {


    private Context context;
    /**
     * Holds a copy of the entries, filled by addData, so later changes to the manager's lists do
     * not show until update is called again.
     */
    private List<LikedEntity> datas ;


    public CpyLikedAdapter(Context context) {

        this.context = context;
        datas = new ArrayList<>();
    }


    /**
     * Loads the like list.
     */
    public void update(){
        clear();
        addData(SocialCircleDataManager.getInstance().getLikedEntityList());
        notifyDataSetChanged();
    }


    /**
     * A tag of 1 loads the follow list; any other value, not only 2, loads the fan list.
     */
    public void update(int tag){
        clear();
        addData(tag==1?SocialCircleDataManager.getInstance().getAttentionList(): SocialCircleDataManager.getInstance().getFansList());
        notifyDataSetChanged();
    }


    /**
     * Clears first, so this replaces the rows rather than appending. The argument must not be null
     * because addAll is called on it.
     */
    public void addData(List<LikedEntity> data) {
        clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(datas.get(position));
        initEvent(holder,datas.get(position));
    }
 
    /**
     * The listener is set again on every bind, so a recycled row's button acts on the entity now
     * bound to it. The request carries the row's current follow state and user code.
     */
    public void initEvent(MyViewHolder holder, LikedEntity data) {

        holder.binding.textAddAttention.setOnClickListener(view->{
            CommentRequestBody jsonData = new CommentRequestBody();
            jsonData.setUserCode(data.getUser_code());
            jsonData.setFollowState(data.getFollow_state());
            SocialCircleDataManager.getInstance().attention(subscriber, RequestTag.ATTENTION_STATUS, jsonData); // 关注，取消关注

        });
    }

    /**
     * One instance serves every row, so responses are told apart only by their RequestTag.
     */
    OnSubscriber subscriber = new OnSubscriber() {
        @Override
        public void onCompleted(RequestTag tag) {

        }

        @Override
        public void onError(Throwable e, RequestTag tag) {
            // Any failure is shown as a short toast of the exception message.
            ToastUtils.showShort(context, e.getMessage());
        }

        @Override
        public void onNext(Object object, RequestTag tag) {
            ///  加关注或者取消关注
            if (tag == RequestTag.ATTENTION_STATUS) {
                // For ATTENTION_STATUS the result is cast to BaseData, whose message is shown to
                // the user.
                BaseData data = (BaseData) object;
                ToastUtils.showShort(context, data.getMessage());
                // The rows are not updated here. The refresh depends on whoever subscribes to
                // RefreshLikedListEvent reloading the list.
                EventBus.getDefault().post(new RefreshLikedListEvent());
            }
        }
    };

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityLikedListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_liked_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(binding.getRoot());
        myViewHolder.setBinding(binding);
        return myViewHolder;
    }

    @Override
    public LikedEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ActivityLikedListItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ActivityLikedListItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityLikedListItemBinding binding) {
            this.binding = binding;
        }


        public void setData(LikedEntity data) {

            // The avatar URL is the fixed upload path plus user_logo, cropped to a circle.
            GlideApp.with(context)
                    .load("https://cdn.app.example/upload/headpic/" + data.getUser_logo())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_placeholder)
                    .error(R.mipmap.icon_student_default)
                    .transform(new CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageUserIcon);
            binding.textUserName.setText(data.getUser_name());
            // getUser_type must not be null here, because equals is called on it. Other types
            // clear the second line, so a recycled view does not show the previous row's text.
            if (data.getUser_type().equals("student")) {
                // Empty year or profession parts are dropped. For example, a school name "A", year
                // "2020" and profession "B" give "A|2020届|B", while an empty year gives "A|B".
                binding.textUserSchoolName.setText(data.getSchool_name() + (TextUtils.isEmpty(data.getGrad_year())?"":"|"+data.getGrad_year()+"届") + (TextUtils.isEmpty(data.getProfession())?"":"|"+data.getProfession()));
            }else if ("company".equals(data.getUser_type())){
                binding.textUserSchoolName.setText(data.getCompany_name());
            }else {
                binding.textUserSchoolName.setText("");
            }
            // A follow_state of 0 means not followed: follow icon, yellow text and "加关注". Any
            // other value is shown as followed in grey.
            Drawable drawable = context.getResources().getDrawable(data.getFollow_state()==0?R.mipmap.icon_attention:R.mipmap.icon_have_attention_);
            // The bounds must be set because setCompoundDrawables draws the drawable at its own
            // bounds and does not size it.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            binding.textAddAttention.setCompoundDrawables(null,drawable,null,null);
            binding.textAddAttention.setTextColor(data.getFollow_state()==0?Color.parseColor("#F5BA32"):Color.parseColor("#B1B1B1"));
            binding.textAddAttention.setText(data.getFollow_state()==0?"加关注":"已关注");
            // The button is hidden on the current user's own row, but only when a user object and
            // a non-empty token both exist.
            if (AppConfig.getUser()!=null && !TextUtils.isEmpty(AppConfig.getToken())&&data.getUser_code().equals(AppConfig.getUser().getUser_code())){
                binding.textAddAttention.setVisibility(View.GONE);
            }else {
                binding.textAddAttention.setVisibility(View.VISIBLE);
            }

        }
    }
}
