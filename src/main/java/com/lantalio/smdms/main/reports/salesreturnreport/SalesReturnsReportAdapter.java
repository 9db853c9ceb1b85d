/*
 * Lists one expandable card per sales return, showing its date, number, retailer and totals summed
 * from its lines, with the lines in a nested list that a tap on the card shows or hides. Which
 * cards are open is kept in a set of the row objects themselves, so each bind resets a recycled
 * holder to its new row's state. The adapter keeps the caller's list instance rather than a copy,
 * so setFilterList also refills the caller's list.
 */
package com.lantalio.smdms.main.reports.salesreturnreport;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.util.DateUtil;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SalesReturnsReportAdapter extends RecyclerView.Adapter<SalesReturnsReportAdapter.MyViewHolder>
{

	private final List<SalesReportDataModel> salesReturnReportModelList;
	private SalesReturnsReportChildAdapter adapter;
	private boolean isVisible = false;
	/**
	 * Compared by reference, so two rows with equal fields still expand separately; the state only
	 * holds while the same row objects are shown.
	 */
	private final Set<SalesReportDataModel> expandedItems = Collections.newSetFromMap(new IdentityHashMap<>());

	public SalesReturnsReportAdapter(List<SalesReportDataModel> salesReturnReportModelList)
	{
		this.salesReturnReportModelList = salesReturnReportModelList;
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sales_returns_report_item, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final MyViewHolder holder, int position)
	{

		SalesReportDataModel salesReportDataModel = salesReturnReportModelList.get(position);

		double totalgrossAmount = 0;
		double totalnetAmount = 0;
		int quantity = 0;

		// Totals are summed fresh on each bind: for example, lines of 100.0 and 50.5 gross with
		// quantities 2 and 3 show 150.50 and 5.
		for(SalesReturnReportModel salesReturnReportModel : salesReportDataModel.getSalesReturnReportModelList()){
			totalgrossAmount = totalgrossAmount + salesReturnReportModel.getGrossAmount();
			totalnetAmount = totalnetAmount + salesReturnReportModel.getNetAmount();
			quantity = quantity + salesReturnReportModel.getReturnQty();

		}
		holder.dateText.setText(DateUtil.convertTimestampToStringDate(Long.parseLong(salesReportDataModel.getSrDate())));
		holder.srNumberText.setText(salesReportDataModel.getSrNumber());

		String srnNumber = holder.srNumberText.getText().toString();
		holder.retailerNameText.setText(salesReportDataModel.getRetailerName());
		holder.grossAmountText.setText(String.format(Locale.ENGLISH, "%.2f", totalgrossAmount));
		holder.netAmountText.setText(String.format(Locale.ENGLISH, "%.2f", totalnetAmount));
		holder.quantityText.setText(quantity+"");

		// A new child adapter is built on each bind; the field keeps only the one bound last.
		adapter = new SalesReturnsReportChildAdapter(salesReturnReportModelList.get(position).getSalesReturnReportModelList());
		holder.childSalesList.setLayoutManager(new LinearLayoutManager(holder.childSalesList.getContext()));
		holder.childSalesList.setAdapter(adapter);
		// Restores this row's open state, since the holder may last have shown another row.
		holder.childLayout.setVisibility(expandedItems.contains(salesReportDataModel) ? View.VISIBLE : View.GONE);
		holder.parentLayout.setOnClickListener(v -> {
			// Reads membership at tap time, then toggles both the view and the set so that
			// rebinding shows the same state.
			boolean isVisible = expandedItems.contains(salesReportDataModel);
			if (isVisible)
				holder.childLayout.setVisibility(View.GONE);
			else
				holder.childLayout.setVisibility(View.VISIBLE);
			if (isVisible)
				expandedItems.remove(salesReportDataModel);
			else
				expandedItems.add(salesReportDataModel);
		});
	}

	@Override
	public int getItemCount()
	{
		return salesReturnReportModelList.size();
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setFilterList(List<SalesReportDataModel> filteredList)
	{
		// filteredList must be a different object from the held list, because clear runs first and
		// would empty it.
		salesReturnReportModelList.clear();
		salesReturnReportModelList.addAll(filteredList);
		notifyDataSetChanged();
	}

	/**
	 * Looks each view up once per inflated item.
	 */
	public static class MyViewHolder extends RecyclerView.ViewHolder
	{
		HorizontalScrollView childLayout;
		ConstraintLayout parentLayout;
		RecyclerView childSalesList;
		TextView dateText;
		TextView srNumberText;
		TextView retailerNameText;
		TextView quantityText;
		TextView grossAmountText;
		TextView netAmountText;

		public MyViewHolder(@NonNull View itemView)
		{
			super(itemView);
			dateText = itemView.findViewById(R.id.txt_srn_date);
			srNumberText = itemView.findViewById(R.id.txt_srn_number);
			retailerNameText = itemView.findViewById(R.id.txt_retailer_name);
			quantityText = itemView.findViewById(R.id.txt_quantity);
			grossAmountText = itemView.findViewById(R.id.txt_gross_amount);
			netAmountText = itemView.findViewById(R.id.net_amt);
			childLayout = itemView.findViewById(R.id.child_layout);
			parentLayout = itemView.findViewById(R.id.parent_layout);
			childSalesList = itemView.findViewById(R.id.child_sales_list_item);
		}
	}
}
