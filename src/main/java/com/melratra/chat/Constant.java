/*
 * Gathers shared intent and bundle keys, user-type codes, mobile web page base URLs, drawable-id
 * arrays for menu icons, and a storage endpoint. Because it extends EaseConstant, the inherited
 * constants are also reachable through this class.
 */
package com.melratra.chat;

import com.hyphenate.easeui.EaseConstant;
import com.melratra.zph.R;

public class Constant extends EaseConstant {
    /**
     * The publish adapter passes the author code under this same key when it opens the personal
     * card screen.
     */
    public static final String USERCODE = "UserCode";
    public static final String ANONYMOUS = "anonymous";
    public static final String UserType = "UserType";
    public static final int CorporateType = 1;
    public static final int PersonType = 2;
    public static final int CompanyInfo = 3;
    public static final String ResumeSearchType = "ResumeSearchType";
    public static final String DATA = "data";
    public static final String FLAG = "flag";
    public static final String TabType = "tabType";
    public static final String YCYP_REGISTER_INFO = "http://www.jobfair.example/mobile/user_agreement.html";
    /**
     * These detail URLs end in "id=", so callers append the record id directly.
     */
    public static final String POSITION_DETEIL_URL = "http://www.jobfair.example/mobile/position.do?id=";
    public static final String COMPANY_DETEIL_URL = "http://www.jobfair.example/mobile/company.do?id=";
    public static final String NET_JOB_FAIR_URL = "http://www.jobfair.example/mobile/jobfair.do?id=";
    public static final int[] myResumeImageUrls = new int[]{
            R.mipmap.icon_resume_dispose, R.mipmap.icon_resume_manage, R.mipmap.icon_resume_block, R.mipmap.icon_resume_favorite};
    public static final int[] myJobfairImageUrls = new int[]{
            R.mipmap.icon_jobfair_recommend, R.mipmap.icon_jobfair_check, R.mipmap.icon_jobfair_pass, R.mipmap.icon_jobfair_refuse, R.mipmap.icon_jobfair_favorite};
    public static final String ENDPOINT = "oss-cn-beijing.aliyuncs.com";
}
