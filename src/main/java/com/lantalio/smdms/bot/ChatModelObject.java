/*
 * Wraps a ChatModel as a chat list row whose side depends on who sent the message.
 */
package com.lantalio.smdms.bot;

public class ChatModelObject extends ListObject {
    private ChatModel chatModel;

    public ChatModel getChatModel() {
        return chatModel;
    }

    @Override
    public int getType(int userId) {
        // Messages from the given user go on the right and any other sender's on the left.
        // chatModel must be set first, or this throws NullPointerException.
        if (this.chatModel.getUserId() == userId)
            return TYPE_GENERAL_RIGHT;
        else
            return TYPE_GENERAL_LEFT;
    }

    public void setChatModel(ChatModel chatModel) {
        this.chatModel = chatModel;
    }
}
