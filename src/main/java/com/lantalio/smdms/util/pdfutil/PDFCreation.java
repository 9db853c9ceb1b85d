/*
 * Builds A4 invoice PDFs with iText and writes each one under a pdf folder in the app's local
 * files directory, returning the File. Both public builders follow one path: store the
 * distributor, name and create the file through getFile, attach a PdfWriter, open the Document,
 * read the BillCopiesCount setting, then loop over copies calling pdfBillPrintTemplate2, which
 * stacks the heading, address, line, tax, payable, in-words, declaration and footer tables for one
 * bill. createCustomerSummaryPdf first converts OrderBookingVO rows into the BillPrintModel and
 * BillPrintDetailModel shapes that the template reads. The class is a singleton, and
 * initPDFCreation must run before getInstance and before any build, because config lookups and
 * cell colouring read the Context it stores. The distributorDetail field is overwritten at the
 * start of every build, so builds on the shared instance must not overlap.
 */
package com.lantalio.smdms.util.pdfutil;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.SFAApplication;
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model.BillDeclarationDataClass;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.BillPrintDetailModel;
import com.lantalio.smdms.models.BillPrintModel;
import com.lantalio.smdms.models.CustomerModel;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PDFCreation {

    /**
     * Log tag taken from the class's simple name; it is used only by the catch in
     * pdfBillPrintTemplate2, so a layout failure logged there carries this class name.
     */
    private static final String TAG = PDFCreation.class.getSimpleName();
    /**
     * Fixed label texts shared by the table builders: S., Product Name, HSN Code and MRP head the
     * line table, Tax Desc, Taxable Amt and Tax Amt head the tax breakup, and GSTIN No, Contact No
     * and the colon fill the label, colon and value triples of the address blocks, so editing one
     * changes every page that shows it.
     */
    private static final String SNO = "S.";
    private static final String TAXABLE_AMT = "Taxable Amt";
    private static final String TAX_AMOUNT = "Tax Amt";
    private static final String TAX_DESC = "Tax Desc";
    private static final String ORDER_TYPE = "Order Type";
    private static final String TRIPLICATE = "Triplicate";
    private static final String PRODUCT_NAME = "Product Name";
    private static final String HSN_CODE = "HSN Code";
    private static final String MRP = "MRP";
    private static final String GROSS_AMOUNT = "Gross Amt";
    private static final String GSTIN_NO = "GSTIN No";
    private static final String CONTACT_NO = "Contact No";
    private static final String COLON_SYMBOL = ":";
    /**
     * Together with TRIPLICATE these name copies 0, 1 and 2 of the copy loop; from copy 3 on,
     * createBillPrintPdfTemplate2 keeps printing the last label it set, while
     * createCustomerSummaryPdf adds no label at all.
     */
    private static final String ORIGINAL = "Original";
    private static final String DUPLICATE = "Duplicate";
    /**
     * Prefix of the amount-in-words line; the words come from the same rounded receivable amount
     * shown in the footer, so both lines agree.
     */
    private static final String IN_WORDS = "In Words : ";
    private static final String ROUTE = "Route";


    /**
     * Padding and spacing amounts in PDF user units; callers pass the SPACING values to cell
     * padding setters and the PADDING values to table settings as well, so the two prefixes do not
     * mark two separate uses.
     */
    private static final float PADDING_1_5F = 1.5f;
    private static final float SPACING_1F = 1f;
    private static final float SPACING_1_5F = 1.5f;
    private static final float SPACING_2F = 2f;
    private static final float SPACING_0_5F = 0.5f;
    private static final float SPACING_0F = 0f;

    private static final float PADDING_0F = 0f;
    private static final float PADDING_1F = 1f;

    /**
     * Set at the start of each public build and read by the distributor address block, the Dist.
     * Gst State row and the footer's For line; pdfBillPrintTemplate2 depends on it being set
     * first, and a later build replaces it for this shared instance.
     */
    private Distributor distributorDetail;

    /**
     * Passed to setWidthPercentage so a table fills the page width inside the margins or the whole
     * width of the cell it is nested in.
     */
    private static final int WIDTH_PERCENTAGE_100 = 100;

    /**
     * This pair sets the line table, the tax summary and the footer, while the 7-point pair sets
     * the heading and address blocks.
     */
    private final Font timesRomainNormalFont6 = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL);
    private final Font timesRomainBoldFont6 = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD);

    private final Font timesRomainNormalFont7 = new Font(Font.FontFamily.TIMES_ROMAN, 7, Font.NORMAL);
    private final Font timesRomainBoldFont7 = new Font(Font.FontFamily.TIMES_ROMAN, 7, Font.BOLD);

    private final Font catFont15 = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.BOLD);

    /**
     * Created once, by the first initPDFCreation call; getInstance returns null until then.
     */
    private static PDFCreation ourInstance;
    /**
     * Replaced on every initPDFCreation call and read by config lookups through
     * SFADatabase.getInstance and by the row colouring in setBorderLessCell; holding it weakly
     * keeps this static field from keeping the Context reachable.
     */
    private static WeakReference<Context> activityRef;

    /**
     * Private so the only instance comes from initPDFCreation.
     */
    private PDFCreation() {
    }

    /**
     * Makes a fresh, empty file under the pdf folder and returns it. Every character other than
     * ASCII letters, digits, dot and dash becomes an underscore, so "Ram Stores/7.pdf" becomes
     * "Ram_Stores_7.pdf". An existing file with the same cleaned name is deleted and recreated, so
     * a second build with the same name replaces the first one's output. Any IOException goes to
     * the caller, whose file variable then stays null.
     */
    @NonNull
    private File getFile(String csvName) throws IOException {

        DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());

        /*
         * Regex to only allow alphabets, digits, dot, dash. Replace all other
         * characters with underscore in filename itself
         */
        csvName = csvName.replaceAll("[^a-zA-Z0-9.-]", "_");

        // The target folder is a pdf directory inside the local files directory that
        // SFAApplication reports.
        File dir = new File(new File(SFAApplication.getLocalFilesDir(), ""), "pdf");
        File f = new File(dir, csvName);

        // mkdir creates only this last level, so the local files directory itself must already
        // exist; if the folder cannot be made, createNewFile below throws IOException and the
        // public builder returns null.
        if (!dir.exists())
            dir.mkdir();

        // Deleting and then recreating leaves an empty file at the same path, ready for the
        // FileOutputStream the caller opens on it.
        if (!f.exists())
            f.createNewFile();
        else {
            f.delete();
            f.createNewFile();
        }
        return f;
    }

    /**
     * This method creates and saves bill print PDF into storage and returns the file.
     *
     * @return file
     */
    public File createBillPrintPdfTemplate2(List<BillPrintModel> list, Distributor distributor, SFADatabase database, SFASharedPref pref) {

        // Stored before any layout because the distributor blocks of every page read this field
        // rather than a parameter.
        this.distributorDetail = distributor;
        // Stays null when getFile throws, which is the null this method then returns.
        File file = null;
        try {

            // Several bills share one file named Inv_ plus the date; a single bill is named from
            // its customer name with spaces removed, the date and the invoice number, so "Ram
            // Stores" with invoice "A/9" gives "RamStores_<date>_A/9.pdf", which getFile turns
            // into "RamStores_<date>_A_9.pdf". An empty list reaches list.get(0) and throws
            // IndexOutOfBoundsException, which is not among the caught types.
            if (list.size() > 1) {
                file = getFile("Inv_" + DateUtil.getCurrentDateMonthYearForFileName() + ".pdf");
            } else {
                file = getFile(list.get(0).getCustomerName().trim().replace(" ", "") + "_" + DateUtil.getCurrentDateMonthYearForFileName() + "_" + list.get(0).getInvoiceNo() + ".pdf");
            }

            Document document = createDocument();
            // The writer must be bound to the document before open so that everything added
            // afterwards is written into the file's stream.
            PdfWriter.getInstance(document, new FileOutputStream(file.getPath()));

            document.open();
            // The BillCopiesCount setting decides how many labelled copies are written; a blank
            // value counts as 0. The untrimmed value goes to parseInt, so it must be plain digits,
            // and a non-numeric value throws NumberFormatException out of this method.
            String billCount = SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("BillCopiesCount");
            int billCopiesCount = Integer.parseInt(billCount.trim().equalsIgnoreCase("") ? "0" : billCount);

            // With a count of 0 the loop runs once with no label; with 2 it runs for copyCount 0
            // and 1, because after the second pass ++copyCount gives 2, which is not below 2; with
            // 3 it runs three times.
            int copyCount = 0;
            // Kept across passes, so a copy past the third reuses the label of the third.
            String label = "";

            // At least one copy is always written; the label is only shown when a copy count is configured
            do {
                // Labels are chosen only when a copy count is configured; otherwise label stays
                // empty and no label table is added.
                if (billCopiesCount != 0) {
                    if (copyCount == 0) {
                        label = ORIGINAL;
                    } else if (copyCount == 1) {
                        label = DUPLICATE;
                    } else if (copyCount == 2) {
                        label = TRIPLICATE;
                    }
                }

                // Within one copy every bill is drawn in list order, so two bills and two copies
                // give bill 1 Original, bill 2 Original, bill 1 Duplicate, bill 2 Duplicate.
                for (int i = 0; i < list.size(); i++) {

                    //Iterating child objects list in order to print the product list along with price, quantity etc.
                    List<BillPrintDetailModel> orderBookingChildList = list.get(i).getBillPrintDetailModelList();
                    BillPrintModel orderBookingParentItem = list.get(i);

                    // The label goes above every bill of the copy, not just the first, because
                    // each bill starts on its own page.
                    if (!label.equals("")) {
                        document.add(getPageLabelName(label));
                    }
                    //PDF printing starts
                    pdfBillPrintTemplate2(document, orderBookingChildList, orderBookingParentItem, database, pref);
                }
                // pdfBillPrintTemplate2 has already started a new page after each bill, and iText
                // does not start another page while the current one is empty, so this call does
                // not add a blank page between copies.
                document.newPage();
            } while (++copyCount < billCopiesCount);
            // Closing finishes the PDF and releases the stream; the returned file is only a
            // complete PDF after this point.
            document.close();
        } catch (DocumentException | IOException e) {
        }

        return file;
    }

    /**
     * This method creates and saves bill print PDF into storage and returns the file.
     *
     * @param orderBookingList
     * @param orderBookingParentItem
     * @param distributor
     * @param db
     * @return file
     */
    public File createCustomerSummaryPdf(List<OrderBookingVO> orderBookingList, OrderBookingVO orderBookingParentItem, Distributor distributor, SFADatabase db, SFASharedPref pref) {
        // Stored first for the same reason as in createBillPrintPdfTemplate2: the distributor
        // blocks read this field.
        this.distributorDetail = distributor;
        // Stays null when getFile throws, so callers must handle a null return.
        File file = null;
        try {
            // Named from the retailer name with spaces removed, the date and the order invoice
            // number; getFile then replaces any remaining character outside letters, digits, dot
            // and dash.
            file = getFile(orderBookingParentItem.getRetailerName().trim().replace(" ", "") + "_" + DateUtil.getCurrentDateMonthYearForFileName() + "_" + orderBookingParentItem.getOrderInvoiceNo() + ".pdf");

            Document document = createDocument();
            PdfWriter.getInstance(document, new FileOutputStream(file.getPath()));

            document.open();

            // The rows are converted once and the same list is drawn for every copy, so all copies
            // show identical lines.
            List<BillPrintDetailModel> billPrintList = getBillPrintChildItem(orderBookingList);
            // Builds the header model from the order item plus a database lookup of the retailer's
            // PAN and GST state code.
            BillPrintModel billPrintModel = getBillPrintParentData(orderBookingParentItem, db);

            String billCount = SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("BillCopiesCount");
            // Same parsing rule as the other builder: blank means one unlabelled copy, otherwise
            // the value must be plain digits.
            int billCopiesCount = Integer.parseInt(billCount.trim().equalsIgnoreCase("") ? "0" : billCount);

            int copyCount = 0;

            // At least one copy is always written; the label is only shown when a copy count is configured
            do {

                // Here the label is added directly for copies 0, 1 and 2 only, so a fourth or
                // later copy is printed without any label.
                if (billCopiesCount != 0) {
                    if (copyCount == 0) {
                        document.add(getPageLabelName(ORIGINAL));
                    } else if (copyCount == 1) {
                        document.add(getPageLabelName(DUPLICATE));
                    } else if (copyCount == 2) {
                        document.add(getPageLabelName(TRIPLICATE));
                    }
                }

                //PDF printing
                pdfBillPrintTemplate2(document, billPrintList, billPrintModel, db, pref);

                //PDF printing end
                document.newPage();
            } while (++copyCount < billCopiesCount);

            // Closing writes the end of the PDF; the file is incomplete until this runs.
            document.close();
        } catch (DocumentException | IOException e) {
        }
        return file;
    }

    /**
     * Lays out one bill on the open document. It loads the customer by distributor, company and
     * customer code from shared preferences, picks the declaration text and the notification text,
     * builds every table, adds them in page order and starts a new page so the next bill or copy
     * begins fresh. Only DocumentException is caught here and logged; other runtime failures from
     * the lookups or the table builders leave this method and the public builder that called it.
     */
    private void pdfBillPrintTemplate2(Document document, List<BillPrintDetailModel> orderBookingChildList, BillPrintModel billPrintModel, SFADatabase db, SFASharedPref pref) {

        try {

            String retailerCode = billPrintModel.getCustomerCode();
            // The customer record supplies the channel, sub-channel, group and class codes used
            // for the notification lookup below.
            CustomerModel customerModel = db.getCustomerDetails(pref.readString("PREF_DISTRCODE"),
                    pref.readString("PREF_CMP_CODE"), retailerCode);

            //Customer Declaration
            BillDeclarationDataClass billDeclarationRcd = new BillDeclarationDataClass(pref.readString("PREF_CMP_CODE"), pref.readString("PREF_DISTRCODE"), "", "", "");
            // The record passed in carries only company and distributor codes; the database
            // returns the filled declaration used on this bill.
            billDeclarationRcd = db.getBillDeclaration(billDeclarationRcd);

            String customerDeclaration;
            // If either the title or the content is empty, the config description
            // BillTemplateDeclaration is printed instead; otherwise they are joined, so title
            // "Terms" and content "Pay in 7 days" give "Terms: Pay in 7 days".
            if (billDeclarationRcd.getDeclarationTitle().isEmpty() || billDeclarationRcd.getDeclarationContent().isEmpty()) {
                String defaultDeclaration = db.getConfigDescriptionBasedOnName("BillTemplateDeclaration");
                customerDeclaration = defaultDeclaration;
            } else {
                customerDeclaration = billDeclarationRcd.getDeclarationTitle() + ": " + billDeclarationRcd.getDeclarationContent();
            }

            // Notification text is chosen by company code and the customer's channel, sub-channel,
            // group and class codes, and is printed between the remarks and the declaration.
            String notifDescription = db.getNotifDescriptionBasedRetailer(pref.readString("PREF_CMP_CODE"),
                    customerModel.getChannelCode(),
                    customerModel.getSubChannelCode(),
                    customerModel.getGroupCode(),
                    customerModel.getClassCode());

            // A one-column table set to full width with no border, zero padding and 1.5 spacing
            // after; it is added last, after the footer table.
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(WIDTH_PERCENTAGE_100);
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            table.getDefaultCell().setBorderColor(BaseColor.WHITE);
            table.getDefaultCell().setPadding(0);
            table.setSpacingAfter(SPACING_1_5F);
            table.setSpacingBefore(SPACING_0F);
            //Header table
            PdfPTable headTable = getHeadingTableTemplate2();
            //Table Bill Header
            PdfPTable headerTable = getBillPrintHeaderTableTemplate2(billPrintModel, db);
            //Table Order Booking Details
            PdfPTable childTable = getBillPrintLineDetailsTableTemplate2(orderBookingChildList, billPrintModel, db);

            // Add order is the vertical order on the page: heading, three-block header, then line
            // items, followed below by the summary and footers.
            document.add(headTable);
            document.add(headerTable);
            document.add(childTable);
            //Table Invoice Total Summary
            PdfPTable invoiceTotalSummaryTable = getInvoiceTotalSummaryForBillPrintTemplate2(groupByTaxRate(orderBookingChildList), billPrintModel);

            document.add(invoiceTotalSummaryTable);

            // Create a table
            PdfPTable receivePayoutFooter = getReceivablePayoutFooterTableTemplate2(billPrintModel);
            // Receivable footer with remarks and credit fields on the left and the rounded
            // receivable amount on the right.
            document.add(receivePayoutFooter);

            // Create a invoice number in words table
            PdfPTable receivePayoutWordsFooter = getReceivablePayoutInWordsTableTemplate2(billPrintModel);
            document.add(receivePayoutWordsFooter);

            //Declaration table
            PdfPTable tableDeclaration = getDeclarationTableForBillPrintTemplate2(billPrintModel, customerDeclaration, notifDescription);
            document.add(tableDeclaration);

            PdfPTable foorTable = getFooterDetailsTableTemplate2();
            document.add(foorTable);

            document.add(table);

            // Every bill ends its page here, so each bill of a multi-bill file starts on a new
            // page.
            document.newPage();

        } catch (DocumentException e) {
            // After logging, the method returns, so the caller goes on to the next bill or copy
            // with whatever tables were already added.
            LoggerUtil.printErrorLog(TAG, "Error in pdfBillPrintTemplate2: " + e.getMessage());
        }
    }

    /**
     * Builds the copy label box: one column at 14 percent of the page width, right aligned, with
     * the label centred in bold 7-point text and 1 point of spacing above and below.
     */
    private PdfPTable getPageLabelName(String labelName) {
        PdfPTable hdrTable = new PdfPTable(1);
        hdrTable.setWidthPercentage(14);
        hdrTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
        PdfPCell pageLabel = new PdfPCell();
        pageLabel.setBorder(Rectangle.NO_BORDER);
        pageLabel.setPadding(PADDING_1F);
        pageLabel.setHorizontalAlignment(Element.ALIGN_CENTER);
        pageLabel.setVerticalAlignment(Element.ALIGN_CENTER);
        Phrase phraseLabelName = getTextPhrase(labelName, timesRomainBoldFont7);
        pageLabel.setPhrase(phraseLabelName);
        hdrTable.addCell(pageLabel);
        hdrTable.setSpacingAfter(SPACING_1F);
        hdrTable.setSpacingBefore(SPACING_1F);
        return hdrTable;
    }

    /**
     * Three equal columns holding the distributor block, the retailer block and the invoice
     * details. Each block is a nested table added through addCell, which wraps it in a cell built
     * from the default cell, so the outer cells get no border and zero padding.
     */
    @NonNull
    private PdfPTable getBillPrintHeaderTableTemplate2(BillPrintModel billPrintModel, SFADatabase db) {

        PdfPTable headerTable = new PdfPTable(3);
        headerTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        headerTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        headerTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        headerTable.getDefaultCell().setPadding(SPACING_0F);
        headerTable.setSpacingAfter(SPACING_2F);
        headerTable.setSpacingBefore(SPACING_0F);
        headerTable.addCell(getDistAddressTableTemplate2());
        headerTable.addCell(getRetailerAddressTableTemplate2(billPrintModel));
        headerTable.addCell(getInvoiceDetailsTableTemplate2(billPrintModel, db));
        return headerTable;
    }

    /**
     * Distributor block in 3:1:6 columns for label, colon and value. The name in bold and the
     * joined three-line address each span all three columns, then Contact No, GSTIN No, FSSAI No
     * and PAN No rows follow, all read from distributorDetail, which must be set before this runs.
     */
    private PdfPTable getDistAddressTableTemplate2() {

        PdfPTable tableDistInfo = new PdfPTable(new float[]{3, 1, 6});
        tableDistInfo.setWidthPercentage(WIDTH_PERCENTAGE_100);
        tableDistInfo.getDefaultCell().setPadding(0);
        tableDistInfo.setSpacingAfter(0);
        tableDistInfo.setSpacingBefore(0);
        tableDistInfo.setHorizontalAlignment(Element.ALIGN_LEFT);

        // AppUtils joins the three address lines into the single string shown under the name.
        String distributorAddress = AppUtils.getFullAddressInPDF(
                distributorDetail.getDistributorAddress1(),
                distributorDetail.getDistributorAddress2(),
                distributorDetail.getDistributorAddress3());

        PdfPCell distNameCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        distNameCell.setPhrase(getTextPhrase(distributorDetail.getDistributorName(), timesRomainBoldFont7));
        distNameCell.setColspan(3);
        tableDistInfo.addCell(distNameCell);

        PdfPCell distAddrLabelCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        distAddrLabelCell.setPhrase(getTextPhrase(distributorAddress, timesRomainNormalFont7));
        distAddrLabelCell.setColspan(3);
        tableDistInfo.addCell(distAddrLabelCell);

        PdfPCell contactNoCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        contactNoCell.setPhrase(getTextPhrase(CONTACT_NO, timesRomainNormalFont7));
        tableDistInfo.addCell(contactNoCell);

        PdfPCell contactNoSignCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        contactNoSignCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainNormalFont7));
        tableDistInfo.addCell(contactNoSignCell);

        PdfPCell contactNoValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        contactNoValCell.setPhrase(getTextPhrase(distributorDetail.getMobileNumber(), timesRomainNormalFont7));
        tableDistInfo.addCell(contactNoValCell);

        PdfPCell gstinNoCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        gstinNoCell.setPhrase(getTextPhrase(GSTIN_NO, timesRomainNormalFont7));
        tableDistInfo.addCell(gstinNoCell);

        PdfPCell gstinNoSignCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        gstinNoSignCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainNormalFont7));
        tableDistInfo.addCell(gstinNoSignCell);

        PdfPCell gstinNoValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        gstinNoValCell.setPhrase(getTextPhrase(distributorDetail.getGstinNumber(), timesRomainNormalFont7));
        tableDistInfo.addCell(gstinNoValCell);

        PdfPCell fssaiCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        fssaiCell.setPhrase(getTextPhrase("FSSAI No", timesRomainNormalFont7));
        tableDistInfo.addCell(fssaiCell);

        PdfPCell fssaiSignCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        fssaiSignCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainNormalFont7));
        tableDistInfo.addCell(fssaiSignCell);

        PdfPCell fssaiValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        fssaiValCell.setPhrase(getTextPhrase(distributorDetail.getFssaiNumber(), timesRomainNormalFont7));
        tableDistInfo.addCell(fssaiValCell);

        PdfPCell panCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        panCell.setPhrase(getTextPhrase("PAN No", timesRomainNormalFont7));
        tableDistInfo.addCell(panCell);

        PdfPCell panSignCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        panSignCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainNormalFont7));
        tableDistInfo.addCell(panSignCell);

        PdfPCell panValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        panValCell.setPhrase(getTextPhrase(distributorDetail.getPanNumber(), timesRomainNormalFont7));
        tableDistInfo.addCell(panValCell);

        return tableDistInfo;
    }

    /**
     * Wraps text in a phrase using whatever font the caller passes; despite the parameter name,
     * callers pass bold and 6-point fonts here too.
     */
    private Phrase getTextPhrase(String colName, Font timesRomainNormalFont7) {
        return new Phrase(colName, timesRomainNormalFont7);
    }

    /**
     * Builds an empty cell with the given alignment, border flags, border colour and uniform
     * padding. setUseBorderPadding adds the border width to the padding, so a drawn border does
     * not sit on the text. The phrase is set by the caller afterwards.
     */
    @NonNull
    private PdfPCell getCellWithBorderProperties(int alignment, int border, BaseColor borderColor, float padding) {
        PdfPCell tableCell = new PdfPCell();
        tableCell.setBorder(border);
        tableCell.setBorderColor(borderColor);
        tableCell.setPadding(padding);
        tableCell.setUseBorderPadding(true);
        tableCell.setHorizontalAlignment(alignment);
        return tableCell;
    }

    /**
     * Retailer block with the same 3:1:6 layout as the distributor block: bold name and ship
     * address across all three columns, then GSTIN, FSSAI, Retailer Ph and PAN rows. Its colon
     * cells are centred, while the distributor block leaves them left aligned.
     */
    private PdfPTable getRetailerAddressTableTemplate2(BillPrintModel billPrintModel) {
        PdfPTable tableRetInfo = new PdfPTable(new float[]{3, 1, 6});
        tableRetInfo.setWidthPercentage(WIDTH_PERCENTAGE_100);
        tableRetInfo.setSpacingAfter(0f);

        PdfPCell billToMsgCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        billToMsgCell.setPhrase(getTextPhrase(billPrintModel.getCustomerName(), timesRomainBoldFont7));
        billToMsgCell.setColspan(3);
        tableRetInfo.addCell(billToMsgCell);

        PdfPCell customerAddressCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        customerAddressCell.setPhrase(getTextPhrase(billPrintModel.getCustomerShipAddr(), timesRomainNormalFont7));
        customerAddressCell.setColspan(3);
        tableRetInfo.addCell(customerAddressCell);

        PdfPCell gstinNoLabelCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        gstinNoLabelCell.setPhrase(getTextPhrase(GSTIN_NO, timesRomainNormalFont7));
        tableRetInfo.addCell(gstinNoLabelCell);

        PdfPCell gstinNoSymbolCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        gstinNoSymbolCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainNormalFont7));
        tableRetInfo.addCell(gstinNoSymbolCell);

        PdfPCell gstinNoValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        gstinNoValCell.setPhrase(getTextPhrase(billPrintModel.getGstTinNo(), timesRomainNormalFont7));
        tableRetInfo.addCell(gstinNoValCell);

        PdfPCell fssaiNoLabelCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        fssaiNoLabelCell.setPhrase(getTextPhrase("FSSAI No", timesRomainNormalFont7));
        tableRetInfo.addCell(fssaiNoLabelCell);

        PdfPCell fssaiNoSymbolCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        fssaiNoSymbolCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainNormalFont7));
        tableRetInfo.addCell(fssaiNoSymbolCell);

        PdfPCell fssaiNoValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        fssaiNoValCell.setPhrase(getTextPhrase(billPrintModel.getFssaiNo(), timesRomainNormalFont7));
        tableRetInfo.addCell(fssaiNoValCell);

        PdfPCell phoneNoLabelCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        phoneNoLabelCell.setPhrase(getTextPhrase("Retailer Ph", timesRomainNormalFont7));
        tableRetInfo.addCell(phoneNoLabelCell);

        PdfPCell phoneNoSymbolCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        phoneNoSymbolCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainNormalFont7));
        tableRetInfo.addCell(phoneNoSymbolCell);

        PdfPCell phoneNoValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        phoneNoValCell.setPhrase(getTextPhrase(billPrintModel.getMobileNo(), timesRomainNormalFont7));
        tableRetInfo.addCell(phoneNoValCell);

        PdfPCell phApAddressLabelCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        phApAddressLabelCell.setPhrase(getTextPhrase("PAN No", timesRomainNormalFont7));
        tableRetInfo.addCell(phApAddressLabelCell);

        PdfPCell phApAddressSignCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        phApAddressSignCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainNormalFont7));
        tableRetInfo.addCell(phApAddressSignCell);

        PdfPCell phApAddressValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        phApAddressValCell.setPhrase(getTextPhrase(billPrintModel.getPanNo(), timesRomainNormalFont7));
        tableRetInfo.addCell(phApAddressValCell);

        return tableRetInfo;
    }

    /**
     * Invoice details in 4:1:5 columns: Bill No in bold, then Date, Salesman, Route, Dist. Gst
     * State and Ret. Gst State rows, and an Order Type row when the liquidation setting is on.
     * Each row must add exactly three cells to keep labels, colons and values lined up.
     */
    private PdfPTable getInvoiceDetailsTableTemplate2(BillPrintModel billPrintModel, SFADatabase db) {
        PdfPTable invoiceTable = new PdfPTable(new float[]{4, 1, 5});
        invoiceTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        invoiceTable.getDefaultCell().setBorderColor(BaseColor.BLACK);
        invoiceTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        invoiceTable.getDefaultCell().setPadding(PADDING_0F);
        invoiceTable.setSpacingBefore(SPACING_0F);
        invoiceTable.setSpacingAfter(SPACING_0F);

        PdfPCell billNoLabCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        billNoLabCell.setPhrase(getTextPhrase("Bill No", timesRomainBoldFont7));
        invoiceTable.addCell(billNoLabCell);

        PdfPCell billNoSymCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        billNoSymCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainBoldFont7));
        invoiceTable.addCell(billNoSymCell);

        PdfPCell billNoValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        billNoValCell.setPhrase(getTextPhrase(billPrintModel.getInvoiceNo(), timesRomainBoldFont7));
        invoiceTable.addCell(billNoValCell);

        PdfPCell dateLabCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        dateLabCell.setPhrase(getTextPhrase("Date", timesRomainNormalFont7));
        invoiceTable.addCell(dateLabCell);

        PdfPCell dateSymCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        dateSymCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainBoldFont7));
        invoiceTable.addCell(dateSymCell);
        // The invoice date is held as a numeric timestamp string that Long.valueOf parses before
        // DateUtil formats it; an empty value prints a blank value cell, and a non-numeric one
        // throws NumberFormatException.
        if (billPrintModel.getInvoiceDt() != null) {
            if (billPrintModel.getInvoiceDt().equalsIgnoreCase("")) {
                PdfPCell dateValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
                dateValCell.setPhrase(getTextPhrase("", timesRomainNormalFont7));
                invoiceTable.addCell(dateValCell);
            } else {
                String dateTime = billPrintModel.getInvoiceDt();
                PdfPCell dateValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
                dateValCell.setPhrase(getTextPhrase(DateUtil.convertTimestampToStringDate(Long.valueOf(dateTime)), timesRomainNormalFont7));
                invoiceTable.addCell(dateValCell);
            }
        }

        PdfPCell salesmanLabCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        salesmanLabCell.setPhrase(getTextPhrase("Salesman", timesRomainNormalFont7));
        invoiceTable.addCell(salesmanLabCell);

        PdfPCell salesmanSymCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        salesmanSymCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainBoldFont7));
        invoiceTable.addCell(salesmanSymCell);

        PdfPCell salesmanValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        salesmanValCell.setPhrase(getTextPhrase(billPrintModel.getSalesmanName(), timesRomainNormalFont7));
        invoiceTable.addCell(salesmanValCell);


        PdfPCell routeLabCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        routeLabCell.setPhrase(getTextPhrase(ROUTE, timesRomainNormalFont7));
        invoiceTable.addCell(routeLabCell);

        PdfPCell routeSymCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        routeSymCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainBoldFont7));
        invoiceTable.addCell(routeSymCell);

        PdfPCell routeValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        routeValCell.setPhrase(getTextPhrase(billPrintModel.getRouteName(), timesRomainNormalFont7));
        invoiceTable.addCell(routeValCell);

        PdfPCell orgStateLabCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        orgStateLabCell.setPhrase(getTextPhrase("Dist. Gst State", timesRomainNormalFont7));
        invoiceTable.addCell(orgStateLabCell);

        PdfPCell orgStateSymCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        orgStateSymCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainBoldFont7));
        invoiceTable.addCell(orgStateSymCell);

        PdfPCell orgStateValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        // The distributor's GST state name comes from distributorDetail, while the retailer's
        // state below is looked up by code.
        orgStateValCell.setPhrase(getTextPhrase(distributorDetail.getDistrGstStateName(), timesRomainNormalFont7));
        invoiceTable.addCell(orgStateValCell);

        // The retailer state name is resolved from the GST state code held in the model, which
        // createCustomerSummaryPdf fills from the database lookup in getBillPrintParentData.
        String stateName = db.getStateNameByCode(billPrintModel.getGstStateCode());

        PdfPCell destStateLabCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        destStateLabCell.setPhrase(getTextPhrase("Ret. Gst State", timesRomainNormalFont7));
        invoiceTable.addCell(destStateLabCell);

        PdfPCell destStateSymCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        destStateSymCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainBoldFont7));
        invoiceTable.addCell(destStateSymCell);

        PdfPCell destStateValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        destStateValCell.setPhrase(getTextPhrase(stateName, timesRomainNormalFont7));
        invoiceTable.addCell(destStateValCell);

        // Liquidation order
        String liquidationProcess = SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("LiquidationProcessEnable");
        // Only when the LiquidationProcessEnable setting is "Y" in any case is the row added; the
        // bill then shows LIQ when its liquidation flag is "Y" and REG for any other value.
        if ("Y".equalsIgnoreCase(liquidationProcess)) {
            PdfPCell orderTypeLabCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
            orderTypeLabCell.setPhrase(getTextPhrase(ORDER_TYPE, timesRomainNormalFont7));
            invoiceTable.addCell(orderTypeLabCell);

            PdfPCell orderTypeSymCell = getCellWithBorderProperties(Element.ALIGN_CENTER, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
            orderTypeSymCell.setPhrase(getTextPhrase(COLON_SYMBOL, timesRomainBoldFont7));
            invoiceTable.addCell(orderTypeSymCell);

            String orderType = billPrintModel.getLiquidation().equalsIgnoreCase("Y") ? "LIQ" : "REG";
            PdfPCell orderTypeValCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
            orderTypeValCell.setPhrase(getTextPhrase(orderType, timesRomainNormalFont7));
            invoiceTable.addCell(orderTypeValCell);
        }// Liquidation order

        return invoiceTable;
    }

    /**
     * Builds the line item table: a header row, one row per line and a totals row. Case and each
     * quantities, free quantities and CGST and SGST amounts are summed from the lines, while the
     * gross, discount, cash discount and net totals come from the bill model's own totals. Each
     * line also triggers a database lookup for the product's conversion factor and a config
     * lookup.
     */
    private PdfPTable getBillPrintLineDetailsTableTemplate2(List<BillPrintDetailModel> orderBookingChildItem, BillPrintModel billPrintModel, SFADatabase db) {

        // Seventeen relative widths, one per header cell below; they sum to 109, so Product Name
        // gets 29 of 109, about 27 percent of the width. Changing the column count means changing
        // this array, the header, every body row and the totals row together, or cells spill into
        // the next row.
        float[] columnWidths = {2, 29, 7, 8, 4, 3, 3, 5, 4, 6, 5, 5, 6, 5, 6, 5, 6};

        PdfPTable childTable = new PdfPTable(columnWidths);
        childTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        childTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        childTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        childTable.getDefaultCell().setPadding(PADDING_0F);
        childTable.setSpacingBefore(SPACING_0F);

        childTable.setSpacingAfter(SPACING_1_5F);

        // Header cells keep the default cell border and go through setBorderCellWithTopBottom,
        // which draws only black top and bottom rules by making the side borders white.
        PdfPCell sNoCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        sNoCell.setPhrase(getTextPhrase(SNO, timesRomainBoldFont6));
        setBorderCellWithTopBottom(sNoCell);
        childTable.addCell(sNoCell);

        PdfPCell productNameCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        productNameCell.setPhrase(getTextPhrase(PRODUCT_NAME, timesRomainBoldFont6));
        setBorderCellWithTopBottom(productNameCell);
        childTable.addCell(productNameCell);

        PdfPCell hsnCodeCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        hsnCodeCell.setPhrase(getTextPhrase(HSN_CODE, timesRomainBoldFont6));
        setBorderCellWithTopBottom(hsnCodeCell);
        childTable.addCell(hsnCodeCell);

        PdfPCell batchCodeCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        batchCodeCell.setPhrase(getTextPhrase("MNF B.Code", timesRomainBoldFont6));
        setBorderCellWithTopBottom(batchCodeCell);
        childTable.addCell(batchCodeCell);

        PdfPCell mrpCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        mrpCell.setPhrase(getTextPhrase(MRP, timesRomainBoldFont6));
        setBorderCellWithTopBottom(mrpCell);
        childTable.addCell(mrpCell);

        PdfPCell csCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);

        csCell.setPhrase(getTextPhrase("CS", timesRomainBoldFont6));
        setBorderCellWithTopBottom(csCell);
        childTable.addCell(csCell);

        PdfPCell eaCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        eaCell.setPhrase(getTextPhrase("EA", timesRomainBoldFont6));
        setBorderCellWithTopBottom(eaCell);
        childTable.addCell(eaCell);

        PdfPCell srateCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        srateCell.setPhrase(getTextPhrase("S.Rate", timesRomainBoldFont6));
        setBorderCellWithTopBottom(srateCell);
        childTable.addCell(srateCell);

        PdfPCell freeCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        freeCell.setPhrase(getTextPhrase("Free", timesRomainBoldFont6));
        setBorderCellWithTopBottom(freeCell);
        childTable.addCell(freeCell);

        PdfPCell grossCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        grossCell.setPhrase(getTextPhrase("Gross.Amt", timesRomainBoldFont6));
        setBorderCellWithTopBottom(grossCell);
        childTable.addCell(grossCell);

        PdfPCell discountCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        discountCell.setPhrase(getTextPhrase("All.Disc", timesRomainBoldFont6));
        setBorderCellWithTopBottom(discountCell);
        childTable.addCell(discountCell);

        PdfPCell cgstDiscCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        cgstDiscCell.setPhrase(getTextPhrase("CD/RD", timesRomainBoldFont6));
        setBorderCellWithTopBottom(cgstDiscCell);
        childTable.addCell(cgstDiscCell);

        PdfPCell cgstPerCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        cgstPerCell.setPhrase(getTextPhrase("CGST%", timesRomainBoldFont6));
        setBorderCellWithTopBottom(cgstPerCell);
        childTable.addCell(cgstPerCell);

        PdfPCell cgstAmtCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        cgstAmtCell.setPhrase(getTextPhrase("CGST", timesRomainBoldFont6));
        setBorderCellWithTopBottom(cgstAmtCell);
        childTable.addCell(cgstAmtCell);

        PdfPCell srgstPerCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        srgstPerCell.setPhrase(getTextPhrase("SGST%", timesRomainBoldFont6));
        setBorderCellWithTopBottom(srgstPerCell);
        childTable.addCell(srgstPerCell);

        PdfPCell srgstAmtCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        srgstAmtCell.setPhrase(getTextPhrase("SGST", timesRomainBoldFont6));
        setBorderCellWithTopBottom(srgstAmtCell);
        childTable.addCell(srgstAmtCell);

        PdfPCell netAmountCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        netAmountCell.setPhrase(getTextPhrase("Net.Amt", timesRomainBoldFont6));
        setBorderCellWithTopBottom(netAmountCell);
        childTable.addCell(netAmountCell);

        // Running totals for the totals row; quantities are whole numbers because each line's case
        // and each split is truncated to int.
        int totalCaseQty = 0, totalEachQty = 0, totalFreeQty = 0;
        double totalCgstAmt = 0f, totalSgstAmt = 0f;
        for (int i = 0; i < orderBookingChildItem.size(); i++) {
            PdfPCell bodySNoCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodySNoCell.setPhrase(getTextPhrase(String.valueOf(i + 1), timesRomainNormalFont6));
            childTable.addCell(bodySNoCell);

            // The short product name is preferred, and the full name is printed when it is null or
            // empty.
            if (orderBookingChildItem.get(i).getProdShortName() != null && !orderBookingChildItem.get(i).getProdShortName().isEmpty()) {
                PdfPCell bodyProductNameCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
                bodyProductNameCell.setPhrase(getTextPhrase(orderBookingChildItem.get(i).getProdShortName(), timesRomainNormalFont6));
                childTable.addCell(bodyProductNameCell);
            } else {
                PdfPCell bodyProductNameCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
                bodyProductNameCell.setPhrase(getTextPhrase(orderBookingChildItem.get(i).getProdName(), timesRomainNormalFont6));
                childTable.addCell(bodyProductNameCell);
            }

            PdfPCell bodyHSNCodeCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodyHSNCodeCell.setPhrase(getTextPhrase(orderBookingChildItem.get(i).getHsnCode(), timesRomainNormalFont6));
            childTable.addCell(bodyHSNCodeCell);

            PdfPCell bodyBatchCodeCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodyBatchCodeCell.setPhrase(getTextPhrase(String.valueOf(orderBookingChildItem.get(i).getProdBatchCode()), timesRomainNormalFont6));
            childTable.addCell(bodyBatchCodeCell);

            PdfPCell bodyMrpCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            // MRP is cast to int and so truncated, not rounded: 49.90 prints as 49.
            bodyMrpCell.setPhrase(getTextPhrase(String.valueOf((int) orderBookingChildItem.get(i).getMrp()), timesRomainNormalFont6));
            childTable.addCell(bodyMrpCell);

            // Splits the invoice quantity into cases of the product's largest conversion factor
            // plus leftover eaches: 50 units with a factor of 12 give 4 CS and 2 EA.
            int maxConvFact = db.getMaxConversionFactorOfProd(orderBookingChildItem.get(i).getProdCode());
            double totlInvQty = orderBookingChildItem.get(i).getTotalInvoiceQty();

            int csQty = (int) (totlInvQty / maxConvFact);
            int eaQty = (int) (totlInvQty % maxConvFact);

            totalCaseQty = totalCaseQty + csQty;
            totalEachQty = totalEachQty + eaQty;

            // The free quantity is stored as a string and parsed here; a non-numeric value throws
            // NumberFormatException, which is not caught in this class.
            int free = Integer.parseInt(orderBookingChildItem.get(i).getFreeQty());

            //TOTAL FREE QTY
            totalFreeQty = totalFreeQty + free;

            PdfPCell bodyCsCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodyCsCell.setPhrase(getTextPhrase(String.valueOf(csQty), timesRomainNormalFont6));
            childTable.addCell(bodyCsCell);

            PdfPCell bodyEaCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodyEaCell.setPhrase(getTextPhrase(String.valueOf(eaQty), timesRomainNormalFont6));
            childTable.addCell(bodyEaCell);

            // The selling rate shown is sellRate when positive, otherwise actualSellRate, both
            // with two decimals in English number format.
            if (orderBookingChildItem.get(i).getSellRate() > 0) {
                PdfPCell bodySRateCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
                bodySRateCell.setPhrase(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", orderBookingChildItem.get(i).getSellRate()), timesRomainNormalFont6));
                childTable.addCell(bodySRateCell);
            } else {
                PdfPCell bodySRateCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
                bodySRateCell.setPhrase(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", orderBookingChildItem.get(i).getActualSellRate()), timesRomainNormalFont6));
                childTable.addCell(bodySRateCell);
            }

            PdfPCell bodyFreeCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodyFreeCell.setPhrase(getTextPhrase(String.valueOf(orderBookingChildItem.get(i).getFreeQty()), timesRomainNormalFont6));
            childTable.addCell(bodyFreeCell);

            // Cash and DB discounts are summed together and the scheme discount kept apart,
            // because the All.Disc and CD/RD columns split them differently.
            double overallDiscount = orderBookingChildItem.get(i).getCashDiscAmt() + orderBookingChildItem.get(i).getDbDiscAmt();
            double schemeAmount = orderBookingChildItem.get(i).getSchDiscAmt();
            double grossAmount = 0;

            // When BillPrintGrossAmtWithOutDiscAmt is "Y" the raw gross is shown; otherwise all
            // discounts are removed first, so gross 1000 with cash 20, DB 30 and scheme 50 shows
            // 900.00. The setting is read again for every line.
            final boolean isEnableGrossAmtWithOutDiscount = SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("BillPrintGrossAmtWithOutDiscAmt").equalsIgnoreCase("Y");

            if (isEnableGrossAmtWithOutDiscount) {
                grossAmount = orderBookingChildItem.get(i).getGrossAmt();
            } else {
                grossAmount = orderBookingChildItem.get(i).getGrossAmt() - (overallDiscount + schemeAmount);
            }

            PdfPCell bodyGrossAmtCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodyGrossAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", grossAmount)), timesRomainNormalFont6));
            childTable.addCell(bodyGrossAmtCell);

            PdfPCell bodyDiscountAmtCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            // All.Disc shows scheme plus DB discount and CD/RD shows the cash discount alone, so
            // the example line shows 80.00 and 20.00.
            bodyDiscountAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", (schemeAmount + orderBookingChildItem.get(i).getDbDiscAmt()))), timesRomainNormalFont6));
            childTable.addCell(bodyDiscountAmtCell);

            PdfPCell bodyCashDiscCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodyCashDiscCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", orderBookingChildItem.get(i).getCashDiscAmt())), timesRomainNormalFont6));
            childTable.addCell(bodyCashDiscCell);

            PdfPCell bodyCgstPerCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);

            bodyCgstPerCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", orderBookingChildItem.get(i).getCgstPerc())), timesRomainNormalFont6));
            childTable.addCell(bodyCgstPerCell);

            PdfPCell bodyCgstValCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodyCgstValCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", (orderBookingChildItem.get(i).getCgstAmt()))), timesRomainNormalFont6));
            childTable.addCell(bodyCgstValCell);

            PdfPCell bodySgstPerCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodySgstPerCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", orderBookingChildItem.get(i).getSgstPerc())), timesRomainNormalFont6));
            childTable.addCell(bodySgstPerCell);

            PdfPCell bodySgstValCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodySgstValCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", (orderBookingChildItem.get(i).getSgstAmt()))), timesRomainNormalFont6));
            childTable.addCell(bodySgstValCell);


            PdfPCell bodyNetAmtCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
            bodyNetAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", orderBookingChildItem.get(i).getNetAmt())), timesRomainNormalFont6));
            childTable.addCell(bodyNetAmtCell);

            // add cgst & sgst
            totalCgstAmt = totalCgstAmt + orderBookingChildItem.get(i).getCgstAmt();
            totalSgstAmt = totalSgstAmt + orderBookingChildItem.get(i).getSgstAmt();

            // Row 0 is the header, so the row just added is i + 1
            setBorderLessCell(childTable, i + 1);
        }

        // The totals row must also fill 17 columns: a blank cell spanning four, Total under MRP,
        // case, each, a blank rate, free, gross, discounts, a blank CGST%, CGST, a blank SGST%,
        // SGST and net.
        PdfPCell bodyTotalCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyTotalCell.setColspan(4);
        setBorderCellWithTopBottom(bodyTotalCell);
        childTable.addCell(bodyTotalCell);

        PdfPCell bodyTotalLabCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyTotalLabCell.setPhrase(getTextPhrase("Total:", timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyTotalLabCell);
        childTable.addCell(bodyTotalLabCell);

        PdfPCell bodyCaseTotalCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyCaseTotalCell.setPhrase(getTextPhrase(String.valueOf(totalCaseQty), timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyCaseTotalCell);
        childTable.addCell(bodyCaseTotalCell);

        PdfPCell bodyEachQtyCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyEachQtyCell.setPhrase(getTextPhrase(String.valueOf(totalEachQty), timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyEachQtyCell);
        childTable.addCell(bodyEachQtyCell);

        PdfPCell bodySRateLabCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodySRateLabCell.setPhrase(getTextPhrase("", timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodySRateLabCell);
        childTable.addCell(bodySRateLabCell);

        PdfPCell bodyFreeLabCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyFreeLabCell.setPhrase(getTextPhrase(String.valueOf(totalFreeQty), timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyFreeLabCell);
        childTable.addCell(bodyFreeLabCell);

        // Total gross follows the same setting as the line cells but uses the model's totals, so
        // it matches the sum of the line cells only if those totals match the lines.
        double totDiscAmt = billPrintModel.getTotCashDiscAmt() + billPrintModel.getTotDBDiscAmt();
        double totSchemeDiscAmt1 = billPrintModel.getTotSchDiscAmt();

        double totalGrossAmount = 0f;

        final boolean isEnableGrossAmtWithOutDiscount = SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("BillPrintGrossAmtWithOutDiscAmt").equalsIgnoreCase("Y");

        if (isEnableGrossAmtWithOutDiscount) {
            totalGrossAmount = billPrintModel.getTotGrossAmt();
        } else {
            totalGrossAmount = billPrintModel.getTotGrossAmt() - (totDiscAmt + totSchemeDiscAmt1);
        }

        PdfPCell bodyTotalGrossAmtCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyTotalGrossAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", totalGrossAmount)), timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyTotalGrossAmtCell);
        childTable.addCell(bodyTotalGrossAmtCell);

        PdfPCell bodyTotalDiscountAmt = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        // Matches the All.Disc rule of the lines: scheme plus DB discount, with the cash discount
        // in the next column.
        bodyTotalDiscountAmt.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", totSchemeDiscAmt1 + billPrintModel.getTotDBDiscAmt())), timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyTotalDiscountAmt);
        childTable.addCell(bodyTotalDiscountAmt);

        PdfPCell bodyTotalCashDiscCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyTotalCashDiscCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintModel.getTotCashDiscAmt())), timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyTotalCashDiscCell);
        childTable.addCell(bodyTotalCashDiscCell);

        PdfPCell bodyTotalCgstPerCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);

        bodyTotalCgstPerCell.setPhrase(getTextPhrase("", timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyTotalCgstPerCell);
        childTable.addCell(bodyTotalCgstPerCell);

        PdfPCell bodyTotalCgstAmtCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyTotalCgstAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", totalCgstAmt)), timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyTotalCgstAmtCell);
        childTable.addCell(bodyTotalCgstAmtCell);

        PdfPCell bodyTotalSgstPerCell = getCellWithAlignmentPadding(Element.ALIGN_CENTER, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyTotalSgstPerCell.setPhrase(getTextPhrase("", timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyTotalSgstPerCell);
        childTable.addCell(bodyTotalSgstPerCell);

        PdfPCell bodyTotalSgstAmtCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyTotalSgstAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", totalSgstAmt)), timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyTotalSgstAmtCell);
        childTable.addCell(bodyTotalSgstAmtCell);

        PdfPCell bodyTotalNetAmtCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        bodyTotalNetAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintModel.getTotNetAmt())), timesRomainNormalFont6));
        setBorderCellWithTopBottom(bodyTotalNetAmtCell);
        childTable.addCell(bodyTotalNetAmtCell);
        // Ends the totals row so the table holds only complete rows when it is added to the
        // document.
        childTable.completeRow();

        return childTable;
    }

    /**
     * Puts the tax breakup and the payable breakup side by side in a 7:3 split; both are nested
     * tables in borderless, zero-padding default cells.
     */
    private PdfPTable getInvoiceTotalSummaryForBillPrintTemplate2(HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> hashMapTaxRate, BillPrintModel billPrintModel) {

        PdfPTable totalSummaryTable = new PdfPTable(new float[]{7, 3});
        totalSummaryTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        totalSummaryTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        totalSummaryTable.getDefaultCell().setPadding(PADDING_0F);
        totalSummaryTable.setSpacingBefore(SPACING_0F);
        totalSummaryTable.setSpacingAfter(SPACING_0F);

        totalSummaryTable.addCell(getTaxParentTableForBillPrintTemplate2(hashMapTaxRate));
        totalSummaryTable.addCell(getPayableBreakUpTableForBillPrintTemplate2(billPrintModel));
        totalSummaryTable.completeRow();

        return totalSummaryTable;
    }

    /**
     * Payable breakup in 8:3 columns. Total Deduction is scheme plus cash plus DB discount, Total
     * Addition is the model's tax total, Round Off and Bill Amount come straight from the model,
     * and the TCS row always prints 0.00.
     */
    private PdfPTable getPayableBreakUpTableForBillPrintTemplate2(BillPrintModel billPrintModel) {
        PdfPTable payableBreakupTable = new PdfPTable(new float[]{8, 3});
        payableBreakupTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        payableBreakupTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        payableBreakupTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        payableBreakupTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        payableBreakupTable.getDefaultCell().setPadding(PADDING_0F);
        payableBreakupTable.setSpacingBefore(SPACING_0F);
        payableBreakupTable.setSpacingAfter(SPACING_0F);

        Double grossAmt = 0.0;
        Double totalDeduction = 0.0;
        Double totalAddition = 0.0;
        Double receivableAmt = 0.0;

        grossAmt += billPrintModel.getTotGrossAmt();

        totalDeduction += billPrintModel.getTotSchDiscAmt()
                + billPrintModel.getTotCashDiscAmt()
                + billPrintModel.getTotDBDiscAmt();
        totalAddition += billPrintModel.getTotTaxAmt();
        receivableAmt += billPrintModel.getTotNetAmt();

        double taxableAmt = 0;
        final boolean isEnableGrossAmtWithOutDiscount = SFADatabase.getInstance(activityRef.get()).getConfigDataBasedOnName("BillPrintGrossAmtWithOutDiscAmt").equalsIgnoreCase("Y");

        // The row labelled Gross Amt prints taxableAmt: with the setting "Y" it is the plain
        // gross, otherwise gross minus deductions, so gross 1000 with deductions 100 prints 900.00
        // next to a Total Deduction of 100.00.
        if (isEnableGrossAmtWithOutDiscount) {
            taxableAmt = grossAmt;
        } else {
            taxableAmt = grossAmt - totalDeduction;
        }

        PdfPCell labelGrossAmtCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        labelGrossAmtCell.setPhrase(getTextPhrase("Gross Amt", timesRomainNormalFont6));
        payableBreakupTable.addCell(labelGrossAmtCell);

        PdfPCell valGrossAmtCell = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        valGrossAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", taxableAmt)), timesRomainNormalFont6));
        payableBreakupTable.addCell(valGrossAmtCell);

        PdfPCell labelTotalDeductionCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        labelTotalDeductionCell.setPhrase(getTextPhrase("Total Deduction(-)", timesRomainNormalFont6));
        payableBreakupTable.addCell(labelTotalDeductionCell);

        PdfPCell valTotalDeductionCell = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        valTotalDeductionCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", totalDeduction)), timesRomainNormalFont6));
        payableBreakupTable.addCell(valTotalDeductionCell);

        PdfPCell labelTotalAdditionCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        labelTotalAdditionCell.setPhrase(getTextPhrase("Total Addition(+)", timesRomainNormalFont6));
        payableBreakupTable.addCell(labelTotalAdditionCell);

        PdfPCell valTotalAdditionCell = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        valTotalAdditionCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", totalAddition)), timesRomainNormalFont6));
        payableBreakupTable.addCell(valTotalAdditionCell);

        PdfPCell labelRoundOffCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        labelRoundOffCell.setPhrase(getTextPhrase("Round Off", timesRomainNormalFont6));
        payableBreakupTable.addCell(labelRoundOffCell);

        PdfPCell valRoundOffCell = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        valRoundOffCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintModel.getRoundOffAmt())), timesRomainNormalFont6));
        payableBreakupTable.addCell(valRoundOffCell);

        PdfPCell labelProvDiscountAmtCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        labelProvDiscountAmtCell.setPhrase(getTextPhrase("Bill Amount", timesRomainNormalFont6));
        payableBreakupTable.addCell(labelProvDiscountAmtCell);

        PdfPCell valProvDiscountAmtCell = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        valProvDiscountAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", receivableAmt)), timesRomainBoldFont6));
        payableBreakupTable.addCell(valProvDiscountAmtCell);

        PdfPCell labelOtherChargeAmtCell = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        labelOtherChargeAmtCell.setPhrase(getTextPhrase("TCS @", timesRomainNormalFont6));
        payableBreakupTable.addCell(labelOtherChargeAmtCell);

        PdfPCell valOtherChargeAmtCell = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        valOtherChargeAmtCell.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", 0.00)), timesRomainNormalFont6));
        payableBreakupTable.addCell(valOtherChargeAmtCell);

        return payableBreakupTable;
    }

    /**
     * Turns on per-side border colours so only top and bottom draw in black; the sides are white.
     * It changes the cell in place and returns it.
     */
    @NonNull
    private PdfPCell setBorderCellWithTopBottom(PdfPCell tableCell) {
        tableCell.setUseVariableBorders(true);
        tableCell.setBorderColorLeft(BaseColor.WHITE);
        tableCell.setBorderColorRight(BaseColor.WHITE);
        tableCell.setBorderColorTop(BaseColor.BLACK);
        tableCell.setBorderColorBottom(BaseColor.BLACK);
        return tableCell;
    }

    /**
     * Same as setBorderCellWithTopBottom but with only the bottom in black, used for the tax
     * breakup header cells.
     */
    @NonNull
    private PdfPCell setBorderCellWithBottom(PdfPCell tableCell) {
        tableCell.setUseVariableBorders(true);
        tableCell.setBorderColorLeft(BaseColor.WHITE);
        tableCell.setBorderColorRight(BaseColor.WHITE);
        tableCell.setBorderColorTop(BaseColor.WHITE);
        tableCell.setBorderColorBottom(BaseColor.BLACK);
        return tableCell;
    }

    /**
     * Left heading cell, centred bold 7-point text with the quotes kept in the printed string.
     */
    private PdfPCell getLeftTopHeadingCellTemplate2() {
        PdfPCell cell = getBorderLessCell(Element.ALIGN_CENTER);
        Phrase taxInvoicePhraseCell = new Phrase("\"With GST Benefit Where Applicable\"", timesRomainBoldFont7);
        cell.setPhrase(taxInvoicePhraseCell);
        return cell;
    }

    private PdfPCell getCenterTopHeadingCellTemplate2() {
        PdfPCell c2 = getBorderLessCell(Element.ALIGN_CENTER);
        Phrase orginalCell = new Phrase("Tax Invoice", timesRomainBoldFont7);
        c2.setPhrase(orginalCell);
        return c2;
    }

    /**
     * Right heading cell; its text is the same on every copy, whatever label the copy loop adds
     * above.
     */
    private PdfPCell getRightTopHeadingCellTemplate2() {
        PdfPCell c3 = getBorderLessCell(Element.ALIGN_CENTER);
        Phrase taxInvCell = new Phrase("Original For Recipient", timesRomainBoldFont7);
        c3.setPhrase(taxInvCell);
        return c3;
    }

    /**
     * Two-part receivable footer in a 7:3 split whose default cell draws black top and bottom
     * rules. The left part is a 4:2:2:2 row of four nested two-cell tables: remarks, a fixed RD
     * Disc of 0.00, a fixed Other Crdit text and the credit note amount. The right part shows the
     * rounded receivable amount in bold.
     */
    private PdfPTable getReceivablePayoutFooterTableTemplate2(BillPrintModel billPrintModel) {

        PdfPTable footerTable = new PdfPTable(new float[]{7, 3});
        footerTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        footerTable.getDefaultCell().setBorder(Rectangle.BOX);
        footerTable.getDefaultCell().setUseVariableBorders(true);
        footerTable.getDefaultCell().setBorderColorLeft(BaseColor.WHITE);
        footerTable.getDefaultCell().setBorderColorRight(BaseColor.WHITE);
        footerTable.getDefaultCell().setBorderColorTop(BaseColor.BLACK);
        footerTable.getDefaultCell().setBorderColorBottom(BaseColor.BLACK);

        footerTable.getDefaultCell().setPadding(PADDING_1_5F);
        footerTable.setSpacingAfter(SPACING_1_5F);
        footerTable.setSpacingBefore(SPACING_1_5F);

        // left table starts
        PdfPTable footerLeftTable = new PdfPTable(new float[]{4, 2, 2, 2});
        footerLeftTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        footerLeftTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        footerLeftTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        footerLeftTable.getDefaultCell().setPadding(PADDING_0F);
        footerLeftTable.setSpacingBefore(SPACING_0F);
        footerLeftTable.setSpacingAfter(SPACING_0F);

        // left inner table 1 starts
        PdfPTable footerLeftInnerTable1 = new PdfPTable(new float[]{4, 6});
        footerLeftInnerTable1.setWidthPercentage(WIDTH_PERCENTAGE_100);
        footerLeftInnerTable1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        footerLeftInnerTable1.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        footerLeftInnerTable1.getDefaultCell().setPadding(PADDING_0F);
        footerLeftInnerTable1.setSpacingBefore(SPACING_0F);
        footerLeftInnerTable1.setSpacingAfter(SPACING_0F);


        Phrase remarksLabPhrase = getTextPhrase("Remarks:", timesRomainNormalFont6);
        PdfPCell remarksLabCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        remarksLabCell.setPhrase(remarksLabPhrase);
        // Side borders of these cells are set white, but the default box border stays on, so the
        // lines are drawn in white.
        setBorderLessCell(remarksLabCell);
        footerLeftInnerTable1.addCell(remarksLabCell);

        Phrase remarksValPhrase = getTextPhrase(billPrintModel.getRemarks(), timesRomainNormalFont6);
        PdfPCell remarksValCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        remarksValCell.setPhrase(remarksValPhrase);
        setBorderLessCell(remarksValCell);
        footerLeftInnerTable1.addCell(remarksValCell);

        footerLeftTable.addCell(footerLeftInnerTable1);

        // left inner table 1 ends

        // left inner table 2 starts
        PdfPTable footerLeftInnerTable2 = new PdfPTable(new float[]{5, 5});
        footerLeftInnerTable2.setWidthPercentage(WIDTH_PERCENTAGE_100);
        footerLeftInnerTable2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        footerLeftInnerTable2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        footerLeftInnerTable2.getDefaultCell().setPadding(PADDING_0F);
        footerLeftInnerTable2.setSpacingBefore(SPACING_0F);
        footerLeftInnerTable2.setSpacingAfter(SPACING_0F);

        Phrase rdDiscLabPhrase = getTextPhrase("RD Disc:", timesRomainNormalFont6);
        PdfPCell rdDiscLabCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        rdDiscLabCell.setPhrase(rdDiscLabPhrase);
        setBorderLessCell(rdDiscLabCell);
        footerLeftInnerTable2.addCell(rdDiscLabCell);

        Phrase rdDiscValPhrase = getTextPhrase("0.00", timesRomainNormalFont6);
        PdfPCell rdDiscValCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        rdDiscValCell.setPhrase(rdDiscValPhrase);
        setBorderLessCell(rdDiscValCell);
        footerLeftInnerTable2.addCell(rdDiscValCell);

        footerLeftTable.addCell(footerLeftInnerTable2);

        // left inner table 2 ends

        // left inner table 3 starts
        PdfPTable footerLeftInnerTable3 = new PdfPTable(new float[]{6, 4});
        footerLeftInnerTable3.setWidthPercentage(WIDTH_PERCENTAGE_100);
        footerLeftInnerTable3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        footerLeftInnerTable3.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        footerLeftInnerTable3.getDefaultCell().setPadding(PADDING_0F);
        footerLeftInnerTable3.setSpacingBefore(SPACING_0F);
        footerLeftInnerTable3.setSpacingAfter(SPACING_0F);

        Phrase otherCrLabPhrase = getTextPhrase("Other Crdit:", timesRomainNormalFont6);
        PdfPCell otherCrLabCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        otherCrLabCell.setPhrase(otherCrLabPhrase);
        setBorderLessCell(otherCrLabCell);
        footerLeftInnerTable3.addCell(otherCrLabCell);

        Phrase otherCrValPhrase = getTextPhrase("NILL", timesRomainNormalFont6);
        PdfPCell otherCrValCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        otherCrValCell.setPhrase(otherCrValPhrase);
        setBorderLessCell(otherCrValCell);
        footerLeftInnerTable3.addCell(otherCrValCell);

        footerLeftTable.addCell(footerLeftInnerTable3);

        // left inner table 3 ends

        // left inner table 4 starts
        PdfPTable footerLeftInnerTable4 = new PdfPTable(new float[]{5, 5});
        footerLeftInnerTable4.setWidthPercentage(WIDTH_PERCENTAGE_100);
        footerLeftInnerTable4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        footerLeftInnerTable4.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        footerLeftInnerTable4.getDefaultCell().setPadding(PADDING_0F);
        footerLeftInnerTable4.setSpacingBefore(SPACING_0F);
        footerLeftInnerTable4.setSpacingAfter(SPACING_0F);

        Phrase crDrLabPhrase = getTextPhrase("Cr/Db Amt :", timesRomainNormalFont6);
        PdfPCell crDrLabCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        crDrLabCell.setPhrase(crDrLabPhrase);
        setBorderLessCell(crDrLabCell);
        footerLeftInnerTable4.addCell(crDrLabCell);

        // Credit or debit amount comes from the model's credit note total, which
        // createCustomerSummaryPdf fills from the order's credit note amount.
        Phrase crDrValPhrase = getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", billPrintModel.getTotCrNoteAmt())), timesRomainNormalFont6);
        PdfPCell crDrValCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        crDrValCell.setPhrase(crDrValPhrase);
        setBorderLessCell(crDrValCell);
        footerLeftInnerTable4.addCell(crDrValCell);

        footerLeftTable.addCell(footerLeftInnerTable4);

        // left inner table 4 ends

        footerTable.addCell(footerLeftTable);
        // left table ends

        // right table starts
        PdfPTable footerRightTable = new PdfPTable(new float[]{8, 3});
        footerRightTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        footerRightTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        footerRightTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        footerRightTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        footerRightTable.getDefaultCell().setPadding(PADDING_0F);
        footerRightTable.setSpacingBefore(SPACING_0F);
        footerRightTable.setSpacingAfter(SPACING_0F);

        // Adding 0.00 boxes the net amount into a Double for OrderSupportUtil, which decides the
        // rounding; the in-words table uses the same call so the two figures agree.
        Double receivableAmt = 0.00 + billPrintModel.getTotNetAmt();

        Phrase receivableAmtLabPhrase = getTextPhrase("Receivable Amt:", timesRomainBoldFont6);
        PdfPCell receivableAmtLabCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        receivableAmtLabCell.setPhrase(receivableAmtLabPhrase);
        setBorderLessCell(receivableAmtLabCell);
        footerRightTable.addCell(receivableAmtLabCell);

        Phrase receivableAmtValPhrase = getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", OrderSupportUtil.getRoundedOffNetAmount(receivableAmt))), timesRomainBoldFont6);
        PdfPCell receivableAmtValCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        receivableAmtValCell.setPhrase(receivableAmtValPhrase);
        setBorderLessCell(receivableAmtValCell);
        footerRightTable.addCell(receivableAmtValCell);

        footerTable.addCell(footerRightTable);
        // right table ends

        footerTable.completeRow();

        return footerTable;
    }

    /**
     * Prints "In Words : " followed by the uppercased text that Currency.convertToWords returns
     * for the rounded receivable amount converted with String.valueOf; addCell with a phrase uses
     * the borderless, zero-padding default cell.
     */
    private PdfPTable getReceivablePayoutInWordsTableTemplate2(BillPrintModel billPrintModel) {
        PdfPTable inWordsTable = new PdfPTable(1);
        inWordsTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        inWordsTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        inWordsTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        inWordsTable.getDefaultCell().setPadding(PADDING_0F);
        inWordsTable.setSpacingBefore(SPACING_1_5F);

        Double receivableAmt = 0.00 + billPrintModel.getTotNetAmt();
        String roundedOfAmount = String.valueOf(OrderSupportUtil.getRoundedOffNetAmount(receivableAmt));

        Phrase remarksValPhrase = getTextPhrase(IN_WORDS + Currency.convertToWords(roundedOfAmount).toUpperCase(), timesRomainNormalFont6);
        inWordsTable.addCell(remarksValPhrase);

        inWordsTable.completeRow();

        return inWordsTable;
    }

    /**
     * Heading row in three equal columns: the quoted GST note on the left, Tax Invoice in the
     * centre and the recipient copy note on the right.
     */
    private PdfPTable getHeadingTableTemplate2() {

        PdfPTable headingTable = new PdfPTable(3);
        headingTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        headingTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        headingTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        headingTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        headingTable.addCell(getLeftTopHeadingCellTemplate2());
        headingTable.addCell(getCenterTopHeadingCellTemplate2());
        headingTable.addCell(getRightTopHeadingCellTemplate2());
        headingTable.setSpacingAfter(SPACING_0_5F);
        headingTable.setSpacingBefore(SPACING_0_5F);

        return headingTable;
    }

    /**
     * One column of text rows: remarks only when not empty, then the notification text, then the
     * declaration. Every row goes through the default cell, so there is no border and no padding.
     */
    private PdfPTable getDeclarationTableForBillPrintTemplate2(BillPrintModel billModel, String customerDeclaration, String notifDescription) {
        PdfPTable tableDeclaration = new PdfPTable(new float[]{5});
        tableDeclaration.setWidthPercentage(WIDTH_PERCENTAGE_100);
        tableDeclaration.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        tableDeclaration.getDefaultCell().setBorderColor(BaseColor.WHITE);
        tableDeclaration.getDefaultCell().setPadding(PADDING_0F);
        tableDeclaration.setSpacingBefore(SPACING_1_5F);

        if (!billModel.getRemarks().isEmpty()) {
            Phrase remarksValPhrase = getTextPhrase(billModel.getRemarks(), timesRomainNormalFont6);
            tableDeclaration.addCell(remarksValPhrase);
            tableDeclaration.completeRow();
        }

        Phrase notifDescPhrase = getTextPhrase(notifDescription, timesRomainNormalFont6);
        tableDeclaration.addCell(notifDescPhrase);
        tableDeclaration.completeRow();

        Phrase customerDeclPhrase = getTextPhrase(customerDeclaration, timesRomainNormalFont6);
        tableDeclaration.addCell(customerDeclPhrase);
        tableDeclaration.completeRow();

        return tableDeclaration;
    }

    /**
     * Footer row with (E.&O.E.) on the left and "For :" plus the distributor name on the right.
     * Spacing before is set twice, and the later call leaves it at 0.5.
     */
    @NonNull
    private PdfPTable getFooterDetailsTableTemplate2() {
        PdfPTable footerTable = new PdfPTable(2);
        footerTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        footerTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        footerTable.getDefaultCell().setBorderColor(BaseColor.WHITE);
        footerTable.getDefaultCell().setPadding(PADDING_0F);
        footerTable.setSpacingBefore(SPACING_1_5F);
        PdfPCell eoeCell = getCellWithAlignmentPadding(Element.ALIGN_LEFT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        eoeCell.setBorder(Rectangle.NO_BORDER);
        eoeCell.setBorderColor(BaseColor.WHITE);
        Phrase eoePhrase = new Phrase("(E.&O.E.)", timesRomainBoldFont6);
        eoeCell.setPhrase(eoePhrase);
        footerTable.addCell(eoeCell);
        PdfPCell distNameCell = getCellWithAlignmentPadding(Element.ALIGN_RIGHT, PADDING_0F, PADDING_0F, SPACING_1_5F, SPACING_1_5F);
        distNameCell.setBorder(Rectangle.NO_BORDER);
        distNameCell.setBorderColor(BaseColor.WHITE);
        Phrase distNamePhrase = new Phrase("For :" + distributorDetail.getDistributorName(), timesRomainBoldFont6);
        distNameCell.setPhrase(distNamePhrase);
        footerTable.addCell(distNameCell);
        footerTable.setSpacingAfter(SPACING_0_5F);
        footerTable.setSpacingBefore(SPACING_0_5F);
        return footerTable;
    }

    /**
     * Wraps the tax breakup under a bold Tax Details title; both go into this single-column table
     * as separate full rows with no borders.
     */
    private PdfPTable getTaxParentTableForBillPrintTemplate2(HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> hashMapTaxRate) {
        PdfPTable taxParentTable = new PdfPTable(1);
        taxParentTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        taxParentTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        taxParentTable.getDefaultCell().setPadding(PADDING_0F);
        taxParentTable.setSpacingBefore(SPACING_0F);
        taxParentTable.setSpacingAfter(SPACING_0F);
        taxParentTable.setHorizontalAlignment(Element.ALIGN_LEFT);

        PdfPCell cellPayableAmtTaxDetails = new PdfPCell(getTextPhrase("Tax Details:", timesRomainBoldFont6));
        cellPayableAmtTaxDetails.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellPayableAmtTaxDetails.setColspan(4);
        cellPayableAmtTaxDetails.setBorderColorBottom(BaseColor.WHITE);
        cellPayableAmtTaxDetails.setPadding(PADDING_1_5F);
        cellPayableAmtTaxDetails.setBorder(Rectangle.NO_BORDER);
        taxParentTable.addCell(cellPayableAmtTaxDetails);
        taxParentTable.completeRow();
        taxParentTable.addCell(getTaxBreakUpTableForBillPrintTemplate2(hashMapTaxRate));
        taxParentTable.completeRow();

        return taxParentTable;
    }

    /**
     * Tax breakup in 2:2:2:2:12 columns: label, rate, taxable amount, tax amount and a wide blank
     * cell that keeps the figures to the left. The variable names of the second and third header
     * cells do not match their text; the add order does match the data rows written by
     * addTaxTableForBillPrintTemplate2.
     */
    private PdfPTable getTaxBreakUpTableForBillPrintTemplate2(HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> hashMapTaxRate) {
        PdfPTable taxBreakUpTable = new PdfPTable(new float[]{2, 2, 2, 2, 12});
        taxBreakUpTable.setWidthPercentage(WIDTH_PERCENTAGE_100);
        taxBreakUpTable.getDefaultCell().setPadding(PADDING_1_5F);
        taxBreakUpTable.setSpacingAfter(SPACING_0F);
        taxBreakUpTable.setSpacingBefore(SPACING_0F);
        PdfPCell cellPayableTaxDesc = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.BOX, BaseColor.WHITE, PADDING_1F);
        cellPayableTaxDesc.setPhrase(getTextPhrase(TAX_DESC, timesRomainBoldFont6));
        setBorderCellWithBottom(cellPayableTaxDesc);
        taxBreakUpTable.addCell(cellPayableTaxDesc);
        PdfPCell cellPayableTaxableAmt = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.BOX, BaseColor.WHITE, PADDING_1F);
        cellPayableTaxableAmt.setPhrase(getTextPhrase("Tax%", timesRomainBoldFont6));
        setBorderCellWithBottom(cellPayableTaxableAmt);

        taxBreakUpTable.addCell(cellPayableTaxableAmt);

        PdfPCell cellPayableTaxPerc = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.BOX, BaseColor.WHITE, PADDING_1F);
        cellPayableTaxPerc.setPhrase(getTextPhrase(TAXABLE_AMT, timesRomainBoldFont6));
        setBorderCellWithBottom(cellPayableTaxPerc);
        taxBreakUpTable.addCell(cellPayableTaxPerc);

        PdfPCell cellPayableTaxAmt = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.BOX, BaseColor.WHITE, PADDING_1F);
        cellPayableTaxAmt.setPhrase(getTextPhrase(TAX_AMOUNT, timesRomainBoldFont6));
        setBorderCellWithBottom(cellPayableTaxAmt);
        taxBreakUpTable.addCell(cellPayableTaxAmt);

        PdfPCell cellPayableTaxExtra = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
        cellPayableTaxExtra.setPhrase(getTextPhrase("", timesRomainBoldFont6));
        taxBreakUpTable.addCell(cellPayableTaxExtra);

        // Row 0 is the header just added, so the helper starts counting from 0 and colours rows 1
        // onward.
        addTaxTableForBillPrintTemplate2(taxBreakUpTable, 0, hashMapTaxRate);

        return taxBreakUpTable;
    }

    /**
     * Writes one row per tax label and rate. Each line's taxable amount is gross minus scheme,
     * cash and DB discounts, whatever the gross setting used elsewhere, and its tax is that amount
     * times the rate over 100: lines of 900 and 100 at 18.0 give 1000.00 and 180.00. Row order
     * follows HashMap iteration, so it is not fixed.
     */
    private void addTaxTableForBillPrintTemplate2(PdfPTable tableChild, int row, HashMap<String, HashMap<Double, List<BillPrintDetailModel>>> hashMapTaxRate) {

        for (Map.Entry<String, HashMap<Double, List<BillPrintDetailModel>>> entry1 : hashMapTaxRate.entrySet()) {
            HashMap<Double, List<BillPrintDetailModel>> lineData = entry1.getValue();
            String taxLabel = entry1.getKey();

            for (Map.Entry<Double, List<BillPrintDetailModel>> entry2 : lineData.entrySet()) {
                Double taxRate = entry2.getKey();

                double taxableAmt = 0.0;
                double taxAmt = 0.0;

                for (BillPrintDetailModel lineItem : entry2.getValue()) {

                    double discountAmt = 0;

                    discountAmt = lineItem.getSchDiscAmt() + lineItem.getCashDiscAmt() + lineItem.getDbDiscAmt();

                    double lineTaxableAmt = lineItem.getGrossAmt() - discountAmt;
                    double lineTaxAmt = lineTaxableAmt * taxRate / 100;

                    taxableAmt = taxableAmt + lineTaxableAmt;
                    taxAmt = taxAmt + lineTaxAmt;
                }

                PdfPCell billSummaryLabCellTax = getCellWithBorderProperties(Element.ALIGN_LEFT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
                billSummaryLabCellTax.setPhrase(getTextPhrase(taxLabel, timesRomainNormalFont6));
                tableChild.addCell(billSummaryLabCellTax);

                PdfPCell billSummaryValCellTaxPer = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
                billSummaryValCellTaxPer.setPhrase(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", taxRate), timesRomainNormalFont6));

                tableChild.addCell(billSummaryValCellTaxPer);

                PdfPCell billSummaryValCellTaxableAmt = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
                billSummaryValCellTaxableAmt.setPhrase(getTextPhrase(String.format(Locale.ENGLISH, "%.2f", taxableAmt), timesRomainNormalFont6));
                tableChild.addCell(billSummaryValCellTaxableAmt);

                PdfPCell billSummaryValCellTaxAmt = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
                billSummaryValCellTaxAmt.setPhrase(getTextPhrase(MessageFormat.format("₹{0}", String.format(Locale.ENGLISH, "%.2f", taxAmt)), timesRomainNormalFont6));
                tableChild.addCell(billSummaryValCellTaxAmt);

                PdfPCell billSummaryValCellExtra = getCellWithBorderProperties(Element.ALIGN_RIGHT, Rectangle.NO_BORDER, BaseColor.WHITE, PADDING_1F);
                billSummaryValCellExtra.setPhrase(getTextPhrase("", timesRomainNormalFont6));
                tableChild.addCell(billSummaryValCellExtra);

                // The row just written has five cells, which completes it, so it can be fetched
                // and made borderless with a white background.
                row++;
                setBorderLessCell(tableChild, row);
            }
        }
    }

    /**
     * Groups lines by tax label and combined rate for the tax breakup. For a line with positive
     * invoice quantity, every positive rate among CGST, SGST, IGST, UTGST and CESS is added into
     * one percentage, and the label is the last kind found in that order, so CGST 9 plus SGST 9
     * gives label "SGST " at rate 18.0. A line with no positive quantity or rate still puts an
     * empty list at rate 0.0, which prints a row of zero amounts.
     */
    HashMap groupByTaxRate(List orderBooking) {
        HashMap groupMap = new HashMap();
        HashMap taxBreakUp = new HashMap();
        double percentage = 0.00;
        String taxStatus = "";

        for (BillPrintDetailModel data : (List<BillPrintDetailModel>) orderBooking) {

            List taxData = new ArrayList();
            percentage = 0.00;

            if (data.getTotalInvoiceQty() > 0 && data.getCgstPerc() > 0) {
                taxData = new ArrayList();
                taxData.add(data);
                percentage = percentage + data.getCgstPerc();

                taxStatus = "CGST ";
            }

            if (data.getTotalInvoiceQty() > 0 && data.getSgstPerc() > 0) {
                taxData = new ArrayList();
                taxData.add(data);
                percentage = percentage + data.getSgstPerc();

                taxStatus = "SGST ";
            }

            if (data.getTotalInvoiceQty() > 0 && data.getIgstPerc() > 0) {
                taxData = new ArrayList();
                taxData.add(data);
                percentage = percentage + data.getIgstPerc();

                taxStatus = "IGST ";
            }

            if (data.getTotalInvoiceQty() > 0 && data.getUtgstPerc() > 0) {
                taxData = new ArrayList();
                taxData.add(data);
                percentage = percentage + data.getUtgstPerc();

                taxStatus = "UTGST ";
            }

            if (data.getTotalInvoiceQty() > 0 && data.getCessPerc() > 0) {
                taxData = new ArrayList();
                taxData.add(data);
                percentage = percentage + data.getCessPerc();

                taxStatus = "CESS ";
            }

            // If the label already has a list for this rate, the line is appended to that same
            // list, so two lines at CGST 9 plus SGST 9 end up as "SGST " mapped to 18.0 with both
            // lines; otherwise a new rate entry is made. Rates are Double keys compared exactly,
            // so a rate must add up to the same double to share a row.
            HashMap t = (HashMap) groupMap.get(taxStatus);
            taxBreakUp = t != null ? t : new HashMap();
            if (t != null) {
                if (t.containsKey(percentage)) {
                    List innerList = new ArrayList();
                    innerList = (List) t.get(percentage);
                    innerList.addAll(taxData);

                    taxBreakUp.put(percentage, innerList);

                } else {
                    taxBreakUp.put(percentage, taxData);
                }
            } else {
                taxBreakUp.put(percentage, taxData);
            }

            groupMap.put(taxStatus, taxBreakUp);
        }
        return groupMap;
    }

    /**
     * Stores the Context on every call but creates the instance only on the first, so later calls
     * just refresh the Context used for config lookups and colours.
     */
    public static void initPDFCreation(Context activity) {
        activityRef = new WeakReference<>(activity);
        if (ourInstance == null)
            ourInstance = new PDFCreation();
    }

    /**
     * Returns null until initPDFCreation has run once.
     */
    public static PDFCreation getInstance() {
        return ourInstance;
    }

    @NonNull
    private Document createDocument() {
        // A4 page with 10-point margins on all four sides; the 100 percent tables span the width
        // inside them.
        return new Document(PageSize.A4, 10f, 10f, 10f, 10f);
    }

    /**
     * Copies each order row into a BillPrintDetailModel field by field. The sell rate string is
     * parsed as a double, the invoice quantity is truncated with intValue, and the order value
     * becomes the line gross. The IGST, UTGST and CESS percentages are copied so groupByTaxRate
     * sees them. Getters whose result is unboxed with doubleValue or intValue must not return
     * null.
     */
    private List<BillPrintDetailModel> getBillPrintChildItem(List<OrderBookingVO> orderBookingList) {
        List<BillPrintDetailModel> billPrintList = new ArrayList<>();

        for (OrderBookingVO orderBookingVO : orderBookingList) {

            BillPrintDetailModel billPrintDetailModel = new BillPrintDetailModel();
            billPrintDetailModel.setProdShortName(orderBookingVO.getProdShortName());
            billPrintDetailModel.setProdName(orderBookingVO.getProdName());
            billPrintDetailModel.setHsnCode(orderBookingVO.getHsnCode());
            billPrintDetailModel.setProdBatchCode(orderBookingVO.getProdBatchCode());
            billPrintDetailModel.setMrp(orderBookingVO.getMrp().doubleValue());
            billPrintDetailModel.setProdCode(orderBookingVO.getProdCode());
            billPrintDetailModel.setFreeQty(String.valueOf(orderBookingVO.getFreeQty()));
            billPrintDetailModel.setSellRate(Double.parseDouble(orderBookingVO.getSellRate()));
            billPrintDetailModel.setActualSellRate(orderBookingVO.getActualSellRate());
            billPrintDetailModel.setCashDiscAmt(orderBookingVO.getCashDiscAmt().doubleValue());
            billPrintDetailModel.setDbDiscAmt(orderBookingVO.getDbDiscountAmt());
            billPrintDetailModel.setSchDiscAmt(orderBookingVO.getSchemeAmount().doubleValue());
            billPrintDetailModel.setGrossAmt(orderBookingVO.getOrderValue().doubleValue());
            billPrintDetailModel.setCgstPerc(orderBookingVO.getCgstperc());
            billPrintDetailModel.setCgstAmt(orderBookingVO.getCgstvalue().doubleValue());
            billPrintDetailModel.setSgstPerc(orderBookingVO.getSgstPerc());
            billPrintDetailModel.setSgstAmt(orderBookingVO.getSgstValue().doubleValue());
            billPrintDetailModel.setNetAmt(orderBookingVO.getNetAmount().doubleValue());
            billPrintDetailModel.setTotalInvoiceQty(orderBookingVO.getTotInvoiceQty().intValue());

            billPrintDetailModel.setIgstPerc(orderBookingVO.getIgstPerc());
            billPrintDetailModel.setUtgstPerc(orderBookingVO.getUtgstPerc());
            billPrintDetailModel.setCessPerc(orderBookingVO.getCessPerc());

            billPrintList.add(billPrintDetailModel);
        }
        return billPrintList;
    }

    /**
     * Builds the bill header model from the order item, taking PAN and GST state code from a
     * database lookup by retailer code and everything else from the item; the order date becomes
     * the invoice date and the order value becomes the total gross.
     */
    private BillPrintModel getBillPrintParentData(OrderBookingVO orderBookingParentItem, SFADatabase db) {

        BillPrintModel panAndGstStateCode = db.getRetailerPanGstStateCode(orderBookingParentItem.getRetailerCode());

        BillPrintModel billPrintModel = new BillPrintModel();
        billPrintModel.setCustomerCode(orderBookingParentItem.getRetailerCode());
        billPrintModel.setCustomerName(orderBookingParentItem.getRetailerName());
        billPrintModel.setCustomerShipAddr(orderBookingParentItem.getAddress());
        billPrintModel.setGstTinNo(orderBookingParentItem.getGstNo());
        billPrintModel.setFssaiNo(orderBookingParentItem.getFssaiNo());
        billPrintModel.setMobileNo(orderBookingParentItem.getMobileNo());
        billPrintModel.setPanNo(panAndGstStateCode.getPanNo());
        billPrintModel.setInvoiceNo(orderBookingParentItem.getOrderInvoiceNo());
        billPrintModel.setInvoiceDt(orderBookingParentItem.getOrderDate());
        billPrintModel.setSalesmanName(orderBookingParentItem.getSalesmanNameOrderBookingVO());
        billPrintModel.setRouteName(orderBookingParentItem.getRouteName());
        billPrintModel.setGstStateCode(panAndGstStateCode.getGstStateCode());
        billPrintModel.setLiquidation(orderBookingParentItem.getLiquidation());
        // BILL
        billPrintModel.setTotCashDiscAmt(orderBookingParentItem.getCashDiscAmt().doubleValue());
        billPrintModel.setTotDBDiscAmt(orderBookingParentItem.getDbDiscountAmt());
        billPrintModel.setTotSchDiscAmt(orderBookingParentItem.getSchemeAmount().doubleValue());
        billPrintModel.setTotGrossAmt(orderBookingParentItem.getOrderValue().doubleValue());
        billPrintModel.setTotNetAmt(orderBookingParentItem.getNetAmount().doubleValue());
        billPrintModel.setTotTaxAmt(orderBookingParentItem.getTax());
        billPrintModel.setRoundOffAmt(orderBookingParentItem.getRoundOffAmt());
        billPrintModel.setRemarks(orderBookingParentItem.getRemarks());
        billPrintModel.setTotCrNoteAmt(orderBookingParentItem.getCrNoteAmt());

        return billPrintModel;
    }

    /**
     * Borderless cell with white border colour, 1 point padding and the given alignment, used for
     * the heading cells.
     */
    @NonNull
    private PdfPCell getBorderLessCell(int align) {
        PdfPCell p4 = new PdfPCell();
        p4.setBorder(Rectangle.NO_BORDER);
        p4.setBorderColor(BaseColor.WHITE);
        p4.setPadding(PADDING_1F);
        p4.setHorizontalAlignment(align);
        return p4;
    }

    /**
     * Fetches a finished row by index and gives every cell no border, a white border colour and a
     * white background resolved through the stored Context. The row must already be complete,
     * since a PdfPTable keeps a row in its row list only once all its columns are filled.
     */
    private void setBorderLessCell(PdfPTable tableChild, int rowCount) {
        PdfPCell[] cells = tableChild.getRow(rowCount).getCells();
        for (PdfPCell cell : cells) {
            cell.setUseVariableBorders(true);
            cell.setBackgroundColor(new BaseColor(ContextCompat.getColor(activityRef.get(), R.color.white)));
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setBorderColor(BaseColor.WHITE);
        }
    }

    @NonNull
    private PdfPCell setBorderLessCell(PdfPCell pdfPCell) {

        pdfPCell.setUseVariableBorders(true);

        pdfPCell.setBorderColorLeft(BaseColor.WHITE);
        pdfPCell.setBorderColorRight(BaseColor.WHITE);
        pdfPCell.setBorderColorTop(BaseColor.WHITE);
        pdfPCell.setBorderColorBottom(BaseColor.WHITE);

        return pdfPCell;
    }

    /**
     * Cell with the given alignment and separate left, right, top and bottom padding, plus border
     * width added to the padding; the line and footer tables pass 0 for the sides and 1.5 for top
     * and bottom.
     */
    @NonNull
    private PdfPCell getCellWithAlignmentPadding(int align, float paddingLeft, float paddingRight, float paddingTop, float paddingBottom) {
        PdfPCell p = new PdfPCell();
        p.setHorizontalAlignment(align);
        p.setUseBorderPadding(true);
        p.setPaddingLeft(paddingLeft);
        p.setPaddingRight(paddingRight);
        p.setPaddingTop(paddingTop);
        p.setPaddingBottom(paddingBottom);
        return p;
    }
}
