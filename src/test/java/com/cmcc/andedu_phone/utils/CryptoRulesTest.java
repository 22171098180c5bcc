package com.cmcc.andedu_phone.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The encodings the login and storage paths rest on. */
@RunWith(RobolectricTestRunner.class)
public class CryptoRulesTest {

    @Test
    public void des3RoundTripsPhonesAndStoredValues() throws Exception {
        String phone = URLEncoder.encode("13800000000", "UTF-8");
        String cipher = Des3.encode(phone);
        assertNotEquals(phone, cipher);
        assertEquals(phone, Des3.decode(cipher));
        assertEquals("张三", Des3.decodeDB(Des3.encodeDB("张三")));
        // values stored before encryption read back unchanged, null stays null
        assertEquals("plain", Des3.decodeDB("plain"));
        assertNull(Des3.decodeDB(null));
    }

    @Test
    public void aesRoundTripsWithTheStrippedKeys() throws Exception {
        assertEquals("{\"a\":1}", AESUtils.decrypt(AESUtils.encrypt("{\"a\":1}")));
    }

    @Test
    public void signatureDependsOnTheValuesNotTheirOrder() {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("userId", "1001");
        a.put("role", "3");
        Map<String, String> b = new LinkedHashMap<>();
        b.put("role", "3");
        b.put("userId", "1001");
        ApiRequestSigner signer = ApiRequestSigner.getins();
        assertEquals(signer.signParams(BaseApplication.getInstance(), a), signer.signParams(BaseApplication.getInstance(), b));
        Map<String, String> c = new HashMap<>(a);
        c.put("role", "2");
        assertNotEquals(signer.signParams(BaseApplication.getInstance(), a), signer.signParams(BaseApplication.getInstance(), c));
    }
}
