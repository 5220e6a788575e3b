/*
 * Fills the shared page layout's title and details from the "reportText" and "report" extras,
 * leaving that layout's image view unset.
 */
package com.quadatix.Activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quadatix.R;

/** Shows one report: its name, and its body rendered as HTML. */
public class ReportShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        TextView title = findViewById(R.id.title);
        TextView details = findViewById(R.id.details);
        title.setText(getIntent().getStringExtra("reportText"));
        // Html.fromHtml turns the report markup into styled text, so tags show as formatting
        // rather than as literal text.
        details.setText(Html.fromHtml(getIntent().getStringExtra("report")));
    }
}
