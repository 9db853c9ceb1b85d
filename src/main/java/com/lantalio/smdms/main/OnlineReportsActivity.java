/*
 * Shows online reports as charts or a table in a WebView, after MainFilterActivity collects the
 * filters. onCreate opens the filter screen at once, and its result supplies the request JSON,
 * chart type, process name and filter text. DataManager fetches the report with the stored auth
 * token, the response is kept in content, and a bundled HTML page chosen by chart type reads it
 * through the JavaScript bridge named "Android". The share button builds an Excel file for table
 * reports, or writes the chart image sent back by the page to a JPEG and shares it. chartType,
 * selectedProcessName, content, googleChartImage and googleChartTitle are shared between the
 * filter callback, the bridge and the share button, and the type and process name are cleared on
 * failure or cancel.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DataManager;
import com.lantalio.smdms.support.LocaleHelper;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.FileUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OnlineReportsActivity extends BaseActivity {
    private Toolbar toolbar;

    private final static String TAG = "OnlineReportsActivity";

    private SFASharedPref sfaSharedPref;
    /**
     * Raw report JSON, served to the page by getJSONData and passed to ExcelCreationNew when
     * sharing a table.
     */
    private String content = "";

    private ConstraintLayout rootLayout;
    private WebView webView;

    private TextView applyFilterTextTv;
    private String selectedProcessName = "";
    /**
     * An empty chartType means no report is loaded, and the share button refuses in that case.
     */
    private String chartType = "";
    /**
     * Image text posted by the page; sharing uses only the part after the first comma, so
     * "prefix,payload" yields "payload".
     */
    private String googleChartImage = "";
    private String googleChartTitle = "";
    private TextView tvSelectedFilters;

    private class WebAppInterface {
        public WebAppInterface() {
        }

        @JavascriptInterface
        public String getJSONData() {
            return content;
        }

        //chart Title
        @JavascriptInterface
        public String getTitle() {
            // Set in the filter callback, for example process "Sales" with type "Bar" gives "Sales
            // - Bar Chart".
            return googleChartTitle;
        }

        @JavascriptInterface
        public void sendData(String base64Data) {
            // Keep the chart image sent by the page for sharing
            googleChartImage = base64Data;
        }
    }

    /**
     * Builds the workbook from content, tagged with the from value and the process name; the share
     * button passes a null Uri.
     */
    private void createExcel(String from, Uri uri) {
        try {
            ExcelCreationNew excelCreationNew = new ExcelCreationNew(this, content, from, selectedProcessName);
            excelCreationNew.createXlFile(this, uri);
        } catch (Exception ex) {
        }
    }

    private void initTitleBar() {
        toolbar = findViewById(R.id.custom_toolbar);
        initBaseToolbar();
        setBaseToolbarTitle(getString(R.string.online_reports), null);
    }

    private void initialize() {
        rootLayout = findViewById(R.id.root_main_layout);
        webView = findViewById(R.id.web);
        applyFilterTextTv = findViewById(R.id.tv_apply_filter_text);
        Button btnFilter = findViewById(R.id.btn_filter);
        Button btnShare = findViewById(R.id.btn_share);
        tvSelectedFilters = findViewById(R.id.tv_selected_filters);
        btnFilter.setOnClickListener(view -> openMainFilter());

        btnShare.setOnClickListener(view -> {
            if (chartType.isEmpty()) {
                NotifyUtil.showSnackBar(getApplicationContext(), rootLayout, getString(R.string.share_filter_alert), Snackbar.LENGTH_LONG);
            } else {
                // The comparison ignores case, so the "Table" value the filter returns also takes
                // the Excel path.
                if (chartType.equalsIgnoreCase("TABLE")) {
                    createExcel("share", null);
                } else if (!googleChartImage.contains(",")) {
                    NotifyUtil.showSnackBar(getApplicationContext(), rootLayout, getString(R.string.MSG_LOADING), Snackbar.LENGTH_LONG);
                } else {
                    // A null Uri means the image is written only to the file from
                    // ExcelCreationNew.getFile and not copied to a document.
                    File file = convertBase64ToFile(googleChartImage.split(",")[1], null);

                    ExcelCreationNew.shareFile(this, file, chartType);
                }
            }
        });

    }

    private void loadWebView(String url) {
        // The client is installed before loadUrl, so the progress dialog shows when the page
        // starts and is cancelled when it finishes.
        loadWebViewProgress();
        webView.loadUrl(url);

    }

    private void loadWebViewProgress() {
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AppUtils.getOurInstance().cancleProgressDialog();
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AppUtils.getOurInstance().showProgressDialog(OnlineReportsActivity.this, getResources().getString(R.string.MSG_LOADING));
            }
        });
    }
    /**
     * Registered as a field initializer, which places it before onCreate, as the Activity Result
     * API requires registration before the activity is started.
     */
    ActivityResultLauncher filterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    webView.setVisibility(View.VISIBLE);
                    applyFilterTextTv.setVisibility(View.GONE);
                    String jsonString = result.getData().getStringExtra("jsonString");
                    chartType = result.getData().getStringExtra("chartType");
                    selectedProcessName = result.getData().getStringExtra("processName");
                    String selectedFilters = result.getData().getStringExtra("selectedFilters");
                    tvSelectedFilters.setText(selectedFilters);
                    googleChartTitle = selectedProcessName + " - " + chartType + " Chart";
                    // This dialog covers the network request and is cancelled in the callback
                    // below; the page load then shows its own dialog.
                    AppUtils.getOurInstance().showProgressDialog(OnlineReportsActivity.this, getResources().getString(R.string.MSG_LOADING));
                    DataManager.getInstance().getOnlineReportDetails(
                            sfaSharedPref.readString("pref_auth_token"),
                            "controller",
                            "downloadonlinereport",
                            jsonString,
                            (response, isSuccess, requestType) -> {
                                // A response counts as a report only when the request succeeded
                                // and the text is non-empty and contains "{".
                                if (isSuccess && response.length() > 0 && response.contains("{")) {
                                    // Rewrites every exact "type":"date" column marker to
                                    // "type":"string", so the page treats those columns as text.
                                    content = response.replace("\"type\":\"date\"", "\"type\":\"string\"");
                                    // The bridge and JavaScript are enabled before the page loads,
                                    // so its script can call getJSONData and getTitle once it
                                    // runs.
                                    webView.addJavascriptInterface(new WebAppInterface(), "Android");
                                    webView.getSettings().setJavaScriptEnabled(true);
                                    tvSelectedFilters.setVisibility(View.VISIBLE);
                                    // The match is case-sensitive; a type outside these six loads
                                    // no page, while the filter text is still shown.
                                    switch (chartType) {
                                        case "Bar":
                                            loadWebView("file:///android_asset/BarChart.html");
                                            break;
                                        case "Pie":
                                            loadWebView("file:///android_asset/pieChart.html");
                                            break;
                                        case "Stick":
                                            loadWebView("file:///android_asset/StickChart.html");
                                            break;
                                        case "Line":
                                            loadWebView("file:///android_asset/LineChart.html");
                                            break;
                                        case "Area":
                                            loadWebView("file:///android_asset/AreaChart.html");
                                            break;
                                        case "Table":
                                            loadWebView("file:///android_asset/tableChart.html");
                                            break;
                                    }
                                } else {
                                    // On failure the response text itself becomes the message, and
                                    // the type and process name are cleared so sharing is refused.
                                    NotifyUtil.showSnackBar(getApplicationContext(), rootLayout, response, Snackbar.LENGTH_LONG);
                                    selectedProcessName = "";
                                    chartType = "";
                                    tvSelectedFilters.setVisibility(View.GONE);
                                }
                                AppUtils.getOurInstance().cancleProgressDialog();
                            }
                    );
                } else if (result.getResultCode() == Activity.RESULT_CANCELED || result.getData() == null) {
                    selectedProcessName = "";
                    chartType = "";
                    tvSelectedFilters.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    applyFilterTextTv.setVisibility(View.VISIBLE);
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView, so the layout is inflated with the selected
        // language.
        LocaleHelper.setLocale(getBaseContext(), LocaleHelper.getSelectedLanguage());
        setContentView(R.layout.activity_online_reports);
        setCurrentActivity(OnlineReportsActivity.this);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        sfaSharedPref = SFASharedPref.getOurInstance();
        initTitleBar();
        initialize();
        // The filter screen opens as soon as the activity is created, since nothing is shown until
        // a filter is applied.
        openMainFilter();
    }

    private void openMainFilter() {
        Intent filterIntent = new Intent(this, MainFilterActivity.class);
        filterLauncher.launch(filterIntent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // All four items of the shared menu are hidden; this screen uses its own filter and share
        // buttons instead.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_customer_wise_filter, menu);
        MenuItem itemDate = menu.findItem(R.id.menu_date);
        MenuItem itemSearch = menu.findItem(R.id.mtd_retailer_search);
        MenuItem itemShare = menu.findItem(R.id.share_menu);
        MenuItem itemDownload = menu.findItem(R.id.download_menu);
        itemDate.setVisible(false);
        itemSearch.setVisible(false);
        itemShare.setVisible(false);
        itemDownload.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public Toolbar getBaseToolbar() {
        return toolbar;
    }

    /**
     * Decodes with Base64.DEFAULT, names the file with the current time in milliseconds plus
     * ".jpg", writes it at the path from ExcelCreationNew.getFile, and also copies it to the given
     * Uri only when one is passed.
     */
    public File convertBase64ToFile(String base64String, Uri uri) {
        // Decode the Base64 string
        byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
        // Create a file to write the decoded bytes to
        String fileName = System.currentTimeMillis() + ".jpg";
        String path = "";
        try {
            path = ExcelCreationNew.getFile(fileName).getPath();
            FileOutputStream fos = new FileOutputStream(path);
            fos.write(decodedBytes);
            fos.flush();
            fos.close();
        } // Write the decoded bytes to the file
        catch (IOException e) {
            e.getMessage();
        }
        File file = new File(path);
        if (uri != null) {
            FileUtils.writeDocument(this, file, uri);
        }

        return file;
    }
}
