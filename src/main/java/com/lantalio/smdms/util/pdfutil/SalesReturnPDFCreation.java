/*
 * Builds a sales return PDF with iText and writes it to the app's external files folder. The PDF
 * has a heading with the distributor name, a three-part header (retailer address, distributor
 * address, return number block), an item table with a grand total, a blank spacer and a signature
 * block. The singleton must be set up with initSRPDFCreationUtil before getInstance returns
 * non-null, because the weakly held Context supplies both the output directory and a colour
 * resource. createSalesReturnSummaryPdf stores the distributor and resets the running total in
 * instance fields before any table builder reads them, so that call order matters.
 */
package com.lantalio.smdms.util.pdfutil;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lantalio.smdms.R;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.SalesReturnVO;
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
import com.itextpdf.text.pdf.PdfPRow;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("StringBufferReplaceableByString")
public class SalesReturnPDFCreation {

    private static final String TAG = SalesReturnPDFCreation.class.getSimpleName();
    /**
     * Held weakly so this static holder does not keep the Context alive; get() yields null once
     * the Context is collected, and every colour and directory lookup here depends on it.
     */
    private static WeakReference<Context> activityRef;
    /**
     * Created once by initSRPDFCreationUtil, so the fonts below are built only one time for the
     * process.
     */
    private static SalesReturnPDFCreation ourInstance;

    private static final float PADDING_1F = 1f;
    private static final float PADDING_0_5F = 0.5f;
    private static final float SPACING_1F = 1f;
    private static final float SPACING_0_5F = 0.5f;
    private final Font catFont18;
    private final Font catFontNormal10;
    private final Font catFontBold10;
    private static final int WIDTH_PERCENTAGE_100 = 100;

    private static final String SNO = "SNo";
    private static final String HSN = "HSN";
    private static final String DESCRIPTION = "DESCRIPTION";
    private static final String QUANTITY = "Qty";
    private static final String AMOUNT = "Amount";
    private static final String AUTHORISED_SIGN = "Authorised signatory";
    private static final String RATE = "Rate";
    private static final String GRAND_TOTAL = "Grand Total";


    /**
     * Order dates arrive as year-month-day and are reprinted as day-month-year in the return
     * number block.
     */
    private static final String CURRENT_PATTERN = "yyyy-MM-dd";
    private static final String REQUIRED_PATTERN = "dd-MM-yyyy";
    private static final String SM_NAME = "SM Name";
    private static final String ROUTE = "Route";


    /**
     * Replaced on each createSalesReturnSummaryPdf call and read by the header and signature
     * builders.
     */
    private Distributor distributorDetail;

    private SalesReturnPDFCreation() {
        Font.FontFamily family = Font.FontFamily.TIMES_ROMAN;
        catFont18 = new Font(family, 18, Font.BOLD);
        catFontNormal10 = new Font(family, 10, Font.NORMAL);
        catFontBold10 = new Font(family, 10, Font.BOLD);

    }

    @NonNull
    private Document createDocument() {
        // A4 page with a 10-point margin on all four sides.
        return new Document(PageSize.A4, 10, 10, 10, 10);
    }

    private PdfPTable getAddressTable(OrderBookingVO orderBookingVO, boolean cstmrPDF) {

        // The lookup runs before the cstmrPDF check, so it happens even when no address cell is
        // added.
        String stateName = OrderSupportUtil.getInstance().getRetailerStateCode(2,orderBookingVO.getRetailerCode());

        PdfPTable addressTable = new PdfPTable(new float[]{1f});
        addressTable.setWidthPercentage(20f);
        addressTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        addressTable.getDefaultCell().setBorder(0);


        // When cstmrPDF is false the table is returned with no rows; the only caller here passes
        // true.
        if (cstmrPDF) {

            addressTable.addCell(getTextPhrase("Ret :" + orderBookingVO.getRetailerName() +
                    "\nAdd :" + orderBookingVO.getAddress() +
                    "\nState : " + stateName +
                    "\nPh : " + orderBookingVO.getMobileNo() +
                    "\nGSTIN : " + orderBookingVO.getGstNo() +
                    "\nFSSAI : " + orderBookingVO.getRetailerFssaiNo(), catFontNormal10));
        }


        return addressTable;
    }

    @NonNull
    private PdfPCell getBorderLessCell(int alignment) {
        PdfPCell pdfPCell = new PdfPCell();
        pdfPCell.setBorder(0);
        pdfPCell.setBorderColor(BaseColor.WHITE);
        pdfPCell.setPadding(PADDING_0_5F);
        pdfPCell.setHorizontalAlignment(alignment);
        return pdfPCell;
    }

    private PdfPTable getDistAddressTable(Distributor distributor) {

        PdfPTable addressTable = new PdfPTable(new float[]{1f});
        addressTable.setWidthPercentage(20f);
        addressTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        addressTable.getDefaultCell().setBorder(0);


        // Java string concatenation prints any null field as the text "null".
        addressTable.addCell(getTextPhrase("dist :" + distributor.getDistributorName() +
                "\nAdd :" + distributor.getDistributorAddress1() +
                "\nState : " + distributor.getDistrGstStateName() +
                "\nPh : " + distributor.getMobileNumber() +
                "\nGSTIN : " + distributor.getGstinNumber() +
                "\nFSSAI : " + distributor.getFssaiNumber(), catFontNormal10));

        return addressTable;
    }


    @NonNull
    private File getFile(String customerName) {
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());
        // Every character other than a letter, digit, dot or hyphen becomes an underscore, for
        // example "SalesReturn_INV/01.pdf" becomes "SalesReturn_INV_01.pdf".
        customerName = customerName.replaceAll("[^a-zA-Z0-9.-]", "_");
        // Files go into a folder named after the company code read from shared preferences, which
        // needs activityRef to still hold its Context.
        File dest = activityRef.get().getExternalFilesDir(File.separator + SFASharedPref.getOurInstance().readString("PREF_CMP_CODE"));
        return new File(dest, customerName);
    }

    /**
     * Full-width, centred, 18-point bold title with half a point of space above and below.
     */
    @NonNull
    private PdfPTable getHeadingTable(String msg) {
        PdfPTable addressTable = new PdfPTable(1);
        addressTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        PdfPCell pdfPCell = getBorderLessCell(Element.ALIGN_CENTER);
        pdfPCell.setPhrase(new Phrase(msg, catFont18));
        addressTable.addCell(pdfPCell);
        addressTable.setSpacingAfter(SPACING_0_5F);
        addressTable.setSpacingBefore(SPACING_0_5F);
        return addressTable;
    }

    /**
     * Returns null until initSRPDFCreationUtil has run.
     */
    public static SalesReturnPDFCreation getInstance() {
        return ourInstance;
    }

    private PdfPTable getSalesReturnDataTable(List<SalesReturnVO> salesreturnList) {
        // Relative widths 2:3:5:3:3:3 add up to 19, so the description column gets 5/19 of the
        // table width.
        PdfPTable orderItemTable = new PdfPTable(new float[]{2f, 3f, 5f, 3f, 3f,3f});
        orderItemTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        orderItemTable.getDefaultCell().setPadding(PADDING_1F);
        orderItemTable.setSpacingBefore(PADDING_1F);
        orderItemTable.getDefaultCell().setPaddingBottom(5);
        // A4 is 595 points wide, so 5% is 29.75, which becomes 29 after the int cast, giving a
        // locked width of 566 points regardless of page margins.
        orderItemTable.setTotalWidth(PageSize.A4.getWidth() - (int) (5 * PageSize.A4.getWidth() / 100));
        orderItemTable.setLockedWidth(true);
        orderItemTable.addCell(getTextPhrase(SNO, catFontBold10));
        orderItemTable.addCell(getTextPhrase(HSN, catFontBold10));
        orderItemTable.addCell(getTextPhrase(DESCRIPTION, catFontBold10));
        // Switching the default alignment here leaves the first three headers centred and
        // right-aligns the quantity, rate and amount headers.
        orderItemTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        orderItemTable.addCell(getTextPhrase(QUANTITY, catFontBold10));
        orderItemTable.addCell(getTextPhrase(RATE, catFontBold10));
        orderItemTable.addCell(getTextPhrase(AMOUNT, catFontBold10));


        //Table Heading Header Border Color
        PdfPRow row = orderItemTable.getRow(0);

        // The header is row 0, and it gets black top and bottom rules with white sides.
        PdfPCell[] cells = row.getCells();
        for (PdfPCell c : cells) {
            c.setBackgroundColor(new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            c.setUseVariableBorders(true);
            c.setBorderColorLeft(BaseColor.WHITE);
            c.setBorderColorRight(BaseColor.WHITE);
            c.setBorderColorTop(BaseColor.BLACK);
            c.setBorderColorBottom(BaseColor.BLACK);
        }


        // Each item adds exactly six cells, so item i fills row i+1, which is the index
        // setBorderLessCell and the grand total lookup depend on.
        for (int i = 0; i < salesreturnList.size(); i++) {

            // Reset on every pass because the previous item left the default at right alignment.
            orderItemTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            orderItemTable.addCell(getTextPhrase(String.valueOf(i + 1), catFontNormal10));
            // HSN codes longer than four characters are cut to their first four, for example
            // "21069099" prints as "2106".
            orderItemTable.addCell(getTextPhrase(salesreturnList.get(i).getHsnCode().length() > 4 ? salesreturnList.get(i).getHsnCode().substring(0,4): salesreturnList.get(i).getHsnCode(), catFontNormal10));

            // The short product name is preferred, and the full name is used when the short name
            // is null or empty.
            if (salesreturnList.get(i).getProdShortName() == null || salesreturnList.get(i).getProdShortName().isEmpty()) {
                orderItemTable.addCell(getTextPhrase(salesreturnList.get(i).getProdName(), catFontNormal10));
            } else {
                orderItemTable.addCell(getTextPhrase(salesreturnList.get(i).getProdShortName(), catFontNormal10));
            }
            orderItemTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            orderItemTable.addCell(getTextPhrase(OrderSupportUtil.getInstance().getStringQty(salesreturnList.get(i).getReturnQty()), catFontNormal10));
            // The English locale keeps a dot as the decimal separator whatever the device locale
            // is.
            orderItemTable.addCell(getTextPhrase(String.format(Locale.ENGLISH,"%.2f", salesreturnList.get(i).getSellPrice()), catFontNormal10));
            // The amount is already a two-decimal string, so MessageFormat only prefixes the rupee
            // sign, for example 125.5 prints as "₹125.50".
            orderItemTable.addCell(getTextPhrase(MessageFormat.format("\u20B9{0}", String.format(Locale.ENGLISH,"%.2f", salesreturnList.get(i).getReturnAmt())), catFontNormal10));

            setBorderLessCell(orderItemTable, i + 1);
            // Accumulates in the instance field that createSalesReturnSummaryPdf sets to zero
            // before building the tables.
            totalReturnAmount += salesreturnList.get(i).getReturnAmt();


        }


        // Blank cells push the grand total cell toward the right end of the row that follows the
        // last item.
        orderItemTable.addCell(getTextPhrase("", catFontNormal10));
        orderItemTable.addCell(getTextPhrase("", catFontNormal10));
        orderItemTable.addCell(getTextPhrase("", catFontNormal10));
        orderItemTable.addCell(getTextPhrase("", catFontNormal10));
        orderItemTable.addCell(getTextPhrase("", catFontNormal10));

        // An explicit PdfPCell ignores the default cell's settings, so its side borders are
        // switched off by hand and its top and bottom borders stay.
        PdfPCell grandtotalTable = new PdfPCell(getTextPhrase(GRAND_TOTAL + " : " + MessageFormat.format("\u20B9{0}", String.format(Locale.ENGLISH,"%.2f", totalReturnAmount)), catFontNormal10));
        grandtotalTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        grandtotalTable.setColspan(4);
        grandtotalTable.disableBorderSide(Rectangle.LEFT);
        grandtotalTable.disableBorderSide(Rectangle.RIGHT);
        orderItemTable.addCell(grandtotalTable);

        orderItemTable.completeRow();
        orderItemTable.completeRow();

        //Grand total row border color
        PdfPRow row1 = orderItemTable.getRow(salesreturnList.size()+1);
        PdfPCell[] cells1 = row1.getCells();
        for (PdfPCell c : cells1) {
            // In a PdfPRow, positions covered by a colspan hold null, so the spanned slots of the
            // total row are skipped.
            if (c != null) {
                c.setBackgroundColor(new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
                c.setUseVariableBorders(true);
                c.setBorderColorLeft(BaseColor.WHITE);
                c.setBorderColorRight(BaseColor.WHITE);
                c.setBorderColorTop(BaseColor.BLACK);
                c.setBorderColorBottom(BaseColor.BLACK);
            }
        }

        return orderItemTable;
    }

    /**
     * Three equal columns hold the retailer block, the distributor block and the return number
     * block; b is passed on as cstmrPDF, and distributorDetail must already be set.
     */
    private PdfPTable getSalesReturnHeaderTable(OrderBookingVO orderBookingVO, boolean b) {
        PdfPTable salesInvoiceTable = new PdfPTable(new float[]{5f, 5f, 5f});
        salesInvoiceTable.setWidthPercentage(100f);

        salesInvoiceTable.getDefaultCell().setBorder(0);
        salesInvoiceTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        salesInvoiceTable.getDefaultCell().setPadding(PADDING_0_5F);
        salesInvoiceTable.setSpacingBefore(SPACING_0_5F);

        salesInvoiceTable.addCell(getAddressTable(orderBookingVO, b));
        salesInvoiceTable.addCell(getDistAddressTable(distributorDetail));
        salesInvoiceTable.addCell(getSalesNoTable(orderBookingVO));

        return salesInvoiceTable;
    }

    /**
     * Blank cells in the first two columns place the "Authorised signatory" label and then the
     * customer name in the right-hand column, and a last row pairs a two-column distributor
     * signatory cell with one blank cell.
     */
    private PdfPTable getSalesReturnSignTable(String customerName) {
        PdfPTable salesInvoiceTable = new PdfPTable(new float[]{5f, 5f, 5f});
        salesInvoiceTable.setWidthPercentage(100f);

        // The border setting reaches only the cells added as phrases; the explicit PdfPCells below
        // keep their own borders unless sides are disabled.
        salesInvoiceTable.getDefaultCell().setBorder(0);
        salesInvoiceTable.setSpacingBefore(SPACING_0_5F);


        PdfPCell twoCol1 = new PdfPCell(getTextPhrase("Authorised signatory : " + distributorDetail.getDistributorName(), catFontNormal10));
        twoCol1.setHorizontalAlignment(Element.ALIGN_LEFT);
        twoCol1.setColspan(2);
        twoCol1.disableBorderSide(Rectangle.LEFT);
        twoCol1.disableBorderSide(Rectangle.RIGHT);

        salesInvoiceTable.addCell(getTextPhrase("", catFontNormal10));
        salesInvoiceTable.addCell(getTextPhrase("", catFontNormal10));
        salesInvoiceTable.addCell(getTextPhrase(AUTHORISED_SIGN, catFontNormal10));

        salesInvoiceTable.addCell(getTextPhrase("", catFontNormal10));
        salesInvoiceTable.addCell(getTextPhrase("", catFontNormal10));
        salesInvoiceTable.addCell(getTextPhrase(customerName, catFontNormal10));


        PdfPCell twoCol = new PdfPCell(getTextPhrase("", catFontNormal10));
        twoCol.setHorizontalAlignment(Element.ALIGN_LEFT);
        twoCol.setColspan(1);
        twoCol.disableBorderSide(Rectangle.LEFT);
        twoCol.disableBorderSide(Rectangle.RIGHT);

        PdfPCell twoCol2 = new PdfPCell(getTextPhrase("", catFontNormal10));
        twoCol2.setHorizontalAlignment(Element.ALIGN_LEFT);
        twoCol2.setColspan(1);
        twoCol2.disableBorderSide(Rectangle.LEFT);
        twoCol2.disableBorderSide(Rectangle.RIGHT);
        // This cell also loses its top border, leaving only a bottom rule.
        twoCol2.disableBorderSide(Rectangle.TOP);


        salesInvoiceTable.addCell(twoCol1);
        salesInvoiceTable.addCell(twoCol2);
        return salesInvoiceTable;
    }

    private Phrase getTextPhrase(String text, Font font) {
        return new Phrase(text, font);
    }

    /**
     * Each call swaps in the new Context, but the instance and its fonts are created only on the
     * first call.
     */
    public static void initSRPDFCreationUtil(Context activityRef) {
        SalesReturnPDFCreation.activityRef = new WeakReference<>(activityRef);
        if (ourInstance == null) {
            ourInstance = new SalesReturnPDFCreation();
        }
    }

    /**
     * distributorName is used only for the heading, and the output file is named
     * "SalesReturn_<invoice no>.pdf" under the company folder.
     */
    public File createSalesReturnSummaryPdf(List<SalesReturnVO> salesReturnVOList, OrderBookingVO orderBookingVO, Distributor distributor, String distributorName) {

        // Both fields must be set before the table builders run, because the header, data and
        // signature tables read them.
        distributorDetail = distributor;
        totalReturnAmount = 0;

        File file = null;
        try {
            file = getFile("SalesReturn_" + orderBookingVO.getOrderInvoiceNo() + ".pdf");
        // New instance of document with margins
        Document document = createDocument();

        // All tables are built before the writer exists, so errors in building them are not caught
        // as DocumentException or IOException.
        PdfPTable headingTable = getHeadingTable(distributorName);
        PdfPTable addressTable = getSalesReturnHeaderTable(orderBookingVO, true);
        PdfPTable salesInvoiceTable = getSalesReturnDataTable(salesReturnVOList);
        PdfPTable pdfPTable = marginPdf();
        PdfPTable signTable = getSalesReturnSignTable(orderBookingVO.getRetailerName());

            // PdfWriter.getInstance binds the document to the file stream, which replaces any file
            // already at that path; the returned writer is not used again.
            PdfWriter docWriter = PdfWriter.getInstance(document, new FileOutputStream(file.getPath()));
            // Open to write
            document.open();

            // --- Start adding required contents
            document.add(headingTable);
            document.add(addressTable);
            document.add(salesInvoiceTable);
            document.add(pdfPTable);
            document.add(signTable);

            // --- End adding required contents
            // Close the document
            document.close();
        } catch (DocumentException | IOException de) {
        }
        // The File handle is returned after any DocumentException or IOException is caught, so
        // callers get the path even when writing stopped early.
        return file;

    }

    /**
     * A running total of return amounts shared between createSalesReturnSummaryPdf and the data
     * table builder.
     */
    double totalReturnAmount = 0;

    private PdfPTable getSalesNoTable(OrderBookingVO orderBookingVO) {
        // Three columns of 3:0.5:3 hold a label, a colon and a value per row; the table is
        // right-aligned at 35% width.
        PdfPTable addressTable = new PdfPTable(new float[]{3f, 0.5f, 3.0f});
        addressTable.setWidthPercentage(35f);
        addressTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        addressTable.getDefaultCell().setBorder(0);
        addressTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
        addressTable.getDefaultCell().setPadding(PADDING_0_5F);


        addressTable.addCell(getTextPhrase("Sales Return Date", catFontNormal10));
        addressTable.addCell(getTextPhrase(":", catFontNormal10));
        // The date value cell is added only when an order date exists.
        if (orderBookingVO.getOrderDate() != null)
            addressTable.addCell(getTextPhrase(DateUtil.formatDate(orderBookingVO.getOrderDate(), CURRENT_PATTERN, REQUIRED_PATTERN), catFontNormal10));

        addressTable.addCell(getTextPhrase("Sales Return No", catFontNormal10));
        addressTable.addCell(getTextPhrase(":", catFontNormal10));
        addressTable.addCell(getTextPhrase(orderBookingVO.getOrderInvoiceNo(), catFontNormal10));


        addressTable.addCell(getTextPhrase(SM_NAME, catFontNormal10));
        addressTable.addCell(getTextPhrase(":", catFontNormal10));
        addressTable.addCell(getTextPhrase(orderBookingVO.getSalesmanNameOrderBookingVO(), catFontNormal10));

        addressTable.addCell(getTextPhrase(ROUTE, catFontNormal10));
        addressTable.addCell(getTextPhrase(":", catFontNormal10));
        addressTable.addCell(getTextPhrase(orderBookingVO.getRouteName(), catFontNormal10));


        if (orderBookingVO.getOrderDate() != null)
            addressTable.addCell(getTextPhrase(DateUtil.formatDate(orderBookingVO.getOrderDate(), CURRENT_PATTERN, REQUIRED_PATTERN), catFontNormal10));

        return addressTable;
    }

    /**
     * A borderless two-column row at least 30 points tall leaves a vertical gap between the item
     * table and the signature block.
     */
    private PdfPTable marginPdf() {
        PdfPTable headerTable = new PdfPTable(new float[]{5f, 5f});
        headerTable.setWidthPercentage(100f);
        headerTable.getDefaultCell().setBorder(0);
        headerTable.getDefaultCell().setMinimumHeight(30f);


        headerTable.addCell(getTextPhrase("", catFontNormal10));
        headerTable.addCell(getTextPhrase("", catFontNormal10));

        return headerTable;
    }


    /**
     * Removes all borders and paints a white background on one item row; row must be an index that
     * addCell has already filled.
     */
    private void setBorderLessCell(PdfPTable table, int row) {
        PdfPRow row1 = table.getRow(row);

        PdfPCell[] cells1 = row1.getCells();

        // No null check is needed, because item rows have no spanning cells and so every position
        // holds a cell.
        for (PdfPCell c : cells1) {
            c.setUseVariableBorders(true);
            c.setBackgroundColor(new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            c.setBorder(0);
            c.setBorderColor(BaseColor.WHITE);
        }
    }


}
