package com.dratator.ambdcleanmyphone.entity;

import com.dratator.ambdcleanmyphone.ad.entity.AdType;

import java.io.File;

/**
 * A found file that the user may check for cleaning.
 */
public class FileItem extends AdType {
    private boolean check;
    private File file;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
