// Stand-in for Alibaba EMAS HA's AliHaAdapter (obfuscated: g = getInstance, a = addPlugin,
// j = openDebug, l = start): records plugins and config; start "starts" the plugins added before
// it (only recorded, nothing runs); started() and config() read them back. The debug flag is dropped.
package d.b.b.a;

import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final Set<c_2> plugins = new LinkedHashSet<>();
    private final Set<c_2> started = EnumSet.noneOf(c_2.class);
    private b_2 config;

    public static a_2 g() {
        return INSTANCE;
    }

    public synchronized a_2 a(c_2 plugin) {
        plugins.add(plugin);
        return this;
    }

    public a_2 j(boolean debug) {
        return this;
    }

    public synchronized void l(b_2 config) {
        this.config = config;
        started.addAll(plugins);
    }

    public synchronized Set<c_2> started() {
        return EnumSet.copyOf(started);
    }

    public synchronized b_2 config() {
        return config;
    }
}
