/*
 * Shows customers as rows in a RecyclerView. Each row has a colored initial badge, the name, code,
 * address and phone, a checkbox and a location icon. The list handed in is the one shown, and a
 * search narrows it in place, while a private copy keeps every customer so the search can be
 * undone. Checking a box flips the enable flag on the customer object itself. Both lists hold the
 * same objects, so getCheckedList returns every customer with its current flag. Tapping the
 * location icon opens CustomerRouteLocation for that customer.
 */
package com.lantalio.smdms.main.masters.customerrouteassigning.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.masters.customerrouteassigning.ui.CustomerRouteLocation;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.util.FilterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomerRouteAdapter extends RecyclerView.Adapter<CustomerRouteAdapter.MyViewHolder> {
    /**
     * This is the caller's own list, not a copy. filter clears and refills it, so the caller sees
     * the visible subset through it as well.
     */
    private List<RetailerVO> retailerVOS;
    private Context con;
    /**
     * Badge colors, used in turn as rows are bound.
     */
    private String[] colorCustomerRouteAdapter = {"#F2644C", "#006400", "#33b5e5", "#00A0FE"};
    /**
     * Index of the next badge color. It advances once per bind, not once per position, so the
     * color a row gets depends on how many binds came before it.
     */
    private int colCustomerRouteAdapter = 0;
    /**
     * Every customer given to the constructor, kept whole while the visible list is narrowed by a
     * search.
     */
    private List<RetailerVO> searchItem;

    /**
     * View holder for customer route items
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView initialView;
        final CheckBox checkBox;
        private TextView cusNameTxt;
        private TextView cusCodeTxt;
        private TextView cusAddrTxt;
        private TextView cusPhone;
        private ImageView cusLocation;

        MyViewHolder(View view) {
            super(view);
            initialView = view.findViewById(R.id.initial);
            checkBox = view.findViewById(R.id.list_view_item_checkbox);
            cusNameTxt = view.findViewById(R.id.cusNameTxt);
            cusCodeTxt = view.findViewById(R.id.cusCodeTxt);
            cusAddrTxt = view.findViewById(R.id.cusAddrTxt);
            cusPhone = view.findViewById(R.id.cusPhonenum);
            cusLocation = view.findViewById(R.id.location_icon);
        }
    }

    /**
     * constructor method for adapter class
     *
     * @param con
     * @param retailerVOS
     */
    public CustomerRouteAdapter(Context con, List<RetailerVO> retailerVOS) {
        this.searchItem = new ArrayList<>();
        this.con = con;
        this.retailerVOS = retailerVOS;
        // Only the references are copied, so searchItem and retailerVOS share the same customer
        // objects. An enable flag set through one list is seen through the other.
        this.searchItem.addAll(retailerVOS);
    }

    /**
     * onCreateViewHolder method
     * @param viewGroup
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.customer_route_list_item_v1, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    /**
     * initialize method for Setting data
     *
     * @param holder holderView
     * @param position position of RecyclerView
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        setUserInitialTextAndColorCR(holder, position);
        holder.cusNameTxt.setText(retailerVOS.get(position).getCustomerNameRetailerVO());
        holder.cusCodeTxt.setText(retailerVOS.get(position).getCustomerCodeRetailerVO());
        holder.cusAddrTxt.setText(retailerVOS.get(position).getRetailerAddr1());
        holder.cusPhone.setText(retailerVOS.get(position).getPhoneNoRetailerVO());
        holder.checkBox.setChecked(retailerVOS.get(position).isEnable());
        // Opens the location screen with the customer's latitude under "lat", longitude under
        // "long" and name under "name". The customer is the one at the position captured when the
        // row was bound.
        holder.cusLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(con, CustomerRouteLocation.class);
                intent.putExtra("lat", retailerVOS.get(position).getLatitudeRetailerVO());
                intent.putExtra("long", retailerVOS.get(position).getLongitudeRetailerVO());
                intent.putExtra("name", retailerVOS.get(position).getCustomerNameRetailerVO());
                con.startActivity(intent);
            }
        });
        // Flips the enable flag of the customer at the holder's current position and shows the new
        // state, then rebinds every row. This flag is what the fragment later reads to decide
        // which customers are put on the route.
        holder.checkBox.setOnClickListener(v -> {
            if (retailerVOS.get(holder.getAdapterPosition()).isEnable()) {
                retailerVOS.get(holder.getAdapterPosition()).setEnable(false);
                holder.checkBox.setChecked(retailerVOS.get(position).isEnable());
            } else {
                retailerVOS.get(holder.getAdapterPosition()).setEnable(true);
                holder.checkBox.setChecked(retailerVOS.get(position).isEnable());
            }
            notifyDataSetChanged();
        });
    }

    /**
     * initialize method for Responding to set initial text withColor
     *
     * @param holder
     * @param position
     */
    private void setUserInitialTextAndColorCR(MyViewHolder holder, int position) {
        String customerName = retailerVOS.get(position).getCustomerNameRetailerVO();
        // Only the first character is taken; an empty name gives "" and no badge text is set.
        String userName = customerName.isEmpty() ? "" : String.valueOf(customerName.charAt(0));

        String userInitialText = null;
        if (userName != null && !userName.equalsIgnoreCase("")) {
            userInitialText = userName.substring(0, 1);
        }

        //setting initial text
        if (userInitialText != null && !userInitialText.equalsIgnoreCase("")) {
            holder.initialView.setText(userInitialText.toUpperCase(Locale.ENGLISH));
        }

        //setting initial text with color
        colCustomerRouteAdapter = colCustomerRouteAdapter % colorCustomerRouteAdapter.length;
        if (colCustomerRouteAdapter < colorCustomerRouteAdapter.length) {
            Drawable mDrawable = ContextCompat.getDrawable(con, R.drawable.blue_circle_btn);
            if (mDrawable != null) {
                // SRC_ATOP paints the chosen color only where the circle drawable is drawn, so the
                // badge keeps its round shape but takes the new color.
                FilterHelper.setColorFilter(mDrawable,Color.parseColor(colorCustomerRouteAdapter[colCustomerRouteAdapter]), FilterHelper.Mode.SRC_ATOP);
            }
            holder.initialView.setBackground(mDrawable);
            colCustomerRouteAdapter = colCustomerRouteAdapter + 1;
        } else {
            colCustomerRouteAdapter = 0;
        }
    }

    /**
     * method for Responding to search text of RecyclerView
     * @param charText charText
     */
    public void filter(String charText) {
        // An empty query, or one equal to "all", shows every item. Any other query keeps names
        // that contain it, ignoring case. Example: "mall" keeps only names containing "mall".
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing retailerVOS also empties the caller's list. searchItem stays whole and is the
        // source for the refill.
        retailerVOS.clear();
        if (charText.length() == 0) {
            retailerVOS.addAll(searchItem);
        } else if (charText.equals("all")) {
            retailerVOS.addAll(searchItem);
        } else {
            for (RetailerVO mainPa : searchItem) {
                // Both the customer name and the query are lowercased with the default locale, so
                // the match ignores case.
                if (mainPa.getCustomerNameRetailerVO().toLowerCase(Locale.getDefault()).contains(charText)) {
                    retailerVOS.add(mainPa);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Returns every item, including those hidden by the current search.
     */
    public List<RetailerVO> getCheckedList() {
        return searchItem;
    }

    @Override
    public int getItemCount() {
        // Counts only the visible, filtered customers, and the fragment shows this number as the
        // list count.
        return retailerVOS.size();
    }

}
