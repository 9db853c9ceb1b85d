/*
 * Shows a list of lines of business as numbered rows, each with the business code and name. The
 * list given to the constructor is displayed as it is, and nothing here changes it.
 */
package com.lantalio.smdms.adapters;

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

    public LobListAdapter(Context context, List<LobModel> lobModels) {
        this.lobModelList = lobModels;
    }

    @Override
    public int getItemCount() {
        return lobModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LobViewHolder holder, int position) {
        holder.lobCode.setText(lobModelList.get(position).getLobCode());
        // String.valueOf turns a null name into the text "null" rather than passing null to
        // setText.
        holder.lobName.setText(String.valueOf(lobModelList.get(position).getLobName()));
        // Serial numbers start at one: position 0 shows "1" and position 4 shows "5".
        holder.serialNo.setText(String.valueOf(position + 1));
    }

    @NonNull
    @Override
    public LobListAdapter.LobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, so RecyclerView can add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lob_list_adapter_layout, parent, false);
        return new LobViewHolder(view);
    }

    class LobViewHolder extends RecyclerView.ViewHolder {

        TextView lobName, lobCode, serialNo;

        LobViewHolder(View view) {
            super(view);
            lobName = view.findViewById(R.id.lob_name);
            lobCode = view.findViewById(R.id.lob_code);
            serialNo = view.findViewById(R.id.serial_no);
        }
    }

    /**
     * Callback shape that takes the tapped row's view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
