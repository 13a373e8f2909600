/* Stand-in for JPush SDK internal class cn.jpush.android.d.i (reflection helper). */
package cn.jpush.android.d;

public class i {
    /** Calls the public method name(types) on target with args and returns its result. */
    public static Object a(Object target, String name, Class<?>[] types, Object[] args) throws Exception {
        return target.getClass().getMethod(name, types).invoke(target, args);
    }
}
