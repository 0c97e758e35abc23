package com.midevia.activity;

import android.content.Intent;
import android.widget.TextView;

import com.midevia.AppTestBase;
import com.midevia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class NumBookDetailActivityTest extends AppTestBase {

    @Test
    public void showsTitleAndNumberFromExtras() {
        Intent intent = new Intent()
                .putExtra("title", "移动营业厅")
                .putExtra("image", "")
                .putExtra("mobile", "10086");
        NumBookDetailActivity activity = Robolectric.buildActivity(NumBookDetailActivity.class, intent).setup().get();
        assertEquals("移动营业厅", ((TextView) activity.findViewById(R.id.titlebar_title)).getText().toString());
        assertEquals("10086", ((TextView) activity.findViewById(R.id.detail_mobile)).getText().toString());
    }
}
