// Stands in for com.snatik:storage (not served): the two file calls My Created makes.
package com.snatik.storage;

import android.content.Context;

import java.io.File;

public class Storage {

    public Storage(Context context) {
    }

    public boolean isFileExist(String path) {
        return new File(path).exists();
    }

    public boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
