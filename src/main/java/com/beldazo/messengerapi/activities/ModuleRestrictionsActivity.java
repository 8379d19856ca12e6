package com.beldazo.messengerapi.activities;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldazo.messengerapi.PackageUtils;
import com.beldazo.messengerapi.R;
import com.beldazo.messengerapi.Restriction;

/**
 * The restrictions of one module, each with a switch that grants or revokes it.
 */
public class ModuleRestrictionsActivity extends Activity implements CompoundButton.OnCheckedChangeListener {
    public static final String EXTRA_PACKAGE = "package";

    private final SwitchCompat[] switches = new SwitchCompat[Restriction.values().length];
    private String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageName = getIntent().getStringExtra(EXTRA_PACKAGE);
        setTitle(PackageUtils.getLabel(packageName));
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (Restriction restriction : Restriction.values()) {
            View row = getLayoutInflater().inflate(R.layout.row_restriction, rows, false);
            ((TextView) row.findViewById(R.id.tv_restriction_text)).setText(restriction.getDescriptionRes());
            switches[restriction.ordinal()] = (SwitchCompat) row.findViewById(R.id.switch_restriction_enabled);
            switches[restriction.ordinal()].setTag(restriction);
            switches[restriction.ordinal()].setOnCheckedChangeListener(this);
            rows.addView(row);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(rows);
        setContentView(scrollView);
        new LoadGrantsTask().execute();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Restriction restriction = (Restriction) button.getTag();
        if (isChecked) {
            restriction.grant(packageName);
        } else {
            restriction.revoke(packageName);
        }
    }

    /** Reads which restrictions are granted and shows them on the switches. */
    class LoadGrantsTask extends AsyncTask<Void, Void, boolean[]> {
        @Override
        protected boolean[] doInBackground(Void... params) {
            boolean[] granted = new boolean[switches.length];
            for (Restriction restriction : Restriction.values()) {
                granted[restriction.ordinal()] = restriction.isGranted(packageName);
            }
            return granted;
        }

        @Override
        protected void onPostExecute(boolean[] granted) {
            for (int i = 0; i < switches.length; i++) {
                // Without the listener, so that showing the state does not store it again.
                switches[i].setOnCheckedChangeListener(null);
                switches[i].setChecked(granted[i]);
                switches[i].setOnCheckedChangeListener(ModuleRestrictionsActivity.this);
            }
        }
    }
}
