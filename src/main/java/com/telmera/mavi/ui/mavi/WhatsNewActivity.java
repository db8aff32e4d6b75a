/*
 * Displays a message from the launching intent's parcelable response as HTML with tappable links,
 * on a screen without a title bar. onCreate stores that response in a field that goToGooglePlay
 * later hands to NavigationHelper, while backButtonClick just closes the screen.
 */
package com.telmera.mavi.ui.mavi;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telmera.mavi.network.MaviResponse;
import com.telmera.mavi.util.NavigationHelper;

import telmera.com.mavi.R;

public class WhatsNewActivity extends Activity {

    private MaviResponse maviResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mavi_whats_new);

        if (getIntent().getParcelableExtra("MAVI_RESPONSE_EXTRA") != null) {
            maviResponse = getIntent().getParcelableExtra("MAVI_RESPONSE_EXTRA");

            if (maviResponse != null && maviResponse.getMessage() != null) {
                // Strips CDATA wrappers so they do not show as text: "<![CDATA[<b>Hi</b>]]>"
                // becomes "<b>Hi</b>".
                final String message = maviResponse.getMessage().replace("<![CDATA[", "").replace("]]>", "");

                TextView textView = findViewById(R.id.whats_new_text);
                textView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public void goToGooglePlay(View view) {
        // Passes null when the intent carried no response extra.
        NavigationHelper.goToGooglePlay(view.getContext(), maviResponse);
    }

    public void backButtonClick(View view) {
        finish();
    }
}
