/*
 * Lists collection entries (payment mode, amount, cheque number) in a RecyclerView and forwards
 * taps on a row's delete icon to a listener. The state flag chosen at construction decides which
 * list is counted and read. When it is true, the collection list is used. When it is false, the
 * pending-bill list is used, which starts empty here. Views are filled only when state is true.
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
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.PendingBillVO;

import java.util.ArrayList;
import java.util.List;

public class CollectionReportAdapter extends RecyclerView.Adapter<CollectionReportAdapter.CollectionReportViewHolder> {

  private List<CollectionVO> collectionList;
  private List<PendingBillVO> pendingBillVOs = new ArrayList<>();
  private OnItemClickListener mItemClickListener;
  private boolean state;


  @Override
  public void onBindViewHolder(@NonNull CollectionReportViewHolder vh, int position) {
    // With state false nothing is bound, so a recycled row keeps whatever text it had.
    if (state) {


      vh.modeText.setText(collectionList.get(position).getMode());
      vh.amountText.setText(String.valueOf(collectionList.get(position).getAmount()));


      // A cheque value that is blank after trimming shows "----"; getCheque must not return null,
      // since trim is called on it.
      if (collectionList.get(position).getCheque().trim().length() > 0) {
        vh.chequeNumberText.setText(collectionList.get(position).getCheque());
      } else {
        vh.chequeNumberText.setText("----");
      }


    }
  }


  @NonNull
  @Override
  public CollectionReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_report_list_item, parent, false);
    return new CollectionReportViewHolder(view);
  }

  public CollectionReportAdapter(List<CollectionVO> collectionList, boolean state) {
    this.collectionList = collectionList;
    this.state = state;
  }

  @Override
  public int getItemCount() {
    // Branches on state the same way getValueAt does, so counts and lookups read the same list.
    return state ? collectionList.size() : pendingBillVOs.size();
  }

  /**
   * Returns a collection entry's retailer code, or a pending bill's invoice number when state is
   * false.
   */
  public String getValueAt(int position) {
    return state ? collectionList.get(position).getRetailerCode() : pendingBillVOs.get(position).getInvoiceNo();
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int postion);
  }


  public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
    this.mItemClickListener = mItemClickListener;
  }


  public class CollectionReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final View rootView;
    final TextView modeText;
    final TextView amountText;
    final TextView chequeNumberText;
    private ImageView ivDelete;

    private CollectionReportViewHolder(View view) {
      super(view);
      rootView = view;
      modeText = (TextView) view.findViewById(R.id.mode_txt);
      amountText = (TextView) view.findViewById(R.id.amount_txt);
      chequeNumberText = (TextView) view.findViewById(R.id.cheque_number_value);
      ivDelete = (ImageView) view.findViewById(R.id.ivDelete);

      // Only the delete icon is wired; taps elsewhere on the row are not reported.
      ivDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClick(view, getAdapterPosition());
      }
    }


    @Override
    public String toString() {
      return super.toString() + " '" + amountText.getText();
    }
  }
}
