/*
 * Runs the MIDlet through Phone with keypad presses and checks its public static fields, read by
 * reflection, after each step; waitFor covers fields that change only after settle() has returned.
 * Each test restarts over the same record store, and since a restart loads the class afresh, the
 * asserts after it see only what was saved.
 */
package zoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** Jobs 6 to 9: the timetable view, favourites, settings, and what survives a restart. */
public class SettingsJobsTest {

    /**
     * Entries 0, 1 and 8 are the first, second and ninth of the nine slots; a slot holding nothing
     * reads 255 in these tests.
     */
    private static String slots(Phone phone) throws Exception {
        int[] slots = (int[]) phone.get("szuX20");
        return slots[0] + " " + slots[1] + " " + slots[8];
    }

    @Test
    public void timetableViewStepsThroughStopsAndKeepsItsSettings() throws Exception {
        Phone phone = Phone.start().keys("85" + "5" + "5").waitFor("ver", 139);
        phone.keys("5").waitFor("ver", 39).waitFor("wko", 1);
        // Each stop name is followed by '*' and a one-character page code, six stops in all.
        assertEquals("Vasútállomás*@Piac tér*BFő utca*BIskola*CTemető*BÖreg híd*A", phone.s("msza"));
        assertTrue(phone.a("gond")[0].startsWith("00 » 15\n"));
        phone.keys("6");
        assertEquals(1, phone.i("mszcd"));
        assertTrue(phone.a("gond")[0].startsWith("00 » 17\n01 »\n   ....\n05 » 12 42\n"));
        phone.keys("66666");
        // From 1, five more presses of 6 would give 6, but mszcd stops at 5, the sixth and last
        // stop in msza.
        assertEquals(5, phone.i("mszcd"));
        phone.keys("4");
        assertEquals(4, phone.i("mszcd"));
        phone.keys("3" + "0" + "#" + "9");
        assertEquals("40 51 1 4 2", phone.i("wqp") + " " + phone.i("wqn") + " " + phone.i("way") + " "
                + phone.i("szab2") + " " + phone.i("wker"));
        phone.keys("1" + "7" + "*" + "8");
        // Compared with the step above, wqp falls from 40 to 30, wqn from 51 to 50 and szab2 from
        // 4 to 3.
        assertEquals("30 50 3 -30", phone.i("wqp") + " " + phone.i("wqn") + " " + phone.i("szab2") + " "
                + phone.i("szab"));
        // 7 moves the clock left down to 0 and no further, so save() can store its position
        phone.keys("777777777777777777777777777777777777777777777777777");
        assertEquals(0, phone.i("wqn"));
        phone.keys("30" + "5").waitFor("ver", 0);
        phone.keys("4");
        // wqp can only come back as 40 from the record store; waitFor allows for the start-up that
        // reads it.
        phone = phone.restart().waitFor("wqp", 40);
        assertEquals("40 2", phone.i("wqp") + " " + phone.i("way"));
    }

    @Test
    public void favouriteSlotIsFilledOpenedClearedAndKept() throws Exception {
        Phone phone = Phone.start().keys("85" + "85").waitFor("aaa", 1);
        assertEquals("1 9 9", phone.i("clone") + " " + phone.i("negy") + " " + phone.i("hos"));
        phone.keys("5");
        assertEquals("2 5", phone.i("clone") + " " + phone.i("hos"));
        phone.keys("65");
        // After 6 and 5, slot 0 holds 1, the index of the "2A" cell in szu20, which is the line
        // the next 5 opens.
        assertEquals("1 255 255", slots(phone));
        phone.keys("5").waitFor("ver", 139);
        assertEquals("2A Főtér - Kórház", phone.s("cim"));
        phone.keys("5").waitFor("ver", 39).keys("5").waitFor("ver", 0);
        phone.keys("4");
        phone = phone.restart().keys("85");
        assertEquals("1 255 255", slots(phone));
        phone.keys("85").waitFor("aaa", 1).keys("00");
        assertEquals("255 255 255", slots(phone));
    }

    @Test
    public void settingsChangeViewTimeAndLineBreaking() throws Exception {
        Phone phone = Phone.start().keys("85" + "885");
        assertEquals(7, phone.i("ver"));
        phone.keys("5");
        assertEquals(0, phone.i("wkep"));
        // time correction: two hours up, one down, then save
        phone.keys("85");
        assertEquals(25, phone.i("ver"));
        int hour = phone.i("it2");
        phone.keys("2" + "55" + "8" + "5" + "8" + "5");
        assertEquals(hour + 1, phone.i("pro3"));
        assertEquals("! IDŐ ELMENTVE.", ((String[]) phone.get("sz12a"))[0]);
        phone.keys("5");
        assertEquals(0, phone.i("ver"));
        // line breaking: 3 values a line, its preview as a Form, then save
        phone.keys("885" + "885");
        assertEquals(20, phone.i("ver"));
        phone.keys("555" + "85");
        // At three values a line, the twelve times of hour 05 take four lines, each continuation
        // indented three spaces.
        assertEquals("Tördelés|\n\n05» 00 05 07\n   20 22 25\n   30 35 40\n   45 50 55\n06» ..", phone.form());
        phone.back();
        assertEquals(20, phone.i("ver"));
        phone.keys("85");
        assertEquals("!TÖRDELÉS MENTVE.", ((String[]) phone.get("sz12a"))[0]);
        phone.keys("5");
        // the info pages: 5 turns a page, 4 goes back to the menu
        phone.keys("885" + "8885");
        assertEquals(30, phone.i("ver"));
        phone.keys("5");
        assertEquals(176, phone.i("iro4"));
        phone.keys("4");
        assertEquals(0, phone.i("ver"));
        phone.keys("4");
        // after a restart, back to the canvas view: its timetable breaks at the saved width
        phone = phone.restart().keys("85" + "885");
        // An sa1 of 25 is the one-hour correction saved earlier, kept together with wkep 0.
        assertEquals("7 0 25", phone.i("ver") + " " + phone.i("wkep") + " " + phone.i("sa1"));
        phone.keys("5" + "4" + "5" + "5" + "5").waitFor("ver", 139);
        phone.keys("5").waitFor("ver", 39).waitFor("wko", 1);
        assertTrue(phone.a("gond")[0].indexOf("\n07 » 05 15 25\n      35 45 55\n") >= 0);
        assertEquals(3, phone.i("ell2"));
    }

    @Test
    public void rememberedChoiceSkipsTheStartScreenAndTheOffsetMovesTheClock() throws Exception {
        Phone phone = Phone.start().keys("885" + "25");
        assertEquals("0 2", phone.i("ver") + " " + phone.i("cxd"));
        phone.keys("885" + "85" + "2" + "5" + "885" + "5");
        // sa1 reads 25, so the offset is 25 - 24 = 1 hour.
        int offset = phone.i("sa1") - 24;
        assertEquals(1, offset);
        phone.keys("4");
        phone = phone.restart().waitFor("ver", 0);
        assertEquals("1 1", phone.i("ful") + " " + phone.i("ww"));
        phone.keys("5" + "5").waitFor("ver", 139);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + offset;
        // The expected hour wraps only above 24: at 23 the offset gives 24, kept as is, while 25
        // turns into 1, since the MIDlet shows midnight as 24.
        assertEquals(hour > 24 ? hour - 24 : hour, phone.i("it"));
    }
}
