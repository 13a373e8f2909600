/* Stand-in for JPush SDK internal class cn.jpush.android.data.g (a rich push message: a web page). */
package cn.jpush.android.data;

public class g extends b {
    private static final long serialVersionUID = 1L;

    /** Page URL. */
    public String a_4;
    /** Local copy of the page, if downloaded. */
    public String P;
    /** True: show the page full screen. */
    public boolean q;
    /** Page type: 0 = web page. */
    public int L;
    /** Back-key mode: 1 = start the app's launcher screen on closing. */
    public int J;
}
