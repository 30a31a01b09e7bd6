// Stand-in for fastjson's JSONObject under its obfuscated name: a real com.alibaba.fastjson.JSONObject
// with the obfuscated getter E (getJSONObject).
package d.b.a;

import com.alibaba.fastjson.JSONObject;
import java.util.Map;

public class e_2 extends JSONObject implements a_2 {
    public e_2() {
    }

    e_2(Map<String, Object> map) {
        super(map);
    }

    public e_2 E(String key) {
        JSONObject o = getJSONObject(key);
        // A nested object that is not an e_2 comes back as a new e_2 over the same inner map, so
        // writes through it still reach the parent; fastjson returns the stored object itself.
        return o == null || o instanceof e_2 ? (e_2) o : new e_2(o.getInnerMap());
    }
}
