/*
 * Shows a fixed about screen under the shared black title bar, whose up arrow closes it.
 */
package com.base.app.activity;

import android.os.Bundle;

import com.base.app.R;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initTitle("关于我们");
    }
}
