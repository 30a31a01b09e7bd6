// Stand-in for fastjson's JSONObject under its obfuscated name: a real com.alibaba.fastjson.JSONObject
// with the obfuscated getters (G getString, C getInteger, E getJSONObject, z getBoolean).
package d.b.a;

import com.alibaba.fastjson.JSONObject;
import java.util.Map;

public class e_2 extends JSONObject implements a_2 {
    public e_2() {
    }

    e_2(Map<String, Object> map) {
        super(map);
    }

    public String G(String key) {
        return getString(key);
    }

    public Integer C(String key) {
        return getInteger(key);
    }

    public Boolean z(String key) {
        return getBoolean(key);
    }

    public e_2 E(String key) {
        JSONObject o = getJSONObject(key);
        return o == null || o instanceof e_2 ? (e_2) o : new e_2(o.getInnerMap());
    }
}
