/*
 * Shows a list of LobModel entries in a RecyclerView, one lob_list_adapter_layout row each, with
 * the item's code, its name and a running serial number. The adapter keeps the list passed to its
 * constructor by reference, so later changes the caller makes to that list show up once the
 * adapter is notified.
 */
package com.lantalio.smdms.main.masters.distributor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.LobModel;

import java.util.List;

public class LobListAdapter extends RecyclerView.Adapter<LobListAdapter.LobViewHolder> {
    private List<LobModel> lobModelList;
    Context context;

    // Interface for click handling
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    @NonNull
    @Override
    public LobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lob_list_adapter_layout, parent, false);
        return new LobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LobViewHolder holder, final int position) {
        holder.lobCodeView.setText(lobModelList.get(position).getLobCode());
        holder.lobNameView.setText(String.valueOf(lobModelList.get(position).getLobName()));
        // Serial numbers are 1-based and follow the row position, not any field of the model: the
        // first row shows 1 and the fifth shows 5.
        holder.serialNoView.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, because the RecyclerView asks for
        // this count as soon as the adapter is attached.
        return lobModelList.size();
    }

    public LobListAdapter(Context context, List<LobModel> lobModelList) {
        this.context = context;
        this.lobModelList = lobModelList;
    }

    class LobViewHolder extends RecyclerView.ViewHolder{
        TextView lobNameView;
        TextView lobCodeView;
        TextView serialNoView;

        LobViewHolder(@NonNull View itemView) {
            super(itemView);
            lobNameView = itemView.findViewById(R.id.lob_name);
            lobCodeView = itemView.findViewById(R.id.lob_code);
            serialNoView = itemView.findViewById(R.id.serial_no);
        }
    }
}
