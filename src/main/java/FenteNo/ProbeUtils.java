package FenteNo;

import android.content.Context;

import com.velderel.dialup.ProbeInitializer;
import com.velderel.dialup.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ProbeUtils {
    public static void writeFile(String content, String fileName) {
        BufferedWriter writer = null;

        try {
            FileOutputStream outputStream = ProbeInitializer.context.openFileOutput(fileName, Context.MODE_PRIVATE);

            writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            writer.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                assert writer != null;
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String readFile(String fileName) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();

        try {
            FileInputStream inputStream = ProbeInitializer.context.openFileInput(fileName);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String str;
            while ((str = reader.readLine()) != null) {
                sb.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }

    public static String md5(String string) {
        byte[] hash;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            hash = messageDigest.digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    public static String getApiPath(String type) {
        if (type.equals(ProbeInitializer.context.getString(R.string.ping_type))) {
            return "sdk/ping?sdkType=2&sdkVersion=1.3.2";
        } else if (type.equals(ProbeInitializer.context.getString(R.string.dns_type))) {
            return "sdk/dns?sdkType=2&sdkVersion=1.3.2";
        } else if (type.equals(ProbeInitializer.context.getString(R.string.trace_type))) {
            return "sdk/trace?sdkType=2&sdkVersion=1.3.2";
        } else if (type.equals(ProbeInitializer.context.getString(R.string.short_type))) {
            return "sdk/shortProcessReport?sdkType=2&sdkVersion=1.3.2";
        } else if (type.equals(ProbeInitializer.context.getString(R.string.long_type))) {
            return "sdk/longProcessReport?sdkType=2&sdkVersion=1.3.2";
        } else {
            return "sdk/exceptionReport?sdkType=2&sdkVersion=1.3.2";
        }
    }
}
