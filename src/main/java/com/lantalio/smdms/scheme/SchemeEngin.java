/*
 * Decides which schemes a sale earns and builds the SchemeModel rows that carry their payouts.
 * Each entry point takes the scheme codes of every product from the given scheme products and
 * loads each scheme's active definition. It then passes the lines as parts to evaluate, which
 * picks the slab reached and hands it to payout. Definitions, slabs, combi products and free
 * products are read from the database on every call, for the company code in shared preferences.
 * One budget map is built per public call and shared by every scheme evaluated in it.
 * applyInvoiceLevelSchemes also writes scheme amounts and free quantities back onto the order
 * lines.
 */
package com.lantalio.smdms.scheme;

import android.content.Context;
import android.database.Cursor;

import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds the schemes a line or an invoice qualifies for and works out their payout.
 * <p>
 * The customer's scheme products say which schemes a product takes part in. A scheme
 * (m_schemeDefinitionList) is active between its from and to dates and is based on quantity or,
 * for a base starting with "V", on value. Its slabs (m_schemeSlabList) run from slabFrom, up to
 * slabTo when slabRange is "Y", in the slab's UOM; the highest slab reached applies, and with a
 * forEvery the payout repeats for every forEvery units. A SKU-level scheme is reached by each
 * product on its own, any other by all its products together; a combi scheme also needs each
 * mandatory combi product of the slab at its minimum quantity. The payout is free goods (the
 * slab's products, m_schemeSlabProductList), a flat amount or a percentage of the value, and only
 * while the distributor's budget for the scheme lasts.
 */
public class SchemeEngin {

    /**
     * Compared exactly with the payOutType column; payout treats any type other than Free and
     * Discount % as a flat amount per repeat.
     */
    private static final String PAYOUT_FREE = "Free";
    private static final String PAYOUT_AMOUNT = "Amount";
    private static final String PAYOUT_PERCENTAGE = "Discount %";

    private final SFADatabase db;
    private final SFASharedPref preferences;
    private final OrderSupportUtil orderSupportUtil;

    public SchemeEngin(Context context) {
        db = SFADatabase.getInstance(context);
        preferences = SFASharedPref.getOurInstance();
        orderSupportUtil = OrderSupportUtil.getInstance();
    }

    /**
     * The flags of one definition row as loadDefinition reads them; isValueBased makes the slabs
     * measure the summed value of the parts instead of their quantity.
     */
    private static class Definition {
        String schemeCode;
        String description;
        String payoutType;
        boolean isValueBased;
        boolean isSkuLevel;
        boolean isCombi;
    }

    /**
     * One row of m_schemeSlabList. slabTo only counts when isRange is set, and a forEvery of 0
     * means the payout is given once rather than repeated.
     */
    private static class Slab {
        String slabNo;
        double slabFrom;
        double slabTo;
        double payout;
        boolean isRange;
        String uom;
        double forEvery;
    }

    /**
     * A line's share in a scheme: its quantity in base units and its value.
     */
    private static class Part {
        final OrderBookingVO line;
        final double baseQty;
        final double value;

        Part(OrderBookingVO line, double baseQty, double value) {
            this.line = line;
            this.baseQty = baseQty;
            this.value = value;
        }
    }

    //region Entry points

    /**
     * The slabs one quantity of a line reaches on its own (combi schemes need the whole invoice).
     */
    public List<SchemeModel> getLineLevelSlabs(OrderBookingVO line, int baseQty, double value, List<String> uomIds,
                                               List<SchemeDistrBudgetModel> budgets, List<SchemeModel> schemeProducts) {
        List<SchemeModel> appliedSlabs = new ArrayList<>();
        // A zero or negative quantity earns nothing, and no database reads are made for it.
        if (baseQty <= 0) {
            return appliedSlabs;
        }
        // Built fresh on every call, so budget spent here never carries over to the next line or
        // to the invoice-level pass.
        Map<String, Double> remainingBudgets = getRemainingBudgets(budgets);
        for (String schemeCode : getSchemeCodes(line.getProdCode(), schemeProducts)) {
            Definition definition = loadDefinition(schemeCode);
            // Combi schemes are skipped here because a single line can't show the other mandatory
            // products.
            if (definition != null && !definition.isCombi) {
                appliedSlabs.addAll(evaluate(definition, Collections.singletonList(new Part(line, baseQty, value)),
                        uomIds, remainingBudgets));
            }
        }
        return appliedSlabs;
    }

    /**
     * The line-level slabs of every paid line of the list, each quantity on its own, as
     * getLineLevelSlabs gives them while the lines are entered.
     */
    public List<SchemeModel> fetchLineLevelSchemeList(List<OrderBookingVO> orderList, List<SchemeModel> schemeProducts, String productTable) {
        List<SchemeModel> appliedSlabs = new ArrayList<>();
        for (OrderBookingVO line : orderList) {
            // Free rows, those with a parent product code, and contract-price lines earn no
            // line-level scheme.
            if (!line.getFreeProdParentProdCode().isEmpty() || Boolean.TRUE.equals(line.getCpAchieved())) {
                continue;
            }
            // Each of a line's two quantities is checked with its own UOM, so 2 cases and 5 pieces
            // on one line are two separate checks, not one total.
            appliedSlabs.addAll(getLineSlabsForQty(line, line.getQuantity(), line.getUomId(), schemeProducts));
            appliedSlabs.addAll(getLineSlabsForQty(line, line.getQuantity2(), line.getUomId2(), schemeProducts));
        }
        return appliedSlabs;
    }

    private List<SchemeModel> getLineSlabsForQty(OrderBookingVO line, double qty, String uom, List<SchemeModel> schemeProducts) {
        if (qty <= 0) {
            return new ArrayList<>();
        }
        // Converts qty in uom to base units; the value is then baseQty times the rate, e.g. 24
        // base units at a rate of 10 gives 240.
        int baseQty = orderSupportUtil.calcUomConversionQty(line, uom, qty);
        // An edited rate above zero takes the place of the selling price.
        double rate = line.getEditRate() > 0 ? line.getEditRate() : line.getSellPrice().doubleValue();
        // Null budgets make every scheme unlimited here, and null UOMs turn off the slab UOM
        // filter in evaluate.
        return getLineLevelSlabs(line, baseQty, baseQty * rate, null, null, schemeProducts);
    }

    /**
     * Applies every scheme the invoice reaches. Each line's scheme amount is set to its share of
     * the discounts, and its free quantity to the free goods of its own product batch; lines
     * under a contract price take no scheme.
     */
    public List<SchemeModel> applyInvoiceLevelSchemes(List<OrderBookingVO> orderList, List<SchemeDistrBudgetModel> budgets,
                                                      List<SchemeModel> schemeProducts) {
        Map<String, Double> remainingBudgets = getRemainingBudgets(budgets);
        Map<String, List<OrderBookingVO>> schemeLines = new LinkedHashMap<>();
        for (OrderBookingVO line : orderList) {
            // Reset first, so running this again over the same list recomputes rather than adds to
            // earlier results; contract-price lines are reset too and then skipped.
            line.setSchemeAmount(BigDecimal.ZERO);
            line.setFreeQty(0);
            if (Boolean.TRUE.equals(line.getCpAchieved())) {
                continue;
            }
            // A line is listed under every scheme of its product. The LinkedHashMap keeps the
            // order in which schemes first appear, which is also the order in which they draw on
            // the shared budget.
            for (String schemeCode : getSchemeCodes(line.getProdCode(), schemeProducts)) {
                if (!schemeLines.containsKey(schemeCode)) {
                    schemeLines.put(schemeCode, new ArrayList<>());
                }
                schemeLines.get(schemeCode).add(line);
            }
        }

        List<SchemeModel> appliedSchemes = new ArrayList<>();
        for (Map.Entry<String, List<OrderBookingVO>> entry : schemeLines.entrySet()) {
            Definition definition = loadDefinition(entry.getKey());
            if (definition == null) {
                continue;
            }
            // Batches of one product always count together; a SKU-level scheme keeps products
            // apart unless it is a combi, which needs its products together.
            Map<String, List<Part>> groups = new LinkedHashMap<>();
            for (OrderBookingVO line : entry.getValue()) {
                // The empty key puts all lines of the scheme in one group. E.g. SKU-level lines
                // for A, A and B give a group for A with its two batches and a group for B.
                String groupKey = definition.isSkuLevel && !definition.isCombi ? line.getProdCode() : "";
                if (!groups.containsKey(groupKey)) {
                    groups.put(groupKey, new ArrayList<>());
                }
                // Invoice-level parts use the line's total invoice quantity and gross amount
                // rather than one entered quantity.
                groups.get(groupKey).add(new Part(line, line.getTotInvoiceQty(), line.getlGrossAmt().doubleValue()));
            }
            for (List<Part> parts : groups.values()) {
                appliedSchemes.addAll(evaluate(definition, parts, null, remainingBudgets));
            }
        }

        // Free quantity is written back only to a line whose product and batch are both the
        // earning ones and the ones given free; other free goods appear only in the returned list.
        for (SchemeModel schemeModel : appliedSchemes) {
            if (PAYOUT_FREE.equals(schemeModel.getPayoutType())) {
                for (OrderBookingVO line : orderList) {
                    if (line.getProdCode().equals(schemeModel.getFreeProdCode())
                            && line.getProdBatchCode().equals(schemeModel.getFreeProdBatchCode())
                            && line.getProdCode().equals(schemeModel.getProductCode())
                            && line.getProdBatchCode().equals(schemeModel.getProdBatchCode())) {
                        line.setFreeQty(line.getFreeQty() + schemeModel.getFreeQty());
                    }
                }
            }
        }
        return appliedSchemes;
    }

    /**
     * One line per applied slab, for example "Summer offer : 2 Milk 500ML free" or "Summer offer :
     * discount 5.0%"; "" when there is none.
     */
    public String showSchemeDetailInText(List<SchemeModel> schemeList) {
        StringBuilder text = new StringBuilder();
        for (SchemeModel schemeModel : schemeList) {
            // Falls back to the scheme code when the description is null or empty.
            String name = schemeModel.getSchemeDescription() == null || schemeModel.getSchemeDescription().isEmpty()
                    ? schemeModel.getSchemeCode() : schemeModel.getSchemeDescription();
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(name).append(" : ");
            if (PAYOUT_FREE.equals(schemeModel.getPayoutType())) {
                text.append(schemeModel.getFreeQty()).append(" ").append(schemeModel.getFreeProdName()).append(" free");
            } else if (PAYOUT_PERCENTAGE.equals(schemeModel.getPayoutType())) {
                text.append("discount ").append(schemeModel.getPercentage()).append("%");
            } else {
                text.append(String.format(Locale.ENGLISH, "discount Rs %.2f", schemeModel.getFlatAmount()));
            }
        }
        return text.toString();
    }

    /**
     * Puts a free row on the paid row of the same product batch, so a product shows once with its
     * free quantity. The list is changed in place and keeps its order.
     */
    public static void mergeFreeProductsForUiDisplay(List<OrderBookingVO> orderList) {
        for (int i = 0; i < orderList.size(); i++) {
            OrderBookingVO row = orderList.get(i);
            // Walks back from the end, so removing index j doesn't shift the rows still to be
            // checked.
            for (int j = orderList.size() - 1; j > i; j--) {
                OrderBookingVO other = orderList.get(j);
                // Which rows match is decided by OrderBookingVO.equals.
                if (row.equals(other)) {
                    // When the earlier row is free-only and the later one is paid, the paid row
                    // moves into the earlier position and takes the free quantity. E.g. [free A
                    // with 2, B, paid A with 5] becomes [paid A with free 2, B].
                    if (row.getTotInvoiceQty() == 0 && other.getTotInvoiceQty() > 0) {
                        orderList.set(i, other);
                        other.setFreeQty(other.getFreeQty() + row.getFreeQty());
                        row = other;
                    } else {
                        row.setFreeQty(row.getFreeQty() + other.getFreeQty());
                    }
                    orderList.remove(j);
                }
            }
        }
    }
    //endregion

    //region Slab evaluation

    private List<SchemeModel> evaluate(Definition definition, List<Part> parts, List<String> uomIds,
                                       Map<String, Double> remainingBudgets) {
        // Scans the slabs and keeps the one with the highest slabFrom that the measure reaches; a
        // combi slab must also pass hasCombiProducts. E.g. slabs from 10 and from 20 with a
        // measure of 25 pick the slab from 20.
        Slab reached = null;
        double reachedMeasure = 0;
        for (Slab slab : loadSlabs(definition.schemeCode)) {
            // With uomIds given, a quantity slab in a UOM the line doesn't use is skipped unless
            // it is a weight UOM; value-based and UOM-less slabs always stay.
            if (uomIds != null && !definition.isValueBased && !slab.uom.isEmpty() && !uomIds.contains(slab.uom)
                    && !orderSupportUtil.isWeightUom(slab.uom)) {
                continue;
            }
            // The measure is worked out again for each slab because each slab may count in its own
            // UOM.
            double measure = definition.isValueBased ? getTotalValue(parts) : getTotalQty(parts, slab.uom);
            // A measure of zero never reaches a slab, even one starting at 0.
            boolean reachesSlab = measure > 0 && measure >= slab.slabFrom && (!slab.isRange || measure <= slab.slabTo);
            if (reachesSlab && (!definition.isCombi || hasCombiProducts(definition.schemeCode, slab, parts))
                    && (reached == null || slab.slabFrom > reached.slabFrom)) {
                reached = slab;
                reachedMeasure = measure;
            }
        }
        if (reached == null) {
            return new ArrayList<>();
        }
        // Repeats are whole multiples of forEvery: a measure of 25 with forEvery 10 pays 2 times.
        // The 1e-9 keeps float error from losing one, since 0.3 / 0.1 gives 2.999... and would
        // floor to 2.
        int times = reached.forEvery > 0 ? (int) Math.floor(reachedMeasure / reached.forEvery + 1e-9) : 1;
        // A measure below forEvery, e.g. 7 on a slab from 5 with forEvery 10, gives 0 repeats and
        // no payout.
        if (times <= 0) {
            return new ArrayList<>();
        }
        return payout(definition, reached, times, parts, remainingBudgets);
    }

    private double getTotalValue(List<Part> parts) {
        double value = 0;
        for (Part part : parts) {
            value += part.value;
        }
        return value;
    }

    /**
     * Quantity of the parts in uom, or in base units when the slab has no UOM.
     */
    private double getTotalQty(List<Part> parts, String uom) {
        double qty = 0;
        for (Part part : parts) {
            qty += getQtyInUom(part.line, part.baseQty, uom);
        }
        return qty;
    }

    private double getQtyInUom(OrderBookingVO line, double baseQty, String uom) {
        // An empty UOM means the slab counts base units as they are.
        if (uom == null || uom.isEmpty()) {
            return baseQty;
        }
        // The base units in one unit of uom, using the weight conversion for weight UOMs; 30
        // pieces at 12 per case give 2.5 cases.
        double piecesPerUnit = orderSupportUtil.isWeightUom(uom)
                ? orderSupportUtil.calcWeightUomConversionQty(line, uom, 1)
                : orderSupportUtil.calcUomConversionQty(line, uom, 1);
        // A conversion of zero yields 0, so that product adds nothing toward the slab.
        return piecesPerUnit > 0 ? baseQty / piecesPerUnit : 0;
    }

    /**
     * Every mandatory combi product of the slab must be among the parts with at least its minimum
     * quantity in the slab's UOM.
     */
    private boolean hasCombiProducts(String schemeCode, Slab slab, List<Part> parts) {
        // Rows not marked mandatory are skipped, so with no mandatory rows the check passes.
        String query = "SELECT prodCode, minValue, isMandatory FROM m_schemeCombiProducts WHERE cmpCode = ? AND schemeCode = ? AND slabNo = ?";
        try (Cursor cursor = db.getDb().rawQuery(query, new String[]{getCmpCode(), schemeCode, slab.slabNo})) {
            while (cursor.moveToNext()) {
                if (!isYes(cursor.getString(cursor.getColumnIndex("isMandatory")))) {
                    continue;
                }
                String prodCode = cursor.getString(cursor.getColumnIndex("prodCode"));
                double qty = 0;
                for (Part part : parts) {
                    // Batches of the same product add up toward its minimum.
                    if (part.line.getProdCode().equals(prodCode)) {
                        qty += getQtyInUom(part.line, part.baseQty, slab.uom);
                    }
                }
                // A mandatory product missing from the parts has a qty of 0 and fails even with a
                // minimum of 0; an unreadable minimum counts as 0.
                if (qty <= 0 || qty < toDouble(cursor.getString(cursor.getColumnIndex("minValue")))) {
                    return false;
                }
            }
        }
        return true;
    }

    private List<SchemeModel> payout(Definition definition, Slab slab, int times, List<Part> parts,
                                     Map<String, Double> remainingBudgets) {
        List<SchemeModel> appliedSlabs = new ArrayList<>();
        // A missing entry means no budget is tracked; an entry at or below zero, as for an
        // inactive budget, stops every payout type.
        Double remaining = remainingBudgets.get(definition.schemeCode);
        if (remaining != null && remaining <= 0) {
            return appliedSlabs;
        }
        if (PAYOUT_FREE.equals(definition.payoutType)) {
            // Free goods go with the first line that earned them: every mandatory product of the
            // slab, or when none is mandatory the first of the choices that is in stock.
            List<String[]> freeProducts = loadSlabProducts(definition.schemeCode, slab.slabNo);
            // Free goods only check that some budget remains; they don't reduce it.
            boolean hasMandatory = false;
            for (String[] freeProduct : freeProducts) {
                hasMandatory |= isYes(freeProduct[3]);
            }
            for (String[] freeProduct : freeProducts) {
                // With any mandatory product, only the mandatory ones are given. Otherwise the
                // products are tried in row order and the rest are skipped once one has been
                // added, so an out-of-stock choice falls through to the next.
                if (hasMandatory ? !isYes(freeProduct[3]) : !appliedSlabs.isEmpty()) {
                    continue;
                }
                // The product's own quantity wins over the slab payout when it is above zero; e.g.
                // a quantity of 2 with 3 repeats gives 6 free.
                double slabQty = toDouble(freeProduct[2]) > 0 ? toDouble(freeProduct[2]) : slab.payout;
                int freeQty = (int) Math.round(slabQty * times);
                // No batch lookup is made for a zero quantity, and a null batch skips the product.
                OrderBookingVO freeBatch = freeQty > 0 ? db.getFreeProductBatch(freeProduct[0], freeQty, false) : null;
                if (freeBatch == null) {
                    continue;
                }
                // The free goods are booked against the product and batch of the first part.
                SchemeModel schemeModel = newAppliedSlab(definition, slab, parts.get(0));
                schemeModel.setFreeProdCode(freeProduct[0]);
                schemeModel.setFreeProdBatchCode(freeBatch.getProdBatchCode());
                schemeModel.setFreeProdName(freeProduct[1]);
                schemeModel.setFreeQty(freeQty);
                schemeModel.setSellPrice(freeBatch.getSellPrice());
                schemeModel.setMrp(freeBatch.getMrp());
                appliedSlabs.add(schemeModel);
            }
            return appliedSlabs;
        }

        double totalValue = getTotalValue(parts);
        boolean isPercentage = PAYOUT_PERCENTAGE.equals(definition.payoutType);
        // A percentage applies once to the total value and ignores repeats, while a flat amount is
        // multiplied by them. E.g. 5% of 400 gives 20, and 50 flat with 2 repeats gives 100.
        double discount = isPercentage ? totalValue * slab.payout / 100 : slab.payout * times;
        // A discount is given whole or not at all: the budget left must cover it.
        if (discount <= 0 || (remaining != null && remaining < discount)) {
            return appliedSlabs;
        }
        if (remaining != null) {
            // The shared map is reduced, so later schemes and groups in the same call see less
            // budget.
            remainingBudgets.put(definition.schemeCode, remaining - discount);
        }
        for (Part part : parts) {
            // Each part gets a share in proportion to its value: 30 over values of 100 and 200
            // gives 10 and 20. With no value at all the discount is split evenly.
            double share = totalValue > 0 ? discount * part.value / totalValue : discount / parts.size();
            SchemeModel schemeModel = newAppliedSlab(definition, slab, part);
            schemeModel.setFlatAmount(share);
            schemeModel.setPercentage(isPercentage ? slab.payout : 0);
            schemeModel.setDicountAmount(String.valueOf(share));
            schemeModel.setDicountPercentage(String.valueOf(isPercentage ? slab.payout : 0));
            // Adds rather than sets, as a line may earn from several schemes.
            part.line.setSchemeAmount(part.line.getSchemeAmount().add(BigDecimal.valueOf(share)));
            appliedSlabs.add(schemeModel);
        }
        return appliedSlabs;
    }

    private SchemeModel newAppliedSlab(Definition definition, Slab slab, Part part) {
        SchemeModel schemeModel = new SchemeModel();
        schemeModel.setCmpCodeScheme(getCmpCode());
        schemeModel.setDistrCodeScheme(preferences.readString("PREF_DISTRCODE"));
        schemeModel.setSchemeCode(definition.schemeCode);
        schemeModel.setSchemeDescription(definition.description);
        schemeModel.setPayoutType(definition.payoutType);
        schemeModel.setSlabNo(slab.slabNo);
        schemeModel.setUom(slab.uom);
        schemeModel.setProductCode(part.line.getProdCode());
        schemeModel.setProdBatchCode(part.line.getProdBatchCode());
        // noOfInvoice carries the part's base quantity cut to an int; the free and discount fields
        // below start empty or 0 for payout to fill in.
        schemeModel.setNoOfInvoice((int) part.baseQty);
        schemeModel.setFreeProdCode("");
        schemeModel.setFreeProdBatchCode("");
        schemeModel.setFreeProdName("");
        schemeModel.setFreeQty(0);
        schemeModel.setFlatAmount(0);
        schemeModel.setPercentage(0);
        return schemeModel;
    }
    //endregion

    //region Scheme data

    private List<String> getSchemeCodes(String prodCode, List<SchemeModel> schemeProducts) {
        // Keeps each scheme code once, in the order first met, however many rows the product has.
        List<String> schemeCodes = new ArrayList<>();
        for (SchemeModel schemeProduct : schemeProducts) {
            if (prodCode.equals(schemeProduct.getProductCode()) && !schemeCodes.contains(schemeProduct.getSchemeCode())) {
                schemeCodes.add(schemeProduct.getSchemeCode());
            }
        }
        return schemeCodes;
    }

    /**
     * Budget left per scheme: none for an inactive budget, none tracked for an unlimited one.
     */
    private Map<String, Double> getRemainingBudgets(List<SchemeDistrBudgetModel> budgets) {
        Map<String, Double> remainingBudgets = new HashMap<>();
        if (budgets == null) {
            return remainingBudgets;
        }
        for (SchemeDistrBudgetModel budget : budgets) {
            // An inactive budget is stored as 0 so payout gives nothing. An unlimited one is left
            // out of the map, as is any scheme with no budget row, and every scheme when budgets
            // is null.
            if (!isYes(budget.getIsActive())) {
                remainingBudgets.put(budget.getSchemeCode(), 0.0);
            } else if (!isYes(budget.getIsUnlimited())) {
                // E.g. a budget of 1000 with 800 used leaves 200. A later row for the same scheme
                // overwrites an earlier one.
                remainingBudgets.put(budget.getSchemeCode(), budget.getBudget() - budget.getUtilizedAmount());
            }
        }
        return remainingBudgets;
    }

    /**
     * The active definition of the scheme when today is within its dates, else null.
     */
    private Definition loadDefinition(String schemeCode) {
        String query = "SELECT schemeCode, schemeDescription, schemeBase, schemeFromDt, schemeToDt, payOutType, isSkuLevel, combi"
                + " FROM m_schemeDefinitionList WHERE cmpCode = ? AND schemeCode = ? AND isActive = ?";
        // Only rows flagged Y are read, and the first row whose dates cover today wins.
        try (Cursor cursor = db.getDb().rawQuery(query, new String[]{getCmpCode(), schemeCode, "Y"})) {
            while (cursor.moveToNext()) {
                if (!isWithinDates(cursor.getString(cursor.getColumnIndex("schemeFromDt")),
                        cursor.getString(cursor.getColumnIndex("schemeToDt")))) {
                    continue;
                }
                Definition definition = new Definition();
                definition.schemeCode = schemeCode;
                definition.description = cursor.getString(cursor.getColumnIndex("schemeDescription"));
                String schemeBase = cursor.getString(cursor.getColumnIndex("schemeBase"));
                // Any base starting with V, in either case, counts as value-based; a null base is
                // quantity-based.
                definition.isValueBased = schemeBase != null && schemeBase.toUpperCase(Locale.ENGLISH).startsWith("V");
                definition.payoutType = cursor.getString(cursor.getColumnIndex("payOutType"));
                definition.isSkuLevel = isYes(cursor.getString(cursor.getColumnIndex("isSkuLevel")));
                definition.isCombi = isYes(cursor.getString(cursor.getColumnIndex("combi")));
                return definition;
            }
        }
        return null;
    }

    /**
     * Dates are epoch milliseconds; a scheme runs through the whole of its last day. An empty
     * date leaves that side open.
     */
    private boolean isWithinDates(String fromDt, String toDt) {
        long now = System.currentTimeMillis();
        // Empty or unparsable dates become 0, which leaves that side open.
        long from = (long) toDouble(fromDt);
        long to = (long) toDouble(toDt);
        if (from > 0 && now < startOfDay(from)) {
            return false;
        }
        // The end is the start of the last day plus 24 hours, so a scheme ending on a day stays
        // valid until that day's midnight.
        return to <= 0 || now < startOfDay(to) + 24L * 60 * 60 * 1000;
    }

    private long startOfDay(long millis) {
        // Calendar.getInstance uses the device's default time zone, so the day bounds follow local
        // time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private List<Slab> loadSlabs(String schemeCode) {
        List<Slab> slabs = new ArrayList<>();
        // Sorted by slabFrom; since evaluate only replaces a slab with a strictly higher slabFrom,
        // the first of two equal slabs wins.
        String query = "SELECT slabNo, slabFrom, slabTo, payout, slabRange, uomCode, forEvery FROM m_schemeSlabList"
                + " WHERE cmpCode = ? AND schemeCode = ? ORDER BY slabFrom";
        try (Cursor cursor = db.getDb().rawQuery(query, new String[]{getCmpCode(), schemeCode})) {
            while (cursor.moveToNext()) {
                Slab slab = new Slab();
                slab.slabNo = cursor.getString(cursor.getColumnIndex("slabNo"));
                slab.slabFrom = cursor.getDouble(cursor.getColumnIndex("slabFrom"));
                slab.slabTo = cursor.getDouble(cursor.getColumnIndex("slabTo"));
                slab.payout = cursor.getDouble(cursor.getColumnIndex("payout"));
                slab.isRange = isYes(cursor.getString(cursor.getColumnIndex("slabRange")));
                String uom = cursor.getString(cursor.getColumnIndex("uomCode"));
                // A null UOM becomes "" and any other is trimmed; an empty UOM is read as base
                // units.
                slab.uom = uom == null ? "" : uom.trim();
                // forEvery is read as text, and a non-number gives 0, which pays once.
                slab.forEvery = toDouble(cursor.getString(cursor.getColumnIndex("forEvery")));
                slabs.add(slab);
            }
        }
        return slabs;
    }

    /**
     * The free products of a slab as {prodCode, prodName, qty, isMandatory}.
     */
    private List<String[]> loadSlabProducts(String schemeCode, String slabNo) {
        List<String[]> products = new ArrayList<>();
        String query = "SELECT prodCode, prodName, qty, isMandatory FROM m_schemeSlabProductList WHERE cmpCode = ? AND schemeCode = ? AND slabNo = ?";
        try (Cursor cursor = db.getDb().rawQuery(query, new String[]{getCmpCode(), schemeCode, slabNo})) {
            while (cursor.moveToNext()) {
                // A null name becomes "" so the display text never shows null.
                String prodName = cursor.getString(cursor.getColumnIndex("prodName"));
                products.add(new String[]{cursor.getString(cursor.getColumnIndex("prodCode")),
                        prodName == null ? "" : prodName, cursor.getString(cursor.getColumnIndex("qty")),
                        cursor.getString(cursor.getColumnIndex("isMandatory"))});
            }
        }
        return products;
    }

    private String getCmpCode() {
        return preferences.readString("PREF_CMP_CODE");
    }

    private static boolean isYes(String flag) {
        // "Y" in either case and "1" count as set; anything else, null included, does not.
        return "Y".equalsIgnoreCase(flag) || "1".equals(flag);
    }

    private static double toDouble(String value) {
        try {
            // Null or unparsable text gives 0.
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    //endregion
}
