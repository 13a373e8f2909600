/*
 * Lets the user find a school by typing the start of its name and returns the choice to the
 * caller. The full school list is read from assets once in onCreate into the list field. Every
 * text change reruns a filter over that field and hands the matches, with the typed text, to
 * SchoolAdapter. Tapping a result returns it under "SCHOOL". When the typed text matches nothing,
 * the title's function button appears and returns a new SchoolEntity built from the typed text
 * instead. Both paths finish with RESULT_OK, so callers read the entity from the same extra.
 */
package com.melratra.zph.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivitySearchSchoolBinding;
import com.melratra.zph.ui.other.business.SchoolAdapter;
import com.melratra.zph.utils.AppTools;
import com.melratra.zph.widget.title.TitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SchoolSearchActivity extends BaseActivity implements TextWatcher, BaseRecyclerAdapter.OnItemClickListener, TitleBar.OnTitleBarClickListener {

    /**
     * Starts empty and is replaced wholesale by the asset data, so a search run before loading
     * finishes finds no matches.
     */
    private List<SchoolEntity> list = new ArrayList<>();

    private ActivitySearchSchoolBinding binding;

    private SchoolAdapter adapter;

    public static void start(@NonNull Activity activity) {
        // Request code 4 lets the caller tell this result apart in onActivityResult.
        activity.startActivityForResult(new Intent(activity, SchoolSearchActivity.class), 4);
    }

    public static void start(@NonNull Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SchoolSearchActivity.class), 4);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_school);
        adapter = new SchoolAdapter();
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Load the school list from assets off the main thread
        Flowable.just(this)
                .subscribeOn(Schedulers.io())
                .map((SchoolSearchActivity context) -> AppTools.readAssetSchoolData(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> list = data);
        binding.content.addTextChangedListener(this);
        // Clearing the text fires onTextChanged, which hides this button and reruns the search
        // with empty input.
        binding.clear.setOnClickListener(view -> binding.content.setText(""));
        binding.titleBar.setOnTitleBarClickListener(this);
        // Hidden until a search with non-empty text finds nothing.
        binding.titleBar.getFunction().setVisibility(View.GONE);
    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button shows only while there is text to clear.
        binding.clear.setVisibility(TextUtils.isEmpty(binding.content.getText()) ? View.GONE : View.VISIBLE);
        searchSchool();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void searchSchool() {
        // The query is captured when the search starts, but the result handler reads the field
        // again, so the adapter receives the field's text at the time results arrive.
        Flowable.just(binding.content.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((String name) -> {
                    List<SchoolEntity> li = new ArrayList<>();
                    // Empty input yields an empty list rather than every school. Matching is a
                    // case-sensitive prefix test: typing "Bei" keeps "Beijing University" but not
                    // "North Bei College".
                    if (!TextUtils.isEmpty(name)) {
                        for (SchoolEntity data : list) {
                            if (data.getName().startsWith(name)) {
                                li.add(data);
                            }
                        }
                    }
                    return li;
                })
                .subscribe((List<SchoolEntity> data) -> {
                    adapter.setData(data, binding.content.getText().toString());
                    // Offer to use the typed name when nothing matches
                    binding.titleBar.getFunction().setVisibility(!TextUtils.isEmpty(binding.content.getText()) && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        Intent intent = new Intent();
        // The entity comes from the adapter's current filtered data at the tapped row.
        intent.putExtra("SCHOOL", this.adapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView type) {
        if (type == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (type == TitleBar.TitleBarView.FUNCTION) {
            Intent intent = new Intent();
            // The entity is built from an empty string and the typed name. Because the button is
            // shown only when nothing matches, this covers a school absent from the list.
            intent.putExtra("SCHOOL", new SchoolEntity("", binding.content.getText().toString()));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
