// Stand-in for JCore (cn.jiguang.api): the shared core of the JiGuang SDKs; keeps the debug flag
// that JPush and JMessage log by.
package cn.jiguang.api;

public class JCoreInterface {
    private static volatile boolean debug;

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static boolean getDebugMode() {
        return debug;
    }
}
