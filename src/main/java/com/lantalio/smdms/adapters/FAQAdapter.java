/*
 * Shows a flat list of questions and answers in which a question opens and closes when its row is
 * tapped. The data list holds only the rows on screen: a closed question keeps its answers in its
 * Item's invisibleChildren, and toggle moves them between that list and data, then tells
 * RecyclerView which range changed. Open state is never stored; isOpen reads it from the row after
 * the question, and onBindViewHolder uses the same test to turn the arrow.
 */
package com.lantalio.smdms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;

import java.util.List;

/**
 * FAQ list of questions (type 0) that open and close their answers (type 1). A question keeps its
 * answers in invisibleChildren while closed; opening moves them into the list right below it.
 */
public class FAQAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any other type value is bound as an answer, so only 0 marks a question row.
     */
    private static final int HEADER = 0;

    /**
     * Held by reference and changed in place by toggle, so the caller's list sees the same
     * insertions and removals.
     */
    private final List<Item> data;

    public FAQAdapter(List<Item> data) {
        this.data = data;
    }

    public static class Item {
        private final int type;
        private final String text;
        /**
         * Left null by the constructor; a question whose children are null or empty has nothing to
         * open.
         */
        private List<Item> invisibleChildren;

        public Item(int type, String text) {
            this.type = type;
            this.text = text;
        }

        public List<Item> getInvisibleChildren() {
            return invisibleChildren;
        }

        public void setInvisibleChildren(List<Item> invisibleChildren) {
            this.invisibleChildren = invisibleChildren;
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView headerTitle;
        private final ImageView btnExpandToggle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            headerTitle = itemView.findViewById(R.id.header_title);
            btnExpandToggle = itemView.findViewById(R.id.btn_expand_toggle);
            // The position is read at tap time, so it follows opens and closes above this row.
            itemView.setOnClickListener(v -> toggle(getAdapterPosition()));
        }
    }

    private static class AnswerViewHolder extends RecyclerView.ViewHolder {
        AnswerViewHolder(TextView itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_list_header, parent, false));
        }
        TextView answer = new TextView(parent.getContext());
        // 16 dp in pixels, e.g. 32 px at density 2.0; top and bottom get half of it.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        answer.setPadding(padding, padding / 2, padding, padding / 2);
        answer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AnswerViewHolder(answer);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = data.get(position);
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.headerTitle.setText(item.text);
            headerViewHolder.btnExpandToggle.setRotation(isOpen(position) ? 180 : 0);
        } else {
            ((TextView) holder.itemView).setText(item.text);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A question is open while its answers stand right below it.
     */
    private boolean isOpen(int position) {
        // The last row is never open, and any answer row counts as open content of the question
        // above it.
        return position + 1 < data.size() && data.get(position + 1).type != HEADER;
    }

    private void toggle(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Item question = data.get(position);
        if (isOpen(position)) {
            // Removes rows below the question until a question or the list end follows, e.g.
            // answers at 4 to 6 under question 3 go back into invisibleChildren in order, and
            // start 4 with count 3 is reported.
            int count = 0;
            while (isOpen(position)) {
                question.invisibleChildren.add(data.remove(position + 1));
                count++;
            }
            notifyItemRangeRemoved(position + 1, count);
        } else if (question.invisibleChildren != null && !question.invisibleChildren.isEmpty()) {
            // The count is taken before clear, which empties the very list just copied into data.
            int count = question.invisibleChildren.size();
            data.addAll(position + 1, question.invisibleChildren);
            question.invisibleChildren.clear();
            notifyItemRangeInserted(position + 1, count);
        }
        // Rebinds the question so its arrow matches the new state.
        notifyItemChanged(position);
    }
}
