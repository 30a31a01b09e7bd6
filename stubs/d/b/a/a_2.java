// Stand-in for fastjson's JSON under its obfuscated name d.b.a: q() is parseObject, handed on to
// com.alibaba.fastjson; an interface so that e_2/b_2 can be the real JSONObject/JSONArray.
package d.b.a;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public interface a_2 {
    static e_2 q(String text) {
        JSONObject o = JSON.parseObject(text);
        return o == null ? null : new e_2(o.getInnerMap());
    }
}
