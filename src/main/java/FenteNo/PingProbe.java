package FenteNo;

import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.velderel.dialup.ProbeInitializer;
import com.velderel.dialup.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PingProbe {
    public static String targetHost;
    public static float latency;
    public static boolean unreachable;
    public static int pingCount = 1;
    public static List<PingResult> results = new ArrayList<>();
    public static List<String> addresses = new ArrayList<>();
    public static ProbeReport report = new ProbeReport();

    public static class PingTask extends AsyncTask<Void, Void, String> {
        public int maxCount;
        public String host;
        public PingResult result;

        public PingTask(int count, String host) {
            this.maxCount = count;
            this.host = host;
        }

        @Override
        public String doInBackground(Void... params) {
            String response = "";
            try {
                response = runPing(host);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (response.contains("100%") && !response.contains("exceed")) {
                result = new PingResult("", parseSource(response), latency);
            } else {
                float time;
                if (pingCount == maxCount) {
                    time = Float.parseFloat(parseTime(response));
                } else {
                    time = latency;
                }

                result = new PingResult("", parseSource(response), time);
            }

            results.add(result);

            return response;
        }

        @Override
        public void onPostExecute(String s) {
            if (TextUtils.isEmpty(s)) {
                return;
            }

            if (results.get(results.size() - 1).getAddress().equals(targetHost)) {
                if (pingCount < maxCount) {
                    pingCount = maxCount;
                    results.remove(results.size() - 1);
                    new PingTask(maxCount, host).execute();
                } else {
                    addresses.clear();
                    for (PingResult result : results) {
                        addresses.add(result.getAddress());
                    }

                    reportTrace(addresses.toString().replaceAll("\\[|\\]", ""));

                    pingCount = 1;
                }
            } else {
                if (pingCount < maxCount) {
                    pingCount++;
                    new PingTask(maxCount, host).execute();
                }
            }

            super.onPostExecute(s);
        }

        // Sends a single ping whose TTL is the current hop count
        public final String runPing(String host) throws IOException {
            StringBuilder sb = new StringBuilder();
            String cmd = "ping -c 1 -t %d ";
            String command = String.format(cmd, pingCount);
            long startTime = System.nanoTime();
            Process process = Runtime.getRuntime().exec(command + host);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line).append("\n");
                if (line.contains("From") || line.contains("from")) {
                    latency = (System.nanoTime() - startTime) / 1e6f;
                }
            }
            process.destroy();

            String reply = sb.toString();
            if (reply.equals("")) {
                unreachable = true;
            }
            if (pingCount == 1) {
                targetHost = parseHost(reply);
            }

            return reply;
        }
    }

    // Extracts the address of the host that answered
    public static String parseSource(String reply) {
        String replySource;
        if (reply.contains("From")) {
            replySource = reply.substring(reply.indexOf("From") + 5);
            if (replySource.contains("(")) {
                replySource = replySource.substring(replySource.indexOf("(") + 1, replySource.indexOf(")"));
            } else {
                replySource = replySource.substring(0, replySource.indexOf("\n"));
                replySource = replySource.substring(0, replySource.contains(":") ? replySource.indexOf(":") : replySource.indexOf(" "));
            }
        } else {
            int start = reply.indexOf("(");
            int end = reply.indexOf(")");

            if (unreachable) {
                replySource = null;
                reportTrace(null);
            } else {
                replySource = reply.substring(start + 1, end);
                unreachable = false;
            }
        }

        return replySource;
    }

    public static String parseTime(String reply) {
        String time = "";
        if (reply.contains("time=")) {
            time = reply.substring(reply.indexOf("time=") + 5);
            time = time.substring(0, time.indexOf(" "));
        }

        return time;
    }

    public static String parseHost(String reply) {
        String host = "";
        if (reply.contains("PING")) {
            host = reply.substring(reply.indexOf("(") + 1, reply.indexOf(")"));
        }

        return host;
    }

    public static void reportTrace(String route) {
        String appId = ReportSender.getAppId(ProbeInitializer.context);

        report.brand = Build.BRAND;
        report.model = Build.MODEL;
        report.ipAddress = ReportSender.getIpAddress();
        report.osVersion = Build.VERSION.RELEASE;
        report.deviceId = ProbeUtils.md5(report.deviceId);
        report.reportCode = ReportSender.getReportCode(ProbeInitializer.context);
        report.authKey = ReportSender.getAuthKey(ProbeInitializer.context);
        report.appId = appId;
        report.networkType = ReportSender.getNetworkType(ProbeInitializer.context);
        report.route = route;
        report.idType = report.deviceId.length() > 16 ? "2" : "1";

        ReportSender.sendReport(report.toJson(), ProbeInitializer.context.getString(R.string.trace_type), report.extra);
    }
}
