package com.melratra.zph.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信Activity
 */
public class WXEntryActivity extends WXCallbackActivity {
}
