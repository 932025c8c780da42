/*
 * Shows the edit-delivery-address screen and sets its title text once the layout has been bound.
 */
package com.seldetia.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldetia.app.R;

/**
 * 编辑收货地址
 */
public class EditAdressActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_adress);
        // Must come after setContentView(), because binding looks up tvTitle in the inflated
        // layout. tvTitle stays null until this call.
        ButterKnife.bind(this);
        tvTitle.setText("编辑收货地址");
    }
}
