/*
 * Shows the tracks as a list of images and, when created, starts a consent information update and
 * then runs Initializer.init. Row clicks go to a TrackClickListener. Back press shows an exit
 * dialog whose controls get activity and dialog click listeners. For consent, it reads the
 * ConsentState for this activity and stores it on the helper. It flags the state as requested
 * under its lock and submits a RequestTask with two ConsentListener instances to the requester's
 * executor. If the state already reports ready, helper.proceed() runs at once.
 */
package com.ixvovio.nagmay.songs.free;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import listeners.ActivityClickListener;
import listeners.ConsentListener;
import listeners.DialogClickListener;
import listeners.TrackClickListener;

import adapter.ImageListAdapter;

import helper.ConsentHelper;

import base.BaseActivity;
import base.Initializer;

import work.RequestTask;

import consent.ConsentComponents;
import consent.ConsentState;

import request.RequestOptions;

import update.UpdateRequester;

public class MainActivity extends BaseActivity {
    /**
     * Holds 33 drawables, the same count as AudioPlayerActivity.rawResIds; ImageListAdapter
     * receives them as the list rows.
     */
    public static final int[] images = new int[]{R.drawable.qomi_tarana, R.drawable.na_jin_ko_khof_ata_ho, R.drawable.jeve_pakistan, R.drawable.mehshar_tak_pakistan_rahay, R.drawable.dil_se_maine_dekha_pakistan, R.drawable.mein_bhi_tou_pukara_jaon_ga, R.drawable.mai_pakistan_hu, R.drawable.mery_waten_ya_aqdateen, R.drawable.shukria_pakistan, R.drawable.button_aye_mere_watan_tez_qadam_ho, R.drawable.aye_wattan_pyare_watten, R.drawable.button_hay_jazba_janoon, R.drawable.kabi_ungli_mat, R.drawable.dil_dil_pakistan, R.drawable.button_yeh_hamara_pakistan, R.drawable.hum_tere_siphai_hain, R.drawable.button_pakistan_zindabad, R.drawable.yeh_watan_meri_pehchan, R.drawable.narae_takbeer_allah, R.drawable.mujhe_dushman, R.drawable.mera_eman_pakistan_button, R.drawable.tum_apna_nazriya_button, R.drawable.tu_salamat_watan, R.drawable.aye_rahy_hak, R.drawable.hum_mulk_bachany_niklay, R.drawable.jeevay_jeevay, R.drawable.maa_ki_dua, R.drawable.khyal_rakhna, R.drawable.aye_quaid_azam_tera_ahsan, R.drawable.hum_zinda_qaum_hai, R.drawable.humara_parcham, R.drawable.is_parcham_ke_say, R.drawable.pakistan_tery_bina_dil};


    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Keeps the screen on while this activity's window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImageListAdapter adapter = new ImageListAdapter(this, images);
        listView = findViewById(R.id.Listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TrackClickListener(this, 2));
        ConsentHelper helper = new ConsentHelper(this);
        RequestOptions builder = new RequestOptions();
        // enabled is cleared on the builder before params is constructed from it below.
        builder.enabled = false;

        final RequestOptions params = new RequestOptions(builder);
        ConsentState consentManager = ConsentComponents.forActivity(helper.activity).informationProvider.provide();
        // helper.state must be set here, because helper.state.isReady() is checked below after the
        // task is submitted.
        helper.state = consentManager;
        ConsentListener successListener = new ConsentListener(helper);
        ConsentListener failureListener = new ConsentListener(helper);

        // Mark the update as requested, then run it on the requester's executor.
        synchronized (consentManager.lock) {
            consentManager.requested = true;
        }
        UpdateRequester requester = consentManager.requester;
        // getClass() throws NullPointerException for a null requester before the task is built.
        requester.getClass();
        RequestTask task = new RequestTask(requester, helper.activity, params, successListener, failureListener, 3);
        requester.executor.execute(task);
        // Checked right after submitting the task, so proceed() runs at once when the state is
        // already ready, without waiting for the update to finish.
        if (helper.state.isReady()) {
            helper.proceed();
        }

        // Runs on every onCreate here, unlike AudioPlayerActivity, which calls init only when
        // Initializer.instance is null.
        Initializer.init(MainActivity.this);


    }

    @Override
    public void onBackPressed() {
        try {
            // A new dialog is built on each back press. super.onBackPressed() is not called, so
            // the activity stays open until a dialog control acts.
            Dialog alertDialog = new Dialog(this);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setCancelable(true);
            alertDialog.setContentView(R.layout.exit_dialog2);
            ImageView iv_cancel = alertDialog.findViewById(R.id.iv_icon);
            iv_cancel.setOnClickListener(new ActivityClickListener(this, 0));

            TextView txt_no = alertDialog.findViewById(R.id.txt_no);
            txt_no.setOnClickListener(new DialogClickListener(this, alertDialog, 0));

            TextView txt_rateus = alertDialog.findViewById(R.id.txt_rateus);
            txt_rateus.setOnClickListener(new ActivityClickListener(this, 1));

            TextView txt_yes = alertDialog.findViewById(R.id.txt_yes);
            txt_yes.setOnClickListener(new DialogClickListener(this, alertDialog, 1));

            alertDialog.show();
        } catch (Exception e) {
            // Any exception while building the dialog is printed, and the back press then does
            // nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
