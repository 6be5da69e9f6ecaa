/*
 * Shows one home-page ad described by the injected StartAD. Type 2 gets a video player with a
 * cover image and play and mute buttons; type 1 gets an image that opens a web route when tapped.
 * A skeleton placeholder covers the layout until init picks a branch. Video playback is
 * coordinated through the "CreativeIdeaHomeADFragment" bus key: starting playback posts this
 * instance's identity hash, and other instances that receive the key pause. ad must be set before
 * init, onPause or onDetach run, since all three read its type.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.StartAD;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.R2;
import media.player.PlayerListener;
import media.player.ProxyPlayer;
import com.zaldatia.lightchain.mediaplayer.VideoView;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;

@Route(path = "/custom/creative/ad")
public class CreativeIdeaHomeADFragment extends BaseFragmentLC {

    @Autowired
    public StartAD ad;

    @BindView(R2.id.video)
    public RelativeLayout relativeLayout;

    @BindView(R2.id.image)
    public ImageView imageView;

    @BindView(R2.id.ivImage)
    public ImageView ivImage;

    @BindView(R2.id.ivPlaySwitch)
    public ImageView ivPlaySwitch;

    @BindView(R2.id.ivMuteSwitch)
    public ImageView ivMuteSwitch;

    @BindView(R2.id.skeletionLL)
    public LinearLayout skeletionLL;

    @BindView(R2.id.videoView)
    public VideoView videoView;

    /**
     * pauseVideoIfAd acts only while this is true; the video tap handler sets it to true before
     * calling pauseVideoIfAd.
     */
    public boolean paused = true;
    /**
     * Starts true, so the first playAdVideo plays silently; the mute button flips it and swaps the
     * icon to match.
     */
    public boolean muted = true;

    public ViewSkeletonScreen skeletonScreen;

    /**
     * Any fragment may post this key. A null bundle (as posted when the home fragment is hidden)
     * always pauses. A bundle whose "source" equals this instance's identity hash is ignored. onPause is called
     * directly here, so super.onPause runs too.
     */
    @Override
    public void onBusEvent(String key, Bundle data) {
        super.onBusEvent(key, data);
        if ("CreativeIdeaHomeADFragment".equals(key) && (data == null || data.getInt("source") != System.identityHashCode(this))) {
            onPause();
        }
    }

    /**
     * Only a video ad (type 2) with paused set is paused and given back its play button; image ads
     * are left alone.
     */
    public void pauseVideoIfAd() {
        if (ad.getAdType() == 2 && paused) {
            videoView.pause();
            ivPlaySwitch.setVisibility(View.VISIBLE);
        }
    }

    public void playAdVideo() {
        videoView.setMute(muted);
        // Resumes in place only when the player state is 6 and the data source is still this ad's
        // video. Otherwise the player is stopped, reset, given the ad video again and prepared.
        if (videoView.getPlayerState() == 6 && ad.getAdVideo() == videoView.getDataSource()) {
            videoView.start();
        } else {
            videoView.stop(true);
            videoView.reset();
            videoView.setDataSourceType(ad.getAdVideo(), 2);
            videoView.setVideoScalingMode(0);
            videoView.prepare();
        }
        // Carries this instance's identity hash, so onBusEvent here skips the event while other
        // receiving ad fragments pause.
        BusEvent.of("CreativeIdeaHomeADFragment").with("source", System.identityHashCode(this)).post();
        ivPlaySwitch.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_creative_idea_home_image;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Both containers start hidden and only the branch matching the ad type shows one, so any
        // type other than 1 or 2 leaves both hidden and the skeleton showing.
        relativeLayout.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);

        skeletonScreen = Skeleton.bind(skeletionLL)
                .load(R.layout.skeleton_creative_idea_home_ad)
                .color(0)
                .show();

        if (ad.getAdType() == 2) {
            relativeLayout.setVisibility(View.VISIBLE);
            ProxyPlayer.PlayerConfig config = new ProxyPlayer.PlayerConfig();
            // Player settings are fixed here and handed to init before any listener or data source
            // is set.
            config.playerCore = 2;
            config.bufferTime = 0;
            config.cacheSize = 1;
            config.timeout = 0;
            videoView.init(config, null);
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps only act while the video plays; paused is set first because
                    // pauseVideoIfAd checks it.
                    if (videoView.isPlaying()) {
                        paused = true;
                        pauseVideoIfAd();
                        ivPlaySwitch.setVisibility(View.VISIBLE);
                    }
                }
            });

            videoView.setListener(new PlayerListener() {
                @Override
                public void onError(int err, int errCode) {
                    Log.d("xxx", errCode + "--" + err);
                }

                @Override
                public void onVideoSizeChanged(int width, int height) {
                }

                @Override
                public void onStopped() {
                }

                @Override
                public void onStateChanged(int playerState) {
                }


                @Override
                public void onCompletion() {
                    // Showing the play button on completion lets the next tap go back through
                    // playAdVideo.
                    ivPlaySwitch.setVisibility(View.VISIBLE);
                }

                @Override
                public void onInfo(int what, int msg) {
                }

                @Override
                public void onPrepared() {
                    // The cover image is removed one second after prepare.
                    ivImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ivImage.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            });
            // The cover image stays over the video until onPrepared hides it. The skeleton is
            // hidden as soon as the load is requested, not when the image arrives.
            Glide.with(this).load(ad.getAdImg()).centerCrop().into(ivImage);
            skeletonScreen.hide();
        } else if (ad.getAdType() == 1) {
            imageView.setVisibility(View.VISIBLE);

            Glide.with(this).load(ad.getAdImg()).centerCrop().into(imageView);
            skeletonScreen.hide();
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the ad's skip link as the "path" string of the web route.
                    ARouter.getInstance().build("/shop/web/title").withString("path", ad.getSkipLink()).navigation();
                }
            });
        }
    }

    @Override
    public void initInjects() {
        super.initInjects();
        // Only turns on isRegisterEventBus after the base injections; no presenter is created for
        // this fragment.
        isRegisterEventBus = true;
    }

    @OnClick({R2.id.ivPlaySwitch, R2.id.ivMuteSwitch})
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id.
        if (view.getId() == R.id.ivPlaySwitch) {
            playAdVideo();
        } else if (view.getId() == R.id.ivMuteSwitch) {
            muted = !muted;
            videoView.setMute(muted);
            if (muted)
                ivMuteSwitch.setImageResource(R.drawable.home_icon_mute);
            else ivMuteSwitch.setImageResource(R.drawable.home_icon_horn);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only video ads set up a player. videoView is null once the view binding's unbind has
        // run, hence the check before release.
        if (ad.getAdType() == 2) {
            if (videoView != null) {
                videoView.release();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs from the lifecycle, from onBusEvent and from the home fragment's scroll listener,
        // so it can run several times while the fragment stays resumed.
        if (ad.getAdType() == 2) {
            pauseVideoIfAd();
        }
    }
}
