package compat;

import android.content.Context;
import android.os.Process;

public final class Permissions {
    private Permissions() {
    }

    /**
     * PackageManager.PERMISSION_GRANTED when this app holds the permission, else
     * PackageManager.PERMISSION_DENIED.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
