// Stand-in for com.gun0912.tedpermission.PermissionListener (TedPermission library), with the two
// callbacks this app implements.
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
