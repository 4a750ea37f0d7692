/*
 * Drives the app through Robolectric the way a user does. Each test taps a grid cell, a group row
 * and an entry row, and opens every next screen from the intent the previous screen started.
 * reader() builds on entries(), which builds on groups(), which calls start(), so each test gets a
 * fresh MainActivity and billing processor. A banner counts as shown when it has a background. A
 * tap that starts nothing means an interstitial went first, and its posted callbacks run only
 * after the main looper is idled.
 */
package com.mellanix.marathi.kavyakirtan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Each job as a user reaches it: from MainActivity's start, tap by tap. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Read from a Main2Activity made with plain new, which runs only its field initializers and no
     * lifecycle, so the grid and the reader titles are checked against the same names.
     */
    private static final String[] COLLECTIONS = new Main2Activity().collectionNames;

    private MainActivity main;

    /**
     * setup() runs create, start and resume, so the database is extracted and MainActivity.bp
     * replaced before any tap.
     */
    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fails if the intent targets another screen, then builds that screen from the intent so its
     * extras reach onCreate.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Builds the row with the adapter's getView and passes position as both position and id.
     * getNextStartedActivity hands back the started intent and removes it from the queue, or gives
     * null when the tap started nothing.
     */
    private static Intent tap(Activity screen, AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Creates and binds a holder by hand with the row's own view type, so a row exists for any
     * position without relying on which rows the list has laid out.
     */
    private static RecyclerView.ViewHolder row(Main3Activity entries, int position) {
        RecyclerView list = entries.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static Intent tap(Main3Activity entries, int position) {
        row(entries, position).itemView.performClick();
        return shadowOf(entries).getNextStartedActivity();
    }

    private Main2Activity groups(int collection) {
        start();
        return open(Main2Activity.class, tap(main, (AdapterView<?>) main.findViewById(R.id.gridview), collection));
    }

    private Main3Activity entries(int collection, int group) {
        Main2Activity groups = groups(collection);
        return open(Main3Activity.class, tap(groups, (AdapterView<?>) groups.findViewById(R.id.list2), group));
    }

    private Main4Activity reader(int collection, int group, int entry) {
        return open(Main4Activity.class, tap(entries(collection, group), entry));
    }

    /**
     * MoPubView.loadAd() gives the banner a background color, so a null background means the
     * screen never asked for a banner.
     */
    private static boolean bannerShown(Activity screen) {
        return screen.findViewById(R.id.adview).getBackground() != null;
    }

    @Test
    public void startExtractsTheDatabaseAndListsTheCollections() {
        start();
        assertTrue(main.getDatabasePath(DatabaseHelper.DATABASE_NAME).exists());
        assertNotNull(MainActivity.bp);
        AdapterView<?> grid = main.findViewById(R.id.gridview);
        String[] shown = new String[grid.getAdapter().getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = text(grid.getAdapter().getView(i, null, grid), R.id.txt_view1);
        }
        assertArrayEquals(COLLECTIONS, shown);
        // Tapping the fourth cell hands index 3 on as the position extra.
        assertEquals(3, tap(main, grid, 3).getIntExtra("position", -1));
    }

    @Test
    public void groupsAreTheCollectionsAndTheFifthTapShowsTheInterstitialFirst() {
        Main2Activity groups = groups(5);
        assertEquals("संत काव्य", groups.getSupportActionBar().getTitle().toString());
        assertTrue(bannerShown(groups));
        AdapterView<?> list = groups.findViewById(R.id.list2);
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("2.", text(second, R.id.list_numb));
        assertEquals("संत काव्य — गट २", text(second, R.id.row));

        // This is the first of the five counted taps on this screen. The next screen receives the
        // group row, the collection number and the full title array.
        Intent next = tap(groups, list, 1);
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals(5, next.getIntExtra("gridpos", -1));
        assertArrayEquals(new String[]{"संत काव्य — गट १", "संत काव्य — गट २"}, next.getStringArrayExtra("titles1"));

        for (int tap = 2; tap <= 4; tap++) {
            assertNotNull(tap(groups, list, 0));
        }
        // The fifth tap starts nothing at once: the interstitial is shown first, and its
        // dismissal, posted to the main looper, opens the tapped row only after idle().
        assertNull(tap(groups, list, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(groups).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void entriesAreNumberedWithAnAdRowAndTheFifthTapShowsTheInterstitialFirst() {
        Main3Activity entries = entries(0, 0);
        assertEquals("हरिपाठ — गट १", entries.getSupportActionBar().getTitle().toString());
        assertEquals(12, entries.recyclerView.getAdapter().getItemCount());
        View first = row(entries, 0).itemView;
        assertEquals("1.", text(first, R.id.list_numb));
        assertEquals("हरिपाठ · गट १ · पद १", text(first, R.id.row));
        // Row 10 carries an ad view yet keeps its number and title, so the ad sits inside an entry
        // row rather than shifting the numbering.
        View tenth = row(entries, 10).itemView;
        assertNotNull(tenth.findViewById(R.id.adview));
        assertEquals("11.", text(tenth, R.id.list_numb));
        assertEquals("हरिपाठ · गट १ · पद ११", text(tenth, R.id.row));

        // The reader receives the entry row, the group (pos2) and the collection (mainlist).
        Intent next = tap(entries, 3);
        assertEquals(3, next.getIntExtra("position", -1));
        assertEquals(0, next.getIntExtra("pos2", -1));
        assertEquals(0, next.getIntExtra("mainlist", -1));

        for (int tap = 2; tap <= 4; tap++) {
            assertNotNull(tap(entries, 0));
        }
        assertNull(tap(entries, 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, shadowOf(entries).getNextStartedActivity().getIntExtra("position", -1));

        // With no ad to show, the fifth tap opens the entry and the count starts again.
        entries.mInterstitial = new MoPubInterstitial(entries, entries.getString(R.string.interstitial));
        for (int tap = 1; tap <= 5; tap++) {
            assertNotNull(tap(entries, 0));
        }
        // load() makes the new interstitial ready. Because the count restarted at the fifth tap,
        // four more taps open entries and the next one is held back.
        entries.mInterstitial.load();
        for (int tap = 1; tap <= 4; tap++) {
            assertNotNull(tap(entries, 0));
        }
        assertNull(tap(entries, 2));
    }

    @Test
    public void readerOpensAtTheTappedEntryAndItsTitleFollowsThePage() {
        Main4Activity reader = reader(3, 1, 1);
        ViewPager pager = reader.findViewById(R.id.pager);
        // The pager opens at the tapped entry, and the title view shows that entry's title.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("आरती संग्रह · गट २ · पद २", text(reader.getWindow().getDecorView(), R.id.textView));
        boolean shown = false;
        // The pager keeps the current page and its neighbours as children, so the loop checks that
        // one of them shows the tapped entry's text.
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown |= text(pager.getChildAt(i), R.id.page_text).startsWith("आरती संग्रह · गट २ · पद २\n");
        }
        assertTrue(shown);
        assertTrue(bannerShown(reader));

        // Moving the pager must update the title without any tap.
        pager.setCurrentItem(2);
        assertEquals("आरती संग्रह · गट २ · पद ३", text(reader.getWindow().getDecorView(), R.id.textView));
    }

    @Test
    public void copyPutsTheCurrentPageOnTheClipboard() {
        Main4Activity reader = reader(17, 0, 4);
        reader.findViewById(R.id.copy_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith("महाराष्ट्रातील संत परंपरा · गट १ · पद ५\n"));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheCurrentPageAsPlainText() {
        Main4Activity reader = reader(9, 0, 0);
        ((ViewPager) reader.findViewById(R.id.pager)).setCurrentItem(1);
        // Share runs after moving to page 1, so the sent text must come from the current page, not
        // from the tapped entry 0.
        reader.findViewById(R.id.shareit).performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("तुकाराम गाथा · गट १ · पद २\n"));
    }

    @Test
    public void everyCollectionReadsItsOwnTablesOnEveryScreen() {
        // Opens the same group and entry in every collection, so a getter reading the wrong table
        // would put another collection's name in the title.
        for (int collection = 0; collection < COLLECTIONS.length; collection++) {
            Main4Activity reader = reader(collection, 1, 2);
            String title = COLLECTIONS[collection] + " · गट २ · पद ३";
            assertEquals(title, text(reader.getWindow().getDecorView(), R.id.textView));
            assertTrue(reader.values.get(2).startsWith(title + "\n"));
        }
    }

    @Test
    public void aBuyerSeesNoAds() {
        start();
        // Both product ids are marked on the processor this MainActivity created. The later
        // screens are opened without another start(), so they see these marks.
        MainActivity.bp.markPurchased("com.purchase.marathikirtan");
        MainActivity.bp.markPurchased("noads.recipebook");
        AdapterView<?> grid = main.findViewById(R.id.gridview);
        Main2Activity groups = open(Main2Activity.class, tap(main, grid, 0));
        assertFalse(bannerShown(groups));
        AdapterView<?> list = groups.findViewById(R.id.list2);
        // With the purchase marked, no interstitial holds back the fifth tap.
        for (int tap = 1; tap <= 5; tap++) {
            assertNotNull(tap(groups, list, 0));
        }
        Main3Activity entries = open(Main3Activity.class, tap(groups, list, 0));
        assertNull(row(entries, 10).itemView.findViewById(R.id.adview));
        assertFalse(bannerShown(open(Main4Activity.class, tap(entries, 0))));
    }

    @Test
    public void shippedZipExtractsToTablesWhoseTitlesAndTextsMatch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Extracts using the test application's context, with no activity running, and checks that
        // the call reports success.
        assertTrue(new DatabaseManager(context).copyDataBase());
        DatabaseHelper db = new DatabaseHelper(context);
        assertEquals("अभंग — गट २", db.getName16(1).get(1));
        List<String> titles = db.gettitlename16(1);
        List<String> texts = db.getfortdesc16(1);
        assertEquals(titles, db.getSubName16(1));
        assertEquals(3, texts.size());
        // Titles and texts come back in the same _id order, so index i pairs them.
        for (int i = 0; i < titles.size(); i++) {
            assertTrue(texts.get(i).startsWith(titles.get(i) + "\n"));
        }
    }
}
