// Stand-in for update-app's UpdateCallback (obfuscated com.vector.update_app.e_2): e = parseJson,
// a = hasNewApp, b = noNewApp, c = onAfter, d = onBefore.
package com.vector.update_app;

import org.json.JSONException;
import org.json.JSONObject;

public class e_2 {

    protected b_2 e(String json) {
        b_2 bean = new b_2();
        try {
            JSONObject object = new JSONObject(json);
            bean.v(object.optString("update")).t(object.optString("new_version"))
                    .q(object.optString("apk_file_url")).w(object.optString("update_log"))
                    .r(object.optBoolean("constraint"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }

    protected void a(b_2 updateApp, d_2 updateAppManager) {
        updateAppManager.showDialog();
    }

    protected void b(String error) {
    }

    protected void c() {
    }

    protected void d() {
    }
}
