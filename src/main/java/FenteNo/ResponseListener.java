package FenteNo;

import com.velderel.dialup.ProbeInitializer;
import com.velderel.dialup.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the config server's reply for the app code, e.g.
 * {"switch":"1","server":"http://host/probe/","reportCode":"...","authKey":"..."}, and keeps it
 * in files: the switch under the app code's name, the report server, the report code and key, and
 * the SDK version that fetched it.
 */
public class ResponseListener implements HttpRequester.ResponseCallback {

    @Override
    public void onSuccess(String data) {
        try {
            JSONObject json = new JSONObject(data);
            ProbeUtils.writeFile(json.getString("switch"), ProbeInitializer.appCode);
            ProbeUtils.writeFile(json.optString("server"), "server");
            ProbeUtils.writeFile(json.optString("reportCode"), "report_code");
            ProbeUtils.writeFile(json.optString("authKey"), "auth_key");
            ProbeUtils.writeFile(ProbeInitializer.context.getString(R.string.version_code),
                    ProbeInitializer.context.getString(R.string.sdk_version));
        } catch (JSONException e) {
            onError("Error: bad config reply " + e);
        }
    }

    @Override
    public void onError(String msg) {
        System.out.print(msg);
    }
}
