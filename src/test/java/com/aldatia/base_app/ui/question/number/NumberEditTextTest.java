package com.aldatia.base_app.ui.question.number;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the number field lets the user type. */
@RunWith(RobolectricTestRunner.class)
public class NumberEditTextTest {

    @Test
    public void aDigitCanBeTypedBeforeTwoDecimals() {
        NumberEditText field = new NumberEditText(RuntimeEnvironment.getApplication());
        field.setText("12.5");
        field.getText().append("5");
        field.getText().insert(0, "1");
        assertEquals("112.55", field.getText().toString());
    }
}
