/*
 * Shows image thumbnails from a list of URL strings. Each cell is a square sized to a third of the
 * screen width, and images are loaded with Glide. One marker value is drawn as a local upload icon
 * instead of being fetched. The constructor keeps the caller's list reference, so update, addData
 * and clear change that same list object.
 */
package com.lorsaro.socialcircle.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.List;

public class CpySocialCirclePublishImgAdapter extends BaseRecyclerAdapter<CpySocialCirclePublishImgAdapter.MyViewHolder> {

    /**
     * This is the list object passed to the constructor, not a copy, so its changes show to the
     * caller.
     */
    private ArrayList<String> listUrls;
    private Context context;

    public CpySocialCirclePublishImgAdapter(ArrayList<String> listUrls, Context context) {
        this.context = context;
        this.listUrls = listUrls;
    }

    /**
     * Clear runs before addData, so afterwards the adapter holds exactly the entries of the
     * argument.
     */
    public void update(ArrayList<String> listUrls) {
        clear();
        addData(listUrls);
        notifyDataSetChanged();

    }

    /**
     * Appends to the current entries; unlike the post adapter, it does not clear first.
     */
    public void addData(List<String> data) {
        listUrls.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        listUrls.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(listUrls.get(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        ItemImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_image, parent, false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public String getItem(int position) {
        return listUrls.get(position);
    }

    @Override
    public int getItemCount() {
        return listUrls.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemImageBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ItemImageBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemImageBinding binding) {
            this.binding = binding;
        }

        public void setData(String data) {
            // Cells are square at one third of the screen width; for example, a 1080 px wide
            // display gives 360 × 360 px cells, so three fit across.
            final DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
            final int widthPx = outMetrics.widthPixels;
            int heightPx = outMetrics.heightPixels;
            ViewGroup.LayoutParams params = binding.imageView.getLayoutParams();
            params.height = widthPx / 3;
            params.width = widthPx / 3;
            binding.imageView.setLayoutParams(params);

            String path = data;
            // "000000" marks the add-image placeholder item
            if (path.equals("000000")) {
                binding.imageView.setImageResource(R.mipmap.icon_up_image);
            } else {
                // A copy at 15% of full size is shown first while the full image loads. Both
                // source and transformed images go to the disk cache, and default_error is shown
                // while loading and again if the load fails.
                GlideApp
                        .with(context)
                        .load(path)// Uri of the picture
                        .thumbnail(0.15f)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .into(binding.imageView);
            }
        }


    }
}
