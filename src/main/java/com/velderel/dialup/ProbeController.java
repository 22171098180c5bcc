package com.velderel.dialup;

import FenteNo.ProbeReport;
import FenteNo.ProbeUtils;
import FenteNo.ReportSender;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the probe SDK for the host app.
 */
public class ProbeController {

    /**
     * Records the device and asks the config server (R.string.get_server_*) whether probing is on
     * for appCode. environment is prod, test or dev.
     */
    public static void init(Context context, String appCode, String environment) {
        ProbeInitializer.initializtion(context.getApplicationContext(), appCode, environment);
    }

    /**
     * Reports one step of a business process (e.g. start-up latency). Does nothing before init.
     */
    public static void shortProcessReport(String businessCode, String clientId, String eventCode, String eventName,
                                          String eventType, String eventValue, String eventStatus,
                                          String exceptionCode, String exceptionMsg, String apiTime) {
        Context context = ProbeInitializer.context;
        if (context == null) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("businessCode", businessCode);
            event.put("clientId", clientId);
            event.put("eventCode", eventCode);
            event.put("eventName", eventName);
            event.put("eventType", eventType);
            event.put("eventValue", eventValue);
            event.put("eventStatus", eventStatus);
            event.put("exceptionCode", exceptionCode);
            event.put("exceptionMsg", exceptionMsg);
            event.put("apiTime", apiTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProbeReport report = new ProbeReport();
        report.brand = Build.BRAND;
        report.model = Build.MODEL;
        report.ipAddress = ReportSender.getIpAddress();
        report.osVersion = Build.VERSION.RELEASE;
        report.deviceId = ProbeUtils.md5(report.deviceId);
        report.reportCode = ReportSender.getReportCode(context);
        report.authKey = ReportSender.getAuthKey(context);
        report.appId = ReportSender.getAppId(context);
        report.networkType = ReportSender.getNetworkType(context);
        report.idType = report.deviceId.length() > 16 ? "2" : "1";
        report.extra = event.toString();
        ReportSender.sendReport(report.toJson(), context.getString(R.string.short_type), report.extra);
    }
}
