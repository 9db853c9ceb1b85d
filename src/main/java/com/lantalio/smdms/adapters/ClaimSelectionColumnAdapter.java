/*
 * Binds one row of a claim-selection grid, one cell per column string; parentPos is the row index,
 * and row 0 is treated as the header. onBindViewHolder picks which extra control each cell shows
 * from the cell position, parentPos and fromPage. bindingMethod then sets text colour, enabled
 * state, text and click handlers. Clicks leave through two listener interfaces, which are only
 * reached if their setters were called.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.util.ThemeUtil;

import java.util.List;

public class ClaimSelectionColumnAdapter extends RecyclerView.Adapter<ClaimSelectionColumnAdapter.ViewHolder> {
  private Context mContext;
  private List<String> mData;
  private OnCheckedChangeListener onCheckedChangeListener;
  private OnActionBtnClickListener onActionBtnClickListener;
  private int parentPos;
  /**
   * Row-wide selection state fixed at construction; only the first cell's checkbox shows it.
   */
  private boolean isChecked;
  private boolean isCancelled;
  /**
   * Compared case-insensitively with CLAIM_SELECTION; only that page shows the checkbox and the
   * cancel icon.
   */
  private String fromPage;
  private static final String CLAIM_SELECTION = "claimSelection";

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.claim_selection_row_column_item, parent, false);
    return new ViewHolder(view);
  }

  public ClaimSelectionColumnAdapter(Context context, List<String> data, int parentPos, boolean isSchemeSelected, boolean isCancelled, String fromWhere) {
    this.mContext = context;
    this.mData = data;
    this.parentPos = parentPos;
    this.isChecked = isSchemeSelected;
    this.isCancelled = isCancelled;
    this.fromPage = fromWhere;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The branches are tried in order, so in a one-cell row position 0 is also the last cell, and
    // the checkbox branch wins on the claim-selection page. Example: 4 cells, parentPos 2,
    // claim-selection page gives cell 0 a checkbox, cells 1 and 2 plain text, and cell 3 the
    // action icon plus the cancel icon. Each branch sets all three controls, so a recycled holder
    // never keeps an earlier position's controls.
    if (mData != null) {
      if (position == 0 && fromPage.equalsIgnoreCase(CLAIM_SELECTION)) {
        holder.cbClaimSelection.setChecked(isChecked);
        holder.tvActionLabel.setVisibility(View.GONE);
        holder.ivAction.setVisibility(View.GONE);
        holder.cbClaimSelection.setVisibility(View.VISIBLE);
      } else if (position == mData.size() - 1 && parentPos == 0) {
        holder.tvActionLabel.setVisibility(View.VISIBLE);
        holder.ivAction.setVisibility(View.GONE);
        holder.cbClaimSelection.setVisibility(View.GONE);
      } else if (position == mData.size() - 1) {
        holder.tvActionLabel.setVisibility(View.GONE);
        holder.ivAction.setVisibility(View.VISIBLE);
        holder.cbClaimSelection.setVisibility(View.GONE);
      } else {
        holder.tvActionLabel.setVisibility(View.GONE);
        holder.ivAction.setVisibility(View.GONE);
        holder.cbClaimSelection.setVisibility(View.GONE);
      }
      // The header's last cell gets INVISIBLE rather than GONE, so it still takes up the cancel
      // icon's layout space.
      if (parentPos != 0 && (position == mData.size() - 1) && fromPage.equalsIgnoreCase(CLAIM_SELECTION)) {
        holder.ivCancelClaim.setVisibility(View.VISIBLE);
      } else if ((position == mData.size() - 1) && fromPage.equalsIgnoreCase(CLAIM_SELECTION)) {
        holder.ivCancelClaim.setVisibility(View.INVISIBLE);
      } else {
        holder.ivCancelClaim.setVisibility(View.GONE);
      }
      bindingMethod(holder, position);
    }
  }

  /**
   * Runs after the visibility choice; colour, enabled state and listeners are set on every bind
   * because holders are reused across positions.
   */
  private void bindingMethod(ViewHolder holder, int position) {
    if (parentPos == 0) {
      holder.tvField.setTextColor(ThemeUtil.getColorWhite(mContext));
    } else {
      holder.tvField.setTextColor(ThemeUtil.getTxtColorHigh(mContext));
    }
    // A cancelled row keeps its controls visible but disables them, so they take no clicks.
    if (isCancelled) {
      holder.cbClaimSelection.setEnabled(false);
      holder.ivAction.setEnabled(false);
      holder.ivCancelClaim.setEnabled(false);
    } else {
      holder.cbClaimSelection.setEnabled(true);
      holder.ivAction.setEnabled(true);
      holder.ivCancelClaim.setEnabled(true);
    }
    holder.tvField.setText(mData.get(position));
    // Sends the isChecked given at construction, not the CheckBox's state after the tap; the
    // position is read at click time.
    holder.cbClaimSelection.setOnClickListener(v -> {
      if (onCheckedChangeListener != null) {
        onCheckedChangeListener.onCheckedChange(holder.getAdapterPosition(), isChecked);
      }
    });
    // Flag 0 marks the action icon and flag 1 the cancel icon, both sent to the same listener.
    holder.ivAction.setOnClickListener(v -> {
      if (onActionBtnClickListener != null) {
        onActionBtnClickListener.onActionBtnClicked(holder.getAdapterPosition(), 0);
      }

    });
    holder.ivCancelClaim.setOnClickListener(v -> {
      if (onActionBtnClickListener != null) {
        onActionBtnClickListener.onActionBtnClicked(holder.getAdapterPosition(), 1);
      }

    });

  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private TextView tvField, tvActionLabel;
    private ImageView ivAction, ivCancelClaim;
    private CheckBox cbClaimSelection;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      tvField = itemView.findViewById(R.id.tv_column);
      tvActionLabel = itemView.findViewById(R.id.tv_action_label);
      ivAction = itemView.findViewById(R.id.iv_action);
      cbClaimSelection = itemView.findViewById(R.id.cb_claim_select);
      ivCancelClaim = itemView.findViewById(R.id.iv_cancel_claim);
    }
  }

  public void setOnActionBtnClickListener(OnActionBtnClickListener onActionBtnClickListener) {
    this.onActionBtnClickListener = onActionBtnClickListener;
  }

  public interface OnActionBtnClickListener {
    void onActionBtnClicked(int position, int flag);
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
    this.onCheckedChangeListener = onCheckedChangeListener;
  }

  public interface OnCheckedChangeListener {
    void onCheckedChange(int position, boolean isChecked);
  }
}
