/*
 * Exercises order endpoints: listing orders, unsubscribing and opening a payment page. The first
 * two hand a parameter map to the JSON helper. Payment instead encodes its parameters into the
 * query string itself and passes a complete URL to a plain string request. Each parameter set is
 * filled only when the account captured at construction is non-null.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class OrderUnitTest {
    private final String TAG = OrderUnitTest.class.getSimpleName();
    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();
    // 获取订单列表
    public void FindOrderList(){
        String url = "https://portal.example" + Consts.GET_ORDER_LIST;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");
            params.put("state", "2");
            params.put("orderId","");
            params.put("isNeedPage","1");
            params.put("platformId","1");
            params.put("pageCurrent","1");
            // Asks for page 1 of Consts.PAGE_SIZE items, with paging turned on by isNeedPage 1.
            params.put("pageSize",String.valueOf(Consts.PAGE_SIZE));
        }
        baseTestUtils.WDStringJsonObjectRequest("获取订单列表", url, params);
    }

    // 订单退订
    public void DetailOrder() {
        String url = "https://portal.example" + Consts.ORDER_UNSUB;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            // Reads the current account again at call time instead of using the userInfo field
            // checked above.
            params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            params.put("platformId", "1");
            params.put("terminalType", "4");
            params.put("orderId", "10821460080251585");
            params.put("returnUrl", "android_pay_success");
            params.put("failUrl", "android_pay_fail");
        }

        baseTestUtils.WDStringJsonObjectRequest("订单退订", url, params);
    }

    // 提交支付打开H5页面接口
    public void Payment(){
        HashMap<String, String> params = new HashMap<>();
        String url = "";
        if (userInfo != null) {
            params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId() + "");
            params.put("platformId", "1");
            params.put("terminalType", "2");
            params.put("groupBillingIds", "961983");
            params.put("orderId", "");
            params.put("returnUrl", "android_pay_success");
            params.put("failUrl", "android_pay_fail");

            Set<String> keys = params.keySet();

            Iterator<String> i = keys.iterator();
            while (i.hasNext()) {
                String key = i.next();
                try {
                    // URL-encodes each pair and prefixes it with &, so returnUrl and
                    // android_pay_success become &returnUrl=android_pay_success. HashMap order is
                    // unspecified, so the order of pairs can differ between runs.
                    url += "&" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(params.get(key), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Drops the leading & of the first pair; seven pairs are always added here, so the
            // string is not empty. With a null account this block is skipped and the final URL
            // ends in a bare ?.
            url = url.substring(1);

        }
        baseTestUtils.StringRequest("提交支付打开H5页面接口", "https://portal.example/pay/choosePay?" + url);
    }
}
