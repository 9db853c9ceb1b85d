/*
 * RecyclerView adapter that shows hierarchy filter entries as tappable rows and reports taps
 * through one of two listener interfaces. The brandImgState flag chooses the mode for the
 * adapter's lifetime: when true, rows get a brand image, only the tapped row is highlighted, and
 * taps go to OnListItemClick; when false, taps go to OnListBrandItemClick, and the row at
 * currentPos stays highlighted too. The searchItem snapshot taken at construction is what
 * brandSearchFilter filters from, and what setBrandImages uses to find each row's image. A tap
 * stores selectedPosition and rebinds every row, so all highlighting is recomputed from that
 * field.
 */
package com.lantalio.smdms.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.purchaseorder.purchaseorderbooking.PurchaseOrderBookingFragment;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.support.CertificatePinner;
import com.lantalio.smdms.util.NotifyUtil;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductFilterAdapter extends RecyclerView.Adapter<ProductFilterAdapter.BrandFilterViewHolder> {

    private static String TAG = "ProductFilterAdapter";
    private List<ProFilterModel> filterModelsList;
    private List<OrderBookingVO> brandDataList;
    private Context context;
    private String url;
    /**
     * Row index highlighted in brand mode alongside selectedPosition; in image mode it only seeds
     * selectedPosition.
     */
    private int currentPos;
    private boolean brandImgState;
    /**
     * Index into the shown list, or -1 when no row is selected; it is not reset when a search
     * changes the list.
     */
    private int selectedPosition = -1;
    /**
     * Holds every entry given at construction and is never changed afterwards, so clearing the
     * search can restore the full list.
     */
    private List<ProFilterModel> searchItem = new ArrayList<>();
    private OnListItemClick onItemClick;
    private OnListBrandItemClick brandItemClick;
    /**
     * Null unless the second constructor is used; fromPurchaseOrder compares it with the
     * purchase-order fragment's simple class name.
     */
    private String parentClassName = null;

    /**
     * The caller's list is kept, not copied, so brandSearchFilter and clearData change that list
     * in place. The image base URL is the BASE_URL_RELEASE string resource plus the product-image
     * path.
     */
    public ProductFilterAdapter(Context context, List<ProFilterModel> filterModelsList, int currentPos, boolean brandImgState, List<OrderBookingVO> brandDataList) {
        this.filterModelsList = filterModelsList;
        this.brandDataList = brandDataList;
        this.context = context;
        this.currentPos = currentPos;
        searchItem.addAll(filterModelsList);
        if (brandImgState)
            selectedPosition = currentPos;
        this.brandImgState = brandImgState;
        this.url = context.getResources().getString(R.string.BASE_URL_RELEASE) + "redirect/getproductimage/";
    }

    /**
     * Same setup as the first constructor, plus the parent name that turns on purchase-order
     * counts and daily-limit checks.
     */
    public ProductFilterAdapter(Context context, List<ProFilterModel> filterModelsList, int currentPos, boolean brandImgState, List<OrderBookingVO> brandDataList, String from) {
        this.filterModelsList = filterModelsList;
        this.brandDataList = brandDataList;
        this.context = context;
        this.currentPos = currentPos;
        searchItem.addAll(filterModelsList);
        if (brandImgState)
            selectedPosition = currentPos;
        this.brandImgState = brandImgState;
        this.url = context.getResources().getString(R.string.BASE_URL_RELEASE) + "redirect/getproductimage/";
        this.parentClassName = from;
    }

    @NonNull
    @Override
    public ProductFilterAdapter.BrandFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.brand_filter_list_item, parent, false);
        return new ProductFilterAdapter.BrandFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductFilterAdapter.BrandFilterViewHolder holder, int position) {
        // Counts are added only in purchase-order mode and only when the restricted count is
        // nonzero; for example, name "A" with 3 completed of 5 restricted shows "A\n (3/5)".
        if (filterModelsList.get(position).getRestrictedCount() != 0) {
            holder.brandNameTxt.setText(fromPurchaseOrder() ? filterModelsList.get(position).getHierLelevelName1() + "\n (" + filterModelsList.get(position).getCompletedCount()
                    + "/" + filterModelsList.get(position).getRestrictedCount() + ")" : filterModelsList.get(position).getHierLelevelName1());
        } else {
            holder.brandNameTxt.setText(filterModelsList.get(position).getHierLelevelName1());
        }
        if (brandImgState) {
            prodLevelFilterSelection(holder, position);
        } else {
            brandFilterSelected(holder, position);
        }

        if (brandImgState) {
            // With no listener set, a tap neither moves the selection nor reports anything.
            // Rebinding every row redraws the old and new highlight.
            holder.mview.setOnClickListener(view -> {
                if (onItemClick != null) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    onItemClick.onItemClick(position, filterModelsList.get(position).getHierLelevelCode1(), filterModelsList.get(position).getHierLelevelName1());
                }
            });
        } else {
            holder.mview.setOnClickListener(view -> {
                // An entry is blocked once its completed count reaches or passes a nonzero
                // restricted count (5/5 or 6/5). It then shows a snackbar and returns before the
                // selection or callback changes.
                if (fromPurchaseOrder()) {
                    if (filterModelsList.get(position).getRestrictedCount() != 0 && filterModelsList.get(position).getCompletedCount() >= filterModelsList.get(position).getRestrictedCount()) {
                        NotifyUtil.showSnackBar(context, holder.itemView, context.getString(R.string.select_lob_has_reached_daily_limit),
                                Snackbar.LENGTH_LONG);
                        return;
                    }
                }
                if (brandItemClick != null) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    brandItemClick.onItemClick(position, filterModelsList.get(position).getHierLelevelCode1());
                }
            });
        }
        // Runs on every bind so a recycled view never keeps the image or visibility from its
        // previous row.
        setBrandImages(holder, position);
    }

    /**
     * Two rows can be highlighted at once, because both the tapped row and currentPos qualify.
     */
    private void brandFilterSelected(@NonNull ProductFilterAdapter.BrandFilterViewHolder holder, int position) {
        if ((selectedPosition == position || currentPos == position)) {
            setBackgroundDrawableToView(holder);
            holder.brandNameTxt.setEnabled(true);
            holder.brandNameTxt.setTypeface(Typeface.SERIF, Typeface.BOLD);
        } else {
            holder.itemView.setBackground(setUnSelectedDrawablePF());
            holder.brandNameTxt.setEnabled(false);
            holder.brandNameTxt.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        }
        // Runs after the selection styling and overrides it. A purchase-order entry whose
        // completed count equals its nonzero limit is greyed even if selected.
        if (fromPurchaseOrder() && filterModelsList.get(position).getRestrictedCount() != 0 &&
                filterModelsList.get(position).getRestrictedCount() == filterModelsList.get(position).getCompletedCount()) {
            holder.itemView.setBackground(setDrawableColor(MaterialColors.getColor(holder.itemView, R.attr.lightGrey)));
            holder.brandNameTxt.setEnabled(false);
            holder.brandNameTxt.setActivated(false);
            holder.brandNameTxt.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        }
    }

    /**
     * Matching ignores case; a null parent name always means not purchase order.
     */
    private boolean fromPurchaseOrder() {
        return parentClassName != null && parentClassName.equalsIgnoreCase(PurchaseOrderBookingFragment.class.getSimpleName());
    }

    /**
     * Image mode highlights only selectedPosition, which starts at currentPos.
     */
    private void prodLevelFilterSelection(@NonNull ProductFilterAdapter.BrandFilterViewHolder holder, int position) {
        if (selectedPosition == position) {
            setBackgroundDrawableToView(holder);
            holder.brandNameTxt.setEnabled(true);
            holder.brandNameTxt.setTypeface(Typeface.SERIF, Typeface.BOLD);
        } else {
            holder.itemView.setBackground(setUnSelectedDrawablePF());
            holder.brandNameTxt.setEnabled(false);
            holder.brandNameTxt.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        }
    }

    /**
     * Selected look: the filter_list_selected shape tinted with the theme's colorButton attribute.
     */
    private void setBackgroundDrawableToView(@NonNull ProductFilterAdapter.BrandFilterViewHolder holder) {
        holder.itemView.setBackground(setDrawableColor(MaterialColors.getColor(holder.itemView, R.attr.colorButton)));
    }

    private void setBrandImages(@NonNull ProductFilterAdapter.BrandFilterViewHolder holder, int position) {

        // Images appear only in image mode with a brand list; every other row has its image view
        // hidden, so no space is reserved.
        if (brandDataList != null && brandImgState) {
            // The image goes by the row's index in the full list (searchItem), so a search keeps
            // each image with its entry. Index 0 never has an image. Index p takes its brand from
            // brandDataList index p - 1, so index 3 loads the image for brandDataList.get(2), at
            // url + "ORG_" + code + "/jpg".
            int index = searchItem.indexOf(filterModelsList.get(position));
            if (index > 0) {
                String fullImgUrl = url + "ORG_" + brandDataList.get((index - 1)).getBrandCode() + "/jpg";
                holder.brandIconImg.setVisibility(View.VISIBLE);
                CertificatePinner.getInstCertificate().getCustomPicasso(context)
                        .load(fullImgUrl)
                        .fit().placeholder(R.drawable.ic_placeholder_no_image)
                        .error(R.drawable.ic_placeholder_no_image)
                        .into(holder.brandIconImg);
            } else {
                holder.brandIconImg.setVisibility(View.GONE);
            }
        } else {
            holder.brandIconImg.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the drawable so DrawableCompat can tint it on all supported API levels before it is
     * returned.
     */
    private Drawable setDrawableColor(int color) {
        Drawable unwrappedDrawable = AppCompatResources.getDrawable(context, R.drawable.filter_list_selected);
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    private Drawable setSelectedDrawablePF() {
        return ContextCompat.getDrawable(context, R.drawable.filter_list_selected);
    }

    private Drawable setUnSelectedDrawablePF() {
        return ContextCompat.getDrawable(context, R.drawable.filter_list_unselected);
    }

    @Override
    public int getItemCount() {
        return filterModelsList.size();
    }

    /**
     * Looks up the name and icon views once per created view. mview is the same view as itemView
     * and receives the click listener.
     */
    class BrandFilterViewHolder extends RecyclerView.ViewHolder {

        private final TextView brandNameTxt;
        private final ImageView brandIconImg;
        private View mview;

        private BrandFilterViewHolder(View itemView) {
            super(itemView);
            mview = itemView;
            brandNameTxt = (TextView) itemView.findViewById(R.id.brand_name_txt);
            brandIconImg = (ImageView) itemView.findViewById(R.id.brand_icon_img);
        }
    }

    /**
     * Rebuilds the shown list from searchItem on each call instead of narrowing the current
     * results. So typing "ab" and then deleting back to "a" widens the matches again.
     */
    public void brandSearchFilter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        filterModelsList.clear();
        // An empty query restores every original entry in its original order.
        if (text.length() == 0) {
            filterModelsList.addAll(searchItem);
        } else {
            for (ProFilterModel item : searchItem) {
                // Here Search According to Item Name
                if (item.getHierLelevelName1().toLowerCase(Locale.getDefault()).contains(text.toLowerCase())) {
                    filterModelsList.add(item);
                }
            }
        }
        // A full refresh is used because any number of rows may have appeared or disappeared.
        notifyDataSetChanged();
    }

    /**
     * Empties the shown list from the front and then sends one removal notice for the whole range,
     * for example positions 0 to 4 when 5 rows were shown. searchItem is untouched, so a later
     * brandSearchFilter("") brings every entry back.
     */
    public void clearData() {
        int size = filterModelsList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                filterModelsList.remove(0);
            }

            notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * Image-mode callback: receives the tapped position in the shown list plus the entry's code
     * and name.
     */
    public interface OnListItemClick {
        void onItemClick(int pos, String id, String value);
    }

    public void setOnItemClickListener(OnListItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Brand-mode callback: receives the tapped position and the entry's code. It is not called for
     * entries that have hit their purchase-order limit.
     */
    public interface OnListBrandItemClick {
        void onItemClick(int pos, String id);
    }

    public void setOnBrandItemClickListener(OnListBrandItemClick brandItemClick) {
        this.brandItemClick = brandItemClick;
    }
}
