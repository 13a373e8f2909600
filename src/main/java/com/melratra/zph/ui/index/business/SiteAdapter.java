/*
 * Offers seven fixed sites, added in the constructor, as a single-choice list of radio buttons.
 * The selection lives only in checkedPosition, which starts at the first row. setChecked moves it
 * and asks the two affected rows to rebind. Binding then sets each button's checked state from
 * that index, so recycled rows never keep a stale check.
 */
package com.melratra.zph.ui.index.business;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.SiteEntity;

import java.util.ArrayList;
import java.util.List;

public class SiteAdapter extends BaseRecyclerAdapter<SiteAdapter.MyViewHolder> {
    private List<SiteEntity> siteList = new ArrayList<>();
    /**
     * Index into siteList of the selected site. setChecked does not range-check it.
     */
    private int checkedPosition = 0;
    public SiteAdapter() {
        siteList.add(new SiteEntity("陕西", "28"));
        siteList.add(new SiteEntity("河南", "17"));
        siteList.add(new SiteEntity("湖南", "19"));
        siteList.add(new SiteEntity("四川", "24"));
        siteList.add(new SiteEntity("重庆", "23"));
        siteList.add(new SiteEntity("甘肃", "29"));
        siteList.add(new SiteEntity("山西", "5"));
    }
    public void setChecked(int position) {
        // Example: with row 0 checked, setChecked(3) rebinds row 0 as unchecked and row 3 as
        // checked. Calling setChecked(3) again changes nothing.
        if (checkedPosition != position){
            notifyItemChanged(checkedPosition);
            checkedPosition = position;
            notifyItemChanged(checkedPosition);
        }
    }
    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        // Set on every bind because the buttons sit in separate rows rather than one RadioGroup,
        // so nothing else clears the old check.
        holder.site.setChecked(position == checkedPosition);
        holder.site.setText(getItem(position).getName());
    }

    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.site_item_view, parent, false);
        return new MyViewHolder(view);
    }

    public SiteEntity getItem(int position) {
        return siteList.get(position);
    }

    public int getItemCount() {
        return siteList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RadioButton site;
        public MyViewHolder(View itemView) {
            super(itemView);
            site = (RadioButton) itemView.findViewById(R.id.name);
        }
    }
}
