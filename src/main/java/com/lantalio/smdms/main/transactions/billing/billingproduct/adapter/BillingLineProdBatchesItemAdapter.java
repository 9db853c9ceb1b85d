/*
 * Renders the batches of one product inside a billing line, one row per OrderBookingVO, with a
 * product image fetched through Universal Image Loader. The constructor builds the image endpoint
 * prefix from a string resource and one set of display options. Each bind then fills batch code,
 * expiry, prices, quantities and line total from the batch at that position. The per-batch edit
 * icon shows only when batches are assigned manually and the batch has an invoice quantity, and
 * its clicks go to the OnEditClickListener set by the parent adapter.
 */
package com.lantalio.smdms.main.transactions.billing.billingproduct.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.util.DateUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;
import java.util.Locale;

public class BillingLineProdBatchesItemAdapter extends RecyclerView.Adapter<BillingLineProdBatchesItemAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderBookingVO> orderBookingVOList;
    private OnEditClickListener onEditClickListener;
    /**
     * Y or N flag taken from the product line; compared ignoring case when deciding whether the
     * edit icon is visible.
     */
    private String autoBatchAssign;
    /**
     * Built once and reused for every image request.
     */
    DisplayImageOptions imageOptions;
    /**
     * Image endpoint prefix; each row appends its product code and /jpg.
     */
    private String url = "";


    public BillingLineProdBatchesItemAdapter(Context mContext,List<OrderBookingVO> orderBookingVOList
    , String autoBatchAssign) {
        this.mContext = mContext;
        this.orderBookingVOList = orderBookingVOList;
        this.autoBatchAssign = autoBatchAssign;
        // Resolved once here, so each bind only appends the product code.
        url = this.mContext.getResources().getString(R.string.BASE_URL_RELEASE) + "controller/getproductimage/";

        // One placeholder covers loading, an empty URI and failure; RGB_565 stores 2 bytes per
        // pixel instead of 4, and EXIF orientation is honoured.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_placeholder_no_image)
                .showImageForEmptyUri(R.drawable.ic_placeholder_no_image)
                .showImageOnFail(R.drawable.ic_placeholder_no_image)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_line_prod_batches, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // For example, product code P100 gives url + P100/jpg.
        String imageUrlPath = url + orderBookingVOList.get(position).getProdCode() + "/jpg";

        // The listener callbacks are empty, so the placeholders from imageOptions are the only
        // visible feedback.
        ImageLoader.getInstance().displayImage(imageUrlPath, ViewHolder.getProductImage(holder),
                imageOptions,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    }
                });

        ViewHolder.getBatchCode(holder).setText(orderBookingVOList.get(position).getProdBatchCode());
        // Expiry comes as a numeric string; it is parsed to long and formatted as day/month/year
        // by DateUtil.
        ViewHolder.getExpDate(holder).setText(DateUtil.covertLongValueIntoDateString(Long.parseLong(orderBookingVOList.get(position).getExpiryDate()), "dd/MM/yyyy"));
        // The cast to int drops the fraction, so an MRP of 99.75 shows as 99.
        ViewHolder.getMrp4(holder).setText(String.valueOf((int) orderBookingVOList.get(position).getMrp().doubleValue()));
        // Locale.ENGLISH keeps a decimal point whatever the device locale, so 12.5 shows as 12.50.
        ViewHolder.getPtr(holder).setText(String.format(Locale.ENGLISH, "%.2f",
                orderBookingVOList.get(position).getSellPrice().doubleValue()));
        ViewHolder.getAvailQty2(holder).setText(String.valueOf(orderBookingVOList.get(position).getAvailQty()));
        ViewHolder.getFreeQty3(holder).setText(String.valueOf(orderBookingVOList.get(position).getFreeQty()));

        // Builds the ordered quantity from two units: 3 BOX and 4 PCS give "3 BOX, 4 PCS", either
        // one alone has no comma, and both zero leave it empty. The int cast binds to the quantity
        // alone, so 2.7 shows as 2.
        StringBuilder stringBuilder = new StringBuilder();
        if (orderBookingVOList.get(position).getQuantity() > 0) {
            stringBuilder.append(String.valueOf((int) orderBookingVOList.get(position).getQuantity() + " " + orderBookingVOList.get(position).getUomId()));
        }
        if (orderBookingVOList.get(position).getQuantity() > 0 && orderBookingVOList.get(position).getQuantity2() > 0) {
            stringBuilder.append(", ");
        }
        if (orderBookingVOList.get(position).getQuantity2() > 0) {
            stringBuilder.append(String.valueOf((int) orderBookingVOList.get(position).getQuantity2() + " " + orderBookingVOList.get(position).getUomId2()));
        }
        ViewHolder.getOrdQty(holder).setText(stringBuilder.toString());
        // A batch with no invoice quantity but some free quantity has its text replaced with 0.0.
        if (orderBookingVOList.get(position).getTotInvoiceQty().intValue() == 0 && orderBookingVOList.get(position).getFreeQty().intValue() > 0) {
            ViewHolder.getOrdQty(holder).setText("0.0");
        }
        // Gross amount is also fixed to two decimals with the English locale.
        ViewHolder.getLineTotal(holder).setText(String.format(Locale.ENGLISH, "%.2f",
                orderBookingVOList.get(position).getlGrossAmt()));

        // Mirrors the parent row: manual assignment (N) puts the edit icon on each batch that has
        // an invoice quantity, while Y puts it on the product instead.
        if (autoBatchAssign.equalsIgnoreCase("N") && orderBookingVOList.get(position).getTotInvoiceQty().intValue() > 0) {
            ViewHolder.getBatchEdit(holder).setVisibility(View.VISIBLE);
        }else
            ViewHolder.getBatchEdit(holder).setVisibility(View.GONE);

        // position is captured at this bind; the callback receives the batch's product code and
        // that index, which the parent forwards as batchPosition.
        ViewHolder.getBatchEdit(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditClickListener.onEditClicked(view, orderBookingVOList.get(position).getProdCode(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderBookingVOList.size();
    }

    /**
     * The parent adapter sets this right after constructing the batch adapter, on each of its
     * binds.
     */
    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public interface OnEditClickListener {
        void onEditClicked(View view, String prodcode, int position);
    }

    /**
     * Static holder that caches the ten view lookups, so binding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBatchCode;
        private TextView tvExpDate;
        private TextView tvMrp;
        private TextView tvPtr;
        private TextView tvAvailQty;
        private TextView tvFreeQty;
        private TextView tvOrdQty;
        private TextView tvLineTot;
        private ImageView ivEdit;
        private ImageView ivProductImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBatchCode = itemView.findViewById(R.id.tv_batch_code);
            tvExpDate = itemView.findViewById(R.id.tv_exp_date);
            tvMrp = itemView.findViewById(R.id.tv_mrp);
            tvPtr = itemView.findViewById(R.id.tv_ptr);
            tvAvailQty = itemView.findViewById(R.id.tv_avail_qty);
            tvFreeQty = itemView.findViewById(R.id.tv_free_qty);
            tvOrdQty = itemView.findViewById(R.id.tv_ord_qty);
            tvLineTot = itemView.findViewById(R.id.tv_line_total);
            ivEdit = itemView.findViewById(R.id.iv_batch_edit);
            ivProductImage = itemView.findViewById(R.id.iv_product_image);
        }

        private static TextView getBatchCode(ViewHolder holder) {
            return holder.tvBatchCode;
        }

        private static TextView getExpDate(ViewHolder holder) {
            return holder.tvExpDate;
        }

        private static TextView getMrp4(ViewHolder holder) {
            return holder.tvMrp;
        }

        private static TextView getPtr(ViewHolder holder) {
            return holder.tvPtr;
        }

        private static TextView getAvailQty2(ViewHolder holder) {
            return holder.tvAvailQty;
        }

        private static TextView getFreeQty3(ViewHolder holder) {
            return holder.tvFreeQty;
        }

        private static TextView getOrdQty(ViewHolder holder) {
            return holder.tvOrdQty;
        }

        private static TextView getLineTotal(ViewHolder holder) {
            return holder.tvLineTot;
        }

        private static ImageView getBatchEdit(ViewHolder holder)
        {return holder.ivEdit;}

        private static ImageView getProductImage(ViewHolder holder) {
            return holder.ivProductImage;
        }
    }
}
