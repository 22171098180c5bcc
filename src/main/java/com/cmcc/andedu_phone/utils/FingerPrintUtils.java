package com.cmcc.andedu_phone.utils;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * Listens for one fingerprint at a time; cancelCallback stops listening.
 */
public class FingerPrintUtils {

    public interface FingerPrintResult {
        void success();

        void error(int errMsgId, CharSequence errString);

        /**
         * A finger that did not match, or a hint from the sensor.
         */
        void retry(int helpMsgId, CharSequence helpString);
    }

    private static CancellationSignal cancellationSignal;

    public static void init(Context context, final FingerPrintResult result) {
        cancelCallback();
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        if (!manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            result.error(-1, "设备不支持指纹或未录入指纹");
            return;
        }
        cancellationSignal = new CancellationSignal();
        manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult authResult) {
                result.success();
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                result.error(errMsgId, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                result.retry(helpMsgId, helpString);
            }

            @Override
            public void onAuthenticationFailed() {
                result.retry(0, "");
            }
        }, null);
    }

    public static void cancelCallback() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
