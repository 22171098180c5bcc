/*
 * Stores the SDK's login state in one private SharedPreferences file: the user id, app id and app
 * key, plus per-user booleans for kick-out, login success and manual logout. Each boolean key
 * appends the stored user id to its prefix, so setUserId switches which set of flags every flag
 * getter and setter sees. Access goes through a lazily created singleton.
 */
package com.obnolio.imsdk.utils;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.obnolio.imsdk.IMClientApi;
import com.obnolio.imsdk.IMProcessor;

/**
 * SDK SharedPreference
 * 
 *
 */
public class IMPreference {

    private static final String PREFERENCE = "im_preference";   
    private static final String PREFERENCE_USER_ID = "user_id";
    private static final String PREFERENCE_APP_ID = "app_id";
    private static final String PREFERENCE_APP_KEY = "app_key";
    private static final String PREFERENCE_KICK_OUT = "kick_out_";   // 是否被踢出
    private static final String PREFERENCE_IS_LOGIN_SUCCESS = "is_login_success_";   // 登录成功与否
    private static final String PREFERENCE_IS_LOGOUT = "is_logout_";   // 手动退出

    private SharedPreferences mPreferences;
    /**
     * volatile, so the double-checked creation in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile IMPreference mInstance;


    private IMPreference() {
        // Depends on IMClientApi returning an application when the instance is first created.
        mPreferences = IMClientApi.getInstance().getIMApplication().getSharedPreferences(PREFERENCE, Activity.MODE_PRIVATE);
    }

    public static IMPreference getInstance() {
        if (mInstance == null) {
        	
            synchronized (IMPreference.class) {
                if (mInstance == null) {
                    mInstance = new IMPreference();
                }
            }
        }
        return mInstance;
    }
    
    public static IMPreference getInstance(Application application) {
    	if (mInstance == null) {
    		
    		synchronized (IMPreference.class) {
    			if (mInstance == null) {
    				// IMProcessor.init runs only on the call that creates the instance; if
    				// getInstance() created it first, the application passed here never reaches
    				// IMProcessor.
    				IMProcessor.init(application);
    				mInstance = new IMPreference();
    			}
    		}
    	}
    	return mInstance;
    }
    
    public void setUserKickOut(boolean isKickOut){
    	Editor editor = mPreferences.edit();
    	editor.putBoolean(PREFERENCE_KICK_OUT+getUserId(), isKickOut);
    	// commit writes synchronously, and its boolean result is ignored here and in the other
    	// setters.
    	editor.commit();
    }
    
    public boolean isUserKickOut(){
    	return mPreferences.getBoolean(PREFERENCE_KICK_OUT+getUserId(), false);
    }
    
    public void setUserLoginSuccess(boolean isLoginSuccess){
    	Editor editor = mPreferences.edit();
    	editor.putBoolean(PREFERENCE_IS_LOGIN_SUCCESS+getUserId(), isLoginSuccess);
    	editor.commit();
    }
    
    public boolean isUserLoginSuccess(){
    	return mPreferences.getBoolean(PREFERENCE_IS_LOGIN_SUCCESS+getUserId(), false);
    }
    
    public void setUserLogout(boolean isLogout) {
        Editor editor = mPreferences.edit();
        editor.putBoolean(PREFERENCE_IS_LOGOUT+getUserId(), isLogout);
        editor.commit();
    }

    public boolean isUserLogout() {
        return mPreferences.getBoolean(PREFERENCE_IS_LOGOUT+getUserId(), false);
    }

    public String getUserId(){
    	return mPreferences.getString(PREFERENCE_USER_ID, "");
    }

	public void setUserId(String userId) {
		Editor editor = mPreferences.edit();
        editor.putString(PREFERENCE_USER_ID, userId);
        editor.commit();
	}
	
	public int getAppId(){
    	// Returns 0 when no app id has been stored.
    	return mPreferences.getInt(PREFERENCE_APP_ID, 0);
    }

	public void setAppId(int appId) {
		Editor editor = mPreferences.edit();
        editor.putInt(PREFERENCE_APP_ID, appId);
        editor.commit();
	}


	/**
	 * IMAes derives the key and IV of its shared instance from this value.
	 */
	public String getAppKey(){
    	return mPreferences.getString(PREFERENCE_APP_KEY, "");
    }

	public void setAppKey(String appKey) {
		Editor editor = mPreferences.edit();
        editor.putString(PREFERENCE_APP_KEY, appKey);
        editor.commit();
	}
}
