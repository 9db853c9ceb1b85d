/*
 * RecyclerView adapter that shows one row per CodeGeneratorModel, with the screen name, prefix, YY
 * suffix, NN suffix and an edit button. It keeps its own copy of the list, which the constructor
 * fills and setItems() replaces. Edit taps go to the CounterSettingsListener with the row's
 * current position and its model.
 */
package com.lantalio.smdms.main.masters.codegenerate.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.masters.codegenerate.CounterSettingsListener;
import com.lantalio.smdms.models.CodeGeneratorModel;

import java.util.ArrayList;
import java.util.List;

public class CodeGeneratorAdapter extends RecyclerView.Adapter<CodeGeneratorAdapter.MyViewHolder> {

    /**
     * List owned by the adapter; callers' lists are copied into it, so later changes to those
     * lists are not seen here.
     */
    private List<CodeGeneratorModel> codeGeneratorModels = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    CounterSettingsListener counterSettingsListener;

    /**
     * A null mList makes addAll throw a NullPointerException.
     */
    public CodeGeneratorAdapter(List<CodeGeneratorModel> mList, CounterSettingsListener listener) {
        codeGeneratorModels.addAll(mList);
        counterSettingsListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, CodeGeneratorModel model);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.code_generator_new_listitem, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.screenName.setText(codeGeneratorModels.get(position).getScreenName());

        // A null or empty prefix shows the placeholder " - ", so the cell is never blank; the YY
        // suffix below follows the same rule.
        if (codeGeneratorModels.get(position).getPrefix()!=null && !codeGeneratorModels.get(position).getPrefix().isEmpty()) {
            holder.prefix.setText(codeGeneratorModels.get(position).getPrefix());
        } else {
            holder.prefix.setText(" - ");
        }

        if (codeGeneratorModels.get(position).getSuffixYy()!=null && !codeGeneratorModels.get(position).getSuffixYy().isEmpty()) {
            holder.suffixYy.setText(codeGeneratorModels.get(position).getSuffixYy());
        } else {
            holder.suffixYy.setText(" - ");
        }

        // The NN suffix gets no empty check; String.valueOf turns, for example, 5 into "5".
        holder.suffixNn.setText(String.valueOf(codeGeneratorModels.get(position).getSuffixNn()));

        // The position is read when the click happens, not taken from the bound position. This way
        // the listener gets the row's current index and the matching model even after earlier rows
        // shift.
        holder.ivEdit.setOnClickListener(view-> counterSettingsListener.adapterOnItemClick(holder.getAdapterPosition(), codeGeneratorModels.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return codeGeneratorModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView screenName, prefix, suffixYy, suffixNn;
        private ImageButton ivEdit;

        MyViewHolder(View itemView) {
            super(itemView);
            screenName = itemView.findViewById(R.id.screen_name);
            prefix = itemView.findViewById(R.id.prefix);
            suffixYy = itemView.findViewById(R.id.suffix_yy);
            suffixNn = itemView.findViewById(R.id.suffix_nn);
            ivEdit = itemView.findViewById(R.id.iv_edit);
        }

    }

    public void setItems(List<CodeGeneratorModel> mList) {
        // Clears and then copies, so the adapter list ends up with exactly mList's elements, in
        // the same order.
        codeGeneratorModels.clear();
        codeGeneratorModels.addAll(mList);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


}
