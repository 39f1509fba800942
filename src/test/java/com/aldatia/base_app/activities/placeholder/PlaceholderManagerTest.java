package com.aldatia.base_app.activities.placeholder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Placeholders in survey and notification texts (job A13): {{key}} takes a study value or the value the
 * caller's provider gives for the key, at every occurrence; loop iterations read as ordinals.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderManagerTest {

    @Test
    public void everyOccurrenceTakesTheStudyValueOrTheProvidersValue() {
        String text = PlaceholderManager.INSTANCE.replacePlaceholders(
                "Rate your {{Q4}} again: {{Q4}}, then see {{site_base_url}}",
                key -> key.equals("Q4") ? "sleep" : null);
        assertEquals("Rate your sleep again: sleep, then see https://study-portal.example/", text);
    }

    @Test
    public void ordinalsTakeThFromElevenToThirteen() {
        assertEquals("1st", PlaceholderManager.INSTANCE.toOrdinal(1));
        assertEquals("22nd", PlaceholderManager.INSTANCE.toOrdinal(22));
        assertEquals("103rd", PlaceholderManager.INSTANCE.toOrdinal(103));
        assertEquals("112th", PlaceholderManager.INSTANCE.toOrdinal(112));
    }
}
