package com.lantalio.smdms.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lantalio.smdms.main.SFAApplication;
import com.lantalio.smdms.models.StockistModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one preference file: the logged-in user's codes, the server URL, settings and the
 * objects a screen hands on to the next one (as Gson JSON).
 */
public class SFASharedPref {

    private static final String TAG = SFASharedPref.class.getSimpleName();
    private static final String PREF_NAME = "SFAPreferences";
    private static final String KEY_CLASS = "className";
    private static final String KEY_IS_LIST = "isList";
    private static final String KEY_VALUE = "value";

    public static final String PREF_DISTRCODE = "PREF_DISTRCODE";
    public static final String PREF_CMP_CODE = "PREF_CMP_CODE";

    private static SFASharedPref ourInstance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SFASharedPref(Context context) {
        preferences = getSharedPreferences(context);
    }

    public static synchronized SFASharedPref getOurInstance() {
        if (ourInstance == null) {
            ourInstance = new SFASharedPref(SFAApplication.getInstance());
        }
        return ourInstance;
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(SharedPreferences preferences) {
        return preferences.edit();
    }

    /**
     * The stored text, or "" when the key was never written.
     */
    public String readString(String key) {
        return preferences.getString(key, "");
    }

    public void writeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean readBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void writeBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Stores a list as JSON together with the class of its elements, so getList gives it back.
     */
    public void setList(String key, List<?> list) {
        JsonObject holder = new JsonObject();
        String className = list == null || list.isEmpty() || list.get(0) == null
                ? "" : list.get(0).getClass().getName();
        holder.addProperty(KEY_CLASS, className);
        holder.addProperty(KEY_IS_LIST, true);
        holder.add(KEY_VALUE, gson.toJsonTree(list == null ? new ArrayList<>() : list));
        writeString(key, holder.toString());
    }

    /**
     * Stores one object as JSON together with its class, so getList gives it back.
     */
    public void convetAndSaveCustomObject(String key, Object object) {
        JsonObject holder = new JsonObject();
        holder.addProperty(KEY_CLASS, object == null ? "" : object.getClass().getName());
        holder.addProperty(KEY_IS_LIST, false);
        holder.add(KEY_VALUE, gson.toJsonTree(object));
        writeString(key, holder.toString());
    }

    /**
     * What setList or convetAndSaveCustomObject stored under the key: a List of the stored
     * elements' class, or the one object; null when nothing is stored.
     */
    public Object getList(String key) {
        String json = readString(key);
        if (json.isEmpty()) {
            return null;
        }
        JsonObject holder = JsonParser.parseString(json).getAsJsonObject();
        String className = holder.get(KEY_CLASS).getAsString();
        JsonElement value = holder.get(KEY_VALUE);
        try {
            if (!holder.get(KEY_IS_LIST).getAsBoolean()) {
                return className.isEmpty() ? null : gson.fromJson(value, Class.forName(className));
            }
            List<Object> list = new ArrayList<>();
            if (!className.isEmpty()) {
                Class<?> elementClass = Class.forName(className);
                for (JsonElement element : value.getAsJsonArray()) {
                    list.add(gson.fromJson(element, elementClass));
                }
            }
            return list;
        } catch (ClassNotFoundException e) {
            LoggerUtil.printErrorLog(TAG, "getList: " + e.getMessage());
            return null;
        }
    }

    /**
     * The stockist list stored under the key as a JSON array; empty when nothing is stored.
     */
    public List<StockistModel> getListForStockist(String key) {
        String json = readString(key);
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        List<StockistModel> list = gson.fromJson(json, new TypeToken<List<StockistModel>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
