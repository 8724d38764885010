/*
 * Shows the contact layout; a tap on the privacy view sends Constant.privacy out as a VIEW intent,
 * so whichever installed app handles that URL shows it.
 */
package com.LantaLix.gameswinzogoldgames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Contact screen with the privacy policy link, Constant.privacy.
 */
public class Contact extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.privacy)));
            }
        });
    }
}
