package com.lantalio.smdms.controller.retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantalio.smdms.controller.constants.AppConstant;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.ClaimDownloadHelper;
import com.lantalio.smdms.db.query.ReportDownloadHelper;
import com.lantalio.smdms.db.query.SchemeDownloadHelper;
import com.lantalio.smdms.main.SFAApplication;
import com.lantalio.smdms.models.BillPrintModel;
import com.lantalio.smdms.models.ClaimDetailsZipModel;
import com.lantalio.smdms.models.OTPModel;
import com.lantalio.smdms.models.ReportZipModel;
import com.lantalio.smdms.models.SalesReturnModel;
import com.lantalio.smdms.models.SchemeZipModel;
import com.lantalio.smdms.models.ScreenConfig;
import com.lantalio.smdms.rxjava.AsyncResponse;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screens' server calls (reports, OTPs, password), made with Retrofit on the server address
 * in PREF_URL. Each call answers on the main thread through an APICallBack; the report lists it
 * reads are kept here for the screen that asked.
 */
public class DataManager {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static DataManager ourInstance;

    private final List<BillPrintModel> billPrintReportList = new ArrayList<>();
    private final List<SalesReturnModel> salesReturnReportList = new ArrayList<>();
    private final List<ScreenConfig> screenConfigArrayList = new ArrayList<>();

    private ApiService apiService;
    private String apiBaseUrl = "";

    /**
     * Called with the answer text (or the error shown to the user), whether the call succeeded,
     * and the request type the caller passed (null where it passes none).
     */
    public interface APICallBack {
        void onAPICallback(String response, boolean isSuccess, AppConstant.RequestType requestType);
    }

    interface ApiService {
        @POST("{module}/{action}")
        Observable<Response<ResponseBody>> post(@Header("Authorization") String authorization, @Path("module") String module,
                                                @Path("action") String action, @Body RequestBody body);
    }

    private DataManager() {
    }

    public static synchronized DataManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new DataManager();
        }
        return ourInstance;
    }

    private synchronized ApiService getApiService() {
        String baseUrl = SFASharedPref.getOurInstance().readString("PREF_URL");
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }

    /** Reads the answer on the I/O thread. */
    private interface AnswerReader {
        Result read(String body) throws Exception;
    }

    private static final class Result {
        final String message;
        final boolean success;

        Result(String message, boolean success) {
            this.message = message;
            this.success = success;
        }
    }

    /**
     * Posts the JSON body to module/action; the reader turns a good answer into the callback's
     * message and success. Errors reach the callback as a message for the user and false.
     */
    private void call(String token, String module, String action, String json, AppConstant.RequestType requestType,
                      APICallBack callBack, AnswerReader reader) {
        String authorization = token == null || token.isEmpty() ? null : "Bearer " + token;
        try {
            DisposableManager.add(getApiService().post(authorization, module, action, RequestBody.create(json, JSON))
                    .map(response -> {
                        if (!response.isSuccessful()) {
                            return new Result(errorMessage(response.code()), false);
                        }
                        ResponseBody body = response.body();
                        return reader.read(body == null ? "" : body.string());
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> callBack.onAPICallback(result.message, result.success, requestType),
                            throwable -> callBack.onAPICallback("Unable to reach the server, please try again", false, requestType)));
        } catch (IllegalArgumentException e) {
            // PREF_URL is not a usable address
            callBack.onAPICallback("Unable to reach the server, please try again", false, requestType);
        }
    }

    private static String errorMessage(int code) {
        if (code == 401 || code == 410) {
            return "Your session has expired, please log in again";
        }
        return "Server error " + code + ", please try again";
    }

    private static String toJson(String[] keys, String[] values) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < keys.length && i < values.length; i++) {
                jsonObject.put(keys[i], values[i]);
            }
        } catch (JSONException e) {
            // keys are plain names
        }
        return jsonObject.toString();
    }

    /** {"status": true|false, "message": "..."} answers of the calls that only acknowledge. */
    private static Result acknowledgement(String body) throws JSONException {
        JSONObject jsonObject = new JSONObject(body);
        return new Result(jsonObject.optString("message"), jsonObject.optBoolean("status"));
    }

    public void getBillPrintReportDetails(String token, String module, String action, String json, APICallBack callBack) {
        call(token, module, action, json, null, callBack, body -> {
            List<BillPrintModel> list = new Gson().fromJson(body, new TypeToken<List<BillPrintModel>>() {
            }.getType());
            synchronized (billPrintReportList) {
                billPrintReportList.clear();
                billPrintReportList.addAll(list);
            }
            return new Result(list.isEmpty() ? "No bills in this period" : "", true);
        });
    }

    public List<BillPrintModel> getBillPrintReportList() {
        return billPrintReportList;
    }

    public void getSalesReturnReportDetails(String token, String module, String action, String json, APICallBack callBack) {
        call(token, module, action, json, null, callBack, body -> {
            List<SalesReturnModel> list = new Gson().fromJson(body, new TypeToken<List<SalesReturnModel>>() {
            }.getType());
            synchronized (salesReturnReportList) {
                salesReturnReportList.clear();
                salesReturnReportList.addAll(list);
            }
            return new Result(list.isEmpty() ? "No sales returns in this period" : "", true);
        });
    }

    public List<SalesReturnModel> getSalesReturnReportList() {
        return salesReturnReportList;
    }

    /**
     * The screens the user may open: from the login answer, or after a restart the configuration
     * saved at login (c_ScreenConfiguration).
     */
    public List<ScreenConfig> getScreenConfigArrayList() {
        synchronized (screenConfigArrayList) {
            if (screenConfigArrayList.isEmpty() && SFAApplication.getInstance() != null) {
                screenConfigArrayList.addAll(SFADatabase.getInstance(SFAApplication.getInstance())
                        .getOfflineScreenConfig(SFASharedPref.getOurInstance().readString("PREF_CMP_CODE")));
            }
        }
        return screenConfigArrayList;
    }

    /**
     * Logs in with the login request (LoginModel JSON). On success the callback gets the answer
     * (UserModel with screenAccess, dashboardBlocks and banners) and the screen list is replaced;
     * on a refusal it gets the server's message.
     */
    public void getLoginResponse(String module, String action, String json, APICallBack callBack) {
        call(null, module, action, json, null, callBack, body -> {
            JSONObject answer = new JSONObject(body);
            if (!answer.optBoolean("loginStatus")) {
                return new Result(answer.optString("message"), false);
            }
            JSONArray screenAccess = answer.optJSONArray("screenAccess");
            List<ScreenConfig> screens = new Gson().fromJson(screenAccess == null ? "[]" : screenAccess.toString(),
                    new TypeToken<List<ScreenConfig>>() {
                    }.getType());
            synchronized (screenConfigArrayList) {
                screenConfigArrayList.clear();
                screenConfigArrayList.addAll(screens);
            }
            return new Result(body, true);
        });
    }

    /**
     * Downloads the distributor's schemes (SchemeZipModel) and saves them in the scheme tables.
     */
    public void downloadSchemeDetails(String token, String module, String action, String json, APICallBack callBack) {
        call(token, module, action, json, null, callBack, body -> {
            SchemeZipModel schemeZipModel = new Gson().fromJson(body, SchemeZipModel.class);
            new SchemeDownloadHelper(SFAApplication.getInstance(), schemeZipModel);
            return new Result("", true);
        });
    }

    /**
     * Downloads the distributor's claim types, claims and claim layouts (ClaimDetailsZipModel) and
     * saves them in the claim tables.
     */
    public void downloadClaimDetails(String token, String module, String action, String json, APICallBack callBack) {
        call(token, module, action, json, null, callBack, body -> {
            ClaimDetailsZipModel claimDetailsZipModel = new Gson().fromJson(body, ClaimDetailsZipModel.class);
            new ClaimDownloadHelper(SFAApplication.getInstance(), claimDetailsZipModel);
            return new Result("", true);
        });
    }

    /**
     * The GST return of a month, e-mailed by the server. distrCode goes with the request when the
     * values leave it out.
     */
    public void getGSTReport(String token, String distrCode, String module, String action, String[] keys, String[] values,
                             APICallBack callBack) {
        String json = toJson(keys, values);
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.has("distrCode")) {
                json = jsonObject.put("distrCode", distrCode).toString();
            }
        } catch (JSONException e) {
            // json was built above
        }
        call(token, module, action, json, null, callBack, DataManager::acknowledgement);
    }

    /** A chart's data table, or with emailOption the server's acknowledgement text. */
    public void getOnlineReportDetails(String token, String module, String action, String json, APICallBack callBack) {
        call(token, module, action, json, null, callBack, body -> new Result(body, true));
    }

    /**
     * Downloads the online report templates and saves them in the report tables before answering;
     * the answer is a success only when ReportDownloadHelper's status says they were saved.
     */
    public void getReportTemplateDetails(String token, String module, String action, String json, APICallBack callBack) {
        call(token, module, action, json, null, callBack, body -> {
            ReportZipModel reportZipModel = new Gson().fromJson(body, ReportZipModel.class);
            boolean saved = new ReportDownloadHelper(SFAApplication.getInstance(), reportZipModel).dayStart() == AsyncResponse.DAY_START_DONE;
            return new Result(saved ? "" : "The report templates could not be saved, please try again", saved);
        });
    }

    /** A JSON array holding the month's claim report (ClaimModel), empty when there is none. */
    public void downloadClaimReportData(String token, String module, String action, String json, APICallBack callBack) {
        call(token, module, action, json, null, callBack, body -> new Result(body, true));
    }

    /**
     * Asks the server to send an OTP to a new retailer's mobile number. The answer (OTPModel) is
     * kept in Globals for the caller; the callback carries its reference number.
     */
    public void getOTPResponse(String token, String module, String action, String[] keys, String[] values, APICallBack callBack,
                               AppConstant.RequestType requestType) {
        call(token, module, action, toJson(keys, values), requestType, callBack, body -> {
            OTPModel otpModel = new Gson().fromJson(body, OTPModel.class);
            Globals.getOurInstance().setOtpModelData(otpModel);
            return new Result(otpModel.getRefCode(), true);
        });
    }

    /** Checks the OTP the retailer received; success only when it matches. */
    public void validateCustomOtp(String[] keys, String[] values, APICallBack callBack) {
        call(SFASharedPref.getOurInstance().readString("pref_auth_token"), "sms", "validatecustomerotp",
                toJson(keys, values), null, callBack, DataManager::acknowledgement);
    }

    /** Forgot password, step 1: the server sends an OTP; the callback carries its answer (FgtPwdOTPModel JSON). */
    public void sendFgtPwdOTP(String module, String action, String[] keys, String[] values, APICallBack callBack) {
        call(null, module, action, toJson(keys, values), AppConstant.RequestType.FGT_PWD_OTP, callBack, body -> new Result(body, true));
    }

    /** Forgot password, step 2: sets the new password. */
    public void getForgotPasswordResponse(String module, String action, String[] keys, String[] values, APICallBack callBack) {
        call(null, module, action, toJson(keys, values), AppConstant.RequestType.CHANGE_PASSWORD, callBack, DataManager::acknowledgement);
    }
}
