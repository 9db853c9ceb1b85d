/*
 * Shows the sales return report: it first loads every return, and the user can narrow it to a
 * picked date range, flip the date sort order, and share the rows as an Excel file. Each load runs
 * on a computation thread, reading the detailed rows and then one line query per return number,
 * and hands the built headers to the main thread. setAdapter then toggles the empty message,
 * attaches a fresh adapter, wires the sort and picker listeners, fills the footer and refreshes
 * the toolbar count. fromDate, toDate, typeData and isAscending are the filter state every reload
 * reads.
 */
package com.lantalio.smdms.main.reports.salesreturnreport;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.databinding.ActivitySalesReturnsReportBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.ThemeUtil;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SalesReturnsReportActivity extends BaseActivity implements View.OnClickListener
{

	private static final String TAG = "SalesReturnsReportActivity";
	private static final String DATE_FORMAT = "yyyy-MM-dd";
	ActivitySalesReturnsReportBinding binding;

	private SFADatabase database;
	private List<SalesReportDataModel> salesReportDataModelList = new ArrayList<>();

	private SalesReturnsReportAdapter adapter;

	/**
	 * Range of the current filter, both 0 until a date range is picked; set together with
	 * typeData.
	 */
	private long fromDate = 0;
	private long toDate = 0;
	private boolean isAscending = false;
	/**
	 * Detailed rows of the latest load; written on the background thread and read on the main
	 * thread by the footer and the picker.
	 */
	private List<SalesReturnReportModel> salesReturnReportModelList;
	/**
	 * "all" until a date range is confirmed, then "date"; passed unchanged to both report queries.
	 */
	private String typeData = "all";
	private final List<Date> selectedDatesList = new ArrayList<>();


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Globals.settingLanguage(this);
		binding = ActivitySalesReturnsReportBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		database = SFADatabase.getInstance(this);

		setupBaseToolbar();

		setBaseToolbarTitle(getString(R.string.sales_return_report), null);
		typeData = "all";
		// The first load uses type "all" with a 0 to 0 range and descending order.
		loadData(fromDate, toDate, typeData, isAscending);// load data
		addClickListeners();
	}

	private void addClickListeners()
	{
		binding.toolBar.ivShare.setOnClickListener(view -> createExcel());

	}

	private void createExcel()
	{
		try
		{

			// Exports salesReportDataModelList, so the file holds exactly the header rows
			// currently shown.
			String encodedExcelJsonString = new ExcelCreationUtil().getSalesReturnReportContent(this, salesReportDataModelList).toString();

			new ExcelCreationNew(SalesReturnsReportActivity.this, encodedExcelJsonString, "share", "").createExcelFile(this, null, "Sales Return Report", "");

		}
		catch (Exception e)
		{
			// export failures are ignored
		}

	}


	private void loadData(long fromDate, long toDate, String selectType, Boolean isAscending)
	{
		// The dialog shown here is closed by setAdapter on success or by the error handler.
		AppUtils.getOurInstance().showProgressDialog(this, getString(R.string.MSG_LOADING));
		final List<SalesReportDataModel> loadedRows = new ArrayList<>();
		// Both queries run on the computation scheduler, and the subscription is registered with
		// DisposableManager.
		DisposableManager.add(Observable.create(emitter -> {

									     // Rows are built into a separate list and swapped in on the
									     // main thread, so a reload replaces rows instead of appending to them.
										 salesReturnReportModelList = database.getSalesReturnsReportDetailedSelectedDatesData(fromDate, toDate, selectType, isAscending);
										 if(!salesReturnReportModelList.isEmpty()){
											 for(SalesReturnReportModel item: salesReturnReportModelList){
												 SalesReportDataModel salesReportDataModel = new SalesReportDataModel();
												 salesReportDataModel.setSrDate(item.getReturnDt());
												 salesReportDataModel.setSrNumber(item.getSalesReturnNo());
												 salesReportDataModel.setRetailerName(item.getCustomerName());
												 // One extra query per header: for example, three
												 // detailed rows give three headers, each with its
												 // own line list for that return number, filtered by
												 // the same range, type and order.
												 salesReportDataModel.setSalesReturnReportModelList(database.getSalesReturnsReportSelectedDatesData(fromDate, toDate,
														 item.getSalesReturnNo(), selectType, isAscending));

												 loadedRows.add(salesReportDataModel);

											 }
										 }



										 // The emitted value is ignored; it only triggers the
										 // subscriber.
										 emitter.onNext(true);
									     emitter.onComplete();

							         }).subscribeOn(Schedulers.computation())
							         .observeOn(AndroidSchedulers.mainThread())
							         .subscribe(o -> {

								         // The list object is kept and refilled because the
								         // adapter holds this same instance.
								         salesReportDataModelList.clear();
								         salesReportDataModelList.addAll(loadedRows);
								         setAdapter();
							         }, throwable -> {
								         // On error the shown rows stay as they were; only the
								         // dialog is closed and the error logged.
								         AppUtils.getOurInstance().cancleProgressDialog();
								         LoggerUtil.printErrorLog("TAG", "Throwable Error in loadingData" + throwable);
							         }));
	}

	private void setAdapter()
	{
		if (salesReportDataModelList.isEmpty())
		{
			binding.txtNoRecords.setVisibility(View.VISIBLE);
			binding.rvSalesReturnsReport.setVisibility(View.GONE);
			AppUtils.getOurInstance().cancleProgressDialog();
		}
		else
		{
			AppUtils.getOurInstance().cancleProgressDialog();
			binding.txtNoRecords.setVisibility(View.GONE);
			binding.rvSalesReturnsReport.setVisibility(View.VISIBLE);
			// A new adapter is built on each load, so rows expanded before a reload start
			// collapsed.
			adapter = new SalesReturnsReportAdapter(salesReportDataModelList);
			// The sort and date picker listeners are attached only here, after a load that
			// returned rows.
			setViewAction();
			binding.rvSalesReturnsReport.setLayoutManager(new LinearLayoutManager(this));
			binding.rvSalesReturnsReport.setAdapter(adapter);
			setBottomTotalAmount(fromDate, toDate);
		}
		updateCount();
	}



	@SuppressLint("SetTextI18n")
	private void setBottomTotalAmount(long fromDate, long toDate)
	{
		// Footer totals come from their own query keyed on the range alone, not on typeData.
		SalesReturnReportBottomSheetModel bottomSheetList = database.getSalesReturnBottomTotalAmount(fromDate, toDate);
		if(bottomSheetList != null){
			int returnQty = 0;
			for(SalesReturnReportModel item: salesReturnReportModelList){
				returnQty = returnQty + item.getReturnQty();
			}
			// Locale.ENGLISH keeps a dot as the decimal mark, so 1234.5 shows as ₹ 1234.50.
			binding.totalNetAmtTxt. setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", bottomSheetList.getNetAmt())));
			binding.totalQtyTxt.setText(bottomSheetList.getQty() + "");
			binding.totalGrossAmtTxt. setText(MessageFormat.format("₹ {0}", String.format(Locale.ENGLISH, "%.2f", bottomSheetList.getGrossAmt())));
		}

	}

	private void setViewAction()
	{
		binding.toolBar.datePickerImg.setOnClickListener(v -> showCustomDatePicker());

		binding.toolBar.customToolbarWithSpinner.setBackgroundColor(ThemeUtil.getColorAppBackground(this));

		binding.txtSrnDate.setOnClickListener(v -> {
			// The icon is picked from the old order before the flip: from descending (false) it
			// shows descending_date_filter_icon, then reloads ascending.
			binding.txtSrnDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, isAscending ? R.drawable.date_filter_icon : R.drawable.descending_date_filter_icon, 0);
			isAscending = !isAscending;
			loadData(fromDate, toDate, typeData, isAscending);
			// Runs before the reload's rows arrive, so it counts the current adapter; setAdapter
			// refreshes it again.
			updateCount();

		});
		binding.toolBar.datePickerImg.setVisibility(View.VISIBLE);
	}

	private void showCustomDatePicker()
	{
		AppUtils.showCustomDatePicker(this, new AppUtils.OnCustomDatePickerListener()
		{
			@Override
			public void onDateSelected(Date date, CalendarPickerView calendarPickerView)
			{
				// Keeps the full current selection each time rather than just the tapped date.
				selectedDatesList.clear();
				selectedDatesList.addAll(calendarPickerView.getSelectedDates());
			}

			@Override
			public void onCustomDatePickerDialogClicked(DialogInterface dialog, int which)
			{
				// The type and range only change when dates were picked.
				if (!selectedDatesList.isEmpty())
				{
					typeData = "date";
					// The first and last selected dates bound the range; each is formatted to
					// yyyy-MM-dd and parsed back, so only its calendar day is kept.
					fromDate = DateUtil.convertStringDateToTimestamp(DateUtil.covertDateToString(selectedDatesList.get(0), DATE_FORMAT), DATE_FORMAT);
					toDate = DateUtil.convertStringDateToTimestamp(DateUtil.covertDateToString(selectedDatesList.get(selectedDatesList.size() - 1), DATE_FORMAT), DATE_FORMAT);
					loadData(fromDate, toDate, typeData, isAscending);
					setBottomTotalAmount(fromDate, toDate);
					updateCount();
					binding.txtNoRecords.setVisibility(salesReturnReportModelList.isEmpty() ? View.VISIBLE : View.GONE);
				}
				// Dismissed on every confirm, after any reload has been started.
				dialog.dismiss();
			}

			@Override
			public void onDateUnselected(Date date)
			{

			}
		});
	}

	@SuppressLint("SetTextI18n")
	private void updateCount()
	{
		// The count is the number of header rows, one per return number; the share icon is hidden
		// when there are none, so no export is offered for an empty report.
		if (adapter != null && adapter.getItemCount() > 0)
		{
			binding.toolBar.tvCount.setText(String.valueOf(adapter.getItemCount()));
			binding.toolBar.ivShare.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.toolBar.tvCount.setText("0");
			binding.toolBar.ivShare.setVisibility(View.GONE);
		}
	}

	@Override
	public Toolbar getBaseToolbar()
	{
		return binding.toolBar.customToolbarWithSpinner;
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.date_picker_img)
			showCustomDatePicker();

	}


}
