/*
 * Gathers the app's shared constants in one interface, so every field is implicitly public static
 * final and readable from any class: string keys and action names, a page size, small integer
 * codes written in hex, and a password pattern. Most key strings equal their own constant name,
 * such as TOKEN holding "TOKEN". In the password pattern, two lookaheads reject strings made only
 * of digits or only of letters, and the character class allows 6 to 12 ASCII letters or digits. So
 * "abc123" passes, while "123456", "abcdef" and "abc_12" fail.
 */
package com.melratra.zph.constants;

public interface Constants {

	// Key
	String TOKEN = "TOKEN";

	String USER = "USER";

	String SCHOOL = "SCHOOL";

	String SEARCH = "SEARCH";

	String TAG = "TAG";

	String NAME = "NAME";

	String STATE = "STATE";

	String CONTENT = "CONTENT";

	String AREA = "AREA";

	String POSITION = "POSITION";

	String INDUSTRY = "INDUSTRY";

	String EDUCATION = "EDUCATION";

	String DATA = "DATA";

	String SEARCH_RECORD = "SEARCH_RECORD";

	String SearchRecordData = "SearchRecordData";

	String IS_ADD = "IS_ADD";

	String EXTERNAL_STYLE = "EXTERNAL_STYLE";

	/**
	 * Unlike most keys here, these two action strings are lowercase and differ from their constant
	 * names, so any code that compares them must use the value and not the name.
	 */
	String ACTION_GROUP_CHANAGED = "action_group_changed";
	String ACTION_CONTACT_CHANAGED = "action_contact_changed";

	String EXTRA_ITEMINFO = "itemInfo";
	String EXTRA_IMGICON = "imgIcon";

	String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

	String PREFERENCES_NAME = "211";


	String SITE = "SITE";

	String NOTIFICATION_RECEIVER = "NOTIFICATION_RECEIVER";

	String RoleType = "RoleType";

	String IS_FRIST_OPEN = "IS_FRIST_OPEN";

	String IGNORE_CHECK = "IGNORE_CHECK";

	String CHECK_APP_UPDATA_INFO = "CHECK_APP_UPDATA_INFO";

	String CANCLE_CHECK_APP = "CANCLE_CHECK_APP";

	String HOMEFRAGMENT = "HOMEFRAGMENT";

	String YGHOMEFRAGMENT = "YGHOMEFRAGMENT";

	// 分页大小
	int PAGER_MAX_SIZE = 15;

	// Value
	String HEARD_URI = "https://cdn.jobfair.example/upload/headpic/";

	/**
	 * These hex codes are distinct small ints, but note that 0x10 and 0x11 are 16 and 17 in
	 * decimal. So COMPANYINFO (0x11) does not equal EDIT_USER_DATA (0xb, which is 11).
	 */
	int ADD_EDU_BG = 0x7;

	int ADD_WORK = 0x9;

	//企业入口相关
	int COMPANYINFO = 0x11;

	int EDIT_EDU_BG = 0x8;

	int INDUSTRY_SELECT = 0x10;

	int EDIT_USER_DATA = 0xb;

	int EDIT_WORK = 0xa;

	int UPDATA_EDU_DATA = 0xc;

	int UPDATA_INTENSION_DATA = 0xd;

	int UPDATA_JOB_DATA = 0xe;

	int SELECT_POSITION = 0x5;

	int SEARCH_SCHOOL = 0x4;

	int SELECT_AREA = 0x6;

	int EDIT_REQUEST_CODE = 0x3;

	int CAMERA_REQUEST_CODE = 0x1;

	int ALBUM_REQUEST_CODE = 0x2;

	int LOAD_CODE_TIME = 60;

	//获取账号
	String EASEMOB_ACCOUNT = "EASEMOB_ACCOUNT";

	//聊天室(即:速聊)
	String CHAT_ROOM = "item_chatroom";

	//请求数据的Action
	String UPDATA_RECEIVER = "UPDATA_RECEIVER";

	String TIMER_RECEIVER = "TIMER_RECEIVER";

	// 密码格式：6-12位，须同时含字母和数字
	String PASSWORD_VERIFY = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$";

	//公司信息
	String CORPORATE_INOF_ENTITY ="CorporateCenterEntity";

	//横幅图片地址
	String BANNER_URL = "https://cdn.jobfair.example/";

	//消息资源地址
	String SCMSG_URI = "https://cdn-qz.jobfair.example/";

	//检查更新
	String CHECK_APP_CODE = "CHECK_APP_CODE";

	String CHECK_APP_ISUPDATE = "CHECK_APP_ISUPDATE";


	//群组
	String GROUP_USERNAME = "item_groups";

	//新朋友
	String NEW_FRIENDS_USERNAME = "item_new_friends";

	//聊天机器人
	String CHAT_ROBOT = "item_robots";

	//最新公告
	String LATESTANNOUNCE = "LATESTANNOUNCE";

	String SIZE = "SIZE";

	String TYPE = "TYPE";


	/**
	 * 账号在别的设备登录
	 */
	String ACCOUNT_CONFLICT = "conflict";

	/**
	 * 账号被移除
	 */
	String ACCOUNT_REMOVED = "account_removed";
	/**
	 * 账号被禁用
	 */
	String ACCOUNT_FORBIDDEN = "user_forbidden";
}
