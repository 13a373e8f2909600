/*
 * Shows school search results with the start of each name highlighted in the app's green. setData
 * stores the results together with the search text. Binding colours the first characters of each
 * name, as many as the search text has, capped at the name's length.
 */
package com.melratra.zph.ui.other.business;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.SchoolEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校搜索适配器
 */
public class SchoolAdapter extends BaseRecyclerAdapter<SchoolAdapter.MyViewHolder> {

    private List<SchoolEntity> list = new ArrayList<>();
    /**
     * The span is built once, when the adapter is created, and it reads MyApp.context, so that
     * context must be set before construction. The same span instance is attached to every row's
     * builder.
     */
    private ForegroundColorSpan colorSpan = new ForegroundColorSpan(MyApp.context.getResources().getColor(R.color.app_green));
    private String key;

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        SchoolEntity entity = getItem(position);
        String name = entity.getName();
        // The highlight ends at the smaller of the two lengths. A 4-character name with a
        // 2-character key is coloured from 0 to 2, and with a 6-character key the whole name is
        // coloured. The key must be non-null here.
        SpannableStringBuilder span = new SpannableStringBuilder(name);
        // 高亮名称开头与搜索词等长的部分
        span.setSpan(colorSpan, 0, name.length() >= key.length() ? key.length() : name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.name.setText(span);
    }

    /**
     * 加载学校数据
     */
    public void setData(List<SchoolEntity> schools, String text) {
        this.list = schools;
        // Stores the search text with the results so every bound row measures its highlight
        // against the same key.
        this.key = text;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.school_search_item_view, parent, false));
    }

    @Override
    public SchoolEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.schoolName);
        }
    }
}
