/*
 * Shows one published post's text and image grid, and opens a photo preview when an image is
 * tapped. setData stores the image list, hides the text when the trimmed content is blank, and
 * picks the grid's column count from the image count. It then attaches a nested adapter whose
 * holders size each cell from the screen width and load the image URL with Glide. The stored list
 * is also what the preview receives, so setData must run before any click can be handled.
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
import com.melratra.zph.databinding.ActivityCpySocialCircleSendMsgViewAllBinding;

import java.util.ArrayList;

/**
 *    已发布的内容及图片视图
 */

public class CpySocialCirclepPublishInfoViewAll implements BaseRecyclerAdapter.OnItemClickListener{

    /**
     * The list is kept so that onItemClick can hand the full set of paths to the preview screen.
     */
    private Context  context;
    private ArrayList<String> publishImages;
    private ActivityCpySocialCircleSendMsgViewAllBinding binding;
    public CpySocialCirclepPublishInfoViewAll(Context  context, ActivityCpySocialCircleSendMsgViewAllBinding binding) {
       this.context = context;
       this.binding = binding;
    }

    /**
     * Both arguments are dereferenced here (trim and size), so neither may be null. Each call
     * builds a new layout manager and adapter, so calling it again fully replaces the previous
     * grid.
     */
    public void setData(String publishContent, ArrayList<String> publishImages) {
        this.publishImages = publishImages;
        binding.textWorkDesInfo.setVisibility(TextUtils.isEmpty(publishContent.trim())?View.GONE:View.VISIBLE);
        // Emoji conversion is applied to the untrimmed content, so leading or trailing spaces in a
        // non-blank post are kept.
        binding.textWorkDesInfo.setText(TextUtils.isEmpty(publishContent.trim())?"":EmoojiUtils.getEmoji(publishContent));
        binding.recyclerviewItem.setVisibility(publishImages!=null?(publishImages.size() == 0? View.GONE:View.VISIBLE):View.GONE);
        // One image gives one column, two images give two columns, and three or more give three
        // columns (for example, 4 images give a 3-by-2 grid). With zero images the count is 3, but
        // the grid was hidden just above.
        CustomGridLayoutManage gridLayoutManager = new CustomGridLayoutManage(context, publishImages.size() == 1? 1: publishImages.size() == 2? 2 : 3);
        // Auto-measure lets the grid take the height of its rows. Vertical scrolling is turned off
        // so the grid does not scroll on its own inside the post.
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setScrollVerticalEnabled(false);
        PublishInfoImageAdapter adapter = new PublishInfoImageAdapter(publishImages);
        binding.recyclerviewItem.setLayoutManager(gridLayoutManager);
        binding.recyclerviewItem.setHasFixedSize(true);
        binding.recyclerviewItem.setNestedScrollingEnabled(false);
        binding.recyclerviewItem.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // The preview opens at the tapped position over the whole list. The paths are flagged as
        // network URLs.
        PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(context);
        previewIntent.isNetUrl(true);
        previewIntent.setCurrentItem(position);
        previewIntent.setPhotoPaths(publishImages);
        context.startActivity(previewIntent);
    }


    /**
     * Reads the outer context for sizing and loading. It takes its item count from the list passed
     * in.
     */
    public class PublishInfoImageAdapter extends BaseRecyclerAdapter<PublishInfoImageAdapter.MyViewHolder> {


        private ArrayList<String> images;

        public PublishInfoImageAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @Override
        public void onMyBindViewHolder(MyViewHolder holder, int position) {
            holder.setData(images.get(position));
        }

        @Override
        public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
            ActivityCpySocialCircleSendImageItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.activity_cpy_social_circle_send_image_item_view, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(binding.getRoot());
            myViewHolder.setBinding(binding);


            return myViewHolder;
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

            public void setBinding(ActivityCpySocialCircleSendImageItemViewBinding binding) {
                this.binding = binding;
            }


            /**
             * Cell size depends on how many images the post has. On a 1080-pixel-wide screen, one
             * image is 720 wide and 225dp high, two images are 810 wide and 235dp high, and three
             * or more are 360 by 360 squares.
             */
            public void setData(String data) {
                DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
                int width = outMetrics.widthPixels; // 宽度
                int height = outMetrics.heightPixels;
                int w  = images.size()==1? (width*2/3):(images.size()==2 ? (3*width/4):(width / 3)) ;
                int h = images.size()==1? (CommonUtils.dip2px(context,225)):(images.size()==2 ? CommonUtils.dip2px(context,235):(width / 3));
                ViewGroup.LayoutParams  p =  binding.imageSendMsgView.getLayoutParams();
                p.height = h;
                p.width = w;
                binding.imageSendMsgView.setLayoutParams(p);
                // override decodes at the cell size. A URL ending in gif or GIF caches only the
                // decoded resource; every other URL uses ALL.
                RequestOptions options = new RequestOptions()
                        .override(w, h)
                        .skipMemoryCache(false)
                        .placeholder(R.mipmap.icon_cpy_img_default)
                        .error(R.mipmap.icon_cpy_img_default)
                        .diskCacheStrategy(!data.endsWith("gif")&&!data.endsWith("GIF") ? DiskCacheStrategy.ALL : DiskCacheStrategy.RESOURCE);
                // A 15% size thumbnail shows first, then the full image cross-fades in.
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
