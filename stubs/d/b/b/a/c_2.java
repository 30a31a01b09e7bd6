// Stand-in for Alibaba EMAS HA's Plugin enum: the modules the app registers.
package d.b.b.a;

public enum c_2 {
    crashreporter, apm, tlog
}
