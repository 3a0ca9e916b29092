/*
 * Plays bundled audio tracks one at a time, starting at the index passed in the launch intent
 * under "Key_Position". It shows the track title, duration, a seek bar and a VU meter. onCreate
 * builds a MediaPlayer for that index and starts it through togglePlayback, then attaches click,
 * seek bar, completion and call-state listeners, each given this activity. The listeners share
 * position, player and the views through public fields. loadCurrentTrack assigns a new player for
 * the current position, and togglePlayback switches between play and pause and posts progressTask
 * to handler. onDestroy stops those updates, stops call-state listening and releases the player.
 */
package com.ixvovio.nagmay.songs.free;

import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import tasks.ActivityTask;

import compat.Permissions;

import listeners.CallStateListener;
import listeners.CompletionListener;
import listeners.PlayerClickListener;
import listeners.SeekBarListener;

import base.BaseActivity;
import base.Initializer;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AudioPlayerActivity extends BaseActivity {
    public ImageView backButton;
    public SeekBar seekBar;
    public TextView currentTimeView;
    public TextView durationView;
    public TextView titleView;
    public ImageButton playButton;
    public ImageButton nextButton;
    public ImageButton previousButton;
    /**
     * Length of the current track in milliseconds, read from player in togglePlayback.
     */
    public int duration;
    /**
     * Zero-based index into rawResIds and captions; the user sees it as position + 1.
     */
    public int position;
    public Typeface typeface;
    public VuMeterView vuMeter;
    public MediaPlayer player;
    public int counter = 0;
    /**
     * This array and captions are parallel: an index picks both the audio and its title. Both hold
     * 33 entries, and loadCurrentTrack wraps past the last one, so both must change together.
     */
    public static final int[] rawResIds = new int[]{
            R.raw.qomi_tarana,
            R.raw.na_jin_ko_khof_ata_ho,
            R.raw.jeve_pakistan,
            R.raw.mehshar_tak_pakistan_rahay,
            R.raw.dil_se_maine_dekha_pakistan,
            R.raw.mein_bhi_tou_pukara_jaon_ga,
            R.raw.main_pakistan_hoon,
            R.raw.mere_watan_ye_aqeedaten,
            R.raw.shukriya_pakistan,
            R.raw.aye_mere_watan_tez_qadam_ho,
            R.raw.aye_wattan_pyare_watten,
            R.raw.hai_jazba_junoon,
            R.raw.kabi_ungli_mat_uthana,
            R.raw.dil_dil_pakistan,
            R.raw.yeh_hamara_pakistan,
            R.raw.hum_tere_sipahi_hain,
            R.raw.pakistan_zindabad,
            R.raw.yeh_watan_meri_pehchan,
            R.raw.narae_takbeer_allah,
            R.raw.mujhy_dushman_k,
            R.raw.pakistan_pakistan_mera_eman_pakistan,
            R.raw.tum_apna_nazriya_pass_rakho,
            R.raw.tu_salamat_watan,
            R.raw.aey_rahy_hak,
            R.raw.hum_mulk_bachany_niklay,
            R.raw.jeevay_jeevay_pakistan,
            R.raw.maa_ki_dua,
            R.raw.khyal_rakhna,
            R.raw.aey_quid_azam_tera_ahsan,
            R.raw.hum_zinda_qaum_hai,
            R.raw.humara_parcham,
            R.raw.is_parcham_ke_say,
            R.raw.pakistan_tery_bina_dil_na_lagay
    };
    public static final String[] captions = new String[]{
            "\u0642\u0648\u0645\u06cc \u062a\u0631\u0627\u0646\u06c1!",
            " \u0646\u06c1 \u062c\u0646 \u06a9\u0648 \u062e\u0648\u0641 \u0622\u062a\u0627 \u06c1\u0648",
            " \u062c\u06cc\u0648\u06d2 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646 (\u0646\u06cc\u0648)",
            " \u0645\u062d\u0634\u0631 \u062a\u06a9 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u0631\u06c1\u06d2",
            "\u062f\u0644 \u0633\u06d2 \u0645\u06cc\u06ba \u0646\u06d2 \u062f\u06cc\u06a9\u06be\u0627 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646",
            " \u0645\u06cc\u06ba \u0628\u06be\u06cc \u062a\u0648 \u067e\u06a9\u0627\u0631\u0627 \u062c\u0627\u0648\u0654\u06ba \u06af\u0627",
            "\u0645\u06cc\u06ba \u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u06c1\u0648\u06ba",
            "\u0645\u06cc\u0631\u06d2 \u0648\u0637\u0646 \u06cc\u06c1 \u0639\u0642\u06cc\u062f\u062a\u06cc\u06ba!",
            "\u0634\u06a9\u0631\u06cc\u06c1 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646!",
            "\u0627\u06d2 \u0645\u06cc\u0631\u06d2 \u0648\u0637\u0646 \u062a\u06cc\u0632 \u0642\u062f\u0645",
            "\u0627\u06d2 \u0648\u0637\u0646 \u067e\u06cc\u0627\u0631\u06d2 \u0648\u0637\u0646!",
            "\u06c1\u06d2 \u062c\u0632\u0628\u06c1 \u062c\u0646\u0648\u0646 \u062a\u0648 \u06c1\u0645\u062a \u0646\u06c1 \u06c1\u0627\u0631",
            "\u06a9\u0628\u06be\u06cc \u0627\u0646\u06af\u0644\u06cc \u0645\u062a \u0627\u0679\u06be\u0627\u0646\u0627",
            " \u062f\u0644 \u062f\u0644 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646!",
            "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u0632\u0646\u062f\u06c1 \u0622\u0628\u0627\u062f",
            "\u06be\u0645 \u062a\u06cc\u0631\u06d2 \u0633\u067e\u0627\u06c1\u06cc \u06c1\u06cc\u06ba!",
            " \u062c\u0627\u06af \u0627\u0679\u06be\u0627 \u06c1\u06d2 \u0633\u0627\u0631\u0627 \u0648\u0637\u0646!",
            "\u06cc\u06c1 \u0648\u0637\u0646 \u0645\u06cc\u0631\u06cc \u067e\u06c1\u0686\u0627\u0646!",
            "\u0646\u0639\u0631\u06d2 \u062a\u06a9\u0628\u06cc\u0631 \u0627\u0644\u0644\u0647 \u0627\u06a9\u0628\u0631!",
            "\u0645\u062c\u06be\u06d2 \u062f\u0634\u0645\u0646 \u06a9\u06d2 \u0628\u0686\u0648\u06ba \u06a9\u0648!",
            "\u0645\u06cc\u0631\u0627 \u0627\u06cc\u0645\u0627\u0646 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646",
            "\u0633\u0628 \u0627\u067e\u0646\u06d2 \u0646\u0638\u0631\u06cc\u06d2 \u067e\u0627 \u0633 \u0631\u06a9\u06be\u0648",
            "\u062a\u0648 \u0633\u0644\u0627\u0645\u062a \u0648\u0637\u0646 \u062a\u0627 \u0642\u06cc\u0627\u0645\u062a \u0648\u0637\u0646",
            " \u0627\u06d2 \u0631\u0627\u06c1\u06d2 \u062d\u0642 \u06a9\u06d2 \u0634\u06c1\u06cc\u062f\u0648\u06ba",
            "\u06c1\u0645 \u0645\u0644\u06a9 \u0628\u0686\u0627\u0646\u06d2 \u0646\u06a9\u0644\u06d2\u06be\u06cc\u06ba",
            "\u062c\u06cc\u0648\u06d2 \u062c\u06cc\u0648\u06d2 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646 ",
            "\u0645\u0627\u0648\u0654\u06ba \u06a9\u06cc \u062f\u0639\u0627 \u067e\u0648\u0631\u06cc \u06c1\u0648\u0626\u06cc",
            "\u062e\u06cc\u0627\u0644 \u0631\u06a9\u06be\u0646\u0627 \u062e\u06cc\u0627\u0644 \u0631\u06a9\u06be\u0646\u0627",
            "\u0627\u06d2 \u0642\u0627\u0626\u062f\u0627\u0639\u0638\u0645 \u062a\u06cc\u0631\u0627 \u0627\u062d\u0633\u0627\u0646 \u06c1\u06d2",
            "\u06c1\u0645 \u0632\u0646\u062f\u06c1 \u0642\u0648\u0645 \u06be\u06cc\u06ba\u06d4",
            "\u06c1\u0645\u0627\u0631\u0627 \u067e\u0631\u0686\u0645 \u06cc\u06c1 \u067e\u06cc\u0627\u0631\u0627 \u067e\u0631\u0686\u0645\u06d4",
            "\u0627\u0633 \u067e\u0631\u0686\u0645 \u06a9\u06d2 \u0633\u0627\u0626\u06d2 \u062a\u0644\u06d2\u06d4",
            "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u062a\u06cc\u0631\u06d2 \u0628\u0650\u0646\u0627 \u062f\u0644 \u0646\u0627 \u0644\u06af\u06d2\u06d4"
    };
    /**
     * Created with no looper argument, so it is bound to the thread that constructs the activity,
     * and posted runs happen on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Set to true in onBackPressed before the player is stopped.
     */
    public boolean exiting = false;
    /**
     * Runnable that togglePlayback posts to handler and onDestroy removes.
     */
    public final ActivityTask progressTask = new ActivityTask(22, this);
    public int lastPosition;
    public int count;
    /**
     * Kept as a field so onDestroy can unregister the same instance that onCreate registered.
     */
    public CallStateListener phoneStateListener;


    @Override
    public void onBackPressed() {
        exiting = true;
        if (player != null) {
            // The null check covers the case where no player was assigned, for example a back
            // press before onCreate set one.
            player.stop();
        }
        // finish() is called directly, and super.onBackPressed() then still runs the inherited
        // back handling.
        finish();

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        // Initializer is set up only when no instance exists yet, so opening the player again does
        // not run init a second time.
        if (Initializer.instance == null) {
            Initializer.init(this);
        }
        playButton = findViewById(R.id.play);
        previousButton = findViewById(R.id.previous);
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.back_button);
        seekBar = findViewById(R.id.seekBar);
        // Loaded once and applied to both the app title and the track title; loadCurrentTrack
        // applies it again after changing the title.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/f_05.ttf");
        titleView = findViewById(R.id.text_title);
        durationView = findViewById(R.id.tvduration);
        currentTimeView = findViewById(R.id.tvcurrenttime);
        vuMeter = findViewById(R.id.equalizer_view);
        ((TextView) findViewById(R.id.txt_appTitle)).setTypeface(typeface);

        // The intent must carry an extras bundle, or getExtras() returns null and this line
        // throws. A missing key gives 0, and any index outside 0..32 makes the array lookup below
        // throw ArrayIndexOutOfBoundsException.
        position = getIntent().getExtras().getInt("Key_Position");
        // MediaPlayer.create returns a player that is already prepared, so togglePlayback can
        // start it without calling prepare().
        player = MediaPlayer.create(this, rawResIds[position]);

        // For position 0 the title reads "1: " followed by captions[0].
        titleView.setText((this.position + 1) + ": " + captions[this.position]);
        titleView.setTypeface(typeface);
        // A freshly created player is not playing, so this call takes the start branch, and it
        // also posts the first progressTask run.
        togglePlayback();
        this.seekBar.setMax(this.player.getDuration());
        phoneStateListener = new CallStateListener(this);
        // The listener is created before the system service is looked up, so onDestroy has a
        // non-null object to unregister even if registration below is skipped.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // From Android 12 on, call state is only listened to when READ_PHONE_STATE is granted.
        if (telephonyManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (Permissions.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            } else {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }


        playButton.setOnClickListener(new PlayerClickListener(this, 2));
        nextButton.setOnClickListener(new PlayerClickListener(this, 1));
        previousButton.setOnClickListener(new PlayerClickListener(this, 3));
        backButton.setOnClickListener(new PlayerClickListener(this, 0));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        // Only this first player gets the completion listener here; players that loadCurrentTrack
        // creates are not given one in this file.
        player.setOnCompletionListener(new CompletionListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        vuMeter.setVisibility(View.INVISIBLE);
        // removeCallbacks drops every queued run of progressTask at once, however many
        // togglePlayback calls posted.
        handler.removeCallbacks(progressTask);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Unregisters with LISTEN_NONE. This runs even when onCreate skipped registration
            // because READ_PHONE_STATE was not granted.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Releases only the player currently held in the field; it comes last because the player
        // cannot be used after release.
        player.release();
    }


    @Override
    public void onPause() {
        // Only calls super, so playback is not paused when the activity leaves the foreground.
        super.onPause();
    }

    @Override
    public void onStop() {
        // Only calls super, so the player keeps running after the activity is no longer visible.
        super.onStop();
    }


    // Creates the player for the current position, wrapping around to the first track past the end.
    public final void loadCurrentTrack() {
        // Only the upper bound wraps: a position of 33, one past the last index, resets to 0. A
        // negative position is not handled here, so it must stay at least 0.
        if (position >= rawResIds.length) {
            position = 0;
            player = MediaPlayer.create(this, rawResIds[0]);
            titleView.setText((position + 1) + ": " + captions[position]);
        } else {
            player = MediaPlayer.create(this, rawResIds[position]);
            titleView.setText((position + 1) + ": " + captions[position]);
        }


        titleView.setTypeface(typeface);
        // The new player has not been started here, so the button shows the play icon until
        // togglePlayback starts it.
        playButton.setBackgroundResource(R.drawable.play);

    }

    public final void togglePlayback() {
        // Resets the bar to 1 on every call, a pause included.
        seekBar.setProgress(1);
        // Every call posts another run, including a call that pauses. Only onDestroy removes these
        // callbacks.
        handler.postDelayed(progressTask, 100);
        // Max and duration are read from whatever player the field holds now, so after
        // loadCurrentTrack they match the new track.
        seekBar.setMax(player.getDuration());
        duration = player.getDuration();

        // For 185000 ms, minutes are 3 and seconds are 185 − 180 = 5, shown as "3 : 5 " with the
        // seconds not zero-padded.
        durationView.setText(String.format(Locale.getDefault(), "%d : %d ", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));

        // Flips the state. A playing player is paused, its meter is hidden and the play icon is
        // shown; otherwise it starts, the meter appears and the pause icon is shown.
        if (player.isPlaying()) {
            vuMeter.setVisibility(View.INVISIBLE);
            player.pause();
            playButton.setBackgroundResource(R.drawable.play);
        } else {
            vuMeter.setVisibility(View.VISIBLE);
            player.start();
            playButton.setBackgroundResource(R.drawable.pause_btn);
        }
    }
}
