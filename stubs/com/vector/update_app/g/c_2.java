// Stand-in for update-app's IUpdateDialogFragmentListener (obfuscated com.vector.update_app.g.c_2):
// a = onUpdateNotifyDialogCancel.
package com.vector.update_app.g;

import com.vector.update_app.b_2;

public interface c_2 {
    void a(b_2 updateApp);
}
