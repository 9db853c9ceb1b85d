/*
 * Reads and writes claim records in a local SQLite database reached through SFADatabase. The data
 * covers claim headers and details, per-claim-type column mappings for the header, detail and
 * print views, and the claim type lists. The mapping readers return ClaimMappingModel lists: each
 * mapped field becomes a selected column, and each header label becomes a title in the table-style
 * builders getClaimHeaderArrayList, getClaimDetailArrayList and getClaims. Every public method
 * closes the database before returning, and the read methods first call openWritableDb. The two
 * update methods scope their writes with company and distributor codes from SFASharedPref. A
 * status of "confirm" selects rows whose claimStatus equals the given value, and any other status
 * selects rows where it differs.
 */
package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.models.ClaimMappingModel;
import com.lantalio.smdms.models.ClaimModel;
import com.lantalio.smdms.models.ClaimTypeMasterModel;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-instance state besides constants, and every method takes the SFADatabase to work
 * on, so one helper can serve several databases.
 */
public class ClaimDbHelper {

    private final static String TAG = "ClaimDbHelper";

    /**
     * Mapping field names, matched without regard to case, whose column values hold numeric
     * timestamps. The builders parse these values as long and pass them to
     * DateUtil.convertTimestampToStringDate instead of showing them raw.
     */
    private final static String CLAIM_FROM_DATE = "claimFromDate";

    private final static String CLAIM_TO_DATE = "claimToDate";

    /**
     * The update methods write claimCreatedDt as System.currentTimeMillis(), and the builders
     * format it through the same timestamp path as the other date fields.
     */
    private final static String CLAIM_CREATED_DATE = "claimCreatedDt";

    private final static String CLAIM_INVOICE_DATE = "invoiceDt";

    /**
     * Compared with the status argument ignoring case. "Confirm" or "CONFIRM" also switch the
     * queries from claimStatus != ? to claimStatus = ?.
     */
    private final static String CONFIRM = "confirm";


    /**
     * Writes the outcome of a selection screen back to m_ClaimHeader, one UPDATE per ticked or
     * cancelled claim, and returns true when no exception occurs. No transaction is begun here, so
     * if the third update throws, the first two remain written and false is returned. Each row is
     * matched on company, distributor, top sheet reference and claim reference. A claim that
     * matches no row updates zero rows silently, because the count returned by update is not
     * checked.
     */
    public Boolean updateClaimHeader(SFADatabase claimHeaderDb, List<ClaimModel> claimModelList, String remarks,String confirmationRefNo) {

        // Company and distributor codes come from shared preferences, not from the claim models,
        // so only the current session's rows can be touched.
        SFASharedPref session = SFASharedPref.getOurInstance();
        String distrCode = session.readString("PREF_DISTRCODE");
        String compCode  = session.readString("PREF_CMP_CODE");
        try{
            // index 0 holds the header title row
            for(int i=1;i<claimModelList.size();i++) {

                // The loop starts at 1 to skip the title row at index 0. A list of size 0 or 1
                // updates nothing and still returns true. Claims left unticked stay as they are.
                if (!claimModelList.get(i).isCheckEnable() && !claimModelList.get(i).isCancel()) {
                    continue;
                }
                ContentValues cv = new ContentValues();
                // Cancel takes priority over the tick: a claim with both isCancel and
                // isCheckEnable true gets status C, and a claim only ticked gets P.
                if (claimModelList.get(i).isCancel()){

                    cv.put("claimStatus", "C");
                }else{

                    cv.put("claimStatus", "P");
                }
                // Setting allocatedFlag Y and uploadFlag N makes the row match the filter in
                // getAllClaimHeader, so every claim updated here is picked up by that reader.
                cv.put("allocatedFlag", "Y");
                cv.put("uploadFlag","N");
                // Overwrites the creation timestamp with the current epoch milliseconds on each
                // update, so a claim confirmed twice keeps only the later time.
                cv.put("claimCreatedDt",System.currentTimeMillis());
                // The same confirmationRefNo and remarks are written to every selected claim in
                // this call. getClaimHeaderArrayList later filters on confirmationRefNo for
                // non-confirm status.
                cv.put("confirmationRefNo",confirmationRefNo);
                cv.put("remarks",remarks);
                String selection = "cmpCode" + " = ? AND " + "distrCode" +
                        " = ? AND " + "claimsTopSheetRefNo" + " = ? AND " + "claimRefNo" + " = ?";
                String[] selectionArgs = {compCode,distrCode,claimModelList.get(i).getClaimTopSheetRefNo(),claimModelList.get(i).getClaimRefNo()};
                // Unlike the read methods, no openWritableDb call comes before getDb() here, so
                // this relies on the handle the caller passes in.
                claimHeaderDb.getDb().update("m_ClaimHeader",cv, selection, selectionArgs);
            }
        } catch (Exception e) {
            e.toString();
            return false;
        } finally {

            // The finally block closes the database on both the success and the failure path, so a
            // caller that reuses the same SFADatabase afterwards must reopen it.
            claimHeaderDb.closeDb();
        }
        return true;
    }

    /**
     * This method is used to cancel the claim of the current claimModel
     * @param claimHeaderDb
     * @param claimModel
     * @return
     */
    public Boolean cancelClaim(SFADatabase claimHeaderDb, ClaimModel claimModel) {

        // Single-claim form of the cancel branch in updateClaimHeader. It sets status C with the
        // same allocation, upload and timestamp values but leaves confirmationRefNo and remarks
        // untouched, so they keep their earlier values.
        SFASharedPref session = SFASharedPref.getOurInstance();
        String distrCode = session.readString("PREF_DISTRCODE");
        String compCode  = session.readString("PREF_CMP_CODE");
        try{
                ContentValues cv = new ContentValues();
                cv.put("claimStatus", "C");
                cv.put("allocatedFlag", "Y");
                cv.put("uploadFlag","N");
                cv.put("claimCreatedDt",System.currentTimeMillis());
                // Same four-key match as updateClaimHeader, using the session codes plus the
                // claim's top sheet and claim references.
                String selection = "cmpCode" + " = ? AND " + "distrCode" +
                        " = ? AND " + "claimsTopSheetRefNo" + " = ? AND " + "claimRefNo" + " = ?";
                String[] selectionArgs = {compCode,distrCode,claimModel.getClaimTopSheetRefNo(),claimModel.getClaimRefNo()};
                claimHeaderDb.getDb().update("m_ClaimHeader",cv, selection, selectionArgs);

        } catch (Exception e) {
            e.toString();
            return false;
        } finally {

            // Closed in finally, as in updateClaimHeader, so the database is closed whether the
            // update succeeded or threw.
            claimHeaderDb.closeDb();
        }
        return true;
    }

    /**
     * This method is used to get all allocated claim headers that are not yet uploaded
     *
     * @param claimDetailsDb
     * @return claimHeaderList
     */
    public ArrayList<ClaimHeaderModel> getAllClaimHeader(SFADatabase claimDetailsDb) {

        ArrayList<ClaimHeaderModel> claimHeaderList = new ArrayList<>();
        Cursor c = null;

        // The read methods open the database themselves and close it at the end, so each call is
        // self-contained as long as callers do not expect the handle to stay open.
        claimDetailsDb.openWritableDb();

        try {

            // Selects every column of headers that are allocated but not yet uploaded, which is
            // the state both update methods leave a claim in. Results come ordered by claimRefNo.
            String rawQuery = "SELECT * FROM m_ClaimHeader ch " +
                    "WHERE ch.allocatedFlag = 'Y' AND ch.uploadFlag = 'N' ORDER BY ch.claimRefNo ASC";


            c = claimDetailsDb.getDb().rawQuery(rawQuery, null);


            // The count check plus moveToFirst means an empty result skips the loop and returns an
            // empty list, not null.
            if (c != null && c.getCount() > 0 && c.moveToFirst()) {

                do {

                    ClaimHeaderModel claimHeaderModel = new ClaimHeaderModel();


                    // Every column is trimmed after getString, so values with leading or trailing
                    // spaces in the table come back stripped.
                    claimHeaderModel.setCmpCodeClaim(c.getString(c.getColumnIndex("cmpCode")).trim());
                    claimHeaderModel.setDistrCodeClaim(c.getString(c.getColumnIndex("distrCode")).trim());
                    claimHeaderModel.setClaimType(c.getString(c.getColumnIndex("claimType")).trim());
                    claimHeaderModel.setClaimsTopSheetRefNo(c.getString(c.getColumnIndex("claimsTopSheetRefNo")).trim());
                    claimHeaderModel.setClaimRefNo(c.getString(c.getColumnIndex("claimRefNo")).trim());
                    claimHeaderModel.setConfirmationRefNo(c.getString(c.getColumnIndex("confirmationRefNo")).trim());
                    claimHeaderModel.setClaimMonth(c.getString(c.getColumnIndex("claimMonth")).trim());
                    claimHeaderModel.setClaimYear(c.getString(c.getColumnIndex("claimYear")).trim());
                    claimHeaderModel.setClaimFromDate(c.getString(c.getColumnIndex("claimFromDate")).trim());
                    claimHeaderModel.setClaimToDate(c.getString(c.getColumnIndex("claimToDate")).trim());
                    claimHeaderModel.setClaimCreatedDt(c.getString(c.getColumnIndex("claimCreatedDt")).trim());
                    // The amount strings are turned into Double. A value that does not parse
                    // throws, and the model for that row is never added, because the add call
                    // comes after all setters.
                    claimHeaderModel.setClaimAmt(Double.valueOf(c.getString(c.getColumnIndex("claimAmt")).trim()));
                    claimHeaderModel.setApprovedAmt(Double.valueOf(c.getString(c.getColumnIndex("approvedAmt")).trim()));
                    claimHeaderModel.setRemarks(c.getString(c.getColumnIndex("remarks")).trim());
                    claimHeaderModel.setDescription(c.getString(c.getColumnIndex("description")).trim());
                    claimHeaderModel.setClaimStatus(c.getString(c.getColumnIndex("claimStatus")).trim());
                    claimHeaderModel.setChangeNoClaim(c.getString(c.getColumnIndex("changeNo")).trim());
                    claimHeaderModel.setStockSummaryFlag(c.getString(c.getColumnIndex("stockSummaryFlag")).trim());
                    claimHeaderModel.setClaimSummaryFlag(c.getString(c.getColumnIndex("claimSummaryFlag")).trim());
                    claimHeaderModel.setClaimStatusDesc(c.getString(c.getColumnIndex("claimStatusDesc")).trim());
                    claimHeaderModel.setModDtClaim(c.getString(c.getColumnIndex("modDt")).trim());
                    claimHeaderModel.setAllocatedFlag(c.getString(c.getColumnIndex("allocatedFlag")).trim());
                    claimHeaderModel.setUploadFlagClaim(c.getString(c.getColumnIndex("uploadFlag")).trim());

                    claimHeaderList.add(claimHeaderModel);

                } while (c.moveToNext());
            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (c != null) {

                c.close();
            }
        }

        // Called after the try block rather than in finally. It still runs after a caught
        // exception, because the catch swallows it and execution continues here.
        claimDetailsDb.closeDb();

        return claimHeaderList;
    }

    /**
     * This method is used to get the claim details from the claim details table
     *
     * @param cmpOrDstrClaimDatabase
     * @param headersList
     * @param topSheetRefNo
     * @param claimRefNo
     * @return claimModelsList
     */
    public ArrayList<ClaimModel> getClaimDetailArrayList(SFADatabase cmpOrDstrClaimDatabase,
                                                         ArrayList<ClaimMappingModel> headersList,
                                                         String topSheetRefNo, String claimRefNo, String claimStatus, String status) {

        StringBuilder commaSeperatedArray = new StringBuilder();

        ArrayList<ClaimModel> claimModelsList = new ArrayList<>();

        ArrayList<String> claimModelsDetailTempStringList = new ArrayList<>();

        // Opened before the query is built. The mapping list only feeds column names into the SQL,
        // so no other database work happens in between.
        cmpOrDstrClaimDatabase.openWritableDb();

        // Builds two parallel lists from the mapping. The labels go to the title row, and the
        // fields go to the SELECT list with a trailing comma so the fixed columns can follow. For
        // example, the mappings (amount, "Amount") and (invoiceDt, "Invoice Date") give "SELECT
        // cd.amount, cd.invoiceDt, cd.claimRefNo, ...". An empty mapping starts directly at
        // cd.claimRefNo.
        for (int i = 0; i < headersList.size(); i++) {

            claimModelsDetailTempStringList.add(headersList.get(i).getHeaderMappingValue());

            commaSeperatedArray.append("cd." + headersList.get(i).getHeaderMappingKey() + ", ");
        }

        String commaSeperatedString = commaSeperatedArray.toString();

        String rawQuery;
        // The placeholders are the same in both branches, so the three arguments below fit either
        // query. Only the comparison on claimStatus changes.
        if(status.equalsIgnoreCase(CONFIRM)){
            // for confirm
            rawQuery = "SELECT " + commaSeperatedString + "cd." + "claimRefNo" + ", cd." +
                    "refNo" + ", cd." + "invoiceNo" + ", cd." + "customerCode" +
                    " from " + "m_ClaimDetails" + " cd " +
                    "WHERE claimsTopSheetRefNo = ? AND claimRefNo = ? AND claimStatus =?";
        }else {
            
            // for any other status
            rawQuery = "SELECT " + commaSeperatedString + "cd." + "claimRefNo" + ", cd." +
                    "refNo" + ", cd." + "invoiceNo" + ", cd." + "customerCode" +
                    " from " + "m_ClaimDetails" + " cd " +
                    "WHERE claimsTopSheetRefNo = ? AND claimRefNo = ? AND claimStatus !=?";
        }

        Cursor cursor = null;

        try {

            // The argument order must follow the placeholders: top sheet reference, then claim
            // reference, then status.
            cursor = cmpOrDstrClaimDatabase.getDb().rawQuery(rawQuery,
                    new String[]{topSheetRefNo,claimRefNo,claimStatus});

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    ClaimModel claimModelDetail = new ClaimModel();

                    claimModelDetail.setClaimRefNo(cursor.getString(cursor.getColumnIndex("claimRefNo")).trim());
                    claimModelDetail.setClaimDetailRefNo(cursor.getString(cursor.getColumnIndex("refNo")).trim());
                    claimModelDetail.setClaimInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")).trim());
                    claimModelDetail.setClaimCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")).trim());

                    ArrayList<String> claimStringList = new ArrayList<>();

                    // Each row's value list is filled in mapping order, so position k in every
                    // data row lines up with label k in the title row added after the loop.
                    for (int i = 0; i < headersList.size(); i++) {

                        if (headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_FROM_DATE) ||
                                headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_TO_DATE) ||
                                headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_CREATED_DATE) ||
                                headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_INVOICE_DATE)) {

                            // A date column holding a non-numeric string makes Long.parseLong
                            // throw. Rows read so far are kept, but the title row added after the
                            // loop is then never inserted.
                            String timeStampInString = cursor.getString(cursor.getColumnIndex(headersList.get(i).getHeaderMappingKey())).trim();
                            Long timeStampInLong = Long.parseLong(timeStampInString);
                            String date = DateUtil.convertTimestampToStringDate(timeStampInLong);
                            claimStringList.add(date);

                        } else {

                            // Non-date fields are shown as stored, only trimmed. The column is
                            // found by the mapping field name, which must match the column name in
                            // the result.
                            claimStringList.add(cursor.getString(cursor.getColumnIndex(headersList.get(i).getHeaderMappingKey())).trim());
                        }

                    }
                    claimModelDetail.setClaimHeaders(claimStringList);

                    claimModelsList.add(claimModelDetail);

                } while (cursor.moveToNext());

                //headers list
                ClaimModel claimModelHeaderTitle = new ClaimModel();

                // The title row has blank identifiers and the mapping labels as its values. It is
                // inserted only when at least one detail row was read, so an empty result stays
                // empty. With three detail rows the list has four entries, and index 0 is the
                // title that updateClaimHeader skips.
                claimModelHeaderTitle.setClaimRefNo("");
                claimModelHeaderTitle.setClaimDetailRefNo("");
                claimModelHeaderTitle.setClaimInvoiceNo("");
                claimModelHeaderTitle.setClaimCustomerCode("");
                //insert column names
                claimModelHeaderTitle.setClaimHeaders(claimModelsDetailTempStringList);
                //add at index 0 in array list
                claimModelsList.add(0, claimModelHeaderTitle);

            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        // Closes the database after the cursor, on both the success and the caught-exception path.
        cmpOrDstrClaimDatabase.closeDb();

        return claimModelsList;
    }

    /**
     * This method is used to get those columns that are selected to be shown
     * in the list and which ones
     *
     * @param cmpOrDstrClaimDatabase
     * @param claimCode
     * @return claimModelList
     */
    public ArrayList<ClaimMappingModel> getClaimDetailsMappingArrayList(SFADatabase cmpOrDstrClaimDatabase,
                                                                        String claimCode) {

        // The field column becomes the key (the column name used in SELECT), and the header column
        // becomes the value (the label shown to the user). No ORDER BY is given, so the column
        // order follows whatever order SQLite returns the rows in.
        ArrayList<ClaimMappingModel> claimModelList = new ArrayList<>();

        cmpOrDstrClaimDatabase.openWritableDb();

        Cursor cursor = null;

        try {

            // Mappings are filtered only by claimCode. Company and distributor are read into each
            // model but not used to narrow the query.
            cursor = cmpOrDstrClaimDatabase.getDb().rawQuery("SELECT * FROM m_ClaimDetailMapping WHERE claimCode = ?",
                    new String[]{claimCode});

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    ClaimMappingModel claimMappingModel = new ClaimMappingModel();

                    claimMappingModel.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    claimMappingModel.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    claimMappingModel.setClaimCode(cursor.getString(cursor.getColumnIndex("claimCode")).trim());
                    claimMappingModel.setHeaderMappingKey(cursor.getString(cursor.getColumnIndex("field")).trim());
                    claimMappingModel.setHeaderMappingValue(cursor.getString(cursor.getColumnIndex("header")).trim());

                    claimModelList.add(claimMappingModel);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        cmpOrDstrClaimDatabase.closeDb();

        return claimModelList;
    }

    /**
     * This method is used to get those columns that are selected to be shown
     * in the list and which ones
     *
     * @param cmpOrDstrClaimDatabase
     * @param claimCode
     * @return claimMappingList
     */
    public ArrayList<ClaimMappingModel> getClaimHeaderMappingArrayList(SFADatabase cmpOrDstrClaimDatabase,
                                                                       String claimCode) {

        ArrayList<ClaimMappingModel> claimMappingList = new ArrayList<>();

        cmpOrDstrClaimDatabase.openWritableDb();

        Cursor cursor = null;

        try {

            // Same key and value pairing as getClaimDetailsMappingArrayList, but read from the
            // header mapping table. The result is the headersList expected by
            // getClaimHeaderArrayList.
            cursor = cmpOrDstrClaimDatabase.getDb().rawQuery("SELECT * FROM m_ClaimHeaderMapping WHERE claimCode = ?",
                    new String[]{claimCode});

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    ClaimMappingModel claimMappingModel = new ClaimMappingModel();

                    claimMappingModel.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    claimMappingModel.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    claimMappingModel.setClaimCode(cursor.getString(cursor.getColumnIndex("claimCode")).trim());
                    claimMappingModel.setHeaderMappingKey(cursor.getString(cursor.getColumnIndex("field")).trim());
                    claimMappingModel.setHeaderMappingValue(cursor.getString(cursor.getColumnIndex("header")).trim());

                    claimMappingList.add(claimMappingModel);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        cmpOrDstrClaimDatabase.closeDb();

        return claimMappingList;
    }

    /**
     * This method is used to display the month and year of the particular
     * claim type in the expandable list
     *
     * @param context
     * @param claimType
     * @param claimStatus
     * @param status
     * @return claimHeaderList
     */
    public ArrayList<ClaimHeaderModel> getClaimMonthYearArrayList(SFADatabase context, String claimType, String claimStatus, String status) {

        // Builds the month and year groups for one claim type. The argument named context is the
        // SFADatabase used for the query.
        ArrayList<ClaimHeaderModel> claimHeaderList = new ArrayList<>();

        context.openWritableDb();

        Cursor cursor = null;

        try {

            String selectQuery;

            // DISTINCT applies to all ten selected columns together, so two headers with the same
            // month and year but different claim references or amounts still come back as separate
            // entries.
            if(status.equalsIgnoreCase(CONFIRM)){

                // confirmed status
                selectQuery = "SELECT Distinct ch." + "claimMonth" +
                        ", ch." + "claimYear" +
                        ", ch." + "claimFromDate" +
                        ", ch." + "claimToDate" +
                        ", ch." + "claimsTopSheetRefNo" +
                        ", ch." + "confirmationRefNo" +
                        ",ch." + "claimAmt" + "," +
                        "ch." + "approvedAmt" + ","+
                        "ch." + "claimRefNo" +"," +
                        "ch." + "claimStatusDesc" + " "+
                        " from " + "m_ClaimHeader" + " ch "+
                        "WHERE " + "claimType" + " = ? " +
                        "AND " + "claimStatus" + " =?";
            }else {
                // any other status
                selectQuery = "SELECT Distinct ch." + "claimMonth" +
                        ", ch." + "claimYear" +
                        ", ch." + "claimFromDate" +
                        ", ch." + "claimToDate" +
                        ", ch." + "claimsTopSheetRefNo" +
                        ", ch." + "confirmationRefNo" +
                        ",ch." + "claimAmt" + "," +
                        "ch." + "approvedAmt" + "," +
                        "ch." + "claimRefNo" + "," +
                        "ch." + "claimStatusDesc" +
                        " from " + "m_ClaimHeader" + " ch " +
                        "WHERE " + "claimType" + " = ? " +
                        "AND " + "claimStatus" + " !=?";
            }


            // The claim type fills the first placeholder and the status the second, in both
            // branches.
            cursor = context.getDb().rawQuery(selectQuery,new String[]{claimType,claimStatus});

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    ClaimHeaderModel claimMappingModel = new ClaimHeaderModel();

                    claimMappingModel.setClaimMonth(cursor.getString(cursor.getColumnIndex("claimMonth")).trim());
                    claimMappingModel.setClaimYear(cursor.getString(cursor.getColumnIndex("claimYear")).trim());
                    claimMappingModel.setClaimFromDate(cursor.getString(cursor.getColumnIndex("claimFromDate")).trim());
                    claimMappingModel.setClaimToDate(cursor.getString(cursor.getColumnIndex("claimToDate")).trim());
                    claimMappingModel.setClaimsTopSheetRefNo(cursor.getString(cursor.getColumnIndex("claimsTopSheetRefNo")).trim());
                    claimMappingModel.setConfirmationRefNo(cursor.getString(cursor.getColumnIndex("confirmationRefNo")).trim());
                    // Amounts are parsed with parseDouble. A non-numeric amount throws, and the
                    // list keeps only the groups read before that row.
                    claimMappingModel.setClaimAmt(Double.parseDouble(cursor.getString(cursor.getColumnIndex("claimAmt")).trim()));
                    claimMappingModel.setApprovedAmt(Double.parseDouble(cursor.getString(cursor.getColumnIndex("approvedAmt")).trim()));
                    claimMappingModel.setClaimRefNo(cursor.getString(cursor.getColumnIndex("claimRefNo")).trim());
                    claimMappingModel.setClaimStatusDesc(cursor.getString(cursor.getColumnIndex("claimStatusDesc")).trim());

                    claimHeaderList.add(claimMappingModel);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (cursor != null) {

                cursor.close();

            }
        }

        context.closeDb();

        return claimHeaderList;
    }

    /**
     * This method is used to get those columns that are selected to be shown
     * in the list and which ones
     *
     * @param cmpOrDstrClaimDatabase
     * @param claimCode
     * @return claimModelList
     */
    public ArrayList<ClaimMappingModel> getClaimPrintMappingArrayList(SFADatabase cmpOrDstrClaimDatabase, String claimCode) {

        ArrayList<ClaimMappingModel> claimModelList = new ArrayList<>();

        cmpOrDstrClaimDatabase.openWritableDb();

        Cursor cursor = null;

        try {

            // Same key and value pairing as the other two mapping readers, read from the print
            // mapping table for the given claimCode.
            cursor = cmpOrDstrClaimDatabase.getDb().rawQuery("SELECT * FROM m_ClaimPrintMapping WHERE claimCode = ?",
                    new String[]{claimCode});

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    ClaimMappingModel claimMappingModel = new ClaimMappingModel();

                    claimMappingModel.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    claimMappingModel.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    claimMappingModel.setClaimCode(cursor.getString(cursor.getColumnIndex("claimCode")).trim());
                    claimMappingModel.setHeaderMappingKey(cursor.getString(cursor.getColumnIndex("field")).trim());
                    claimMappingModel.setHeaderMappingValue(cursor.getString(cursor.getColumnIndex("header")).trim());

                    claimModelList.add(claimMappingModel);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        cmpOrDstrClaimDatabase.closeDb();

        return claimModelList;
    }

    /**
     * This method is used to get the claims in the expandable list,
     * categorised by the claim type and month and year
     *
     * @param cmpOrDstrClaimDatabase
     * @param headersList
     * @param topSheetRefNo
     * @param confirmationRefNo
     * @param claimStatus
     * @return claimModelsList
     */
    public ArrayList<ClaimModel> getClaimHeaderArrayList(SFADatabase cmpOrDstrClaimDatabase,
                                                         ArrayList<ClaimMappingModel> headersList,
                                                         String topSheetRefNo, String confirmationRefNo, String claimStatus, String status) {

        // Builds the header rows for one top sheet, with mapped header columns plus fixed
        // identifying columns, and a title row at index 0 as in getClaimDetailArrayList.
        StringBuilder commaSeperatedArray = new StringBuilder();

        ArrayList<ClaimModel> claimModelsList = new ArrayList<>();

        Cursor cursor = null;

        ArrayList<String> claimModelsHeaderTempStringList = new ArrayList<>();

        cmpOrDstrClaimDatabase.openWritableDb();

        /** Captures in "commaSeperatedArray" the "SELECT" statements that are to be added to the query **/
        for (int i = 0; i < headersList.size(); i++) {

            claimModelsHeaderTempStringList.add(headersList.get(i).getHeaderMappingValue());

            // Every mapped field is qualified with the header alias ch. Each mapping field must
            // therefore be a column of m_ClaimHeader, or the query fails and an empty list is
            // returned.
            commaSeperatedArray.append("ch." + headersList.get(i).getHeaderMappingKey() + ", ");
        }

        /** Converts the "StringBuilder" to "String" **/
        String commaSeperatedString = commaSeperatedArray.toString();

        String rawQuery;

        // The confirm query filters by top sheet and status only. The other query also requires
        // confirmationRefNo, so it has one more placeholder.
        if(status.equalsIgnoreCase(CONFIRM)){
            // for confirm
            rawQuery = "SELECT " + commaSeperatedString +
                    "ch." + "claimType" + ", ch." + "claimsTopSheetRefNo" + ", ch." +
                    "claimRefNo" + ", ch." + "claimAmt" + ", ch." + "claimMonth" + ", ch." +
                    "claimYear" + ", ch." + "claimStatus" + ",ch." + "approvedAmt" + ",ch." + "claimStatusDesc" +  " from " +
                    "m_ClaimHeader" + " ch WHERE " +
                    "claimsTopSheetRefNo" + " = ? AND " +
                    "claimStatus" + " =?";
        }else {
            // for any other status
            rawQuery = "SELECT " + commaSeperatedString +
                    "ch." + "claimType" + ", ch." + "claimsTopSheetRefNo" + ", ch." +
                    "claimRefNo" + ", ch." + "claimAmt" + ", ch." + "claimMonth" + ", ch." +
                    "claimYear" + ", ch." + "claimStatus" + ",ch." + "approvedAmt" + ",ch." + "claimStatusDesc" +  " from " +
                    "m_ClaimHeader" + " ch WHERE " +
                    "claimsTopSheetRefNo" + " = ? AND " +
                    "confirmationRefNo" + " = ? AND " +
                    "claimStatus" + " !=?";
        }



        try {

            // The argument array is chosen to match the placeholder count of the query picked
            // above. For example, confirm passes {topSheetRefNo, claimStatus}, while any other
            // status passes {topSheetRefNo, confirmationRefNo, claimStatus}. If the two disagreed,
            // rawQuery would throw.
            cursor = cmpOrDstrClaimDatabase.getDb().rawQuery(rawQuery,
                    status.equalsIgnoreCase(CONFIRM) ? new String[]{topSheetRefNo, claimStatus} : new String[]{topSheetRefNo, confirmationRefNo, claimStatus});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    ClaimModel claimModelHeader = new ClaimModel();

                    claimModelHeader.setClaimType(cursor.getString(cursor.getColumnIndex("claimType")).trim());
                    claimModelHeader.setClaimTopSheetRefNo(cursor.getString(cursor.getColumnIndex("claimsTopSheetRefNo")).trim());
                    claimModelHeader.setClaimRefNo(cursor.getString(cursor.getColumnIndex("claimRefNo")).trim());
                    claimModelHeader.setClaimAmt(cursor.getString(cursor.getColumnIndex("claimAmt")).trim());
                    claimModelHeader.setClaimMonth(cursor.getString(cursor.getColumnIndex("claimMonth")).trim());
                    claimModelHeader.setClaimYear(cursor.getString(cursor.getColumnIndex("claimYear")).trim());
                    claimModelHeader.setClaimStatus(cursor.getString(cursor.getColumnIndex("claimStatus")).trim());
                    claimModelHeader.setClaimAmt(cursor.getString(cursor.getColumnIndex("claimAmt")).trim());
                    claimModelHeader.setApprovedAmt(cursor.getString(cursor.getColumnIndex("approvedAmt")).trim());
                    claimModelHeader.setClaimStatusDesc(cursor.getString(cursor.getColumnIndex("claimStatusDesc")).trim());

                    ArrayList<String> claimStringList = new ArrayList<>();

                    for (int i = 0; i < headersList.size(); i++) {

                        // Same date handling as the detail builder: the four timestamp fields are
                        // parsed as long and formatted, and every other field is shown trimmed.
                        if (headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_FROM_DATE) ||
                                headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_TO_DATE) ||
                                headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_CREATED_DATE) ||
                                headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_INVOICE_DATE)) {

                            String timeStampInString = cursor.getString(cursor.getColumnIndex(headersList.get(i).getHeaderMappingKey())).trim();
                            Long timeStampInLong = Long.parseLong(timeStampInString);
                            String date = DateUtil.convertTimestampToStringDate(timeStampInLong);
                            claimStringList.add(date);

                        } else {

                            claimStringList.add(cursor.getString(cursor.getColumnIndex(headersList.get(i).getHeaderMappingKey())).trim());
                        }

                    }
                    claimModelHeader.setClaimHeaders(claimStringList);

                    claimModelsList.add(claimModelHeader);

                } while (cursor.moveToNext());

                //headers list
                ClaimModel claimModelHeaderTitle = new ClaimModel();

                // As in getClaimDetailArrayList, the title row is added only when data rows exist
                // and only if the loop finished without an exception.
                claimModelHeaderTitle.setClaimType("");
                claimModelHeaderTitle.setClaimRefNo("");
                claimModelHeaderTitle.setClaimAmt("");
                claimModelHeaderTitle.setClaimMonth("");
                claimModelHeaderTitle.setClaimYear("");
                //insert column names
                claimModelHeaderTitle.setClaimHeaders(claimModelsHeaderTempStringList);
                //add at index 0 in array list
                claimModelsList.add(0, claimModelHeaderTitle);
            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        cmpOrDstrClaimDatabase.closeDb();
        return claimModelsList;
    }

    /**
     * This method is used to get the claim type master from the database
     *
     * @param context
     * @return claimModelList
     */
    public ArrayList<ClaimTypeMasterModel> getClaimTypeMasterModelArrayList(SFADatabase context) {

        ArrayList<ClaimTypeMasterModel> claimModelList = new ArrayList<>();

        ClaimTypeMasterModel claimModel;

        context.openWritableDb();

        Cursor cursor = null;

        try {

            // Claim types are returned ordered by claimSequence, which sets the order the types
            // appear in.
            cursor = context.getDb().rawQuery("SELECT * FROM m_ClaimTypeMaster  ORDER BY claimSequence", null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    claimModel = new ClaimTypeMasterModel();

                    claimModel.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    claimModel.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    claimModel.setClaimType(cursor.getString(cursor.getColumnIndex("claimType")).trim());
                    claimModel.setClaimDescription(cursor.getString(cursor.getColumnIndex("claimDescription")).trim());
                    claimModel.setClaimSequence(cursor.getString(cursor.getColumnIndex("claimSequence")).trim());

                    claimModelList.add(claimModel);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        // Closed after the cursor on every path, as in the other read methods.
        context.closeDb();

        return claimModelList;
    }

    /**
     * This method is used to get the claim types for reports from the database
     *
     * @param context
     * @return claimTypeMasterList
     */
    public ArrayList<ClaimTypeMasterModel> getClaimTypeReportModelArrayList(SFADatabase context) {

        ArrayList<ClaimTypeMasterModel> claimTypeMasterList = new ArrayList<>();

        ClaimTypeMasterModel claimTypeMasterModel;

        context.openWritableDb();

        Cursor cursor = null;

        try {

            // Reads the report claim type table without filter or ordering and fills only four of
            // the fields filled by the master reader, leaving out claimSequence.
            cursor = context.getDb().rawQuery("SELECT * FROM " + "r_ClaimTypes", null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    claimTypeMasterModel = new ClaimTypeMasterModel();

                    claimTypeMasterModel.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    claimTypeMasterModel.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    claimTypeMasterModel.setClaimType(cursor.getString(cursor.getColumnIndex("claimType")).trim());
                    claimTypeMasterModel.setClaimDescription(cursor.getString(cursor.getColumnIndex("claimDescription")).trim());

                    claimTypeMasterList.add(claimTypeMasterModel);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        context.closeDb();

        return claimTypeMasterList;
    }

    /**
     * This method is used to get the claims for the particular top sheet and the claim number
     *
     * @param cmpOrDstrClaimDatabase
     * @param headersList
     * @param topSheetRefNo
     * @param claimRefNo
     * @param claimStatus
     * @return claimModelsList
     */
    public ArrayList<ClaimModel> getClaims(SFADatabase cmpOrDstrClaimDatabase, ArrayList<ClaimMappingModel> headersList,
                                           String topSheetRefNo, String claimRefNo, String claimStatus, String status) {

        // table aliases used in the query
        String TABLE_HEADER = "ch";
        // Aliases for the header and detail tables. They must match the ch and cd aliases written
        // into the query text below.
        String TABLE_DETAILS = "cd";

        StringBuilder commaSeperatedArray = new StringBuilder();

        ArrayList<ClaimModel> claimModelsList = new ArrayList<>();

        ArrayList<String> claimModelsHeaderTempStringList = new ArrayList<>();

        // The database must be open before the mapping loop, because checkColumnExist queries
        // through the same handle for each field.
        cmpOrDstrClaimDatabase.openWritableDb();

        /** Captures in "commaSeperatedArray" the "SELECT" statements that are to be added to the query **/
        for (int i = 0; i < headersList.size(); i++) {

            claimModelsHeaderTempStringList.add(headersList.get(i).getHeaderMappingValue());

            // Each field is looked up in m_ClaimHeader first and then in m_ClaimDetails, costing
            // up to two schema queries per field. A column present in both tables is read from the
            // header, and a field found in neither is left out of the SELECT list.
            if (checkColumnExist(cmpOrDstrClaimDatabase, "m_ClaimHeader", headersList.get(i).getHeaderMappingKey())) {
                commaSeperatedArray.append(TABLE_HEADER + "." + headersList.get(i).getHeaderMappingKey() + ", ");
            } else if (checkColumnExist(cmpOrDstrClaimDatabase, "m_ClaimDetails", headersList.get(i).getHeaderMappingKey())) {
                commaSeperatedArray.append(TABLE_DETAILS + "." + headersList.get(i).getHeaderMappingKey() + ", ");
            }
        }

        /** Converts the "StringBuilder" to "String" **/
        String commaSeperatedString = commaSeperatedArray.toString();

        String rawQuery;

        // The inner join on top sheet and claim reference returns one row per detail line of the
        // claim. A header with no detail lines yields no rows at all.
        if(status.equalsIgnoreCase(CONFIRM)){
            //for confirmation
            rawQuery = "SELECT " + commaSeperatedString +
                    "ch." + "claimType" + ", ch." + "claimsTopSheetRefNo" + ", ch." +
                    "claimRefNo" + ", ch." + "claimAmt" + ", ch." + "claimMonth" + ", ch." +
                    "claimYear" + ", cd." + "refNo" + ", cd." +
                    "invoiceNo" + ", cd." + "customerCode" + " from " +
                    "m_ClaimHeader" + " ch " +
                    "inner join " + "m_ClaimDetails" + " cd ON " +
                    "cd." + "claimsTopSheetRefNo" + "=ch." + "claimsTopSheetRefNo" + " AND " +
                    "cd." + "claimRefNo" + "=ch." + "claimRefNo" + " " +
                    "WHERE ch." + "claimsTopSheetRefNo" + " = ? AND ch." +
                    "claimRefNo" + " = ? AND ch." +
                    "claimStatus" + " =?";
        }else{
            //for any other status
            rawQuery = "SELECT " + commaSeperatedString +
                    "ch." + "claimType" + ", ch." + "claimsTopSheetRefNo" + ", ch." +
                    "claimRefNo" + ", ch." + "claimAmt" + ", ch." + "claimMonth" + ", ch." +
                    "claimYear" + ", cd." + "refNo" + ", cd." +
                    "invoiceNo" + ", cd." + "customerCode" + " from " +
                    "m_ClaimHeader" + " ch " +
                    "inner join " + "m_ClaimDetails" + " cd ON " +
                    "cd." + "claimsTopSheetRefNo" + "=ch." + "claimsTopSheetRefNo" + " AND " +
                    "cd." + "claimRefNo" + "=ch." + "claimRefNo" + " " +
                    "WHERE ch." + "claimsTopSheetRefNo" + " = ? AND ch." +
                    "claimRefNo" + " = ? AND ch." +
                    "claimStatus" + " !=?";

        }


        Cursor cursor = null;

        try {

            // The same three arguments serve both branches, because only the status comparison
            // differs.
            cursor = cmpOrDstrClaimDatabase.getDb().rawQuery(rawQuery,
                    new String[]{topSheetRefNo, claimRefNo,claimStatus});

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {

                    ClaimModel claimModelHeader = new ClaimModel();

                    claimModelHeader.setClaimType(cursor.getString(cursor.getColumnIndex("claimType")).trim());
                    claimModelHeader.setClaimTopSheetRefNo(cursor.getString(cursor.getColumnIndex("claimsTopSheetRefNo")).trim());
                    claimModelHeader.setClaimRefNo(cursor.getString(cursor.getColumnIndex("claimRefNo")).trim());
                    claimModelHeader.setClaimAmt(cursor.getString(cursor.getColumnIndex("claimAmt")).trim());
                    claimModelHeader.setClaimMonth(cursor.getString(cursor.getColumnIndex("claimMonth")).trim());
                    claimModelHeader.setClaimYear(cursor.getString(cursor.getColumnIndex("claimYear")).trim());
                    // Detail identifiers come from the joined cd columns, so each model carries
                    // both header values and one detail line's reference, invoice and customer.
                    claimModelHeader.setClaimDetailRefNo(cursor.getString(cursor.getColumnIndex("refNo")).trim());
                    claimModelHeader.setClaimInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")).trim());
                    claimModelHeader.setClaimCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")).trim());

                    ArrayList<String> claimStringList = new ArrayList<>();

                    for (int i = 0; i < headersList.size(); i++) {

                        if (headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_FROM_DATE) ||
                                headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_TO_DATE) ||
                                headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_CREATED_DATE) ||
                                headersList.get(i).getHeaderMappingKey().equalsIgnoreCase(CLAIM_INVOICE_DATE)) {

                            String timeStampInString = cursor.getString(cursor.getColumnIndex(headersList.get(i).getHeaderMappingKey())).trim();
                            Long timeStampInLong = Long.parseLong(timeStampInString);
                            String date = DateUtil.convertTimestampToStringDate(timeStampInLong);
                            claimStringList.add(date);

                        } else {

                            claimStringList.add(cursor.getString(cursor.getColumnIndex(headersList.get(i).getHeaderMappingKey())).trim());
                        }

                    }
                    // Unlike the other two builders, no title row is inserted here, so index 0 of
                    // the result is the first data row.
                    claimModelHeader.setClaimHeaders(claimStringList);

                    claimModelsList.add(claimModelHeader);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {

            // keep the rows read so far
        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }

        // Closes the database opened at the start, after the cursor has been closed.
        cmpOrDstrClaimDatabase.closeDb();
        return claimModelsList;
    }


    /**
     * This method is used to check whether the column exists in the table
     *
     * @param db
     * @param tableName
     * @param columnToCheck
     * @return
     */
    private boolean checkColumnExist(SFADatabase db, String tableName, String columnToCheck) {

        Cursor cursor = null;

        boolean columnExists = false;

        try {
            // LIMIT 0 returns no rows, but the cursor still knows the table's column names, so
            // getColumnIndex can answer without reading data. This method neither opens nor closes
            // the database, so the caller's handle must already be open.
            String sql = "SELECT * FROM " + tableName + " LIMIT 0";

            cursor = db.getDb().rawQuery(sql, null);

            // getColumnIndex returns -1 for a name not in the result set, which is taken to mean
            // the column is absent.
            if (cursor != null && cursor.getColumnIndex(columnToCheck) != -1) {

                columnExists = true;
            }

        } catch (Exception e) {

            // Any failure, such as a missing table, returns false, so the caller treats the column
            // as absent. The finally block still closes the cursor on this path.
            return columnExists;

        } finally {

            if (cursor != null && !cursor.isClosed()) {

                cursor.close();
            }
        }
        return columnExists;
    }
}
