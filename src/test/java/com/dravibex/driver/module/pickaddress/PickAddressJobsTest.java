/*
 * Tests the address picker reached from the create-order screen and the city picker reached from
 * the address picker. Both start from a signed-in backend and open each next screen from the
 * intent the previous one started. The helpers shown, tapRow and tab find views by their text or
 * their fragment, and CertificationJobsTest reuses tapRow. Views are matched by the text the user
 * sees rather than by row positions.
 */
package com.dravibex.driver.module.pickaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravibex.driver.BackendTest;
import com.dravibex.driver.TestBackend;
import com.dravibex.driver.databinding.BaseSearchBinding;
import com.dravibex.driver.databinding.CityListBaseBinding;
import com.dravibex.driver.databinding.SearchBaseBinding;
import com.dravibex.driver.module.order.CreateDjOrderActivity;
import com.dravibex.driver.module.order.frag.CreateDjOrderInputFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PickAddressJobsTest extends BackendTest {
    /** The visible views that show the text. */
    static ArrayList<View> shown(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case,
        // so "南站" would also match "北京南站".
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Taps the list row that shows the text. */
    public static void tapRow(Activity screen, String text) throws Exception {
        // Waits until some view shows the text, because the list rows fill in after loading.
        TestBackend.waitFor(() -> !shown(screen, text).isEmpty());
        View row = shown(screen, text).get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    /** The create-order screen, signed in, at a place next to Beijing railway station. */
    public static CreateDjOrderActivity createOrder() throws Exception {
        TestBackend.signIn();
        // A fix near Beijing railway station makes that station the nearby place shown in the
        // third history slot.
        TestBackend.locateAt(39.9031, 116.4270);
        CreateDjOrderActivity screen = TestBackend.open(CreateDjOrderActivity.class, new Intent());
        // Returns only once the third history slot has text, which the first test then reads.
        TestBackend.waitFor(() -> inputTab(screen).tvHistory3.length() > 0);
        return screen;
    }

    /** The binding of a tab of the create-order screen. */
    public static <B extends ViewDataBinding> B tab(FragmentActivity screen, Class<? extends Fragment> type) {
        // Returns the binding of the first fragment of that type. If no fragment matches, it
        // throws AssertionError, so a missing tab fails the test at once.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return DataBindingUtil.getBinding(f.getView());
        throw new AssertionError("no tab " + type);
    }

    public static BaseSearchBinding inputTab(CreateDjOrderActivity screen) {
        return tab(screen, CreateDjOrderInputFragment.class);
    }

    /** The start picked from the places near here, a search with no match, then input tips. */
    @Test
    public void pickTheStartFromNearbyPlacesOrTips() throws Exception {
        BaseSearchBinding order = inputTab(createOrder());
        assertEquals("北京站", order.tvHistory3.getText().toString());
        order.tvHistory3.performClick();
        Intent intent = TestBackend.nextStarted();
        // Tapping the slot opens the picker with PARM_FORM_TYPE 3, which the picker uses to show
        // the start prompt.
        assertEquals(3, intent.getIntExtra("PARM_FORM_TYPE", 0));
        PickAddressActivity picker = TestBackend.open(PickAddressActivity.class, intent);
        SearchBaseBinding views = TestBackend.binding(picker);
        TestBackend.waitFor(() -> views.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals("北京市", views.tvTip.getText().toString());
        assertEquals("您从哪儿出发", views.etSearch.getHint().toString());
        assertEquals(1, views.recyclerView.getAdapter().getItemCount());
        assertTrue(!shown(picker, "北京站").isEmpty());

        // A search with no match leaves the nearby list on screen rather than emptying it.
        views.etSearch.setText("xyz");
        ShadowLooper.idleMainLooper();
        assertTrue(!shown(picker, "北京站").isEmpty());
        // A matching search shows input tips. Tapping one closes the picker and writes the tip
        // back into the history slot.
        views.etSearch.setText("南站");
        tapRow(picker, "北京南站");
        assertTrue(picker.isFinishing());
        assertEquals("北京南站", order.tvHistory3.getText().toString());
    }

    /** The cities from the server, a search with no match, a search by pinyin initials, the choice back on the address screen. */
    @Test
    public void pickACityBySearch() throws Exception {
        TestBackend.signIn();
        // Form type 4 opens the picker directly. Tapping the root view asks for a city, and the
        // city list is started with PARM_MAX_BIGTYPE_ID 2.
        PickAddressActivity picker = TestBackend.open(PickAddressActivity.class, new Intent().putExtra("PARM_FORM_TYPE", 4));
        SearchBaseBinding views = TestBackend.binding(picker);
        views.root.performClick();
        Intent intent = TestBackend.nextStarted();
        assertEquals(2, intent.getIntExtra("PARM_MAX_BIGTYPE_ID", 0));
        PickCityActivity cities = TestBackend.open(PickCityActivity.class, intent);
        CityListBaseBinding cityViews = TestBackend.binding(cities);
        TestBackend.waitFor(() -> !shown(cities, "南充市").isEmpty());
        assertTrue(!shown(cities, "成都市").isEmpty() && !shown(cities, "绵阳市").isEmpty());
        // "zz" matches no city, so the list gives way to the no-result text. Clearing the search
        // brings the full list back.
        cityViews.searchEditText.setText("zz");
        TestBackend.waitFor(() -> !shown(cities, "没有找到相关结果").isEmpty());
        assertTrue(shown(cities, "南充市").isEmpty());
        cityViews.searchEditText.setText("");
        TestBackend.waitFor(() -> !shown(cities, "南充市").isEmpty());
        // "cd" filters by pinyin initials, keeping 成都市 and dropping 南充市.
        cityViews.searchEditText.setText("cd");
        TestBackend.waitFor(() -> shown(cities, "南充市").isEmpty());
        tapRow(cities, "成都市");
        assertTrue(cities.isFinishing());
        assertEquals("成都市", views.tvTip.getText().toString());
    }
}
