/*
 * Shows a bottom sheet that cannot be cancelled, asking the user to choose between a regular and a
 * liquidation type, and reports the choice through an AllocationTypeSelectionCallback. One lazily
 * created instance is shared through getInstance. The header and button labels depend on whether
 * the caller passes the title "billing", and each of the three buttons notifies the callback and
 * then dismisses the sheet.
 */
package com.lantalio.smdms.liquidation;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lantalio.smdms.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LiquidationUtils {

    private static LiquidationUtils mInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LiquidationUtils getInstance() {
        if (mInstance == null)
            mInstance = new LiquidationUtils();
        return mInstance;
    }


        public void showSaleSpanelStockAllCModeBSDialog(Context context, String titleString,
        AllocationTypeSelectionCallback allocationTypeSelectionCallback) {

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            bottomSheetDialog.setContentView(R.layout.bs_dialog_salespanel_batch_selection);
            // The back key and taps outside the sheet cannot close it, so it ends only through one
            // of its three buttons.
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setDismissWithAnimation(true);

            TextView bsHeader = bottomSheetDialog.findViewById(R.id.tv_dialog_header);
            Button regularOrder = bottomSheetDialog.findViewById(R.id.btn_normal_batch);
            Button liquidOrder = bottomSheetDialog.findViewById(R.id.btn_liquid_batch);
            View back = bottomSheetDialog.findViewById(R.id.btn_back);
            // Matching ignores case, so "Billing" also selects the invoice labels, while any other
            // title, such as "order", selects the order labels; a null title throws a
            // NullPointerException here.
            if (titleString.equalsIgnoreCase("billing")) {
                bsHeader.setText(context.getString(R.string.billing_type_selection_header_label));
                regularOrder.setText(context.getString(R.string.bottom_sheet_type_regular_invoice));
                liquidOrder.setText(context.getString(R.string.bottom_sheet_type_liquid_invocie));
            } else {
                bsHeader.setText(context.getString(R.string.allocation_type_selection_header_label));
                regularOrder.setText(context.getString(R.string.bottom_sheet_type_regular_order));
                liquidOrder.setText(context.getString(R.string.bottom_sheet_type_liquid_order));

            }

            // The callback runs before dismiss, while the sheet is still showing.
            regularOrder.setOnClickListener(view -> {
                allocationTypeSelectionCallback.onRegularTypeClicked();
                bottomSheetDialog.dismiss();
            });

            liquidOrder.setOnClickListener(view -> {
                allocationTypeSelectionCallback.onLiquidationTypeClicked();
                bottomSheetDialog.dismiss();
            });

            back.setOnClickListener(view -> {
                allocationTypeSelectionCallback.onBackClicked();
                bottomSheetDialog.dismiss();
            });


            bottomSheetDialog.show();

        }


}
