/*
 * Draws one bar chart page of month-to-date sales from a parcelable list of report models passed
 * in the arguments, one bar per list entry. The page name argument decides whether bars are
 * labelled as days or weeks and how a tapped entry becomes its number. Selection events go to an
 * OnCustomerClickListener. It is given in the constructor, or taken from the host context in
 * onAttach when the page is recreated. Each bar's x value is its list index, which is how a tap
 * finds its model.
 */
package com.lantalio.smdms.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.databinding.FragmentMtdSalesBinding;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.util.ThemeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One page of the month-to-date sales pager: a bar per day ("MTDDayWise") or per week
 * ("MTDWeekWise") of the "salesList" argument. Tapping a bar hands its day or week number and the
 * page name to the host, which filters its list by it; clearing the selection hands on 0 (all).
 */
public class MTDSalesFragment extends SFAFragment {

    private static final String SALES_LIST = "salesList";
    private static final String WEEK_WISE = "MTDWeekWise";

    /**
     * Null when neither the constructor nor the host supplies one; taps then only update the label
     * below the chart.
     */
    private OnCustomerClickListener onCustomerClickListener;
    private FragmentMtdSalesBinding binding;
    /**
     * Empty unless the arguments carry a name. Any name other than MTDWeekWise is treated as the
     * day page.
     */
    private String fragmentName = "";
    private List<MTDReportModel> salesList = new ArrayList<>();

    public interface OnCustomerClickListener {
        void onCustomerClickListener(int position, String flag);
    }

    public MTDSalesFragment() {
    }

    public MTDSalesFragment(OnCustomerClickListener onCustomerClickListener) {
        this.onCustomerClickListener = onCustomerClickListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A page re-created by the pager comes back without its listener; the host is it.
        if (onCustomerClickListener == null && context instanceof OnCustomerClickListener) {
            onCustomerClickListener = (OnCustomerClickListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMtdSalesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            fragmentName = getArguments().getString("fragmentName", "");
            // A missing list keeps the empty default, which leads to the no-records message.
            List<MTDReportModel> list = getArguments().getParcelableArrayList(SALES_LIST);
            if (list != null) {
                salesList = list;
            }
        }
        // The title reads as the week or day word followed by the sales word, chosen by the page
        // name.
        binding.tvMtdSales.setText(String.format("%s %s",
                getString(WEEK_WISE.equalsIgnoreCase(fragmentName) ? R.string.week : R.string.day), getString(R.string.sales)));
        loadChart();
    }

    private void loadChart() {
        List<BarEntry> entries = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < salesList.size(); i++) {
            // A null amount counts as 0 in both the total and the bar.
            double amount = salesList.get(i).getTotNetAmt() == null ? 0 : salesList.get(i).getTotNetAmt();
            total += amount;
            // The x value is the list index, so onValueSelected can get the model back with
            // salesList.get(x).
            entries.add(new BarEntry(i, (float) amount));
        }
        binding.salesValuesTxt.setText(String.format(Locale.ENGLISH, "%s%.2f", getString(R.string.total_colon), total));
        binding.barSalesValuesTxt.setText("");

        // Empty data, or data that is all zero, shows the message instead of a flat chart. For
        // example, three days of 0.00 total 0 and end here.
        if (total == 0) {
            binding.emptyChartTxt.setText(R.string.snackbar_no_records);
            binding.emptyChartTxt.setVisibility(View.VISIBLE);
            binding.barChart.setVisibility(View.GONE);
            return;
        }
        binding.emptyChartTxt.setVisibility(View.GONE);
        binding.barChart.setVisibility(View.VISIBLE);

        BarDataSet dataSet = new BarDataSet(entries, fragmentName);
        // Every bar takes the theme's primary colour.
        dataSet.setColors(Collections.singletonList(ThemeUtil.getColorPrimary(requireContext())));
        // Up to 31 bars: the value of the tapped one is written below the chart instead.
        dataSet.setDrawValues(false);
        binding.barChart.setData(new BarData(dataSet));
        binding.barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // x was set to the list index when the entry was built.
                MTDReportModel model = salesList.get((int) e.getX());
                int number = getDayOrWeek(model);
                binding.barSalesValuesTxt.setText(String.format(Locale.ENGLISH, "%s %d: %.2f",
                        getString(WEEK_WISE.equalsIgnoreCase(fragmentName) ? R.string.week : R.string.day), number, e.getY()));
                if (onCustomerClickListener != null) {
                    // The host receives the day or week number, not the bar index, plus the page
                    // name so it knows which of the two it is.
                    onCustomerClickListener.onCustomerClickListener(number, fragmentName);
                }
            }

            @Override
            public void onNothingSelected() {
                binding.barSalesValuesTxt.setText("");
                if (onCustomerClickListener != null) {
                    // 0 tells the host to stop filtering.
                    onCustomerClickListener.onCustomerClickListener(0, fragmentName);
                }
            }
        });
    }

    /**
     * The day of the month, or for the week page the number after "WEEK".
     */
    private int getDayOrWeek(MTDReportModel model) {
        // The week label is read from its fifth character on, so WEEK3 gives 3.
        if (WEEK_WISE.equalsIgnoreCase(fragmentName)) {
            return Integer.parseInt(model.getInvoiceWeek().substring(4));
        }
        return model.getInvoiceDay();
    }
}
