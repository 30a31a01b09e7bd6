// Stand-in for fastjson's JSONArray under its obfuscated name: a real com.alibaba.fastjson.JSONArray.
package d.b.a;

import com.alibaba.fastjson.JSONArray;

public class b_2 extends JSONArray implements a_2 {
}
