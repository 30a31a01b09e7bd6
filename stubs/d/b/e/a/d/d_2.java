// Stand-in for Alibaba EMAS's MANServiceProvider (obfuscated: b = getService).
package d.b.e.a.d;

public class d_2 {
    private static final c_2 SERVICE = new c_2();

    public static c_2 b() {
        return SERVICE;
    }
}
