package FenteNo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One probe report as posted to the probe server. Fields left null are not sent.
 */
public class ProbeReport {
    public String brand;
    public String model;
    public String ipAddress;
    public String osVersion;
    public String deviceId = ReportSender.getDeviceInfo();
    public String reportCode;
    public String authKey;
    public String appId;
    public String networkType;
    public String route;
    public String idType;
    public String extra;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", brand);
            json.put("model", model);
            json.put("ipAddress", ipAddress);
            json.put("osVersion", osVersion);
            json.put("deviceId", deviceId);
            json.put("reportCode", reportCode);
            json.put("authKey", authKey);
            json.put("appId", appId);
            json.put("networkType", networkType);
            json.put("route", route);
            json.put("idType", idType);
            json.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
