/*
 * Holds the five text views of a salesman or route report row, looked up once per inflated row so
 * SalesmanWiseReportAdapter can fill them during binding.
 */
package com.lantalio.smdms.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;

public class SalesmanAndProductWiseReportViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private so the adapter in this package sets them directly.
     */
    TextView name, week, day, netAmt, invoiceCount;

    SalesmanAndProductWiseReportViewHolder(View itemView) {
        super(itemView);

        name = itemView.findViewById(R.id.name);
        week = itemView.findViewById(R.id.week);
        day = itemView.findViewById(R.id.day);
        netAmt = itemView.findViewById(R.id.net_amt);
        invoiceCount = itemView.findViewById(R.id.invoice_count);

    }

}
