/*
 * Shows a searchable, checkable list of retailers, with a coloured initial badge, name, code and
 * first address line in each row. The constructor's list is what gets displayed, and filter
 * refills it, while searchItem keeps a fixed copy of every retailer taken at construction. Both
 * lists hold the same RetailerVO objects, so ticking a row's checkbox changes the object that
 * getCheckedList later returns, even after the row is filtered out.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.util.FilterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomerRouteAdapter extends RecyclerView.Adapter<CustomerRouteAdapter.MyViewHolder> {
    private Context con;
    /**
     * Four hex colours, parsed with Color.parseColor and applied as a SRC_ATOP tint over the
     * circle drawable behind the initial.
     */
    private String[] colorCustomerRouteAdapter = { "#F2644C", "#006400", "#33b5e5", "#00A0FE"};
    /**
     * Index into the palette shared by every bind, so a badge's colour depends on how many binds
     * came before it, not on the row's position.
     */
    private int colCustomerRouteAdapter = 0;
    private List<RetailerVO> retailerVOS;
    /**
     * Filled once in the constructor; filter always rebuilds the shown list from this copy, not
     * from the caller's list.
     */
    private List<RetailerVO> searchItem = new ArrayList<>();

    public CustomerRouteAdapter(Context con, List<RetailerVO> retailerVOS) {
        this.con = con;
        // Kept by reference, so filter's clear and add calls change the caller's list as well.
        this.retailerVOS = retailerVOS;
        // Adds the same objects, not copies, so an enable flag set through either list is seen in
        // both.
        this.searchItem.addAll(retailerVOS);
    }

    /**
     * Throws for a null customer name; an empty one shows no initial.
     */
    private void setUserInitialTextAndColorCR( MyViewHolder holder, int position) {

        String firstLetter = null;

        String customerName = this.retailerVOS.get(position).getCustomerNameRetailerVO();
        // For the name "acme" this gives "a", which the default locale upper-cases below to "A".
        String secondLetter = customerName.isEmpty() ? "" : String.valueOf(customerName.charAt(0));

        if (secondLetter != null && !secondLetter.equalsIgnoreCase("")) {
            firstLetter = secondLetter.substring(0, 1);
        }

        if (firstLetter != null && !firstLetter.equalsIgnoreCase("")) {
            holder.initialText.setText(firstLetter.toUpperCase(Locale.getDefault()));
        }

        // Cycle through the colour palette for the initial's circle background
        if (this.colCustomerRouteAdapter < this.colorCustomerRouteAdapter.length) {
            // If the drawable does not resolve, no tint is applied and null is passed to
            // setBackground, which removes the background.
            Drawable mDrawable = ContextCompat.getDrawable(this.con, R.drawable.blue_circle_btn);
            if (mDrawable != null) {
                FilterHelper.setColorFilter(mDrawable, Color.parseColor(this.colorCustomerRouteAdapter[this.colCustomerRouteAdapter]), FilterHelper.Mode.SRC_ATOP);
            }
            holder.initialText.setBackground(mDrawable);
            this.colCustomerRouteAdapter++;
        } else {
            this.colCustomerRouteAdapter = 0;
        }
    }

    /**
     * Case-insensitive substring match on customer name. An empty query, or the query "all",
     * restores every customer. A null query throws.
     */
    public void filter(String charstr) {
        // Both the query and each name are lower-cased, so "ACM" matches "Acme".
        charstr = charstr.toLowerCase(Locale.getDefault());
        this.retailerVOS.clear();
        if (charstr.length() == 0) {
            this.retailerVOS.addAll(this.searchItem);
        } else {
            if (charstr.equals("all")) {
                this.retailerVOS.addAll(this.searchItem);
            } else {
                for (RetailerVO retailerVO : this.searchItem) {
                    if (retailerVO.getCustomerNameRetailerVO().toLowerCase(Locale.getDefault()).contains(charstr)) {
                        this.retailerVOS.add(retailerVO);
                    }
                }
            }
        }
        // A full refresh is used because the shown list may have changed in both size and order.
        notifyDataSetChanged();
    }

    /**
     * Returns every row, including those hidden by the current search, checked and unchecked rows
     * alike; callers must test isEnable() themselves.
     */
    public List<RetailerVO> getCheckedList () {
        return this.searchItem;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView initialText;
        final CheckBox checkBox;
        private TextView cusNameTxt;
        private TextView cusCodeTxt;
        private TextView cusAddrTxt;

        MyViewHolder(View view) {
            super(view);
            this.initialText = view.findViewById(R.id.initial);
            this.checkBox = view.findViewById(R.id.list_view_item_checkbox);
            this.cusNameTxt = view.findViewById(R.id.cusNameTxt);
            this.cusCodeTxt = view.findViewById(R.id.cusCodeTxt);
            this.cusAddrTxt = view.findViewById(R.id.cusAddrTxt);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that pass the current filter.
        return this.retailerVOS.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int clrPosition = position;
        setUserInitialTextAndColorCR(holder, clrPosition);
        holder.cusNameTxt.setText(this.retailerVOS.get(position).getCustomerNameRetailerVO());
        holder.cusCodeTxt.setText(this.retailerVOS.get(position).getCustomerCodeRetailerVO());
        holder.cusAddrTxt.setText(this.retailerVOS.get(position).getRetailerAddr1());
        holder.checkBox.setChecked(this.retailerVOS.get(position).isEnable());
        // The listener is replaced on every bind, and getAdapterPosition picks the row the holder
        // shows at click time.
        holder.checkBox.setOnClickListener(d -> {
            if (this.retailerVOS.get(holder.getAdapterPosition()).isEnable()) {
                this.retailerVOS.get(holder.getAdapterPosition()).setEnable(false);
                holder.checkBox.setChecked(this.retailerVOS.get(position).isEnable());
            } else {
                this.retailerVOS.get(holder.getAdapterPosition()).setEnable(true);
                holder.checkBox.setChecked(this.retailerVOS.get(position).isEnable());
            }
            // The full refresh rebinds every visible row, which also advances the shared colour
            // index, so badge colours can change after a tap.
            this.notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout's parameters while leaving
        // RecyclerView to add the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_route_list_item, parent, false);
        return new MyViewHolder(itemView);
    }
}
