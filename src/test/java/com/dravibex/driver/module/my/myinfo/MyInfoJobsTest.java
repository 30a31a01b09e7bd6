/*
 * Checks that the My tab on the main screen loads the signed-in driver's profile and hands it on
 * when the profile row is tapped. The profile screen shows the name, masked ID number, plate and
 * service type, hides the vehicle row, and formats the licence date.
 */
package com.dravibex.driver.module.my.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.BaseMyInfoBinding;
import com.dravibex.driver.databinding.MyFragmentBinding;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.my.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyInfoJobsTest extends BackendTest {
    /** The "My" tab loads the profile (driver/info) and hands it on to the profile screen. */
    @Test
    public void theProfileRowShowsTheProfileTheTabLoaded() throws Exception {
        // signIn returns the intent used to open the main screen.
        MainActivity main = TestBackend.open(MainActivity.class, TestBackend.signIn());
        // The tab's binding is taken from the included layout's root view, not from the activity.
        MyFragmentBinding tab = DataBindingUtil.findBinding(main.findViewById(R.id.layout_my_info));
        TestBackend.waitFor(() -> tab.tvRealName.getText().length() > 0);
        assertEquals("李明远", tab.tvRealName.getText().toString());

        tab.layoutMyInfo.performClick();
        MyInfoActivity screen = TestBackend.open(MyInfoActivity.class, TestBackend.nextStarted());
        BaseMyInfoBinding views = TestBackend.binding(screen);
        String shown = Screens.text(screen);
        assertTrue(shown, shown.contains("李明远") && shown.contains("510104********1234") && shown.contains("川A·D1234") && shown.contains("代驾"));
        assertEquals(View.GONE, views.stvCllx.getVisibility()); // a designated driver (type 2) has no vehicle row
        // (?s) lets the dot span newlines, so the date may appear on any line of the row's text.
        assertTrue(Screens.text(views.stvDrivingLicenceDate).matches("(?s).*\\d{4}-\\d\\d-\\d\\d.*"));
    }
}
