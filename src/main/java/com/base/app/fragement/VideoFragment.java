/*
 * Shows the video records of one ball type, using the teaching screen's layout with the same two
 * buttons and the same selectBall logic. Each row holds a list-mode video player set to the
 * record's address, a cover thumbnail loaded into that player, the title and a viewer count.
 * onPause releases every player so that playback stops when the fragment leaves the screen.
 */
package com.base.app.fragement;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.base.app.R;
import com.base.app.data.VideoData;
import com.base.tools.SQLiteManager;
import com.bumptech.glide.Glide;

import java.util.List;

public class VideoFragment extends Fragment implements View.OnClickListener {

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
        // This reuses fragment_teaching, so the button and scroll ids are the same as on the
        // teaching screen.
        view = inflater.inflate(R.layout.fragment_teaching, container, false);

        m_btnBasketBall = view.findViewById(R.id.select_ball_basketball);
        m_btnFootball = view.findViewById(R.id.select_ball_football);
        m_btnFootball.setOnClickListener(this);
        m_btnBasketBall.setOnClickListener(this);

        m_layouScroll = view.findViewById(R.id.teaching_scroll_layout);

        // Forced, because m_nType already equals the value passed and the early return would
        // otherwise leave the list empty.
        selectBall(m_nType, true);

        return view;
    }

    private void initRecyclerView(){
        if (m_layouScroll.getChildCount()>0)
            m_layouScroll.removeAllViews();

        List<VideoData> listTemp = SQLiteManager.getVideoDataByType(m_nType);
        for (int i=0; i<listTemp.size(); i++){
            final VideoData videoData = listTemp.get(i);
            View view = View.inflate(getContext(), R.layout.list_item_video, null);

            JZVideoPlayerStandard mPlayer = view.findViewById(R.id.playerstandard);
            // SCREEN_WINDOW_LIST sets up the player for use in a list; the empty string is its
            // title, and the visible title comes from titleText.
            mPlayer.setUp(videoData.getVideoUrl(), JZVideoPlayer.SCREEN_WINDOW_LIST, "");

            // The cover goes into the player's thumbImageView, which shows before playback starts.
            Glide.with(getContext()).load(videoData.getImage()).thumbnail(0.1f).into(mPlayer.thumbImageView);

            TextView titleText = view.findViewById(R.id.list_item_video_title_text);
            titleText.setText(videoData.getTitle());

            TextView numText = view.findViewById(R.id.list_item_video_look_text);
            // The count is followed by the text 人已看, so 120 becomes "120人已看".
            numText.setText(videoData.getNum()+"人已看");

            m_layouScroll.addView(view);
        }

    }

    void selectBall(final int number){
        selectBall(number, false);
    }

    void selectBall(final int number, boolean bForce){

        // Same early return as on the teaching screen: repeating the current type without force
        // does nothing.
        if (number==m_nType && !bForce)
            return;

        m_nType = number;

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


    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every player, since each row created its own.
        JZVideoPlayer.releaseAllVideos();
    }
}
