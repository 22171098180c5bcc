/*
 * Holds one application's name, type, descriptions, and its launch paths, package names and links
 * for each target platform, as plain fields behind getters and setters. Nothing here parses,
 * checks or derives values, so every string stays null and appId stays 0 until a caller sets them.
 * It implements Serializable, and because all fields are strings or an int, the object serializes
 * with default Java serialization.
 */
package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;

public class GroupApp implements Serializable {
    /**
     * An int here, unlike the long ids that CombinatorialApp uses.
     */
    private int appId;
    private String appName;               //应用名称
    private String appType;               //应用类型
    private String depict;                 //应用描述
    private String h5Link;                 //应用h5跳转地址
    private String natAndroidLauncherPath;  //应用android启动路径
    private String natAndroidLauncherAction;  //应用android启动Action
    private String natAndroidLink;          //应用android下载地址
    private String natAndroidPackageName;   //应用android包名
    private String natIosLauncherPath;      //应用ios启动路径
    private String natIosLink;              //应用ios下载地址

    /**
     * The tablet fields mirror the phone ones, with one addition: padIosPackageName has no phone
     * iOS counterpart.
     */
    private String padAndroidLauncherPath;  //应用android平板启动路径
    private String padAndroidLink;          //应用android平板下载地址
    private String padAndroidPackageName;   //应用android平板包名
    private String padIosLauncherPath;      //应用iospad启动路径
    private String padIosLink;              //应用ios平板下载地址
    private String padIosPackageName;        //应用ios平板包名

    private String pcLink;            //应用pc跳转地址
    private String qrCode;              //应用微信二维码

    /**
     * A second description field beside depict; the class keeps the two apart and never fills one
     * from the other.
     */
    private String sdepict;             //应用描述
    /**
     * A String here, whereas CombinatorialApp keeps its userScope as an int, so comparing the two
     * needs a conversion by the caller.
     */
    private String userScope;           //应用支持的平台
    private String webLink;             //应用web跳转地址

    /**
     * Set and read only through its accessors; this class gives it no format and no default beyond
     * null.
     */
    private String authorizeId;

    /**
     * This getter and setter sit apart from the other accessors but work the same way: they store
     * and return the reference unchanged.
     */
    public String getNatAndroidLauncherAction() {
        return natAndroidLauncherAction;
    }

    public void setNatAndroidLauncherAction(String natAndroidLauncherAction) {
        this.natAndroidLauncherAction = natAndroidLauncherAction;
    }

    public String getAuthorizeId() {
        return authorizeId;
    }

    public void setAuthorizeId(String authorizeId) {
        this.authorizeId = authorizeId;
    }

    /**
     * Setters assign the argument as given, with no trimming, null check or URL validation, so an
     * empty or null link is stored unchanged.
     */
    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public void setNatAndroidLauncherPath(String natAndroidLauncherPath) {
        this.natAndroidLauncherPath = natAndroidLauncherPath;
    }

    public void setNatAndroidLink(String natAndroidLink) {
        this.natAndroidLink = natAndroidLink;
    }

    public void setNatAndroidPackageName(String natAndroidPackageName) {
        this.natAndroidPackageName = natAndroidPackageName;
    }

    public void setNatIosLauncherPath(String natIosLauncherPath) {
        this.natIosLauncherPath = natIosLauncherPath;
    }

    public void setNatIosLink(String natIosLink) {
        this.natIosLink = natIosLink;
    }

    public void setPadAndroidLauncherPath(String padAndroidLauncherPath) {
        this.padAndroidLauncherPath = padAndroidLauncherPath;
    }

    public void setPadAndroidLink(String padAndroidLink) {
        this.padAndroidLink = padAndroidLink;
    }

    public void setPadAndroidPackageName(String padAndroidPackageName) {
        this.padAndroidPackageName = padAndroidPackageName;
    }

    public void setPadIosLauncherPath(String padIosLauncherPath) {
        this.padIosLauncherPath = padIosLauncherPath;
    }

    public void setPadIosLink(String padIosLink) {
        this.padIosLink = padIosLink;
    }

    public void setPadIosPackageName(String padIosPackageName) {
        this.padIosPackageName = padIosPackageName;
    }

    public void setPcLink(String pcLink) {
        this.pcLink = pcLink;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSdepict(String sdepict) {
        this.sdepict = sdepict;
    }

    public void setUserScope(String userScope) {
        this.userScope = userScope;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    /**
     * Getters return the stored values directly; a field that was never set returns null, or 0 for
     * appId.
     */
    public int getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppType() {
        return appType;
    }

    public String getDepict() {
        return depict;
    }

    public String getH5Link() {
        return h5Link;
    }

    public String getNatAndroidLauncherPath() {
        return natAndroidLauncherPath;
    }

    public String getNatAndroidLink() {
        return natAndroidLink;
    }

    public String getNatAndroidPackageName() {
        return natAndroidPackageName;
    }

    public String getNatIosLauncherPath() {
        return natIosLauncherPath;
    }

    public String getNatIosLink() {
        return natIosLink;
    }

    public String getPadAndroidLauncherPath() {
        return padAndroidLauncherPath;
    }

    public String getPadAndroidLink() {
        return padAndroidLink;
    }

    public String getPadAndroidPackageName() {
        return padAndroidPackageName;
    }

    public String getPadIosLauncherPath() {
        return padIosLauncherPath;
    }

    public String getPadIosLink() {
        return padIosLink;
    }

    public String getPadIosPackageName() {
        return padIosPackageName;
    }

    public String getPcLink() {
        return pcLink;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSdepict() {
        return sdepict;
    }

    public String getUserScope() {
        return userScope;
    }

    public String getWebLink() {
        return webLink;
    }
}
