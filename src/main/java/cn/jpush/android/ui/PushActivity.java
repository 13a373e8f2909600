/*
 * Shows a push payload full screen: onCreate and onNewIntent read the payload from the Intent,
 * a(b) checks its type, and a Handler builds the page 500 ms later on the main thread. The page
 * comes from a FullScreenView loading either a local file or the payload URL, and back presses
 * first navigate the web history before reporting and closing. Closing goes through b(), which,
 * for payloads with J equal to 1, checks whether this was the only activity in its task and calls
 * d.a.b in that case. Numeric codes are reported with the payload id on first display and on back.
 */
package cn.jpush.android.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.a.d;
import cn.jpush.android.a.f;
import cn.jpush.android.d.e;
import cn.jpush.android.data.b;
import cn.jpush.android.data.g;

import java.io.File;

public class PushActivity extends Activity {
    private static final String[] z;

    /**
     * Payload id copied from c_2, passed to every d.a report.
     */
    private String c;

    /**
     * Set from the launching Intent; when true the local file is skipped and the 1000 report is
     * not sent.
     */
    private boolean b_3 = false;

    /**
     * Stays null unless the payload's q flag is set, so every use checks for null.
     */
    private FullScreenView d_2 = null;

    /**
     * Copied from the payload's J when the page is built; only the value 1 makes b() inspect the
     * task stack.
     */
    private int a_3 = 0;

    /**
     * Created during construction, so it runs on the main thread; what 1 builds the page from the
     * payload in obj, what 2 closes through b().
     */
    private Handler e_2 = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            b message = (b) msg.obj;
            switch (msg.what) {
                case 1:
                    // Orientation is forced to portrait before the payload check, so it applies
                    // even when nothing else is built.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    e.e(z[2], z[14]);

                    if (message == null) {
                        e.h(z[2], z[6]);
                        finish();
                    } else {
                        g data = (g) message;
                        // For any L other than 0, only the orientation change and log happen and
                        // the activity stays open with no content.
                        if (data.L == 0) {
                            a_3 = data.J;
                            int layoutId = getResources().getIdentifier(
                                    z[12], z[8], getPackageName());
                            if (layoutId == 0) {
                                e.j(z[2], z[9]);
                                finish();
                                return;
                            }

                            setContentView(layoutId);

                            String url = data.a_4;
                            // A URL rejected by f.a sends the payload to the api class with 0 and
                            // closes the activity.
                            if (!f.a(url)) {
                                cn.jpush.android.api.b.a(PushActivity.this, message, 0);
                                finish();
                                return;
                            }

                            String filePath = data.P;

                            // Without q, no FullScreenView is found, the layout stays without a
                            // loaded page, and back goes straight to reporting and b().
                            if (data.q) {
                                int resid = getResources().getIdentifier(z[11], z[15], getPackageName());

                                if (resid == 0) {
                                    e.j(z[2], z[13]);
                                    finish();
                                    return;
                                }

                                d_2 = (FullScreenView) findViewById(resid);
                                d_2.initModule(PushActivity.this, message);

                                String htmlData = null;

                                boolean isUseLocalHtml = !TextUtils.isEmpty(filePath) && new File(filePath.replace(z[10], "")).exists();

                                // A local file is used only when it exists and the Intent flag is
                                // false; otherwise the payload URL is loaded.
                                if (isUseLocalHtml && !b_3) {
                                    htmlData = filePath;
									d_2.loadUrl(htmlData);
                                } else {
                                    d_2.loadUrl(url);
                                }

                            }

                            if (!b_3) {
                                d.a(c, 1000, null, PushActivity.this);
                            }
                        }
                    }
                    break;
                // Closes through b(), so the task check for J equal to 1 applies here too.
                case 2:
                    b();
                    break;
            }
        }
    };

    // Decodes the XOR-obfuscated string table once at class load.
    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int position = 0;
            while (position < chars.length) {
                int key;
                switch (position % 5) {
                    case 0:
                        key = 120;
                        break;
                    case 1:
                        key = 94;
                        break;
                    case 2:
                        key = 100;
                        break;
                    case 3:
                        key = 14;
                        break;
                    default:
                        key = 91;
                        break;
                }
                // Position mod 5 picks the key, for example position 3 gives key 14 and position 5
                // wraps back to 120.
                chars[position] = (char) (key ^ chars[position]);
                position++;
            }
            decoded[index] = new String(chars).intern();
        }
        z = decoded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (getIntent() != null) {
                // Read before the payload so the Handler sees the flag when it runs.
                b_3 = getIntent().getBooleanExtra(z[1], false);

                final b pushData = (b) getIntent().getSerializableExtra(z[5]);
                if (pushData == null) {
                    e.h(z[2], z[4]);
                    finish();
                    return;
                }
                c = pushData.c_2;

                a(pushData);
            } else {
                e.h(z[2], z[0]);
                finish();
                return;
            }
        } catch (Exception exception) {
            e.j(z[2], z[3]);
            exception.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (d_2 != null) {
            d_2.destory();
        }

        // Drops a pending close message so b() does not run after the activity is destroyed.
        if (e_2.hasMessages(2)) {
            e_2.removeMessages(2);
        }

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        if (newIntent != null) {
            // setIntent makes later getIntent calls return this payload; a message 1 still pending
            // from an earlier payload will also run.
            setIntent(newIntent);
            try {
                b_3 = newIntent.getBooleanExtra(z[1], false);

                final b pushData = (b) newIntent.getSerializableExtra(z[5]);
                if (pushData == null) {
                    e.h(z[2], z[4]);
                    finish();
                    return;
                }
                c = pushData.c_2;

                a(pushData);
            } catch (Exception exception) {
                e.j(z[2], z[3]);
                exception.printStackTrace();
                finish();
            }
        } else {
            e.h(z[2], z[0]);
            finish();
            return;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (d_2 != null) {
            d_2.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (d_2 != null) {
            d_2.resume();
        }
    }

    private void a(b pushData) {
        if (pushData != null) {
            // Only type 0 is displayed here; any other type is logged, handed to the api class
            // with 0, and the activity closes.
            switch (pushData.p) {
                case 0:
                    Message message = new Message();
                    message.what = 1;
                    message.obj = pushData;
                    // Delayed by 500 ms, so the layout is set after onCreate or onNewIntent
                    // returns; onDestroy removes only message 2, not this one.
                    e_2.sendMessageDelayed(message, 500);
                    break;
                default:
                    e.g(z[2], z[7] + pushData.p);
                    cn.jpush.android.api.b.a(this, pushData, 0);
                    finish();

            }
        } else {
            e.h(z[2], z[6]);
            finish();
        }
    }

    /**
     * Can be called from any thread, since runOnUiThread moves the title bar change to the main
     * thread.
     */
    public final void a() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (d_2 != null) {
                    d_2.showTitleBar();
                }
            }
        });
    }

    /**
     * finish runs first; the task check below only decides whether d.a.b is called as well.
     */
    public final void b() {
        finish();

        if (1 == a_3) {
            try {
                ActivityManager mActivityManager = (ActivityManager) getSystemService(z[16]);
                // getRunningTasks(1) gives the most recent task; an empty list throws here and the
                // catch block still calls d.a.b.
                ComponentName cnFrom = mActivityManager.getRunningTasks(1).get(0).baseActivity;
                ComponentName cnTo = mActivityManager.getRunningTasks(1).get(0).topActivity;

                e.c(z[2], z[19] + cnFrom.toString());
                e.c(z[2], z[17] + cnTo.toString());

                // Equal base and top components mean this task holds a single activity, for
                // example a task opened straight from a notification.
                if (cnFrom != null && cnTo != null && cnTo.toString().equals(cnFrom.toString())) {
                    cn.jpush.android.d.a.b(this);
                }
            } catch (Exception exception) {
                e.h(z[2], z[18]);
                cn.jpush.android.d.a.b(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; only when there is no history, or no FullScreenView,
        // is 1006 reported and b() called.
        if (d_2 != null && d_2.webviewCanGoBack()) {
            d_2.webviewGoBack();
        } else {
            d.a(c, 1006, null, this);
            b();
        }
    }

}
