/*
 * Does the arithmetic behind order lines: converting entered quantities to base units, pricing
 * lines at an entered rate, contract price, selling price or purchase price, working out GST, and
 * saving billed invoices with their free goods. Most methods read or write fields of an
 * OrderBookingVO line, so a line's values build up in order. Quantities and gross come from
 * qunatityDailogClose and the contract rate from getCpModifiedSellRate; schemes from SchemeEngin
 * come before tax from applyLineTax. Database reads go through the SFADatabase singleton and the
 * company and distributor codes kept in SFASharedPref. storeBillingDetail and
 * storeBillingDetailSalesPanel lead into saveInvoiceLines, which writes the invoice tables in a
 * fixed order.
 */
package com.lantalio.smdms.util;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.main.SFAApplication;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.models.TaxMasterModel;
import com.lantalio.smdms.scheme.SchemeEngin;
import com.lantalio.smdms.support.Globals;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Quantity, price, tax and scheme calculations shared by billing, the sales panel, purchase orders
 * and the stock screens. Quantities are converted to the product's base unit through the
 * conversion factors each line carries (UOM code to pieces) or, for a weight UOM, through the
 * product's net weight.
 */
public class OrderSupportUtil {

    /**
     * Log tag for the failure storeBillingDetail logs.
     */
    private static final String TAG = OrderSupportUtil.class.getSimpleName();

    /**
     * Created lazily by getInstance; the instance holds no state, so its results depend only on
     * the arguments and the database.
     */
    private static OrderSupportUtil ourInstance;

    /**
     * Product filter of the order and stock screens: every product, only those without a
     * quantity, or only those with one.
     */
    public enum ZeroResult {
        ALL_PRODUCTS, ZERO_PRODUCTS, NON_ZERO_PRODUCTS
    }

    /**
     * Weight and volume UOMs with their size in grams (or millilitres); the first four are the
     * ones offered for entry. A product's net weight is given in its weight type, one of these.
     */
    private static final Map<String, Integer> WEIGHT_UOMS = new LinkedHashMap<>();
    /**
     * Codes in WEIGHT_UOMS that measure volume; isVolumeUom uses them to keep mass and volume
     * apart, so a litre product is never offered KG.
     */
    private static final List<String> VOLUME_UOMS = Arrays.asList("LTR", "LT", "L", "ML");

    static {
        // Insertion order matters: getWeightUOMs offers only the first four keys, KG, GM, LTR and
        // ML, while G, LT and L still pass isWeightUom and serve as weight types. Values are in
        // grams or millilitres, so KG is 1000 and GM is 1.
        WEIGHT_UOMS.put("KG", 1000);
        WEIGHT_UOMS.put("GM", 1);
        WEIGHT_UOMS.put("LTR", 1000);
        WEIGHT_UOMS.put("ML", 1);
        WEIGHT_UOMS.put("G", 1);
        WEIGHT_UOMS.put("LT", 1000);
        WEIGHT_UOMS.put("L", 1000);
    }

    /**
     * Payout type of a scheme row that gives free goods; saveInvoiceLines compares it
     * case-sensitively.
     */
    private static final String PAYOUT_FREE = "Free";

    private OrderSupportUtil() {
    }

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized OrderSupportUtil getInstance() {
        if (ourInstance == null) {
            ourInstance = new OrderSupportUtil();
        }
        return ourInstance;
    }

    /**
     * Every database call here uses the application-wide instance rather than a caller's context.
     */
    private static SFADatabase getDatabase() {
        return SFADatabase.getInstance(SFAApplication.getInstance());
    }

    //region Quantities and UOM

    /**
     * A whole quantity is shown without decimals, so 2.0 gives "2" and 2.5 gives "2.5".
     */
    public String getStringQty(double qty) {
        // qty % 1 is 0 only for whole values, and the long cast drops the ".0", so 12.0 gives "12"
        // while 12.25 stays "12.25".
        if (qty % 1 == 0) {
            return String.valueOf((long) qty);
        }
        return String.valueOf(qty);
    }

    public boolean isWeightUom(String uom) {
        // Trimmed and upper-cased in the English locale, so " kg" and "Kg" both count; null is
        // never a weight UOM.
        return uom != null && WEIGHT_UOMS.containsKey(uom.trim().toUpperCase(Locale.ENGLISH));
    }

    /**
     * The weight UOMs of the product's own measure (mass or volume), offered after its pack UOMs.
     * A product without a net weight gets none.
     */
    public List<String> getWeightUOMs(OrderBookingVO orderBookingVO) {
        // A 500 GM product gets KG and GM; a product whose weight type is "ltr" gets LTR and ML.
        List<String> weightUoms = new ArrayList<>();
        String weightType = orderBookingVO.getWeightType();
        // Without a net weight there is nothing for calcWeightUomConversionQty to divide by, so no
        // weight UOM is offered.
        if (orderBookingVO.getNetWeight() <= 0 || !isWeightUom(weightType)) {
            return weightUoms;
        }
        boolean isVolume = isVolumeUom(weightType);
        // subList(0, 4) relies on WEIGHT_UOMS being a LinkedHashMap filled in the order of the
        // static block.
        for (String uom : new ArrayList<>(WEIGHT_UOMS.keySet()).subList(0, 4)) {
            if (isVolumeUom(uom) == isVolume) {
                weightUoms.add(uom);
            }
        }
        return weightUoms;
    }

    private boolean isVolumeUom(String uom) {
        // Needs a non-null uom; callers pass a weight type already checked by isWeightUom or a key
        // of WEIGHT_UOMS.
        return VOLUME_UOMS.contains(uom.trim().toUpperCase(Locale.ENGLISH));
    }

    /**
     * Pieces the entered weight makes up. For example 1.5 KG of a 500 GM product is 3 pieces, and
     * 1.2 KG is 2.4, which the screens refuse. A quantity in any other UOM is returned as it is.
     */
    public double calcWeightUomConversionQty(OrderBookingVO orderBookingVO, String uom, double qty) {
        if (!isWeightUom(uom)) {
            return qty;
        }
        // BigDecimal.valueOf works from the decimal text of qty, so the grams and the quotient
        // carry no binary rounding before the six-place division.
        BigDecimal weight = BigDecimal.valueOf(qty)
                .multiply(BigDecimal.valueOf(WEIGHT_UOMS.get(uom.trim().toUpperCase(Locale.ENGLISH))));
        // One piece's weight in grams: net weight times the size of its weight type, so 0.5 KG is
        // 500; an unknown weight type has size 0.
        BigDecimal pieceWeight = BigDecimal.valueOf(orderBookingVO.getNetWeight())
                .multiply(BigDecimal.valueOf(weightUnitSize(orderBookingVO.getWeightType())));
        // A zero piece weight, from no net weight or an unknown weight type, returns NaN instead
        // of dividing; calcUomConversionQty then yields 0, as NaN > 0 is false and (int) NaN is 0.
        if (pieceWeight.signum() == 0) {
            return Double.NaN;
        }
        // Six decimal places, half up: 1 KG of a 300 GM product gives 3.333333.
        return weight.divide(pieceWeight, 6, RoundingMode.HALF_UP).doubleValue();
    }

    private int weightUnitSize(String weightType) {
        Integer size = weightType == null ? null : WEIGHT_UOMS.get(weightType.trim().toUpperCase(Locale.ENGLISH));
        return size == null ? 0 : size;
    }

    /**
     * Base-unit quantity of qty in uom: qty times the UOM's conversion factor, so 2 CS of a
     * 12-piece case is 24. A UOM the product has no factor for counts as the base unit. A weight
     * below one piece's net weight gives -1.
     */
    public int calcUomConversionQty(OrderBookingVO orderBookingVO, String uom, double qty) {
        // A missing UOM or a zero quantity gives 0 before any conversion.
        if (uom == null || uom.isEmpty() || qty == 0) {
            return 0;
        }
        if (isWeightUom(uom)) {
            double pieces = calcWeightUomConversionQty(orderBookingVO, uom, qty);
            // A weight worth less than one piece, such as 200 GM of a 500 GM product (0.4), gives
            // -1 so callers can tell it from zero; larger weights are truncated, so 2.4 pieces
            // count as 2.
            if (pieces > 0 && pieces < 1) {
                return -1;
            }
            return (int) pieces;
        }
        // Rounded before the int cast, so 0.5 CS of a 12-piece case is 6 and 1.25 PC is 1. The
        // factor map is looked up by the exact UOM text, unlike weight UOMs, which are trimmed and
        // upper-cased.
        return (int) Math.round(qty * getConversionFactor(orderBookingVO.getConversionFactor(), uom));
    }

    private int getConversionFactor(Map<String, Integer> conversionFactor, String uom) {
        // A null map or a UOM missing from it gives factor 1.
        Integer factor = conversionFactor == null ? null : conversionFactor.get(uom);
        return factor == null ? 1 : factor;
    }

    public String getGreaterUOMCode(OrderBookingVO orderBookingVO) {
        return getUomCodeByFactor(orderBookingVO.getConversionFactor(), true);
    }

    public String getGreaterUOMCode(MTDReportModel mtdReportModel) {
        return getUomCodeByFactor(mtdReportModel.getConversionFactor(), true);
    }

    public String getSmallerUOMCode(OrderBookingVO orderBookingVO) {
        return getUomCodeByFactor(orderBookingVO.getConversionFactor(), false);
    }

    public String getSmallerUOMCode(MTDReportModel mtdReportModel) {
        return getUomCodeByFactor(mtdReportModel.getConversionFactor(), false);
    }

    /**
     * The UOM with the largest (or smallest) conversion factor, or "" when the product has none.
     */
    private String getUomCodeByFactor(Map<String, Integer> conversionFactor, boolean greater) {
        String uomCode = "";
        if (conversionFactor == null) {
            return uomCode;
        }
        int selected = 0;
        for (Map.Entry<String, Integer> entry : conversionFactor.entrySet()) {
            int factor = entry.getValue() == null ? 0 : entry.getValue();
            // The first entry is always taken, and afterwards only a strictly larger (or smaller)
            // factor replaces it, so ties keep the entry met first in the map's iteration order.
            // For {PC=1, CS=12}, greater gives CS and smaller gives PC; a null factor counts as 0,
            // the smallest.
            if (uomCode.isEmpty() || (greater ? factor > selected : factor < selected)) {
                uomCode = entry.getKey();
                selected = factor;
            }
        }
        return uomCode;
    }

    /**
     * The line's own UOM when it has one, otherwise the default.
     */
    public String getDefaultUomId(String defaultUomId, String uomId) {
        // A null, empty or whitespace-only uomId falls back to the default.
        if (uomId != null && !uomId.trim().isEmpty()) {
            return uomId;
        }
        return defaultUomId;
    }
    //endregion

    //region Line values

    /**
     * Rate a line is sold at: an entered rate wins over the (contract-adjusted) selling price.
     */
    private double getLineRate(OrderBookingVO orderBookingVO) {
        if (orderBookingVO.getEditRate() > 0) {
            return orderBookingVO.getEditRate();
        }
        // The selling price read here is whatever getCpModifiedSellRate last wrote into the line.
        return orderBookingVO.getSellPrice().doubleValue();
    }

    public double calculateLineOrderValue(OrderBookingVO orderBookingVO, String uom, double qty) {
        // Base-unit quantity times the line rate, so 2 CS of a 12-piece case at rate 10 gives 240.
        return calcUomConversionQty(orderBookingVO, uom, qty) * getLineRate(orderBookingVO);
    }

    public BigDecimal calculateLineOrderValueBigDecimal(OrderBookingVO orderBookingVO, String uom, double qty) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 240.0 becomes 240.0
        // rather than a long binary expansion.
        return BigDecimal.valueOf(calculateLineOrderValue(orderBookingVO, uom, qty));
    }

    /**
     * Values the quantity at the selling price, or at the purchase price for a product that has
     * no selling price.
     */
    public double getOrderValueCheckSellingPrice(double qty, OrderBookingVO orderBookingVO, String uom) {
        // Ignores any entered rate; a selling price of 0 or below falls back to the purchase
        // price, read through Globals.checkDoubleNull.
        double price = orderBookingVO.getSellPrice().doubleValue();
        if (price <= 0) {
            price = Globals.checkDoubleNull(orderBookingVO.getPurchasePrice());
        }
        return calcUomConversionQty(orderBookingVO, uom, qty) * price;
    }

    public double calcLineOrderPurPriceValue(OrderBookingVO orderBookingVO, String uom, double qty) {
        // Always valued at the purchase price, whatever the selling price or entered rate.
        return calcUomConversionQty(orderBookingVO, uom, qty) * Globals.checkDoubleNull(orderBookingVO.getPurchasePrice());
    }

    /**
     * Order value less the product's primary discount percentage: 1000 at 2% gives 980.
     */
    public double getPrimDiscAppliedOrderValue(double orderValue, double primaryDisc) {
        return orderValue - (orderValue * primaryDisc / 100);
    }

    /**
     * Applies the customer's contract price to the line. The rate comes from a special price, a
     * net rate, or a percentage or flat discount on the selling price (or on the MRP when the
     * contract applies on MRP). The list price is kept in cpActualSellPrice, so applying it again
     * gives the same rate. The line is marked CP-achieved, which keeps schemes off it.
     */
    public BigDecimal getCpModifiedSellRate(OrderBookingVO orderBookingVO) {
        String cpRefCode = orderBookingVO.getCpRefCode();
        // Without a contract reference the line keeps its selling price and is marked not
        // achieved, with no database read.
        if (cpRefCode == null || cpRefCode.isEmpty()) {
            orderBookingVO.setCpAchieved(false);
            return orderBookingVO.getSellPrice();
        }
        // Once an earlier call has stored cpActualSellPrice, that is the list price, so a second
        // call discounts 100 again and not the 90 it already wrote to sellPrice.
        double listPrice = orderBookingVO.getCpActualSellPrice().signum() > 0
                ? orderBookingVO.getCpActualSellPrice().doubleValue() : orderBookingVO.getSellPrice().doubleValue();

        OrderBookingVO contract = null;
        for (OrderBookingVO cp : getDatabase().getContractPricing(orderBookingVO.getCmpCodeOrderBookingVO(),
                orderBookingVO.getDistrCodeOrderBookingVO(), orderBookingVO.getRetailerCode(),
                orderBookingVO.getProdCode(), cpRefCode)) {
            // A contract is per MRP; a row without an MRP serves every batch.
            if (BigDecimal.valueOf(cp.getCpMrp()).compareTo(orderBookingVO.getMrp()) == 0
                    || (cp.getCpMrp() == 0 && contract == null)) {
                // An exact MRP match always replaces the choice, so the last matching row wins. A
                // zero-MRP row is taken only while nothing is chosen yet, so a later MRP match
                // still overrides it. compareTo ignores scale, so 50.0 matches 50.00.
                contract = cp;
            }
        }
        // With no matching contract row, the discount fields already on the line are used as they
        // are.
        if (contract != null) {
            orderBookingVO.setCpDiscType(contract.getCpDiscType());
            orderBookingVO.setCpApplyOn(contract.getCpApplyOn());
            orderBookingVO.setCpDiscPerc(contract.getCpDiscPerc());
            orderBookingVO.setCpFlatAmt(contract.getCpFlatAmt());
            orderBookingVO.setCpSplPrice(contract.getCpSplPrice());
            orderBookingVO.setCpSplPriceWithTax(contract.getCpSplPriceWithTax());
            orderBookingVO.setCpNetRate(contract.getCpNetRate());
            orderBookingVO.setCpMrp(contract.getCpMrp());
        }

        // The MRP is the base only when cpApplyOn says MRP, in any case; otherwise the list price
        // is.
        double base = "MRP".equalsIgnoreCase(orderBookingVO.getCpApplyOn())
                ? orderBookingVO.getMrp().doubleValue() : listPrice;
        double rate = -1;
        // The first positive rule wins: special price, then net rate, then percentage, then flat
        // amount. On base 100, 10% gives 90 and a flat 15 gives 85; -1 marks that no rule is set.
        if (orderBookingVO.getCpSplPrice() > 0) {
            rate = orderBookingVO.getCpSplPrice();
        } else if (orderBookingVO.getCpNetRate() > 0) {
            rate = orderBookingVO.getCpNetRate();
        } else if (orderBookingVO.getCpDiscPerc() > 0) {
            rate = base - (base * orderBookingVO.getCpDiscPerc() / 100);
        } else if (orderBookingVO.getCpFlatAmt() > 0) {
            rate = base - orderBookingVO.getCpFlatAmt();
        }

        // A flat amount above the base gives a negative rate, e.g. base 100 and flat 120 give -20;
        // like no rule, this leaves the selling price unchanged and the line not achieved.
        if (rate >= 0) {
            orderBookingVO.setCpActualSellPrice(BigDecimal.valueOf(listPrice));
            // The new rate is kept to six decimals, half up.
            orderBookingVO.setSellPrice(BigDecimal.valueOf(rate).setScale(6, RoundingMode.HALF_UP));
            orderBookingVO.setCpAchieved(true);
        } else {
            orderBookingVO.setCpAchieved(false);
        }
        return orderBookingVO.getSellPrice();
    }

    /**
     * "R" (reduce) takes the scheme amount off the order value; any other type leaves it as is.
     */
    public double applySchemeReduceToOrderValue(double schemeAmount, double orderValue, String schemeReduce) {
        // Case-insensitive, so "r" also reduces; a null type leaves the value unchanged.
        if ("R".equalsIgnoreCase(schemeReduce)) {
            return orderValue - schemeAmount;
        }
        return orderValue;
    }

    /**
     * Net amount rounded to the nearest rupee, half up: 1000.40 gives 1000, 1000.50 gives 1001.
     */
    public static double getRoundedOffNetAmount(double netAmount) {
        // Math.round rounds halves toward positive infinity, so -1000.50 gives -1000, not -1001;
        // the long result widens back to double.
        return Math.round(netAmount);
    }
    //endregion

    //region Tax

    public double calculateTaxValue(double taxableValue, double taxPerc) {
        // The percentage is a plain number, not a fraction: 1000 at 9 gives 90.
        return taxableValue * taxPerc / 100;
    }

    /**
     * The product's GST rates from the tax master of the distributor's state.
     */
    public List<TaxMasterModel> fetchProductTaxMasterList(OrderBookingVO orderBookingVO, String distStateCode, String supplierStateCode) {
        List<TaxMasterModel> taxMasterList = new ArrayList<>();
        String query = "SELECT cgst, sgst, igst, cess FROM m_product_tax_master WHERE cmpCode = ? AND prodCode = ? AND taxStateCode = ?";
        // A null state code is bound as an empty string, so only rows whose taxStateCode is empty
        // match.
        try (Cursor cursor = getDatabase().getDb().rawQuery(query, new String[]{
                SFASharedPref.getOurInstance().readString("PREF_CMP_CODE"), orderBookingVO.getProdCode(),
                distStateCode == null ? "" : distStateCode})) {
            while (cursor.moveToNext()) {
                TaxMasterModel taxMasterModel = new TaxMasterModel();
                // Columns are read by name, so the SELECT order above does not matter.
                taxMasterModel.setCgst(cursor.getDouble(cursor.getColumnIndex("cgst")));
                taxMasterModel.setSgst(cursor.getDouble(cursor.getColumnIndex("sgst")));
                taxMasterModel.setIgst(cursor.getDouble(cursor.getColumnIndex("igst")));
                taxMasterModel.setCess(cursor.getDouble(cursor.getColumnIndex("cess")));
                taxMasterList.add(taxMasterModel);
            }
        }
        return taxMasterList;
    }

    /**
     * True when the GST state is a union territory without a legislature, where UTGST takes the
     * place of SGST.
     */
    public boolean isDistrUnionTerritory(SFADatabase db, String stateCode) {
        // No row for the state, or a flag other than Y in any case, means not a union territory.
        try (Cursor cursor = db.getDb().rawQuery("SELECT unionTerritoryFlag FROM m_gstStateMaster WHERE gstStateCode = ?",
                new String[]{stateCode == null ? "" : stateCode})) {
            return cursor.moveToFirst() && "Y".equalsIgnoreCase(cursor.getString(0));
        }
    }

    /**
     * The state of the retailer's default shipping address: type 1 gives its geography state
     * code, type 2 its GST state code, which is what the distributor's state is compared with.
     */
    public String getRetailerStateCode(int type, String retailerCode) {
        SFASharedPref preferences = SFASharedPref.getOurInstance();
        // Any type other than 1 reads the GST state code.
        String column = type == 1 ? "geoStateCode" : "gstStateCode";
        String query = "SELECT " + column + " FROM t_customershipaddress WHERE cmpCode = ? AND distrCode = ? AND customerCode = ?"
                + " ORDER BY CASE WHEN defaultShipAddr = ? THEN 0 ELSE 1 END LIMIT 1";
        try (Cursor cursor = getDatabase().getDb().rawQuery(query, new String[]{preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), retailerCode, "Y"})) {
            return cursor.moveToFirst() ? Globals.checkNull(cursor.getString(0)) : "";
        }
    }

    /**
     * Sets the line's GST: CGST plus SGST within the distributor's state (CGST plus UTGST in a
     * union territory), IGST across states; cess either way. Tax is charged on the gross less the
     * distributor, cash and scheme discounts. With several tax rows the last one wins.
     */
    private void applyLineTax(OrderBookingVO orderBookingVO, String distStateCode, String retailerStateCode, boolean isUnionTerritory) {
        // For gross 1000, distributor discount 50, cash discount 0 and scheme amount 100, the
        // taxable value is 850.
        double taxable = orderBookingVO.getlGrossAmt().subtract(BigDecimal.valueOf(orderBookingVO.getDbDiscountAmt()))
                .subtract(orderBookingVO.getCashDiscAmt()).subtract(orderBookingVO.getSchemeAmount()).doubleValue();
        // Intra-state only when both codes are present and equal ignoring case; a missing code
        // leads to IGST.
        boolean isIntraState = distStateCode != null && retailerStateCode != null && distStateCode.equalsIgnoreCase(retailerStateCode);
        double cgst = 0, sgst = 0, utgst = 0, igst = 0, cess = 0;
        double cgstPerc = 0, sgstPerc = 0, utgstPerc = 0, igstPerc = 0, cessPerc = 0;
        for (TaxMasterModel taxMasterModel : fetchProductTaxMasterList(orderBookingVO, distStateCode, retailerStateCode)) {
            // Rates are reset for each row, so a component a row leaves out cannot keep a rate
            // from an earlier row.
            cgstPerc = sgstPerc = utgstPerc = igstPerc = 0;
            if (isIntraState) {
                cgstPerc = taxMasterModel.getCgst();
                if (isUnionTerritory) {
                    utgstPerc = taxMasterModel.getSgst();
                } else {
                    sgstPerc = taxMasterModel.getSgst();
                }
            } else {
                igstPerc = taxMasterModel.getIgst();
            }
            cessPerc = taxMasterModel.getCess();
            // Intra-state at CGST 9 and SGST 9 on 850 gives 76.5 each, tax 153 and total 1003.
            cgst = calculateTaxValue(taxable, cgstPerc);
            sgst = calculateTaxValue(taxable, sgstPerc);
            utgst = calculateTaxValue(taxable, utgstPerc);
            igst = calculateTaxValue(taxable, igstPerc);
            cess = calculateTaxValue(taxable, cessPerc);
        }
        // With no tax rows every rate and value stays 0 and the total equals the taxable value.
        orderBookingVO.setCgstperc(cgstPerc);
        orderBookingVO.setSgstPerc(sgstPerc);
        orderBookingVO.setUtgstPerc(utgstPerc);
        orderBookingVO.setIgstPerc(igstPerc);
        orderBookingVO.setCessPerc(cessPerc);
        orderBookingVO.setCgstvalue(BigDecimal.valueOf(cgst));
        orderBookingVO.setSgstValue(BigDecimal.valueOf(sgst));
        orderBookingVO.setUtgstValue(BigDecimal.valueOf(utgst));
        orderBookingVO.setIgstvalue(BigDecimal.valueOf(igst));
        orderBookingVO.setCessValue(BigDecimal.valueOf(cess));
        double tax = cgst + sgst + utgst + igst + cess;
        orderBookingVO.setTax(tax);
        // netAmount is the taxable value before tax, and totalAmount the value after it.
        orderBookingVO.setNetAmount(BigDecimal.valueOf(taxable));
        orderBookingVO.setTotalAmount(BigDecimal.valueOf(taxable + tax));
    }
    //endregion

    //region Quantity entry on the screens

    /**
     * The typed quantity, 0 when the field is empty or holds no number.
     */
    public double getCurrentQty(EditText editText) {
        try {
            // Blank text gives 0 through parseQty, and text that is not a number gives 0 through
            // the catch.
            return parseQty(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Like getCurrentQty, but text that is not a number also puts an error on the field.
     */
    public double getCurrentQuantityWithError(EditText editText) {
        try {
            // Blank text still gives 0 without an error, because parseQty returns 0 for it before
            // parsing.
            return parseQty(editText.getText().toString());
        } catch (NumberFormatException e) {
            editText.setError(editText.getContext().getString(R.string.error_quantity));
            return 0;
        }
    }

    private double parseQty(String text) {
        // Trims before parsing, so " 2 " reads as 2.
        return text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
    }

    /**
     * Restores a position picked before the dialog was recreated; -1 means none.
     */
    public void setUomSpinner(int enteredPosition, Spinner spinner) {
        // Positions past the spinner's item count are ignored, leaving its current item.
        if (enteredPosition != -1 && enteredPosition < spinner.getCount()) {
            spinner.setSelection(enteredPosition);
        }
    }

    public void setEnteredQty(String enteredQty, EditText editText) {
        if (enteredQty != null && !enteredQty.isEmpty()) {
            editText.setText(enteredQty);
            // Puts the cursor after the restored text so typing continues at its end.
            editText.setSelection(enteredQty.length());
        }
    }

    public String getRemarks(String enteredRemarks, OrderBookingVO orderBookingVO) {
        // Text already entered wins; otherwise the line's stored remarks are shown, through
        // Globals.checkNull.
        if (enteredRemarks != null && !enteredRemarks.isEmpty()) {
            return enteredRemarks;
        }
        return Globals.checkNull(orderBookingVO.getRemarks());
    }

    public void setFocusToRemarks(boolean isRemarksFocused, EditText remarksEdt) {
        if (isRemarksFocused) {
            remarksEdt.requestFocus();
        }
    }

    public void setLineTotalVale(OrderBookingVO orderBookingVO, TextView totalTxt, EditText qtyEdt, Spinner uomSpinner) {
        // No selection gives an empty UOM, which calcUomConversionQty turns into 0, so the total
        // shows 0.00.
        String uom = uomSpinner.getSelectedItem() == null ? "" : uomSpinner.getSelectedItem().toString();
        // The English locale keeps a dot as the decimal separator whatever the device language.
        totalTxt.setText(String.format(Locale.ENGLISH, "%.2f", calculateLineOrderValue(orderBookingVO, uom, getCurrentQty(qtyEdt))));
    }

    /**
     * Shows how many lines carry a quantity and their total value, from the stock-check fields
     * when isStockCheck is set and from the order fields otherwise.
     */
    public void calculateOrderTotal(List<OrderBookingVO> orderList, TextView countTxt, TextView totalTxt, boolean isStockCheck) {
        int count = 0;
        double total = 0;
        for (OrderBookingVO orderBookingVO : orderList) {
            // A line counts only with a positive quantity in the field of its mode: stockCheckQty
            // for a stock check, totQty otherwise.
            if (isStockCheck ? orderBookingVO.getStockCheckQty() > 0 : orderBookingVO.getTotQty() > 0) {
                count++;
                total += isStockCheck ? orderBookingVO.getStockOrderValue().doubleValue() : orderBookingVO.getOrderValue().doubleValue();
            }
        }
        countTxt.setText(String.valueOf(count));
        totalTxt.setText(String.format(Locale.ENGLISH, "%.2f", total));
    }

    public void getProductSalesTotal(List<MTDReportModel> reportList, TextView totalNetAmtTxt, TextView totalSalesQtyTxt) {
        double netAmount = 0;
        int salesQty = 0;
        for (MTDReportModel model : reportList) {
            netAmount += Globals.checkDoubleNull(model.getTotNetAmt());
            // A null invoice quantity adds nothing.
            salesQty += model.getTotalInvoiceQty() == null ? 0 : model.getTotalInvoiceQty();
        }
        totalNetAmtTxt.setText(String.format(Locale.ENGLISH, "%.2f", netAmount));
        totalSalesQtyTxt.setText(String.valueOf(salesQty));
    }

    public List<String> loadBrandsList(String tableName, String distrCode) {
        List<String> brandsList = new ArrayList<>();
        // The label sits at index 0, so list position n is brand n - 1 of getBrandDataList.
        brandsList.add("All Brands");
        for (OrderBookingVO brand : getBrandDataList(tableName, distrCode)) {
            brandsList.add(brand.getBrandName());
        }
        return brandsList;
    }

    /**
     * Brands of the products in tableName for the given distributor, or the logged-in one when it
     * is empty.
     */
    public List<OrderBookingVO> getBrandDataList(String tableName, String distrCode) {
        SFASharedPref preferences = SFASharedPref.getOurInstance();
        return getDatabase().fetchProductOrderBrands(preferences.readString("PREF_CMP_CODE"),
                distrCode.isEmpty() ? preferences.readString("PREF_DISTRCODE") : distrCode, tableName);
    }

    public List<String> loadCategoryList() {
        List<String> categoryList = new ArrayList<>();
        // The label sits at index 0, ahead of the categories from fetchCategory.
        categoryList.add("All Category");
        categoryList.addAll(getDatabase().fetchCategory());
        return categoryList;
    }

    /**
     * Writes the entered quantities into the line and puts it in the working list, in place when
     * the product batch is already there. The base quantity is the sum of both quantities in base
     * units; the gross is that times the entered rate or the selling price. A distributor discount
     * is taken as a value when one is given, otherwise as a percentage of the gross.
     */
    public void qunatityDailogClose(double qty1, double qty2, OrderBookingVO orderBookingVO, String uom1, String uom2,
                                    String editRate, String invoiceType, String freeQty, String dbDiscValue,
                                    String dbDiscPerc, List<OrderBookingVO> orderList) {
        // Each quantity is converted in its own UOM and the two are added: 2 CS of a 12-piece case
        // plus 3 PC give 27.
        int totQty = calcUomConversionQty(orderBookingVO, uom1, qty1) + calcUomConversionQty(orderBookingVO, uom2, qty2);
        orderBookingVO.setQuantity(qty1);
        orderBookingVO.setUomId(uom1);
        orderBookingVO.setQuantity2(qty2);
        orderBookingVO.setUomId2(uom2);
        // The same base quantity is written as the total, invoice and order quantity.
        orderBookingVO.setTotQty(totQty);
        orderBookingVO.setTotInvoiceQty(totQty);
        orderBookingVO.setTotOrderQty(totQty);
        // An empty or unreadable rate is stored as 0, which getLineRate treats as no entered rate.
        orderBookingVO.setEditRate(parseAmount(editRate));
        // Records the selling price the line had when the quantity was entered.
        orderBookingVO.setCurrentSellPrice(orderBookingVO.getSellPrice());

        // Gross is rounded to two places, half up, so 27 pieces at rate 10 give 270.00.
        BigDecimal gross = BigDecimal.valueOf(totQty * getLineRate(orderBookingVO)).setScale(2, RoundingMode.HALF_UP);
        orderBookingVO.setOrderValue(gross);
        orderBookingVO.setlGrossAmt(gross);
        orderBookingVO.setTotalAmount(gross);
        orderBookingVO.setPrimDiscOrderValue(BigDecimal.valueOf(getPrimDiscAppliedOrderValue(gross.doubleValue(), orderBookingVO.getPrimaryDisc())));

        double discValue = parseAmount(dbDiscValue);
        double discPerc = parseAmount(dbDiscPerc);
        // A positive discount value wins and zeroes the percentage; otherwise the percentage
        // applies to the rounded gross, so 5% of 270.00 is 13.5.
        if (discValue > 0) {
            orderBookingVO.setDbDiscountAmt(discValue);
            orderBookingVO.setDbDiscountPerc(0);
        } else {
            orderBookingVO.setDbDiscountAmt(gross.doubleValue() * discPerc / 100);
            orderBookingVO.setDbDiscountPerc(discPerc);
        }

        // indexOf uses OrderBookingVO's equals, so a line equal to one already listed replaces it
        // in place instead of being added again.
        int index = orderList.indexOf(orderBookingVO);
        if (index >= 0) {
            orderList.set(index, orderBookingVO);
        } else {
            orderList.add(orderBookingVO);
        }
    }

    private double parseAmount(String text) {
        try {
            // Null, blank or unparsable text gives 0.
            return text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    //endregion

    //region Billing

    /**
     * Billing info always leads on to adding products.
     */
    public static ESFAFragTags getBillingFragBasedOnConfig(SFASharedPref preferences) {
        return ESFAFragTags.BILLING_ADD_PRODUCT;
    }

    /**
     * The slabs one quantity of a line reaches on its own, with their payout, for the message and
     * the free goods shown while a line is entered.
     */
    public List<SchemeModel> getAppliedSlabs(double qty, OrderBookingVO orderBookingVO, String uom, SchemeEngin schemeEngin,
                                             List<String> uomIds, List<SchemeDistrBudgetModel> schemeBudgetList,
                                             List<SchemeModel> schemeProductDetail) {
        // A quantity of zero or below reaches no slab, so SchemeEngin is not called.
        if (qty <= 0) {
            return new ArrayList<>();
        }
        int baseQty = calcUomConversionQty(orderBookingVO, uom, qty);
        // The engine gets the base-unit quantity and its value at the line rate, so 2 CS of a
        // 12-piece case at 10 give 24 and 240.
        return schemeEngin.getLineLevelSlabs(orderBookingVO, baseQty, baseQty * getLineRate(orderBookingVO),
                uomIds, schemeBudgetList, schemeProductDetail);
    }

    /**
     * Applies every scheme the invoice's lines reach together (scheme amounts and own free goods
     * on the lines), then each line's tax. Returns the applied scheme rows.
     */
    public static List<SchemeModel> applyAllSchemeAndTaxAtInvoiceLevel(List<OrderBookingVO> orderList, OrderSupportUtil orderSupportUtil,
                                                                       SchemeEngin schemeEngin, List<SchemeModel> schemeProductDetail,
                                                                       List<SchemeDistrBudgetModel> schemeBudgetList, String customerCode,
                                                                       String distStateCode, String retailerStateCode) {
        // Schemes run before tax because applyLineTax subtracts each line's scheme amount from the
        // gross.
        List<SchemeModel> appliedSchemes = schemeEngin.applyInvoiceLevelSchemes(orderList, schemeBudgetList, schemeProductDetail);
        // The union-territory flag depends only on the distributor's state, so it is read once for
        // all lines.
        boolean isUnionTerritory = orderSupportUtil.isDistrUnionTerritory(getDatabase(), distStateCode);
        for (OrderBookingVO orderBookingVO : orderList) {
            orderSupportUtil.applyLineTax(orderBookingVO, distStateCode, retailerStateCode, isUnionTerritory);
        }
        return appliedSchemes;
    }

    /**
     * Saves the bill's lines: schemes and tax are worked out again for the paid lines (free rows
     * in the list are recomputed), then the invoice lines, the free goods rows and the applied
     * schemes replace what the invoice held. A new bill's rows are "N", a saved one's "S".
     */
    public static boolean storeBillingDetail(List<OrderBookingVO> orderList, OrderSupportUtil orderSupportUtil, SchemeEngin schemeEngin,
                                             SFADatabase db, List<SchemeModel> schemeProductDetail,
                                             List<SchemeDistrBudgetModel> schemeBudgetList, SFASharedPref preferences,
                                             boolean isNew, String salesmanCode, String routeCode, String retailerCode,
                                             String invoiceNo, String distStateCode, String retailerStateCode) {
        try {
            List<OrderBookingVO> paidLines = new ArrayList<>();
            for (OrderBookingVO orderBookingVO : orderList) {
                // Only lines with a positive invoice quantity get schemes and tax and are saved as
                // billed lines; the full list still reaches saveInvoiceLines as the old lines.
                if (orderBookingVO.getTotInvoiceQty() > 0) {
                    paidLines.add(orderBookingVO);
                }
            }
            List<SchemeModel> appliedSchemes = applyAllSchemeAndTaxAtInvoiceLevel(paidLines, orderSupportUtil, schemeEngin,
                    schemeProductDetail, schemeBudgetList, retailerCode, distStateCode, retailerStateCode);
            saveInvoiceLines(db, preferences, isNew ? "N" : "S", salesmanCode, routeCode, retailerCode, invoiceNo,
                    orderList, paidLines, appliedSchemes);
            return true;
        } catch (Exception e) {
            LoggerUtil.printErrorLog(TAG, "storeBillingDetail: " + e.getMessage());
            return false;
        }
    }

    /**
     * Saves a sales panel invoice whose lines already carry their schemes and tax; the free goods
     * come from the order's applied schemes.
     */
    public static void storeBillingDetailSalesPanel(List<OrderBookingVO> billingDetailList, SFADatabase db, SFASharedPref preferences,
                                                    boolean isNew, String salesmanCode, String routeCode, String customerCode,
                                                    String invoiceNo, List<SchemeModel> appliedSchemes) {
        // The same list serves as both old and paid lines; unlike in storeBillingDetail, an
        // exception here reaches the caller.
        saveInvoiceLines(db, preferences, isNew ? "N" : "S", salesmanCode, routeCode, customerCode, invoiceNo,
                billingDetailList, billingDetailList, appliedSchemes);
    }

    private static void saveInvoiceLines(SFADatabase db, SFASharedPref preferences, String completeFlag, String salesmanCode,
                                         String routeCode, String customerCode, String invoiceNo, List<OrderBookingVO> oldLines,
                                         List<OrderBookingVO> paidLines, List<SchemeModel> appliedSchemes) {
        String cmpCode = preferences.readString("PREF_CMP_CODE");
        String distrCode = preferences.readString("PREF_DISTRCODE");

        // Fixed order: every line goes to t_billing through insertOrderBookingDetails, then the
        // invoice's old saved details are deleted, then the paid lines, the free rows and the
        // schemes are saved.
        db.insertOrderBookingDetails(salesmanCode, routeCode, customerCode, invoiceNo, oldLines, "t_billing");
        db.deleteOldSavedInvoiceDetails(cmpCode, distrCode, invoiceNo);
        db.saveBilledInvoiceDetails(routeCode, customerCode, salesmanCode, paidLines, invoiceNo, completeFlag);

        // Free goods of another product or batch than the line earning them become rows of their
        // own, one per free product batch and earning line.
        Map<String, OrderBookingVO> freeRows = new LinkedHashMap<>();
        for (SchemeModel schemeModel : appliedSchemes) {
            // Skipped are payouts other than "Free" (exact case), rows with no free quantity, and
            // free goods of the earning line's own product and batch.
            if (!PAYOUT_FREE.equals(schemeModel.getPayoutType()) || schemeModel.getFreeQty() <= 0
                    || (schemeModel.getFreeProdCode().equals(schemeModel.getProductCode())
                    && schemeModel.getFreeProdBatchCode().equals(schemeModel.getProdBatchCode()))) {
                continue;
            }
            // The key pairs the free product batch with the earning product batch, so two slabs
            // giving batch B1 of X on line P, one 2 and one 1, become one row of 3.
            String key = schemeModel.getFreeProdCode() + "|" + schemeModel.getFreeProdBatchCode() + "|"
                    + schemeModel.getProductCode() + "|" + schemeModel.getProdBatchCode();
            OrderBookingVO freeRow = freeRows.get(key);
            if (freeRow == null) {
                freeRow = new OrderBookingVO(cmpCode, distrCode, salesmanCode, routeCode, customerCode,
                        schemeModel.getFreeProdCode(), schemeModel.getFreeProdBatchCode(), schemeModel.getFreeProdName(),
                        schemeModel.getFreeQty(), schemeModel.getUom(), schemeModel.getSellPrice(), schemeModel.getMrp(),
                        schemeModel.getProductCode(), schemeModel.getProdBatchCode(), schemeModel.getProductCode());
                // The LinkedHashMap keeps free rows in the order they were first met.
                freeRows.put(key, freeRow);
            } else {
                freeRow.setFreeQty(freeRow.getFreeQty() + schemeModel.getFreeQty());
            }
        }
        // The free rows go to saveFreeQtyInvoiceDetails, while the full appliedSchemes list,
        // skipped rows included, goes to insertOrderedProductSchemes.
        db.saveFreeQtyInvoiceDetails(routeCode, customerCode, salesmanCode, new ArrayList<>(freeRows.values()), invoiceNo, completeFlag);
        db.insertOrderedProductSchemes(invoiceNo, routeCode, customerCode, salesmanCode, appliedSchemes, "t_billing");
    }
    //endregion
}
