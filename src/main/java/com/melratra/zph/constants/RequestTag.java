package com.melratra.zph.constants;

/**
 * Each tag names one kind of request so a response can be routed back to its handler. Many lists
 * come in _REFRESH and _LOADMORE pairs so one handler can tell a reload from the next page.
 * Inserting a constant shifts the ordinal() of every later one, so any code that relies on
 * ordinal() or values() order will change.
 */
public enum RequestTag {

	// 用户登录
	USER_LOGIN,
	// 友盟登录
	UMENG_LOGIN,
	// 刷新 Token
	REFRESH_TOKEN,
	// 获取用户基本资料
	USER_BASE_DATA,
	// 发送验证码
	VERIFY_CODE,
	// 获取省份
	AREA_PROVINCE,
	// 获取城市
	AREA_CITY,
	// 获取学历
	EDUCATION,
	// 学校
	SCHOOL,

	// 招聘资料-我的简历
	// 刷新-面试管理
	JOB_FAIT_RELATION_REFRESH,
	// 加载-面试管理
	JOB_FAIT_RELATION_LOADMORE,

	// 刷新-面试记录
	INTERVIEW_RECORD_REFRESH,
	// 加载-面试记录
	INTERVIEW_RECORD_LOADMORE,

	// 招聘资料-校园招聘会
	JOB_FAIT_SCHOOL_REFRESH,
	/**
	 * This is the load-more partner of JOB_FAIT_SCHOOL_REFRESH. Keep the pair together when
	 * renaming.
	 */
	JOB_FAIT_SCHOOL_LOADMORE,

	/**
	 * These are the online-fair counterparts of the school pair above.
	 */
	JOB_FAIT_NET_REFRESH,
	JOB_FAIT_NET_LOADMORE,

	// 招聘资料-校园招聘会-招聘会内容
	JOB_FAIT_DETAIL,

	// 职位搜索
	JOB_POSITION_REFRESH,
	JOB_POSITION_LOADMORE,

	// 查询职位详情
	JOB_POSITION_DETAIL,

	// 职位搜索
	JOB_POSITION_SEARCH,

	// 招聘会搜索
	JOBFAIR_SEARCH,
	/**
	 * These are the refresh and load-more variants of the fair search. They are separate from the
	 * single JOBFAIR_SEARCH tag.
	 */
	JOBFAIR_SEARCH_REFRESH,
	JOBFAIR_SEARCH_LOADMORE,

	COMPANY_DETAIL,

	// 轮播广告
	ADVERTISEMENT,

	// 环信公司资料
	EASEMOB_COMPANY_DATA,

	// 招聘会公司
	JOBFAIR_COMPANY,

	// 公司下职位
	COMPANY_POSITION,

	// 弹幕
	DAN_MU,

	// 招聘会信息
	JOBFAIR_INFO,

	// 招聘会下职位
	JOBFAIR_POSITION,

	// 投简历
	POST_RESUME,

	// 创建用户基本资料
	INSERT_USER_BASE_DATA,

	/**
	 * This is the update counterpart of INSERT_USER_BASE_DATA.
	 */
	UPDATE_USER_BASE_DATA,

	// 创建教育背景数据
	INSERT_USER_EDUCATION_DATA,

	// 更新教育背景数据
	UPDATE_USER_EDUCATION_DATA,

	// 创建在校职务数据
	INSERT_USER_POSITION_DATA,

	// 更新在校职务数据
	UPDATE_USER_POSITION_DATA,

	// 创建工作经历数据
	INSERT_USER_JOB_EXPERIENCE_DATA,

	// 更新工作经历数据
	UPDATA_USER_JOB_EXPERIENCE_DATA,

	// 删除教育背景
	DELETE_USER_EDU,

	// 删除工作经历
	DELETE_WORK_EDU,

	// 查询用户教育资料
	SELECT_USER_EDU,

	// 查询用户职位意向
	SELECT_HOPE_POSITION,


	// 刷新-我的投递
	SELECT_DELIVERY_RECORD_REFRESH,
	// 加载-我的投递
	SELECT_DELIVERY_RECORD_LOADMORE,

	// 查询用户资料
	SELECT_RESUME_USER_DATA,

	// 请求环信账号
	SELECT_EASEMOB_ACCOUNT,


	// 查询工作经历
	SELECT_WORK_HISTORY,

	// 创建环信账号
	CREATE_ACCOUNT,

	// 更新环信账号
	UPDATE_ACCOUNT,

	// 上传头像
	INSERT_HEAD_PIC,


	// 刷新-我的收藏招聘会
	COLLECT_JOBFAIR_REFRESH,
	// 加载-我的收藏招聘会
	COLLECT_JOBFAIR_LOADMORE,

	// 刷新-我的收藏职位
	COLLECT_POSITION_REFRESH,
	// 加载-我的收藏职位
	COLLECT_POSITION_LOADMORE,

	// 收藏招聘会
	COLLECT_JOBFAIR,
	/**
	 * This tag cancels a fair favourite and is kept separate from COLLECT_JOBFAIR, so responses to
	 * adding and to removing are handled apart.
	 */
	COLLECT_JOBFAIR_CANCLE,

	// 收藏职位
	COLLECT_POSITION,
	/**
	 * This tag cancels a position favourite, matching COLLECT_POSITION.
	 */
	COLLECT_POSITION_CANCLE,

	// 设置不合适人才
	TALENT_UNFIT_FLAG,
	/**
	 * This tag undoes TALENT_UNFIT_FLAG.
	 */
	CANCLE_TALENT_UNFIT_FLAG,

	// 首页热门职位
	HOT_POSITION,

	// 是否可以投递
	CHECK_RESUME,

	// 检查用户资料信息
	USER_STATUS,

	// 修改密码
	UPDATE_USER_PASSWORD,

	// 更新手机号
	UPDATE_USER_MOBILE,

	// 修改邮箱
	UPDATE_USER_EMAIL,

	// 提交反馈意见
	INSERT_OPINION,

	// 是否显示签到页面及签到了多少天
	IS_ONLINE,

	// 加载完成
	LOAD_COMPLETE,

	// 检查更新
	CHECK_UPDATE,
	// 公司-招聘中心
	// 人才列表
	TALENT_LIST_REFRESH,
	/**
	 * The suffix here is LOAD, not LOADMORE. Code that matches on the name suffix will not treat
	 * this tag as a page load.
	 */
	TALENT_LIST_LOAD,

	// 简历下载情况
	RESUME_DOWNLOAD,

	// 人才简历详情
	RESUME_DETAILS,

	//查询面试邀请
	GET_INTERVIEWINVITATION,

	//发送面试邀请
	SEND_INTERVIEWINVITATION,

	//我的会-推荐招聘会刷新
	NET_FAIR_TUIJIAN_REFRESH,

	//我的会-推荐招聘会加载
	NET_FAIR_TUIJIAN_LOADMORE,

	//我的会-招聘会审核刷新
	NET_FAIR_CHECK_REFRESH,

	//我的会-招聘会审核加载
	NET_FAIR_CHECK_LOADMORE,

	//我的会-招聘会入场刷新
	NET_FAIR_PASSED_REFRESH,

	//我的会-招聘会入场加载
	NET_FAIR_PASSED_LOADMORE,

	// 我的会-招聘会拒绝刷新
	NET_FAIR_REFUSE_REFRESH,

	// 我的会-招聘会拒绝加载
	NET_FAIR_REFUSE_LOADMORE,


	// 我的会-收藏招聘会刷新
	NET_FAIR_FAVORITE_REFRESH,
	// 我的会-收藏招聘会加载
	NET_FAIR_FAVORITE_LOADMORE,

	//学校我的会-推荐招聘会刷新
	SCHOOL_FAIR_TUIJIAN_REFRESH,

	//学校我的会-推荐招聘会加载
	SCHOOL_FAIR_TUIJIAN_LOADMORE,

	//学校我的会-招聘会审核刷新
	SCHOOL_FAIR_CHECK_REFRESH,

	//学校我的会-招聘会审核加载
	SCHOOL_FAIR_CHECK_LOADMORE,

	//学校我的会-招聘会入场刷新
	SCHOOL_FAIR_PASSED_REFRESH,

	//学校我的会-招聘会入场加载
	SCHOOL_FAIR_PASSED_LOADMORE,

	// 学校我的会-招聘会拒绝刷新
	SCHOOL_FAIR_REFUSE_REFRESH,

	// 学校我的会-招聘会拒绝加载
	SCHOOL_FAIR_REFUSE_LOADMORE,


	// 学校我的会-收藏招聘会刷新
	SCHOOL_FAIR_FAVORITE_REFRESH,
	// 学校我的会-收藏招聘会加载
	SCHOOL_FAIR_FAVORITE_LOADMORE,

	//公司-搜索-招聘会刷新
	JOBFAIR_SEARCH_LIST_REFRESH,

	//公司-搜索-招聘会加载
	JOBFAIR_SEARCH_LIST_LOADMORE,

	// 招聘中心
	// 所有简历刷新
	CHECK_RESUME_ALL_REFRESH,
	// 所有简历加载
	CHECK_RESUME_ALL_LOADMORE,

	// HR审核刷新
	CHECK_RESUME_HR_REFRESH,
	// HR审核加载
	CHECK_RESUME_HR_LOADMORE,

	// 未下载刷新
	CHECK_RESUME_NR_REFRESH,
	// 未下载加载
	CHECK_RESUME_NR_LOADMORE,

	// 已下载刷新
	CHECK_RESUME_HDLOAD_REFRESH,
	// 已下载加载
	CHECK_RESUME_HDLOAD_LOADMORE,

	// 面试不合适刷新
	INTERVIEW_REUSME_NPASS_REFRESH,
	// 面试不合适加载
	INTERVIEW_REUSME_NPASS_LOADMORE,

	// 已经发送面试邀请刷新
	INTERVIEW_REUSME_SEND_REFRESH,
	// 已经发送面试邀请加载
	INTERVIEW_REUSME_SEND_LOADMORE,

	// 发送面试邀请不合适刷新
	INTERVIEW_NPASS_REFRESH,
	// 发送面试邀请不合适加载
	INTERVIEW_NPASS_LOADMORE,

	// 发送面试邀请合适刷新
	INTERVIEW_REUSME_EMPLOY_REFRESH,
	// 发送面试邀请合适加载
	INTERVIEW_REUSME_EMPLOY_LOADMORE,

	//黑名单刷新
	REUSME_BLOCK_REFRESH,
	//黑名单加载刷新
	REUSME_BLOCK_LOADMORE,

	//收藏刷新
	REUSME_FAVORITE_REFRESH,
	//收藏加载刷新
	REUSME_FAVORITE_LOADMORE,


	// 公司-简历管理
	// 新简历刷新
	RESUME_MANAGE_NEWRESUME_REFRESH,

	// 新简历加载
	RESUME_MANAGE_NEWRESUME_LOADMORE,

	// 已下载简历刷新
	RESUME_MANAGE_HAVEDOWNLOADED_REFRESH,

	// 已下载简历加载
	RESUME_MANAGE_HAVEDOWNLOADED_LOADMORE,

	// 已发送面试邀请刷新
	RESUME_MANAGE_INFORM_INTERVIEW_REFRESH,

	// 已发送面试邀请加载
	RESUME_MANAGE_INFORM_INTERVIEW_LOADMORE,

	// 不合适人才刷新
	RESUME_MANAGE_TALENT_UNFIT_REFRESH,

	// 不合适人才加载
	RESUME_MANAGE_TALENT_UNFIT_LOADMORE,

	// 收藏人才刷新
	RESUME_MANAGE_FAVORITE_REFRESH,

	// 收藏人才加载
	RESUME_MANAGE_FAVORITE_LOADMORE,

	//网上招聘
	//刷新
	NETHALL_RESUMER_REFRESH,
	//加载
	NETHALL_RESUMER_LOADMORE,

	// 公司首页信息
	GET_CORPORATE_DATA,

	//保存公司信息
	SAVE_CORPORATE_DATA,

	//上传公司logo
	UPLOGO,

	//上传营业执照
	LICENSES,

	//上传公司认证
	CERTIFICATE,

	//保存公司风采
	CORPORATESHOW,

	// 已发布职位列表刷新
	PUBLISH_POSITION_REFRESH,
	// 已发布职位列表加载
	PUBLISH_POSITION_LOADMORE,

	// 已下架职位列表刷新
	DELETED_POSITION_REFRESH,
	// 已下架职位列表加载
	DELETED_POSITION_LOADMORE,

	// 职位详情（修改职位用）
	GET_POSITION_INFO,

	// 发布职位
	PUBLISH_POSITION,

	// 修改职位
	UPDATE_POSITION,

	// 刷新职位
	REFRESH_POSITION,

	// 职位急聘
	ENGAGE_DAYS,

	// 职位下架
	OFFLINE_POSITION,

	// 职位重新上架
	ONLINE_POSITION,

	// 删除已下架职位
	DELETE_POSITION,

	// 清空已下架职位
	REMOVE_POSITION,

	//获取临时秘钥
	GETSTS,

	// 发布消息
	PUBLISH_MSG,

	//	评论
	SEND_COMMENT,

	//回复评论
	REPLY_COMMENT,

	//点赞
	CLICKLIKE,
	//点赞
	CLICKLIKE_1,

	//删除消息
	DELETE_SCMSG,

	// 消息详情评论列表刷新
	DETAIL_COMMENTLISTS_REFRESH,

	// 消息详情评论列表加载
	DETAIL_COMMENTLISTS_LOADMORE,

	// 消息详情二级评论列表刷新
	DETAIL_COMMENTLISTS_CHILDREN_REFRESH,

	// 消息详情二级评论列表加载
	DETAIL_COMMENTLISTS_CHILDREN_LOADMORE,


	//点赞列表刷新
	LIKED_LIST_REFRESH,

	//点赞列表加载
	LIKED_LIST_LOADMORE,

	//关注状态
	ATTENTION_STATUS,

	//关注列表刷新
	ATTENTION_LIST_REFRESH,

	//关注列表加载
	ATTENTION_LIST_LOADMORE,

	//粉丝列表刷新
	FANS_LIST_REFRESH,

	//粉丝列表加载
	FANS_LIST_LOADMORE,

	//个人名片
	GET_PERSONAL_CARD_INFO,

	//个人名片消息列表刷新
	PERSONALCARD_REFRESH,

	//个人名片消息列表加载
	PERSONALCARD_LOADMORE,

	//实名消息列表刷新
	REALNAME_SCMSG_REFRESH,

	//实名消息列表加载
	REALNAME_SCMSG_LOADMORE,

	//匿名消息列表刷新
	ANONYMOUS_SCMSG_REFRESH,

	//匿名消息列表加载
	ANONYMOUS_SCMSG_LOADMORE,

	//重新加载详情消息
	RELOAD_SCMSG_DETAIL,

	/**
	 * NULL is an ordinary enum constant, not Java null. It can be switched on and compared like
	 * any other tag.
	 */
	NULL;
}
