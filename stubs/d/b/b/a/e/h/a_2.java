// Stand-in for Alibaba TLog's LogLevel enum.
package d.b.b.a.e.h;

public enum a_2 {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
