package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the zxing wrapper's CaptureActivity (a camera scanner; no camera here). It closes at
 * once with RESULT_OK and the extras the caller reads: int "result_type" (1 scanned, 2 failed) and
 * String "result_string". Without a camera the only text it can give back is a "result_string"
 * extra of its starting intent; without one it answers failed.
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("result_string");
        Intent result = new Intent()
                .putExtra("result_type", text != null ? 1 : 2)
                .putExtra("result_string", text != null ? text : "");
        setResult(RESULT_OK, result);
        finish();
    }
}
