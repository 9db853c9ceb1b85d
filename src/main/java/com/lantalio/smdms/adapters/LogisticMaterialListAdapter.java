/*
 * Shows a filterable list of stock rows and collects a return quantity for each one. Each row
 * shows the material name, or the material code when the name is empty, next to the received
 * quantity, with an edit field for the returned quantity. Two lists are kept: searchList holds
 * every row, and logisticStockModels holds the rows currently shown, which filtering rebuilds from
 * searchList. Edits are not written into the models here; they go to the LogisticMaterial
 * callback. The two sum methods total only the rows currently shown.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.LogisticStockModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter whose shown rows can be narrowed by a lowercase substring search on material name.
 */
public class LogisticMaterialListAdapter extends RecyclerView.Adapter

<LogisticMaterialListAdapter.LogisticMaterialViewHolder> {

  /**
   * Receives each user edit of a row's return quantity as trimmed text, with "0" for an empty
   * field.
   */
  public interface LogisticMaterial {

    void onReturnQuantityChanged(int adapterPosition, String quantity);

  }

  /**
   * Rows currently displayed; getItemCount, binding and both sums read this list.
   */
  private List<LogisticStockModel> logisticStockModels = new ArrayList<>();

  /**
   * Full unfiltered copy that applyFilterAndAdd rebuilds the displayed list from.
   */
  private List<LogisticStockModel> searchList = new ArrayList<>();

  private final LogisticMaterial logisticMaterial;

  public LogisticMaterialListAdapter(List<LogisticStockModel> logisticStockModels,

                                     LogisticMaterial logisticMaterial) {

    // Both lists are filled by addAll, so later changes to the caller's list itself do not reach
    // the adapter, though the model objects are shared.
    this.logisticStockModels.addAll(logisticStockModels);

    this.searchList.addAll(logisticStockModels);

    this.logisticMaterial = logisticMaterial;

  }

  @NonNull

  @Override

  public LogisticMaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    View view = inflater.inflate(R.layout.logistic_material_list_adapter_layout, parent, false);

    return new LogisticMaterialViewHolder(view);

  }

  @Override

  public void onBindViewHolder(@NonNull LogisticMaterialViewHolder holder, int position) {

    if (logisticStockModels.get(position).getMaterialName().isEmpty()) {

      holder.productName.setText(logisticStockModels.get(position).getMaterialCode());

    } else {

      holder.productName.setText(logisticStockModels.get(position).getMaterialName());

    }

    holder.availableQty.setText(logisticStockModels.get(position).getReceivedQty());

    String returnedQty = logisticStockModels.get(position).getReturnedQty();

    // The flag makes the TextWatcher ignore this setText; without it, binding a recycled row would
    // report the bound value as a user edit.
    holder.binding = true;

    holder.enteredQty.setText(returnedQty == null ? "" : returnedQty);

    holder.binding = false;

  }

  public int addAvailQty() {

    int availQty = 0;

    for (int i = 0; i < logisticStockModels.size(); i++) {

      // Sums the received quantity of every shown row, e.g. "5" and "3" give 8; a null or
      // non-numeric value makes parseInt throw.
      availQty += Integer.parseInt(logisticStockModels.get(i).getReceivedQty());

    }

    return availQty;

  }

  @SuppressLint("SuspiciousIndentation")

  public int addReqQty() {

    int reqQty = 0;

    for (int i = 0; i < logisticStockModels.size(); i++) {

      // Null and non-positive values are skipped, so "4", null, "0" and "-2" add up to 4;
      // non-numeric text still throws.
      if (logisticStockModels.get(i).getReturnedQty() != null && Integer.parseInt(logisticStockModels.get(i).getReturnedQty()) > 0)
        reqQty += Integer.parseInt(logisticStockModels.get(i).getReturnedQty());

    }

    return reqQty;

  }

  private void applyFilterAndAdd(String filterText) {

    // The shown list is emptied first and refilled from searchList, so filters never stack.
    logisticStockModels.clear();

    // An empty filter, or the filter "all", restores every row. Because the filter is already
    // lowercased, "All" also matches.
    if (isAllFilterEmpty(filterText) || filterText.equals("all")) {

      logisticStockModels.addAll(searchList);

      notifyDataSetChanged();

      return;

    }

    for (LogisticStockModel logisticStockModel : searchList) {

      // Matching uses only the material name, so a row displayed by its code is not found by
      // searching for that code.
      if (checkFilterText(filterText, logisticStockModel)) {

          logisticStockModels.add(logisticStockModel);

      }

    }

    notifyDataSetChanged();

  }

  public void applySearchFilter(String filterText) {

    // Both the filter and the names are lowercased with the default locale, which makes the search
    // case-insensitive.
    applyFilterAndAdd(filterText.toLowerCase(Locale.getDefault()));

  }

  private boolean checkFilterText(String filterText, LogisticStockModel logisticStockModel) {

    return filterText.length() == 0 || logisticStockModel.getMaterialName().toLowerCase(Locale.getDefault()).contains(filterText);

  }

  private boolean isAllFilterEmpty(String filterText) {

    return filterText.length() == 0;

  }

  @Override

  public int getItemCount() {

    return logisticStockModels.size();

  }

  class LogisticMaterialViewHolder extends RecyclerView.ViewHolder {

    private final TextView productName;

    private final TextView availableQty;

    private final EditText enteredQty;

    private boolean binding;

    LogisticMaterialViewHolder(@NonNull View itemView) {

      super(itemView);

      productName = itemView.findViewById(R.id.product_name);

      availableQty = itemView.findViewById(R.id.available_qty);

      enteredQty = itemView.findViewById(R.id.quantity);

      enteredQty.addTextChangedListener(new TextWatcher() {

        @Override

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override

        public void afterTextChanged(Editable s) {

          if (binding) {

            return;

          }

          // Length is checked before trimming, so a field of only spaces reports "" rather than
          // "0".
          if (enteredQty.getText().toString().length() > 0) {

            // getAdapterPosition returns NO_POSITION (-1) while the holder is not tied to a row.
            logisticMaterial.onReturnQuantityChanged(getAdapterPosition(), enteredQty.getText().toString().trim());

          } else {

            logisticMaterial.onReturnQuantityChanged(getAdapterPosition(), "0");

          }

        }

      });

    }

  }

  /**
   * Returns the live list of shown rows, not a copy, so it reflects the current filter.
   */
  public List<LogisticStockModel> getOrderBookingVOList() {

    return logisticStockModels;

  }

  /**
   * Replaces both lists, but no notify method is called here.
   */
  public void setItems(List<LogisticStockModel> data) {

    logisticStockModels.clear();

    searchList.clear();

    logisticStockModels.addAll(data);

    searchList.addAll(data);

  }

}
