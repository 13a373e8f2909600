package com.melratra.chat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.melratra.chat.ChatHelper;

/**
 * The chat with one peer inside ChatActivity (arguments: ChatActivity's extras, the peer under
 * "userId"). Opening it makes the peer the latest of the chat user's conversations, which the
 * company's message page lists.
 */
public class ChatFragment extends EaseChatFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ChatHelper.getInstance().addConversation(toChatUsername);
        return view;
    }
}
