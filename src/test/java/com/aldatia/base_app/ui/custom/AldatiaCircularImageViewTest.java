package com.aldatia.base_app.ui.custom;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The circular image view's size in a layout. */
@RunWith(RobolectricTestRunner.class)
public class AldatiaCircularImageViewTest {

    @Test
    public void anExactSizeIsKeptWithPadding() {
        AldatiaCircularImageView view = new AldatiaCircularImageView(RuntimeEnvironment.getApplication());
        view.setPadding(10, 10, 10, 10);
        int exact = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        view.measure(exact, exact);
        assertEquals(200, view.getMeasuredWidth());
        assertEquals(200, view.getMeasuredHeight());
    }
}
