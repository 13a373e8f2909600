/*
 * Shows the body of a post, with its text converted to emoji and a grid of network images whose
 * column count and tile size depend on how many images there are. Tapping an image opens a preview
 * of all of them at that position. setData must run before any tap, because onItemClick reads the
 * list that setData stores.
 */
package com.lorsaro.socialcircle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.common.glider.GlideApp;
import com.common.utils.CommonUtils;
import com.common.utils.EmoojiUtils;
import com.fenromex.intent.PhotoPreviewIntent;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.cpy.common.util.CustomGridLayoutManage;
import com.melratra.zph.databinding.ActivityCpySocialCircleSendImageItemViewBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleSendMsgViewBinding;

import java.util.ArrayList;

public class CpySocialCirclepPublishInfoView implements BaseRecyclerAdapter.OnItemClickListener {
    private Context context;
    private ActivityCpySocialCircleSendMsgViewBinding binding;
    public CpySocialCirclepPublishInfoView(Context context, ActivityCpySocialCircleSendMsgViewBinding binding){
        this.context = context;
        this.binding = binding;
    }
    private ArrayList<String> publishImages;
    public void setData(String publishContent, ArrayList<String> publishImages) {
        this.publishImages = publishImages;
        // Blank content hides the text view; publishContent must not be null, since it is trimmed
        // at once.
        binding.textWorkDesInfo.setVisibility(TextUtils.isEmpty(publishContent.trim())?View.GONE:View.VISIBLE);
        binding.textWorkDesInfo.setText(!TextUtils.isEmpty(publishContent.trim())? EmoojiUtils.getEmoji(publishContent):"");
        binding.recyclerviewItem.setVisibility(publishImages == null || publishImages.size() == 0?View.GONE:View.VISIBLE);
        if (publishImages == null) {
            publishImages = new ArrayList<>();
        }
        // One column for one image, two for two, and three for three or more.
        CustomGridLayoutManage gridLayoutManager = new CustomGridLayoutManage(context, publishImages.size()==1?1:publishImages.size()==2?2: 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setScrollVerticalEnabled(false);
        PublishInfoImageAdapter adapter = new PublishInfoImageAdapter(publishImages);
        binding.recyclerviewItem.setLayoutManager(gridLayoutManager);
        binding.recyclerviewItem.setHasFixedSize(true);
        // Nested scrolling is off, so the surrounding list handles scrolling.
        binding.recyclerviewItem.setNestedScrollingEnabled(false);
        binding.recyclerviewItem.setAdapter(adapter);
        // Clicks on a tile are sent to this object's onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        PhotoPreviewIntent intent = new PhotoPreviewIntent(context);
        // Marks the paths as network addresses for the preview screen.
        intent.isNetUrl(true);
        intent.setCurrentItem(position);
        intent.setPhotoPaths(publishImages);
        context.startActivity(intent);
    }

    /**
     * Shows the list it was given, and each holder reads its size to choose the tile dimensions.
     */
    public class PublishInfoImageAdapter extends BaseRecyclerAdapter<PublishInfoImageAdapter.MyViewHolder>{
        private ArrayList<String> images;
        public PublishInfoImageAdapter(ArrayList<String> images){
            this.images = images;
        }

        @Override
        public void onMyBindViewHolder(MyViewHolder holder, int position) {
            holder.setData(images.get(position));
        }

        @Override
        public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
            ActivityCpySocialCircleSendImageItemViewBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_cpy_social_circle_send_image_item_view, parent, false);
            MyViewHolder holder = new MyViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ActivityCpySocialCircleSendImageItemViewBinding binding;
            public MyViewHolder(View itemView) {
                super(itemView);
            }
            public void setBinding(ActivityCpySocialCircleSendImageItemViewBinding binding){
                this.binding = binding;
            }
            /**
             * Sizes each tile from the screen width: a single image gets two thirds of it at 225dp
             * high, two images get four fifths each at 235dp, and three or more get square tiles a
             * third of the width. On a 1080-pixel-wide screen that gives 720, 864 or 360 by 360
             * pixels.
             */
            public void setData(String data){
                DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
                int width = outMetrics.widthPixels;
                int height = outMetrics.heightPixels;
                int width_item = 0;
                if (images.size() == 1) {
                    width_item = width * 2/3;
                } else if(images.size() == 2){
                    width_item = width*4/5;
                } else{
                    width_item = width / 3;
                }
                int height_item = 0;
                if (images.size() == 1) {
                    height_item = CommonUtils.dip2px(context, 225);
                } else if(images.size() == 2){
                    height_item = CommonUtils.dip2px(context, 235);
                } else{
                    height_item = width / 3;
                }
                android.view.ViewGroup.LayoutParams params =binding.imageSendMsgView.getLayoutParams();
                params.height = height_item;
                params.width = width_item;
                binding.imageSendMsgView.setLayoutParams(params);
                // Images are decoded at the tile size. GIFs cache only the decoded resource, while
                // other images cache both source and result.
                RequestOptions options = new RequestOptions()
                        .override(width_item, height_item)
                        .skipMemoryCache(false)
                        .placeholder(R.mipmap.icon_cpy_img_default)
                        .error(R.mipmap.icon_cpy_img_default)
                        .diskCacheStrategy(data.endsWith("gif") || data.endsWith("GIF")? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.ALL);

                // A preview at 15% of full size loads first, then cross-fades to the full image.
                GlideApp.with(context)
                        .load(data)
                        .thumbnail(0.15f)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageSendMsgView);
            }
        }
    }
}
