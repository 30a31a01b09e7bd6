/*
 * Checks the "My" tab of MainActivity: the profile card filled from the driver info the server
 * returns, the fields saved to preferences, and the screen each menu row opens. The seeded
 * driver's card shows its service type and a masked phone number. A new driver with service type 0
 * shows the unknown-type text, the car line and an empty plate. The text helper reads a TextView
 * on the main screen by id.
 */
package com.dravibex.driver.module.main.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dortanor.utils.PreferenceHelper;
import com.dravibex.driver.BackendTest;
import com.dravibex.driver.R;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.data.entity.MyInfoBean;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.module.main.MainShellJobsTest;
import com.dravibex.driver.module.my.assessment.AssessmentActivity;
import com.dravibex.driver.module.my.evaluate.MyEvaluateActivity;
import com.dravibex.driver.module.my.help.HelpActivity;
import com.dravibex.driver.module.my.msg.SystemMsgActivity;
import com.dravibex.driver.module.my.myinfo.MyInfoActivity;
import com.dravibex.driver.module.my.set.SetActivity;
import com.dravibex.driver.module.my.wallet.WalletActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "My" tab: the profile card from driver/info, the saved profile, the menu rows. */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest extends BackendTest {
    @After
    public void close() {
        TestBackend.closeScreens();
    }

    static String text(MainActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileIsShownAndSavedAndEachRowOpensItsScreen() throws Exception {
        MainActivity screen = MainShellJobsTest.home(TestBackend.signIn());
        assertEquals("李明远", text(screen, R.id.tv_real_name));
        assertEquals("代驾", text(screen, R.id.tv_on_line_type));
        assertEquals("138****0000", text(screen, R.id.tv_plate_or_phone));
        assertEquals("李明远", PreferenceHelper.getInstance().getString("realName"));
        // The real name and the id card number are saved to preferences as well as shown.
        assertEquals("510104199001011234", PreferenceHelper.getInstance().getString("idCardNo"));

        screen.findViewById(R.id.layout_my_info).performClick();
        Intent info = TestBackend.nextStarted();
        assertEquals(MyInfoActivity.class.getName(), info.getComponent().getClassName());
        // The info screen gets the whole MyInfoBean as a serializable extra, including the plate.
        assertEquals("川A·D1234", ((MyInfoBean) info.getSerializableExtra("PARM_MYINFO")).getPlateNo());
        // Parallel arrays: clicking rows[i] must open screens[i], so both must keep the same
        // length and order.
        int[] rows = {R.id.layout_wallet, R.id.layout_assessment, R.id.layout_evaluate, R.id.layout_help, R.id.layout_system_msg, R.id.layout_set};
        Class<?>[] screens = {WalletActivity.class, AssessmentActivity.class, MyEvaluateActivity.class, HelpActivity.class, SystemMsgActivity.class, SetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), TestBackend.nextStarted().getComponent().getClassName());
        }
        screen.findViewById(R.id.layout_pending_feature).performClick();
        screen.findViewById(R.id.layout_pending_option).performClick();
        // Neither of the two rows just clicked started any activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A driver of another service type (here a new one, type 0): plate and car in place of the phone. */
    @Test
    public void otherServiceTypesShowThePlateAndCar() throws Exception {
        MainShellJobsTest.signInNewDriver(server, "13877778888");
        MainActivity screen = MainShellJobsTest.home(new Intent());
        assertEquals("未知类型", text(screen, R.id.tv_on_line_type));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_car_info).getVisibility());
        // A new driver has no plate, so the text is empty while the car line stays visible.
        assertEquals("", text(screen, R.id.tv_plate_or_phone));
        assertEquals("新司机", PreferenceHelper.getInstance().getString("nickName"));
    }
}
