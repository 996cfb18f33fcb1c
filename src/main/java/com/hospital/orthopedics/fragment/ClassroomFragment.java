/*
 * Shows a recommended video at the top with its title and a collapsible description. Below it is a
 * pull-to-refresh, paged list of more videos, and a tapped entry plays in the same player.
 * onActivityCreated installs the cover controller first and then builds the list and sends the
 * requests. The recommendation response loads the cover and prepares playback, and each list
 * response fills the adapter. One texture view owned by the player library is moved into this
 * fragment's player surface before playback, and the lifecycle callbacks forward pause, resume and
 * destroy to the shared player manager.
 */
package com.hospital.orthopedics.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.VideoListAdapter;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.base.VideoBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.ImageUtil;
import com.hospital.orthopedics.utils.UItils;
import com.hospital.orthopedics.view.ExpandTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.player.lib.base.IMediaPlayer;
import com.video.player.lib.controller.DetailsCoverController;
import com.video.player.lib.manager.VideoPlayerManager;
import com.video.player.lib.view.VideoDetailsPlayerTrackView;
import com.video.player.lib.view.VideoTextureView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassroomFragment extends BaseFragment {

    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.txt_content)
    ExpandTextView txtContent;
    @BindView(R.id.rl_video)
    RecyclerView rlVideo;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.video_player)
    VideoDetailsPlayerTrackView mVideoPlayer;
    /**
     * Next page index to request. It starts at 1, a refresh resets it to 1, and every successful
     * list response advances it by one.
     */
    private int page = 1;
    private int pageSize = 10;
    private VideoListAdapter videoListAdapter;
    /**
     * Relative path of the recommended video, kept so onResume can reload the cover image when the
     * fragment comes back.
     */
    private String video;
    private String headLine;

    @Override
    protected int getLayoutResource() {
        return R.layout.classroom_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Configured on the shared manager before the player views are set up below.
        VideoPlayerManager.getInstance().setVideoDisplayType(0);
        // initViews must run first, because the recommendation callback in initData reads the
        // cover controller installed here and casts it to DetailsCoverController.
        initViews();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("ClassroomFragment", "onHiddenChanged-----------");
        // Hiding the fragment, for example when switching tabs, pauses the shared player.
        VideoPlayerManager.getInstance().pause();

    }

    @Override
    public void onPause() {
        super.onPause();
        // onStop(true) here is paired with onStop(false) in onResume.
        VideoPlayerManager.getInstance().onStop(true);
        Log.i("ClassroomFragment", "onPause-----------");
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().onResume();
        VideoPlayerManager.getInstance().onStop(false);
        // Skipped until the recommendation has loaded, since video is still null before then.
        if (!TextUtils.isEmpty(video)) {
            ImageUtil.setImage(((DetailsCoverController) mVideoPlayer.getCoverController()).mVideoCover, video);
        }
        Log.i("ClassroomFragment", "onResume-----------");
    }

    /**
     * 视图
     */
    private void initViews() {
        DetailsCoverController coverController = new DetailsCoverController(getActivity());
        mVideoPlayer.setVideoCoverController(coverController, false);
    }

    /**
     * 数据
     */
    private void initData() {
        rlVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlVideo.setItemAnimator(new DefaultItemAnimator());
        videoListAdapter = new VideoListAdapter(getActivity());
        rlVideo.setAdapter(videoListAdapter);
        // Each tap builds the full address by prefixing the server base to the item's relative
        // video path. It then moves the shared texture view into this player, shows the cover from
        // that address and starts playback with the item's headline.
        videoListAdapter.setOnItemClickListener((viewHolder, view, i) -> {
            addTextrueViewToView(mVideoPlayer);
            ImageUtil.setImage(((DetailsCoverController) mVideoPlayer.getCoverController()).mVideoCover, "https://api.orthoclinic.example:5202" + videoListAdapter.getItem(i).getVideo());
            mVideoPlayer.startPlayVideo("https://api.orthoclinic.example:5202" + videoListAdapter.getItem(i).getVideo(), videoListAdapter.getItem(i).getHeadline());
        });
        // The first page is requested at once. Pull-to-refresh reloads from page 1, and load-more
        // requests the current page.
        getVideoList(true);
        refresh.setOnRefreshListener(refreshLayout -> getVideoList(true));
        refresh.setOnLoadMoreListener(refreshLayout -> getVideoList(false));
        // The recommendation request is sent with an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        HttpClient.post(getActivity(), "https://api.orthoclinic.example:5202/Api/api/video/VideoRecommend", params, new CallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean result) {
                video = result.getVideo();
                headLine = result.getContents();
                ImageUtil.setImage2(ivVideo, result.getVideo());
                // The text width is the screen width minus 20dp converted to pixels. It is passed
                // to the expandable view together with a two-line limit before the full text is
                // set.
                int width = ScreenUtils.getScreenWidth() - UItils.dip2px(getActivity(), 20);
                txtContent.initWidth(width);
                txtContent.setMaxLines(2);
                txtContent.setCloseText(result.getContents());
                tvTitle.setText(result.getHeadline());
                // Playback is prepared only when a cover controller is installed; otherwise only
                // the header image and texts are updated.
                if (mVideoPlayer.getCoverController() != null) {
                    ImageUtil.setImage(((DetailsCoverController) mVideoPlayer.getCoverController()).mVideoCover, video);
                    playVido(video, result.getHeadline());
                }
            }
        });
    }


    /**
     * Sets the full source address and headline, marks the player as working and attaches the
     * shared texture view. It then registers the player as an event listener of the media player
     * singleton and asks the singleton to check its state.
     */
    private void playVido(String url, String headline) {
        mVideoPlayer.setDataSource("https://api.orthoclinic.example:5202" + url, headline);
        mVideoPlayer.setPlayerWorking(true);
        addTextrueViewToView(mVideoPlayer);
        IMediaPlayer.getInstance().addOnPlayerEventListener(mVideoPlayer);
        IMediaPlayer.getInstance().checkedVidepPlayerState();
    }

    /**
     * Paging trace with pageSize 10: a refresh sends PageIndex "1" and on success sets page to 2.
     * A following load-more sends PageIndex "2" and moves page to 3. Both values are sent as
     * strings.
     */
    private void getVideoList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", page + "");
        params.put("PageSize", pageSize + "");
        HttpClient.post(getActivity(), "https://api.orthoclinic.example:5202/Api/api/video/VideoList", params, new CallBack<List<VideoBean>>() {
            @Override
            public void onSuccess(List<VideoBean> result) {
                // A refresh replaces the adapter contents. A load-more appends results, and an
                // empty page ends loading with the no-more-data state on the refresh layout.
                if (isRefresh) {
                    refresh.finishRefresh(true);
                    videoListAdapter.replaceAll(result, true);
                } else {
                    if (result.size() > 0) {
                        refresh.finishLoadMore(true);
                        videoListAdapter.addAll(result);
                    } else {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // Advanced after every successful response, whether or not it held any items.
                page++;
            }
        });

    }

    @OnClick(R.id.iv_play)
    public void onViewClicked() {

    }

    /**
     * 刷新View视图
     */
    private void addTextrueViewToView(VideoDetailsPlayerTrackView videoPlayer) {

        // The texture view is a single instance owned by the media player, and Android allows a
        // view only one parent. So it is detached from its previous container and then added full
        // size and centred to this player's surface. Nothing happens while no texture view exists.
        if (IMediaPlayer.getInstance().getTextureView() != null) {
            VideoTextureView textureView = IMediaPlayer.getInstance().getTextureView();
            if (textureView.getParent() != null) {
                ((ViewGroup) textureView.getParent()).removeView(textureView);
            }
            videoPlayer.mSurfaceView.addView(IMediaPlayer.getInstance().getTextureView(), new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("ClassroomFragment", "onDestroyView-----------");
        // Releases the shared player when the fragment's views are torn down.
        VideoPlayerManager.getInstance().onDestroy();
    }
}
