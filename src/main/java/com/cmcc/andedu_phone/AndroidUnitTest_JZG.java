/*
 * Drives a set of manual checks against the app's server API. Each public request method builds an
 * endpoint URL from Consts.INTERDACE_SERVER and a path constant, fills a HashMap of form
 * parameters with fixed sample values or data from the current account, and passes a descriptive
 * label, the URL and the map to one BaseTestUtils instance, which sends the request. The
 * registration and login methods use WDJsonObjectRequest; the rest use WDStringJsonObjectRequest.
 * Account-dependent methods read userInfo, which is captured once when the object is built, and
 * two announcement methods also set the shared classId field from the first class in the local
 * database. The last few methods resolve a workspace on external storage and append text lines to
 * a log file under the application's download workspace.
 */
package com.cmcc.andedu_phone;

import android.os.Environment;
import android.util.Log;

import com.cmcc.andedu_phone.bean.home.AnnouncementClass;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.Des3;
import com.cmcc.andedu_phone.utils.TimeUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URLEncoder;
import java.util.HashMap;

public class AndroidUnitTest_JZG {

    /**
     * Class id used by the announcement methods. It stays 0 until getHomeAddAnnouncement or
     * getHomeAnnouncementList finds at least one class, and it keeps the last value found across
     * later calls.
     */
    private long classId = 0;
    private final String TAG = AndroidUnitTest_JZG.class.getSimpleName();
    /**
     * One helper instance serves every request method; each method passes only a label, the URL
     * and its parameter map.
     */
    private BaseTestUtils baseTestUtils = new BaseTestUtils();
    /**
     * Read once at construction, so an account that logs in or changes afterwards is not seen
     * here. When it is null, the methods that guard on it still send their request, just with an
     * empty parameter map.
     */
    private UserInfo userInfo = BaseApplication.getInstance().getCurrentAccount();


    /**
     * 注册
     */
    public void getRegisterTest() {
        // Register and forget-password share this endpoint; only the type value tells them apart:
        // "2" here and "1" in getForgetPasswordTest.
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_RegisterOrForgetPassword;
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            // Phone and password are first URL-encoded as UTF-8 and then passed through
            // Des3.encode. The other fields are sent as plain text.
            params.put("phone", Des3.encode(URLEncoder.encode("13800000000", "UTF-8")));
            params.put("type", "2");
            params.put("imageKaptcha", "12345");
            params.put("phoneKaptcha", "123456");
            params.put("password", Des3.encode(URLEncoder.encode("PASSWORD_PLACEHOLDER", "UTF-8")));
        }catch (Exception e){
            // If encoding throws, the stack trace is printed and the request is still sent with
            // whatever entries were put before the failure.
            e.printStackTrace();
        }
        baseTestUtils.WDJsonObjectRequest("注册接口", url, params);
    }


    /**
     * 忘记密码接口
     */
    public void getForgetPasswordTest() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_RegisterOrForgetPassword;
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("phone", Des3.encode(URLEncoder.encode("13800000000", "UTF-8")));
            // Type "1" selects the forget-password behaviour of the shared endpoint; the other
            // fields match getRegisterTest.
            params.put("type", "1");
            params.put("imageKaptcha", "12345");
            params.put("phoneKaptcha", "123456");
            params.put("password", Des3.encode(URLEncoder.encode("PASSWORD_PLACEHOLDER", "UTF-8")));
        }catch (Exception e){
            e.printStackTrace();
        }
        baseTestUtils.WDJsonObjectRequest("忘记密码接口", url, params);
    }



    /**
     * 判断登录类别，是否显示地区和角色接口
     */
    public void getLoginTypeTest() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_LOGIN_TYPE;
        HashMap<String, String> params = new HashMap<String, String>();
        // Unlike the register and forget-password calls, the account is sent without Des3
        // encoding.
        params.put("account", "13800000000");
        baseTestUtils.WDJsonObjectRequest("判断登录类别，是否显示地区和角色接口", url, params);
    }



    /**
     * 校验图形验证码接口
     */
    public void getKaptchaCodeTest() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_LOGIN_KAPTCHA;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("verificationCode", "12345");
        baseTestUtils.WDJsonObjectRequest("校验图形验证码接口", url, params);
    }


    /**
     * 获取短信验证码接口
     */
    public void getValidCodeTest() {
        // The origin value is read from the application object rather than fixed here, so it
        // matches what the running app reports.
        String origin = BaseApplication.getInstance().getRequestParamOrigin();

        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GetValidCode;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", "13800000000");
        params.put("type", "1");
        params.put("verificationCode", "12345");
        params.put("origin", origin);
        baseTestUtils.WDJsonObjectRequest("获取短信验证码接口", url, params);
    }


    /**
     * 判断登录状态，是否处于登录状态接口
     */
    public void getIsLoginTest() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_LOGIN_STATUS;
        HashMap<String, String> params = new HashMap<String, String>();
        // The map is left empty, so the endpoint is called with no form parameters.
        baseTestUtils.WDJsonObjectRequest("判断登录状态，是否处于登录状态接口", url, params);
    }



    /**
     * 主页banner接口
     */
    public void getMainBannerList() {
        // No "/" is inserted between the server and the path here, unlike most methods. The URL is
        // a plain concatenation, so any separator has to come from the path constant.
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_BANNER_BANNERLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        baseTestUtils.WDStringJsonObjectRequest("主页banner接口", url, params);
    }


    /**
     * 主页微课学堂接口
     */
    public void getMainWeikeList() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_STUDENTZONE_GETINDEXCOURSES;
        HashMap<String, String> params = new HashMap<String, String>();
        // Zone "8" here and zone "9" in getMainKaodianList query the same course endpoint for two
        // different zones.
        params.put("zoneId", "8");
        baseTestUtils.WDStringJsonObjectRequest("主页微课学堂接口", url, params);
    }


    /**
     * 主页考点接口
     */
    public void getMainKaodianList() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_STUDENTZONE_GETINDEXCOURSES;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("zoneId", "9");
        baseTestUtils.WDStringJsonObjectRequest("主页微课学堂接口", url, params);
    }


    /**
     * 主页课程直播列表接口
     */
    public void getMainVideoLiveList() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_STUDENTZONE_GETCLIENTINDEXLCCOURSES;
        HashMap<String, String> params = new HashMap<String, String>();
        // The live-course list is requested with no parameters.
        baseTestUtils.WDStringJsonObjectRequest("主页课程直播接口", url, params);
    }


    /**
     * 互动发布班级公告接口
     */
    public void getHomeAddAnnouncement() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_ADD_ANNOUNCEMENT;
        HashMap<String, String> params = new HashMap<String, String>();
        //------多班级取第一个班级公告发布
        if(BaseApplication.getInstance().getDB().getUserClasses()!=null && BaseApplication.getInstance().getDB().getUserClasses().size()>0){
            // The element is cast to AnnouncementClass and its id is stored in the field, not in a
            // local, so later calls to other methods see it too.
            classId = ((AnnouncementClass) BaseApplication.getInstance().getDB().getUserClasses().get(0)).getClassId();
        }
        // With no account the map stays empty, but the request below is still sent.
        if (userInfo != null) {
            params.put("createId", ""+userInfo.getUserId());
            params.put("createName", userInfo.getNickName());
            // Sends 0 when no class was found on this call or any earlier one.
            params.put("classId", ""+classId);
            params.put("title", "单元测试");
            params.put("content", "单元测试内容：互动模块发布公告接口");
        }
        baseTestUtils.WDStringJsonObjectRequest("互动发布班级公告接口", url, params);
    }


    /**
     * 互动删除班级公告接口
     */
    public void getHomeDeleteAnnouncement() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_DELETE_ANNOUNCEMENT;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("userName", userInfo.getNickName());
            // Uses the fixed announcement id 1701, the same one that getHomeAnnouncementDetail
            // requests.
            params.put("id", "1701");
        }
        baseTestUtils.WDStringJsonObjectRequest("互动删除班级公告接口", url, params);
    }



    /**
     * 互动班级公告列表接口
     */
    public void getHomeAnnouncementList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GET_ANNOUNCEMENT;
        HashMap<String, String> params = new HashMap<String, String>();

        //------多班级取第一个班级
        if(BaseApplication.getInstance().getDB().getUserClasses()!=null && BaseApplication.getInstance().getDB().getUserClasses().size()>0){
            classId = ((AnnouncementClass) BaseApplication.getInstance().getDB().getUserClasses().get(0)).getClassId();
        }
        if (userInfo != null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("classId", String.valueOf(classId)); //取公告第一个班级
            // Asks for the first page, with 20 entries per page.
            params.put("pageSize", "20");
            params.put("page", "1");
        }
        baseTestUtils.WDStringJsonObjectRequest("互动班级公告列表接口", url, params);
    }


    /**
     * 互动班级公告详情接口
     */
    public void getHomeAnnouncementDetail() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GET_ANNOUNCEMENT_DETAIL;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("id", "1701");
            params.put("userId", String.valueOf(userInfo.getUserId()));
            params.put("status", "1");
        }
        baseTestUtils.WDStringJsonObjectRequest("互动班级公告详情接口", url, params);
    }


    /**
     * 班级名接口
     */
    public void getClassListName() {
        // Same endpoint and the same single userId parameter as getClassNameList.
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GET_CLASSLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("userId", String.valueOf(userInfo.getUserId()));
        }
        baseTestUtils.WDStringJsonObjectRequest("班级Name接口", url, params);
    }


    /**
     * 互动-短信已发短信列表接口
     */
    public void getHomeAlreadySMSList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETSMSLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("isTiming", "1");
            params.put("userId", String.valueOf(userInfo.getUserId()));
            // Asks for page 1 with 20 entries per page, using the key "page" where the template
            // and exam endpoints use "pageIndex".
            params.put("pageSize", "20");
            params.put("page", "1");
        }
        baseTestUtils.WDStringJsonObjectRequest("互动-短信已发短信列表接口", url, params);
    }



    /**
     * 互动-短信详情接口
     */
    public void getHomeSMSDetail() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETSMSDETAIL;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("msgId", "add9c6a4ccdd4bd099d7896f71d0f306"); //已发
        baseTestUtils.WDStringJsonObjectRequest("互动-短信详情接口", url, params);
    }



    /**
     * 互动-短信评语模板接口
     */
    public void getHomeSMStemplate() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETSMSTEMPLATE;
        HashMap<String, String> params = new HashMap<String, String>();
        // This endpoint takes "pageIndex" rather than "page", so the paging key name depends on
        // the endpoint.
        params.put("pageIndex", "1");
        params.put("pageSize", "20");
        baseTestUtils.WDStringJsonObjectRequest("互动-短信评语模板接口", url, params);
    }



    /**
     * 互动-短信已收短信列表接口
     */
    public void getReceiveSMSList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETALLREADYLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            // The only parameter is the user id, added as a decimal string by concatenating with
            // "".
            params.put("userId", ""+userInfo.getUserId());
        }
        baseTestUtils.WDStringJsonObjectRequest("互动-短信已收短信列表接口", url, params);
    }



    /**
     * 互动-家长接受到一个老师的短信列表接口
     */
    public void getReceiveSMSFromTeacher() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_SELECTSMSLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        // Requests the messages from one fixed sender id rather than from the current account.
        params.put("sendUserId", "100281760990");
        baseTestUtils.WDStringJsonObjectRequest("互动-家长接受到一个老师的短信列表接口", url, params);
    }


    /**
     * 互动-短信获取联系人接口
     */
    public void getClassUserList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCLASSUSER;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("userId", "" + userInfo.getUserId());
        }
        baseTestUtils.WDStringJsonObjectRequest("互动-短信获取联系人", url, params);
    }

    /**
     * 互动-取消定时短信接口
     */
    public void getDeleteTimingSMS() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_DELETETIMINGSMS;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("msgId", "29ecbe2896c04f70a3ffe2476fc0846b"); //定时id
        baseTestUtils.WDStringJsonObjectRequest("互动-取消定时短信接口", url, params);
    }


    /**
     * 互动-发布短信接口
     */
    public void getReleaseSMS() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_SENDSMS;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("msgType", "1");
            // The recipients go as a JSON array inside one string. Each element gives a class
            // (classId, className) and lists its recipients in classUserList, with name, phone,
            // class fields and userId.
            params.put("recivedUserNames", "[{\"classUserList\":[{\"userName\":\"测试用户17\",\"userPhone\":\"13900000000\",\"userClassName\":\"null\",\"userClassId\":0,\"userId\":1003057125357}],\"classId\":3391505505,\"className\":\"1班\"}]");
            params.put("msgInfo", "单元测试——发送短信");
            params.put("msgId", "");
            params.put("sendType", "2");
            // The fixed minute-precision time string is passed through TimeUtils.parseFormatDate2
            // before sending, unlike testTime in getCreateExam.
            params.put("timeStr", TimeUtils.parseFormatDate2("2017-01-11 11:17"));
            params.put("recivedType", "1");
            params.put("subject", "");
            params.put("isHaveParent", "1");
            params.put("isMsgSign", "1");
            params.put("msgSign", "");
        }
        baseTestUtils.WDStringJsonObjectRequest("互动-取消定时短信接口", url, params);
    }



    /**
     * 互动-考试管理-未考接口
     */
    public void getNotExamList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETNOTEXAM;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", "1");
        params.put("pageSize", "10");
        baseTestUtils.WDStringJsonObjectRequest("互动-考试管理-未考", url, params);
    }



    /**
     * 互动-未考发送按钮接口
     */
    public void getNotExamListButton() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETNOTEXAMBUTTON;
        HashMap<String, String> params = new HashMap<String, String>();
        // The same fixed exam id, 33405, is used by getAlreadyExamListButton.
        params.put("examId", "33405");
        baseTestUtils.WDStringJsonObjectRequest("互动-未考发送按钮", url, params);
    }


    /**
     * 互动-已考接口
     */
    public void getAlreadyExamList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETALREADYEXAM;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", "1");
        params.put("pageSize", "10");
        baseTestUtils.WDStringJsonObjectRequest("互动-考试管理-已考", url, params);
    }



    /**
     * 互动-已考发送按钮接口
     */
    public void getAlreadyExamListButton() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETALREADYEXAMBUTTON;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("examId", "33405");
        baseTestUtils.WDStringJsonObjectRequest("互动-已考发送按钮", url, params);
    }



    /**
     * 互动-创建考试接口
     */
    public void getCreateExam() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETCREATEEXAM;
        HashMap<String, String> params = new HashMap<String, String>();
        // All the exam fields are fixed sample values, including a class id that also appears in
        // the recipient JSON of getReleaseSMS.
        params.put("testType", "2");
        params.put("testName", "tyty");
        params.put("objectId", "1");
        params.put("objectName", "语文");
        params.put("classesId", "3391505505");
        params.put("classesName", "小学三年级1班");
        // Sent as the raw "yyyy-MM-dd HH:mm" style string, without going through TimeUtils.
        params.put("testTime", "2017-01-11 11:32");
        baseTestUtils.WDStringJsonObjectRequest("互动-已考发送按钮", url, params);
    }


    /**
     * 获取考试类别的接口
     */
    public void getExamTypeList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETSUBJECTTYPE;
        HashMap<String, String> params = new HashMap<String, String>();
        // Sent with an empty parameter map.
        baseTestUtils.WDStringJsonObjectRequest("获取考试类别的接口", url, params);
    }

    /**
     * 获取考试科目的列表
     */
    public void getSubjectList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETEXAMSUBJECTLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        // Sent with an empty parameter map.
        baseTestUtils.WDStringJsonObjectRequest("获取考试科目的列表", url, params);
    }


    /**
     * 获取班级的列表
     */
    public void getClassNameList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GET_CLASSLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            // The only parameter is the user id; with no account the request goes out empty.
            params.put("userId", "" + userInfo.getUserId());
        }
        baseTestUtils.WDStringJsonObjectRequest("获取班级的列表", url, params);
    }



    /**
     * 个人空间-个人日志接口
     */
    public void getJournalList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_PDIARY_GETMYDIARYLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("userId", "" + userInfo.getUserId());
            // Asks for the first page, with 20 diaries per page.
            params.put("pageSize", "20");
            params.put("pageIndex", "1");
        }
        baseTestUtils.WDStringJsonObjectRequest("个人空间-个人日志列表", url, params);
    }


    /**
     * 个人空间-删除个人日志接口
     */
    public void getDeleteJournal() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_PDIARY_DELDIARY;
        HashMap<String, String> params = new HashMap<String, String>();
        // Diary id 1706 is also used by the comment-list, comment, detail and reply methods.
        params.put("diaryId", "1706"); //日志id
        baseTestUtils.WDStringJsonObjectRequest("个人空间-删除个人日志", url, params);
    }

    /**
     * 个人空间-获取日志评论列表接口
     */
    public void getJournalCommentList() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_PDIARY_COMMENTLIST;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("diaryId", "1706"); //日志id
        params.put("pageIndex", "1");
        params.put("pageSize", "20");
        // Always asks for the first page of 20 comments for the fixed diary.
        baseTestUtils.WDStringJsonObjectRequest("个人空间-获取日志评论列表", url, params);
    }


    /**
     * 个人空间-评论日志接口
     */
    public void getCommentJournal() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_PDIARY_ADDCOMMENT;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("diaryId", "1706"); //日志id
        params.put("content", "发表评论成功");
        baseTestUtils.WDStringJsonObjectRequest("个人空间-评论日志", url, params);
    }


    /**
     * 个人空间-获取日志详情接口
     */
    public void getJournalDetails() {
        // Here the diary id goes into the path instead of the parameters: the URL is the server,
        // then "/", then the path constant, then "1706".
        long diaryId = 1706;
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_PDIARY_GETPDIARYBYID + diaryId; //日志id
        HashMap<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("userId", "" + userInfo.getUserId());
        }
        baseTestUtils.WDStringJsonObjectRequest("个人空间-获取日志详情", url, params);
    }



    /**
     * 个人空间-回复日志评论接口
     */
    public void getReplyJournalComment() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_PDIARY_COMMENTREPLY;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("diaryId", "1706"); //日志id
        params.put("content", "回复日志评论");
        // commentId and tUser name the comment being answered and the user it is addressed to;
        // tusername is the display name shown with it.
        params.put("commentId", "1924"); //评论id
        params.put("tusername", "测试用户乙");
        params.put("tUser", "1003057125355");
        baseTestUtils.WDStringJsonObjectRequest("个人空间-回复日志评论", url, params);
    }




    /**
     * 个人空间-获取日志分类接口
     */
    public void getJournalCategory() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_PDIARY_CATEGORY;
        HashMap<String, String> params = new HashMap<String, String>();
        // Sent with an empty parameter map.
        baseTestUtils.WDStringJsonObjectRequest("个人空间-获取日志分类", url, params);
    }


    /**
     * 个人空间-发表日志接口
     */
    public void getSendJournal() {
        String url = Consts.INTERDACE_SERVER + "/" + Consts.SERVER_PDIARY_ADDDIARY;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("diaryTitle", "发表日志标题");
        params.put("diaryContent", "发表日志内容");
        params.put("category", "1");
        params.put("privateFlag", "0");
        params.put("diaryType", "1");
        params.put("diaryKind", "1");
        params.put("status", "1");
        // The current time in milliseconds since the epoch, as a decimal string, so each call
        // sends a different timeline value.
        params.put("diaryTimeLine", System.currentTimeMillis()+"");
        baseTestUtils.WDStringJsonObjectRequest("个人空间-发表日志", url, params);
    }


    /**
     * Returns a "studywithme" directory under external storage and creates it, with any missing
     * parents, when it is absent. The result of mkdirs is ignored, so the returned File may still
     * not exist.
     */
    public File getWorkspace() {
        File file = Environment.getExternalStorageDirectory();
        File workspace = new File(file, "studywithme/");
        if (!workspace.exists()) {
            workspace.mkdirs();
        }
        return workspace;
    }

    /**
     * Resolves the entry named "log.txt" inside the workspace. When it is absent, it is created
     * with mkdirs, which makes a directory of that name.
     */
    public File getWorkspaceDownload() {
        File workspace = getWorkspace();
        File downloadWorkspace = new File(workspace, "log.txt");
        if (!downloadWorkspace.exists()) {
            downloadWorkspace.mkdirs();
        }
        return downloadWorkspace;
    }

    /**
     * 向文件中写入内容
     *
     * @param strcontent
     */
    public void writeTxtToFile(String strcontent) {
        // makeFilePath creates the file first if it is missing. The existence check below repeats
        // that step and also creates parent directories.
        makeFilePath();
        //需要写入格式"\r\n"就能够实现换行
        String strFilePath = BaseApplication.getInstance().getWorkspaceDownload().getAbsolutePath() + File.separator + "log.txt";
        // Each call appends exactly one line, ending in CRLF.
        String strContent = strcontent + "\r\n";
        try {
            File file1 = new File(strFilePath);
            if (!file1.exists()) {
                file1.getParentFile().mkdirs();
                file1.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file1, "rw");
            // Seeking to the current length turns the write into an append. For example, with a
            // 10-byte file the new bytes start at offset 10 and earlier content is kept.
            raf.seek(file1.length());
            // getBytes uses the platform default charset.
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the caller gets no signal that the line was
            // not written.
            Log.e("TestFile", "Error on write File:" + e);
        }
    }


    /**
     * Builds the same log path as writeTxtToFile and creates an empty file when it is absent. The
     * File is returned even if creation failed. It is null only when building the path itself
     * threw.
     */
    public File makeFilePath() {
        File file = null;
        try {
            file = new File(BaseApplication.getInstance().getWorkspaceDownload().getAbsolutePath() + File.separator + "log.txt");
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
