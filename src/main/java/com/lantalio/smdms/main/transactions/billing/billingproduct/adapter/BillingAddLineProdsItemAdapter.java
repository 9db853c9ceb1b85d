/*
 * Shows the product lines of a billing entry, one row per product, and each row nests its own list
 * of batches drawn by BillingLineProdBatchesItemAdapter. On every bind the row gets a fresh batch
 * adapter, the sum of the batch invoice quantities goes into the allocation field, and the edit
 * and refresh icons are wired to the single OnItemClickListener. Clicks from a nested batch row
 * are passed upward with both the product position and the batch position. The context captured in
 * onCreateViewHolder is also used by the view holder constructor and by the refresh toast.
 */
package com.lantalio.smdms.main.transactions.billing.billingproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.BillingAddLinesModel;

import java.util.List;

public class BillingAddLineProdsItemAdapter extends RecyclerView.Adapter<BillingAddLineProdsItemAdapter.MyViewHolder> {

    /**
     * Held by reference; each bind reads its row by index, and the item count is its size.
     */
    private List<BillingAddLinesModel> billingAddLinesModelList;
    /**
     * One receiver for all three row callbacks; while it is null, clicks do nothing.
     */
    private OnItemClickListener onItemClickListenerBillingAddProds;
    /**
     * Captured from the parent on each onCreateViewHolder and later read by MyViewHolder's
     * constructor and the refresh toast.
     */
    private Context mContext;


    public BillingAddLineProdsItemAdapter(
            List<BillingAddLinesModel> billingAddLinesModelList
    ) {
        this.billingAddLinesModelList = billingAddLinesModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must be assigned before the holder is created, because the MyViewHolder constructor
        // builds its LinearLayoutManager with this context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_billing_add_line_prods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        MyViewHolder.getProductName(holder).setText(
                billingAddLinesModelList.get(position).getProdName());
        // A new batch adapter is made on every bind, fed this product's batch list and its
        // auto-assign flag; there, the flag decides whether per-batch edit icons appear.
        final BillingLineProdBatchesItemAdapter adapter = new BillingLineProdBatchesItemAdapter(mContext,
                billingAddLinesModelList.get(position).getOrderBookingVOList(),billingAddLinesModelList.get(position).getAutoBatchAssign());
        // An empty batch list collapses the nested list instead of leaving blank space.
        if (adapter.getItemCount() > 0) {
            MyViewHolder.getProductBatches(holder).setVisibility(View.VISIBLE);
            MyViewHolder.getProductBatches(holder).setAdapter(adapter);
        } else
            MyViewHolder.getProductBatches(holder).setVisibility(View.GONE);

        // Stays 0 unless auto-assign is on, so manually assigned products show 0 in the allocation
        // field.
        int totalInvoiceQtyOfAllBatches = 0;

        // Compared ignoring case; only Y enables the product-level edit, refresh and quantity
        // controls, while N leaves editing to each batch row in the nested adapter.
        if (billingAddLinesModelList.get(position).getAutoBatchAssign().equalsIgnoreCase("Y")) {
            List<OrderBookingVO> orderBookingVOList = billingAddLinesModelList.get(position).getOrderBookingVOList();
            for (int i = 0; i < orderBookingVOList.size(); i++) {
                // Each invoice quantity is truncated to int before adding; for example, batches of
                // 3 and 2 give 5.
                totalInvoiceQtyOfAllBatches = totalInvoiceQtyOfAllBatches + orderBookingVOList.get(i).getTotInvoiceQty().intValue();
                if (billingAddLinesModelList.get(position).getOrderBookingVOList().get(i).getTotInvoiceQty().intValue() > 0) {
                    MyViewHolder.getProductEdit(holder).setVisibility(View.VISIBLE);
                    MyViewHolder.getProductRefresh(holder).setVisibility(View.VISIBLE);
                    MyViewHolder.getAllctQtyEdit(holder).setVisibility(View.VISIBLE);
                }else {
                    MyViewHolder.getProductEdit(holder).setVisibility(View.GONE);
                    MyViewHolder.getProductRefresh(holder).setVisibility(View.GONE);
                    MyViewHolder.getAllctQtyEdit(holder).setVisibility(View.GONE);
                }
            }
        } else {
            MyViewHolder.getProductEdit(holder).setVisibility(View.GONE);
            MyViewHolder.getProductRefresh(holder).setVisibility(View.GONE);
            MyViewHolder.getAllctQtyEdit(holder).setVisibility(View.GONE);
        }
        // This sum is also the baseline that the refresh click compares the typed value against.
        MyViewHolder.getAllctQtyEdit(holder).setText(String.valueOf(totalInvoiceQtyOfAllBatches));

        // Turns a nested batch click into a product-level callback; position is this product row
        // as bound, and batchPosition comes from the batch adapter.
        adapter.setOnEditClickListener(new BillingLineProdBatchesItemAdapter.OnEditClickListener()
        {
            @Override
            public void onEditClicked(View view, String prodCode, int batchPosition)
            {
                if (onItemClickListenerBillingAddProds != null)
                    onItemClickListenerBillingAddProds.onBatchEditItemClick(view, position, batchPosition);
            }
        });
        // Rebound on every bind so the handlers capture this row's position and total.
        editAndRefreshClickListener(holder, position, totalInvoiceQtyOfAllBatches);
    }

    @Override
    public int getItemCount() {
        return billingAddLinesModelList.size();
    }

    /**
     * There is one row layout, so every item reports view type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Attaches the edit and refresh handlers; position and totalInvoiceQtyOfAllBatches are fixed
     * at the values from bind time.
     */
    private void editAndRefreshClickListener(final MyViewHolder holder, final int position, final int totalInvoiceQtyOfAllBatches) {
        MyViewHolder.getProductEdit(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListenerBillingAddProds != null) {
                    onItemClickListenerBillingAddProds.onProductEditItemClick(view, position);
                }
            }
        });
        MyViewHolder.getProductRefresh(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListenerBillingAddProds != null) {
                    // Empty, 0 and 00 count as no quantity and raise a toast instead of a
                    // callback.
                    if (!MyViewHolder.getAllctQtyEdit(holder).getText().toString().equalsIgnoreCase("")
                            && !MyViewHolder.getAllctQtyEdit(holder).getText().toString().equalsIgnoreCase("0")
                            && !MyViewHolder.getAllctQtyEdit(holder).getText().toString().equalsIgnoreCase("00")) {
                        // Only notify when the entered quantity differs from the current total
                        if (Integer.parseInt(MyViewHolder.getAllctQtyEdit(holder).getText().toString()) != (totalInvoiceQtyOfAllBatches)) {
                            // The quantity is sent as the typed string, so the listener parses it
                            // itself; with a total of 5, typing 7 sends "7".
                            onItemClickListenerBillingAddProds.onProductRefreshItemClick(view, position, MyViewHolder.getAllctQtyEdit(holder).getText().toString());
                        }
                    } else {
                        Toast.makeText(mContext, "Enter Qty greater than zero", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Callbacks for the host; prodPosition and position index the product list, and batchPosition
     * indexes that product's batch list.
     */
    public interface OnItemClickListener {
        void onBatchEditItemClick(View view, int prodPosition, int batchPosition);

        void onProductEditItemClick(View view, int position);

        void onProductRefreshItemClick(View view, int position, String allctQty);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListenerBillingAddProds = onItemClickListener;
    }

    /**
     * Not static, so its constructor can read the adapter's mContext.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProductName;
        private ImageView ivProductEdit;
        private RecyclerView rvProductBatches;
        private ImageView ivProductRefresh;
        private EditText etAllctQtyEdit;

        MyViewHolder(View view) {
            super(view);
            tvProductName = view.findViewById(R.id.tv_prod_name);
            ivProductEdit = view.findViewById(R.id.iv_product_edit);
            rvProductBatches = view.findViewById(R.id.rv_line_prod_batches);
            ivProductRefresh = view.findViewById(R.id.iv_product_refresh);
            etAllctQtyEdit = view.findViewById(R.id.et_allct_quantity);
            // Each nested list gets its own vertical layout manager, since one layout manager
            // cannot be attached to two RecyclerViews.
            rvProductBatches.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        }

        private static TextView getProductName(MyViewHolder holder) {
            return holder.tvProductName;
        }

        private static ImageView getProductEdit(MyViewHolder holder) {
            return holder.ivProductEdit;
        }

        private static RecyclerView getProductBatches(MyViewHolder holder) {
            return holder.rvProductBatches;
        }

        private static ImageView getProductRefresh(MyViewHolder holder) {
            return holder.ivProductRefresh;
        }

        private static EditText getAllctQtyEdit(MyViewHolder holder) {
            return holder.etAllctQtyEdit;
        }

        /**
         * Debug text made of the default holder description plus the product name.
         */
        @Override
        public String toString() {
            return super.toString() + " '" + tvProductName.getText();
        }
    }
}
