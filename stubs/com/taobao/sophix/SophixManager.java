// Stand-in for Sophix hotfix's SophixManager: counts patch queries; no patch is ever loaded.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();
    private int patchQueries;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public synchronized void queryAndLoadNewPatch() {
        patchQueries++;
    }
}
