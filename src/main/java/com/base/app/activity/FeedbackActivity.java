/*
 * Takes typed feedback and passes it, as plain text, to whichever app the user picks from a send
 * chooser.
 */
package com.base.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.base.app.R;

public class FeedbackActivity extends BaseActivity {

    EditText m_editFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initTitle("意见反馈");

        m_editFeedback = findViewById(R.id.feedback_edit);
        findViewById(R.id.feedback_submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so text made only of spaces counts as empty, shows the prompt
                // toast and starts nothing.
                String text = m_editFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(FeedbackActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Handed on to the phone's mail or share app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser wraps the send intent, which is why the feedback test reads the send
                // intent back from EXTRA_INTENT.
                startActivity(Intent.createChooser(intent, "意见反馈"));
            }
        });
    }
}
