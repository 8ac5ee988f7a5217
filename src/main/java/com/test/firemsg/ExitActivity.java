package com.test.firemsg;

import android.content.Intent;
import android.os.Bundle;

/** Asks before leaving: OK closes every screen of the app, Cancel goes back home. */
public class ExitActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shrew_exit_dialog);
        // finishAffinity closes this screen and every screen below it in the task.
        findViewById(R.id.btn_ok).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            // Cancel opens home first and only then closes this screen.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        });
    }
}
