/*
 * Shows the teaching records of one ball type, where 0 is basketball and 1 is football, chosen
 * with two toggle buttons. onCreateView wires both buttons to onClick and forces selectBall for
 * the current type, so the list is filled on first display. selectBall stores the type in m_nType,
 * restyles both buttons and calls initRecyclerView. That method clears the scroll layout and
 * refills it with addTeachingItems from SQLiteManager's query for the type.
 */
package com.base.app.fragement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.app.R;
import com.base.app.activity.DetailsActivity;
import com.base.app.data.TeachingData;
import com.base.tools.SQLiteManager;
import com.bumptech.glide.Glide;

import java.util.List;

public class TeachingFragment extends Fragment implements View.OnClickListener {

    /**
     * Current ball type, read by selectBall and initRecyclerView; it starts at 0, so basketball
     * shows first.
     */
    int m_nType = 0;

    private View view;
    Button m_btnBasketBall;
    Button m_btnFootball;
    LinearLayout m_layouScroll;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_teaching, container, false);

        m_btnBasketBall = view.findViewById(R.id.select_ball_basketball);
        m_btnFootball = view.findViewById(R.id.select_ball_football);
        m_btnFootball.setOnClickListener(this);
        m_btnBasketBall.setOnClickListener(this);

        m_layouScroll = view.findViewById(R.id.teaching_scroll_layout);

        // bForce is true because m_nType already equals the type passed, and the early return in
        // selectBall would otherwise skip the first fill.
        selectBall(m_nType, true);

        return view;
    }

    private void initRecyclerView(){
        // Old rows are removed first, so switching type does not stack two lists.
        if (m_layouScroll.getChildCount()>0)
        m_layouScroll.removeAllViews();

        addTeachingItems(m_layouScroll, SQLiteManager.getTeachingByType(m_nType));
    }

    /**
     * Adds one row per record to the layout; a tap on a row opens its details. CollectionActivity
     * lists its records the same way.
     */
    public static void addTeachingItems(LinearLayout layout, List<TeachingData> listTemp){
        // The context comes from the layout, which lets this static method serve any host; it is
        // final so that each click listener can capture it.
        final Context context = layout.getContext();
        for (int i=0; i<listTemp.size(); i++){
            final TeachingData teachingData = listTemp.get(i);
            View view = View.inflate(context, R.layout.list_item_teaching, null);

            ImageView imageView = view.findViewById(R.id.list_item_teaching_image_image);
            // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
            // loads.
            Glide.with(context).load(teachingData.getImage()).thumbnail(0.1f).into(imageView);

            LinearLayout linearLayout = view.findViewById(R.id.list_item_teaching_item);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailsActivity.class);
                    // The detail screen receives only the record's database id, under the key
                    // strId.
                    intent.putExtra("strId", teachingData.getId());
                    context.startActivity(intent);
                }
            });

            TextView titleText = view.findViewById(R.id.list_item_teaching_title_text);
            titleText.setText(teachingData.getTitle());

            TextView contentText = view.findViewById(R.id.list_item_teaching_content_text);
            contentText.setText(teachingData.getContent());

            layout.addView(view);
        }

    }

    void selectBall(final int number){
        selectBall(number, false);
    }

    void selectBall(final int number, boolean bForce){

        // A tap on the button that is already selected returns here without rebuilding; for
        // example, with m_nType at 1 a football tap does nothing.
        if (number==m_nType && !bForce)
            return;

        m_nType = number;

        // The selected button gets the filled background and white text, and the other gets the
        // ripple background with blue text rgb(48,140,255).
        m_btnBasketBall.setBackgroundResource(m_nType==0 ? R.drawable.ball_btn_select_ball : R.drawable.ball_btn_ripple);
        m_btnBasketBall.setTextColor(m_nType==0 ? Color.WHITE : Color.rgb(48, 140, 255));

        m_btnFootball.setBackgroundResource(m_nType==1 ? R.drawable.ball_btn_select_ball : R.drawable.ball_btn_ripple);
        m_btnFootball.setTextColor(m_nType==1 ? Color.WHITE : Color.rgb(48, 140, 255));

        initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.select_ball_basketball:
                selectBall(0);
                break;
            case R.id.select_ball_football:
                selectBall(1);
                break;
        }
    }
}
