// Part of the backend stand-in (AppServer): accounts, captchas and logins.
package stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

import static stubs.server.AppServer.SSO;
import static stubs.server.AppServer.crypt;
import static stubs.server.AppServer.fail;
import static stubs.server.AppServer.ok;

/**
 * Accounts: picture captcha, password login through the SSO tickets, SMS code login, face and
 * fingerprint login, switching role or account, provinces and areas, register / reset password,
 * logout, cancelling the account, scan-to-log-in.
 */
class AccountApi {
    static final String[][] PROVINCES = {{"11", "北京"}, {"13", "河北"}, {"21", "辽宁"}, {"22", "吉林"}, {"1859", "在线网校"}};
    private static final Random RANDOM = new Random();

    static void register(AppServer s) throws Exception {
        // ticket-granting and service tickets: ticket -> {user id, role}
        Map<String, long[]> tickets = new HashMap<>();

        s.api("/kaptcha.jpg", q -> {
            String code = String.format("%04d", RANDOM.nextInt(10000));
            s.captchas.put(q.s("udid"), code);
            q.reply(200, "Set-Cookie", "JSESSIONID=" + UUID.randomUUID() + "; Path=/");
            return captchaImage(code);
        });
        s.api("/login/kaptcha", q -> {
            if (!q.s("verificationCode").equalsIgnoreCase(s.captchas.remove(q.s("udid")))) {
                return new JSONObject().put("ret", 1).put("msg", "图形验证码错误");
            }
            return new JSONObject().put("ret", 0).put("msg", "成功").put("body", sign(s, "captcha"));
        });
        s.api("/login/user/getRoleAccountEncryptionNew", q ->
                crypt("AESUtils.encryptX1", platformAccounts(s, crypt("AESUtils.decryptX1", q.s("account"))).toString()));

        // password login: SSO ticket-granting ticket, service ticket, then the user info
        s.on(SSO + "/rest/newticketsEncryption", q -> {
            String name = crypt("AESUtils.decrypt", q.s("username"));
            AppServer.User u = account(s, name);
            // a phone with accounts in several provinces: the account of the province chosen
            for (AppServer.User p : s.users.values()) {
                if ((name.equals(p.account) || name.equals(p.phone)) && p.provinceId == q.i("provinceId", -1)) {
                    u = p;
                    break;
                }
            }
            String password = crypt("AESUtils.decrypt", q.s("password"));
            if (u == null || !password.equals(u.password)) {
                q.reply(400, null, null);
                return new JSONObject().put("result", -1).put("desc", "账号或密码错误");
            }
            if (s.cancelled.contains(u)) {
                q.reply(400, null, null);
                return new JSONObject().put("result", -1).put("desc", "该账号已注销");
            }
            int role = q.i("role", u.role);
            if (!u.hasRole(role) && !u.roles.isEmpty()) {
                q.reply(400, null, null);
                return new JSONObject().put("result", -1).put("desc", "该账号没有此角色");
            }
            if (password.matches("\\d+|[A-Za-z]+") || password.length() < 8) {
                q.reply(400, null, null);
                return new JSONObject().put("result", -501).put("desc", "您的密码过于简单，请修改密码");
            }
            return tgt(s, q, tickets, u, role);
        });
        s.on(SSO + "/rest/user/switchRole", q -> {
            AppServer.User u = s.users.get(q.l("userId"));
            int role = q.i("role", 0);
            if (u == null || !u.hasRole(role)) {
                q.reply(400, null, null);
                return new JSONObject().put("result", -1).put("desc", "该账号没有此角色");
            }
            return tgt(s, q, tickets, u, role);
        });
        s.on(SSO + "/rest/user/switchAccount", q -> {
            AppServer.User u = s.users.get(q.l("userId"));
            if (u == null) {
                q.reply(400, null, null);
                return new JSONObject().put("result", -1).put("desc", "账号不存在");
            }
            return tgt(s, q, tickets, u, u.role);
        });
        s.on(SSO + "/rest/tickets", q -> {
            long[] granted = tickets.get(q.s("tgt"));
            if (granted == null) {
                q.reply(400, null, null);
                return "";
            }
            String st = "ST-" + UUID.randomUUID();
            tickets.put(st, granted);
            return st;
        });
        s.api("/login/user/loginNew", q -> {
            long[] granted = tickets.remove(q.s("ticket"));
            if (granted == null) {
                return crypt("AESUtils.encrypt", fail(-1, "票据无效").put("clientRandNum", q.s("clientRandNum")).toString());
            }
            if (!"1".equals(q.s("type")) && s.signs.remove(q.s("verificationSign")) == null) {
                return crypt("AESUtils.encrypt", fail(-1, "请先校验图形验证码").put("clientRandNum", q.s("clientRandNum")).toString());
            }
            AppServer.User u = s.users.get(granted[0]);
            u.role = (int) granted[1];
            return crypt("AESUtils.encrypt", userInfo(s, u, q.s("clientRandNum")).toString());
        });

        // SMS code login
        s.api("/login/getValidCodeByQuickLoginNew", q -> sendSms(s, phone(q)));
        s.api("/login/validCodeByQuickLogin", q -> {
            String phone = phone(q);
            if (!q.s("code").equals(s.smsCodes.get(phone))) {
                return fail(1, "短信验证码错误");
            }
            s.smsCodes.remove(phone);
            return ok(sign(s, phone));
        });
        s.api("/login/user/getAccountListByPhoneEncryption", q ->
                crypt("AESUtils.encrypt", platformAccounts(s, q.s("phone")).toString()));
        s.api("/login/user/getAccountListByPhone", q -> platformAccounts(s, q.s("phone")));
        s.api("/login/user/smsLoginSimpleNew", q -> {
            String phone = phone(q);
            String signed = s.signs.remove(q.s("verificationSign"));
            // a face or fingerprint login's sign stands for the device's check, not for a phone
            if (!phone.equals(signed) && !"biometric".equals(signed)) {
                return fail(1, "请先获取短信验证码").put("clientRandNum", q.s("clientRandNum"));
            }
            AppServer.User u = account(s, q.p.containsKey("account") && !q.s("account").isEmpty() ? q.s("account") : phone);
            if (u == null || !phone.equals(u.phone)) {
                return fail(1, "该手机号没有可登录的账号").put("clientRandNum", q.s("clientRandNum"));
            }
            if (s.cancelled.contains(u)) {
                return ok(null).put("desc", "该账号已注销").put("clientRandNum", q.s("clientRandNum"));
            }
            if (u.hasRole(q.i("role", 0))) {
                u.role = q.i("role", 0);
            }
            return userInfo(s, u, q.s("clientRandNum"));
        });

        // face and fingerprint login: a photo of the account's bound face, or the device's fingerprint
        // check, earns a sign for the SMS-login call that follows
        s.api("/face/portraitPhotoLogin", q -> {
            AppServer.User u = account(s, q.s("account"));
            if (u == null || !u.faceBound) {
                return fail(1, "该账号未绑定人脸，请使用其他方式登录");
            }
            return q.files.isEmpty() || q.files.get(0).length == 0 ? fail(1, "人脸识别失败，请重试") : ok(null);
        });
        s.api("/login/fingerprintLogin", q -> ok(sign(s, "biometric")));

        // cancelling the account: a page for the token's user whose form confirms it
        s.api("/common/newCancelAccount", q -> {
            AppServer.User u = q.meOrNull();
            if (u == null) {
                return "<html><body>请先登录</body></html>";
            }
            if ("1".equals(q.s("confirm"))) {
                s.users.remove(u.id);
                s.cancelled.add(u);
                s.tokens.values().removeIf(t -> t == u);
                return "<html><head><title>注销账号</title></head><body><h3>账号已注销</h3><p>账号" + u.account + "已注销。</p></body></html>";
            }
            return "<html><head><title>注销账号</title></head><body><h3>注销账号</h3><p>注销后，账号" + u.account + "（" + u.name
                    + "）的资料将被删除，且无法恢复。</p><form method=\"post\" action=\"" + AppServer.API + "/common/newCancelAccount\">"
                    + "<input type=\"hidden\" name=\"extend\" value=\"" + q.s("extend") + "\"/><input type=\"hidden\" name=\"confirm\" value=\"1\"/>"
                    + "<button type=\"submit\">确认注销</button></form></body></html>";
        });

        // roles
        s.on("/eduapi/api/usersettings/findcurrentRole", q -> {
            AppServer.User u = q.me();
            return ok(null).put("currentRole", u.role).put("currentRoleIdStr", u.role).put("roles", u.roles);
        });
        s.on("/eduapi/api/usersettings/addcurrentRole", q -> {
            AppServer.User u = q.me();
            int role = q.i("currentRole", 0);
            if (!u.hasRole(role)) {
                return fail(1, "该账号没有此角色");
            }
            u.role = role;
            return ok(null);
        });

        // provinces and areas
        s.api("/common/getProvince", q -> {
            JSONArray groups = new JSONArray();
            for (String[] p : PROVINCES) {
                groups.put(new JSONObject().put("title", p[1]).put("list", new JSONArray().put(area(p))));
            }
            return ok(new JSONObject().put("list", groups).put("pushUrl", ""));
        });
        s.api("/user/getLoginAreaList", q -> {
            JSONArray list = new JSONArray();
            for (AppServer.User u : s.users.values()) {
                if (u.phone.equals(q.s("phone"))) {
                    list.put(area(new String[]{String.valueOf(u.provinceId), u.provinceName}));
                }
            }
            return ok(new JSONObject().put("areaList", list));
        });
        // isOrder: the user has a paid order (payment being a stand-in, none is paid through the app)
        s.api("/common/provinceExpandPara", q -> {
            AppServer.User u = q.meOrNull();
            boolean paid = u != null && s.list("orders").stream().anyMatch(o -> o.optLong("userId") == u.id && "2".equals(o.optString("state")));
            return ok(null).put("highAuthRole", 0).put("isOrder", paid ? 1 : 0);
        });
        s.api("/user/kickOtherFunction", q -> {
            q.me();
            return ok(null);
        });

        // register, reset password
        s.api("/login/getvalidcodeNew", q -> {
            if (!q.s("verificationCode").equalsIgnoreCase(s.captchas.get(q.s("udid")))) {
                return fail(1, "图形验证码错误");
            }
            return sendSms(s, phone(q));
        });
        s.micro("/user/judgePhone", q -> {
            AppServer.User u = s.byAccount(phone(q));
            return ok(new JSONObject().put("isUser", u == null ? 0 : 1).put("isXxt", u != null && !u.roles.isEmpty() ? 1 : 0));
        });
        s.api("/login/regisetOrforgetPwd", q -> {
            String phone = phone(q);
            if (!q.s("phoneKaptcha").equals(s.smsCodes.get(phone))) {
                return fail(1, "短信验证码错误");
            }
            AppServer.User u = s.byAccount(phone);
            boolean register = "2".equals(q.s("type"));
            if (register == (u != null)) {
                return fail(1, register ? "该手机号已注册" : "该手机号未注册");
            }
            s.smsCodes.remove(phone);
            if (register) {
                u = s.user(phone, phone, "", phone, "0");
                u.roles = "";
                u.role = 0;
                u.provinceId = 0;
                u.provinceName = "";
            }
            u.password = crypt("AESUtils.decrypt", q.s("password"));
            return ok(null).put("desc", register ? "注册成功" : "密码重置成功");
        });

        // logout, scan-to-log-in
        s.api("/logout/deleteToken", q -> {
            s.tokens.remove(q.s("token"));
            return ok(null);
        });
        s.on(SSO + "/rqcodeLoginConfirmNew", q -> {
            AppServer.User u = s.users.get(Long.parseLong(crypt("AESUtils.decrypt", q.s("id"))));
            Long waiting = s.qrLogins.get(q.s("token"));
            if (u == null || waiting == null || waiting != 0) {
                return fail(1, "二维码已失效");
            }
            s.qrLogins.put(q.s("token"), u.id);
            return ok(null);
        });
    }

    /** The phone of a request, sent as Des3 of its URL encoding. */
    static String phone(AppServer.Req q) throws Exception {
        String v = q.s("phone");
        return v.matches("\\d{11}") ? v : URLDecoder.decode(crypt("Des3.decode", v), "UTF-8");
    }

    /** The account of a name or phone, else the cancelled account it was (its logins answer that it is cancelled). */
    static AppServer.User account(AppServer s, String accountOrPhone) {
        AppServer.User u = s.byAccount(accountOrPhone);
        return u != null ? u : s.cancelled.stream().filter(c -> accountOrPhone.equals(c.account) || accountOrPhone.equals(c.phone)).findFirst().orElse(null);
    }

    static JSONObject sendSms(AppServer s, String phone) throws Exception {
        if (!phone.matches("1\\d{10}")) {
            return fail(1, "手机号格式错误");
        }
        s.smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return ok(null);
    }

    static String sign(AppServer s, String of) throws Exception {
        String sign = UUID.randomUUID().toString();
        s.signs.put(sign, of);
        return sign;
    }

    static Object tgt(AppServer s, AppServer.Req q, Map<String, long[]> tickets, AppServer.User u, int role) throws Exception {
        String tgt = "TGT-" + UUID.randomUUID();
        tickets.put(tgt, new long[]{u.id, role});
        q.reply(201, "Location", s.url() + SSO + "/rest/tickets?tgt=" + tgt);
        return "";
    }

    static JSONObject area(String[] p) throws Exception {
        return new JSONObject().put("areaId", p[0]).put("areaName", p[1]).put("areaCode", p[0]).put("isOnline", "1");
    }

    /** The accounts of an account name or phone, grouped by province, as PlatformAccount reads them. */
    static JSONObject platformAccounts(AppServer s, String accountOrPhone) throws Exception {
        Map<Integer, JSONObject> byProvince = new LinkedHashMap<>();
        for (AppServer.User u : s.users.values()) {
            if (accountOrPhone.equals(u.account) || accountOrPhone.equals(u.phone)) {
                JSONObject bean = byProvince.get(u.provinceId);
                if (bean == null) {
                    bean = new JSONObject().put("provinceId", u.provinceId).put("provinceName", u.provinceName).put("role", "")
                            .put("accountList", new JSONArray());
                    byProvince.put(u.provinceId, bean);
                }
                String roles = bean.getString("role");
                bean.put("role", roles.isEmpty() ? u.roles : roles + "," + u.roles);
                bean.getJSONArray("accountList").put(new JSONObject().put("platformId", "1").put("userId", String.valueOf(u.id))
                        .put("platformUserId", String.valueOf(u.id)).put("account", u.account));
            }
        }
        // a phone or account whose accounts are all cancelled: no list to keep, and the answer says so
        if (byProvince.isEmpty() && account(s, accountOrPhone) != null) {
            return fail(1, "该账号已注销");
        }
        return ok(new JSONArray(byProvince.values()));
    }

    /** A new session of the user, in the shape UserInfoRes reads. */
    static JSONObject userInfo(AppServer s, AppServer.User u, String clientRandNum) throws Exception {
        JSONObject user = new JSONObject().put("id", u.id).put("name", u.name).put("isWeb", u.roles.isEmpty() ? 0 : 1).put("currentRole", u.role)
                .put("loginProvinceId", u.provinceId).put("loginProvinceName", u.provinceName).put("headUrl10000", u.head)
                .put("headUrl900", u.head).put("headUrl6400", u.head).put("headUrl22500", u.head).put("headUrl32000", u.head);
        JSONObject body = new JSONObject().put("account", u.account).put("userId", u.id).put("role", String.valueOf(u.role))
                .put("trueName", u.name).put("nickName", u.nickName).put("phone", u.phone).put("sex", u.sex).put("birthday", u.birthday)
                .put("provinceId", String.valueOf(u.provinceId)).put("provinceName", u.provinceName).put("cityId", u.cityId)
                .put("cityName", u.cityName).put("integral", u.points).put("head100", u.head)
                .put("loginProvinceId", String.valueOf(u.provinceId)).put("loginProvinceName", u.provinceName);
        return ok(body).put("desc", "登录成功").put("token", s.issueToken(u)).put("clientRandNum", clientRandNum)
                .put("isOnline", "1").put("user", user);
    }

    /** The captcha as a picture: its digits drawn as seven-segment figures. */
    static byte[] captchaImage(String code) throws Exception {
        int[] segments = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        int[][] bars = {{2, 0, 8, 2}, {10, 2, 2, 8}, {10, 12, 2, 8}, {2, 20, 8, 2}, {0, 12, 2, 8}, {0, 2, 2, 8}, {2, 10, 8, 2}};
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < code.length(); i++) {
            int mask = segments[code.charAt(i) - '0'];
            for (int b = 0; b < 7; b++) {
                if ((mask >> b & 1) != 0) {
                    for (int x = 0; x < bars[b][2]; x++) {
                        for (int y = 0; y < bars[b][3]; y++) {
                            img.setRGB(6 + i * 18 + bars[b][0] + x, 4 + bars[b][1] + y, 0xffffff);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
