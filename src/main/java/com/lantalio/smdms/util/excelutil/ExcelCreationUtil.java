/*
 * Turns lists of report models into one table-shaped JSON object per report: a "cols" array of
 * header labels and a "rows" array of cell arrays. Every public method follows the same path. It
 * collects the header labels, usually from string resources, and converts them with
 * addHeaderToLabelJsonObject. It then walks the model list in order, wrapping each formatted cell
 * with getJSONObject and putting each row under its own one-based key. Any exception ends the
 * build, and the object is returned as filled so far. No state is shared between calls, so the
 * methods can be used in any order.
 */
package com.lantalio.smdms.util.excelutil;

import android.content.Context;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.reports.creditnotereport.model.CreditNoteRetailerReportModel;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReportDataModel;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReturnReportModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.models.LogisticStockModel;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.models.ProductsVO;
import com.lantalio.smdms.models.SalesReportModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance keeps only constant fields and no per-report data, so one instance can build any
 * number of reports, one after another.
 */
public class ExcelCreationUtil {

    private final String tagName = ExcelCreationUtil.class.getName();

    /**
     * The constants below fix the JSON shape every report shares, e.g.
     * {"cols":[{"label":"A"},{"label":"B"}],"rows":[{"c1":[{"v":"x"},{"v":"y"}]},{"c2":[...]}]}.
     */
    private static final String COLUMNS = "cols"; /*This contains column label*/
    private static final String ROWS = "rows";    /*This contains rows*/
    private static final String LABEL = "label";  /*Prameter for column label*/
    private static final String C = "c";          /*This is row name which contains its value*/
    private static final String VALUE = "v";      /*This parameter contains row values wrt row*/

    /**
     * Builds the scheme report with seven columns: from date, to date, code, description, base,
     * payout and claimable. Each scheme becomes one row, in list order.
     */
    public JSONObject getSchemeReportContent(Context context, List<SchemeModel> schemeModelList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.sch_from));
            myResArray.add(context.getString(R.string.sch_to));
            myResArray.add(context.getString(R.string.code));
            myResArray.add(context.getString(R.string.scheme_desc));
            myResArray.add(context.getString(R.string.sch_base));
            myResArray.add(context.getString(R.string.payout));
            myResArray.add(context.getString(R.string.claimable));

            // A label's position in this list must match the position of its cell in every row
            // below; adding or moving a column means changing both places in the same way.
            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));   /*This adds column label to JSONObject*/

            JSONArray rowForJson = new JSONArray();
            for (int i = 0; i < schemeModelList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();   /*This JSONArray contains row values wrt column*/
                // Scheme dates arrive as numeric timestamp strings. A null or non-numeric value
                // makes Long.parseLong throw, which skips every remaining row and leaves the
                // report without a "rows" key.
                rowValues.put(getJSONObject(DateUtil.convertTimestampToStringDate(Long.parseLong(schemeModelList.get(i).getSchemeFromDt()))));
                rowValues.put(getJSONObject(DateUtil.convertTimestampToStringDate(Long.parseLong(schemeModelList.get(i).getSchemeToDt()))));
                rowValues.put(getJSONObject(schemeModelList.get(i).getSchemeCode()));
                rowValues.put(getJSONObject(schemeModelList.get(i).getSchemeDescription()));
                rowValues.put(getJSONObject(schemeModelList.get(i).getSchemeBase()));
                rowValues.put(getJSONObject(schemeModelList.get(i).getPayoutType()));
                // The match is exact and case-sensitive, so "y" or any other value shows the "no"
                // string. A null claimable flag throws and ends the row loop.
                if (schemeModelList.get(i).getClaimable().equals("Y")) {
                    rowValues.put(getJSONObject(context.getString(R.string.yes_caps)));
                } else {
                    rowValues.put(getJSONObject(context.getString(R.string.no)));
                }

                // Row keys are one-based and follow list order, so the first model becomes "c1"
                // and the tenth "c10". Each row object holds only that single key.
                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }

            // Rows are attached only after the loop finishes. A failure on any row therefore drops
            // all rows, while "cols" set earlier stays in place.
            jsonReport.put(ROWS, rowForJson);      /*This adds row values to JSONObject*/

        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the scheme product report with five columns: name, MRP, PTR and the two quantity
     * labels. Each product becomes one row.
     */
    public JSONObject getSchemeProductReportContent(Context context, List<ProductsVO> schemeProdVoList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.product_name));
            myResArray.add(context.getString(R.string.mrp));
            myResArray.add(context.getString(R.string.ptr));
            myResArray.add(context.getString(R.string.fr_qty));
            myResArray.add(context.getString(R.string.ord_qty));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();
            for (int i = 0; i < schemeProdVoList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                // Upper-casing uses the device's default locale, so the result can differ between
                // locales for some letters.
                rowValues.put(getJSONObject(schemeProdVoList.get(i).getProdNameCaps().toUpperCase(Locale.getDefault())));
                // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is,
                // e.g. 12.5 becomes "12.50".
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", schemeProdVoList.get(i).getmRPCaps())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", schemeProdVoList.get(i).getSellPriceCaps())));
                // The column labelled fr_qty receives the product's default UOM id as text.
                rowValues.put(getJSONObject(String.valueOf(schemeProdVoList.get(i).getDefaultUomidCaps())));
                // The column labelled ord_qty receives the stock in hand. intValue drops any
                // fractional part, so 7.9 shows as "7".
                rowValues.put(getJSONObject(String.valueOf(schemeProdVoList.get(i).getStockInHandCaps().intValue())));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }

            jsonReport.put(ROWS, rowForJson);

        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the claim report with four columns: reference number, claim amount, approved amount
     * and claim period.
     */
    public JSONObject getClaimReportContent(Context context, List<ClaimHeaderModel> claimHeaderList, double totalClaimAmt) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.top_sheet_ref_no));
            myResArray.add(context.getString(R.string.claim_amount));
            myResArray.add(context.getString(R.string.approved_amt));
            myResArray.add(context.getString(R.string.claim_period));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();
            for (int i = 0; i < claimHeaderList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(claimHeaderList.get(i).getClaimRefNo()));
                // Amounts are prefixed with the escaped currency character and a space, then given
                // two decimals, e.g. 1234.5 becomes "<sign> 1234.50".
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "\u20b9 %.2f", claimHeaderList.get(i).getClaimAmt())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "\u20b9 %.2f", claimHeaderList.get(i).getApprovedAmt())));
                // Both period ends are parsed from timestamp strings and joined into one cell,
                // "<from date> to <to date>". Either value failing to parse ends the row loop.
                rowValues.put(getJSONObject(DateUtil.convertTimestampToStringDate(Long.parseLong(claimHeaderList.get(i).getClaimFromDate())) + " to " + DateUtil.convertTimestampToStringDate(Long.parseLong(claimHeaderList.get(i).getClaimToDate()))));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }

            jsonReport.put(ROWS, rowForJson);

        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds a claim report from caller-supplied labels. Each label is also the key read from each
     * row's map, and one status column is appended. remapList and statusList are matched by index.
     */
    public JSONObject getClaimReportContent(String[] stringArray, List<HashMap<String, String>> remapList, List<String> statusList) {
        JSONObject jsonReport = new JSONObject();
        try {
            // The labels are copied into an ArrayList because the header helper accepts only that
            // type.
            JSONArray jArray = addHeaderToLabelJsonObject(new ArrayList<>(Arrays.asList(stringArray)));
            JSONObject claimStatus = new JSONObject();
            // The status column is always added last and its label is this literal, not a string
            // resource, so it does not follow the device language.
            claimStatus.put(LABEL, "ClaimStatus");
            jArray.put(claimStatus);

            jsonReport.put(COLUMNS, jArray);

            JSONArray jsonRowHeader = new JSONArray();
            for (int i = 0; i < remapList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray jArrayRow = new JSONArray();
                for (String s : stringArray) {
                    // A label with no entry in the row's map gives null. That makes an empty cell
                    // {} rather than a missing one, so the row keeps one cell per label.
                    jArrayRow.put(getJSONObject(remapList.get(i).get(s)));
                }

                // statusList.get(i) must exist for every map row. A shorter status list throws
                // IndexOutOfBoundsException, and the catch then returns the report without "rows".
                jArrayRow.put(new JSONObject().put(VALUE, getStatusString(statusList.get(i))));

                jsonRow.put(C + (i + 1), jArrayRow);
                jsonRowHeader.put(jsonRow);
            }

            jsonReport.put(ROWS, jsonRowHeader);
        } catch (Exception e) {
        }
        return jsonReport;
    }

    /**
     * Wraps each label as {"label": text}, keeping list order. An empty list gives an empty "cols"
     * array.
     */
    private JSONArray addHeaderToLabelJsonObject(ArrayList<String> headerArray) {
        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < headerArray.size(); i++) {
                JSONObject jObjHeader = new JSONObject();
                jObjHeader.put(LABEL, headerArray.get(i));
                jsonArray.put(jObjHeader);
            }

        } catch (JSONException e) {
        }
        return jsonArray;
    }

    /**
     * Wraps one cell value as {"v": value}. Android's org.json removes a key that is put with
     * null, so a null value yields {}. The cell still takes its place in the row array, keeping
     * columns aligned.
     */
    private JSONObject getJSONObject(String value) {
        JSONObject D = new JSONObject();
        try {
            D.put(VALUE, value);
        } catch (JSONException e) {
        }
        return D;
    }

    /**
     * Maps the one-letter claim codes to display text. Any other value, including an empty string,
     * shows as "Pending". A null status makes the switch throw NullPointerException, which ends
     * the caller's row loop.
     */
    private String getStatusString(String status) {
        switch (status) {
            case "A":
                return "Approved";
            case "S":
                return "Sent For Approval";
            case "R":
                return "Rejected";
            default:
                return "Pending";
        }
    }

    /**
     * Builds the brand report. Each row shows the brand's share of the list's total net amount as
     * a percentage.
     */
    public JSONObject getBrandWiseReportContent(Context context, List<MTDReportModel> mtdReportList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.brand_name));
            myResArray.add(context.getString(R.string.code));
            myResArray.add(context.getString(R.string.sales_qty));
            myResArray.add(context.getString(R.string.net_amt));
            myResArray.add(context.getString(R.string.sym_percentage));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();
            // A first pass sums the net amounts of the whole list, because each row's percentage
            // needs the total before any row is written.
            double totNetAmt = 0.0;
            for (MTDReportModel mtdReport : mtdReportList) {
                totNetAmt += mtdReport.getTotNetAmt();
            }

            for (int i = 0; i < mtdReportList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(mtdReportList.get(i).getProdName()));
                rowValues.put(getJSONObject(mtdReportList.get(i).getProdCode()));

                // OrderSupportUtil picks the larger and smaller unit codes for the row. The larger
                // one is the key used to look up the conversion factor.
                String majorUOMCode = OrderSupportUtil.getInstance().getGreaterUOMCode(mtdReportList.get(i));
                String minorUOMCode = OrderSupportUtil.getInstance().getSmallerUOMCode(mtdReportList.get(i));

                // Splits the base-unit invoice quantity by the larger unit's factor, e.g. 25 with
                // a factor of 12 gives 2 large and 1 small. If the factor map has no entry for the
                // code, unboxing null throws and the loop ends.
                int majorUom = mtdReportList.get(i).getTotalInvoiceQty() / mtdReportList.get(i).getConversionFactor().get(majorUOMCode);
                int minorUom = mtdReportList.get(i).getTotalInvoiceQty() % mtdReportList.get(i).getConversionFactor().get(majorUOMCode);

                // Produces text such as "2 <major> 1 <minor>", with the numbers and codes in that
                // fixed order.
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%1$d %2$s %3$d %4$s", majorUom, majorUOMCode,
                        minorUom, minorUOMCode)));

                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", mtdReportList.get(i).getTotNetAmt())));

                // The share is row net over total net, times 100, e.g. 250 of 1000 gives "25.00".
                // A total of zero formats as "NaN" or "Infinity" rather than throwing.
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", (mtdReportList.get(i).getTotNetAmt() / totNetAmt) * 100)));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the product report. It has the same name, code, split-quantity and net-amount cells
     * as the brand report, but no percentage column.
     */
    public JSONObject getProductWiseReportContent(Context context, List<MTDReportModel> mtdReportList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.product_name));
            myResArray.add(context.getString(R.string.code));
            myResArray.add(context.getString(R.string.sales_qty));
            myResArray.add(context.getString(R.string.net_amt));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < mtdReportList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(mtdReportList.get(i).getProdName()));
                rowValues.put(getJSONObject(mtdReportList.get(i).getProdCode()));

                String majorUOMCode = OrderSupportUtil.getInstance().getGreaterUOMCode(mtdReportList.get(i));
                String minorUOMCode = OrderSupportUtil.getInstance().getSmallerUOMCode(mtdReportList.get(i));

                // Same integer split as the brand report: a quotient in the larger unit and a
                // remainder in the smaller one. The factor for the larger code must be present in
                // the map.
                int majorUom = mtdReportList.get(i).getTotalInvoiceQty() / mtdReportList.get(i).getConversionFactor().get(majorUOMCode);
                int minorUom = mtdReportList.get(i).getTotalInvoiceQty() % mtdReportList.get(i).getConversionFactor().get(majorUOMCode);

                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%1$d %2$s %3$d %4$s", majorUom, majorUOMCode,
                        minorUom, minorUOMCode)));

                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", mtdReportList.get(i).getTotNetAmt())));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the channel report. The total used for the percentages comes from the caller, so it
     * must cover the same figures as the list for the shares to add up to 100.
     */
    public JSONObject getChannelWiseReportContent(Context context, List<MTDReportModel> mtdReportList, double totNetAmt) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.channel_label));
            myResArray.add(context.getString(R.string.no_inv));
            myResArray.add(context.getString(R.string.value_caps));
            myResArray.add(context.getString(R.string.percentage));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < mtdReportList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(mtdReportList.get(i).getChannelName()));
                rowValues.put(getJSONObject(String.valueOf(mtdReportList.get(i).getNoOfCustomer())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "\u20b9 %.2f", mtdReportList.get(i).getTotNetAmt())));

                // The percent sign is passed as an argument instead of written into the pattern,
                // which avoids escaping it. For example, 12.345 formats as "12.3 %".
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%1$.1f %2$s",
                        (mtdReportList.get(i).getTotNetAmt() / totNetAmt) * 100, "%")));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the salesman or route report. A route_salesman value of "salesman" in any letter case
     * selects salesman names; any other value selects route names.
     */
    public JSONObject getSalesmanRouteWiseReportContent(Context context, List<MTDReportModel> mtdReportList, String route_salesman) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();

            // This choice of header must agree with the same test in the row loop, or the first
            // column's label and its values would describe different things.
            if (route_salesman.equalsIgnoreCase("salesman")) {
                myResArray.add(context.getString(R.string.salesman_name));
            } else {
                myResArray.add(context.getString(R.string.route_name));
            }

            myResArray.add(context.getString(R.string.week));
            myResArray.add(context.getString(R.string.day));
            myResArray.add(context.getString(R.string.no_of_invoice));
            myResArray.add(context.getString(R.string.net_amt));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < mtdReportList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();

                if (route_salesman.equalsIgnoreCase("salesman")) {
                    rowValues.put(getJSONObject(mtdReportList.get(i).getSalesmanName()));
                } else {
                    rowValues.put(getJSONObject(mtdReportList.get(i).getRouteName()));
                }

                // The week value goes in as it is, while day and invoice count are turned into
                // text with String.valueOf.
                rowValues.put(getJSONObject(mtdReportList.get(i).getInvoiceWeek()));
                rowValues.put(getJSONObject(String.valueOf(mtdReportList.get(i).getInvoiceDay())));
                rowValues.put(getJSONObject(String.valueOf(mtdReportList.get(i).getInvoiceCount())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", mtdReportList.get(i).getTotNetAmt())));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the customer report with nine columns, from retailer code through invoice count and
     * value.
     */
    public JSONObject getCustomerWiseSalesReportContent(Context context, List<MTDReportModel> mtdReportList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.retailer_code));
            myResArray.add(context.getString(R.string.retailer));
            myResArray.add(context.getString(R.string.channel_label));
            myResArray.add(context.getString(R.string.subchannellabel));
            myResArray.add(context.getString(R.string.grouplabel));
            myResArray.add(context.getString(R.string.classlabel));
            myResArray.add(context.getString(R.string.custom));
            myResArray.add(context.getString(R.string.no_of_invoice));
            myResArray.add(context.getString(R.string.value_caps));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < mtdReportList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();

                rowValues.put(getJSONObject(mtdReportList.get(i).getCustomerCode()));
                // The retailer column shows the customer name upper-cased with the default locale.
                // A null name throws here and ends the loop.
                rowValues.put(getJSONObject(mtdReportList.get(i).getCustomerName().toUpperCase()));
                rowValues.put(getJSONObject(mtdReportList.get(i).getChannelName()));
                rowValues.put(getJSONObject(mtdReportList.get(i).getSubChannelName()));
                rowValues.put(getJSONObject(mtdReportList.get(i).getGroupName()));
                rowValues.put(getJSONObject(mtdReportList.get(i).getClassName()));
                // The column labelled custom receives the customer name again, this time in its
                // original case.
                rowValues.put(getJSONObject(mtdReportList.get(i).getCustomerName()));

                rowValues.put(getJSONObject(String.valueOf(mtdReportList.get(i).getInvoiceCount())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", mtdReportList.get(i).getTotNetAmt())));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the day or week report. Each row's percentage is its net amount over the
     * caller-supplied totalSales.
     */
    public JSONObject getDayWeekWiseReportContent(Context context, List<MTDReportModel> mtdReportList, double totalSales) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.channel_label));
            myResArray.add(context.getString(R.string.retailer));
            myResArray.add(context.getString(R.string.percentage));
            myResArray.add(context.getString(R.string.no_inv));
            myResArray.add(context.getString(R.string.value_caps));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < mtdReportList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();

                rowValues.put(getJSONObject(mtdReportList.get(i).getChannelName().toUpperCase()));
                rowValues.put(getJSONObject(mtdReportList.get(i).getCustomerName().toUpperCase()));
                // The share has one decimal, e.g. 150 of 1200 gives "12.5". A totalSales of zero
                // formats as "NaN" or "Infinity".
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.1f", (mtdReportList.get(i).getTotNetAmt() / totalSales) * 100)));
                rowValues.put(getJSONObject(String.valueOf(mtdReportList.get(i).getInvoiceCount())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", mtdReportList.get(i).getTotNetAmt())));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the credit note report with ten columns, one row per note.
     */
    public JSONObject getCreditNoteRetailerReportContent(Context context, List<CreditNoteRetailerReportModel> creditNoteRetailerReportModelList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.cr_note_date));
            myResArray.add(context.getString(R.string.billno));
            myResArray.add(context.getString(R.string.cr_note_number));
            myResArray.add(context.getString(R.string.retailer_code));
            myResArray.add(context.getString(R.string.retaielr_name));
            myResArray.add(context.getString(R.string.reason_desc));
            myResArray.add(context.getString(R.string.cr_note_amount));
            myResArray.add(context.getString(R.string.cr_adj_amount));
            myResArray.add(context.getString(R.string.balance_amount));
            myResArray.add(context.getString(R.string.status));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < creditNoteRetailerReportModelList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                // The note date is a timestamp string parsed with Long.parseLong. A bad value
                // stops the loop.
                rowValues.put(getJSONObject(DateUtil.convertTimestampToStringDate(Long.parseLong(creditNoteRetailerReportModelList.get(i).getDbcrDt()))));
                /* An invoice number of "0" is shown as blank */
                rowValues.put(getJSONObject(creditNoteRetailerReportModelList.get(i).getInvoiceNo().equalsIgnoreCase("0") ? "" : creditNoteRetailerReportModelList.get(i).getInvoiceNo()));
                rowValues.put(getJSONObject(creditNoteRetailerReportModelList.get(i).getSalesDBCRRefNo()));
                rowValues.put(getJSONObject(creditNoteRetailerReportModelList.get(i).getCustomerCode()));
                rowValues.put(getJSONObject(creditNoteRetailerReportModelList.get(i).getCustomerName()));
                rowValues.put(getJSONObject(creditNoteRetailerReportModelList.get(i).getDbcrReason()));
                // The three amounts and the status go in as the model's own strings, with no
                // number formatting, so they appear exactly as stored.
                rowValues.put(getJSONObject(creditNoteRetailerReportModelList.get(i).getDbcrAmt()));
                rowValues.put(getJSONObject(creditNoteRetailerReportModelList.get(i).getAdjustedAmt()));
                rowValues.put(getJSONObject(creditNoteRetailerReportModelList.get(i).getDbcrBalance()));
                rowValues.put(getJSONObject(creditNoteRetailerReportModelList.get(i).getIsActive()));
                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the sales invoice report with nine columns, from invoice date through net amount.
     */
    public JSONObject getSalesReportContent(Context context, List<SalesReportModel> salesReportModelList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.invoice_date));
            myResArray.add(context.getString(R.string.invoice_no));
            myResArray.add(context.getString(R.string.salesman));
            myResArray.add(context.getString(R.string.route));
            myResArray.add(context.getString(R.string.retailer));
            myResArray.add(context.getString(R.string.gross_amt));
            myResArray.add(context.getString(R.string.discount));
            myResArray.add(context.getString(R.string.tax));
            myResArray.add(context.getString(R.string.net_amt));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < salesReportModelList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(DateUtil.convertTimestampToStringDate(Long.parseLong(salesReportModelList.get(i).getInvoiceDt()))));
                rowValues.put(getJSONObject(String.valueOf(salesReportModelList.get(i).getInvoiceNo())));
                // String.valueOf turns a null name into the text "null", unlike
                // getJSONObject(null) which gives an empty cell.
                rowValues.put(getJSONObject(String.valueOf(salesReportModelList.get(i).getSalesmanName())));
                rowValues.put(getJSONObject(String.valueOf(salesReportModelList.get(i).getRouteName())));
                rowValues.put(getJSONObject(String.valueOf(salesReportModelList.get(i).getCustomerName())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", salesReportModelList.get(i).getGrossAmt())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", salesReportModelList.get(i).getSchDiscAmt())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", salesReportModelList.get(i).getTaxAmt())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", salesReportModelList.get(i).getNetAmt())));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the sales return report. Each row totals the return lines nested inside one return
     * document.
     */
    public JSONObject getSalesReturnReportContent(Context context, List<SalesReportDataModel> salesReportDataModelList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.srn_date));
            myResArray.add(context.getString(R.string.srn_number));
            myResArray.add(context.getString(R.string.retailer_name));
            myResArray.add(context.getString(R.string.quantity));
            myResArray.add(context.getString(R.string.gross_amt_label));
            myResArray.add(context.getString(R.string.net_amt_label));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < salesReportDataModelList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(DateUtil.convertTimestampToStringDate(Long.parseLong(salesReportDataModelList.get(i).getSrDate()))));
                rowValues.put(getJSONObject(salesReportDataModelList.get(i).getSrNumber()));
                rowValues.put(getJSONObject(salesReportDataModelList.get(i).getRetailerName()));

                // The totals start at zero for each document, so a document with no lines shows
                // "0", "0.00" and "0.00". For lines (2, 100.0, 90.0) and (3, 50.0, 45.0) the row
                // shows "5", "150.00" and "135.00".
                int returnQty = 0;
                double grossAmt = 0.0, netAmt = 0.0;
                Iterator<SalesReturnReportModel> iterator = salesReportDataModelList.get(i).getSalesReturnReportModelList().iterator();
                while (iterator.hasNext()) {
                    SalesReturnReportModel singleData = iterator.next();
                    returnQty += singleData.getReturnQty();
                    grossAmt += singleData.getGrossAmount();
                    netAmt += singleData.getNetAmount();
                }

                rowValues.put(getJSONObject(String.valueOf(returnQty)));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", grossAmt)));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", netAmt)));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the purchase invoice report. The last column derives the net receivable from two
     * other cells.
     */
    public JSONObject getPurchaseInvoiceReportContent(Context context, List<PurchaseInvoiceModel> purchaseInvoiceModel) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.date));
            myResArray.add(context.getString(R.string.invoice_no));
            myResArray.add(context.getString(R.string.gross_amount));
            myResArray.add(context.getString(R.string.discount));
            myResArray.add(context.getString(R.string.tax));
            myResArray.add(context.getString(R.string.net_amt));
            myResArray.add(context.getString(R.string.credit_adj_amt));
            myResArray.add(context.getString(R.string.net_recv_amt));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < purchaseInvoiceModel.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(DateUtil.convertTimestampToStringDate(Long.parseLong(purchaseInvoiceModel.get(i).getInvoiceDt()))));
                rowValues.put(getJSONObject(String.valueOf(purchaseInvoiceModel.get(i).getInvoiceNo())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", purchaseInvoiceModel.get(i).getLineLevelGrossAmt())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", purchaseInvoiceModel.get(i).getLineLevelDiscAmt())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", purchaseInvoiceModel.get(i).getLineLevelTaxAmt())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", purchaseInvoiceModel.get(i).getLineLevelNetAmt())));
                // The column labelled credit_adj_amt receives headerValue1, formatted to two
                // decimals.
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", purchaseInvoiceModel.get(i).getHeaderValue1())));

                // The net is rounded to two decimals first, so the result agrees with the net
                // column as displayed, e.g. 1000.456 becomes 1000.46, and 1000.46 − 200.00 gives
                // "800.46". Locale.ENGLISH keeps the '.' separator, which Double.parseDouble
                // needs.
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f",
                        (Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", purchaseInvoiceModel.get(i).getLineLevelNetAmt())) -
                                purchaseInvoiceModel.get(i).getHeaderValue1())
                )));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the purchase order status report: status, date, order number, gross amount, tax and
     * net amount.
     */
    public JSONObject getPurchaseOrderStatusReportContent(Context context, List<OrderBookingVO> purchaseOrderList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.po_status));
            myResArray.add(context.getString(R.string.date));
            myResArray.add(context.getString(R.string.po_no));
            myResArray.add(context.getString(R.string.grsamt));
            myResArray.add(context.getString(R.string.tax));
            myResArray.add(context.getString(R.string.net_amt));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();

            for (int i = 0; i < purchaseOrderList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                // "A" in either case shows the approved string; every other status, including an
                // empty one, shows pending. A null status throws.
                if (purchaseOrderList.get(i).getProductStatus().equalsIgnoreCase("A")) {
                    rowValues.put(getJSONObject(context.getString(R.string.approved)));
                } else {
                    rowValues.put(getJSONObject(context.getString(R.string.pending)));
                }
                // The order date goes in as the model stores it, without the timestamp conversion
                // used by other reports.
                rowValues.put(getJSONObject(purchaseOrderList.get(i).getOrderDate()));
                rowValues.put(getJSONObject(String.valueOf(purchaseOrderList.get(i).getOrderInvoiceNo())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", purchaseOrderList.get(i).getTotalAmount())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", purchaseOrderList.get(i).getTax())));
                // Net is gross plus tax, e.g. 500.00 + 90.00 gives "590.00".
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", (purchaseOrderList.get(i).getTotalAmount().doubleValue() + purchaseOrderList.get(i).getTax()))));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the current stock report. Saleable, unsaleable and offer quantities are each split
     * into larger and smaller units, followed by their combined stock-on-hand figure and two value
     * sums.
     */
    public JSONObject getCurrentStockReportContent(Context context, List<OrderBookingVO> currentStockModelsList) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.prod_code));
            myResArray.add(context.getString(R.string.prod_name));
            myResArray.add(context.getString(R.string.saleable_qty));
            myResArray.add(context.getString(R.string.un_saleable_qty));
            myResArray.add(context.getString(R.string.offer_qty));
            myResArray.add(context.getString(R.string.soh));
            myResArray.add(context.getString(R.string.ptd_header));
            myResArray.add(context.getString(R.string.ptr_header));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();
            for (int i = 0; i < currentStockModelsList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(currentStockModelsList.get(i).getProdCode()));
                rowValues.put(getJSONObject(currentStockModelsList.get(i).getProdName()));

                String majorUOMCode = OrderSupportUtil.getInstance().getGreaterUOMCode(currentStockModelsList.get(i));
                String minorUOMCode = OrderSupportUtil.getInstance().getSmallerUOMCode(currentStockModelsList.get(i));

                // The split is done only when the row has conversion factors and a non-empty
                // larger unit code. Otherwise the placeholder cells below are written.
                if (currentStockModelsList.get(i).getConversionFactor().size() > 0 && !majorUOMCode.isEmpty()) {
                    // Each quantity becomes "quotient major remainder minor". With whole-number
                    // quantities, 30 and a factor of 12 give "2 <major> 6 <minor>".
                    rowValues.put(getJSONObject((currentStockModelsList.get(i).getAvailQty() / currentStockModelsList.get(i).getConversionFactor().get(majorUOMCode)) + " "
                            + majorUOMCode + " " + (currentStockModelsList.get(i).getAvailQty() % currentStockModelsList.get(i).getConversionFactor().get(majorUOMCode)) + " " + minorUOMCode));
                    rowValues.put(getJSONObject((currentStockModelsList.get(i).getUnSalQty() / currentStockModelsList.get(i).getConversionFactor().get(majorUOMCode)) + " "
                            + majorUOMCode + " " + (currentStockModelsList.get(i).getUnSalQty() % currentStockModelsList.get(i).getConversionFactor().get(majorUOMCode)) + " " + minorUOMCode));
                    rowValues.put(getJSONObject((currentStockModelsList.get(i).getOfferStock() / currentStockModelsList.get(i).getConversionFactor().get(majorUOMCode)) + " "
                            + majorUOMCode + " " + (currentStockModelsList.get(i).getOfferStock() % currentStockModelsList.get(i).getConversionFactor().get(majorUOMCode)) + " " + minorUOMCode));
                } else {
                    // Without factors, saleable and unsaleable show dashes, while offer stock
                    // shows a leading "0", each still followed by the unit codes.
                    rowValues.put(getJSONObject("- " + majorUOMCode + " - " + minorUOMCode));
                    rowValues.put(getJSONObject("- " + majorUOMCode + " - " + minorUOMCode));
                    rowValues.put(getJSONObject("0 " + majorUOMCode + " - " + minorUOMCode));
                }

                // Stock on hand is the raw sum of the three quantities, not split into units, e.g.
                // 30 + 5 + 1 gives "36".
                rowValues.put(getJSONObject(String.valueOf(currentStockModelsList.get(i).getAvailQty() + currentStockModelsList.get(i).getUnSalQty() + currentStockModelsList.get(i).getOfferStock())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", currentStockModelsList.get(i).getSumPTD())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", currentStockModelsList.get(i).getSumPTR())));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the logistic material report with three columns. The column labelled product_name
     * receives the material code.
     */
    public JSONObject getLogisticMaterialReportContent(Context context, List<LogisticStockModel> logiStockModels) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.product_name));
            myResArray.add(context.getString(R.string.available_qty));
            myResArray.add(context.getString(R.string.return_qty));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();
            for (int i = 0; i < logiStockModels.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(logiStockModels.get(i).getMaterialCode()));
                rowValues.put(getJSONObject(logiStockModels.get(i).getReceivedQty()));
                // The returned-quantity cell is added only when the value is non-null. Such rows
                // therefore carry two cells while the header has three labels.
                if (logiStockModels.get(i).getReturnedQty() != null)
                    rowValues.put(getJSONObject(logiStockModels.get(i).getReturnedQty()));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }

    /**
     * Builds the billing summary, one row per order line. Prices, order values and tax come from
     * AppUtils helpers that take the line index and the whole list. taxType is passed on to the
     * order-value helper.
     */
    public JSONObject getBillingSummaryReportContent(Context context, List<OrderBookingVO> orderBookingVOList, int taxType) {
        JSONObject jsonReport = new JSONObject();
        try {
            /*This got from Strings.xml as array of different column label*/
            ArrayList<String> myResArray = new ArrayList<>();
            myResArray.add(context.getString(R.string.product_name));
            myResArray.add(context.getString(R.string.qty_one));
            myResArray.add(context.getString(R.string.qty_two));
            myResArray.add(context.getString(R.string.fr_qty));
            myResArray.add(context.getString(R.string.ptr));
            myResArray.add(context.getString(R.string.l_total));
            myResArray.add(context.getString(R.string.tentative_discount));
            myResArray.add(context.getString(R.string.db_disc));
            myResArray.add(context.getString(R.string.cash_disc));
            myResArray.add(context.getString(R.string.tax));
            myResArray.add(context.getString(R.string.net_amt));

            jsonReport.put(COLUMNS, addHeaderToLabelJsonObject(myResArray));

            JSONArray rowForJson = new JSONArray();
            for (int i = 0; i < orderBookingVOList.size(); i++) {
                JSONObject jsonRow = new JSONObject();
                JSONArray rowValues = new JSONArray();
                rowValues.put(getJSONObject(orderBookingVOList.get(i).getProdName()));
                // A quantity of zero or less shows "-". Otherwise the quantity is formatted by
                // OrderSupportUtil and followed by the unit id passed through
                // AppUtils.replaceNullWithEmprty.
                if (orderBookingVOList.get(i).getQuantity() > 0) {
                    rowValues.put(getJSONObject(OrderSupportUtil.getInstance().getStringQty(orderBookingVOList.get(i).getQuantity()) + " " + AppUtils.replaceNullWithEmprty(orderBookingVOList.get(i).getUomId())));
                } else {
                    rowValues.put(getJSONObject("-"));
                }

                if (orderBookingVOList.get(i).getQuantity2() > 0) {
                    rowValues.put(getJSONObject(OrderSupportUtil.getInstance().getStringQty(orderBookingVOList.get(i).getQuantity2()) + " " + AppUtils.replaceNullWithEmprty(orderBookingVOList.get(i).getUomId2())));
                } else {
                    rowValues.put(getJSONObject("-"));
                }

                // Free quantity is written as plain text, with no unit and no dash for zero.
                rowValues.put(getJSONObject(String.valueOf(orderBookingVOList.get(i).getFreeQty())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", AppUtils.getSellingPriceBpOs(i, orderBookingVOList))));
                // The order value from AppUtils appears under the l_total label and is computed
                // again below for the net amount.
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", AppUtils.getOrderValueBpOs(i, orderBookingVOList, taxType))));
                // The column labelled tentative_discount receives the scheme amount.
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", orderBookingVOList.get(i).getSchemeAmount())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", orderBookingVOList.get(i).getDbDiscountAmt())));
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", orderBookingVOList.get(i).getCashDiscAmt())));
                // The pre-tax net is the order value minus the DB discount, the scheme amount and
                // the cash discount, e.g. 1000 − 20 − 50 − 10 = 920.
                Double netValue = AppUtils.getOrderValueBpOs(i, orderBookingVOList, taxType) - orderBookingVOList.get(i).getDbDiscountAmt() - orderBookingVOList.get(i).getSchemeAmount().doubleValue() - orderBookingVOList.get(i).getCashDiscAmt().doubleValue();
                Double tax = AppUtils.getTotalTaxValueBpOs(i, orderBookingVOList);
                double taxPer = AppUtils.getTotTaxPerBpOs(i, orderBookingVOList);
                // Tax is added on top of that pre-tax net, e.g. 920 + 165.60 gives "1085.60".
                Double netAmt = netValue + tax;
                // The tax cell shows the amount and then the percentage in brackets. taxPer is
                // joined as a raw double, so 18 shows as "18.0 %". A positive cess adds a line
                // break and "+ <cess> %" inside the same brackets.
                if (orderBookingVOList.get(i).getCessPerc() > 0) {
                    rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%1$.2f %2$s", tax, "(" + taxPer + " %\n + " + orderBookingVOList.get(i).getCessPerc() + " %)")));
                } else {
                    rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%1$.2f %2$s", tax, "(" + taxPer + " %)")));
                }
                rowValues.put(getJSONObject(String.format(Locale.ENGLISH, "%.2f", netAmt)));

                jsonRow.put(C + (i + 1), rowValues);
                rowForJson.put(jsonRow);
            }
            jsonReport.put(ROWS, rowForJson);
        } catch (Exception e) {
        }

        return jsonReport;
    }
}
