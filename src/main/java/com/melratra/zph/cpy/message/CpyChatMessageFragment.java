/*
 * The company's conversations (the "消息" page of CpyCorporateMessageActivity and
 * CpyMessageFragment): one row per peer of ChatHelper.getConversations(), the latest first, named
 * by the peer's data from PublicDataManager.selectEasemobCompanyData (the chat user name until it
 * arrives). A tap opens ChatActivity with the peer. The list is read again whenever the page
 * resumes, is shown, or is pulled down; with no conversation a hint shows instead.
 */
package com.melratra.zph.cpy.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.chat.ChatHelper;
import com.melratra.chat.ui.ChatActivity;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.CompanyDataEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityCpyJobfairManageRecycleviewBinding;
import com.melratra.zph.databinding.ActivityCpySystemMessageItemBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.PublicDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own XRecyclerView listener, so pulling the list down calls onRefresh on this
 * fragment.
 */
public class CpyChatMessageFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    /**
     * Reuses the job fair list layout; only its recyclerView and textHiniMsg are touched here.
     */
    private ActivityCpyJobfairManageRecycleviewBinding binding;
    /**
     * Stays null until onActivityCreated, which is why load returns early before then.
     */
    private ConversationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment machinery, which adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_jobfair_manage_recycleview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ConversationAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // With loading more switched off, each load replaces the whole list, and onLoadMore stays
        // empty.
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setLoadingListener(this);
        // ChatActivity receives the row's chat user name, not the name shown in the row.
        adapter.setOnItemClickListener((a, view, position) ->
                ChatActivity.start(getActivity(), adapter.getItem(position)));
        // The text is set once; load only switches its visibility.
        binding.textHiniMsg.setText("暂无消息");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up conversations begun or changed in ChatActivity once the user
        // comes back.
        load();
    }

    @Override
    public void initLoading() {
        load();
    }

    @Override
    public void onRefresh() {
        load();
        // getConversations returns its list at once, so the refresh header can close straight
        // after load; names still arrive later through NameSubscriber.
        binding.recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMore() {
    }

    private void load() {
        // A call before onActivityCreated finds no adapter and does nothing; onResume loads
        // afterwards.
        if (adapter == null) {
            return;
        }
        List<String> peers = ChatHelper.getInstance().getConversations();
        // The peers are copied into the adapter's own list, replacing the previous rows.
        adapter.setData(peers);
        // The hint shows only while there is no conversation.
        binding.textHiniMsg.setVisibility(peers.isEmpty() ? View.VISIBLE : View.GONE);
        for (String peer : peers) {
            // Only peers without a stored name are looked up. A peer whose lookup failed or gave
            // an empty name is asked for again on the next load, and so is one whose answer has
            // not come yet.
            if (!adapter.names.containsKey(peer)) {
                PublicDataManager.getInstance().selectEasemobCompanyData(peer, new NameSubscriber(peer));
            }
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    /** Puts the peer's name into its row. */
    private class NameSubscriber implements OnSubscriber<CompanyDataEntity> {
        /**
         * The peer is fixed when the request is made, so the reply lands under the right key even
         * if the rows were reordered meanwhile.
         */
        private final String peer;

        NameSubscriber(String peer) {
            this.peer = peer;
        }

        @Override
        public void onCompleted(RequestTag tag) {

        }

        @Override
        public void onError(Throwable e, RequestTag tag) {

        }

        @Override
        public void onNext(CompanyDataEntity entity, RequestTag tag) {
            // A null entity or an empty name stores nothing, so the row keeps its chat user name.
            if (entity != null && !TextUtils.isEmpty(entity.getName())) {
                adapter.names.put(peer, entity.getName());
                // The whole list is redrawn because the peer's row position is not tracked.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** One row per peer: the peer's name, or its chat user name while the name is unknown. */
    private static class ConversationAdapter extends BaseRecyclerAdapter<ConversationAdapter.ViewHolder> {
        private final List<String> peers = new ArrayList<>();
        /**
         * Keyed by chat user name and kept across setData calls, so a name fetched once survives
         * later loads; entries are never removed.
         */
        private final Map<String, String> names = new HashMap<>();

        void setData(List<String> list) {
            peers.clear();
            peers.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
            ActivityCpySystemMessageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.activity_cpy_system_message_item, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onMyBindViewHolder(ViewHolder holder, int position) {
            String peer = peers.get(position);
            // For peer "p1" with names holding "p1" → "Name A", the row reads Name A; without that
            // entry it reads p1.
            holder.binding.textSystemMsg.setText(names.containsKey(peer) ? names.get(peer) : peer);
        }

        @Override
        public String getItem(int position) {
            // This string is what a tap hands to ChatActivity.start.
            return peers.get(position);
        }

        @Override
        public int getItemCount() {
            return peers.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ActivityCpySystemMessageItemBinding binding;

            ViewHolder(ActivityCpySystemMessageItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
