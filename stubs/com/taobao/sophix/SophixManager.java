// Stand-in for Sophix hotfix's SophixManager: a patch query finds nothing; no patch is ever loaded.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here; the library fetches and applies a patch.
     */
    public void queryAndLoadNewPatch() {
    }
}
