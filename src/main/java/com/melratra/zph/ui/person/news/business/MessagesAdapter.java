/*
 * Recycler adapter for the message list: each row inflates my_message_view, and its holder looks
 * up the MyMessagesItemView with id itemView inside it.
 */
package com.melratra.zph.ui.person.news.business;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.ui.person.news.MyMessagesItemView;

public class MessagesAdapter extends BaseRecyclerAdapter<MessagesAdapter.MyViewHolder> {
    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still gives the row its layout params.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_message_view, parent, false));
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 15;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private MyMessagesItemView view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast requires the element with id itemView in my_message_view to be a
            // MyMessagesItemView, otherwise a ClassCastException is thrown.
            view = (MyMessagesItemView) itemView.findViewById(R.id.itemView);
        }
    }
}
