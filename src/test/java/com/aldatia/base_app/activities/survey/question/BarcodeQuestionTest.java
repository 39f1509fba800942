package com.aldatia.base_app.activities.survey.question;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;

/** A barcode question's scans kept in the preferences and read back. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeQuestionTest {

    @Test
    public void aLastIterationNotYetScannedIsReadBack() throws Exception {
        JSONObject json = new JSONObject().put("question_id", 4).put("question_content", "Scan the box");
        BarcodeQuestion saved = new BarcodeQuestion(json, "S_", null);
        saved.ensureSize(1);
        saved.barcodes.set(0, "4006381333931");
        saved.answers.set(0, Calendar.getInstance());
        saved.responses.set(1, "Second box");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("barcodes", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        saved.saveToPreferences(editor);
        editor.commit();

        BarcodeQuestion loaded = new BarcodeQuestion(json, "S_", null);
        loaded.loadFromPreferences(prefs);
        assertEquals(Arrays.asList("4006381333931", ""), loaded.barcodes);
        assertEquals("Second box", loaded.responses.get(1));
    }
}
