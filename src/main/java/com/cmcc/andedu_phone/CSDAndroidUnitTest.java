/*
 * Builds request parameters for a series of server endpoints and sends each one through a
 * BaseTestUtils helper, with one public method per endpoint. Each method joins a Consts server
 * base with a path constant to form the URL. It then fills a HashMap or a ParamItem list with
 * fixed sample values and, where needed, values from the current account held by BaseApplication.
 * It finishes by passing a label, the URL and the parameters to the helper. Methods that call
 * getCurrentAccount() without a null check need an account to be set before they run. Private
 * helpers build JSON text bodies and resolve the role, and writeTxtToFile appends lines to a log
 * file.
 */
package com.cmcc.andedu_phone;

import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.ParamItem;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CSDAndroidUnitTest {
	/**
	 * The single helper that every request method in this instance sends through, so all calls
	 * made from one CSDAndroidUnitTest object share it.
	 */
	private BaseTestUtils baseTestUtils = new BaseTestUtils();
    
    public void getUserToken(){
    	long t1 = System.currentTimeMillis();
        String url = Consts.INTERDACE_SERVER + "/eduapi/micro/getDatas";
        HashMap<String, String> params = new HashMap<String, String>();
                                // A current account is required here: getCurrentAccount() is
                                // dereferenced directly, so a null account throws
                                // NullPointerException before the request is built.
                                params.put("id", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
                        params.put("platformId", "1");
        params.put("role", getRole()+"");
        params.put("clientId", "YOUR_CLIENT_ID");
        // Unlike the other methods, this call goes through WDMicroServiceRequest, which also
        // receives "user_url" and "/user/getToken" as two extra string arguments after the
        // parameter map.
        baseTestUtils.WDMicroServiceRequest("推荐应用", url, params, "user_url", "/user/getToken");
    }
    	/**
	 * 应用接口—获取可添加的推荐应用列表
	 */
	public void getRecommendAppListFromNetwork() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_APP_RECOMMENDAPPLIST;
		HashMap<String, String> params = new HashMap<String, String>();
		// isWeb stays the empty string when no account is set, so the key is still sent, just with
		// an empty value.
		String isWeb = "";
		if(BaseApplication.getInstance().getCurrentAccount() != null){
			isWeb = BaseApplication.getInstance().getCurrentAccount()
				.getIsWeb() + "";
		}
		params.put("isWeb", isWeb);
		params.put("platformId", "1");
		params.put("terminalType", "4");
		params.put("isNeedPage", "0");

		baseTestUtils.WDStringJsonObjectRequest("推荐应用", url, params);
	}
    /**
     * 应用接口—根据组合包ID获取应用组合包列表（包含应用组合包详情）
     */
    public void getAppListFromNetworkNew(){
        long t1 = System.currentTimeMillis();
        String url = Consts.INTERDACE_SERVER
                + Consts.SERVER_APP_WHOLEAPPLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        // The else branch puts empty strings under the same three keys, so the map always has
        // userId, proviceCode and isWeb whether or not an account exists.
        if (BaseApplication.getInstance().getCurrentAccount() != null) {
            params.put("userId", BaseApplication.getInstance()
                    .getCurrentAccount().getUserId() + "");
            params.put("proviceCode",String.valueOf(BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId()));
            params.put("isWeb", BaseApplication.getInstance().getCurrentAccount()
                    .getIsWeb() + "");
            
        } else {
            params.put("userId", "");
            params.put("proviceCode","");
            params.put("isWeb", "");
        }
        // getRole handles a null account itself, so role is filled in both branches. It falls back
        // to 1 when nothing is set.
        params.put("role",getRole()+"");
        params.put("platformId", "1");
        params.put("terminalType", "4");
        params.put("isNeedPage", "0");
        // pageSize and pageCurrent are sent empty alongside isNeedPage "0".
        params.put("pageSize", "");
        params.put("pageCurrent", "");
        baseTestUtils.WDStringJsonObjectRequest("获取应用组合包列表（含应用组合包详情）", url, params);
    }
    
    /**
	 * 应用接口—根据用户ID获取用户应用列表
	 */
	public void getMyAppListFromNetwork() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_APP_MYAPPLIST;
		HashMap<String, String> params = new HashMap<String, String>();

		// Unlike the neighbouring app-list methods, this one has no null check: every account
		// field is read directly, so it needs a current account.
		params.put("userId", BaseApplication.getInstance()
				.getCurrentAccount().getUserId() + "");
		params.put("proviceCode", BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId()+"");
		params.put("platformId", "1");
		params.put("terminalType", "4");
		params.put("isNeedPage", "0");

                                                        params.put("role", getRole() + "");
		params.put("pageCurrent", "");
		params.put("pageSize", "");
		params.put("isWeb", BaseApplication.getInstance().getCurrentAccount()
				.getIsWeb() + "");
		baseTestUtils.WDStringJsonObjectRequest("我的应用", url, params);
	}
    
    /**
	 * 应用接口-首页应用重新排序
	 */
	public void sortMyAppDatas() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_APP_MYAPPORDERBY;
		HashMap<String, String> params = new HashMap<String, String>();
		// The ids go as one comma-separated string, and their order in the string is the order the
		// server receives.
		params.put("sortedIds", "4000002,4000015,4000007,4000008,4000016,4000469,4000004,4000006,4000012");
		params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
		baseTestUtils.WDStringJsonObjectRequest("应用排序", url, params);
	}
	
	/**
	 * 应用接口-添加删除应用
	 */
	public void addOrDelMyAppDatas() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_APP_ADDDELAPP;
		HashMap<String, String> params = new HashMap<String, String>();
		// The same group id, 4000002, appears first in the sortedIds list above and again as
		// pgroupId in getAppDetails.
		params.put("pgroupId", "4000002");
		params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
		params.put("action", "2");
		baseTestUtils.WDStringJsonObjectRequest("添加或者删除应用", url, params);
	}
	
	/**
	 * 应用接口—应用中心Banner
	 */
	public void getBanner() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_BANNER_BANNERLIST;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("type", "2");

		baseTestUtils.WDStringJsonObjectRequest("应用中心Banner", url, params);
	}
	
	/**
	 * 应用接口-应用中心分组
	 */
	public void getGroup() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_APP_FINDPAPPLY;
		HashMap<String, String> params = new HashMap<String, String>();
		// An empty map is passed, so this endpoint is called with no parameters at all.
		baseTestUtils.WDStringJsonObjectRequest("应用中心分组", url, params);
	}
    
    /**
	 * 应用接口—根据用户ID、角色获取用户应用组合包列表
	 */
	public void getAppListFromNetWork() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_APP_FINDPGROUPLIST;
		HashMap<String, String> params = new HashMap<String, String>();
		if (BaseApplication.getInstance().getCurrentAccount() != null) {
			params.put("userId", BaseApplication.getInstance()
					.getCurrentAccount().getUserId() + "");
			params.put("proviceCode", BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId() +"");
		} else {
			params.put("userId", "");
			params.put("proviceCode","");
		}
		params.put("platformId", "1");
		params.put("terminalType", "4");
		params.put("isNeedPage", "0");

                                        params.put("role", getRole() + "");

		baseTestUtils.WDStringJsonObjectRequest("获取应用组合包详情列表", url, params);
	}
	
	/**
	 * 应用接口—获取应用组合包详情
	 */
	public void getAppDetails() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_APP_FINDGROUPLIST;
		HashMap<String, String> params = new HashMap<String, String>();
		if (BaseApplication.getInstance().getCurrentAccount() != null) {
			params.put("userId", BaseApplication.getInstance()
					.getCurrentAccount().getUserId() + "");
			params.put("proviceCode", BaseApplication.getInstance().getCurrentAccount().getLoginProvinceId() + "");
		} else {
			params.put("userId", "");
			params.put("proviceCode","");
		}
		// pgroupId is fixed while userId and proviceCode follow the same null-account fallback as
		// getAppListFromNetWork.
		params.put("pgroupId", "4000002");
		params.put("platformId", "1");
		params.put("terminalType", "4");

		baseTestUtils.WDStringJsonObjectRequest("应用详情", url, params);
	}
	
	/**
	 * 资讯接口—资讯标题
	 */
	public void getTopcategory_list() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_NEWS_NEWSCATEGORIES;
		HashMap<String, String> params = new HashMap<String, String>();
		baseTestUtils.WDStringJsonObjectRequest("资讯标题", url, params);
	}
	
	/**
	 * 资讯接口-资讯Banner图
	 */
	public void getTopNews() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_NEWS_NEWSBANNERLIST;
		HashMap<String, String> params = new HashMap<String, String>();
		// These news_type and news_type_sort values match the ones getListFromNetwork sends.
		params.put("news_type", "2");
		params.put("news_type_sort", "206");

		baseTestUtils.WDStringJsonObjectRequest("资讯轮播图", url, params);
	}
	
	/**
	 * 资讯接口—资讯列表
	 */
	public void getListFromNetwork() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_NEWS_NEWSLIST;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("news_type", "2");
		// The Consts.PAGE_SIZE number becomes a string through concatenation with "".
		params.put("page_size", Consts.PAGE_SIZE +"");
		params.put("news_type_sort", "206");
		params.put("updatetime", "1");

		baseTestUtils.WDStringJsonObjectRequest("资讯列表", url, params);
	}
	
	/**
	 * 资讯接口—资讯详细
	 */
	public void getNewsDetail() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_NEWS_GETNEWSDETAIL;
		HashMap<String, String> params = new HashMap<String, String>();
		// The same newsId, 106526, is used by the detail, comment-list and comment-submit methods.
		params.put("newsId", "106526");

		baseTestUtils.WDStringJsonObjectRequest("资讯详情", url, params);
	}
	
	/**
	 * 资讯接口—资讯评论列表
	 */
	public void getNewsCommentList() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_NEWS_NEWSCOMMENTSLIST;
		HashMap<String, String> params = new HashMap<String, String>();

		params.put("newsId", "106526");
		// This method sends a fixed page_size of "5" instead of Consts.PAGE_SIZE.
		params.put("page_size", "5");
		params.put("commentid", "1");

		baseTestUtils.WDStringJsonObjectRequest("资讯评论列表", url, params);
	}
	
	/**
	 * 资讯接口—发表资讯评论
	 */
	public void sendNewsComment() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_NEWS_NEWSCOMMENTSUBMIT;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("newsId", "106526");
		params.put("content", "发表评论");
		baseTestUtils.WDStringJsonObjectRequest("发表资讯评论", url, params);
	}
	
	/**
	 * 意见反馈
	 */
	public void sendMessage() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_feedback;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("content", "意见反馈");
		params.put("area", "11");
		params.put("os", "p%sa01v%s");
		params.put("version", "1.0.0");
		baseTestUtils.WDStringJsonObjectRequest("意见反馈", url, params);
	}
	
	/**
	 * 修改密码
	 */
	public void complete() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_MODIFYPASSWORD;
		HashMap<String, String> params = new HashMap<String, String>();
		// Requires a current account, since getUserId() is read without a null check.
		params.put("userId", BaseApplication.getInstance().getCurrentAccount()
				.getUserId() + "");
		params.put("oldPwd", "YOUR_PASSWORD");
		params.put("newPwd", "YOUR_PASSWORD");
		baseTestUtils.WDStringJsonObjectRequest("修改密码", url, params);
	}
	
	/**
	 * 版本升级
	 */
	public void updateVersionByServer() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_CLIENTPUB_CHECKVERSION;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("org", "a");
		params.put("channel", "00000");
		baseTestUtils.WDStringJsonObjectRequest("版本更新", url, params);

	}
	
	/**
	 * 获取短信免打扰状态
	 */
	public void gainCurrentStatus() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_QUERYSETTING;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", "noDisturb");
		baseTestUtils.WDStringJsonObjectRequest("获取短信免打扰状态", url, params);
	}
	
	/**
	 * 上传短信免打扰状态
	 */
	public void submitSetting() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_UPDATESETTING;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", "noDisturb");
		// The value is the JSON text built by method(). With these arguments it becomes
		// {"startTime":"20:00","endTime":"07:00","type":1,"userId":<id>}. Because method() reads
		// the account, this also needs a current account.
		params.put("value",
				method("20:00",
						"07:00", 1));
		baseTestUtils.WDStringJsonObjectRequest("上传短信免打扰状态", url, params);
	}
	
	/**
	 * 获取用户教材版本
	 */
	public void getTeachSet() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_GETBOOKINFO;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", BaseApplication.getInstance().getCurrentAccount()
				.getUserId() + "");
		baseTestUtils.WDStringJsonObjectRequest("获取用户已选教材版本信息", url, params);
	}
	
	/**
	 * 获取省份列表
	 */
	public void getProvince() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_GETAREALIST;
		HashMap<String, String> params = new HashMap<String, String>();
		baseTestUtils.WDStringJsonObjectRequest("获取省份列表信息", url,
				params);

	}
	
	/**
	 * 获取年级列表
	 */
	public void getGrade() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_GETGRADELIST;
		HashMap<String, String> params = new HashMap<String, String>();
		// getGrade, getTeachBook and uploadData all use the same areaId "1". The last two also
		// share gradeId "7712".
		params.put("areaId", "1");
		baseTestUtils.WDStringJsonObjectRequest("获取年级列表信息", url, params);
	}
	
	/**
	 * 获取册别列表
	 **/
	public void getTeachBook() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_GETSUBJECTLIST;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("areaId", "1");
		params.put("gradeId", "7712");

		baseTestUtils.WDStringJsonObjectRequest("获取册别列表信息", url, params);
	}
	
	/**
	 * 上传教材版本信息
	 */
	public void uploadData() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_USERSETTINGS_SETSUBJECTLIST;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", BaseApplication.getInstance().getCurrentAccount()
				.getUserId() + "");
		params.put("areaId", "1");
		params.put("gradeId", "7712");

		// body carries the array text from listToJsonArray, which is
		// [{"subjectId":"543","versionId":"1716","volumnId":"3903"}].
		params.put("body", listToJsonArray());

		baseTestUtils.WDStringJsonObjectRequest("上传教材版本信息", url, params);

	}
	
	/**
	 * 获取年级和学科信息
	 */
	public void getGradeAndSubjectFromNetWork(){
		long t1 = System.currentTimeMillis();
		// The question methods build on ANSWERQUESTION_SERVER instead of INTERDACE_SERVER. They
		// send through WDJsonObjectRequest or WDJsonObjectBitmapFileRequest instead of the
		// string-body helper.
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_GETGRADESUBJECT;
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		baseTestUtils.WDJsonObjectRequest("答疑获取年级和学科", url, params);
	}
	
	/**
	 * 获取同龄答疑列表
	 */
	public void getSameAgeListFromNetWork(){
		long t1 = System.currentTimeMillis();
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_SAMEAGELIST;
		HashMap<String,String> params = new HashMap<String,String>();
		// Key spelling varies between endpoints, such as userid here, userId elsewhere, and msg_id
		// versus msgid. Each key goes out exactly as written.
		params.put("userid", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		params.put("page_size", Consts.PAGE_SIZE+"");
		// 0+"" gives the string "0".
		params.put("msg_id", 0+"");
		baseTestUtils.WDJsonObjectRequest("获取同龄答疑列表", url, params);
	}
	
	/**
	 * 获取问题列表(全部答疑、我的问题、我的回答)
	 */
	public void getQuestionListFromNetWork(){
		long t1 = System.currentTimeMillis();
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_QUESTIONLIST;
		HashMap<String,String> params = new HashMap<String,String>();
		// list_type and isAll are the only fixed selectors. grade and subject go out empty.
		params.put("list_type", "ask");
		params.put("isAll", "1");
		params.put("userid", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		params.put("page_size", Consts.PAGE_SIZE+"");
		params.put("msgid", 0+"");
		params.put("grade", "");
		params.put("subject", "");
		baseTestUtils.WDJsonObjectRequest("获取问题列表(全部答疑、我的问题、我的回答)", url, params);
	}
	
	/**
	 * 获取问题详情
	 */
	public void getQuestionDetailsFromNetWork(){
		long t1 = System.currentTimeMillis();
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_QUESTIONBYID;
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		// The question id 101528037 is reused as questionid, msgid, questionId and scId in the
		// methods that follow.
		params.put("msg_id", "101528037");
		baseTestUtils.WDJsonObjectRequest("获取问题详情", url, params);
	}
	
	/**
	 * 获取问题评论列表
	 */
	public void getCommentListFromNetWork(){
		long t1 = System.currentTimeMillis();
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_COMMENTLIST;
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		params.put("questionid", "101528037");
		params.put("msgid", 0+"");
		params.put("page_size", Consts.PAGE_SIZE+"");
		baseTestUtils.WDJsonObjectRequest("获取问题评论列表", url, params);
	}
	
	/**
	 * 发表问题回答
	 */
	public void send(){
		long t1 = System.currentTimeMillis();
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_ADDCOMMENT;
		// These parameters go as a ParamItem list, not a map. userId and msgid are passed as their
		// raw values instead of strings, and each text field uses 1 as the third constructor
		// argument.
		List<ParamItem> params = new ArrayList<ParamItem>();
		params.add(new ParamItem("userId", BaseApplication.getInstance().getCurrentAccount().getUserId(), 1));
		params.add(new ParamItem("msgid", 101528037, 1));
		params.add(new ParamItem("content", "发表问题回答", 1));
		baseTestUtils.WDJsonObjectBitmapFileRequest("发表问题回答", url, params);
	}
	
	/**
	 * 收藏问题
	 */
	public void collection(){
		long t1 = System.currentTimeMillis();
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_ADDQCOLLECT;
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		params.put("questionId", "101528037");
		params.put("targetName", "好像知道了");
		baseTestUtils.WDJsonObjectRequest("收藏问题", url, params);
	}
	
	/**
	 * 取消收藏问题
	 */
	public void removeCollection(){
		long t1 = System.currentTimeMillis();
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_REMQCOLLECT;
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		params.put("scId", "101528037");
		params.put("type", 3+"");
		baseTestUtils.WDJsonObjectRequest("取消收藏问题", url, params);
	}
	
	/**
	 * 赞同回答与取消赞同回答
	 */
	public void zan(){
		long t1 = System.currentTimeMillis();
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_PRAISE;
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("userId", BaseApplication.getInstance().getCurrentAccount().getUserId()+"");
		params.put("answer_id", "101528257");
		params.put("type", "1");
		baseTestUtils.WDJsonObjectRequest("赞同回答与取消赞同回答", url, params);
	}
	
	/**
	 * 增加马上提问的接口 增加问题
	 */
	public void sendQuestion(){
		long t1 = System.currentTimeMillis();
		String url = Consts.ANSWERQUESTION_SERVER + Consts.SERVER_QUESTION_ADDQUESTION;
		List<ParamItem> params = new ArrayList<ParamItem>();
		params.add(new ParamItem("userId", BaseApplication.getInstance().getCurrentAccount().getUserId(), 1));
		params.add(new ParamItem("grade", 3, 1));
		params.add(new ParamItem("subject", 42, 1));
		params.add(new ParamItem("content", "发布问题", 1));
		// targetfriends is sent as an empty string, not left out.
		params.add(new ParamItem("targetfriends", "", 1));
		baseTestUtils.WDJsonObjectBitmapFileRequest("发布问题", url, params);
	}
	
	/*******************************
	 *      班级空间动态
	 *******************************/
	
	/**
	 * 班级空间动态发布
	 */
	public void sendDynamic() {
		long t1 = System.currentTimeMillis();
		// The class-space methods build on INTERDACE_SERVER and share the same classId,
		// 3391505508.
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PUSH;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("picUrl",
				"/uploads/cweibo/1003057125351/middle/43e4cedb-d1ac-4e07-83d9-59e6d95f9e52.JPEG");
		params.put("content", "发布班级空间动态");
		params.put("classId", "3391505508");
		baseTestUtils.WDStringJsonObjectRequest("发布班级空间动态", url, params);
	}
	/**
	 * 班级空间动态点赞
	 */
	public void sendClassDynamicZan() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PRAISE;
		HashMap<String, String> params = new HashMap<String, String>();
		// This actionId, 419920, is the same one sendClassDynamicsComment comments on.
		params.put("actionId", "419920");
		params.put("classId", "3391505508");
		baseTestUtils.WDStringJsonObjectRequest("班级空间动态点赞", url, params);
	}
	
	/**
	 * 班级空间动态列表
	 */
	public void getClassDynamicsListFromNetwork() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER + Consts.SERVER_INTERACTION_PAGE;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("classId", "3391505508");
		params.put("pageSize", Consts.PAGE_SIZE+"");
		params.put("pageIndex", "1");
		params.put("lastId", "0");
		baseTestUtils.WDStringJsonObjectRequest("班级空间动态列表", url, params);
	}
	
	/**
	 * 班级空间动态评论
	 */
	public void sendClassDynamicsComment() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_INTERACTION_ADDACTIONCOMMENT;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("actionId", "419920");
		params.put("content", "发表班级空间动态评论");
		params.put("classId", "3391505508");
		baseTestUtils.WDStringJsonObjectRequest("发表班级空间动态评论", url,
				params);
	}
	
	/**
	 * 班级空间动态上传照片
	 */
	public void sendDynamicPic() {
		long t1 = System.currentTimeMillis();
		String url = Consts.INTERDACE_SERVER
				+ Consts.SERVER_INTERACTION_PICUPLOAD;
		// A single ParamItem holds a local file path with 2 as the third argument, unlike the 1
		// used for text fields. It goes through the multipart helper.
		ArrayList<ParamItem> params = new ArrayList<ParamItem>();
		params.add(new ParamItem("file_upload",
				"/storage/sdcard0/tencent/MobileQQ/qbiz/html5/2348/cdn.vip.qq.com/club/client/act/crday/rel/img/dev/book/back/1.jpg",
				2));
		baseTestUtils.WDJsonObjectMultipartRequest("班级空间动态上传照片", url,
				params);
	}
	
	/**
	 * Builds the JSON array text by hand. The loop runs once and appends one object followed by a
	 * comma, giving "[{...},". The substring then drops the last character, which is that trailing
	 * comma, leaving "[{...}". The closing bracket yields "[{...}]". With zero iterations the
	 * substring would remove the opening "[" instead, so the loop must add at least one entry.
	 */
	private String listToJsonArray(){
		String result = "";
		result += "[";
		for(int i = 0; i < 1; i++){
			result += "{\"subjectId\":\"543\",\"versionId\":\"1716\",\"volumnId\":\"3903\"}" + ",";
		}
		result = result.substring(0, result.length() - 1);
		result += "]";
		return result;
	}
	
	/**
	 * Builds the setting JSON by plain concatenation. startTime and endTime are quoted, while type
	 * and userId are written bare as numbers. Inputs are not escaped, so times must not contain
	 * quotes or backslashes. Calling it with no current account throws NullPointerException.
	 */
	private String method(String startTime, String endTime, int type){
		String result = "";
		result += "{\"startTime\":\"" + startTime + "\",\"endTime\":\""
        + endTime + "\",\"type\":" + type + ",\"userId\":" + BaseApplication.getInstance()
                                .getCurrentAccount().getUserId() + "}";
		return result;
	}

                /**
                 * Resolves the role in order. A null account gives 1. Otherwise a nonzero
                 * getRole() is used, then a nonzero getCurrentRole(), and 1 if both are 0. For
                 * example, role 0 with currentRole 3 returns 3, and role 2 returns 2 without
                 * checking currentRole.
                 */
                private int getRole() {
                        int result = 1;

                        if (BaseApplication.getInstance()
                                        .getCurrentAccount() == null) {

                                result = 1;
                        } else {
                                if (BaseApplication.getInstance()
                                                .getCurrentAccount().getRole() != 0) {
                                        result = BaseApplication.getInstance()
                                                        .getCurrentAccount().getRole();
                                } else {
                                        if (BaseApplication.getInstance()
                                                        .getCurrentAccount().getCurrentRole() != 0) {
                                                result = BaseApplication.getInstance()
                                                                .getCurrentAccount().getCurrentRole();
                                        } else {
                                                result = 1;
                                        }
                                }
                        }
            
                        return result;
        }

                /**
                 * Appends one line to log.txt in the workspace download directory and creates the
                 * directory and file if they are missing.
                 */
                public void writeTxtToFile(String strcontent) {
                        // 每次写入时，都换行写
                        String strFilePath = BaseApplication.getInstance()
                                        .getWorkspaceDownload().getPath();
                        // "\r\n" is added after the content so that repeated calls each end on
                        // their own line.
                        String strContent = strcontent + "\r\n";
                        // Any exception from creating, opening or writing the file ends the method
                        // without a return value or rethrow, so the caller gets no signal.
                        try {
                                String fileName = "log" + ".txt";
                                File file = new File(strFilePath, fileName);
                                if (!file.exists()) {
                                        // mkdirs runs before createNewFile because createNewFile
                                        // fails when the parent directory does not exist.
                                        file.getParentFile().mkdirs();
                                        file.createNewFile();
                                }
                                // 打开一个随机访问文件流，按读写方式
                                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                                // 文件长度，字节数
                                long fileLength = file.length();
                                // 将写文件指针移到文件尾。
                                raf.seek(fileLength);
                                // getBytes() uses the platform default charset. Because the seek
                                // above moved the pointer to the current length, the write extends
                                // the file instead of overwriting it.
                                raf.write(strContent.getBytes());
                                raf.close();
                        } catch (Exception e) {

                        }

                }
}
