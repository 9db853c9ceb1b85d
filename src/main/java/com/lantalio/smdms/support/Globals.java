/*
 * Keeps one shared instance whose fields carry values from screen to screen: the Base64 picture,
 * filter positions, visit start time, location and OTP answer. Static filter helpers decide
 * whether a product matches the chosen category, brand and search text, and treat an empty choice,
 * or one starting with all, as a match. Picture helpers create new files in the app's pictures
 * folder, read a camera or gallery picture into scaled JPEG text, and crop bitmaps to circles.
 * hierarchyPart reads a product's hierarchy path from the product master for the level lookups.
 */
package com.lantalio.smdms.support;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.SFAApplication;
import com.lantalio.smdms.main.assortment.AssortmentModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.models.NewOutletImageList;
import com.lantalio.smdms.models.OTPModel;
import com.lantalio.smdms.util.LoggerUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * State shared between screens (the picture just taken, the filter positions, the visit times and
 * location, the OTP answer) and small static helpers for text, filters and the network.
 */
public class Globals {

    private static final String TAG = Globals.class.getSimpleName();
    private static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Longest side, in pixels, of pictures kept by getProfileImagePath.
     */
    private static final int IMAGE_MAX_SIDE = 800;
    /**
     * Relative to the external storage directory given by FileAccessUtil.
     */
    private static final String USB_SYNC_FILE = "UsbSyncFolder/uploadJson.txt";
    private static final String[] ARRAY_RETURN_TYPE = {"Select Return Type", "Saleable Return", "Unsaleable Return", "Offer"};

    /**
     * Created as soon as the class loads, so getOurInstance needs no locking and every screen sees
     * the same fields.
     */
    private static Globals ourInstance = new Globals();

    private String strimage = "";
    private String tempStrimage = "";
    private int otherFilterPso;
    /**
     * -1 means no choice has been made; clearFilter sets these back to -1 and otherFilterPso back
     * to 0, their starting values.
     */
    private int prodLevel1Pos = -1;
    private int prodLevel2Pso = -1;
    private int categorPos = -1;
    private int brandPos = -1;
    private String strLatitude = "";
    private String strLongitude = "";
    private long startTime;
    /**
     * Both collections start empty rather than null; the setters replace them outright with
     * whatever the caller passes.
     */
    private Map<String, String> salesmanKycImageMap = new HashMap<>();
    private List<NewOutletImageList> newOutletImageLists = new ArrayList<>();
    private OTPModel otpModelData;

    private Globals() {
    }

    public static Globals getOurInstance() {
        return ourInstance;
    }

    public static String checkNull(String value) {
        // null becomes the empty string; any other value, including empty, is returned as is.
        return value == null ? "" : value;
    }

    public static String checkNull(String value, String defaultValue) {
        // Unlike the one-argument form, an empty value also falls back: checkNull("", "0") gives
        // "0".
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public static double checkDoubleNull(Double value) {
        // A null Double counts as 0 instead of failing on unboxing.
        return value == null ? 0 : value;
    }

    /**
     * Applies the language chosen on the language screen to the activity.
     */
    public static void settingLanguage(Activity activity) {
        LocaleHelper.setLocale(activity, LocaleHelper.getSelectedLanguage());
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no active network, means offline.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Connected means the active network has the internet capability; any other active network
        // counts as offline.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static Spanned fromHtml(String html) {
        // null is treated as empty text, so callers can pass raw fields.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Resets the filter positions kept for the order screens' filters.
     */
    public static void clearFilter() {
        ourInstance.otherFilterPso = 0;
        ourInstance.prodLevel1Pos = -1;
        ourInstance.prodLevel2Pso = -1;
        ourInstance.categorPos = -1;
        ourInstance.brandPos = -1;
    }

    private static boolean isAll(String value) {
        // Lower-cased in a fixed locale so the check does not depend on the device language; "All
        // Categories", "all", null and empty all match.
        return value == null || value.isEmpty() || value.toLowerCase(Locale.ENGLISH).startsWith("all");
    }

    /**
     * Whether the product belongs to the chosen line of business; every product does when none
     * (or "All") is chosen.
     */
    public static boolean isCategoryValidationSuccess(OrderBookingVO product, String category) {
        // A product matches on either its division code or its getLobCode value in text form.
        return isAll(category) || category.equals(product.getLobDivisionCode())
                || category.equals(String.valueOf(product.getLobCode()));
    }

    public static boolean isCategoryValidationSuccess(AssortmentModel product, String category) {
        return isAll(category) || category.equals(product.getLobCode());
    }

    /**
     * Whether the product falls under the product hierarchy value (brand) chosen in the product
     * filter: its brand, or a value on its hierarchy path; every product does when none is chosen.
     */
    public static boolean isBrandValidationSuccess(OrderBookingVO product, String brandCode, String brandValue) {
        if (isAll(brandCode)) {
            return true;
        }
        // A direct brand match is tried first; otherwise the code may name a higher level on the
        // slash-separated path, so a path DAIRY/BUTTER matches brandCode DAIRY.
        if (brandCode.equals(product.getBrandCode())) {
            return true;
        }
        String path = product.getProductHierPath();
        // Whole path segments are compared, so a code that is only part of a segment does not
        // match.
        return path != null && Arrays.asList(path.split("/")).contains(brandCode);
    }

    /**
     * Whether the search text (any case) is found in the product's name or code; an empty search
     * or the voice screen's "all" (a tap) or "all screen" (a recognition error) finds everything.
     */
    public static boolean checkFilterText(String text, String name, String code) {
        if (text == null || text.trim().isEmpty() || text.trim().equalsIgnoreCase("all")
                || text.trim().equalsIgnoreCase("all screen")) {
            return true;
        }
        // The trimmed search is lower-cased once and matched as a substring of either field; a
        // null field never matches.
        String search = text.trim().toLowerCase(Locale.getDefault());
        return name != null && name.toLowerCase(Locale.getDefault()).contains(search)
                || code != null && code.toLowerCase(Locale.getDefault()).contains(search);
    }

    /**
     * The part at the level (1 for the top) of the product's hierarchy path in the product master
     * ("DAIRY/BUTTER/SUNB": level 2 is "BUTTER"); "" when the product or level is not there.
     */
    private static String hierarchyPart(MTDReportModel model, int level, String pathColumn) {
        SFADatabase db = SFADatabase.getInstance(SFAApplication.getInstance());
        // The product code goes in as a bound argument, and only the column name from the two
        // callers below is joined into the SQL; try-with-resources closes the cursor on every
        // path.
        try (Cursor cursor = db.getDb().rawQuery("SELECT " + pathColumn + " FROM m_product_master WHERE prodCode = ?",
                new String[]{model.getProdCode()})) {
            if (!cursor.moveToFirst() || cursor.getString(0) == null) {
                return "";
            }
            String[] parts = cursor.getString(0).split("/");
            // Levels outside 1 to the path length, including 0, give the empty string instead of
            // failing.
            return level >= 1 && level <= parts.length ? parts[level - 1] : "";
        }
    }

    /**
     * The code of the product's hierarchy value at the level (1 for the top).
     */
    public static String getCodeBasedOnLevel(int level, MTDReportModel model) {
        return hierarchyPart(model, level, "productHierPathCode");
    }

    /**
     * The name of the product's hierarchy value at the level (1 for the top).
     */
    public static String getNameBasedOnLevel(int level, MTDReportModel model) {
        return hierarchyPart(model, level, "productHierPathName");
    }

    /**
     * Whether the day's data written for USB sync (LoadUsbSyncDataObservable's
     * UsbSyncFolder/uploadJson.txt) is still waiting in its folder.
     */
    public static boolean isFileExists() {
        // Only presence is checked; an empty file still counts.
        return new File(FileAccessUtil.getInstance().getExternalStorageDirectory(), USB_SYNC_FILE).exists();
    }

    /**
     * The return type choices: a prompt, then the labels for S, U and O.
     */
    public String[] getArrayReturnType() {
        // Returns a copy, so callers cannot change the shared labels.
        return ARRAY_RETURN_TYPE.clone();
    }

    /**
     * The picture just taken or picked, as Base64 JPEG text.
     */
    public String getStrimage() {
        return strimage;
    }

    public void setStrimage(String strimage) {
        this.strimage = strimage;
    }

    public void setTempStrimage(String tempStrimage) {
        this.tempStrimage = tempStrimage;
    }

    /**
     * Reads the picture taken by the camera into the file (fromCamera) or picked from the
     * gallery (the uri), scales it to at most 800 pixels a side and keeps it as Base64 JPEG text
     * (getStrimage).
     */
    public void getProfileImagePath(Activity activity, Uri uri, File file, boolean fromCamera) {
        Bitmap bitmap = null;
        if (fromCamera) {
            // Camera pictures are read from the file the camera wrote; the uri is not used on this
            // path.
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        } else {
            try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                // A failed read is logged and leaves bitmap null, which is handled below.
                LoggerUtil.printErrorLog(TAG, "getProfileImagePath: " + e.getMessage());
            }
        }
        if (bitmap == null) {
            // An unreadable picture clears any earlier one instead of keeping it.
            strimage = "";
            return;
        }
        // Only ever shrinks: a 1600 by 1200 picture gets scale 0.5 and becomes 800 by 600, while a
        // 640 by 480 one keeps scale 1.
        float scale = Math.min(1f, (float) IMAGE_MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Each side is kept at least 1 pixel, so a very thin picture still scales.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // JPEG at quality 80; Base64.DEFAULT puts line breaks into the text.
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        strimage = Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
    }

    public int getOtherFilterPso() {
        return otherFilterPso;
    }

    public void setOtherFilterPso(int otherFilterPso) {
        this.otherFilterPso = otherFilterPso;
    }

    public void setProdLevel1Pos(int prodLevel1Pos) {
        this.prodLevel1Pos = prodLevel1Pos;
    }

    public void setProdLevel2Pso(int prodLevel2Pso) {
        this.prodLevel2Pso = prodLevel2Pso;
    }

    public void setCategorPos(int categorPos) {
        this.categorPos = categorPos;
    }

    public void setBrandPos(int brandPos) {
        this.brandPos = brandPos;
    }

    /**
     * A new picture file (type 1) in the app's pictures folder, named by the time taken.
     */
    public File getOutputMediaFile(int type, Activity activity) {
        return newMediaFile(type, activity);
    }

    /**
     * A content address (through the app's file provider) of a new picture file.
     */
    public Uri getOutputMediaFileUri(int type) {
        Context context = SFAApplication.getInstance();
        File file = newMediaFile(type, context);
        // getUriForFile needs a provider declared with the authority package name plus
        // .fileprovider that covers this folder.
        return file == null ? null : FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    private static File newMediaFile(int type, Context context) {
        // Only type 1, pictures, is handled; any other type gives null.
        if (type != MEDIA_TYPE_IMAGE) {
            return null;
        }
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Without external storage the picture goes to the app's internal storage.
        if (folder == null) {
            folder = context.getFilesDir();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // A fixed pattern and the English locale keep file names the same whatever the device
        // language.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        return new File(folder, "IMG_" + timeStamp + ".jpg");
    }

    /**
     * The visit to the retailer starts now.
     */
    public void setRetailerStartTime(Date startDate) {
        // Stored as epoch milliseconds, the unit getEndTime returns, so their difference is the
        // visit length.
        startTime = startDate.getTime();
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The visit ends now (epoch milliseconds).
     */
    public long getEndTime() {
        // Not stored: each call returns the current time.
        return System.currentTimeMillis();
    }

    public String getStrLatitude() {
        return strLatitude;
    }

    public void setStrLatitude(String strLatitude) {
        this.strLatitude = strLatitude;
    }

    public String getStrLongitude() {
        return strLongitude;
    }

    public void setStrLongitude(String strLongitude) {
        this.strLongitude = strLongitude;
    }

    /**
     * The bitmap cut to the largest circle it holds.
     */
    public Bitmap getCircleBitmap(Bitmap bitmap) {
        // The side is the shorter edge and the source is cropped from its centre: a 300 by 200
        // bitmap gives a 200-pixel circle taken from x 50 to 250.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The oval is drawn first as the mask; SRC_IN then keeps the bitmap's pixels only where
        // the oval painted, so the corners stay transparent.
        canvas.drawOval(new RectF(0, 0, size, size), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    public Map<String, String> getSalesmanKycImageMap() {
        return salesmanKycImageMap;
    }

    public void setSalesmanKycImageMap(Map<String, String> salesmanKycImageMap) {
        this.salesmanKycImageMap = salesmanKycImageMap;
    }

    public List<NewOutletImageList> getNewOutletImageLists() {
        return newOutletImageLists;
    }

    public void setNewOutletImageLists(List<NewOutletImageList> newOutletImageLists) {
        this.newOutletImageLists = newOutletImageLists;
    }

    /**
     * The answer of the last OTP request, kept by the network layer for the screen that asked.
     */
    public OTPModel getOtpModelData() {
        return otpModelData;
    }

    public void setOtpModelData(OTPModel otpModelData) {
        this.otpModelData = otpModelData;
    }

    /**
     * The pages of a swipe view, each with its tab title. A page is told when it is shown
     * (setUserVisibleHint), which is when the purchase order summary reads the booked lines.
     */
    public static class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ScreenSlidePagerAdapter(FragmentManager fragmentManager) {
            // With this behaviour the adapter calls setUserVisibleHint on the page being shown.
            super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        /**
         * The two lists grow together, so each title stays paired with its page by index; no
         * notifyDataSetChanged is sent here.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
