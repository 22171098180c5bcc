package com.calnenix.mobile.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Gather the data for the client information
 */
class WTCoreClientInfo {

    private static String userAgent = "unknown";
    private static String uniqId = null;
    /**
     * Map that contains all the values about the client that should be sent to the server
     */
    private static volatile Map<String, String> deviceInfo = null;

    /**
     * Set up the class with the user agent and the device information
     * @param  context   the context of the application
     */
    protected static void initialize(Context context) {
        // With a null context the user agent stays "unknown" and the map is left unbuilt.
        if (context != null) {
            // Called first only to build and cache the static map; the returned map is ignored
            // here.
            getClientInfo(context);
            // Example: "CalnenixClientLibrary/4.0.0+(App_Android);" followed by the http.agent
            // property, and a null property is appended as the text "null".
            userAgent = "CalnenixClientLibrary/" + getSdkVersionName(context) + "+(App_Android);" + System.getProperty("http.agent");

            WTCoreLog.d("UserAgentString: " + userAgent);

            StringBuffer buffer = new StringBuffer();
            // The stored user agent is the UTF-8 bytes in Base64 with no padding and no line
            // breaks, then reversed character by character, so getUserAgent returns this form and
            // reading it back means reversing before decoding.
            buffer.append(Base64.encodeToString(userAgent.getBytes(StandardCharsets.UTF_8),  Base64.NO_PADDING|Base64.NO_WRAP));
            buffer.reverse();
            userAgent = buffer.toString();

        }
    }

    /**
     * Get the client information, which is the data to be sent to the server about the client
     * (such as build model, version, etc)
     * @param context   the application's context
     * @return  a map of data about the client
     */
    protected static synchronized Map<String, String> getClientInfo(Context context) {
        // The fixed entries are filled once, from the first context passed, and are never
        // refreshed afterwards.
        if (deviceInfo == null) {
            deviceInfo = new HashMap<String, String>();

            deviceInfo.put("WT.co","yes");
            deviceInfo.put("WT.dm", getDeviceModel());
            deviceInfo.put("WT.os", getOsVersion());
            deviceInfo.put("WT.av", getApplicationVersion(context));
            deviceInfo.put("WT.a_nm", getApplicationName(context));
            deviceInfo.put("WT.a_dc", getSimOperatorName(context));
            deviceInfo.put("WT.uc", getLocaleCountry());
            deviceInfo.put("WT.sr", getScreenResolution(context));
            deviceInfo.put("WT.sdk_v", getSdkVersionName(context));
        }
        // These entries are rewritten on every call because connection, network country and
        // rotation can change while the app runs.
        deviceInfo.put("WT.ct", getConnectionType(context));
        deviceInfo.put("WT.g_co", getCountryCode(context));
        deviceInfo.put("WT.i_ornt", getOrientation(context));

        // WT.ul is removed whenever the setting is off, so the map never keeps an earlier value.
        if ((Boolean)WTCoreConfigSetting.REPORT_LOCATION_ENABLED.getParsedValue()) {
            deviceInfo.put("WT.ul", getLocaleLanguage());
        } else {
            deviceInfo.remove("WT.ul");
        }

        String uniqueId = null;

        if ((Boolean) WTCoreConfigSetting.SEND_UNIQUE_ID_ENABLED.getParsedValue()) {
            uniqueId = getUniqueId(context);
        }

        // WT.d_id is removed whenever the setting is off or no ID could be read, so the map never
        // keeps an earlier ID.
        if (uniqueId != null) {
            deviceInfo.put("WT.d_id", uniqueId);
        } else {
            deviceInfo.remove("WT.d_id");
        }
        // This is the shared map itself, not a copy, and later calls change it in place.
        return deviceInfo;
    }

    /**
     * Get the device model
     * @return  the device model
     */
    private static String getDeviceModel() {
        String model = null;
        try {
            model = Build.MODEL;
            if (!WTCoreUtils.isEmpty(model)) {
                String manufacturer = Build.MANUFACTURER;
                // The case-sensitive prefix check avoids doubling the maker name, e.g.
                // manufacturer "acme" and model "X1" give "ACME X1", while model "acme X1" is kept
                // as is.
                if (manufacturer != null && !model.startsWith(manufacturer)) {
                    model = manufacturer.toUpperCase() + " " + model;
                }
            }
        } catch (Exception e) {
            WTCoreLog.e("Exception fetching device model. ", e);
        }

        return WTCoreUtils.isEmpty(model) ? "unknown" : model;
    }

    /**
     * Get the OS version
     * @return  the Android version
     */
    private static String getOsVersion() {
        String osVersion = null;
        try {
            osVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
            WTCoreLog.e("Exception fetching OS version. ", e);
        }

        return WTCoreUtils.isEmpty(osVersion) ? "unknown" : osVersion;
    }

    /**
     * Get the carrier
     * @param context   the context of the application
     * @return  the carrier (mobile telephone, etc) of the device
     */
    private static String getSimOperatorName(Context context) {
        if (context == null) {
            return "";
        }

        String simOperName = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if  (tm != null) {
                simOperName = tm.getSimOperatorName();
                // Falls back to the network operator name when the SIM reports no name.
                if (WTCoreUtils.isEmpty(simOperName)) simOperName = tm.getNetworkOperatorName();
            }
        }
        catch (Exception e) {
            WTCoreLog.e("Exception getting SIM operator", e);
        }
        return WTCoreUtils.isEmpty(simOperName) ? "unknown" : simOperName;
    }

    /**
     * Get the application name (from resources)
     * @param context   the application's context
     * @return  the application name
     */
    protected static String getApplicationName(Context context) {
        if (context == null) {
            return "";
        }

        // A configured APP_NAME wins; otherwise the label resource is tried, then the package
        // manager label.
        String appName = (String)WTCoreConfigSetting.APP_NAME.getParsedValue();

        if(WTCoreUtils.isEmpty(appName)) {
            try {
                // labelRes is 0 when the label is not a resource, so getString throws and the next
                // lookup is tried.
                appName = context.getString(context.getApplicationInfo().labelRes);
            } catch (Exception e) {
                WTCoreLog.e("Error determining application id from label resource");
            }

            if (WTCoreUtils.isEmpty(appName)) {
                try {
                    appName = (context.getPackageManager().getApplicationLabel(context.getApplicationInfo())).toString();
                } catch (Exception e) {
                    WTCoreLog.e("Error determining application id from application info label");
                }
            }
        }

        return WTCoreUtils.isEmpty(appName) ? "unknown" : appName;
    }

    /**
     * Get the locale language (based on the locale of the user)
     * @return  the language of the locale of the user
     */
    private static String getLocaleLanguage() {
        String localeLang = null;

        try {
            localeLang = Locale.getDefault().getDisplayLanguage();

        } catch (Exception e) {
            WTCoreLog.e("Error determining user locale language", e);
        }

        return WTCoreUtils.isEmpty(localeLang) ? "unknown" : localeLang;
    }

    /**
     * Get the country information based on the locale of the user
     * @return  the country information based on the locale of the user
     */
    private static String getLocaleCountry() {
        String localeCountry = null;

        try {
            localeCountry = Locale.getDefault().getDisplayCountry();

        } catch (Exception e) {
            WTCoreLog.e("Error determining user locale country", e);
        }

        return WTCoreUtils.isEmpty(localeCountry) ? "unknown" : localeCountry;
    }

    /**
     * Get the screen resolution of the device
     * @param context   the context of the application
     * @return  the screen resolution
     */
    private static String getScreenResolution(Context context) {
        if (context == null) return "";

        String screenResolution = null;

        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            if (wm != null) {

                wm.getDefaultDisplay().getMetrics(metrics);
                // Zero or negative sizes leave the value "unknown"; a valid result looks like
                // "1080x1920".
                if (metrics.widthPixels > 0 && metrics.heightPixels > 0) {
                    screenResolution = String.valueOf(metrics.widthPixels) +
                            "x" + String.valueOf(metrics.heightPixels);
                }
            }

        } catch (Exception e) {
            WTCoreLog.e("Error determining screen resolution", e);
        }

        return WTCoreUtils.isEmpty(screenResolution) ? "unknown" : screenResolution;
    }

    /**
     * Get the connection type (either 2G, 3G, 4G, WiFi, or unknown)
     * @param context   the application's context
     * @return  the connection type
     */
    private static String getConnectionType(Context context) {
        String connType = "unknown";

        // A null context gives an empty string rather than "unknown", as with the other
        // context-based getters.
        if (context == null) return "";

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(cm != null) {
                NetworkInfo network  = cm.getActiveNetworkInfo();
                if (network != null) {
                    try {
                        int connectionType = network.getType();
                        if (connectionType == ConnectivityManager.TYPE_WIFI) {
                            connType = "WiFi";
                        } else if (connectionType == ConnectivityManager.TYPE_MOBILE) {
                            // Mobile subtypes not listed here keep the value "unknown".
                            switch (network.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                    connType = "2G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    connType = "3G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    connType = "4G";
                                    break;
                            }
                        } else {
                            WTCoreLog.e("Error determining connection type. unknown network type. Unidentified network connected");
                        }
                    } catch (Exception e) {
                        WTCoreLog.e("Error determining connection type", e);
                    }
                } else {
                    WTCoreLog.d("Network is not available. Will return: \"unknown\"");
                }
            }
        } catch (Exception e) {
            WTCoreLog.e("Error determining connection type. unknown network type", e);
        }
        WTCoreLog.d("Network connection type found: \""+ connType + "\"");
        return connType;
    }

    /**
     * Get the country (mobile) code
     * @param context   the application's context
     * @return  the country code
     */
    private static String getCountryCode(Context context) {
        if (context == null) {
            return "";
        }
        String code = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if  (tm != null) {
                code = tm.getNetworkCountryIso();
            }
        }
        catch (Exception e) {
            WTCoreLog.e("Error determining country code", e);
        }

        return WTCoreUtils.isEmpty(code) ? "unknown" : code;
    }

    /**
     * Get the user agent of the app
     * @return  the user agent of the applications
     */
    protected static  String getUserAgent () {
        return userAgent;
    }

    /**
     * Get the device's unique id, if sending it is enabled
     * @param context   the application's context
     * @return  the Android id, or null when not sent
     */
    private static String getUniqueId(Context context){
        // A null context or the setting being off gives null, which makes the caller remove
        // WT.d_id.
        if((Boolean) WTCoreConfigSetting.SEND_UNIQUE_ID_ENABLED.getParsedValue() && context != null){
            // The ID is read at most once and then cached; while the collector is disabled nothing
            // is read, so null is returned and a later call tries again.
            if (uniqId == null && CalnenixDataCollector.isEnabled())  {
                uniqId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return uniqId;
        }
        return null;
    }

    /**
     * Get application version name
     * @param context   the application's context
     * @return          the version name
     */
    protected static String getApplicationVersion(Context context) {
        if(context == null) {
            return "";
        }

        String versionName = "";
        try {
            // If the package is not found, versionName stays "" and only the prefix is returned.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Example: version name "1.2" gives "APP_Android_1.2", and a null versionName gives
        // "APP_Android_null".
        return "APP_Android_" + versionName;
    }

    /**
     * Get application's orientation
     * @param context  the application's context
     * @return         the orientation of the application
     */
    protected static String getOrientation(Context context){
        if(context != null){
            int rotation;

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            if(wm != null){
                rotation = wm.getDefaultDisplay().getRotation();
                // Rotations 0 and 180 are reported as portrait, 90 and 270 as landscape.
                switch (rotation){
                    case Surface.ROTATION_0:
                    case Surface.ROTATION_180:
                        return "portrait";

                    case Surface.ROTATION_90:
                    case Surface.ROTATION_270:
                        return "landscape";

                    default:
                        return "unknown";
                }
            }
        }
        // Null, not "unknown", when there is no context or WindowManager; HashMap accepts a null
        // value, so WT.i_ornt is then stored as null.
        return null;
    }

    /**
     * Get the SDK version's name
     */
    protected static String getSdkVersionName(Context context){
        return "4.0.0";
    }
}
