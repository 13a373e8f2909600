/* Stand-in for JPush SDK internal class cn.jpush.android.data.b (a push message, sent in an Intent). */
package cn.jpush.android.data;

import java.io.Serializable;

public class b implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Message id. */
    public String c_2;
    /** Show type: 0 = a rich page. */
    public int p;
}
