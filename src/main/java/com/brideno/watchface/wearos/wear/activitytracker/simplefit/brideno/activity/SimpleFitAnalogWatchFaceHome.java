/*
 * Fills a spinner with the watches connected when the screen opens. The install button asks
 * Wearable again for the connected nodes and hands the result to a TaskDispatcher of kind 6 that
 * wraps a NodeRequest for this activity. Helpers reach watchSpinner and loadingDialog through
 * NodeRequest.activity: DelayedAction closes the dialog, and SelectWatchClickListener opens the
 * picker. Every other button opens exactly one screen.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity;

import app.watchface.TaskDispatcher;

import home.NodeRequest;

import nodes.WatchNode;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.InstallationGuides;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.WatchGuides;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: picks a connected watch and installs the watch face on it, and opens the other
 * screens.
 */
public class SimpleFitAnalogWatchFaceHome extends AppCompatActivity implements View.OnClickListener {

    /**
     * How often the loading dialog has been shown before an install, across home screens.
     */
    public static int adShowCount;

    /**
     * This stays without an adapter until the connected-node task completes.
     */
    public Spinner watchSpinner;
    /**
     * Created once per activity. Because it cannot be canceled by back or an outside touch, code
     * must close it, as DelayedAction kind 6 does.
     */
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.layout_loading);
        // The transparent window background leaves only the layout_loading content visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        watchSpinner = findViewById(R.id.watch_spinner);
        // The picker lists the watches connected when the screen opens.
        Wearable.getConnectedNodes().addOnCompleteListener(task -> {
            List<WatchNode> watches = new ArrayList<>();
            for (Node node : (List<Node>) task.getResult()) {
                // WatchNode.toString returns the display name, so the spinner shows names while
                // each item keeps its node id.
                watches.add(new WatchNode(node.id, node.displayName));
            }
            watchSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, watches));
        });

        // All seven buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        for (int id : new int[]{R.id.btn_install, R.id.btn_faqs, R.id.btn_devices, R.id.btn_installation_guides,
                R.id.btn_watch_guides, R.id.btn_frame_guide, R.id.btn_settings}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_install) {
            // The install job runs when the connected watches are known.
            Wearable.getConnectedNodes().addOnCompleteListener(new TaskDispatcher(new NodeRequest(this), 6));
            return;
        }
        // Any id that is not install or one of the next five ends at the settings screen; in
        // practice that is btn_settings.
        Class<?> screen = id == R.id.btn_faqs ? SimpleFitAnalogWatchFaceFAQs.class
                : id == R.id.btn_devices ? SimpleFitAnalogWatchFaceDeviceList.class
                : id == R.id.btn_installation_guides ? InstallationGuides.class
                : id == R.id.btn_watch_guides ? WatchGuides.class
                : id == R.id.btn_frame_guide ? SimpleFitAnalogWatchFaceFrameGuide.class
                : SimpleFitAnalogWatchFaceSettings.class;
        startActivity(new Intent(this, screen));
    }

    /**
     * Uses the active network reported by ConnectivityManager.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives a null info and so false; a network that is present but not
        // connected also gives false.
        return info != null && info.isConnected();
    }
}
