// Stand-in for JMessage (cn.jpush.im.android.api.content): the body of a message, with the
// key/value extras that travel with it.
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageContent {
    private final Map<String, Object> extras = new HashMap<>();

    public void setNumberExtra(String key, Number value) {
        extras.put(key, value);
    }

    public void setStringExtra(String key, String value) {
        extras.put(key, value);
    }

    public Number getNumberExtra(String key) {
        Object v = extras.get(key);
        return v instanceof Number ? (Number) v : null;
    }

    public String getStringExtra(String key) {
        Object v = extras.get(key);
        return v instanceof String ? (String) v : null;
    }
}
