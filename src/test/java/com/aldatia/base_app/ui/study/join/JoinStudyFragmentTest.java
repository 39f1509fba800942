package com.aldatia.base_app.ui.study.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.study.register.RegisterStudyActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Join a study by code (job A9) without a network: the home screen's "+" opens the join screen;
 * a code entered there is refused with the no-internet message, no registration screen opens, and
 * the code field is usable again.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinStudyFragmentTest {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void codeEnteredOfflineShowsNoInternet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.join_study_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText code = home.findViewById(R.id.regCode);
        code.setText("1200");
        home.findViewById(R.id.joinStudy).performClick();
        String noInternet = home.getString(R.string.error_no_internet);
        await(() -> noInternet.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(noInternet, ShadowToast.getTextOfLatestToast());
        Intent next;
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            assertTrue(!RegisterStudyActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(code.isEnabled());
        assertTrue(home.findViewById(R.id.joinStudy).isEnabled());
    }
}
