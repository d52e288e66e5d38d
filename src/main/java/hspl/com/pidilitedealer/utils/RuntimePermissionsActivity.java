/*
 * Base activity that runs Android runtime permission requests and reports success through the
 * abstract onPermissionsGranted. A subclass calls requestAppPermissions with the permissions, a
 * string resource and a request code. That method records the code-to-string pair and calls back
 * at once if all permissions are already held. Otherwise it asks the system, first showing a GRANT
 * Snackbar when a rationale is due. onRequestPermissionsResult then calls back or shows the
 * recorded message with an ENABLE action that opens this app's system settings page. The recorded
 * pairs are saved and restored across activity recreation.
 */
package hspl.com.pidilitedealer.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {
    /**
     * Maps each request code to the string resource shown when that request is refused.
     */
    private SparseIntArray mErrorString;

    private static final String KEY_ERROR_CODES = "runtime_permissions_error_codes";
    private static final String KEY_ERROR_STRINGS = "runtime_permissions_error_strings";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mErrorString = new SparseIntArray();
        if (savedInstanceState != null) {
            // The two arrays are written together in onSaveInstanceState with equal lengths, so
            // codes[i] pairs with strings[i].
            int[] codes = savedInstanceState.getIntArray(KEY_ERROR_CODES);
            int[] strings = savedInstanceState.getIntArray(KEY_ERROR_STRINGS);
            for (int i = 0; codes != null && i < codes.length; i++) {
                mErrorString.put(codes[i], strings[i]);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // SparseIntArray can't go into a Bundle directly, so its keys and values are split into
        // two parallel int arrays.
        int[] codes = new int[mErrorString.size()];
        int[] strings = new int[mErrorString.size()];
        for (int i = 0; i < mErrorString.size(); i++) {
            codes[i] = mErrorString.keyAt(i);
            strings[i] = mErrorString.valueAt(i);
        }
        outState.putIntArray(KEY_ERROR_CODES, codes);
        outState.putIntArray(KEY_ERROR_STRINGS, strings);
    }

    public abstract void onPermissionsGranted(int requestCode);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int permissionCheck = PackageManager.PERMISSION_GRANTED;

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when every
        // result is granted; for example, granted, denied and granted sum to -1.
        for (int permission : grantResults) {
            permissionCheck = permissionCheck + permission;
        }
        // An empty grantResults array, as when the request is interrupted, takes the refusal
        // branch.
        if ((grantResults.length > 0) && permissionCheck == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        } else {
            // The message is the string recorded for this request code by requestAppPermissions.
            Snackbar.make(findViewById(android.R.id.content), mErrorString.get(requestCode),
                        Snackbar.LENGTH_INDEFINITE).setAction("ENABLE",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // The "package:" URI points the settings screen at this app;
                                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the
                                // back stack and recents.
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                startActivity(intent);
                            }
                        }).show();
        }
    }

    public void requestAppPermissions(final String[] requestedPermissions,
                                      int stringId, final int requestCode) {
        // The message is recorded before anything else so that onRequestPermissionsResult can find
        // it for this request code.
        mErrorString.put(requestCode, stringId);
        int permissionCheck = PackageManager.PERMISSION_GRANTED;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : requestedPermissions) {
            // The same summing rule as in onRequestPermissionsResult: any permission not held
            // makes the total non-zero.
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(this, permission);
            // The rationale Snackbar is shown if at least one of the permissions calls for it.
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale) {
                    Snackbar.make(findViewById(android.R.id.content), stringId,
                            Snackbar.LENGTH_INDEFINITE).setAction("GRANT",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityCompat.requestPermissions(RuntimePermissionsActivity.this, requestedPermissions, requestCode);
                                }
                            }).show();
                } else {
                    ActivityCompat.requestPermissions(this, requestedPermissions, requestCode);
                }
            } else {
                // Everything is already held, so the subclass is told straight away and no system
                // dialog appears.
                onPermissionsGranted(requestCode);
        }
    }
}
