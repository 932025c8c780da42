/*
 * Plain activity that only sets activity_huanying as its content, with no presenter, bindings or
 * logic.
 */
package com.seldetia.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.seldetia.app.R;

public class HuanyingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huanying);
    }
}
