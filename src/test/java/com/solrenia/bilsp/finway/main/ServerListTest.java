/*
 * Builds SomeListActivity and AppConActivity on their own and checks the server rows, what tapping
 * a row sends to MainActivity, and the settings tabs. The rows are read from the static lists in
 * SyncLists, so each test fills the lists before it builds the screen and clears them afterwards.
 * The default item chosen by a tap is static too.
 */
package com.solrenia.bilsp.finway.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.deviceinfo.AdConfig;
import app.deviceinfo.SyncLists;
import app.wire.main.WireBaseActivity;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server list and the settings tabs. */
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {

    @Before
    public void mainScreenIsOpen() {
        // The app is in the foreground already, so WireApp sends no screen to the splash.
        ((WireApp) RuntimeEnvironment.getApplication()).activityCount = 1;
    }

    @After
    public void clearLists() {
        // These lists and the chosen item are static and would otherwise leak rows into the next
        // test.
        SyncLists.lessModeSett.clear();
        SyncLists.lessModeSeto.clear();
        SyncLists.lessModeSetf.clear();
        SomeListActivity.defaultItem = null;
    }

    /**
     * Only the title is set; the rows show it as the country name.
     */
    private static AdConfig item(String title) {
        AdConfig item = new AdConfig();
        item.title = title;
        return item;
    }

    /**
     * Builds a new screen on each call, so the rows reflect the lists as they are at that moment.
     */
    private static LinearLayout rows() {
        SomeListActivity list = Robolectric.setupActivity(SomeListActivity.class);
        return (LinearLayout) list.binding.browserControlsMobile;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rowsComeFromTheFirstNonEmptyListAndTheFetchedItemsComeFirst() {
        // lessModeSett is empty, so the two rows come from lessModeSeto and the item in
        // lessModeSetf is not shown.
        SyncLists.lessModeSeto.add(item("Germany"));
        SyncLists.lessModeSeto.add(item("Japan"));
        SyncLists.lessModeSetf.add(item("Canada"));
        LinearLayout rows = rows();
        assertEquals(2, rows.getChildCount());
        assertEquals("Japan", ((TextView) rows.getChildAt(1).findViewById(R.id.txtCountry)).getText().toString());

        // What the location fetch adds is the list read first.
        AdConfig fetched = item("Sweden");
        SyncLists.fetchedLocations.add(fetched);
        rows = rows();
        // Only the single fetched row shows now; the two earlier items are gone.
        assertEquals(1, rows.getChildCount());

        rows.getChildAt(0).performClick();
        // A tap stores that very row object as the default item and opens MainActivity with
        // "less", which MainActivity acts on as a reconnect while connected.
        assertSame(fetched, SomeListActivity.defaultItem);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("less", main.getStringExtra(WireBaseActivity.wirelessExtraKey));
    }

    @Test
    public void emptyListsShowOneDefaultRowThatStillSelects() {
        // With every list empty the screen still shows one row, built from a blank item whose
        // title is null.
        LinearLayout rows = rows();
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).performClick();
        assertNotNull(SomeListActivity.defaultItem);
        assertNull(SomeListActivity.defaultItem.title);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backIconAndActionBarGoToMainAfterTheAdManager() {
        SomeListActivity list = Robolectric.setupActivity(SomeListActivity.class);
        list.binding.sideMenu.performClick();
        // The side menu disables itself on its first click, then opens MainActivity and finishes
        // the list.
        assertFalse(list.binding.sideMenu.isEnabled());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(list.isFinishing());

        list = Robolectric.setupActivity(SomeListActivity.class);
        // The action bar takes the same route back without the side menu.
        list.binding.rootActionBar.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void settingsTabsSelectOneAtATimeAndTheSideMenuGoesBack() {
        AppConActivity settings = Robolectric.setupActivity(AppConActivity.class);
        // Selecting a tab clears the others, so exactly one tab is selected after each click.
        settings.binding.layoutItemsContainer.performClick();
        assertFalse(settings.binding.layoutHomeContainer.isSelected());
        assertTrue(settings.binding.layoutItemsContainer.isSelected());
        settings.binding.layoutMyItemsContainer.performClick();
        assertFalse(settings.binding.layoutItemsContainer.isSelected());
        assertTrue(settings.binding.layoutMyItemsContainer.isSelected());
        settings.binding.layoutHomeContainer.performClick();
        assertTrue(settings.binding.layoutHomeContainer.isSelected());

        // The side menu behaves as it does on the server list: disabled after the click,
        // MainActivity started, the screen finishing.
        settings.binding.sideMenu.performClick();
        assertFalse(settings.binding.sideMenu.isEnabled());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
