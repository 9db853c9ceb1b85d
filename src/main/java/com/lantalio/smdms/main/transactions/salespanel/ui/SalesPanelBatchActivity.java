/*
 * Lists the stock batches of one product for an order line in the sales panel and lets the user
 * switch that line to another batch. showActivity starts the screen and puts its inputs into
 * static fields. onCreate runs after that call returns and reads them. For each batch, onCreate
 * lowers the available quantity by what the database reports as already allocated, converting it
 * through a unit of measure when the UOM flag is on. Tapping a batch other than the line's current
 * one opens SalesPanelActivity with that batch and the line's group and child positions.
 */
package com.lantalio.smdms.main.transactions.salespanel.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.databinding.ActivitySalesPanelBatchBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.salespanel.adapter.SalesPanelBatchAdapter;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.ProdBatchModel;
import com.lantalio.smdms.models.UomMasterModel;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.ArrayList;
import java.util.List;

public class SalesPanelBatchActivity extends BaseActivity {

    private static List<ProdBatchModel> batchModels=new ArrayList<>();
    private static String prodName;
    private static String orderBookingCode;
    private static int groupPos;
    private static int childPos;
    private ActivitySalesPanelBatchBinding binding;
    private SalesPanelBatchAdapter adapter;
    private SFADatabase db;
    private final static String PRODUCT_CODE = "productCode";
    private static ArrayList<List<OrderBookingDetailsVO>> orderBookingDetailsListArrayList=new ArrayList<>();
    private static String isLiquidation;
    private OrderSupportUtil mOrderSupportUtil;
    private static Boolean SalesPanelInvoiceGenerationWithStrUOM;

    /**
     * Copies the fields that UOM conversion needs from the order line into a fresh OrderBookingVO,
     * then hands it to OrderSupportUtil.calcUomConversionQty with the given UOM code and quantity.
     */
    private int getOrderedConversionQty(OrderBookingDetailsVO orderBookingDetailsVO,String strDefUomCode,String qty)
    {

        OrderBookingVO orderBookingVO=new OrderBookingVO();
        orderBookingVO.setAvailQty(orderBookingDetailsVO.getAvailQty());
        orderBookingVO.setConversionFactor(orderBookingDetailsVO.getConversionFactor());
        orderBookingVO.setDefaultUomid(orderBookingDetailsVO.getDefaultUomid());
        orderBookingVO.setWeightType(orderBookingDetailsVO.getWeightType());
        orderBookingVO.setNetWeight(orderBookingDetailsVO.getNetWeight());
        // An empty quantity string counts as 0, but any other non-numeric text makes parseDouble
        // throw NumberFormatException.
        double availQty =Double.parseDouble(qty.equalsIgnoreCase("")?"0":qty);
        return mOrderSupportUtil.calcUomConversionQty(orderBookingVO, strDefUomCode, availQty);
    }


    /**
     * Turns an allocated quantity into whole units of the UOM from
     * getSecondLeastConversionFactorOfProd and drops any remainder. For example, with finalQty 25
     * and a factor of 12, reminder is 1, qty is 24 and the result is 2. The line's UOM code is set
     * to the UOM the result is in.
     */
    private Integer getUomConvertedAllctedQty(OrderBookingDetailsVO orderBookingDetailsVO,int finalQty )
    {
        int uomWiseQty;

        String uom=orderBookingDetailsVO.getUomDisplayInOrderQty();
        UomMasterModel uomMasterModelLastChildValue = db.getSecondLeastConversionFactorOfProd(orderBookingDetailsVO.getProdCodeOrderBooking());

        // If the flag is off or the product has no such UOM code, the quantity passes through
        // unchanged and the line's display UOM is also used as its UOM code.
        if (SalesPanelInvoiceGenerationWithStrUOM &&  uomMasterModelLastChildValue.getUomCode()!=null)
        {
            int reminder=finalQty % Integer.parseInt(uomMasterModelLastChildValue.getUomConvFactor());
            if(reminder==0)
            {
                uomWiseQty=finalQty /Integer.parseInt(uomMasterModelLastChildValue.getUomConvFactor());
            }
            else
            {
                int qty=finalQty -reminder;
                uomWiseQty= qty/Integer.parseInt(uomMasterModelLastChildValue.getUomConvFactor());
            }
            // The display UOM is written back as it was read, so only the UOM code changes in this
            // branch.
            orderBookingDetailsVO.setUomDisplayInOrderQty(uom);
            orderBookingDetailsVO.setUomCode(uomMasterModelLastChildValue.getUomCode());

        }

        else
        {
            uomWiseQty=finalQty;
            orderBookingDetailsVO.setUomDisplayInOrderQty(uom);
            orderBookingDetailsVO.setUomCode(uom);
        }

        return uomWiseQty;

    }

    public SalesPanelBatchActivity() {
    }

    /**
     * The screen's inputs are kept in static fields rather than Intent extras, so they stay shared
     * across instances and survive recreation within the same process.
     */
    public static void showActivity(Context mContext, String productName,String prodCode, List<ProdBatchModel> prodBatchModelList,int groupPos,int childPos, ArrayList<List<OrderBookingDetailsVO>> orderBookingDetailsListArrayList,
                                    Boolean SalesPanelInvoiceGenerationWithStrUOM ) {
        // The statics are assigned after startActivity, which only queues the launch, so onCreate
        // still sees the values set here.
        mContext.startActivity(new Intent(mContext, SalesPanelBatchActivity.class));
        SalesPanelBatchActivity.prodName = productName;
        SalesPanelBatchActivity.batchModels = prodBatchModelList;
        SalesPanelBatchActivity.groupPos=groupPos;
        SalesPanelBatchActivity.childPos=childPos;
        SalesPanelBatchActivity.orderBookingCode=prodCode;
        SalesPanelBatchActivity.orderBookingDetailsListArrayList=orderBookingDetailsListArrayList;
        SalesPanelBatchActivity.SalesPanelInvoiceGenerationWithStrUOM = SalesPanelInvoiceGenerationWithStrUOM;
    }

    @Override
    public Toolbar getBaseToolbar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivitySalesPanelBatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db=SFADatabase.getInstance(this);
        initToolbar();
        binding.rvBatch.setLayoutManager(new LinearLayoutManager(SalesPanelBatchActivity.this));
        if (!batchModels.isEmpty()) {

            // The savedInstanceState check means the subtraction runs only on a fresh launch.
            // batchModels is static and was already reduced, so subtracting again on recreation
            // would count the allocations twice.
            for(int i=0; savedInstanceState == null && i<batchModels.size();i++)
            {
                    // Allocations are looked up by the order line's company and distributor codes
                    // plus each batch's product and batch codes.
                    int allocatedQty = db.getAllocatedQuantityOfProduct(
                            orderBookingDetailsListArrayList.get(groupPos).get(childPos).getCmpCodeOrderBooking(),
                            orderBookingDetailsListArrayList.get(groupPos).get(childPos).getDistrCodeOrderBooking(),
                            batchModels.get(i).getProdCode(),
                            batchModels.get(i).getProdBatchCode());

                    if (this.SalesPanelInvoiceGenerationWithStrUOM) {
                        // getUomConvertedAllctedQty sets the line's UOM code to the UOM its
                        // result is in, so the code is read after that call.
                        int uomQty = getUomConvertedAllctedQty(orderBookingDetailsListArrayList.get(groupPos).get(childPos), allocatedQty);
                        // Converts the whole-unit count back using the UOM code set by the
                        // previous call, and the result replaces the raw allocated quantity.
                        allocatedQty = getOrderedConversionQty(orderBookingDetailsListArrayList.get(groupPos).get(childPos), orderBookingDetailsListArrayList.get(groupPos).get(childPos).getUomCode(), String.valueOf(uomQty));
                    }

                    // The available quantity is stored as a string, so it is parsed, reduced and
                    // written back in place in the shared list that the adapter shows.
                    batchModels.get(i).setAvailQty(String.valueOf(Integer.parseInt(batchModels.get(i).getAvailQty()) - allocatedQty));



            }
            adapter=new SalesPanelBatchAdapter(SalesPanelBatchActivity.this,batchModels, "salesPanel");
            binding.rvBatch.setAdapter(adapter);
            binding.rvBatch.setVisibility(View.VISIBLE);
            binding.tvEmptyList.setVisibility(View.GONE);
            updateCount();

            adapter.setOnItemClickListener((view, pos) -> {

                // Batch codes are compared without regard to case. Picking the batch the line
                // already uses only shows a toast.
                if (batchModels.get(pos).getProdBatchCode().equalsIgnoreCase(orderBookingDetailsListArrayList.get(groupPos).get(childPos).getProdBatchCodeOrderBooking())){
                    Toast.makeText(getApplicationContext(),R.string.selected_same_batch,Toast.LENGTH_SHORT).show();
                }else {
                    SalesPanelActivity.showActivity(SalesPanelBatchActivity.this, batchModels.get(pos),groupPos,childPos);
                }
            });

        } else {
            binding.rvBatch.setVisibility(View.GONE);
            binding.tvEmptyList.setVisibility(View.VISIBLE);
        }
        // Generate Invoice only closes this screen.
        binding.btnGenerateInvoice.setOnClickListener(v -> {
            finish();
        });

        binding.batchProdName.setText(prodName);
        binding.batchProdCode.setText(orderBookingCode);
    }

    @Override
    protected void initToolbar() {
        binding.toolCustomBar.ivShare.setVisibility(View.GONE);
        binding.toolCustomBar.datePickerImg.setVisibility(View.GONE);
        binding.toolCustomBar.customToolbarTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        binding.toolCustomBar.customToolbarTitle.setText(getString(R.string.select_batch));
        binding.toolCustomBar.ivBack.setVisibility(View.VISIBLE);

        binding.toolCustomBar.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * The toolbar count shows the number of adapter rows, or "0" when there are none.
     */
    private void updateCount() {
        if (adapter.getItemCount() > 0)
            binding.toolCustomBar.tvCount.setText(String.valueOf(adapter.getItemCount()));
        else
            binding.toolCustomBar.tvCount.setText("0");
    }
}
