package org.cyneza.android.metro.Tripplanner_new;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.cyneza.android.R;
import org.cyneza.android.app.Application;
import org.cyneza.android.metro.interfaces.GetCallBackManager;

/**
 * The trip planner's home screen: a From field and a To field. A tap on either opens
 * LocationPicker, and the place picked there shows in that field.
 */
public class Tripplanner extends AppCompatActivity implements GetCallBackManager {
    static final int FROM = 1;
    static final int TO = 2;
    TextView tvFrom;
    TextView tvTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tripplanner);
        tvFrom = findViewById(R.id.tvFrom);
        tvTo = findViewById(R.id.tvTo);
        tvFrom.setOnClickListener(v -> startActivityForResult(new Intent(this, LocationPicker.class), FROM));
        tvTo.setOnClickListener(v -> startActivityForResult(new Intent(this, LocationPicker.class), TO));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // LocationPicker takes the current screen as its GetCallBackManager.
        Application.mAppMembersMethods.setCurrentActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            GetCallBack(data.getStringExtra("subLocality"), requestCode);
        }
    }

    @Override
    public void GetCallBack(Object object, int resultCode) {
        (resultCode == FROM ? tvFrom : tvTo).setText(String.valueOf(object));
    }
}
