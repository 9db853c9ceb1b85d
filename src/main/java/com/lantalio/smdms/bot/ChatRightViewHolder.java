/*
 * RecyclerView row holder for right-side chat messages. It finds the text view once at
 * construction, and bind then shows the given ChatModel's message text in it.
 */
package com.lantalio.smdms.bot;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;

public class ChatRightViewHolder extends RecyclerView.ViewHolder {
    private TextView userTxt;

    ChatRightViewHolder(View view) {
        super(view);
        userTxt = view.findViewById(R.id.user_chat_txt);
    }

    public void bind(ChatModel generalObject) {
        userTxt.setText(generalObject.getMessage());
    }
}
