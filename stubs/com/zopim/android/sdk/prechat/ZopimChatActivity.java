package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Zopim chat SDK's ZopimChatActivity (a chat service, not served and not rebuilt): the screen
 * the support screen's chat button opens, saying that chat is not available here.
 */
public class ZopimChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Chat is not available here.");
        text.setGravity(Gravity.CENTER);
        setContentView(text);
    }
}
