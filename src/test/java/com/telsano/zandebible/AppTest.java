/*
 * Robolectric tests that drive the screens through menus and intents against the bundled verse and
 * topic assets. Each test gets an application, a BibleDatabase on it and a started
 * DiscipleshipTopicListActivity. open() fires one of that activity's menu items, then starts
 * whatever activity it requested. The expected counts and texts tie the tests to the asset
 * content.
 */
package com.telsano.zandebible;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new instance for every test method, so each test starts the topic list afresh.
     */
    Application app = RuntimeEnvironment.getApplication();
    BibleDatabase bibleDatabase = new BibleDatabase(app);
    Activity list = Robolectric.setupActivity(DiscipleshipTopicListActivity.class);
    ListView lvTopics = list.findViewById(R.id.lvTopics);

    static Activity start(Intent intent) throws Exception {
        // Robolectric records started intents instead of launching them. This builds the class
        // named by the intent and runs it through setup: create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Starts the screen that the topic list's menu item opens. */
    Activity open(int menuItem) throws Exception {
        // The menu item goes straight to onOptionsItemSelected, so no menu has to be inflated. The
        // intent it started is then popped from the shadow and launched.
        list.onOptionsItemSelected(new RoboMenuItem(menuItem));
        return start(shadowOf(list).getNextStartedActivity());
    }

    static ListView verses(Activity activity) {
        return activity.findViewById(R.id.lvVerses);
    }

    // The topic list

    /** Starts the manifest's launcher and saves its screen as target/start.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsEveryTopicInOrder() throws Exception {
        Activity start = start(list.getPackageManager().getLaunchIntentForPackage(list.getPackageName()));
        ListView topics = start.findViewById(R.id.lvTopics);
        // 305 and the first and last titles pin the topic list to the assets. The launcher intent
        // makes the manifest's launcher activity part of what is tested.
        assertEquals(305, topics.getCount());
        assertEquals("La salut", topics.getItemAtPosition(0));
        assertEquals("ÊTRE PARFAIT...OUI\u00a0! ÊTRE PARFAIT", topics.getItemAtPosition(304));
        assertNotNull(start.findViewById(R.id.appodealBannerView));

        // NATIVE graphics mode makes draw render real pixels. The target directory must already
        // exist for the PNG to be written.
        View screen = start.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
    }

    @Test
    public void tappingATopicShowsItsFile() throws Exception {
        for (int i = 0; i < lvTopics.getCount(); i++) {
            // A real row view is passed for each position. The file shown is expected to read
            // exactly as its title.
            lvTopics.performItemClick(lvTopics.getAdapter().getView(i, null, lvTopics), i, i);
            TextView text = start(shadowOf(list).getNextStartedActivity()).findViewById(R.id.tvContent);
            assertEquals(lvTopics.getItemAtPosition(i), text.getText().toString());
        }
    }

    @Test
    public void upClosesTheList() {
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }

    @Test
    public void menuStartsEachScreen() throws Exception {
        Class<?>[] screens = {VerseOfTheDayActivity.class, ReadingPlanGridActivity.class, HighlightedVersesActivity.class,
                TopicSearchActivity.class, DiscipleshipTopicListActivity.class, DiscipleshipTopicListActivity.class,
                SettingsActivity.class, AboutActivity.class};
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill; the screens
        // array follows the order of its items.
        Menu menu = new PopupMenu(list, lvTopics).getMenu();
        list.onCreateOptionsMenu(menu);
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], open(menu.getItem(i).getItemId()).getClass());
        }
    }

    // The verses

    @Test
    @Config(qualifiers = "h150dp")
    public void chapterJumpsToTheVerseAndLongPressHighlightsIt() throws Exception {
        // The h150dp qualifier keeps the screen short, so selecting the second row scrolls it to
        // the top and getFirstVisiblePosition shows the jump.
        ListView lvVerses = verses(start(new Intent(app, VerseListActivity.class)
                .putExtra("book_number", 1).putExtra("chapter", 1).putExtra("startVerse", 3).putExtra("jumpToVerse", true)));
        assertEquals(2, lvVerses.getCount());
        assertEquals(1, lvVerses.getFirstVisiblePosition());

        // A long press on row 1, then dialog item 2, should store the third highlight_colours
        // entry, "green", on verse 3.
        lvVerses.getOnItemLongClickListener().onItemLongClick(lvVerses, null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        Verse highlighted = bibleDatabase.verses("highlight <> ?", "none").get(0);
        assertEquals(3, highlighted.verse);
        assertEquals("green", highlighted.highlight);
    }

    @Test
    public void highlightedVersesCopyShareAndGoTo() throws Exception {
        assertEquals(0, verses(open(R.id.highlihted)).getCount());
        // The first verse of chapter 14 in Bible order, Jean 14:1, is coloured directly, then the
        // screen is opened again to list it.
        bibleDatabase.highlight(bibleDatabase.verses("chapter = 14").get(0), "red");

        Activity activity = open(R.id.highlihted);
        View row = verses(activity).getAdapter().getView(0, null, null);
        assertEquals(app.getColor(R.color.red), ((ColorDrawable) row.findViewById(R.id.tvText).getBackground()).getColor());

        row.findViewById(R.id.ivCopy).performClick();
        String copied = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.startsWith("Jean 14 : 1\nQue votre cœur"));
        assertEquals("copied  to clipboard", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.ivShare).performClick();
        // Copy, share and go-to all act on the same row's verse: the clipboard text, the share
        // intent's EXTRA_TEXT and the chapter extra must agree.
        assertEquals(copied, shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.ivGoTo).performClick();
        assertEquals(14, shadowOf(activity).getNextStartedActivity().getIntExtra("chapter", 0));
    }

    @Test
    public void verseOfTheDayFollowsTheDate() throws Exception {
        ArrayList<Verse> all = bibleDatabase.verses("1");
        // This repeats the screen's own day-of-year modulo over all verses, so the title must read
        // "book chapter : verse".
        Verse today = all.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % all.size());
        TextView title = open(R.id.verseOfTheDay).findViewById(R.id.tvTitle);
        assertEquals(today.book_name + " " + today.chapter + " : " + today.verse, title.getText().toString());
    }

    @Test
    public void textProcessingStripsTagsAndMarkers() {
        // The list is null because only textProcessing is called. The expected string fixes which
        // tags, bracketed numbers and marks are dropped and which become tabs or newlines.
        assertEquals("ab[170]\tc\nd\ne", new HighlightedVerseListAdapter(app, null)
                .textProcessing("<J>a</J><i>b</i>[12][170]\u24D0<t>c</t>d</e>e</e>f"));
    }

    // Settings, about, reading plan and search

    @Test
    public void settingsAreStoredShownAgainAndUsedByVerseRows() throws Exception {
        SettingsActivity settings = (SettingsActivity) open(R.id.settings);
        settings.spFontSize.setSelection(3);
        settings.spFont.setSelection(3);
        // Position 3 of each spinner should be "28" and "serif". Idling the main looper runs the
        // pending selection callbacks that write the preferences before the screen is reopened.
        shadowOf(Looper.getMainLooper()).idle();

        settings = (SettingsActivity) open(R.id.settings);
        assertEquals("28", settings.spFontSize.getSelectedItem());
        assertEquals("serif", settings.spFont.getSelectedItem());
        TextView text = open(R.id.verseOfTheDay).findViewById(R.id.tvText);
        // The verse row reads the same preferences, so its size and typeface must follow what was
        // stored.
        assertEquals(28f, text.getTextSize(), 0.1);
        assertEquals(Typeface.SERIF, text.getTypeface());
    }

    @Test
    public void aboutSaysWhatTheAppIs() throws Exception {
        TextView about = open(R.id.btAbout).findViewById(R.id.tvContent);
        assertEquals(app.getString(R.string.about), about.getText().toString());
    }

    @Test
    public void readingPlanDayOpensItsChapter() throws Exception {
        Activity plan = open(R.id.readingPlan);
        GridView gvDays = plan.findViewById(R.id.gvDays);
        // Grid position 3 is labelled "Day 4" and maps to the fourth chapter in Bible order, Jean
        // 14.
        assertEquals("Day 4", gvDays.getItemAtPosition(3));
        gvDays.performItemClick(null, 3, 3);
        Intent intent = shadowOf(plan).getNextStartedActivity();
        assertEquals("Jean", intent.getStringExtra("book_name"));
        assertEquals(14, intent.getIntExtra("chapter", 0));
    }

    @Test
    public void searchListsVersesHoldingTheWords() throws Exception {
        Activity search = open(R.id.app_bar_search);
        EditText etSearch = search.findViewById(R.id.etSearch);
        etSearch.setText("LET THERE");
        search.findViewById(R.id.btSearch).performClick();
        // One verse, number 3, holds "LET THERE" in any case. A lone space trims to nothing and
        // clears the list.
        assertEquals(1, verses(search).getCount());
        assertEquals(3, ((Verse) verses(search).getItemAtPosition(0)).verse);

        etSearch.setText(" ");
        search.findViewById(R.id.btSearch).performClick();
        assertEquals(0, verses(search).getCount());
    }
}
