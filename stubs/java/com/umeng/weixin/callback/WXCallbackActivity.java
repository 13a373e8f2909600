/* Stand-in for the Umeng WeChat callback screen com.umeng.weixin.callback.WXCallbackActivity. */
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    /** WeChat never calls back here, so the screen closes at once. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
