/*
 * Displays a push payload's page in a WebView inside a pop-up window, reading the payload from the
 * launching Intent in onCreate and either loading a local file or the payload URL. A static helper
 * built from the payload is installed on the WebView's JavaScript side, and a(String) later hands
 * the same payload to PushActivity with a new URL and closes this window. The WebView is paused,
 * resumed and destroyed along with the activity, and a numeric code is reported with the payload
 * id on load and on back press.
 */
package cn.jpush.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jpush.android.a.d;
import cn.jpush.android.d.e;
import cn.jpush.android.d.i;
import cn.jpush.android.data.b;
import cn.jpush.android.data.g;
import cn.jpush.android.e.a.f;

import java.io.File;

public class PopWinActivity extends Activity {
    /**
     * Holds the 20 strings built in the static block; every log tag, Intent extra key and resource
     * name in this class is read by index from it, so indexes stay within 0–19.
     */
    private static final String[] z;
    /**
     * Static, so it is shared by every instance: each onCreate replaces it, and onResume
     * re-registers whatever the most recent onCreate built.
     */
    public static f a_3 = null;
    private WebView c;
    private String b_3;
    /**
     * Payload taken from the launching Intent; a(String) acts only when it is a g.
     */
    private b d_2 = null;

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
                        key = 44;
                        break;
                    case 1:
                        key = 22;
                        break;
                    case 2:
                        key = 103;
                        break;
                    case 3:
                        key = 77;
                        break;
                    default:
                        key = 34;
                        break;
                }
                // The key cycles every five characters by position mod 5, for example position 7
                // gives 7 % 5 = 2 and key 103.
                chars[position] = (char) (key ^ chars[position]);
                position++;
            }
            decoded[index] = new String(chars).intern();
        }
        z = decoded;
    }

    /**
     * Hands the WebView, a method name from z, two parameter types and the helper with a name to
     * i.a; any exception is only logged, so onCreate goes on to load the page.
     */
    private void a() {
        try {
            i.a(c, z[18],
                    new Class[] { Object.class, String.class },
                    new Object[] { a_3, z[10] });
        } catch (Exception exception) {
            exception.printStackTrace();
            e.i(z[5], z[17] + exception.toString());
        }
    }

    /**
     * Called with a URL to move the payload to PushActivity; nothing happens, not even finish,
     * unless the payload is a g and the WebView exists.
     */
    public final void a(String strUrl) {
        if (d_2 != null && c != null && d_2 instanceof g) {
            if (!TextUtils.isEmpty(strUrl)) {
                ((g) d_2).a_4 = strUrl;
                Intent intent = new Intent(this, PushActivity.class);
                intent.putExtra(z[12], d_2);
                intent.putExtra(z[19], true);
				// NEW_TASK with CLEAR_TOP reuses a running PushActivity, which then receives the
				// payload through onNewIntent.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Runs even for an empty URL, so the window always closes once the payload and WebView
            // are valid.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getIntent() == null) {
            e.h(z[5], z[11]);
            finish();
            return;
        }

        try {
            // When this extra is set, the Intent is passed to the service class and the window
            // closes without showing anything.
            if (getIntent().getBooleanExtra(z[8], false)) {
                cn.jpush.android.service.b.a();
                cn.jpush.android.service.b.a(getApplicationContext(), getIntent());
                finish();
                return;
            }

            d_2 = (b) getIntent().getSerializableExtra(z[12]);
            if (d_2 == null) {
                e.h(z[5], z[0]);
                finish();
                return;
            } else {
                b_3 = d_2.c_2;
            }

            // Layout and view ids are looked up by name at run time; 0 means the resource is
            // absent, so the window closes.
            int layoutId = getResources().getIdentifier(z[6], z[4], getPackageName());
            if (layoutId == 0) {
                e.j(z[5], z[16]);
                finish();
                return;
            }

            setContentView(layoutId);

            int webviewId = getResources().getIdentifier(z[14], z[13], getPackageName());
            if (webviewId == 0) {
                e.j(z[5], z[9]);
                finish();
                return;
            }

            c = (WebView) findViewById(webviewId);
            if (c == null) {
                e.j(z[5], z[3]);
                finish();
                return;
            }

            c.setScrollbarFadingEnabled(true);
            c.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

            WebSettings webSettings = c.getSettings();
            webSettings.setDomStorageEnabled(true);
            cn.jpush.android.d.a.a(webSettings);
            cn.jpush.android.d.a.a(c);
            webSettings.setSavePassword(false);
            c.setBackgroundColor(0);
			a_3 = new f(this, d_2);
			// The helper is attached through a() only on API 17 and above; on older levels it is
			// still registered through setWebViewHelper below.
			if (Build.VERSION.SDK_INT >= 17) {
		  		e.d(z[5], z[7]);
				a();
			}
			c.setWebChromeClient(new cn.jpush.android.e.a.a(z[10], cn.jpush.android.e.a.b.class, null, null));
			c.setWebViewClient(new a(d_2));
			cn.jpush.android.e.a.b.setWebViewHelper(a_3);
            // An unchecked cast: a payload that is not a g throws here and the catch block
            // finishes the activity.
            g richPushData = (g) d_2;
            String filePath = richPushData.P;
            String url = richPushData.a_4;
            e.c(z[5], z[15] + url);
            // The local file is chosen only when a path is set and, with every occurrence of z[1]
            // removed, names an existing file; the unstripped path is what gets loaded.
            if (TextUtils.isEmpty(filePath) || !new File(filePath.replace(z[1], "")).exists()) {
                c.loadUrl(url);
            } else {
                c.loadUrl(filePath);
            }

            // Reports code 1000 with the payload id once loading has begun.
            d.a(b_3, 1000, null, this);
        } catch (Exception exception) {
            e.j(z[5], z[2]);
            exception.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the field after destroy stops onPause and onResume from touching a destroyed
        // WebView.
        if (c != null) {
            c.removeAllViews();
            c.destroy();
            c = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // WebView.onPause and onResume exist only from API 11, hence the version checks.
        if (c != null && Build.VERSION.SDK_INT >= 11) {
            c.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (c != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                c.onResume();
            }

            // Re-registers the shared helper so the JavaScript side is bound to it again after
            // another window may have replaced it.
            cn.jpush.android.e.a.b.setWebViewHelper(a_3);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports code 1006 with the payload id after the default back handling.
        d.a(b_3, 1006, null, this);
    }
}
