package com.lantalio.smdms.util.pdfutil;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.main.SFAApplication;
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model.BillDeclarationDataClass;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.BillPrintDetailModel;
import com.lantalio.smdms.models.BillPrintModel;
import com.lantalio.smdms.models.ClaimMappingModel;
import com.lantalio.smdms.models.ClaimModel;
import com.lantalio.smdms.models.CustomerModel;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.SalesReturnModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.support.EnglishNumberToWords;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Only one instance is meant to exist: the constructor is private and initPDFCreationUtil creates
 * the instance lazily. Because that instance carries per-document fields, one PDF must be finished
 * before the next create call starts.
 */
public class PDFCreationUtil {

    /**
     * Tag for the Log.e calls in the catch blocks of the create methods; those failures are logged
     * and not rethrown to callers.
     */
    private static final String TAG = "PDFCreationUtil";
    /**
     * Value of the type argument that selects the tax-invoice layout. It is compared with
     * equalsIgnoreCase, so case does not matter; any other string produces the order-summary
     * layout without the tax breakup.
     */
    private static final String INVOICE_SUMMARY = "invoiceSummary";

    /**
     * Width percentages are taken from the space a table is given: the page area between the
     * margins for top-level tables, or the enclosing cell for nested ones. Tables that call
     * setLockedWidth ignore them.
     */
    private static final int WIDTH_PERCENTAGE_100 = 100;
    private static final int WIDTH_PERCENTAGE_50 = 50;
    private static final float WIDTH_PERCENTAGE_40 = 40;
    /**
     * Paddings and spacings are in points; the 0.5 values keep header and summary rows tight,
     * while the item grids use 1.
     */
    private static final float PADDING_0_5F = 0.5F;
    private static final float PADDING_1F = 1F;
    private static final float SPACING_0_5F = 0.5F;
    private static final float SPACING_1F = 1F;

    /**
     * Set by initPDFCreationUtil and handed out by getInstance, which returns null until the first
     * init call.
     */
    private static PDFCreationUtil ourInstance;
    /**
     * Held weakly so this static field does not keep an Activity alive. Every colour lookup and
     * every SFADatabase.getInstance call goes through activityRef.get(), so the context passed to
     * init must still be reachable while a PDF is being built.
     */
    private static WeakReference<Context> activityRef;

    /**
     * catFont18 is used for document titles, catFont15 for the Original/Duplicate/Triplicate
     * label, catFontNormal10 for body text and values, and catFontBold9 for column headers,
     * address labels and summary amounts.
     */
    private final Font catFont18 = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
    private final Font catFont15 = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.BOLD);
    private final Font catFontNormal10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL);
    private final Font catFontBold9 = new Font(Font.FontFamily.TIMES_ROMAN, 9, Font.BOLD);

    /**
     * Set at the start of the invoice, sales return and bill-print create methods, then read later
     * by the header helpers, so it holds the distributor of the document currently being built.
     */
    private Distributor distributorDetail;

    /**
     * Tells the tax breakup tables whether the "GST" title has already been drawn.
     * createCustomerSummaryPdf and createBillPrintPdf reset it to false, and each breakup table
     * sets it to true. Nothing resets it inside the copy or bill loops, so only the first breakup
     * table in a file gets the "GST" title and every later one gets a blank.
     */
    boolean gstHeaderShown = false;
    /**
     * Literal texts printed as labels and column headers. The grids depend on how many header
     * cells are added, not on these values. The texts can change freely, but adding or removing a
     * header needs matching column widths and row cells.
     */
    private static final String FROM ="From :" ;
    private static final String TO="TO :";
    private static final String SNO="SNo" ;
    private static final String PRODUCT_NAME="Product Name";
    private static final String HSN_CODE="HSN Code" ;
    private static final String QUANTITY="Qty";
    private static final String QUANTITY2="Qty2";
    private static final String UOM="UOM";
    private static final String UOM2="UOM2";
    private static final String RATE="Rate";
    private static final String AMOUNT="Amount";
    private static final String TOTAL="Total";
    private static final String FREE_QUANTITY="Free Qty";
    private static final String TAXABLE_AMT="Taxable Amt";
    private static final String TAX_AMOUNT="Tax Amt" ;
    private static final String TAX_DESC="Tax Desc" ;

    /**
     * GST heads the per-line tax column, and PCS heads the returned-quantity column of the sales
     * return grid.
     */
    private static final String GST="GST Amt";
    private static final String MRP="MRP";
    private static final String PCS="PCS";
    /**
     * Copy labels drawn by getPageLabelName, in the order Original, Duplicate, Triplicate for copy
     * indexes 0, 1 and 2.
     */
    private static final String TRIPLICATE="Triplicate";
    private static final String DUPLICATE="Duplicate";
    private static final String ORIGINAL="Original";

    private static final String ROUTE="Route" ;
    private static final String BILL_TO_PLACE_OF_SUPPLY="Bill To/Place of Supply :";
    private static final String DISCOUNT="Discount" ;
    private static final String SM_NAME="SM Name";
    private static final String SCHEME_AMOUNT = "Scheme Amt";
    private static final String ORDER_TYPE = "Order Type";
    private static final String NET_AMOUNT = "Net Amt";
    private static final String GROSS_AMOUNT = "Gross Amt";

    /**
     * IN_WORDS and ONLY wrap the uppercased amount in words, giving a line of the form "In Words :
     * <WORDS> ONLY".
     */
    private static final String IN_WORDS = "In Words : ";
    /**
     * TAX_INVOICE is the title of invoice summaries. SALES_RETURN is the prefix of the sales
     * return number and date labels. It is also the type value that makes the invoice-number
     * tables reformat a yyyy-MM-dd date instead of parsing a timestamp.
     */
    private final static String TAX_INVOICE = "Tax Invoice";
    private final static String SALES_RETURN = "Sales Return";

    /**
     * Patterns handed to DateUtil.formatDate to turn a stored year-month-day string into the
     * day-month-year form printed on sales returns.
     */
    private final static String CURRENT_PATTERN = "yyyy-MM-dd";
    private final static String REQUIRED_PATTERN = "dd-MM-yyyy";
    private static final String ONLY = " ONLY";
    /**
     * Running sum of returnAmt over the rows of the current sales return. It is zeroed before each
     * return page, filled by getSalesReturnDataTable and then passed to getSalesReturnDeclaration.
     */
    double salesReturnTotal = 0.0;

    private PDFCreationUtil() {
    }

    /**
     * Replaces the stored context on every call but creates the instance only once. A later call
     * with a new Activity refreshes the context without discarding the instance or its fields.
     */
    public static void initPDFCreationUtil(Context activity) {

        activityRef = new WeakReference<>(activity);
        if (ourInstance == null) {
            ourInstance = new PDFCreationUtil();
        }
    }

    /**
     * Builds either an invoice (type invoiceSummary) or an order summary for one order: ordersVo
     * supplies the header and totals, and customerOrders supplies the item lines. The tables are
     * built once and added again for each configured copy. On a DocumentException or IOException
     * the error is logged and the file is still returned, possibly incomplete. If getFile itself
     * failed, the result is null.
     */
    public File createCustomerSummaryPdf(String type, List<OrderBookingVO> customerOrders,
                                         OrderBookingVO ordersVo, Distributor distributor, String TermsAndCondition, String Declaration, String customertype, boolean isUTI) {

        // These fields feed getHeaderTable and the tax breakup tables. Resetting gstHeaderShown
        // lets the first breakup of this file carry the "GST" title.
        distributorDetail = distributor;
        File file = null;
        gstHeaderShown = false;
        try {
            if (type.equalsIgnoreCase(INVOICE_SUMMARY)) {
                // Invoice file name: retailer name without spaces, the date part and the invoice
                // number. For example, retailer "A B Mart" and invoice "INV/7" become
                // "ABMart_<date>_INV_7.pdf" once getFile replaces the slash. A second call with
                // the same values overwrites the earlier file.
                file = getFile(ordersVo.getRetailerName().trim().replace(" ", "") + "_" + DateUtil.getCurrentDateMonthYearForFileName() + "_" + ordersVo.getOrderInvoiceNo() + ".pdf");
            } else {
                    // Order summaries keep the spaces in the retailer name, and getFile turns them
                    // into underscores, so "A B Mart" gives "Ord_A_B_Mart.pdf". Each new order
                    // summary for the same retailer overwrites the previous one.
                    file = getFile("Ord_" + ordersVo.getRetailerName() + ".pdf");
            }
            Document document = createDocument();

            PdfPTable headingTable = getHeadingTable(type, customertype);//heading ie tax invoice
            PdfPTable headerTable = getHeaderTable(ordersVo, true, type, isUTI);//retailer and distributor details
            PdfPTable dataTable = getCustomerDataTableNew(customerOrders, ordersVo);// item details
            // The tables above are built before any writer exists. PdfWriter.getInstance must
            // attach the writer to the document before document.open, or nothing reaches the
            // output stream.
            PdfWriter.getInstance(document, new FileOutputStream(file.getPath()));
            document.open();

            // The declaration table does not depend on the writer; it is built once and reused on
            // every copy, like the tables above.
            PdfPTable declarationTable = getDeclarationTable(ordersVo, TermsAndCondition, Declaration);
            // BillCopiesCount decides how many copies are printed
            String copyDescription = SFADatabase.getInstance(activityRef.get())
                    .getConfigDataBasedOnName("BillCopiesCount");
            // A blank config value becomes 0 and a number such as "3" becomes 3. A non-numeric
            // value throws NumberFormatException, which the catch below does not handle, so it
            // reaches the caller.
            int billCopy = Integer.parseInt(copyDescription.trim().equalsIgnoreCase("") ? "0" : copyDescription);
            // at least one copy is printed; copies are labelled only when a count is configured
            int i = 0;
            // With billCopy 0, one unlabeled copy is written; with 1, one copy labelled Original;
            // with 3, Original, Duplicate and Triplicate. From the fourth copy on no label is
            // added, because only indexes 0 to 2 have one.
            do {
                if (billCopy != 0) {
                    if (i == 0)
                        document.add(getPageLabelName(ORIGINAL));
                    else if (i == 1)
                        document.add(getPageLabelName(DUPLICATE));
                    else if (i == 2)
                        document.add(getPageLabelName(TRIPLICATE));
                }
                // The same PdfPTable objects are added on each pass and iText renders them again
                // each time, so every copy shows identical content.
                document.add(headingTable);

                document.add(headerTable);
                document.add(dataTable);

                // tax breakup only for invoices
                if (type.equalsIgnoreCase(INVOICE_SUMMARY)) {
                    // The tax groups are rebuilt for each copy. The breakup built here also sets
                    // gstHeaderShown, so later copies show a blank where the first copy shows
                    // "GST".
                    document.add(getInvoiceTotalSummary(getTaxGroupedOrders(customerOrders), ordersVo));
                }
                //add declaration table
                document.add(declarationTable);
                // Each copy ends with a page break so the next copy starts on a fresh page. The
                // page left empty after the last copy is not emitted by iText when the document
                // closes.
                document.newPage();
            } while (++i < billCopy);
            // close writes the end of the PDF and closes the stream opened for the writer; without
            // it the file is left unfinished.
            document.close();
        } catch (DocumentException | IOException e) {

            Log.e(TAG, "createCustomerSummaryPdf: " + e.getMessage());

        }
        return file;
    }

    /**
     * Writes one page per sales return. customerOrders.get(i) supplies the return lines and
     * ordersVo.get(i) the matching header, so both lists must be in the same order and ordersVo
     * must be at least as long.
     */
    public File createSalesReturnSummaryPdf(List<SalesReturnModel> customerOrders, List<OrderBookingVO> ordersVo, Distributor distributor, String salesReturnType) {

        distributorDetail = distributor;
        // Reset here and again for each return, because the total is built up as a side effect of
        // constructing each data table.
        salesReturnTotal = 0.0;
        File file = null;
        try {
            // Several returns share a generic "SalesReturn_<date>.pdf" name, while a single return
            // uses the customer name without spaces plus its return number. An empty list reaches
            // customerOrders.get(0) and throws IndexOutOfBoundsException, which the catch does not
            // cover.
            if (customerOrders.size() > 1) {
                file = getFile("SalesReturn_" + DateUtil.getCurrentDateMonthYearForFileName() + ".pdf");
            } else
                file = getFile(customerOrders.get(0).getCustomerName().trim().replace(" ", "") + "_" + DateUtil.getCurrentDateMonthYearForFileName() + "_" + customerOrders.get(0).getSalesReturnNo() + ".pdf");
            Document document = createDocument();
            PdfWriter.getInstance(document, new FileOutputStream(file.getPath()));
            document.open();
            for (int i = 0; i < customerOrders.size(); i++) {
                // Page break at the start of each return. On the first pass the page is still
                // empty, so iText adds no blank leading page.
                document.newPage();
                // Order matters here. The total is zeroed, getSalesReturnDataTable adds every
                // returnAmt to it, and only then does getSalesReturnDeclaration read it. Building
                // the declaration before the data table would print zero in words.
                salesReturnTotal = 0.0;
                // The heading is the caller's salesReturnType text exactly as given, in 18-point
                // bold.
                PdfPTable headingTable = getHeadingTable(salesReturnType);//heading ie sales return type
                PdfPTable headerTable = getSalesReturnHeaderTable(ordersVo.get(i), true);///retailer and distributor details
                PdfPTable dataTable = getSalesReturnDataTable(customerOrders.get(i).getSalesReturnDetailModelList());
                PdfPTable declarationTable = getSalesReturnDeclaration(salesReturnTotal);
                document.add(headingTable);
                document.add(headerTable);
                document.add(dataTable);
                document.add(declarationTable);
            }
            document.close();

        } catch (DocumentException | IOException e) {
            Log.e(TAG, "createSalesReturnSummaryPdf: " + e.getMessage());
        }


        return file;
    }

    /**
     * Single-column block holding only the amount-in-words line for a sales return. The amount
     * goes through OrderSupportUtil.getRoundedOffNetAmount and then a cast to long, which drops
     * any remaining fraction; EnglishNumberToWords then converts the whole number.
     */
    private PdfPTable getSalesReturnDeclaration(double salesReturnTotal) {
        PdfPTable declarationTable = new PdfPTable(new float[]{5});
        declarationTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        declarationTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        declarationTable.getDefaultCell().setBorderColor(BaseColor.WHITE);

        declarationTable.setSpacingBefore(SPACING_0_5F);
        declarationTable.getDefaultCell().setPadding(PADDING_0_5F);

        // The parameter shadows the field of the same name; the caller passes the field after the
        // data table has filled it.
        String words = EnglishNumberToWords.convert((long) OrderSupportUtil.getRoundedOffNetAmount(salesReturnTotal));
        PdfPCell cell = new PdfPCell(getTextPhrase(IN_WORDS + words.toUpperCase() + ONLY, catFontNormal10));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setColspan(2);
        cell.setBorderColorBottom(BaseColor.WHITE);
        cell.setPadding(PADDING_1F);
        cell.setBorder(Rectangle.NO_BORDER);
        declarationTable.addCell(cell);
        declarationTable.completeRow();

        return declarationTable;
    }

    /**
     * Sales return grid with seven columns whose widths are relative, 2:4:8:3:3:4:4 out of 28, so
     * the product name gets 8/28 of the table. Row 0 is the header, rows 1 to n hold the lines and
     * row n+1 holds the total; the styling calls below address rows by these indexes.
     */
    private PdfPTable getSalesReturnDataTable(List<SalesReturnVO> orderBookingDetailList) {
        PdfPTable dataTable = new PdfPTable(new float[]{2, 4, 8, 3, 3, 4, 4});

        dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        dataTable.getDefaultCell().setPadding(PADDING_1F);
        dataTable.setSpacingBefore(SPACING_1F);

        // A4 is 595 points wide; 5% of that is 29.75, cut to 29 by the int cast. The grid is
        // therefore locked at 566 points, which fits inside the 575 points left between the
        // 10-point page margins.
        int rightLeftMargin = (int) (PageSize.A4.getWidth() * 5 / 100);

        dataTable.setTotalWidth(PageSize.A4.getWidth() - rightLeftMargin);
        dataTable.setLockedWidth(true);

        dataTable.addCell(getTextPhrase(SNO, catFontBold9));
        dataTable.addCell(getTextPhrase(HSN_CODE, catFontBold9));
        dataTable.addCell(getTextPhrase(PRODUCT_NAME, catFontBold9));
        // The default-cell alignment is read when addCell runs, so switching it here centres the
        // first three headers and right-aligns the rest.
        dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        dataTable.addCell(getTextPhrase(PCS, catFontBold9));
        dataTable.addCell(getTextPhrase(MRP, catFontBold9));
        dataTable.addCell(getTextPhrase(RATE, catFontBold9));
        dataTable.addCell(getTextPhrase(AMOUNT, catFontBold9));
        // Header cells get black top and bottom rules with white sides, which draws horizontal
        // lines only. setUseVariableBorders is needed for per-side colours to take effect.
        for (PdfPCell adjacentCell : dataTable.getRow(0).getCells()) {
            adjacentCell.setBackgroundColor(
                    new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            adjacentCell.setUseVariableBorders(true);
            adjacentCell.setBorderColorLeft(BaseColor.WHITE);
            adjacentCell.setBorderColorRight(BaseColor.WHITE);
            adjacentCell.setBorderColorTop(BaseColor.BLACK);
            adjacentCell.setBorderColorBottom(BaseColor.BLACK);
        }

        int sNo=1;
        // sNo runs one ahead of i. That makes it both the printed serial number and the table row
        // index of the line, since row 0 is the header; setBorderLessCell relies on this.
        for (int i=0; i < orderBookingDetailList.size();i++,sNo++) {

            dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            dataTable.addCell(getTextPhrase(String.valueOf(sNo), catFontNormal10));

            // HSN codes longer than four characters are cut to their first four, so "12345678"
            // prints as "1234"; shorter codes print whole.
            dataTable.addCell(getTextPhrase(orderBookingDetailList.get(i).getHsnCode().length() > 4 ? orderBookingDetailList.get(i).getHsnCode().substring(0, 4) : orderBookingDetailList.get(i).getHsnCode(), catFontNormal10));

            // The short product name is preferred; the full name is used when the short one is
            // null or empty.
            if (orderBookingDetailList.get(i).getProdShortName() != null && !orderBookingDetailList.get(i).getProdShortName().isEmpty())
                dataTable.addCell(getTextPhrase(orderBookingDetailList.get(i).getProdShortName(), catFontNormal10));
            else
                dataTable.addCell(getTextPhrase(orderBookingDetailList.get(i).getProdName(), catFontNormal10));

            dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

            // The return quantity text comes from OrderSupportUtil.getStringQty rather than plain
            // String.valueOf.
            dataTable.addCell(getTextPhrase(OrderSupportUtil.getInstance().getStringQty(orderBookingDetailList.get(i).getReturnQty()), catFontNormal10));
            dataTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", orderBookingDetailList.get(i).getMrp()), catFontNormal10));
            // Rate shows sellPrice unless it is exactly 0, in which case it shows sellRate. For
            // example, sellPrice 0 and sellRate 12.5 print "12.50".
            dataTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", (orderBookingDetailList.get(i).getSellPrice()==0) ? orderBookingDetailList.get(i).getSellRate():orderBookingDetailList.get(i).getSellPrice()), catFontNormal10));
            // Amounts are formatted with two decimals in Locale.ENGLISH and prefixed with the
            // rupee sign. MessageFormat receives an already formatted String and so adds no
            // grouping of its own: 1234.5 prints as "₹1234.50".
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", orderBookingDetailList.get(i).getReturnAmt())), catFontNormal10));
            // Strips the borders of the row just completed; that row exists only once all seven
            // cells of the line have been added.
            setBorderLessCell(dataTable, sNo);
            // Summed without rounding; rounding happens only when the total is turned into words.
            salesReturnTotal = salesReturnTotal + orderBookingDetailList.get(i).getReturnAmt();
        }
        // Total row: the label spans the three columns SNo, HSN and product name. Three blank
        // cells fill PCS, MRP and Rate, and the summed return amount fills the last column, giving
        // 3 + 3 + 1 = 7 columns.
        PdfPCell cell = new PdfPCell(getTextPhrase(TOTAL, catFontNormal10));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setColspan(3);
        dataTable.addCell(cell);
        dataTable.addCell(getTextPhrase(" ", catFontNormal10));
        dataTable.addCell(getTextPhrase(" ", catFontNormal10));
        dataTable.addCell(getTextPhrase(" ", catFontNormal10));
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", salesReturnTotal)), catFontNormal10));
        // completeRow pads the row with default cells if it were short, which fixes the row count
        // used below.
        dataTable.completeRow();
        // The total row sits at index size + 1. Positions covered by the colspan appear as null in
        // the row's cell array, hence the null check.
        for (PdfPCell adjacentCell : dataTable.getRow(orderBookingDetailList.size()+1).getCells()) {
            if (adjacentCell!=null) {
                adjacentCell.setBackgroundColor(new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                adjacentCell.setUseVariableBorders(true);
                adjacentCell.setBorderColorLeft(BaseColor.WHITE);
                adjacentCell.setBorderColorRight(BaseColor.WHITE);
                adjacentCell.setBorderColorTop(BaseColor.BLACK);
                adjacentCell.setBorderColorBottom(BaseColor.BLACK);
            }
        }
        return dataTable;
    }

    /**
     * Sales return header in three equal columns: the retailer as "From", the distributor as "To",
     * then the return number block. This reverses the invoice header, where the distributor is the
     * sender.
     */
    private PdfPTable getSalesReturnHeaderTable(OrderBookingVO orderBookingVO, boolean isTaxBreakUpRequired) {
        PdfPTable headerTable = new PdfPTable(new float[]{5, 5, 5});
        headerTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        headerTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        headerTable.getDefaultCell().setBorderColor(BaseColor.WHITE);

        headerTable.getDefaultCell().setPadding(PADDING_0_5F);
        headerTable.setSpacingBefore(SPACING_0_5F);

        // Passing true makes getAddressTable fill in the address; with false it would return an
        // empty table.
        headerTable.addCell(getAddressTable(orderBookingVO, isTaxBreakUpRequired, FROM, false));//From address
        headerTable.addCell(getDistAddressTable(distributorDetail, "To :", false));//toaddress
        // sales return number, date and salesman details
        headerTable.addCell(getSalesNoTable(orderBookingVO));
        return headerTable;
    }

    /**
     * Label, colon and value columns sized 3:0.5:3 and filled row by row. Each label, colon and
     * value triple makes one row, so the cells must be added in that order.
     */
    private PdfPTable getSalesNoTable(OrderBookingVO orderBookingVO) {
        PdfPTable salesNoTable = new PdfPTable(new float[]{3, 0.5f, 3});
        salesNoTable.setWidthPercentage(35);
        salesNoTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        salesNoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        salesNoTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
        salesNoTable.getDefaultCell().setPadding(PADDING_0_5F);
        // orderInvoiceNo holds the return number in this block.
        salesNoTable.addCell(getTextPhrase(SALES_RETURN + " No", catFontNormal10));
        salesNoTable.addCell(getTextPhrase(":", catFontNormal10));
        salesNoTable.addCell(getTextPhrase(orderBookingVO.getOrderInvoiceNo(), catFontNormal10));
        salesNoTable.addCell(getTextPhrase(SALES_RETURN + " Date", catFontNormal10));
        salesNoTable.addCell(getTextPhrase(":", catFontNormal10));

        // A present order date is reformatted from yyyy-MM-dd to dd-MM-yyyy before printing.
        if (orderBookingVO.getOrderDate() != null)
            salesNoTable.addCell(getTextPhrase(DateUtil.formatDate(orderBookingVO.getOrderDate(), CURRENT_PATTERN, REQUIRED_PATTERN), catFontNormal10));
        /*Sales Man Details*/
        salesNoTable.addCell(getTextPhrase(SM_NAME, catFontNormal10));
        salesNoTable.addCell(getTextPhrase(":", catFontNormal10));
        salesNoTable.addCell(getTextPhrase(orderBookingVO.getSalesmanNameOrderBookingVO(), catFontNormal10));
        salesNoTable.addCell(getTextPhrase(ROUTE, catFontNormal10));
        salesNoTable.addCell(getTextPhrase(":", catFontNormal10));
        salesNoTable.addCell(getTextPhrase(orderBookingVO.getRouteName(), catFontNormal10));
        if (orderBookingVO.getOrderDate() != null)
            salesNoTable.addCell(getTextPhrase(DateUtil.formatDate(orderBookingVO.getOrderDate(), CURRENT_PATTERN, REQUIRED_PATTERN), catFontNormal10));
        return salesNoTable;
    }

    /**
     * A4 page with 10-point margins on all four sides, leaving 575 by 822 points for content.
     */
    @NonNull
    private Document createDocument() {
        return new Document(PageSize.A4, 10, 10, 10, 10);
    }

    /**
     * Invoice or order header in three equal columns. The distributor is "From"; the retailer is
     * labelled "Bill To/Place of Supply :" for invoices or "TO :" otherwise; the last column is
     * the invoice number block. isUTI switches both addresses to the longer form with pincode and
     * state.
     */
    private PdfPTable getHeaderTable(OrderBookingVO orderBookingVO, boolean isTaxBreakUpRequired, String type, boolean isUTI) {
        PdfPTable headerTable = new PdfPTable(new float[]{5, 5, 5});
        headerTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        headerTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        headerTable.getDefaultCell().setBorderColor(BaseColor.WHITE);

        headerTable.getDefaultCell().setPadding(PADDING_0_5F);
        headerTable.setSpacingBefore(SPACING_0_5F);

        headerTable.addCell(getDistAddressTable(distributorDetail,
                FROM, isUTI));
        if (type.equalsIgnoreCase(INVOICE_SUMMARY))
            headerTable.addCell(getAddressTable(orderBookingVO, isTaxBreakUpRequired, BILL_TO_PLACE_OF_SUPPLY, isUTI));
        else
            headerTable.addCell(getAddressTable(orderBookingVO, isTaxBreakUpRequired, TO, isUTI));

        headerTable.addCell(getInvoiceNoTable(orderBookingVO, type));

        return headerTable;
    }

    /**
     * Returns null until initPDFCreationUtil has run once.
     */
    public static PDFCreationUtil getInstance() {
        return ourInstance;
    }

    /**
     * Turns a name into a fresh, empty file under <local files>/pdf. Every character outside
     * letters, digits, dot and hyphen becomes an underscore, so "A B/Mart.pdf" becomes
     * "A_B_Mart.pdf". An existing file of that name is deleted and recreated, so a repeated name
     * overwrites the older PDF.
     */
    private File getFile(String pdfName) throws IOException {

        CharSequence s = DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());
        pdfName = pdfName.replaceAll("[^a-zA-Z0-9.-]","_");
        File pdfFolder = new File(SFAApplication.getLocalFilesDir(), "");
        pdfFolder = new File(pdfFolder, "pdf");
        File file = new File(pdfFolder, pdfName);

        // mkdir creates one folder level. If the folder still does not exist, createNewFile throws
        // IOException, which each create method catches and logs.
        if (!pdfFolder.exists()) {
            pdfFolder.mkdir();
        }
        if (!file.exists()) {
            file.createNewFile();
        } else {
            file.delete();
            file.createNewFile();
        }
        return file;
    }

    /**
     * Retailer address block in one column: a bold label, then one cell whose lines are joined
     * with "\n". When allField is false the table is returned empty. A null getter value is
     * concatenated as the text "null".
     */
    private PdfPTable getAddressTable(OrderBookingVO orderBookingVO, boolean allField, String labelName, boolean isUTI) {
        PdfPTable address = new PdfPTable(new float[]{1});
        address.setWidthPercentage(20);
        address.getDefaultCell().setBorderColor(BaseColor.WHITE);
        address.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        if (allField) {
            address.addCell(getTextPhrase(labelName, catFontBold9));
            Phrase phraseAddress = getTextPhrase(orderBookingVO.getRetailerName() + "\n"
                    + orderBookingVO.getAddress() + "\n" + "Ph : " + orderBookingVO.getMobileNo() + "\n" +
                    "GSTIN : " + orderBookingVO.getGstNo() + "\n" + "FSSAI : " + orderBookingVO.getRetailerFssaiNo(), catFontNormal10);

            // The UTI form adds a "Pincode - " line and a "State & Code : name(code)" line between
            // the address and the phone number. For example, state name S and code C give "State &
            // Code : S(C)".
            Phrase phraseUTIAddress = getTextPhrase(orderBookingVO.getRetailerName() + "\n"
                    + orderBookingVO.getAddress() + "\n" + "Pincode - " + orderBookingVO.getRetailerPinCode() + "\n" + "State & Code : " + orderBookingVO.getRetailerStateName() + "(" + orderBookingVO.getGstStateCode() + ")\n" + "Ph : " + orderBookingVO.getMobileNo() + "\n" +
                    "GSTIN : " + orderBookingVO.getGstNo() + "\n" + "FSSAI : " + orderBookingVO.getRetailerFssaiNo(), catFontNormal10);

            // Both phrases are built, and only the one chosen by isUTI is added.
            address.addCell(isUTI ? phraseUTIAddress : phraseAddress);

        }
        return address;
    }

    /**
     * Blank cell with no border and 0.5 padding; callers set its phrase before adding it. It is
     * used for centred titles and for the right-aligned amount column of the payable summaries.
     */
    @NonNull
    private PdfPCell getBorderLessCell(int headingAlignment) {
        PdfPCell cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setBorderColor(BaseColor.WHITE);
        cell.setPadding(PADDING_0_5F);
        cell.setHorizontalAlignment(headingAlignment);
        return cell;
    }

    /**
     * Number block for invoices and orders, in label, colon and value columns of 1.5:0.5:3.
     * Outside the Sales Return type the order date is a numeric timestamp string. An empty string
     * prints a blank value, and any other non-numeric text makes Long.valueOf throw
     * NumberFormatException, which is not among the exceptions createCustomerSummaryPdf catches.
     */
    private PdfPTable getInvoiceNoTable(OrderBookingVO orderBookingVO, String type) {
        PdfPTable invoiceTable = new PdfPTable(new float[]{1.5f, 0.5f, 3});
        invoiceTable.setWidthPercentage(35);
        invoiceTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        invoiceTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        invoiceTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
        invoiceTable.getDefaultCell().setPadding(PADDING_0_5F);
        invoiceTable.addCell(getTextPhrase("Inv No", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(orderBookingVO.getOrderInvoiceNo(), catFontNormal10));
        invoiceTable.addCell(getTextPhrase("Date", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
        if (orderBookingVO.getOrderDate() != null) {
            // The Sales Return branch is taken only when type equals that text, ignoring case.
            // createCustomerSummaryPdf passes invoiceSummary or an order type, so it reaches the
            // timestamp branch.
            if (SALES_RETURN.equalsIgnoreCase(type))//Sales Return
                invoiceTable.addCell(getTextPhrase(DateUtil.formatDate(orderBookingVO.getOrderDate(), CURRENT_PATTERN, REQUIRED_PATTERN), catFontNormal10));
            else {
                if (orderBookingVO.getOrderDate().equalsIgnoreCase("")) {
                    invoiceTable.addCell(getTextPhrase("", catFontNormal10));
                } else {
                    invoiceTable.addCell(getTextPhrase(DateUtil.convertTimestampToStringDate(Long.valueOf(orderBookingVO.getOrderDate())), catFontNormal10));
                }

            }

        }
        invoiceTable.addCell(getTextPhrase(SM_NAME, catFontNormal10));
        invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(orderBookingVO.getSalesmanNameOrderBookingVO(), catFontNormal10));
        invoiceTable.addCell(getTextPhrase(ROUTE, catFontNormal10));
        invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(orderBookingVO.getRouteName(), catFontNormal10));
        // When LiquidationProcessEnable is "Y", an Order Type row is added. It shows LIQ when the
        // order's liquidation flag equals "Y" ignoring case, and REG otherwise. Putting the
        // literal first keeps a null config value from throwing.
        if("Y".equalsIgnoreCase(SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("LiquidationProcessEnable"))) {
            invoiceTable.addCell(getTextPhrase(ORDER_TYPE, catFontNormal10));
            invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
            invoiceTable.addCell(getTextPhrase(orderBookingVO.getLiquidation().equalsIgnoreCase("Y") ? "LIQ" : "REG", catFontNormal10));
        }
        if (orderBookingVO.getOrderDate() != null) {
            if (SALES_RETURN.equalsIgnoreCase(type))//Sales Return
                invoiceTable.addCell(getTextPhrase(DateUtil.formatDate(orderBookingVO.getOrderDate(), CURRENT_PATTERN, REQUIRED_PATTERN), catFontNormal10));
            else if (orderBookingVO.getOrderDate().equalsIgnoreCase(""))
                invoiceTable.addCell(getTextPhrase("", catFontNormal10));
            else
                invoiceTable.addCell(getTextPhrase(DateUtil.convertTimestampToStringDate(Long.valueOf(orderBookingVO.getOrderDate())), catFontNormal10));

        }
        return invoiceTable;
    }

    /**
     * Distributor block: a label, then name, the address joined by AppUtils.getFullAddressInPDF
     * from the three address lines, phone, GSTIN and FSSAI. The UTI form adds pincode and "State &
     * Code" lines. The parameter shadows the field, and callers pass the field.
     */
    private PdfPTable getDistAddressTable(Distributor distributorDetail, String labelName, boolean isUTI) {
        PdfPTable billTable = new PdfPTable(new float[]{1});
        billTable.setWidthPercentage(20);
        billTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        billTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        billTable.addCell(getTextPhrase(labelName, catFontBold9));
        String fullAddress = AppUtils.getFullAddressInPDF(distributorDetail.getDistributorAddress1(),
                distributorDetail.getDistributorAddress2(),
                distributorDetail.getDistributorAddress3());
        Phrase phraseDistributorAddress = getTextPhrase(distributorDetail.getDistributorName() + "\n" +
                fullAddress + "\n" +
                "Ph : " + distributorDetail.getMobileNumber() + "\n" +
                "GSTIN : " + distributorDetail.getGstinNumber() + "\n" +
                "FSSAI : " + distributorDetail.getFssaiNumber(), catFontNormal10);

        Phrase phraseDistributorUTIAddress = getTextPhrase(distributorDetail.getDistributorName() + "\n" +
                fullAddress + "\n" +
                "Pincode - " + distributorDetail.getPincode() + "\n" +
                "State & Code : " + distributorDetail.getDistrGstStateName() + "(" + distributorDetail.getGstStateCode() + ")\n" +
                "Ph : " + distributorDetail.getMobileNumber() + "\n" +
                "GSTIN : " + distributorDetail.getGstinNumber() + "\n" +
                "FSSAI : " + distributorDetail.getFssaiNumber(), catFontNormal10);
        billTable.addCell(isUTI ? phraseDistributorUTIAddress : phraseDistributorAddress);
        return billTable;
    }

    /**
     * Invoice and order item grid. With EnableQty2 set to "Y" it has 15 columns whose widths sum
     * to 54, including Qty2 and UOM2; otherwise it has 13 columns summing to 50. Each row must add
     * exactly as many cells as the header, so the extra pair of cells is added under the same
     * check in both places.
     */
    private PdfPTable getCustomerDataTableNew(List<OrderBookingVO> orderBookingDetailList, OrderBookingVO ordersVo) {
        // Read once per table and used for the column widths, the header and every row, which
        // keeps the three in step.
        String enableQty2 = SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("EnableQty2");

        PdfPTable dataTable;
        if (enableQty2.equalsIgnoreCase("Y")) {
            dataTable = new PdfPTable(new float[]{2, 3, 8, 2, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4});
        } else {
            dataTable = new PdfPTable(new float[]{2, 4, 8, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4});
        }
        dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        dataTable.getDefaultCell().setPadding(PADDING_1F);
        dataTable.setSpacingBefore(SPACING_1F);

        // Same locked width as the sales return grid: 595 − 29 = 566 points.
        int rightLeftMargin = (int) (PageSize.A4.getWidth() * 5 / 100);

        dataTable.setTotalWidth(PageSize.A4.getWidth() - rightLeftMargin);
        dataTable.setLockedWidth(true);

        dataTable.addCell(getTextPhrase(SNO, catFontBold9));
        dataTable.addCell(getTextPhrase(HSN_CODE, catFontBold9));
        dataTable.addCell(getTextPhrase(PRODUCT_NAME, catFontBold9));
        // The serial number, HSN and product headers stay centred; all the numeric headers that
        // follow are right-aligned.
        dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

        dataTable.addCell(getTextPhrase(QUANTITY, catFontBold9));
        dataTable.addCell(getTextPhrase(UOM, catFontBold9));
        if (enableQty2.equalsIgnoreCase("Y")) {
            dataTable.addCell(getTextPhrase(QUANTITY2, catFontBold9));
            dataTable.addCell(getTextPhrase(UOM2, catFontBold9));
        }
        dataTable.addCell(getTextPhrase(FREE_QUANTITY, catFontBold9));
        dataTable.addCell(getTextPhrase(MRP, catFontBold9));
        dataTable.addCell(getTextPhrase(RATE, catFontBold9));
        dataTable.addCell(getTextPhrase(DISCOUNT, catFontBold9));
        dataTable.addCell(getTextPhrase(SCHEME_AMOUNT, catFontBold9));
        dataTable.addCell(getTextPhrase(GROSS_AMOUNT, catFontBold9));
        dataTable.addCell(getTextPhrase(GST, catFontBold9));
        dataTable.addCell(getTextPhrase(NET_AMOUNT, catFontBold9));

        // The header row gets black horizontal rules and white sides, as in the sales return grid.
        for (PdfPCell adjacentCell : dataTable.getRow(0).getCells()) {
            adjacentCell.setBackgroundColor(
                    new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            adjacentCell.setUseVariableBorders(true);
            adjacentCell.setBorderColorLeft(BaseColor.WHITE);
            adjacentCell.setBorderColorRight(BaseColor.WHITE);
            adjacentCell.setBorderColorTop(BaseColor.BLACK);
            adjacentCell.setBorderColorBottom(BaseColor.BLACK);
        }

        int sNo=1;
        // As in the sales return grid, sNo is the row index of each line's row, because row 0 is
        // the header.
        for (int i=0; i < orderBookingDetailList.size();i++,sNo++) {

            dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            dataTable.addCell(getTextPhrase(String.valueOf(sNo), catFontNormal10));

            dataTable.addCell(getTextPhrase(orderBookingDetailList.get(i).getHsnCode().length() > 4 ? orderBookingDetailList.get(i).getHsnCode().substring(0, 4) : orderBookingDetailList.get(i).getHsnCode(), catFontNormal10));

            if (orderBookingDetailList.get(i).getProdShortName() != null && !orderBookingDetailList.get(i).getProdShortName().isEmpty())
                dataTable.addCell(getTextPhrase(orderBookingDetailList.get(i).getProdShortName(), catFontNormal10));
            else
                dataTable.addCell(getTextPhrase(orderBookingDetailList.get(i).getProdName(), catFontNormal10));
            dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

            // A zero or negative quantity prints "-" for both the quantity and the unit, so the
            // row keeps its cell count; uomId is printed as stored.
            if(orderBookingDetailList.get(i).getQuantity()>0) {
                dataTable.addCell(getTextPhrase(String.valueOf(orderBookingDetailList.get(i).getQuantity()), catFontNormal10));
                dataTable.addCell(getTextPhrase(String.valueOf(orderBookingDetailList.get(i).getUomId()), catFontNormal10));
            } else {
                dataTable.addCell(getTextPhrase("-", catFontNormal10));
                dataTable.addCell(getTextPhrase("-", catFontNormal10));
            }
            // The second quantity pair is added only in the 15-column layout, in step with the
            // header.
            if(enableQty2.equalsIgnoreCase("Y")) {
                if(orderBookingDetailList.get(i).getQuantity2()>0) {
                    dataTable.addCell(getTextPhrase(String.valueOf(orderBookingDetailList.get(i).getQuantity2()), catFontNormal10));
                    dataTable.addCell(getTextPhrase(String.valueOf(orderBookingDetailList.get(i).getUomId2()), catFontNormal10));
                } else {
                    dataTable.addCell(getTextPhrase("-", catFontNormal10));
                    dataTable.addCell(getTextPhrase("-", catFontNormal10));
                }
            }
            // The free quantity is printed even when it is zero.
            dataTable.addCell(getTextPhrase(String.valueOf(orderBookingDetailList.get(i).getFreeQty()), catFontNormal10));
            dataTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", orderBookingDetailList.get(i).getMrp()), catFontNormal10));
            // Rate is sellPrice when it is above zero, otherwise actualSellRate. For example,
            // sellPrice 0 and actualSellRate 48 print "48.00".
            if(orderBookingDetailList.get(i).getSellPrice().doubleValue()>0)
                dataTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", orderBookingDetailList.get(i).getSellPrice()), catFontNormal10));
            else
                dataTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", orderBookingDetailList.get(i).getActualSellRate()), catFontNormal10));
            // The Discount column adds the cash discount and DbDiscountAmt, so 5 and 2.5 print
            // "₹7.50"; the scheme amount has its own column.
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", orderBookingDetailList.get(i).getCashDiscAmt().doubleValue() + orderBookingDetailList.get(i).getDbDiscountAmt())), catFontNormal10));
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(
                    Locale.ENGLISH, "%.2f", orderBookingDetailList.get(i).getSchemeAmount())),
                    catFontNormal10));

            // Gross column: with BillPrintGrossAmtWithOutDiscAmt set to "Y" it shows orderValue as
            // is. Otherwise it shows orderValue minus the cash, DbDiscountAmt and scheme amounts,
            // for example 100 − (5 + 2.5 + 10) = 82.50. The config is looked up once per line.
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}",
                    String.format(Locale.ENGLISH, "%.2f", SFADatabase.getInstance(activityRef.get())
                            .getConfigDataBasedOnName("BillPrintGrossAmtWithOutDiscAmt")
                            .equalsIgnoreCase("Y") ?
                            orderBookingDetailList.get(i).getOrderValue() :
                            (orderBookingDetailList.get(i).getOrderValue().doubleValue() -
                                    (orderBookingDetailList.get(i).getCashDiscAmt().doubleValue() + orderBookingDetailList.get(i).getDbDiscountAmt()
                                            + orderBookingDetailList.get(i).getSchemeAmount().doubleValue())))),
                    catFontNormal10));

            // Tax and net come from the line as stored; they are not recomputed from the gross
            // figure.
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", orderBookingDetailList.get(i).getTax())), catFontNormal10));
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", orderBookingDetailList.get(i).getNetAmount())), catFontNormal10));
            setBorderLessCell(dataTable, sNo);
        }
        // The total label spans the columns up to Rate: 8 in the 13-column layout or 10 in the
        // 15-column one. That leaves five cells for the discount, scheme, gross, GST and net
        // totals.
        PdfPCell cell = new PdfPCell(getTextPhrase(TOTAL, catFontNormal10));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        if(enableQty2.equalsIgnoreCase("Y")) {
            cell.setColspan(10);
        } else {
            cell.setColspan(8);
        }

        dataTable.addCell(cell);
        // The totals come from the order header ordersVo rather than from summing the lines. They
        // use the same discount and gross rules as the rows.
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", ordersVo.getCashDiscAmt().doubleValue() + ordersVo.getDbDiscountAmt())), catFontNormal10));
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", ordersVo.getSchemeAmount())), catFontNormal10));
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", SFADatabase.getInstance(activityRef.get()).
                getConfigDataBasedOnName("BillPrintGrossAmtWithOutDiscAmt").equalsIgnoreCase("Y") ?
                ordersVo.getOrderValue().doubleValue() : (ordersVo.getOrderValue().doubleValue() -
                        (ordersVo.getCashDiscAmt().doubleValue() + ordersVo.getDbDiscountAmt()
                                + ordersVo.getSchemeAmount().doubleValue())))), catFontNormal10));
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", ordersVo.getTax())), catFontNormal10));
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", ordersVo.getNetAmount())), catFontNormal10));
        dataTable.completeRow();
        // Row size + 1 is the total row; the null entries are positions covered by the label's
        // colspan.
        for (PdfPCell adjacentCell : dataTable.getRow(orderBookingDetailList.size()+1).getCells()) {
            if (adjacentCell!=null) {
                adjacentCell.setBackgroundColor(new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                adjacentCell.setUseVariableBorders(true);
                adjacentCell.setBorderColorLeft(BaseColor.WHITE);
                adjacentCell.setBorderColorRight(BaseColor.WHITE);
                adjacentCell.setBorderColorTop(BaseColor.BLACK);
                adjacentCell.setBorderColorBottom(BaseColor.BLACK);
            }
        }
        return dataTable;
    }

    /**
     * Right-hand summary for an invoice: Gross, Total Disc, Tax, Round Off and Net, then Credit
     * Note Amount and Net Payable. For example, order value 1000 with scheme 50, cash 20 and
     * DbDiscountAmt 10 gives discount 80 and gross 920, or gross 1000 when
     * BillPrintGrossAmtWithOutDiscAmt is "Y". With net 1062 and a credit note of 62, Net Payable
     * is 1000 before OrderSupportUtil rounding.
     */
    @NonNull
    private PdfPTable getPayableBreakUpTable(OrderBookingVO orderBookingVO) {
        PdfPTable summaryTable = new PdfPTable(new float[]{8, 3});
        summaryTable.setWidthPercentage(WIDTH_PERCENTAGE_50);
        summaryTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        summaryTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        summaryTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        summaryTable.getDefaultCell().setPadding(PADDING_0_5F);
        summaryTable.setSpacingBefore(SPACING_0_5F);

        Double crNoteAmount = 0.00;
        Double grossTotal = 0.00;
        Double discountTotal = 0.00;

        grossTotal += orderBookingVO.getOrderValue().doubleValue();
        discountTotal += orderBookingVO.getSchemeAmount().doubleValue() + orderBookingVO.getCashDiscAmt().doubleValue()
                + orderBookingVO.getDbDiscountAmt();

        // unless BillPrintGrossAmtWithOutDiscAmt is set, the gross amount is shown net of discounts
        if (!SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName(
                "BillPrintGrossAmtWithOutDiscAmt").equalsIgnoreCase("Y"))
        {
            grossTotal = grossTotal - discountTotal;
        }

        Double taxTotal = 0.00 + orderBookingVO.getTax();
        Double netTotal = 0.00 + orderBookingVO.getNetAmount().doubleValue();

        // One cell object serves every amount. PdfPTable.addCell copies a PdfPCell, so setting a
        // new phrase afterwards does not change rows already added.
        PdfPCell pdfPCell = getBorderLessCell(Element.ALIGN_RIGHT);

        summaryTable.addCell(getTextPhrase(GROSS_AMOUNT, catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", grossTotal)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Total Disc Amt(-)", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", discountTotal)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Tax Amount(+)", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", taxTotal)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Round Off", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", orderBookingVO.getRoundOffAmt())), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Net Amount", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", netTotal)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        double crNoteTotal;
        // A positive credit note is subtracted from the net for Net Payable and shown in its own
        // row. Otherwise Net Payable is the net total and the credit note row shows 0.00.
        if (orderBookingVO.getCrNoteAmt() > 0) {
            crNoteAmount += netTotal;
            crNoteTotal = crNoteAmount - orderBookingVO.getCrNoteAmt();
            crNoteAmount = orderBookingVO.getCrNoteAmt();
        } else {
            crNoteTotal = 0.00 + netTotal;
            crNoteAmount = 0.00;
        }
        summaryTable.addCell(getTextPhrase("Credit Note Amount", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", crNoteAmount)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Net Payable", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", OrderSupportUtil.getRoundedOffNetAmount(crNoteTotal))), catFontBold9));
        summaryTable.addCell(pdfPCell);
        return summaryTable;
    }

    /**
     * Clears all borders of the given row and sets a white background. Every position in the row
     * is dereferenced, so the row must contain no colspan gaps.
     */
    private void setBorderLessCell(PdfPTable table, int row) {
        for (PdfPCell adjacentCell : table.getRow(row).getCells()) {
            adjacentCell.setUseVariableBorders(true);
            adjacentCell.setBackgroundColor(
                    new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            adjacentCell.setBorder(Rectangle.NO_BORDER);
            adjacentCell.setBorderColor(BaseColor.WHITE);
        }
    }

    private Phrase getTextPhrase(String nameString, Font font) {
        return new Phrase(nameString, font);
    }

    /**
     * Groups item lines by tax kind and rate for the breakup. The result maps "CGST", "SGST",
     * "IGST", "UTGST" and "CESS" to a map from percentage to the lines at that rate. A line is
     * left out of a kind when totQty is 0 or less or that rate is 0 or less, and one line can
     * appear under several kinds, such as CGST 9 and SGST 9. For example, lines A and B at CGST 9
     * and C at CGST 6 give CGST → {9.0: [A, B], 6.0: [C]}. The raw HashMap return is passed
     * unchecked into the typed parameter of getInvoiceTotalSummary.
     */
    HashMap getTaxGroupedOrders(List<OrderBookingVO> customerOrders) {
        HashMap<String, HashMap<Double, List<OrderBookingVO>>> taxGroup = new HashMap<>();
        HashMap<Double, List<OrderBookingVO>> groupByCGST = new HashMap<>();
        HashMap<Double, List<OrderBookingVO>> groupBySGST = new HashMap<>();
        HashMap<Double, List<OrderBookingVO>> groupByIGST = new HashMap<>();
        HashMap<Double, List<OrderBookingVO>> groupByUGST = new HashMap<>();
        HashMap<Double, List<OrderBookingVO>> groupByCESS = new HashMap<>();

        // sort out each tax group
        for (OrderBookingVO orderBookingVO : customerOrders) {
            if (orderBookingVO.getTotQty()>0 && orderBookingVO.getCgstperc() > 0) {
                // The list for a rate is copied, extended and put back, so the final list holds
                // that rate's lines in input order.
                List<OrderBookingVO> value = groupByCGST.containsKey(orderBookingVO.getCgstperc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupByCGST.get(orderBookingVO.getCgstperc()))) :
                        new ArrayList<>();
                value.add(orderBookingVO);
                groupByCGST.put(orderBookingVO.getCgstperc(), value);
            }
        }
        for (OrderBookingVO orderBookingVO : customerOrders) {
            if (orderBookingVO.getTotQty()>0 && orderBookingVO.getSgstPerc() > 0) {
                List<OrderBookingVO> value = groupBySGST.containsKey(orderBookingVO.getSgstPerc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupBySGST.get(orderBookingVO.getSgstPerc()))) :
                        new ArrayList<>();
                value.add(orderBookingVO);
                groupBySGST.put(orderBookingVO.getSgstPerc(), value);
            }
        }
        for (OrderBookingVO orderBookingVO : customerOrders) {
            if (orderBookingVO.getTotQty()>0 && orderBookingVO.getIgstPerc() > 0) {
                List<OrderBookingVO> value = groupByIGST.containsKey(orderBookingVO.getIgstPerc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupByIGST.get(orderBookingVO.getIgstPerc()))) :
                        new ArrayList<>();
                value.add(orderBookingVO);
                groupByIGST.put(orderBookingVO.getIgstPerc(), value);
            }
        }
        for (OrderBookingVO orderBookingVO : customerOrders) {
            if (orderBookingVO.getTotQty()>0 && orderBookingVO.getUtgstPerc() > 0) {
                List<OrderBookingVO> value = groupByUGST.containsKey(orderBookingVO.getUtgstPerc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupByUGST.get(orderBookingVO.getUtgstPerc()))) :
                        new ArrayList<>();
                value.add(orderBookingVO);
                groupByUGST.put(orderBookingVO.getUtgstPerc(), value);
            }
        }
        for (OrderBookingVO orderBookingVO : customerOrders) {
            if (orderBookingVO.getTotQty()>0 &&orderBookingVO.getCessPerc() > 0) {
                List<OrderBookingVO> value = groupByCESS.containsKey(orderBookingVO.getCessPerc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupByCESS.get(orderBookingVO.getCessPerc()))) :
                        new ArrayList<>();
                value.add(orderBookingVO);
                groupByCESS.put(orderBookingVO.getCessPerc(), value);
            }
        }

        // Kinds with no lines are not added, so the containsKey checks in getTaxParentTable skip
        // them.
        addToList(groupByCGST, taxGroup, "CGST");
        addToList(groupBySGST, taxGroup, "SGST");
        addToList(groupByIGST, taxGroup, "IGST");
        addToList(groupByUGST, taxGroup, "UTGST");
        addToList(groupByCESS, taxGroup, "CESS");

        return taxGroup;
    }

    /**
     * Adds a per-rate map under its tax name only when the map has entries; despite the parameter
     * name, it serves every tax kind.
     */
    private void addToList(HashMap<Double, List<OrderBookingVO>> groupByCGST, HashMap<String, HashMap<Double, List<OrderBookingVO>>> taxGroup, String name) {
        if (!groupByCGST.isEmpty()) {
            taxGroup.put(name, groupByCGST);
        }
    }

    /**
     * Adds one row per rate. The taxable amount is orderValue minus the scheme, cash and
     * DbDiscountAmt amounts, summed over the lines. The tax is that taxable amount times rate /
     * 100, derived here rather than read from the stored tax. For example, at rate 9 a line of 500
     * with 20 off and a line of 300 with none give 780 taxable and 70.20 tax. Rates come out in
     * HashMap iteration order, not sorted.
     */
    private void addTaxTable(PdfPTable invoiceSummaryTable, int loopCountStart, HashMap<Double, List<OrderBookingVO>> taxMap, String gst) {
        for (Map.Entry<Double, List<OrderBookingVO>> listEntry : taxMap.entrySet()) {
            List<OrderBookingVO> orderBookingVOS = listEntry.getValue();
            Double Gstperc = listEntry.getKey();
            double taxableAmount = 0.0;
            double taxAmount = 0.0;
            for (OrderBookingVO orderBookingVO : orderBookingVOS) {
                double deductableAmount = orderBookingVO.getSchemeAmount().doubleValue()+orderBookingVO.getCashDiscAmt().doubleValue()+orderBookingVO.getDbDiscountAmt();
                double calcAmount = orderBookingVO.getOrderValue().doubleValue()-deductableAmount;
                taxableAmount = taxableAmount + calcAmount;
                taxAmount = taxAmount + (calcAmount * Gstperc / 100);
            }

            invoiceSummaryTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // The rate is printed through Double.toString, so a rate of 9 shows as "CGST 9.0 %".
            invoiceSummaryTable.addCell(getTextPhrase(gst + " " + Gstperc + " %", catFontNormal10));
            invoiceSummaryTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            invoiceSummaryTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", taxableAmount), catFontNormal10));
            invoiceSummaryTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", taxAmount)), catFontNormal10));
            // Rows 0 and 1 are the title and the column headers. Starting at 1 and incrementing
            // first makes the first rate row index 2.
            loopCountStart++;
            setBorderLessCell(invoiceSummaryTable, loopCountStart);
        }
    }

    /**
     * Block under the invoice: a remarks row only when remarks are non-empty, then the Declaration
     * text, then the terms text, each on its own full-width row. A null remarks value throws
     * NullPointerException at isEmpty.
     */
    private PdfPTable getDeclarationTable(OrderBookingVO orderBookingVOS,String TermsAndCondition,String Declaration){
        PdfPTable declarationTable = new PdfPTable(new float[]{5});
        declarationTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        declarationTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        declarationTable.getDefaultCell().setBorderColor(BaseColor.WHITE);

        declarationTable.setSpacingBefore(SPACING_0_5F);
        declarationTable.getDefaultCell().setPadding(PADDING_0_5F);
        if (!orderBookingVOS.getRemarks().isEmpty()) {
            declarationTable.addCell(getTextPhrase(orderBookingVOS.getRemarks(), catFontNormal10));
            declarationTable.completeRow();
        }
        declarationTable.addCell(getTextPhrase(Declaration, catFontNormal10));
        declarationTable.completeRow();
        declarationTable.addCell(getTextPhrase(TermsAndCondition, catFontNormal10));
        declarationTable.completeRow();
        return declarationTable;
    }

    /**
     * Lays out one breakup table per tax kind present, two per row, in the order CGST, SGST,
     * UTGST, IGST, CESS. With three kinds the third sits alone, and completeRow pads its row. Each
     * title condition is evaluated before getTaxBreakUpTable sets the flag, so the first table
     * gets "GST" and the rest get a blank.
     */
    private PdfPTable getTaxParentTable(HashMap<String, HashMap<Double, List<OrderBookingVO>>> taxGroup) {
        PdfPTable taxParentTable = new PdfPTable(2);
        taxParentTable.setWidthPercentage(WIDTH_PERCENTAGE_100);

        if (taxGroup.containsKey("CGST")) {
            taxParentTable.addCell(getTaxBreakUpTable(gstHeaderShown? " ": "GST", taxGroup.get("CGST"), "CGST"));
        }
        if (taxGroup.containsKey("SGST")) {
            taxParentTable.addCell(getTaxBreakUpTable(gstHeaderShown? " ": "GST", taxGroup.get("SGST"), "SGST"));
        }
        if (taxGroup.containsKey("UTGST")) {
            taxParentTable.addCell(getTaxBreakUpTable(gstHeaderShown? " ": "GST", taxGroup.get("UTGST"), "UTGST"));
        }
        if (taxGroup.containsKey("IGST")) {
            taxParentTable.addCell(getTaxBreakUpTable(gstHeaderShown? " ": "GST", taxGroup.get("IGST"), "IGST"));
        }
        if (taxGroup.containsKey("CESS")) {
            taxParentTable.addCell(getTaxBreakUpTable(gstHeaderShown? " ": "GST", taxGroup.get("CESS"), "CESS"));
        }

        taxParentTable.completeRow();
        // Every cell of every row gets white borders, so the parent grid itself draws no lines.
        for (int i = 0; i < taxParentTable.getRows().size(); i++) {
            for (PdfPCell adjacentCell : taxParentTable.getRow(i).getCells()) {
                adjacentCell.setBackgroundColor(
                        new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                adjacentCell.setUseVariableBorders(true);
                adjacentCell.setBorderColorLeft(BaseColor.WHITE);
                adjacentCell.setBorderColorRight(BaseColor.WHITE);
                adjacentCell.setBorderColorTop(BaseColor.WHITE);
                adjacentCell.setBorderColorBottom(BaseColor.WHITE);
            }
        }
        return taxParentTable;
    }

    /**
     * Breakup for one tax kind: a title row, a column header row with a black bottom rule, then
     * one row per rate from addTaxTable. setExtendLastRow stretches the last row to the cell
     * height, so side-by-side breakups of different lengths line up at the bottom.
     */
    private PdfPTable getTaxBreakUpTable(String gstTableTitle, HashMap<Double,
            List<OrderBookingVO>> taxBreakup, String gstTaxType) {

        // The flag set here affects only later calls, because the caller has already chosen this
        // table's title.
        gstHeaderShown = true;

        PdfPTable taxBreakUpTable = new PdfPTable(new float[]{3, 3, 3});
        taxBreakUpTable.setWidthPercentage(WIDTH_PERCENTAGE_40);
        taxBreakUpTable.setExtendLastRow(true);
        taxBreakUpTable.getDefaultCell().setPadding(PADDING_1F);


        PdfPCell cell = new PdfPCell(getTextPhrase(gstTableTitle, catFontBold9));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setColspan(4);
        cell.setBorderColorBottom(BaseColor.WHITE);
        cell.setPadding(PADDING_1F);
        cell.setBorder(Rectangle.NO_BORDER);

        taxBreakUpTable.addCell(cell);
        taxBreakUpTable.completeRow();

        taxBreakUpTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        taxBreakUpTable.addCell(getTextPhrase(TAX_DESC, catFontNormal10));
        taxBreakUpTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        taxBreakUpTable.addCell(getTextPhrase(TAXABLE_AMT, catFontNormal10));
        taxBreakUpTable.addCell(getTextPhrase(TAX_AMOUNT, catFontNormal10));

        for (PdfPCell adjacentCell : taxBreakUpTable.getRow(1).getCells()) {
            adjacentCell.setBackgroundColor(
                    new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            adjacentCell.setUseVariableBorders(true);
            adjacentCell.setBorderColorLeft(BaseColor.WHITE);
            adjacentCell.setBorderColorRight(BaseColor.WHITE);
            adjacentCell.setBorderColorTop(BaseColor.WHITE);
            adjacentCell.setBorderColorBottom(BaseColor.BLACK);
        }

        addTaxTable(taxBreakUpTable, 1, taxBreakup, gstTaxType);

        return taxBreakUpTable;
    }


    /**
     * Invoice footer: the tax breakups on the left (7 parts) and the payable summary on the right
     * (3 parts), then an amount-in-words row spanning both. The words use the net amount minus any
     * positive credit note, rounded by OrderSupportUtil and cut to a long. This is the same amount
     * as Net Payable in getPayableBreakUpTable, without its fraction.
     */
    private PdfPTable getInvoiceTotalSummary(HashMap<String, HashMap<Double, List<OrderBookingVO>>> taxMap, OrderBookingVO ordersVo) {
        PdfPTable invoiceTotalSummary = new PdfPTable(new float[]{7, 3});
        invoiceTotalSummary.setWidthPercentage(WIDTH_PERCENTAGE_100);
        /* tax breakup table */
        invoiceTotalSummary.addCell(getTaxParentTable(taxMap));
        /* Bill Summary table */
        invoiceTotalSummary.addCell(getPayableBreakUpTable(ordersVo));

        invoiceTotalSummary.completeRow();
         /* Amount in words table */
        double totalNetAmount = 0.00;
        totalNetAmount = totalNetAmount + ordersVo.getNetAmount().doubleValue();
        if (ordersVo.getCrNoteAmt() > 0)
            totalNetAmount = totalNetAmount - ordersVo.getCrNoteAmt();
        String words = EnglishNumberToWords.convert((long) OrderSupportUtil.getRoundedOffNetAmount(totalNetAmount));

        PdfPCell cell = new PdfPCell(getTextPhrase(IN_WORDS + words.toUpperCase() + ONLY, catFontNormal10));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setBackgroundColor(
                new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
        cell.setUseVariableBorders(true);
        cell.setColspan(2);
        cell.setBorderColorLeft(BaseColor.WHITE);
        cell.setBorderColorRight(BaseColor.WHITE);
        cell.setBorderColorTop(BaseColor.WHITE);
        cell.setPaddingBottom(2);
        cell.setBorderColorBottom(BaseColor.BLACK);

        invoiceTotalSummary.addCell(cell);
        invoiceTotalSummary.completeRow();

        // Only row 0, which holds the two nested tables, has its borders whitened here; the words
        // row keeps the black bottom rule set above.
        for (PdfPCell adjacentCell : invoiceTotalSummary.getRow(0).getCells()) {
            adjacentCell.setBackgroundColor(
                    new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            adjacentCell.setUseVariableBorders(true);
            adjacentCell.setBorderColorLeft(BaseColor.WHITE);
            adjacentCell.setBorderColorRight(BaseColor.WHITE);
            adjacentCell.setBorderColorTop(BaseColor.WHITE);
            adjacentCell.setBorderColorBottom(BaseColor.WHITE);
        }
        return invoiceTotalSummary;
    }

    /**
     * Claim PDF whose columns are decided at runtime. Status codes P, R, A and S map to Pending,
     * Rejected, Approved and Sent For Approval, and anything else maps to Pending. A null status
     * throws NullPointerException outside the try block. The grand total table is added only when
     * grandTotal is non-null.
     */
    public File createPdfForDynamicClaimDetails(String[] dynamicHeader, List<HashMap<String, String>> dynamicData, String claimType, String claimRefNo, String claimMonth, String claimYear, String status, String grandTotal) {
        File file = null;
        String claimStatus;
        if (status.equalsIgnoreCase("P"))
            claimStatus = "Pending";
        else if (status.equalsIgnoreCase("R"))
            claimStatus = "Rejected";
        else if (status.equalsIgnoreCase("A"))
            claimStatus = "Approved";
        else if (status.equalsIgnoreCase("S"))
            claimStatus = "Sent For Approval";
        else
            claimStatus = "Pending";
        try {
            // The file name is the claim type without spaces, the date part and the trimmed
            // reference number; the same values produce the same name and overwrite the earlier
            // file.
            file = getFile(claimType.replace(" ", "") + "_" + DateUtil.getCurrentDateMonthYearForFileName() + "_" + claimRefNo.trim() + ".pdf");
            Document document = createDocument();
            PdfPTable claimHeadingTable = getClaimDetailsHeadingTable();
            PdfPTable claimHeadingDetails = getClaimDetailsHeadingTable(claimType, claimRefNo, claimMonth, claimYear, claimStatus);
            PdfPTable claimDetailsTable = getDynamicClaimDetailsDataTable(dynamicHeader, dynamicData);
            PdfWriter.getInstance(document, new FileOutputStream(file.getPath()));
            document.open();
            document.add(claimHeadingTable);
            document.add(claimHeadingDetails);
            document.add(claimDetailsTable);
            if (grandTotal != null)
                document.add(getGrandTotalDataTable(grandTotal));
            document.close();
        } catch (DocumentException | IOException e) {
            Log.e(TAG, "generateClaimDetailsPdf: " + e.getMessage());
        }
        return file;
    }

    /**
     * The column count is the size of the first data map. Row 0 of dynamicData only decides how
     * many header labels are drawn, and the labels come from dynamicHeader. Later rows are read
     * using those header names as map keys, so every header must be a key, and dynamicHeader needs
     * at least that many entries. An empty dynamicData throws at get(0).
     */
    private PdfPTable getDynamicClaimDetailsDataTable(String[] dynamicHeader, List<HashMap<String, String>> dynamicData) {
        PdfPTable dataTable = new PdfPTable(dynamicData.get(0).size());
        dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        dataTable.getDefaultCell().setPadding(PADDING_1F);
        dataTable.setSpacingBefore(SPACING_1F);
        dataTable.setSpacingAfter(SPACING_1F);

        int rightLeftMargin = (int) (PageSize.A4.getWidth() * 5 / 100);
        dataTable.setTotalWidth(PageSize.A4.getWidth() - rightLeftMargin);
        dataTable.setLockedWidth(true);

        List<String> dynamicList = Arrays.asList(dynamicHeader);
        for (int j = 0; j < dynamicData.size(); j++) {
            for (int k = 0; k < dynamicData.get(j).size(); k++) {
                if (j == 0) {
                    dataTable.addCell(getTextPhrase(dynamicList.get(k), catFontBold9));
                } else {
                    DateUtil.checkAndFormatString(dynamicList.get(k), dynamicData.get(j));
                    dataTable.addCell(getTextPhrase(dynamicData.get(j).get(dynamicList.get(k)), catFontNormal10));
                }
            }

            // Rows are styled by position: the header gets black top and bottom rules, the last
            // data row a black bottom rule, and middle rows no borders. When only the first map is
            // given, only the header row exists.
            if (j == 0) {
                for (PdfPCell adjacentCell : dataTable.getRow(j).getCells()) {
                    adjacentCell.setBackgroundColor(
                            new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                    adjacentCell.setUseVariableBorders(true);
                    adjacentCell.setBorderColorLeft(BaseColor.WHITE);
                    adjacentCell.setBorderColorRight(BaseColor.WHITE);
                    adjacentCell.setBorderColorTop(BaseColor.BLACK);
                    adjacentCell.setBorderColorBottom(BaseColor.BLACK);
                    adjacentCell.setPadding(PADDING_0_5F);
                }
            } else if (j == dynamicData.size() - 1) {
                for (PdfPCell adjacentCell : dataTable.getRow(j).getCells()) {
                    adjacentCell.setBackgroundColor(
                            new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                    adjacentCell.setUseVariableBorders(true);
                    adjacentCell.setBorderColorLeft(BaseColor.WHITE);
                    adjacentCell.setBorderColorRight(BaseColor.WHITE);
                    adjacentCell.setBorderColorTop(BaseColor.WHITE);
                    adjacentCell.setBorderColorBottom(BaseColor.BLACK);
                    adjacentCell.setPadding(PADDING_0_5F);
                }
            } else {
                setBorderLessCell(dataTable, j);
            }
        }
        return dataTable;
    }

    /**
     * Title for invoices and orders: "Tax Invoice" for invoiceSummary, otherwise the text of
     * ESFAFragTags.ORDER_SUMMARY, centred in 18-point bold.
     */
    @NonNull
    private PdfPTable getHeadingTable(String orderHeading, String customerType) {
        PdfPTable headingTable = new PdfPTable(1);
        headingTable.setWidthPercentage(WIDTH_PERCENTAGE_100);

        PdfPCell cell = getBorderLessCell(Element.ALIGN_CENTER);

        if (orderHeading.equalsIgnoreCase(INVOICE_SUMMARY)) {
            cell.setPhrase(new Phrase(TAX_INVOICE, catFont18));
        } else {
            cell.setPhrase(new Phrase(ESFAFragTags.ORDER_SUMMARY.getValue(), catFont18));
        }

        headingTable.addCell(cell);
        headingTable.setSpacingAfter(SPACING_0_5F);
        headingTable.setSpacingBefore(SPACING_0_5F);

        return headingTable;
    }

    /**
     * Same heading layout, but prints the given text as is; used for sales return titles.
     */
    @NonNull
    private PdfPTable getHeadingTable(String orderHeading) {
        PdfPTable headingTable = new PdfPTable(1);
        headingTable.setWidthPercentage(WIDTH_PERCENTAGE_100);

        PdfPCell cell = getBorderLessCell(Element.ALIGN_CENTER);

        cell.setPhrase(new Phrase(orderHeading, catFont18));
        headingTable.addCell(cell);
        headingTable.setSpacingAfter(SPACING_0_5F);
        headingTable.setSpacingBefore(SPACING_0_5F);

        return headingTable;
    }

    /**
     * Claim PDF built from model lists. Its status codes differ from those in
     * createPdfForDynamicClaimDetails: P reads Generated and C reads Cancelled; A and R are as
     * there, and anything else reads Pending.
     */
    public File createClaimDetailsPdf(List<ClaimMappingModel> claimMappingModels, List<ClaimModel> claimModels, String claimType, String claimRefNo, String claimMonth, String claimYear, String status, String grandTotal) {
        File file = null;
        String claimStatus;
        if (status.equalsIgnoreCase("P"))
            claimStatus = "Generated";
        else if (status.equalsIgnoreCase("C"))
            claimStatus = "Cancelled";
        else if (status.equalsIgnoreCase("A"))
            claimStatus = "Approved";
        else if (status.equalsIgnoreCase("R"))
            claimStatus = "Rejected";
        else
            claimStatus = "Pending";
        try {
            file = getFile(claimType.replace(" ", "") + "_" + DateUtil.getCurrentDateMonthYearForFileName() + "_" + claimRefNo.trim() + ".pdf");
            Document document = createDocument();
            PdfPTable claimHeadingTable = getClaimDetailsHeadingTable();
            PdfPTable claimHeadingDetails = getClaimDetailsHeadingTable(claimType, claimRefNo, claimMonth, claimYear, claimStatus);
            PdfPTable claimDetailsHeadingTable = getClaimDetailsDataTable(claimMappingModels, claimModels);
            PdfWriter.getInstance(document, new FileOutputStream(file.getPath()));
            document.open();
            document.add(claimHeadingTable);
            document.add(claimHeadingDetails);
            document.add(claimDetailsHeadingTable);
            if (grandTotal != null)
                document.add(getGrandTotalDataTable(grandTotal));
            document.close();
        } catch (DocumentException | IOException e) {
            Log.e(TAG, "createClaimDetailsPdf: " + e.getMessage());
        }
        return file;
    }

    /**
     * Centred "Claim Details" title placed above the claim header blocks.
     */
    @NonNull
    private PdfPTable getClaimDetailsHeadingTable() {
        PdfPTable claimHeadingTable = new PdfPTable(1);
        claimHeadingTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        PdfPCell cell = getBorderLessCell(Element.ALIGN_CENTER);
        cell.setPhrase(new Phrase("Claim Details", catFont18));
        claimHeadingTable.addCell(cell);
        claimHeadingTable.setSpacingAfter(SPACING_1F);
        claimHeadingTable.setSpacingBefore(SPACING_1F);
        return claimHeadingTable;
    }

    /**
     * Two side-by-side header blocks in 45:45 columns at 90% width: type, reference and status on
     * the left, year and month on the right.
     */
    private PdfPTable getClaimDetailsHeadingTable(String claimType, String claimRefNo, String claimMonth, String claimYear, String claimStatus) {
        PdfPTable claimHeadingTable = new PdfPTable(new float[]{45, 45});
        claimHeadingTable.setWidthPercentage(90);
        claimHeadingTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        claimHeadingTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        claimHeadingTable.getDefaultCell().setPadding(PADDING_1F);
        claimHeadingTable.setSpacingAfter(SPACING_1F);
        claimHeadingTable.setSpacingBefore(SPACING_1F);

        claimHeadingTable.addCell(getClaimDetailsHeaderOneTable(claimType, claimRefNo, claimStatus));
        claimHeadingTable.addCell(getClaimDetailsHeaderTwoTable(claimMonth, claimYear));

        return claimHeadingTable;
    }

    private PdfPTable getClaimDetailsHeaderTwoTable(String claimMonth, String claimYear) {
        PdfPTable headerTwoTable = new PdfPTable(new float[]{20, 5, 20});
        headerTwoTable.setWidthPercentage(45);
        headerTwoTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        headerTwoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        headerTwoTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
        headerTwoTable.getDefaultCell().setPadding(PADDING_1F);
        headerTwoTable.addCell(getTextPhrase("Claim Year", catFontNormal10));
        headerTwoTable.addCell(getTextPhrase(":", catFontNormal10));
        headerTwoTable.addCell(getTextPhrase(claimYear, catFontNormal10));
        headerTwoTable.addCell(getTextPhrase("Claim Month", catFontNormal10));
        headerTwoTable.addCell(getTextPhrase(":", catFontNormal10));
        headerTwoTable.addCell(getTextPhrase(claimMonth, catFontNormal10));
        return headerTwoTable;
    }

    /**
     * The Claim Ref No row appears only when the reference is not exactly the empty string.
     */
    private PdfPTable getClaimDetailsHeaderOneTable(String claimType, String claimRefNo, String claimStatus) {
        PdfPTable headerOneTable = new PdfPTable(new float[]{20, 5, 20});
        headerOneTable.setWidthPercentage(45);
        headerOneTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        headerOneTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        headerOneTable.setHorizontalAlignment(Element.ALIGN_LEFT);
        headerOneTable.getDefaultCell().setPadding(PADDING_1F);
        headerOneTable.addCell(getTextPhrase("Claim Type", catFontNormal10));
        headerOneTable.addCell(getTextPhrase(":", catFontNormal10));
        headerOneTable.addCell(getTextPhrase(claimType, catFontNormal10));
        if (!Objects.equals(claimRefNo, "")) {
            headerOneTable.addCell(getTextPhrase("Claim Ref No", catFontNormal10));
            headerOneTable.addCell(getTextPhrase(":", catFontNormal10));
            headerOneTable.addCell(getTextPhrase(claimRefNo, catFontNormal10));
        }
        headerOneTable.addCell(getTextPhrase("Claim Status", catFontNormal10));
        headerOneTable.addCell(getTextPhrase(":", catFontNormal10));
        headerOneTable.addCell(getTextPhrase(claimStatus, catFontNormal10));
        return headerOneTable;
    }

    /**
     * The column count equals the number of mapping models. Each ClaimModel's getClaimHeaders list
     * fills one row, and the first model gives the bold header row. Row styling uses the model
     * index as the row index, so each list must hold exactly that many texts.
     */
    private PdfPTable getClaimDetailsDataTable(List<ClaimMappingModel> claimMappingModels, List<ClaimModel> claimModels) {
        PdfPTable dataTable = new PdfPTable(claimMappingModels.size());
        dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        dataTable.getDefaultCell().setPadding(PADDING_1F);
        dataTable.setSpacingBefore(SPACING_1F);
        dataTable.setSpacingAfter(SPACING_1F);

        int rightLeftMargin = (int) (PageSize.A4.getWidth() * 5 / 100);

        dataTable.setTotalWidth(PageSize.A4.getWidth() - rightLeftMargin);
        dataTable.setLockedWidth(true);

        for (int i = 0; i < claimModels.size(); i++) {
            List<String> claimHeader = claimModels.get(i).getClaimHeaders();
            for (int j = 0; j < claimHeader.size(); j++) {
                if (i == 0)
                    dataTable.addCell(getTextPhrase(claimHeader.get(j), catFontBold9));
                else
                    dataTable.addCell(getTextPhrase(claimHeader.get(j), catFontNormal10));
            }
            if (i == 0) {
                for (PdfPCell adjacentCell : dataTable.getRow(i).getCells()) {
                    adjacentCell.setBackgroundColor(
                            new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                    adjacentCell.setUseVariableBorders(true);
                    adjacentCell.setBorderColorLeft(BaseColor.WHITE);
                    adjacentCell.setBorderColorRight(BaseColor.WHITE);
                    adjacentCell.setBorderColorTop(BaseColor.BLACK);
                    adjacentCell.setBorderColorBottom(BaseColor.BLACK);
                    adjacentCell.setPadding(PADDING_0_5F);
                }
            } else if (i == claimModels.size() - 1) {
                for (PdfPCell adjacentCell : dataTable.getRow(i).getCells()) {
                    adjacentCell.setBackgroundColor(
                            new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                    adjacentCell.setUseVariableBorders(true);
                    adjacentCell.setBorderColorLeft(BaseColor.WHITE);
                    adjacentCell.setBorderColorRight(BaseColor.WHITE);
                    adjacentCell.setBorderColorTop(BaseColor.WHITE);
                    adjacentCell.setBorderColorBottom(BaseColor.BLACK);
                    adjacentCell.setPadding(PADDING_0_5F);
                }
            } else {
                setBorderLessCell(dataTable, i);
            }
        }
        return dataTable;
    }

    /**
     * Grand total row in 68:11:11 columns: "Grand Total", then the same value in both narrow
     * cells, parsed with Double.parseDouble and formatted by AppUtils to two digits. A non-numeric
     * grandTotal throws NumberFormatException, which the create methods do not catch.
     */
    private PdfPTable getGrandTotalDataTable(String grandTotal) {
        PdfPTable totalTable = new PdfPTable(new float[]{68, 11, 11});
        totalTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        totalTable.getDefaultCell().setPadding(PADDING_1F);
        totalTable.setSpacingBefore(SPACING_1F);
        totalTable.setSpacingAfter(SPACING_1F);

        int rightLeftMargin = (int) (PageSize.A4.getWidth() * 5 / 100);

        totalTable.setTotalWidth(PageSize.A4.getWidth() - rightLeftMargin);
        totalTable.setLockedWidth(true);

        for (int i = 0; i < 3; i++) {
            PdfPCell cell = getBorderLessCell(Element.ALIGN_CENTER);
            if (i == 0)
                cell.setPhrase(new Phrase("Grand Total", catFontBold9));
            else
                cell.setPhrase(new Phrase(AppUtils.getOurInstance().decimalFormatWithTwoDigit(Double.parseDouble(grandTotal)), catFontBold9));

            totalTable.addCell(cell);
        }

        return totalTable;
    }

    /**
     * BILL PRINT
     */

    public File createBillPrintPdf(String type, List<BillPrintModel> billPrints, Distributor distributor, SFADatabase database, SFASharedPref sfaPreferences, boolean isUTI) {

        // Bill print for one or more bills. Each configured copy writes every bill in turn, each
        // on its own page, so two bills and two copies give bill 1 Original, bill 2 Original, bill
        // 1 Duplicate, bill 2 Duplicate. Resetting gstHeaderShown gives the file's first breakup
        // its "GST" title.
        gstHeaderShown = false;
        this.distributorDetail = distributor;

        File file = null;
        try {
            // Naming: several bills share "Inv_<date>.pdf" or "Ord_<current date>.pdf". A single
            // invoice uses the customer name without spaces and the invoice number, and a single
            // order uses "Ord_" plus the customer name.
            if (type.equalsIgnoreCase(INVOICE_SUMMARY)) {
                if (billPrints.size() > 1) {
                    file = getFile("Inv_" + DateUtil.getCurrentDateMonthYearForFileName() + ".pdf");
                } else {
                    file = getFile(billPrints.get(0).getCustomerName().trim().replace(" ", "") + "_" + DateUtil.getCurrentDateMonthYearForFileName() + "_" + billPrints.get(0).getInvoiceNo() + ".pdf");
                }
            } else {
                if (billPrints.size() > 1) {
                    file = getFile("Ord_" + DateUtil.getCurrentDate() + ".pdf");
                } else
                    file = getFile("Ord_" + billPrints.get(0).getCustomerName() + ".pdf");
            }

            Document document = createDocument();

            PdfWriter.getInstance(document, new FileOutputStream(file.getPath()));
            document.open();
            // BillCopiesCount decides how many copies are printed
            String copyDescription=SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("BillCopiesCount");
            // Parsed as in createCustomerSummaryPdf: a blank value means 0, and a non-numeric
            // value throws NumberFormatException past the catch.
            int billCopy= Integer.parseInt(copyDescription.trim().equalsIgnoreCase("") ? "0" :copyDescription);
            // the label of the last named copy carries over to further copies
            String copyType = "";
            int i = 0;
            // With billCopy 0, copyType stays empty and one unlabeled set is written. With 4, the
            // labels are Original, Duplicate, Triplicate, Triplicate.
            do {
                if (billCopy != 0) {
                    if (i == 0)
                        copyType = ORIGINAL;
                    else if (i == 1)
                        copyType = DUPLICATE;
                    else if (i == 2)
                        copyType = TRIPLICATE;
                }

                // Each pass adds all the bills. billPrintPdf handles its own DocumentException, so
                // a failure there never reaches this catch.
                billPrintPdf(copyType, type, document, billPrints, database, sfaPreferences, isUTI);
                document.newPage();
            } while (++i < billCopy);
            document.close();
        } catch (DocumentException | IOException e) {

            Log.e(TAG, "createBillPrintPdf: " + e.getMessage());

        }
        return file;
    }

    /**
     * Writes every bill once with the given copy label. For each bill it loads the customer and
     * the bill declaration using the company and distributor codes from shared preferences. It
     * then adds the label, heading, header, item grid, the tax summary for invoices and the
     * declaration, and ends with a page break.
     */
    private void billPrintPdf(String copyType, String type, Document document, List<BillPrintModel> billPrints, SFADatabase database, SFASharedPref sfaPreferences, boolean isUTI) {
        try {
            for (int i = 0; i < billPrints.size(); i++) {
                List<BillPrintDetailModel> billPrintDetailModelList = billPrints.get(i).getBillPrintDetailModelList();
                BillPrintModel billPrint = billPrints.get(i);
                String customerCode = billPrint.getCustomerCode();
                CustomerModel customerModel = database.getCustomerDetails(sfaPreferences.readString("PREF_DISTRCODE"), sfaPreferences.readString("PREF_CMP_CODE"), customerCode);
                BillDeclarationDataClass billDeclarationDataClass = database.getBillDeclaration(new BillDeclarationDataClass(sfaPreferences.readString("PREF_CMP_CODE"), sfaPreferences.readString("PREF_DISTRCODE"), "", "", ""));
                String TermsCondition;
                // The bill declaration, as "title: content", is used when both parts are
                // non-empty; otherwise the BillTemplateDeclaration config description is used.
                // This text is passed as the terms and printed last.
                if (!billDeclarationDataClass.getDeclarationTitle().isEmpty() && !billDeclarationDataClass.getDeclarationContent().isEmpty())
                    TermsCondition = billDeclarationDataClass.getDeclarationTitle() + ": " + billDeclarationDataClass.getDeclarationContent();
                else
                    TermsCondition = database.getConfigDescriptionBasedOnName("BillTemplateDeclaration");

                // Notification text chosen by the customer's channel, sub-channel, group and class
                // codes. It fills the Declaration row, which is printed before the terms.
                String declaration = database.getNotifDescriptionBasedRetailer(sfaPreferences.readString("PREF_CMP_CODE"), customerModel.getChannelCode(), customerModel.getSubChannelCode(), customerModel.getGroupCode(), customerModel.getClassCode());
                PdfPTable headingTable = getHeadingTable(type, customerModel.getCustomerType());//heading ie tax invoice
                PdfPTable headerTable;
                String[] grossAmtSplit = null;
                if (isUTI) {
                    // getCustomerPinCode returns "pincode,stateCode". Part 0 is printed as the
                    // pincode; part 1 is printed and also used to look up the state name. A value
                    // without a comma throws ArrayIndexOutOfBoundsException, which the catch below
                    // does not cover.
                    grossAmtSplit = database.getCustomerPinCode(billPrint.getCmpCode(), billPrint.getDistrCode(), billPrint.getCustomerCode()).split(",");
                    String stateName = database.getStateNameByCode(grossAmtSplit[1]);
                    headerTable = getBillPrintHeaderTable(billPrint, true, type, grossAmtSplit[0], stateName, grossAmtSplit[1], true);///retailer and distributor details
                } else
                    headerTable = getBillPrintHeaderTable(billPrint, true, type, "", "", "", false);///retailer and distributor details

                PdfPTable dataTable = getBillPrintDataTableNew(billPrintDetailModelList, billPrint);// item details
                // The copy label is drawn only when createBillPrintPdf has assigned one.
                if (!copyType.equals("")) {
                    document.add(getPageLabelName(copyType));
                }
                document.add(headingTable);

                document.add(headerTable);
                document.add(dataTable);
                // tax breakup only for invoices
                if (type.equalsIgnoreCase(INVOICE_SUMMARY)) {
                    // The tax breakup and payable summary are added only for invoices.
                    document.add(getInvoiceTotalSummaryForBillPrint(getTaxGroupedBillPrintDetails(billPrintDetailModelList), billPrint));
                }

                document.add(getDeclarationTableForBillPrint(billPrint, TermsCondition, declaration));
                document.newPage();

            }
        } catch (DocumentException e) {
            // A DocumentException stops the remaining bills of this pass. Nothing is logged, and
            // createBillPrintPdf continues with its next copy.
            e.getMessage();
        }
    }

    /**
     * Small right-aligned box, 13% of the page width, holding the copy label in 15-point bold.
     */
    private PdfPTable getPageLabelName(String copyLabel) {
        PdfPTable headingTable = new PdfPTable(1);
        headingTable.setWidthPercentage(13);
        headingTable.setHorizontalAlignment(Element.ALIGN_RIGHT);

        PdfPCell cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setPadding(PADDING_1F);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setPhrase(new Phrase(copyLabel, catFont15));

        headingTable.addCell(cell);
        headingTable.setSpacingAfter(SPACING_1F);
        headingTable.setSpacingBefore(SPACING_1F);

        return headingTable;
    }

    /**
     * Bill print header: the distributor as "From", the customer with the label chosen by type,
     * and the invoice block. pinCode, stateName and stateCode feed the UTI address form and are
     * empty strings otherwise.
     */
    private PdfPTable getBillPrintHeaderTable(BillPrintModel billPrint, boolean isTaxBreakUpRequired, String type, String pinCode, String stateName, String stateCode, boolean isUTI) {
        PdfPTable headerTable = new PdfPTable(new float[]{5, 5, 5});
        headerTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        headerTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        headerTable.getDefaultCell().setBorderColor(BaseColor.WHITE);

        headerTable.getDefaultCell().setPadding(PADDING_0_5F);
        headerTable.setSpacingBefore(SPACING_0_5F);

        headerTable.addCell(getDistAddressTable(distributorDetail, FROM, isUTI));
        if (type.equalsIgnoreCase(INVOICE_SUMMARY))
            headerTable.addCell(getAddressTableForBillPrint(billPrint, isTaxBreakUpRequired, BILL_TO_PLACE_OF_SUPPLY, pinCode, stateName, stateCode, isUTI));
        else
            headerTable.addCell(getAddressTableForBillPrint(billPrint, isTaxBreakUpRequired, TO, pinCode, stateName, stateCode, isUTI));

        headerTable.addCell(getInvoiceNoTableForBillPrint(billPrint, type));

        return headerTable;
    }

    /**
     * Same layout as getAddressTable, but read from BillPrintModel. It uses the ship-to address,
     * with the pincode and state passed in from the database lookup.
     */
    private PdfPTable getAddressTableForBillPrint(BillPrintModel billPrint, boolean allField, String labelName, String pinCode, String stateName, String stateCode, boolean isUTI) {
        PdfPTable address = new PdfPTable(new float[]{1});
        address.setWidthPercentage(20);
        address.getDefaultCell().setBorderColor(BaseColor.WHITE);
        address.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        if (allField) {
            address.addCell(getTextPhrase(labelName, catFontBold9));
            Phrase phraseAddress = getTextPhrase(billPrint.getCustomerName() + "\n"
                    + billPrint.getCustomerShipAddr() + "\n" + "Ph : " + billPrint.getMobileNo() + "\n" +
                    "GSTIN : " + billPrint.getGstTinNo() + "\n" + "FSSAI : " + billPrint.getFssaiNo(), catFontNormal10);

            Phrase phraseUTIAddress = getTextPhrase(billPrint.getCustomerName() + "\n"
                    + billPrint.getCustomerShipAddr() + "\n" + "Pincode - " + pinCode + "\n" + "State & Code : " +
                    stateName + "(" + stateCode + ")\n" + "Ph : " + billPrint.getMobileNo() + "\n" +
                    "GSTIN : " + billPrint.getGstTinNo() + "\n" + "FSSAI : " + billPrint.getFssaiNo(), catFontNormal10);

            address.addCell(isUTI ? phraseUTIAddress : phraseAddress);
        }

        return address;
    }

    /**
     * Invoice block for a bill. For any type other than Sales Return, invoiceDt goes straight to
     * Long.valueOf, so an empty or non-numeric value throws NumberFormatException.
     */
    private PdfPTable getInvoiceNoTableForBillPrint(BillPrintModel orderBookingVO, String type) {

        PdfPTable invoiceTable = new PdfPTable(new float[]{1.5f, 0.5f, 3});
        invoiceTable.setWidthPercentage(35);
        invoiceTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        invoiceTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        invoiceTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
        invoiceTable.getDefaultCell().setPadding(PADDING_0_5F);
        invoiceTable.addCell(getTextPhrase("Inv No", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(orderBookingVO.getInvoiceNo(), catFontNormal10));
        invoiceTable.addCell(getTextPhrase("Date", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
        if (orderBookingVO.getInvoiceDt() != null) {
            if (SALES_RETURN.equalsIgnoreCase(type))
                invoiceTable.addCell(getTextPhrase(DateUtil.formatDate(orderBookingVO.getInvoiceDt(), CURRENT_PATTERN, REQUIRED_PATTERN), catFontNormal10));
            else
                invoiceTable.addCell(getTextPhrase(DateUtil.convertTimestampToStringDate(Long.valueOf(orderBookingVO.getInvoiceDt())), catFontNormal10));
        }

        invoiceTable.addCell(getTextPhrase(SM_NAME, catFontNormal10));
        invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(orderBookingVO.getSalesmanName(), catFontNormal10));
        invoiceTable.addCell(getTextPhrase(ROUTE, catFontNormal10));
        invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
        invoiceTable.addCell(getTextPhrase(orderBookingVO.getRouteName(), catFontNormal10));
        // Adds the Order Type row under the same LiquidationProcessEnable rule as
        // getInvoiceNoTable.
        if("Y".equalsIgnoreCase(SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("LiquidationProcessEnable"))) {
            invoiceTable.addCell(getTextPhrase(ORDER_TYPE, catFontNormal10));
            invoiceTable.addCell(getTextPhrase(":", catFontNormal10));
            invoiceTable.addCell(getTextPhrase(orderBookingVO.getLiquidation().equalsIgnoreCase("Y") ? "LIQ" : "REG", catFontNormal10));
        }
        if (orderBookingVO.getInvoiceDt() != null) {
            if (SALES_RETURN.equalsIgnoreCase(type))
                invoiceTable.addCell(getTextPhrase(DateUtil.formatDate(orderBookingVO.getInvoiceDt(), CURRENT_PATTERN, REQUIRED_PATTERN), catFontNormal10));
            else
                invoiceTable.addCell(getTextPhrase(DateUtil.convertTimestampToStringDate(Long.valueOf(orderBookingVO.getInvoiceDt())), catFontNormal10));
        }

        return invoiceTable;
    }

    /**
     * Item grid for a bill print, with the same 13- or 15-column layout and row rules as
     * getCustomerDataTableNew. It reads the BillPrintDetailModel fields invoiceQty1/uomCode1,
     * invoiceQty2/uomCode2, sellRate and grossAmt.
     */
    private PdfPTable getBillPrintDataTableNew(List<BillPrintDetailModel> billPrintDetailModelList, BillPrintModel billPrintModel) {
        String enableQty2 = SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("EnableQty2");

        PdfPTable dataTable;
        if (enableQty2.equalsIgnoreCase("Y")){
            dataTable = new PdfPTable(new float[]{2, 3, 8, 2, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4});
        } else {
            dataTable = new PdfPTable(new float[]{2, 4, 8, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4});
        }
        dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        dataTable.getDefaultCell().setPadding(PADDING_1F);
        dataTable.setSpacingBefore(SPACING_1F);

        int rightLeftMargin = (int) (PageSize.A4.getWidth() * 5 / 100);

        dataTable.setTotalWidth(PageSize.A4.getWidth() - rightLeftMargin);
        dataTable.setLockedWidth(true);

        dataTable.addCell(getTextPhrase(SNO, catFontBold9));
        dataTable.addCell(getTextPhrase(HSN_CODE, catFontBold9));
        dataTable.addCell(getTextPhrase(PRODUCT_NAME, catFontBold9));
        dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

        dataTable.addCell(getTextPhrase(QUANTITY, catFontBold9));
        dataTable.addCell(getTextPhrase(UOM, catFontBold9));
        if (enableQty2.equalsIgnoreCase("Y")) {
            dataTable.addCell(getTextPhrase(QUANTITY2, catFontBold9));
            dataTable.addCell(getTextPhrase(UOM2, catFontBold9));
        }
        dataTable.addCell(getTextPhrase(FREE_QUANTITY, catFontBold9));
        dataTable.addCell(getTextPhrase(MRP, catFontBold9));
        dataTable.addCell(getTextPhrase(RATE, catFontBold9));

        dataTable.addCell(getTextPhrase(DISCOUNT, catFontBold9));

        dataTable.addCell(getTextPhrase(SCHEME_AMOUNT, catFontBold9));

        dataTable.addCell(getTextPhrase(GROSS_AMOUNT, catFontBold9));
        dataTable.addCell(getTextPhrase(GST, catFontBold9));
        dataTable.addCell(getTextPhrase(NET_AMOUNT, catFontBold9));

        for (PdfPCell adjacentCell : dataTable.getRow(0).getCells()) {
            adjacentCell.setBackgroundColor(
                    new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            adjacentCell.setUseVariableBorders(true);
            adjacentCell.setBorderColorLeft(BaseColor.WHITE);
            adjacentCell.setBorderColorRight(BaseColor.WHITE);
            adjacentCell.setBorderColorTop(BaseColor.BLACK);
            adjacentCell.setBorderColorBottom(BaseColor.BLACK);
        }

        int sNo=1;
        for (int i=0; i < billPrintDetailModelList.size();i++,sNo++) {

            dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            dataTable.addCell(getTextPhrase(String.valueOf(sNo), catFontNormal10));

            dataTable.addCell(getTextPhrase(billPrintDetailModelList.get(i).getHsnCode().length() > 4 ? billPrintDetailModelList.get(i).getHsnCode().substring(0, 4) : billPrintDetailModelList.get(i).getHsnCode(), catFontNormal10));


            if (billPrintDetailModelList.get(i).getProdShortName() != null && !billPrintDetailModelList.get(i).getProdShortName().isEmpty())
                dataTable.addCell(getTextPhrase(billPrintDetailModelList.get(i).getProdShortName(), catFontNormal10));
            else
                dataTable.addCell(getTextPhrase(billPrintDetailModelList.get(i).getProdName(), catFontNormal10));
            dataTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

            // A zero or negative invoice quantity prints "-" for both the quantity and the unit
            // code, keeping the cell count fixed.
            if(billPrintDetailModelList.get(i).getInvoiceQty1()>0) {
                dataTable.addCell(getTextPhrase(String.valueOf(billPrintDetailModelList.get(i).getInvoiceQty1()), catFontNormal10));
                dataTable.addCell(getTextPhrase(String.valueOf(billPrintDetailModelList.get(i).getUomCode1()), catFontNormal10));
            } else {
                dataTable.addCell(getTextPhrase("-", catFontNormal10));
                dataTable.addCell(getTextPhrase("-", catFontNormal10));
            }
            if(enableQty2.equalsIgnoreCase("Y")) {
                if(billPrintDetailModelList.get(i).getInvoiceQty2()>0) {
                    dataTable.addCell(getTextPhrase(String.valueOf(billPrintDetailModelList.get(i).getInvoiceQty2()), catFontNormal10));
                    dataTable.addCell(getTextPhrase(String.valueOf(billPrintDetailModelList.get(i).getUomCode2()), catFontNormal10));
                } else {
                    dataTable.addCell(getTextPhrase("-", catFontNormal10));
                    dataTable.addCell(getTextPhrase("-", catFontNormal10));
                }
            }
            dataTable.addCell(getTextPhrase(String.valueOf(billPrintDetailModelList.get(i).getFreeQty()), catFontNormal10));
            dataTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getMrp()), catFontNormal10));
            // Rate is sellRate when it is above zero, otherwise actualSellRate.
            if(billPrintDetailModelList.get(i).getSellRate()>0)
                dataTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getSellRate()), catFontNormal10));
            else
                dataTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getActualSellRate()), catFontNormal10));
            // Discount is cashDiscAmt plus dbDiscAmt; the scheme discount follows in its own
            // column.
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getCashDiscAmt() + billPrintDetailModelList.get(i).getDbDiscAmt())), catFontNormal10));
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(
                    Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getSchDiscAmt())),
                    catFontNormal10));

            // Gross follows BillPrintGrossAmtWithOutDiscAmt: grossAmt as is for "Y", otherwise
            // grossAmt minus the cash, dbDiscAmt and scheme discounts, for example 200 − (10 + 0 +
            // 15) = 175.00.
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}",
                    String.format(Locale.ENGLISH, "%.2f", SFADatabase.getInstance(activityRef.get())
                            .getConfigDataBasedOnName("BillPrintGrossAmtWithOutDiscAmt")
                            .equalsIgnoreCase("Y") ?
                            billPrintDetailModelList.get(i).getGrossAmt() :
                            (billPrintDetailModelList.get(i).getGrossAmt() -
                                    (billPrintDetailModelList.get(i).getCashDiscAmt() + billPrintDetailModelList.get(i).getDbDiscAmt()
                                            + billPrintDetailModelList.get(i).getSchDiscAmt())))),
                    catFontNormal10));

            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getTaxAmt())), catFontNormal10));
            dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintDetailModelList.get(i).getNetAmt())), catFontNormal10));
            setBorderLessCell(dataTable, sNo);
        }
        // The label spans 8 or 10 columns, so five total cells complete the row.
        PdfPCell cell = new PdfPCell(getTextPhrase(TOTAL, catFontNormal10));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        if(enableQty2.equalsIgnoreCase("Y")) {
            cell.setColspan(10);
        } else {
            cell.setColspan(8);
        }

        dataTable.addCell(cell);
        // The totals come from the bill's tot fields rather than from summing the lines.
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintModel.getTotCashDiscAmt() + billPrintModel.getTotDBDiscAmt())), catFontNormal10));
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintModel.getTotSchDiscAmt())), catFontNormal10));
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", SFADatabase.getInstance(activityRef.get()).
                getConfigDataBasedOnName("BillPrintGrossAmtWithOutDiscAmt").equalsIgnoreCase("Y") ?
                billPrintModel.getTotGrossAmt() : (billPrintModel.getTotGrossAmt() -
                        (billPrintModel.getTotCashDiscAmt() + billPrintModel.getTotDBDiscAmt()
                                + billPrintModel.getTotSchDiscAmt())))), catFontNormal10));
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintModel.getTotTaxAmt())), catFontNormal10));
        dataTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintModel.getTotNetAmt())), catFontNormal10));
        dataTable.completeRow();
        // Total row at index size + 1; the null entries are spanned positions.
        for (PdfPCell adjacentCell : dataTable.getRow(billPrintDetailModelList.size()+1).getCells()) {
            if (adjacentCell!=null) {
                adjacentCell.setBackgroundColor(new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                adjacentCell.setUseVariableBorders(true);
                adjacentCell.setBorderColorLeft(BaseColor.WHITE);
                adjacentCell.setBorderColorRight(BaseColor.WHITE);
                adjacentCell.setBorderColorTop(BaseColor.BLACK);
                adjacentCell.setBorderColorBottom(BaseColor.BLACK);
            }
        }
        return dataTable;
    }

    /**
     * Bill print footer in the same 7:3 layout as getInvoiceTotalSummary. The words line is built
     * from getTotNetAmt, rounded by OrderSupportUtil and cut to a long.
     */
    private PdfPTable getInvoiceTotalSummaryForBillPrint(HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> taxMap, BillPrintModel billPrintModel) {
        PdfPTable invoiceTotalSummary = new PdfPTable(new float[]{7, 3});
        invoiceTotalSummary.setWidthPercentage(WIDTH_PERCENTAGE_100);
        /* tax breakup table */
        invoiceTotalSummary.addCell(getTaxParentTableForBillPrint(taxMap));
        /* Bill Summary table */
        invoiceTotalSummary.addCell(getPayableBreakUpTableForBillPrint(billPrintModel));

        invoiceTotalSummary.completeRow();
        /* Amount in words table */
        double totalNetAmount = 0.00 + billPrintModel.getTotNetAmt();
        String words = EnglishNumberToWords.convert((long) OrderSupportUtil.getRoundedOffNetAmount(totalNetAmount));

        PdfPCell cell = new PdfPCell(getTextPhrase(IN_WORDS + words.toUpperCase() + ONLY, catFontNormal10));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setBackgroundColor(
                new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
        cell.setUseVariableBorders(true);
        cell.setColspan(2);
        cell.setBorderColorLeft(BaseColor.WHITE);
        cell.setBorderColorRight(BaseColor.WHITE);
        cell.setBorderColorTop(BaseColor.WHITE);
        cell.setPaddingBottom(2);
        cell.setBorderColorBottom(BaseColor.BLACK);

        invoiceTotalSummary.addCell(cell);
        invoiceTotalSummary.completeRow();

        for (PdfPCell adjacentCell : invoiceTotalSummary.getRow(0).getCells()) {
            adjacentCell.setBackgroundColor(
                    new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            adjacentCell.setUseVariableBorders(true);
            adjacentCell.setBorderColorLeft(BaseColor.WHITE);
            adjacentCell.setBorderColorRight(BaseColor.WHITE);
            adjacentCell.setBorderColorTop(BaseColor.WHITE);
            adjacentCell.setBorderColorBottom(BaseColor.WHITE);
        }
        return invoiceTotalSummary;
    }

    /**
     * Summary rows for a bill. Gross comes from getTotGrossAmt, less the discounts unless
     * BillPrintGrossAmtWithOutDiscAmt is "Y". The discount is the scheme, cash and getTotDBDiscAmt
     * totals added together. Tax, round off and net come from the bill. For example, gross 500
     * with 25 scheme and 5 cash discount shows gross 470 and discount 30.
     */
    @NonNull
    private PdfPTable getPayableBreakUpTableForBillPrint(BillPrintModel billPrintModel) {
        PdfPTable summaryTable = new PdfPTable(new float[]{8, 3});
        summaryTable.setWidthPercentage(WIDTH_PERCENTAGE_50);
        summaryTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        summaryTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        summaryTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        summaryTable.getDefaultCell().setPadding(PADDING_0_5F);
        summaryTable.setSpacingBefore(SPACING_0_5F);


        double crNoteAmount = 0.00;

        Double grossTotal = 0.00;
        Double discountTotal = 0.00;

        grossTotal += billPrintModel.getTotGrossAmt();
        discountTotal += billPrintModel.getTotSchDiscAmt() + billPrintModel.getTotCashDiscAmt()
                + billPrintModel.getTotDBDiscAmt();

        // unless BillPrintGrossAmtWithOutDiscAmt is set, the gross amount is shown net of discounts
        if (!SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName(
                "BillPrintGrossAmtWithOutDiscAmt").equalsIgnoreCase("Y"))
        {
            grossTotal = grossTotal - discountTotal;
        }

        Double taxTotal = 0.00 + billPrintModel.getTotTaxAmt();
        Double netTotal = 0.00 + billPrintModel.getTotNetAmt();

        // A shared cell is reused for every amount; addCell copies it, as in
        // getPayableBreakUpTable.
        PdfPCell pdfPCell = getBorderLessCell(Element.ALIGN_RIGHT);

        summaryTable.addCell(getTextPhrase(GROSS_AMOUNT, catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", grossTotal)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Total Disc Amt(-)", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", discountTotal)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Tax Amount(+)", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", taxTotal)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Round Off", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintModel.getRoundOffAmt())), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Net Amount", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", netTotal)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        double crNoteTotal;
        if (billPrintModel.getTotCrNoteAmt() > 0) {
            crNoteTotal = netTotal;
            crNoteAmount = billPrintModel.getTotCrNoteAmt();
        } else {
            crNoteTotal = 0.00 + netTotal;
            crNoteAmount = 0.00;
        }
        summaryTable.addCell(getTextPhrase("Credit Note Amount", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", crNoteAmount)), catFontBold9));
        summaryTable.addCell(pdfPCell);
        summaryTable.addCell(getTextPhrase("Net Payable", catFontNormal10));
        pdfPCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", OrderSupportUtil.getRoundedOffNetAmount(crNoteTotal))), catFontBold9));
        summaryTable.addCell(pdfPCell);
        return summaryTable;
    }

    /**
     * Same grouping as getTaxGroupedOrders, applied to bill lines. A line joins a kind only when
     * getTotalInvoiceQty is above zero and that kind's rate is above zero.
     */
    HashMap getTaxGroupedBillPrintDetails(List<BillPrintDetailModel> billPrintDetailModelList) {
        HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> taxGroup = new HashMap<>();
        HashMap<Double, List<BillPrintDetailModel>> groupByCGST = new HashMap<>();
        HashMap<Double, List<BillPrintDetailModel>> groupBySGST = new HashMap<>();
        HashMap<Double, List<BillPrintDetailModel>> groupByIGST = new HashMap<>();
        HashMap<Double, List<BillPrintDetailModel>> groupByUGST = new HashMap<>();
        HashMap<Double, List<BillPrintDetailModel>> groupByCESS = new HashMap<>();

        // sort out each tax group
        for (BillPrintDetailModel billPrintDetailModel : billPrintDetailModelList) {
            if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getCgstPerc() > 0) {
                List<BillPrintDetailModel> value = groupByCGST.containsKey(billPrintDetailModel.getCgstPerc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupByCGST.get(billPrintDetailModel.getCgstPerc()))) :
                        new ArrayList<>();
                value.add(billPrintDetailModel);
                groupByCGST.put(billPrintDetailModel.getCgstPerc(), value);
            }
        }
        for (BillPrintDetailModel billPrintDetailModel : billPrintDetailModelList) {
            if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getSgstPerc() > 0) {
                List<BillPrintDetailModel> value = groupBySGST.containsKey(billPrintDetailModel.getSgstPerc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupBySGST.get(billPrintDetailModel.getSgstPerc()))) :
                        new ArrayList<>();
                value.add(billPrintDetailModel);
                groupBySGST.put(billPrintDetailModel.getSgstPerc(), value);
            }
        }
        for (BillPrintDetailModel billPrintDetailModel : billPrintDetailModelList) {
            if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getIgstPerc() > 0) {
                List<BillPrintDetailModel> value = groupByIGST.containsKey(billPrintDetailModel.getIgstPerc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupByIGST.get(billPrintDetailModel.getIgstPerc()))) :
                        new ArrayList<>();
                value.add(billPrintDetailModel);
                groupByIGST.put(billPrintDetailModel.getIgstPerc(), value);
            }
        }
        for (BillPrintDetailModel billPrintDetailModel : billPrintDetailModelList) {
            if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getUtgstPerc() > 0) {
                List<BillPrintDetailModel> value = groupByUGST.containsKey(billPrintDetailModel.getUtgstPerc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupByUGST.get(billPrintDetailModel.getUtgstPerc()))) :
                        new ArrayList<>();
                value.add(billPrintDetailModel);
                groupByUGST.put(billPrintDetailModel.getUtgstPerc(), value);
            }
        }
        for (BillPrintDetailModel billPrintDetailModel : billPrintDetailModelList) {
            if (billPrintDetailModel.getTotalInvoiceQty() > 0 && billPrintDetailModel.getCessPerc() > 0) {
                List<BillPrintDetailModel> value = groupByCESS.containsKey(billPrintDetailModel.getCessPerc()) ?
                        new ArrayList<>(Objects.requireNonNull(groupByCESS.get(billPrintDetailModel.getCessPerc()))) :
                        new ArrayList<>();
                value.add(billPrintDetailModel);
                groupByCESS.put(billPrintDetailModel.getCessPerc(), value);
            }
        }

        addToListForBillPrint(groupByCGST, taxGroup, "CGST");
        addToListForBillPrint(groupBySGST, taxGroup, "SGST");
        addToListForBillPrint(groupByIGST, taxGroup, "IGST");
        addToListForBillPrint(groupByUGST, taxGroup, "UTGST");
        addToListForBillPrint(groupByCESS, taxGroup, "CESS");

        return taxGroup;
    }

    /**
     * Adds a non-empty per-rate map under its tax name.
     */
    private void addToListForBillPrint(HashMap<Double, List<BillPrintDetailModel>> groupByCGST, HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> taxGroup, String name) {
        if (!groupByCGST.isEmpty()) {
            taxGroup.put(name, groupByCGST);
        }
    }

    /**
     * Per-rate rows for a bill. The taxable amount is grossAmt minus the scheme, cash and
     * dbDiscAmt amounts, and the tax is taxable × rate / 100. For example, grossAmt 1000 with 100
     * off at rate 18 gives 900 taxable and 162.00 tax. The row index starts after the two header
     * rows.
     */
    private void addTaxTableForBillPrint(PdfPTable invoiceSummaryTable, int loopCountStart, HashMap<Double, List<BillPrintDetailModel>> taxMap, String gst) {
        for (Map.Entry<Double, List<BillPrintDetailModel>> listEntry : taxMap.entrySet()) {
            List<BillPrintDetailModel> billPrintDetailModelList = listEntry.getValue();
            Double Gstperc = listEntry.getKey();
            double taxableAmount = 0.0;
            double taxAmount = 0.0;
            for (BillPrintDetailModel billPrintDetailModel : billPrintDetailModelList) {
                double deductableAmount = billPrintDetailModel.getSchDiscAmt() + billPrintDetailModel.getCashDiscAmt() + billPrintDetailModel.getDbDiscAmt();
                double calcAmount = billPrintDetailModel.getGrossAmt() - deductableAmount;
                taxableAmount = taxableAmount + calcAmount;
                taxAmount = taxAmount + (calcAmount * Gstperc / 100);
            }

            invoiceSummaryTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            invoiceSummaryTable.addCell(getTextPhrase(gst + " " + Gstperc + " %", catFontNormal10));
            invoiceSummaryTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            invoiceSummaryTable.addCell(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", taxableAmount), catFontNormal10));
            invoiceSummaryTable.addCell(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", taxAmount)), catFontNormal10));
            loopCountStart++;
            setBorderLessCell(invoiceSummaryTable, loopCountStart);
        }
    }

    /**
     * Same two-per-row layout and once-only "GST" title as getTaxParentTable, applied to bill
     * print groups.
     */
    private PdfPTable getTaxParentTableForBillPrint(HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> taxGroup) {
        PdfPTable taxParentTable = new PdfPTable(2);
        taxParentTable.setWidthPercentage(WIDTH_PERCENTAGE_100);

        if (taxGroup.containsKey("CGST")) {
            taxParentTable.addCell(getTaxBreakUpTableForBillPrint(gstHeaderShown ? " " : "GST", taxGroup.get("CGST"), "CGST"));
        }
        if (taxGroup.containsKey("SGST")) {
            taxParentTable.addCell(getTaxBreakUpTableForBillPrint(gstHeaderShown ? " " : "GST", taxGroup.get("SGST"), "SGST"));
        }
        if (taxGroup.containsKey("UTGST")) {
            taxParentTable.addCell(getTaxBreakUpTableForBillPrint(gstHeaderShown ? " " : "GST", taxGroup.get("UTGST"), "UTGST"));
        }
        if (taxGroup.containsKey("IGST")) {
            taxParentTable.addCell(getTaxBreakUpTableForBillPrint(gstHeaderShown ? " " : "GST", taxGroup.get("IGST"), "IGST"));
        }
        if (taxGroup.containsKey("CESS")) {
            taxParentTable.addCell(getTaxBreakUpTableForBillPrint(gstHeaderShown ? " " : "GST", taxGroup.get("CESS"), "CESS"));
        }

        taxParentTable.completeRow();
        for (int i = 0; i < taxParentTable.getRows().size(); i++) {
            for (PdfPCell adjacentCell : taxParentTable.getRow(i).getCells()) {
                adjacentCell.setBackgroundColor(
                        new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                adjacentCell.setUseVariableBorders(true);
                adjacentCell.setBorderColorLeft(BaseColor.WHITE);
                adjacentCell.setBorderColorRight(BaseColor.WHITE);
                adjacentCell.setBorderColorTop(BaseColor.WHITE);
                adjacentCell.setBorderColorBottom(BaseColor.WHITE);
            }
        }
        return taxParentTable;
    }

    /**
     * Same structure as getTaxBreakUpTable, with the rate rows filled through
     * addTaxTableForBillPrint.
     */
    private PdfPTable getTaxBreakUpTableForBillPrint(String gstTableTitle, HashMap<Double, List<BillPrintDetailModel>> taxBreakup, String gstTaxType) {

        gstHeaderShown = true;
        PdfPTable taxBreakUpTable = new PdfPTable(new float[]{3, 3, 3f});
        taxBreakUpTable.setWidthPercentage(WIDTH_PERCENTAGE_40);
        taxBreakUpTable.setExtendLastRow(true);
        taxBreakUpTable.getDefaultCell().setPadding(PADDING_1F);

        PdfPCell cell = new PdfPCell(getTextPhrase(gstTableTitle, catFontBold9));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setColspan(4);
        cell.setBorderColorBottom(BaseColor.WHITE);
        cell.setPadding(PADDING_1F);
        cell.setBorder(Rectangle.NO_BORDER);

        taxBreakUpTable.addCell(cell);
        taxBreakUpTable.completeRow();

        taxBreakUpTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        taxBreakUpTable.addCell(getTextPhrase(TAX_DESC, catFontNormal10));
        taxBreakUpTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        taxBreakUpTable.addCell(getTextPhrase(TAXABLE_AMT, catFontNormal10));
        taxBreakUpTable.addCell(getTextPhrase(TAX_AMOUNT, catFontNormal10));

        for (PdfPCell adjacentCell : taxBreakUpTable.getRow(1).getCells()) {
            adjacentCell.setBackgroundColor(
                    new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            adjacentCell.setUseVariableBorders(true);
            adjacentCell.setBorderColorLeft(BaseColor.WHITE);
            adjacentCell.setBorderColorRight(BaseColor.WHITE);
            adjacentCell.setBorderColorTop(BaseColor.WHITE);
            adjacentCell.setBorderColorBottom(BaseColor.BLACK);
        }

        addTaxTableForBillPrint(taxBreakUpTable, 1, taxBreakup, gstTaxType);

        return taxBreakUpTable;
    }

    /**
     * Same rows as getDeclarationTable, using the BillPrintModel remarks; a null remarks value
     * throws at isEmpty.
     */
    private PdfPTable getDeclarationTableForBillPrint(BillPrintModel billPrintModel, String TermsAndCondition, String Declaration) {
        PdfPTable declarationTable = new PdfPTable(new float[]{5});
        declarationTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        declarationTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        declarationTable.getDefaultCell().setBorderColor(BaseColor.WHITE);

        declarationTable.setSpacingBefore(SPACING_0_5F);
        declarationTable.getDefaultCell().setPadding(PADDING_0_5F);
        if (!billPrintModel.getRemarks().isEmpty()) {
            declarationTable.addCell(getTextPhrase(billPrintModel.getRemarks(), catFontNormal10));
            declarationTable.completeRow();
        }
        declarationTable.addCell(getTextPhrase(Declaration, catFontNormal10));
        declarationTable.completeRow();
        declarationTable.addCell(getTextPhrase(TermsAndCondition, catFontNormal10));
        declarationTable.completeRow();
        return declarationTable;
    }
}
