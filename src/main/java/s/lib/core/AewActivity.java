/*
 * Activity that closes itself as soon as it is created and asks for garbage collection when
 * destroyed; the Back key also finishes it, while other keys return false so they stay unhandled
 * here.
 */
package s.lib.core;

import android.os.Bundle;
import android.view.KeyEvent;

import com.beldazo.messengerapi.BaseActivity;

public class AewActivity extends BaseActivity {

    static int maxLimit = 10000;
    long lastTimestamp = 0;
    boolean finishing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        return false;
    }
}
