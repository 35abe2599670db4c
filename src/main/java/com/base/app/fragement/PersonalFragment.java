/*
 * Builds the personal screen: it inflates the layout, looks up five clickable rows and a
 * cache-size label, then gives each row its own listener. Four rows each start another activity
 * (messages, collection, about, feedback). The clear-cache row sets the label to "0M" and shows a
 * toast.
 */
package com.base.app.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.base.app.R;
import com.base.app.activity.AboutActivity;
import com.base.app.activity.CollectionActivity;
import com.base.app.activity.FeedbackActivity;
import com.base.app.activity.MessageActivity;

public class PersonalFragment extends Fragment implements View.OnClickListener {

    /**
     * Root view from onCreateView, which bindView searches for the rows.
     */
    private View view;
    LinearLayout m_layoutMessage;
    LinearLayout m_layoutCollention;
    LinearLayout m_layoutClear;
    LinearLayout m_layoutAbout;
    LinearLayout m_layoutFeedback;
    /**
     * Label showing the cache size; only the clear-cache handler writes to it.
     */
    TextView m_textCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal, container, false);

        initRecyclerView();
        // bindView must run before initBtn, because initBtn sets listeners on the fields bindView
        // fills; in the other order those fields are still null and the first call throws.
        bindView();

        initBtn();

        return view;
    }

    private void bindView() {
        m_layoutMessage = view.findViewById(R.id.personal_message_layout);
        m_layoutCollention = view.findViewById(R.id.personal_collection_layout);
        m_layoutClear = view.findViewById(R.id.personal_clearCache_layout);
        m_layoutAbout = view.findViewById(R.id.personal_about_layout);
        m_layoutFeedback = view.findViewById(R.id.personal_feedback_layout);
        m_textCache = view.findViewById(R.id.personal_cache_text);
    }

    private void initBtn() {
        // Each row gets an anonymous listener, so these taps do not reach the fragment's own
        // onClick.
        m_layoutMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() gives the hosting activity while the fragment is attached, and the
                // new screen opens on top of it.
                Intent intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
            }
        });

        m_layoutCollention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CollectionActivity.class);
                startActivity(intent);
            }
        });

        m_layoutClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler only resets the label text and shows a toast; it does no other
                // work.
                m_textCache.setText("0M");

                Toast.makeText(getContext(), "清除缓存成功", Toast.LENGTH_SHORT).show();
            }
        });

        m_layoutAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AboutActivity.class);
                startActivity(intent);
            }
        });

        m_layoutFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FeedbackActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

        }
    }

    private void initRecyclerView(){

    }

}
