/*
 * Holds the app's server endpoint addresses as string fields on one lazily created instance. Each
 * endpoint field is built once, while that instance is constructed, by joining the server base
 * returned by Consts.getINTERFACE_SERVER() at that moment, the API path segment and a fixed route.
 * Callers first obtain the object through getInstance() and then read a field, so every reader
 * shares the same prebuilt strings. Java runs instance field initializers from top to bottom, so
 * API has to hold its value before any field that calls getInterface() is built. Two static fields
 * at the end stand outside this scheme: one joins the server base with a route without the API
 * segment, and the other is a fixed absolute address.
 */
package com.cmcc.andedu_phone.consts;

/**
 * 数据接口
 */
public class UrlConsts {

	/**
	 * Path segment placed between the server base and every route. It must stay declared above all
	 * fields that call getInterface(): those initializers run in declaration order, and if they
	 * ran first, getAPI() would still return null and each URL would carry the text "null" in
	 * place of the segment. With a server base S, checkVersion below becomes S + "/educloudapi" +
	 * "/common/checkVersion". Changing this initializer changes every endpoint built from
	 * getInterface() at once, including those whose routes already start with "/api".
	 */
	public String API = "/educloudapi"; //服务器URL

	/**下载的接口*/
	public String DOWNLOAD_API = "/cloud";

	/**检查升级*/
	public String checkVersion = getInterface() + "/common/checkVersion";

	/**流量共享组件检查升级*/
	public String regulateGray = getInterface() + "/common/regulateGrayscale";

	/**检查升级下载补丁包*/
	public String SERVER_CLIENTPUB_CHECK_TINKER_VERSION =  getInterface() + "/common/getSdkUrl";

	/**检查升级下载补丁包成功或者失败后，调用此接口*/
	public String tinkerUpdateResult =  getInterface() + "/common/tinkerUpdateResult";

	/**登录成功后，上传极光注册Id*/
	public String uploadJPushRegisterId =  getInterface() + "/user/kickOtherFunction";

	/**第三方登录*/
	public String thirdLogin =  getInterface() + "/login/user/thirdLoginNew";
	/**查询是否已经绑定用户*/
	public String checkBindUser =  getInterface() + "/login/querythreeuserNew";

	/**根据传过来的数据 格式变为map返回*/
	public String userInfoCopy =  getInterface() + "/common/getUserInfo";
	/**获取通用数据*/
	public String commonGetData = getInterface() + "/common/getDatas";

	/**新增搜索*/
	//新增搜索 首页
	public String homePageModule = getInterface() + "/client/first/homePageModule";
	//全局搜索
	public String  globalSearch = getInterface() + "/common/search/globalSearch";
	//校园新闻
	public String mainHomeNews = getInterface() + "/news/newsLists";
	//获取新闻发布平台轮播图
	public String APP_CENTER_BANNER = getInterface() + "/banner/bannerList";
	// 首页轮播
	public String MAIN_HOME_BANNER =  getInterface() + "/banner/bannerList";
	//获取首页的通知
	public String mainHomeNotice = getInterface() + "/api/noticeList";
	//智慧校园调取首页图片列表
	public String mainHomeSmartCampus = getInterface() + "/api/picList";
	//首页推荐应用分组
	public String mainHomeApp = getInterface() + "/newApp/recommendGroup";
	//家校互通，首页最新发布课件
	public String mainHomeCourse = getInterface() + "/onlineCourses/getHomeCourseList";
	//校内办公，获取首页的办公内容
	public String mainHomeOffice = getInterface() + "/api/other/getFeatureFunctionList";
	//可以点击上下的轮播带消息详情
	public String mainHomeMessage = getInterface() + "/client/first/message/getMessageListBySource";
	//直播课程、直播回看
	public String mainHomeLiveCastBroadCast = getInterface() + "/course/newFindClientIndexLCCourses";
	//权益 课程学习
	public String mainHomeEquity = getInterface() + "/first/equity/equityListNew";

	/**新闻速递*/
	public String newsList = getInterface() + "/news/newsLists";
	/**新闻速递详情*/
	public String NEWS_DETAIL_LIST = getInterface() + "/news/newsDetail";
	//活动列表的url
	public String activityList = getInterface() + "/api/activity/actlist";

	/**发现海量的云课程*/
	public String DISCOVERY_CLOUD_CLASSROOM = getInterface() + "/api/resource/getCgetDatasourseListHebei";

	/**发现海量的云课程的详情*/
	public String DISCOVERY_CLOUD_CLASSROOM_DETAIL = getInterface() + "/api/resource/getCourseDetailHebei";

	/**发现配套的数字教材*/
	public String DISCOVERY_NUMBER_BOOK = getInterface() + "/api/resource/getTextbookListHebei";

	/**获取红色河北地域的json*/
	public String HB_CITY = getInterface() + "/common/getAreaList";

	/**获取河北的层级的接口*/
	public String HB_COUNTRY = getInterface() + "/common/getAreaList";

	/**用户根据河北的地址选择出标签*/
	public String DISCOVER_SELECT_SCHOOL = getInterface() + "/api/resource/getLableListHebei";

	/**获取云应用列表*/
	public String appCenterList = getInterface() + "/newApp/getAppCategoryList";

	/**获取订单类型*/
	public String orderFinishOrder =  getInterface() + "/playMent/findOrderList";

	/**订单到期提醒*/
	public String GET_ORDER_TYPE = getInterface() + "/playMent/orderExpirationNotice";
	//获取云应用的详情
	public String appCenterDetail = getInterface() + "/newApp/findGroupList";
	//获取云应用的详情的推荐应用
	public String APP_DETAIL_COMMEND = getInterface() + "/newApp/getRecommendApp";
	//红色网络输入账号的昵称 （根据账号拿到该 用户可以使用的列表） groupFilesJump  answerBarJump   proofWarehouseJump
	public String DISCOVERY_INPUT_APP = getInterface()+  "/group/jump";

	/**获取我的子女列表*/
	public String myChildList = getInterface() + "/my/child/childListNew";
	/**获取子女的各种上线*/
	public String getChildLimit = getInterface() + "/fusion/user/getChildLimit";
	/**保存子女*/
	public String saveChild = getInterface() + "/my/child/saveChild";
	/**删除子女*/
	public String deleteChild = getInterface() + "/my/child/delChild";
	/**家长是否可以加班*/
	public String parentJoinClass = getInterface() + "/my/child/parentJoinClass";
	/**获取学校列表*/
	public String getSchoolList = getInterface() + "/common/getSchoolList";
	/**获取云盘中机构列表*/
	public String getOrgList = getInterface() + "/common/getOrgList";
	/**获取云盘数据列表*/
	public String cloudDiskList = getInterface() + "/cshare/csharelist";
	/**获取班级课程表*/
	public String classSchedule = getInterface() + "/api/classSchedule/findClassCardByClassId";
	/**删除云盘文件*/
	public String cloudDiskDelete = getInterface() + "/cshare/delete";
	/**分享资源(新增)*/
	public String cloudDiskShare = getInterface() + "/cshare/saveShareFile";
	/**创建班级相册*/
	public String SERVER_NEW_ALBUM = getInterface() + "/api/classalbum/addcalbum";
	/**查看班级相册*/
	public String SERVER_ALBUM_LIST = getInterface()+ "/api/classalbum/calbumlist";
	/**删除相册*/
	public String SERVER_DELETE_ALBUM = getInterface() + "/api/classalbum/delcalbum";
	/**上传照片*/
	public String SERVER_UPLOAD_PICTURE = getInterface()+ "/api/classalbum/photoupload";
	/**编辑相册(重命名和设置封面)*/
	public String SERVER_EDIT_ALBUM = getInterface()+ "/api/classalbum/updatecalbum";
	/**查看照片*/
	public String SERVER_PICTURE_LIST = getInterface()+ "/api/classalbum/cphotolist";
	/**删除照片*/
	public String SERVER_DELETE_PCTURELIST = getInterface()+ "/api/classalbum/batchdelphoto";


	/**班级页获取通讯录*/
	public String SERVER_CONTACT_BOOK = getInterface() + "/api/classes/getClassUsersList";
	/**调用获取老师通讯录接口  红色调 */
	public String getMesUserList = getInterface() + "/api/message/getMesUsersList";
	/**获取通讯录列表 红色*/
	public String getClassList = getInterface() + "/api/classes/getClassList";
	/**获取成员详情 红色*/
	public String getClassUsersList = getInterface() + "/api/classes/getClassUsersList";
	/**获取登录和注册url*/
	public String LOGIN_VERIFICATION = getInterface() + "/kaptcha.jpg?update=";
	/**kaptcha*/
	public String SERVER_LOGIN_KAPTCHA = getInterface() + "/login/kaptcha";
	/**
	 * 班级管理
	 * 判断是否为班主任
	 */
	public String CLASS_MANAGER_IS_HEAD_TEACHER = getInterface() + "/common/getIsHeadTeacher";
	/**
	 * 班级管理列表
	 */
	public String CLASS_MANAGER_LIST = getInterface() + "/api/classes/getClassUsersList";
	/** 审批中列表*/
	public String CLASS_MANAGER_AUDIT=getInterface()+"/api/classManage/auditList";
	/**
	 * 添加学生
	 */
	public String CLASS_MANAGER_ADD_STUDENT = getInterface() + "/api/classManage/addStudent";
	/**
	 * 学生信息
	 */
	public String CLASS_MANAGER_STUDENT_INFO = getInterface() + "/api/classManage/getStudentInfo";
	/**
	 * 修改学生信息
	 */
	public String CLASS_MANAGER_EDIT_STUDENT_INFO = getInterface() + "/api/classManage/modStudent";
	/**
	 * 班级移除学生
	 */
	public String CLASS_MANAGER_REMOVE_STUDENT_CLASS = getInterface() + "/api/classManage/moveOutClass";
	/**
	 * 班级审批详情
	 */
	public String CLASS_MANAGER_AUDIT_DETAIL_INFO = getInterface() + "/api/classManage/auditDetail";
	/**
	 * 班级管理审批
	 */
	public String CLASS_MANAGER_AUDIT_ADD_CLASS = getInterface() + "/api/classManage/audit";
	/**
	 * 获取二维码信息
	 */
	public String CLASS_MANAGER_QR_CODE = getInterface() + "/api/classManage/queryClassQrCode";
	/**
	 * 搜索班级接口
	 */
	public String SEARCH_CLASS = getInterface() + "/api/classManage/queryClass";
	/*添加班级*/
	public String JOIN_CLASS_NAME = getInterface() + "/my/child/joinClass";

	/**
	 * 获取老师端信息收发条数
	 */
	public String TEACHER_MESSAGE_NUM = getInterface() + "/api/message/getEveryCount";
	/**
	 * 校园消息的url
	 */
	public String RECEIVE_MESSAGE_LIST = getInterface() + "/api/message/getInboxList";

	/**
	 * 家长端  校园消息url
	 */
	public String PARENT_CAMPUS_MESSAGE = getInterface() + "/client/first/message/getParMessageList";
	/**
	 * 已发送消息链接
	 */
	public String SEND_MESSAGE_LIST = getInterface() + "/api/message/outboxQuery";
	/**
	 * 草稿箱消息列表
	 */
	public String DRAFTS_MESSAGE_LIST = getInterface() + "/api/message/draftsQuery";
	/**
	 * 获取收藏列表
	 */
	public String GET_FAVORITE_LIST = getInterface() + "/api/collect/getCollectList ";
	/**
	 * 添加收藏
	 */
	public String ADD_COLLECTION = getInterface() + "/api/collect/addCollect";
	/**
	 * 点个赞
	 */
	public String LIKE_SUPPORT = getInterface() + "/news/newsSupport";
	/**
	 * 发送消息接口url
	 */
	public String SEND_MESSAGE = getInterface() + "/api/message/sendMessage";
	/**
	 * 每日考勤
	 */
	public String ATENDANCE_EVERYDAY_LIST = getInterface() + "/api/attend/attendanceStateOfEveryDay";
	/*考勤列表*/
	public String ATTEND_EVERYDAY_LIST=getInterface() + "/api/attend/attendanceStateOfEveryDay";
	/**
	 * 日常考勤
	 */
	public String ATTEND_HOME_LIST=getInterface() + "/api/attend/teacherAttendanceHomeList";
	/**
	 * 课堂考勤
	 */
	public String ATTEND_ClASS_LIST=getInterface() + "/api/attend/teacherClassroomAttendanceHomeList";
	/**
	 * 统计详情
	 */
	public String ATTEND_STATISTICS_DETAIL=getInterface() + "/api/attend/teacherAttendanceMonthDetail";
	/**
	 * 考勤列表
	 */
	public String ATENDANCE_HOME_LIST = getInterface() + "/api/attend/teacherAttendanceHomeList";
	/**
	 * 考勤统计
	 */
	public String ATENDANCE_STATISTICS_DETAIL = getInterface() +"/api/attend/teacherAttendanceMonthDetail";
	/**
	 * 校园消息指定发送人
	 */
	public String RECEIVER_ASSIGN_PERSON =	getInterface() + "/api/message/getInboxAllList";
	/**
	 * 选择成绩的发送人
	 */
	public String PERFORMANCE_RECEIVER = getInterface() + "/api/performance/performancePersonList";
	/**
	 * 发送成绩
	 */
	public String PERFORMANCE_SEND = getInterface() + "/api/performance/sendPerformance";
	/**
	 * 成绩记录
	 */
	public String PERFORMANCE_RECORD_LIST = getInterface() + "/api/performance/performanceRecordList";
	/**
	 * UPDATE_READ_FLAG
	 */
	public String UPDATE_READ_FLAG = getInterface() + "/api/message/updateReadFlag";
	/**
	 * DELETE_MESSAGE
	 */
	public String DELETE_MESSAGE = getInterface() + "/api/message/deleteMessage";
	/**
	 * 聊天
	 */
	public String ImClassUserInfo=getInterface() + "/api/im/getClassUserInfo";
	/**
	 * IM班级家长列表
	 */
	public String ImClassUser=getInterface() + "/api/im/getImClassUser";
	/**
	 * IM列表
	 */
	public String ImUsersList=getInterface() + "/api/im/getImUsersList";
	/**
	 * IM信息详情
	 */
	public String ImUsersDetail=getInterface() + "/api/im/getImUserDetail";
	/**
	 * 编辑常用功能列表
	 */
	public String featureList= getInterface() + "/api/other/featureList";
	/**
	 * 保存添加常用功能
	 */
	public String saveFeatureList= getInterface() + "/api/other/MyCommonlyUsedFeatures";
	/**
	 * 提交意见反馈
	 */
	public String SERVER_USERSETTINGS_FEEDBACK = getInterface() + "/my/setting/feedback";
	/**
	 * 修改个人头像
	 */
	public String SERVER_MODIFY_AVATAR= getInterface() + "/my/information/modifyPhoto";
	/**
	 * 修改个人信息-昵称
	 */
	public String SERVER_MODIFY_NICKNAME = getInterface() + "/my/information/modifyNickName";
	/**
	 * 学生端考试列表
	 */
	public String  FROM_STUDENT_EXAM_LIST=getInterface() +"/api/my/score/getExamByStudent";
	/**
	 * 学生端成绩详情
	 */
	public String FROM_STUDENT_SCORE_DETAIL = getInterface() + "/api/my/score/getStudentScoreList";
	/**
	 * 班级考试列表
	 */
	public String  FROM_CLASS_EXAM_LIST =getInterface() +"/api/my/score/getExamByClass";
	/**
	 * 考试学生列表
	 */
	public String  GET_CLASS_LIST =getInterface() +"/api/my/score/getStudentListByExam";
	/**
	 * 消息推送
	 */
	public String  MSG_STATUS_SELECT = getInterface()+"/my/setting/getMsgNotificationPermit";
	/**
	 * 更新消息推送开启状态
	 */
	public String MSG_STATUS_UPDATE = getInterface()+"/my/setting/updateMsgNotificationPermit";
	/**
	 * 退出登录
	 */
	public String SEETTING_LOGIN_OUT= getInterface()+"/logout/deleteToken";
	/**
	 * 获取我的应用
	 */

	public String MY_APP = getInterface()+"/newApp/myAppListNew";
	/**
	 * 修改密码
	 */
	public String UPDATE_PWD = getInterface() +"/my/setting/updatePwd";
	//老师直播（在线课堂）
	public String RESOURCE_TEACHER_LIVE = getInterface() +"/course/getLiveCourseList";
	//视频资源
	public String RESOURCE_VIDEO_RESOURCE = getInterface() +"/course/getCourseList";
//资源中心筛选的城市
	public String RESOURCE_FILTRATE_CITY = getInterface() +"/learnApi/resource/getLableList";
	//不一样的资源
	public String RESOURCE_SUBJECT_RESOURCE = getInterface() +"/learnApi/resource/getResourceList";
	/**资源中心校本资源*/
	public String RESOURCE_SCHOOL_RESOURCE = getInterface() +"/api/resource/homeSchoolResourcesList";
	//线上课程的列表
	public  String RESOURCE_ONLINE_COURSE = getInterface() + "/onlineCourses/getCourseList";
	//线上列表的省
	public String SUBJECT_PROVINCE = getInterface() + "/onlineCourses/getProvinceList";
	//线上列表的市
	public String SUBJECT_CITY = getInterface() + "/onlineCourses/getCityList";
	//线上列表的地区
	public String SUBJECT_AREA = getInterface() + "/onlineCourses/getDistrictList";

	/*筛选出来的标签*/
	public String SUBJECT_LABEL_LIST = getInterface() + "/onlineCourses/getLabelList";
	/*注册里面获取学校资源的省*/
	public String SCHOOL_RESOURCE_PROVINCE = getInterface() + "/api/resource/getProvinceList";
	/*获取授权地址*/
	public String GET_OAUTH_URL = getInterface() + "/oauth/getOauthUrl";

	//湖北跳转网页 节点中所有的列表
	public String RESOURCE_HUBEI_MORE = getInterface() + "/hubei/oauthLink";

	/**省级资源*/
	public String PROVINCIAL_RESOURCE = getInterface() + "/provincialResources/getResourceList";

	/**免费试用应用*/
	public String FREE_APP_TRY = getInterface() + "/newApp/saveAppRecord";

	/**回复信息已读未读信息*/
	public String SEND_MSG_STATUS = getInterface() + "/api/my/messageReport/inboxQuery";

	/**发送信息上传附件*/
	public String SEND_MSG_ACCESSORY = getInterface() + "/common/messageFileUpload";
	/**河北*/
	// 梭哈省级列表
	public String SERVER_HUBEI_GETPROVINCE = getInterface() +"/hubei/getProvince";
	//梭哈新地址
	public String SERVER_HUBEI_GETAPPLIST = getInterface() + "/hubei/getAppListNew";

	//梭哈河北获取订购信息
	public String SERVER_HUBEI_GETORDERSTATE = getInterface() +"/hubei/getOrderState";
	// 梭哈河北获取减盖章的url
	public String SERVER_HUBEI_GETALLAPPLIST = getInterface() + "/hubei/getAllAppList";
	//请求活动的url
	public String ACT_URL  =getInterface() + "/common/activityAuthentication";
	/*权益 支付url*/
	public String PAY_AUTH = getInterface() + "/playMent/packParam";
	/*课程列表点击进入详情的url*/
	public String SUBJECT_RESOURCE_ITEM_DETAIL = getInterface() + "/learnApi/resource/resourceDetail";
	/**
	 * 学校资源列表
	 */
	public String SCHOOL_RESOURCE_LIST = getInterface() + "/api/resource/getSchoolResourceList";
	/**
	 * 班级动态列表url
	 */
	public String CLASS_DYNAMIC_LIST = getInterface() + "/api/caction/actionList";
	/**
	*校园圈列表url
	 */
	public String CAMPUS_CIRCLE_LIST = getInterface() + "/api/schoolCircle/schoolZoneList";
	/**
	 * 点赞取消赞
	 */
	public String LIKE_OR_CANCEL = getInterface() + "/api/caction/actionPraise";
	/**
	 * 校园圈点赞取消赞点赞取消赞
	 */
	public String LIKE_OR_CANCEL_SCHOOL = getInterface() + "/api/schoolCircle/schoolZonePraise";

	/**
	 * 动态评论评论
	 */
	public String DYNAMIC_COMMENT = getInterface() + "/api/my/comment/add";
	/**
	 * 辽宁中泉首页获取地区列表
	 */
	public String LIAONING_AREA =  getInterface() + "/api/lnzq/liaoNingAreaList";
	/**
	 * 辽宁中泉首页获取地区 下的链接 path
	 */
	public String LIAONING_AREA_JUMP_URL =  getInterface() + "/api/lnzq/getLiaoNingAreaJumpUrl";
	/**
	 * 发布班级动态接口
	 */
	public String PUBLISH_CLASS_DYNAMIC = getInterface() + "/api/caction/push";
	/**
	 * 发布校级动态接口
	 */
	public String PUBLISH_SCHOOL_DYNAMIC = getInterface() + "/api/schoolCircle/sendSchoolZone";
	/**
	 * 删除班级动态接口
	 */
	public String DELETE_CLASS_DYNAMIC = getInterface() + "/api/caction/delAction";
	/**
	 * 删除校级动态接口
	 */
	public String DELETE_SCHOOL_DYNAMIC = getInterface() + "/api/schoolCircle/delSchoolZone";



	/**
	 * 监督平台：新增密码
	 */
	public String SERVER_INSERT_PASSWORD = getInterface() + "/passwords/insertPassword";
	/**
	 * 监督平台：修改密码
	 */
	public String SERVER_UPDATE_PASSWORD = getInterface() + "/passwords/updatePassword";
	/**
	 * 监督平台：密码检验
	 */
	public String SERVER_CHECK_PASSWORD = getInterface() + "/passwords/checkPassword";
	/**
	 * 监督平台：修改默认选项
	 */
	public String SERVER_UPDATE_OPTION = getInterface() + "/supervise/updateOption";
	/**
	 * 监督平台：记录次数
	 */
	public String SERVER_INSERT_TIMES = getInterface() + "/supervise/insertTimes";
	/**
	 * 监督平台：后台计时
	 */
	public String SERVER_COUNT_TIME = getInterface() + "/supervise/countTime";
	/**
	 * 监督平台：获取时间
	 */
	public String SERVER_CURRENT_TIME = getInterface() + "/supervise/getCurrentTime";
	/**
	 * 监督平台：获取选项接口(判断是否开启和默认选项)
	 */
	public String SERVER_GET_OPTION = getInterface() + "/supervise/getOptionsInfo";

	/**
	 * 校园空间：获取版本号
	 */
	public String SERVER_CLIENTPUB_CHECKVERSION = getInterface() + "/clientpub/checkversion";

	/**
	 * 校园空间：获取红点信息
	 */
	public String SERVER_CAMPUS_RED_DOT = getInterface() + "/common/getRedPoint";

	/**
	 * 校园空间：修改红点已读接口
	 */
	public String SERVER_CAMPUS_RED_DOT_READ = getInterface() + "/common/updateRedPoint";

	/**
	 * 我的学习记录：观看课程url
	 */
	public String MY_STUDENT_RECORDS_COURSE = getInterface() + "/my/studyRecord/getViewCourseUrl";
	/**
	 * 联系人：获取孩子姓名
	 */
	public String CONTACT_CHILD_NAME = getInterface() + "//api/classes/getStudentNameByParentId";
	/**
	 * 取消订购云应用
	 */

	public String ORDER_UNSUBSCRIBE = getInterface() + "/playMent/appUnsubscribe";

	/**
	 * 获取权益
	 */
	public String OPEN_EQUITY = getInterface() + "/first/equity/equityPayPage";
	/**
	 * 获取权益detail
	 */
	public String OPEN_EQUITY1 = getInterface() + "/first/equity/test";
	/**
	 * 隐私政策是否显示
	 */
	public String PRIVACY_POLICY_SHOW = getInterface() + "/common/getPrivacyPolicyVersion";
	/**
	 * 监控免弹窗域名
	 */
	public String CREDIBLE_DOMAIN_LIST = getInterface() + "/common/whiteUrlList";
	/**
	 * post 上传数据
	 */
	public String PROBE_EVENT_RECORD = getInterface() + "/common/probeEventRecord";
	/**
	 * 获取用户时长
	 */
	public String APP_USER_TIME =  getInterface()  + "/integralPoint/integralLog";

	/**
	 * 当前省份积分数
	 */
	public String LOGIN_CURRENT_SCORE = getInterface() +"/api/points/currentProvinceIntegralNum";

	/**
	 * 获取我的积分
	 */
	public String MY_SCORE = getInterface() +"/api/points/myIntegralViewData";
	/**
	 *获取积分明细
	 */
	public String MY_SCORE_DETAIL = getInterface() + "/api/points/myIntegralDetail";

	/**
	 * 签到
	 */
	public String MY_SCORE_SIGN =  getInterface() +"/api/points/signSuccess";
	/**
	 * 分享成功,调用接口加积分
	 */
	public String MY_SCORE_SHARE_SUCCESS = getInterface() +"/api/points/shareSuccessGetIntegral";


	/**
	 * 人脸识别：上传图片
	 */
	public String FACE_RECOGNITION_UPLOAD_IMG = getInterface() +"/face/portraitPhotoUpload";
	/**
	 * 人脸识别：上传图片进行账号绑定
	 */
	public String FACE_RECOGNITION_BIND_IMG = getInterface() +"/face/portraitPhotoBind";

	/**
	 * 人脸识别：是否绑定
	 */
	public String FACE_RECOGNITION_IS_BIND = getInterface() +"/face/faciIdIsBind";

	/**
	 * 人脸识别：登录
	 */
	public String FACE_RECOGNITION_LOGIN = getInterface() +"/face/portraitPhotoLogin";


	/**
	 * 河北客户定制发现页订单列表
	 */
	public String HB_APP_DISCOVERY_ORDER =  getInterface() + "/hubei/findAppOrderList";

	/**
	 * 获取跳转图片列表 传入服务码
	 */
	public String HB_APP_JUMP = getInterface() + "/hubei/getHBAppOrderList";

	/**
	 * 获得收藏列表数量
	 * */
	public String  MY_FAVORITE_NUMBER = getInterface() +"/api/collect/getCollectCountByType";

	/**
	 * 获取各省隐私政策，完整版还是简化版
	 * */
	public String PRIVACY_CONTENT = getInterface() + "/common/findAgreement";

	/**
	 * 获取专家课堂和优秀文库发送人列表
	 */
	public String MESSAGE_USER_FROM_LN_TEACHER_GROUP = getInterface() + "/api/message/getTeacherGroupList";

	/**
	 * 获取登录用户相关信息【用户地区，角色等信息】
	 * */
	public String USER_INFO_LN = getInterface() + "/common/provinceExpandPara";

	/**
	 * 获取打卡列表
	 */
	public String PUNCH_LN = getInterface() + "/caction/clockInList";

	/**
	 * 获取打卡场景联系人模块列表
	 */
	public String PUNCH_CONTACT = getInterface() + "/api/message/clockInPersonList";

	/**
	 * 获取某条打卡详情
	 * */
	public String PUNCH_DETAIL = getInterface() + "/caction/clockInDetail";

	/**
	 * 每天打卡成功数量统计
	 */
	public String PUNCH_STATISTICS = getInterface() + "/caction/clockDailyStatistics";

	/**
	 * 某次打卡成绩统计
	 */
	public String PUNCH_ACHIEVEMENTS = getInterface() + "/caction/clockInResult";

	/**
	 * 获取某次打卡详情消息动态列表
	 */
	public String SIGN_LIST_DETAILS = getInterface() + "/api/caction/clockInDetail";

	/**
	 * 上传打卡图片【文件】
	 * */
	public String SIGN_UPLOAD = getInterface() + "/caction/clockInFileUpload";

	/**
	 * 【辽宁】打卡发布
	 * */
	public String SIGN_PUBLISH = getInterface() + "/caction/sendClockInData";

	/**
	 * 【辽宁】发送埋点数据
	 */
	public String LN_BURIED_POINT = getInterface() + "/common/liaoNingPointsRecord";

	/**
	 * 图片上传路径，
	 */
	public String UPLOAD_IMG_APP = getInterface() + "/common/upload";

	/**
	 * 发布成绩
	 * */
	public String SEND_SCORE = getInterface() + "/api/my/score/sendStudentScore";

	/**
	 * Private, so getInstance() is the only way to create the object from outside the class.
	 * Running this constructor evaluates every field initializer above in declaration order, and
	 * each one calls getInterface(), which reads Consts.getINTERFACE_SERVER(). Whatever that call
	 * returns at that moment is copied into every endpoint string, so the server base has to be
	 * ready before the first getInstance() call. Creating a second object would compute a second,
	 * independent set of strings.
	 */
	private UrlConsts() {

	}

	/**
	 * Stays null until the first getInstance() call and then holds the one shared object for as
	 * long as the class stays loaded. No code in this class resets it, so the endpoint strings are
	 * computed once per load of the class.
	 */
	private static UrlConsts instance = null;

	/**
	 * Synchronized on the class so that two threads calling at the same moment cannot both see
	 * null and each build an instance. Otherwise they could read different server bases and hand
	 * out mismatched endpoint sets. The lock is taken on every call, including after the instance
	 * exists, which costs a little but keeps the check and the assignment atomic.
	 */
	public static synchronized UrlConsts getInstance() {
		// Only the first call takes this branch; every later call skips straight to the return and
		// reuses the strings already built.
		if (instance == null) {
			// Building the object here is the point where every endpoint string is computed, using
			// the server base and the API value at this moment.
			instance = new UrlConsts();
		}
		// Returns the same object to every caller, so all parts of the app read identical endpoint
		// values.
		return instance;
	}


	/**
	 * getInterface() reads the segment through this getter, so a subclass override or a later
	 * setAPI() call is picked up by getInterface() itself. The endpoint fields, however, keep the
	 * value that was current when they were built.
	 */
	public String getAPI() {
		// During construction this returns the "/educloudapi" initializer only because API is
		// declared above every field that calls getInterface().
		return API;
	}

	/**
	 * Replaces the path segment used by later calls to getAPI() and getInterface(). Endpoint
	 * fields that were already initialized do not change, because each one was concatenated once
	 * in the constructor. Code that needs the new segment has to call getInterface() again and
	 * append its own route. If null is passed, later getInterface() results contain the text
	 * "null" in place of the segment, because Java string concatenation renders null that way.
	 */
	public void setAPI(String s) {
		// Only this instance field is changed; neither the static fields below nor the value of
		// DOWNLOAD_API is affected.
		this.API = s;
	}

	/**
	 * Both parts are read on every call, so the result reflects the current server base and
	 * segment, not the values at construction.
	 */
	public String getInterface() {
		// Example: with base S and API "/educloudapi", the result is S + "/educloudapi". Each
		// field initializer above appends its route to this value, for example S +
		// "/educloudapi/news/newsLists" for newsList.
		return Consts.getINTERFACE_SERVER() + this.getAPI();
	}

	/**
	 * Base for download addresses. It reads the DOWNLOAD_API field directly rather than through
	 * getAPI(), so setAPI() has no effect on it.
	 */
	public String getDownInterface() {
		// Example: with base S, this returns S + "/cloud". The server base is read on each call,
		// not cached.
		return Consts.getINTERFACE_SERVER() + this.DOWNLOAD_API;
	}

	/**客服未读消息*/
	public static String SERVER_CUSTOMER_SERVICE_UNREAD = Consts.getINTERFACE_SERVER()+"/customer-manage/wx/queryUnreadMessage";
	/**
	 * Static and written out in full, so it depends neither on Consts.getINTERFACE_SERVER() nor on
	 * API and does not follow a change of server. The static field above it is assigned during
	 * class initialization, before any instance can exist. It joins the server base read at that
	 * moment directly with its route, without the API segment, and is not recomputed afterwards.
	 */
	public static String GET_LIVE_INFO = "https://edu.example/educloudapi/pages/edulive/index.html";
}
