// Stand-in for update-app's UpdateAppBean (obfuscated com.vector.update_app.b_2): what the update
// check found. Obfuscated: v = setUpdate ("Yes"/"No"), t = setNewVersion, q = setApkFileUrl,
// w/i = set/getUpdateLog, r/l = set/isConstraint.
package com.vector.update_app;

import java.io.Serializable;

public class b_2 implements Serializable {
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private boolean constraint;
    String targetPath;

    public b_2 v(String update) {
        this.update = update;
        return this;
    }

    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public b_2 t(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public b_2 q(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public b_2 w(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String i() {
        return updateLog;
    }

    public b_2 r(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public boolean l() {
        return constraint;
    }

    /**
     * Stays null unless code in this package sets targetPath; this stub has no public setter,
     * unlike the library's bean with setTargetPath.
     */
    public String getTargetPath() {
        return targetPath;
    }
}
