/*
 * Lists code-generator settings in a RecyclerView, one row per CodeGeneratorModel, with the screen
 * name, prefix, year suffix and number suffix. The adapter keeps its own list: the constructor
 * copies the given items and setItems clears and refills it, so later changes to the caller's list
 * do not show. Row taps pass the view, the position and the model at that position to the
 * OnItemClickListener set through setOnItemClickListener.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.CodeGeneratorModel;

import java.util.ArrayList;
import java.util.List;

public class CodeGeneratorAdapter extends RecyclerView.Adapter<CodeGeneratorAdapter.MyViewHolder> {

    private List<CodeGeneratorModel> codeGeneratorModels = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public CodeGeneratorAdapter( List<CodeGeneratorModel> codeGeneratorModels) {
        this.codeGeneratorModels.addAll(codeGeneratorModels);
    }


    @Override
    public int getItemCount() {
        return codeGeneratorModels.size();
    }


    /**
     * Replaces the rows without calling any notify method, so the list on screen changes only
     * after the caller notifies the adapter.
     */
    public void setItems(final List<CodeGeneratorModel> data) {

        codeGeneratorModels.clear();
        this.codeGeneratorModels.addAll(data);
    }

    public void setOnItemClickListener(final OnItemClickListener  mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(final View     view,
                         final int       position,
                         final CodeGeneratorModel  genNoModel
        );

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,  @SuppressLint("RecyclerView") int i) {
        holder.screenName.setText(codeGeneratorModels.get(i).getScreenName());
        // A null or empty prefix is shown as " - " so the column never looks blank. The year
        // suffix below follows the same rule.
        if(codeGeneratorModels.get(i).getPrefix() != null && !codeGeneratorModels.get(i).getPrefix().isEmpty()) {
            holder.prefix.setText(codeGeneratorModels.get(i).getPrefix());
        }else {
            holder.prefix.setText(" - ");
        }

        if(codeGeneratorModels.get(i).getSuffixYy() != null && !codeGeneratorModels.get(i).getSuffixYy().isEmpty()) {
            holder.suffixYy.setText(codeGeneratorModels.get(i).getSuffixYy());
        }else {
            holder.suffixYy.setText(" - ");
        }

        // The number suffix has no placeholder and is always shown as its string form, e.g. 0
        // appears as "0".
        holder.suffixNn.setText(String.valueOf(codeGeneratorModels.get(i).getSuffixNn()));
    }

    @NonNull @Override
    public MyViewHolder onCreateViewHolder(@NonNull  ViewGroup viewGroup,  int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.code_generator_list_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView screenName;
        private final TextView prefix;
        private final TextView suffixNn;
        private final TextView suffixYy;

        MyViewHolder(View itemView) {
            super(itemView);
            screenName = itemView.findViewById(R.id.screen_name);
            prefix = itemView.findViewById(R.id.prefix);
            suffixNn = itemView.findViewById(R.id.suffix_nn);
            suffixYy = itemView.findViewById(R.id.suffix_yy);
            // The whole row is the click target, and the holder itself handles the tap.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(final View view) {

            // Position and model are read at tap time through getAdapterPosition, so they match
            // the row as it is now.
            if (view != null) {
                mItemClickListener.onItemClick(view
                                , getAdapterPosition(),
                                codeGeneratorModels.get(getAdapterPosition())
                );
            }

        }
    }
}
