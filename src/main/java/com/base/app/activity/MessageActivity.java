package com.base.app.activity;

import android.os.Bundle;

import com.base.app.R;

public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app has no message source, so the layout shows its empty state.
        setContentView(R.layout.activity_message);
        initTitle("我的消息");
    }
}
