// Stand-in for Tencent TRTC calling demo (video calls, a host service): the call screen shows whom it calls or who calls (android.R.id.text1); the hang-up button (android.R.id.button1) ends it.
package com.tencent.liteav.trtcvideocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TRTCVideoCallActivity extends Activity {

    public static void startCallSomeone(Context context, List<UserModel> contactList) {
        start(context, contactList, "视频通话：");
    }

    /** An incoming call: the screen names the caller. */
    public static void startBeingCalled(Context context, UserModel caller) {
        start(context, Collections.singletonList(caller), "来电：");
    }

    private static void start(Context context, List<UserModel> users, String title) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra("user_model_list", new ArrayList<>(users));
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder names = new StringBuilder();
        for (UserModel user : (List<UserModel>) getIntent().getSerializableExtra("user_model_list")) {
            names.append(names.length() > 0 ? "、" : "").append(user.userName).append("（").append(user.userId).append("）");
        }
        // The demo's call screen shows video views and call controls. This stub builds only a text
        // line naming the parties and a hang-up button, which closes the screen with no call to
        // end.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView userView = new TextView(this);
        userView.setId(android.R.id.text1);
        userView.setText(getIntent().getStringExtra("title") + names);
        Button hangupButton = new Button(this);
        hangupButton.setId(android.R.id.button1);
        hangupButton.setText("挂断");
        hangupButton.setOnClickListener(v -> finish());
        layout.addView(userView);
        layout.addView(hangupButton);
        setContentView(layout);
    }
}
