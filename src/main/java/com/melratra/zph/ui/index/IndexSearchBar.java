/*
 * A header bar whose background fades in as the content below it scrolls, with a search button and
 * its own site grid. onScrolledDistance keeps a running sum of vertical deltas and maps it onto
 * background alpha, up to the banner height. Picking a site marks it, saves it in AppConfig,
 * closes the grid and posts a SiteChangedEvent. The constructor applies the saved site at once, so
 * that event is already posted while the view is inflated.
 */
package com.melratra.zph.ui.index;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.SiteEntity;
import com.melratra.zph.databinding.IndexSearchBarBinding;
import com.melratra.zph.event.SiteChangedEvent;
import com.melratra.zph.ui.index.business.SiteAdapter;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.SpacesItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class IndexSearchBar extends LinearLayout implements BaseRecyclerAdapter.OnItemClickListener {
    private IndexSearchBarBinding binding;
    /**
     * Running sum of every dy passed in, so it stays right only if the caller reports each scroll
     * step from the top.
     */
    private int scrollDistance;
    /**
     * Pixel height of the banner; at this scroll distance the background is fully opaque.
     */
    private int finalDistance = 0;
    /**
     * Last alpha applied while scrolling down; it starts at 0, so the bar starts transparent.
     */
    private int oldAlpha = 0;
    private SiteAdapter adapter;

    public IndexSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.index_search_bar, this, true);
        adapter = new SiteAdapter();
        // The searchGroup layout must give it a background, since getBackground() is used here and
        // on every scroll.
        binding.searchGroup.getBackground().setAlpha(oldAlpha);
        finalDistance = getResources().getDimensionPixelOffset(R.dimen.banner_view_height);
        binding.search.setOnClickListener(view -> SearchActivity.start(((Activity) context)));
        binding.areaSelect.setOnClickListener(view -> showDataView());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);

        layoutManager.setSmoothScrollbarEnabled(true);

        binding.listView.addItemDecoration(new SpacesItemDecoration(4, 10, 4, 10));
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // Called with no real click, using the stored position, which must be a valid index in the
        // site list.
        onItemClick(null, null, AppConfig.getSiteSelectPosition());
    }

    /**
     * 根据滚动距离调整搜索栏背景透明度
     *
     * @param dx
     * @param dy
     */
    public void onScrolledDistance(int dx, int dy) {
        // 记录当前滚动的距离
        scrollDistance += dy;
        // 顶部处理
        if (scrollDistance <= 0) {
            // Back at or above the top, the background is fully transparent.
            binding.searchGroup.getBackground().setAlpha(0);
        } else if (scrollDistance >= finalDistance) {
            // Beyond the banner height the alpha stays clamped at the 255 maximum.
            binding.searchGroup.getBackground().setAlpha(255);
            oldAlpha = 255;
        } else {
            // The division is done in double, so integer division cannot round it to 0. For
            // example, with finalDistance 600 and scrollDistance 150 the alpha is 0.25 × 255 =
            // 63.75, which becomes 63.
            oldAlpha = (int) ((scrollDistance / (double) finalDistance) * 255);
            binding.searchGroup.getBackground().setAlpha(oldAlpha);
        }
    }

    public void showDataView() {
        // Toggles the site grid; choosing a site closes it again.
        binding.dataView.setVisibility(binding.dataView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Marks the chosen site first, so getItem and the label show the same entry.
        adapter.setChecked(position);
        SiteEntity site = adapter.getItem(position);
        binding.areaSelect.setText(site.getName());
        AppConfig.setSiteID(site.getSiteid());
        AppConfig.setSiteSelectPosition(position);
        this.binding.dataView.setVisibility(View.GONE);
        // IndexFragment subscribes to this event and reloads its job list.
        EventBus.getDefault().post(new SiteChangedEvent(site));
    }
}
