/*
 * Checks the classroom tab and the lecture screen against the server's video list and the shared
 * media player: which address and title get loaded, how play and pause follow tab and screen
 * changes, and how the list pages. The @Before step ends the player's session before each test, so
 * playback state from one test does not reach the next.
 */
package com.hospital.orthopedics.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.VideoBean;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.ui.home.ClassRoomInfoActivity;
import com.hospital.orthopedics.ui.home.PlayVideoActivity;
import com.video.player.lib.base.IMediaPlayer;
import com.video.player.lib.manager.VideoPlayerManager;
import com.video.player.lib.view.VideoDetailsPlayerTrackView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.HospitalServer;

public class ClassroomTest extends AppTest {
    /**
     * Prefix the app puts in front of each relative Video path when it loads the player.
     */
    private static final String HOST = "https://api.orthoclinic.example:5202";
    /**
     * Shared player singleton; tests read its source, title and state after each action.
     */
    private final IMediaPlayer player = IMediaPlayer.getInstance();

    @Before
    public void stopPlayer() {
        VideoPlayerManager.getInstance().onDestroy();
    }

    /**
     * Counts the rows in the page's video list.
     */
    private static int count(View page) {
        return rows(page.findViewById(R.id.rl_video));
    }

    @Test
    public void classroomPlaysPausesAndPages() {
        // Adds nine copies of video 1 with new ids, titles and paths, which gives the server
        // enough videos to fill more than one page.
        for (int i = 0; i < 9; i++) {
            JsonObject v = HospitalServer.state().videos.get(1).deepCopy();
            v.addProperty("Id", "w" + i);
            v.addProperty("Headline", "第" + i + "课");
            v.addProperty("Video", "/Upload/w" + i + ".mp4");
            HospitalServer.state().videos.add(v);
        }
        MainActivity main = open(MainActivity.class);
        tab(main, 3);
        View page = page(main);
        assertEquals("膝关节康复训练", text(page, R.id.tv_title));
        ((VideoDetailsPlayerTrackView) page.findViewById(R.id.video_player)).getCoverController().performClick();
        // Tapping the cover loads the top video, joining the prefix with its relative path.
        assertEquals(HOST + "/Upload/video.mp4 膝关节康复训练", player.getDataSource() + " " + player.getTitle());
        // The first page shows 10 rows.
        assertEquals(10, count(page));
        // Row index 3 holds the first added lesson, and tapping it switches the player to w0 and
        // starts it.
        click(row(page.findViewById(R.id.rl_video), 3));
        assertEquals(HOST + "/Upload/w0.mp4 第0课", player.getDataSource() + " " + player.getTitle());
        assertEquals(IMediaPlayer.STATE_PLAYING, player.getPlayerState());
        tab(main, 0);
        // Leaving the tab pauses playback.
        assertEquals(IMediaPlayer.STATE_PAUSE, player.getPlayerState());

        tab(main, 3);
        pull(page, false);
        // The first pull-up adds the 2 remaining rows, making 12; a second pull adds none, and
        // pulling down reloads the first page of 10.
        assertEquals(12, count(page));
        pull(page, false);
        assertEquals(12, count(page));
        pull(page, true);
        assertEquals(10, count(page));
    }

    @Test
    public void lectureScreenOpensThePlayer() {
        // Gson turns the server's JSON for video 1 into a VideoBean, which is passed as the
        // "video" extra.
        VideoBean video = new Gson().fromJson(HospitalServer.state().videos.get(1), VideoBean.class);
        ClassRoomInfoActivity lecture = open(ClassRoomInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassRoomInfoActivity.class).putExtra("video", video));
        click(lecture, R.id.iv_play);
        Intent play = started(lecture);
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        ActivityController<PlayVideoActivity> controller = controller(PlayVideoActivity.class, play);
        assertEquals("正确的坐姿", text(controller.get(), R.id.head_title));
        assertEquals(HOST + "/Upload/video.mp4 正确的坐姿", player.getDataSource() + " " + player.getTitle());
        assertEquals(IMediaPlayer.STATE_PLAYING, player.getPlayerState());
        // Pausing the play screen pauses the player as well.
        controller.pause();
        assertEquals(IMediaPlayer.STATE_PAUSE, player.getPlayerState());
    }
}
