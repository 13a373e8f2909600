/*
 * Shows a three-level tree of position classes in three lists and returns the third-level entry
 * the user taps as the activity result. A top-level tap shows the overlay view, fills the second
 * list with that entry's children and fills the third list with the first child's children. A
 * second-level tap refills the third list. A third-level tap puts the chosen entity under
 * "PositionClass" with RESULT_OK and finishes. The listType and selectPosition fields are shared
 * by the click handlers and the adapters, and each adapter paints the row whose index equals its
 * level's stored selection.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.PositionClassEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityPositionClassSelectBinding;
import com.melratra.zph.utils.AppTools;
import com.melratra.zph.widget.title.TitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司中心 -> 职位选择
 */

public class CpyPositionClassSelectActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {
    /**
     * Binding for the layout: title bar, the three list views, the overlay view and view1, which
     * hides that overlay.
     */
    private ActivityPositionClassSelectBinding bindding;
    /**
     * Root of the tree: getSubList on an entry gives its second level, and getSubList on one of
     * those gives its third level.
     */
    private List<PositionClassEntity> list = new ArrayList<>();

    /**
     * Set to 1, 2 or 3 once its level has a selection; each adapter highlights only when its type
     * matches, so -1 means no highlight in that list.
     */
    private int listType1 = -1;
    private int listType2 = -1;
    private int listType3 = -1;
    /**
     * Selected row index per level, -1 for none; the handlers index the tree with the first two to
     * reach the third-level list.
     */
    private int selectPosition1 = -1;
    private int selectPosition2 = -1;
    private int selectPosition3 = -1;

    /**
     * Entry returned to the caller; stays null until a third-level row is tapped.
     */
    private PositionClassEntity positionClassEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout before the init methods run, since all three read bindding.
        bindding = DataBindingUtil.setContentView(this, R.layout.activity_position_class_select);
        initView();
        initViewEvent();
        initViewData();
    }


    /**
     * 初始化视图
     */
    public void initView() {
        // The overlay stays hidden until the first top-level tap.
        bindding.view.setVisibility(View.GONE);
    }

    /**
     * 初始化事件
     */
    public void initViewEvent() {
        bindding.titleBar.setOnTitleBarClickListener(this);
        bindding.listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                bindding.view.setVisibility(View.VISIBLE);
                listType1 = 1;
                selectPosition1 = i;
                // A fresh adapter is set so every row redraws against the new selectPosition1.
                CommentAdapter1 adapter1 = new CommentAdapter1(CpyPositionClassSelectActivity.this, list);
                bindding.listview1.setAdapter(adapter1);
                adapter1.notifyDataSetChanged();
                // setAdapter scrolls back to the top, so the tapped row is scrolled back into view
                // afterwards.
                bindding.listview1.setSelection(i);
                CommentAdapter2 adapter2 = new CommentAdapter2(CpyPositionClassSelectActivity.this, list.get(selectPosition1).getSubList());
                listType2 = 2;
                // The second level defaults to its first child. For example, tapping row 2 shows
                // list[2]'s children with row 0 highlighted, and the third list shows
                // list[2].subList[0]'s children with nothing highlighted.
                selectPosition2 = 0;
                bindding.listview2.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
                // Requires the tapped entry to have at least one child; get(0) throws on an empty
                // sublist.
                CommentAdapter3 adapter3 = new CommentAdapter3(CpyPositionClassSelectActivity.this, list.get(selectPosition1).getSubList().get(0).getSubList());
                listType3 = 3;
                selectPosition3 = -1;
                bindding.listview3.setAdapter(adapter3);
                adapter3.notifyDataSetChanged();
            }
        });

        bindding.listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listType2 = 2;
                selectPosition2 = i;
                // Reads selectPosition1, which only a top-level tap sets.
                CommentAdapter2 adapter2 = new CommentAdapter2(CpyPositionClassSelectActivity.this, list.get(selectPosition1).getSubList());
                bindding.listview2.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();

                CommentAdapter3 adapter3 = new CommentAdapter3(CpyPositionClassSelectActivity.this, list.get(selectPosition1).getSubList().get(selectPosition2).getSubList());
                listType3 = 3;
                // Choosing a different second-level row clears any third-level highlight.
                selectPosition3 = -1;
                bindding.listview3.setAdapter(adapter3);
                adapter3.notifyDataSetChanged();
            }
        });

        bindding.listview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listType3 = 3;
                selectPosition3 = i;
                // Resolves the third-level list through the stored indices of the first two
                // levels.
                List<PositionClassEntity> listData = list.get(selectPosition1).getSubList().get(selectPosition2).getSubList();
                positionClassEntity = listData.get(i);
                CommentAdapter3 adapter3 = new CommentAdapter3(CpyPositionClassSelectActivity.this, listData);
                bindding.listview3.setAdapter(adapter3);
                adapter3.notifyDataSetChanged();
                Intent intent = new Intent();
                // The entity goes into the Intent as an extra, so PositionClassEntity must be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("PositionClass", positionClassEntity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Hides the overlay again but keeps every stored selection.
        bindding.view1.setOnClickListener(view -> bindding.view.setVisibility(View.GONE));
    }

    /**
     * 初始化数据
     */
    public void initViewData() {
        // map sits before observeOn, so the asset read runs on the io thread and only the adapter
        // setup runs on the main thread.
        Flowable.just(this)
                .subscribeOn(Schedulers.io())
                .map(new Function<Context, List<PositionClassEntity>>() {
                    @Override
                    public List<PositionClassEntity> apply(Context entity) throws Exception {
                        return AppTools.readAssetPositionClassData(entity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((entities) -> {
                    // Swaps in the loaded tree. The lists first show the branch at index 0,
                    // unhighlighted, because the listType fields are still -1.
                    list = entities;
                    CommentAdapter1 adapter1 = new CommentAdapter1(this, list);
                    bindding.listview1.setAdapter(adapter1);
                    // Requires the asset data to have at least one top-level entry, and that entry
                    // at least one child.
                    CommentAdapter2 adapter2 = new CommentAdapter2(this, list.get(0).getSubList());
                    bindding.listview2.setAdapter(adapter2);
                    CommentAdapter3 adapter3 = new CommentAdapter3(this, list.get(0).getSubList().get(0).getSubList());
                    bindding.listview3.setAdapter(adapter3);
                });
    }

    /**
     * No requests are issued here, so the request callbacks do nothing.
     */
    @Override
    public void onCompleted(RequestTag requestTag) {

    }

    @Override
    public void onError(Throwable e, RequestTag requestTag) {

    }

    @Override
    public void onNext(Object result, RequestTag requestTag) {

    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView titleBarView) {
        // Back also reports RESULT_OK, with a null extra if no third-level entry was picked.
        if (titleBarView == TitleBar.TitleBarView.BACK) {
            Intent intent = new Intent();
            intent.putExtra("PositionClass", positionClassEntity);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * The three adapters differ only in which listType and selectPosition pair they compare
     * against, and each one holds the list it was built with.
     */
    private class CommentAdapter1 extends BaseAdapter {
        private List<PositionClassEntity> list;
        private LayoutInflater inflater;

        public CommentAdapter1(Context context, List<PositionClassEntity> list1) {
            list = list1;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list shows no rows.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates only when there is no recycled row; a recycled row reuses the holder stored
            // in its tag.
            if (view == null) {
                view = inflater.inflate(R.layout.activity_text_view_1, null);
                holder = new ViewHolder();
                holder.textContent = (TextView) view.findViewById(R.id.text_content);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.textContent.setText(list.get(i).getName());
            // Both branches set a colour, because a recycled row would otherwise keep the
            // highlight of the row it last showed.
            if (listType1 == 1 && selectPosition1 == i) {
                holder.textContent.setTextColor(Color.parseColor("#02c084"));
            } else {
                holder.textContent.setTextColor(Color.parseColor("#333333"));
            }
            return view;
        }
    }

    /**
     * Second-level adapter; highlights the row matching selectPosition2 once listType2 is 2.
     */
    private class CommentAdapter2 extends BaseAdapter {
        private List<PositionClassEntity> list;
        private LayoutInflater inflater;

        public CommentAdapter2(Context context, List<PositionClassEntity> list1) {
            list = list1;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.activity_text_view_1, null);
                holder = new ViewHolder();
                holder.textContent = (TextView) view.findViewById(R.id.text_content);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.textContent.setText(list.get(i).getName());
            if (listType2 == 2 && selectPosition2 == i) {
                holder.textContent.setTextColor(Color.parseColor("#02c084"));
            } else {
                holder.textContent.setTextColor(Color.parseColor("#333333"));
            }
            return view;
        }
    }

    /**
     * Third-level adapter; highlights the row matching selectPosition3 once listType3 is 3.
     */
    private class CommentAdapter3 extends BaseAdapter {
        private List<PositionClassEntity> list;
        private LayoutInflater inflater;

        public CommentAdapter3(Context context, List<PositionClassEntity> list1) {
            list = list1;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.activity_text_view_1, null);
                holder = new ViewHolder();
                holder.textContent = (TextView) view.findViewById(R.id.text_content);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.textContent.setText(list.get(i).getName());
            if (listType3 == 3 && selectPosition3 == i) {
                holder.textContent.setTextColor(Color.parseColor("#02c084"));
            } else {
                holder.textContent.setTextColor(Color.parseColor("#333333"));
            }
            return view;
        }
    }

    /**
     * Caches the row's TextView so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        TextView textContent;
    }

}
