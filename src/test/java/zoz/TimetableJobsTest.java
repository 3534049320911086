/*
 * Starts the MIDlet afresh with Phone.start(), presses keys one at a time and checks its public
 * static fields and the screen on display after each step. waitFor is used where ver or another
 * field reaches its value only after settle() returns.
 */
package zoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Jobs 1 to 5: the MIDlet started in MicroEmulator and worked with its keypad. */
public class TimetableJobsTest {

    @Test
    public void startLoadsTheDataAndShowsTheStartScreen() throws Exception {
        Phone phone = Phone.start();
        assertEquals("Adatok elemzése.", phone.s("cim"));
        assertTrue(phone.current() instanceof Canvas);
        assertEquals(99, phone.i("ver"));
        // uma starts and ends with runs of spaces, so the ticker text scrolls in from and out to
        // blank.
        assertTrue(phone.s("uma").startsWith("                 FENYŐKÚT HELYI AUTÓBUSZJÁRATAI - NEM HIVATALOS"));
        assertTrue(phone.s("uma").endsWith("01-TŐL                                       ~"));
        String[] grid = phone.a("szu20");
        assertEquals("1   |2A  |12  |35  |NÉZ ", grid[0] + "|" + grid[1] + "|" + grid[2] + "|" + grid[3] + "|" + grid[4]);
        // ve holds one FROM%TO% pair per cell of szu20, in the same order: five pairs for five
        // cells, the last pair belonging to the NÉZ cell.
        assertEquals("Vasútállomás%Öreg híd%Főtér%Kórház%Újtelep%Szőlőhegy%Kórház%Vasútállomás%NÉZET%VÁLTÁS%",
                phone.s("ve"));
        // hos matches the five cells of szu20.
        assertEquals(5, phone.i("hos"));
    }

    @Test
    public void startScreenTogglesTheQuestionAndMinimumOpensTheMenu() throws Exception {
        Phone phone = Phone.start().keys("88");
        assertEquals(2, phone.i("kap"));
        phone.keys("5");
        assertEquals(1, phone.i("ker"));
        phone.keys("5");
        assertEquals(0, phone.i("ker"));
        phone.keys("25");
        assertEquals(0, phone.i("ver"));
        assertEquals(1, phone.i("ful"));
        assertEquals(0, phone.i("cxd"));
    }

    @Test
    public void fullVersionEndsAtTheSplashWhereTheImagesAreChecked() throws Exception {
        Phone phone = Phone.start().keys("5");
        assertTrue(phone.ends());
        assertEquals(98, phone.i("ver"));
        assertTrue(phone.i("ko") != 151);
    }

    @Test
    public void menuScrollsTheTickerMovesAndExits() throws Exception {
        Phone phone = Phone.start().keys("85").waitFor("um8", 3);
        String window = ((String[]) phone.get("sz12a"))[0];
        assertTrue(window, window.startsWith("!") && phone.s("uma").indexOf(window.substring(1)) >= 0);
        assertEquals("  KEDVENCEK", ((String[]) phone.get("sz12a"))[3]);
        phone.keys("8");
        assertEquals(1, phone.i("kap"));
        phone.keys("22");
        assertEquals(2, phone.i("kap"));
        phone.keys("5");
        assertEquals(7, phone.i("ver"));
        phone.keys("4");
        assertEquals(0, phone.i("ver"));
        // image mode, as behind the splash: the markers and the slideshow pictures load and draw
        phone.set("ful", Integer.valueOf(0));
        phone.set("um10", Integer.valueOf(0));
        phone.waitFor("kepe", 1).waitFor("sza1", 20);
        assertEquals(0, phone.i("unta"));
        assertEquals(1, phone.i("um10"));
        phone.keys("4");
        assertTrue(phone.ends());
    }

    @Test
    public void gridOpensALineIntroPagesAndTimetable() throws Exception {
        // first start: MINIMUM, then MENETREND opens the list; its last entry leads to the grid
        Phone phone = Phone.start().keys("85" + "5" + "25").waitFor("aaa", 1);
        assertEquals(0, phone.i("ww"));
        phone.keys("6");
        // After 6, dw and fw are the second pair in ve, the one for the "2A" cell.
        assertEquals("Főtér|Kórház", phone.s("dw") + "|" + phone.s("fw"));
        phone.keys("#");
        assertEquals("2 3", phone.i("va") + " " + phone.i("va2"));
        // the last cell, NÉZ, switches to the list, whose last entry switches back
        phone.keys("5");
        assertEquals(1, phone.i("ww"));
        phone.keys("5");
        assertEquals(0, phone.i("ww"));
        phone.keys("*");
        // "#" raised va and va2 together from 1 and 2 to 2 and 3; "*" lowers both back by one.
        assertEquals("1 2", phone.i("va") + " " + phone.i("va2"));
        phone.keys("3");
        assertEquals(29, phone.i("m2x"));
        // 7 shrinks the rows down to 0 and no further, so save() can store their height
        phone.keys("7777777777777777777");
        assertEquals(0, phone.i("m2y"));
        // Opening a line passes through ver 40 before it reaches 139, so both values are waited
        // for in turn.
        phone.keys("5").waitFor("ver", 40);
        phone.waitFor("ver", 139);
        assertEquals("1 Vasútállomás - Öreg híd", phone.s("cim"));
        assertEquals(3, phone.i("buszok"));
        assertEquals("Munkanap\nVasútállomás - Öreg híd\n", phone.a("els")[0]);
        phone.keys("2");
        assertEquals(1, phone.i("ujvlt"));
        phone.keys("8");
        assertEquals(0, phone.i("ujvlt"));
        // on the canvas (view setting 1): the page for the first stop, hour 24 first as 00
        phone.keys("5").waitFor("ver", 39).waitFor("wko", 1);
        // Hour 24 comes first as 00; the empty hours from 01 up to 05 fold into one "...." line,
        // while the single empty hour 08 shows only its label.
        assertTrue(phone.a("gond")[0].startsWith("00 » 15\n01 »\n   ....\n05 » 10 40\n06 » 05 25 45\n"
                + "07 » 05 15 25 35 45 55\n08 »\n09 » 30\n"));
        phone.keys("5").waitFor("ver", 0);
        // as a Form (view setting 0)
        phone.keys("885" + "5" + "4");
        assertEquals(0, phone.i("wkep"));
        phone.keys("5").waitFor("aaa", 1).keys("5").waitFor("ver", 139);
        phone.keys("5");
        // The Form lists only hours that have times, from 05 up to 24 last, each value followed by
        // a space; the StringItems are joined with '|', so the title appears twice and the final
        // empty item ends the string with "||".
        assertEquals("1 Vasútállomás - Öreg híd|1 Vasútállomás - Öreg híd|\nMunkanap\nVasútállomás - Öreg híd\n|"
                + "\n05 » 10 40 \n06 » 05 25 45 \n07 » 05 15 25 35 45 55 \n09 » 30 \n12 » 00 \n16 » 20 50 "
                + "\n22 » 50 \n24 » 15 |\nÉrvényes 2026. 12. 01-től\n||", phone.form());
        phone.back();
        assertEquals(0, phone.i("ver"));
        assertTrue(phone.current() instanceof Canvas);
    }

    @Test
    public void listStepsAndOpensALineAndItsLastEntryLeadsToTheGrid() throws Exception {
        Phone phone = Phone.start().keys("85" + "5");
        assertEquals(1, phone.i("ww"));
        phone.keys("8");
        assertEquals(1, phone.i("cw"));
        phone.keys("22");
        // The list has five entries, 0 to 4, and wraps: 8 steps up by one, so 0 goes to 1 and 4 to
        // 0, while 2 steps down, so 1 goes to 0 and then to 4.
        assertEquals(4, phone.i("cw"));
        phone.keys("8");
        assertEquals(0, phone.i("cw"));
        phone.keys("6");
        assertEquals(0, phone.i("cw"));
        phone.keys("85").waitFor("ver", 139);
        assertEquals("2A Főtér - Kórház", phone.s("cim"));
        assertEquals(2, phone.i("buszok"));
        phone.keys("5").waitFor("ver", 39);
        phone.keys("5").waitFor("ver", 0).keys("5" + "2");
        assertEquals(4, phone.i("cw"));
        phone.keys("5");
        // 5 on the last entry, index 4, leaves the list for the grid: ww 0 and ver 1.
        assertEquals(0, phone.i("ww"));
        assertEquals(1, phone.i("ver"));
    }
}
