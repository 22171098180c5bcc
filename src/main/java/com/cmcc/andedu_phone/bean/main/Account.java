/*
 * Holds one account's profile, login and class data, and rebuilds it from a database row.
 * fromCursor reads each column by name from the cursor's current row and passes it to the matching
 * setter. It decodes the stored class list from a serialized byte blob and returns a new Account;
 * the caller must have moved the cursor onto a row first. toString joins the fields into
 * newline-separated label and value text. The LOG_ constants give the login-state codes 0, 1 and
 * 2.
 */
package com.cmcc.andedu_phone.bean.main;

import android.database.Cursor;

import com.cmcc.andedu_phone.bean.base.BaseData;
import com.cmcc.andedu_phone.utils.SerializableUtils;

public class Account extends BaseData {

    /** 退出状态 */
    public static final int LOG_OUT = 0;
    /** 默认登录状态 */
    public static final int LOG_DEFAULT = 1;
    /** 登录状态 */
    public static final int LOG_IN = 2;

    private static final long serialVersionUID = -2245077908630633334L;

    private String loginName;
    private String loginPassword;
    private String token;
    private long userId;
    private String name;
    private String nickname;
    private int sex;
    private String phone;
    private String address;
    private String xxt_account;
    /**
     * Kept as an int rather than a boolean and copied straight from the remember_password column.
     */
    private int rememberPassword;
    private long defaultClassId;
    private String defaultClassName;
    /**
     * fromCursor never sets imToken, so an Account built from a row keeps it null until setImToken
     * is called.
     */
    private String imToken;
    /**
     * Filled from the classes blob in fromCursor and may be null; toString checks for null before
     * looping over it.
     */
    private Clazz[] classes;
    private String xxtUserId;
    private int userType;
    /**
     * Declared long, but fromCursor reads its column with getInt and widens the result.
     */
    private long provinceType;
    private long provinceCode;
    private String provinceName;
    private long cityCode;
    private String cityName;
    // 出生日期
    private String birthday;
    // 邮箱
    private String mail;
    // 头像100x100
    private String head100;
    // 头像70x70
    private String head70;
    // 头像20x20
    private String head20;
    // 积分
    private int integral;

    public Clazz[] getClasses() {
        return classes;
    }

    public void setClasses(Clazz[] classes) {
        this.classes = classes;
    }

    public long getProvinceType() {
        return provinceType;
    }

    public void setProvinceType(long provinceType) {
        this.provinceType = provinceType;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The real name lives in the field called name and comes from the name column in fromCursor.
     */
    public String getRealName() {
        return name;
    }

    public void setRealName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getXxt_account() {
        return xxt_account;
    }

    public void setXxt_account(String xxt_account) {
        this.xxt_account = xxt_account;
    }

    public int getRememberPassword() {
        return rememberPassword;
    }

    public void setRememberPassword(int rememberPassword) {
        this.rememberPassword = rememberPassword;
    }

    public long getDefaultClassId() {
        return defaultClassId;
    }

    public void setDefaultClassId(long defaultClassId) {
        this.defaultClassId = defaultClassId;
    }

    public String getDefaultClassName() {
        return defaultClassName;
    }

    public void setDefaultClassName(String defaultClassName) {
        this.defaultClassName = defaultClassName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public long getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(long provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public long getCityCode() {
        return cityCode;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getHead100() {
        return head100;
    }

    public void setHead100(String head100) {
        this.head100 = head100;
    }

    public String getHead70() {
        return head70;
    }

    public void setHead70(String head70) {
        this.head70 = head70;
    }

    public String getHead20() {
        return head20;
    }

    public void setHead20(String head20) {
        this.head20 = head20;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * Builds an Account from the row the cursor currently points at, looking up each column by
     * name. getColumnIndex returns -1 for a name the cursor does not have, so the query must
     * include every column read here.
     */
    public static Account fromCursor(Cursor cursor) {
        Account account = new Account();
        account.setLoginName(cursor.getString(cursor.getColumnIndex("login_name")));
        account.setLoginPassword(cursor.getString(cursor.getColumnIndex("login_password")));
        account.setToken(cursor.getString(cursor.getColumnIndex("token")));
        account.setUserId(cursor.getLong(cursor.getColumnIndex("userid")));
        account.setRealName(cursor.getString(cursor.getColumnIndex("name")));
        account.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
        account.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
        account.setSex(cursor.getInt(cursor.getColumnIndex("sex")));
        account.setAddress(cursor.getString(cursor.getColumnIndex("address")));
        account.setXxt_account(cursor.getString(cursor.getColumnIndex("xxt_account")));
        account.setRememberPassword(cursor.getInt(cursor.getColumnIndex("remember_password")));
        account.setDefaultClassId(cursor.getLong(cursor.getColumnIndex("defaultClassId")));
        account.setDefaultClassName(cursor.getString(cursor.getColumnIndex("defaultClassName")));
        // The blob is turned back into an object by SerializableUtils.formBytes and cast to
        // Clazz[]. The cast throws ClassCastException if a non-null object of another type was
        // stored. The array waits in a local until setClasses is called further down.
        Clazz[] classes = (Clazz[]) SerializableUtils.formBytes(cursor.getBlob(cursor.getColumnIndex("classes")));
        account.setRememberPassword(cursor.getInt(cursor.getColumnIndex("remember_password")));
        account.setUserType(cursor.getInt(cursor.getColumnIndex("usertype")));
        // The column is read as an int and widened to the long provinceType field.
        account.setProvinceType(cursor.getInt(cursor.getColumnIndex("provincetype")));
        account.setProvinceCode(cursor.getLong(cursor.getColumnIndex("provincecode")));
        account.setProvinceName(cursor.getString(cursor.getColumnIndex("provincename")));
        account.setCityCode(cursor.getLong(cursor.getColumnIndex("citycode")));
        account.setCityName(cursor.getString(cursor.getColumnIndex("cityname")));
        account.setClasses(classes);
        account.setXxtUserId(cursor.getString(cursor.getColumnIndex("xxt_userid")));
        account.setBirthday(cursor.getString(cursor.getColumnIndex("birthday")));
        account.setMail(cursor.getString(cursor.getColumnIndex("mail")));
        // The headlarge, headmiddle and headsmall columns map to the 100, 70 and 20 pixel avatar
        // fields, in that order.
        account.setHead100(cursor.getString(cursor.getColumnIndex("headlarge")));
        account.setHead70(cursor.getString(cursor.getColumnIndex("headmiddle")));
        account.setHead20(cursor.getString(cursor.getColumnIndex("headsmall")));
        account.setIntegral(cursor.getInt(cursor.getColumnIndex("integral")));
        return account;
    }

    @Override
    public String toString() {
        // Appends each class's own toString output with no separator, so two classes rendering as
        // A and B give AB. A null array leaves this text empty.
        String clazz = "";
        if (classes != null) {
            for (int i = 0; i < classes.length; i++) {
                clazz = clazz + classes[i].toString();
            }
        }
        // Only the first few labels carry a colon; from address on, label and value run together,
        // so an address of X prints as addressX. Province and city fields are not included.
        return "loginName:" + loginName + "\nloginPassword:" + loginPassword + "\nuserId:" + userId + "\ntoken:" + token + "\nname:" + name
                + "\nnickname:" + nickname + "\nsex:" + sex + "\nphone:" + phone + "\naddress" + address + "\nxxt_account" + xxt_account
                + "\nrememberPassword" + rememberPassword + "\ndefaultClassId" + defaultClassId + "\ndefaultClassName" + defaultClassName
                + "\nimtoken" + imToken + "\nclasses" + clazz + "\nxxtUserId" + xxtUserId + "\nhead100" + head100 + "\nhead70" + head70
                + "\nhead20" + head20 + "\nbirthday" + birthday + "\nmail" + mail + "\nintegral" + integral + "\n";
    }

    /**
     * Filled in fromCursor from the xxt_userid column.
     */
    public String getXxtUserId() {
        return xxtUserId;
    }

    public void setXxtUserId(String xxtUserId) {
        this.xxtUserId = xxtUserId;
    }
}
