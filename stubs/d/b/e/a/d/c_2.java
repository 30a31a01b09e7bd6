// Stand-in for Alibaba EMAS's MANService (obfuscated: a = getMANAnalytics).
package d.b.e.a.d;

public class c_2 {
    private final a_2 analytics = new a_2();

    public a_2 a() {
        return analytics;
    }
}
