// Stand-in for Alibaba TLog's TLogService (obfuscated: i = updateLogLevel): records the level.
package d.b.b.a.e.h;

public class b_2 {
    private static volatile a_2 logLevel;

    public static void i(a_2 level) {
        logLevel = level;
    }

    public static a_2 level() {
        return logLevel;
    }
}
