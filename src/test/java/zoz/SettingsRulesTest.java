package zoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** The rules that jobs 6 to 9 rest on, run in the started MIDlet. */
public class SettingsRulesTest {

    @Test
    public void hourOffsetWrapsPastMidnightBothWays() throws Exception {
        Phone phone = Phone.start();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int[] offsets = {26 - hour, -hour, -(hour + 1)};
        String[] expected = {"2 " + (day == 7 ? 1 : day + 1), "24 " + day, "23 " + (day == 1 ? 7 : day - 1)};
        for (int i = 0; i < offsets.length; i++) {
            // the offset is stored plus 24, as the time correction screen saves it
            phone.set("sa1", Integer.valueOf(offsets[i] + 24));
            phone.call("save");
            phone.call("menu");
            assertEquals(expected[i], phone.i("it") + " " + phone.i("k"));
        }
    }

    @Test
    public void lineBreaksAtTheChosenWidth() throws Exception {
        Phone phone = Phone.start();
        phone.set("a", Integer.valueOf(0));
        phone.call("adatspec3");
        phone.set("mszx", Integer.valueOf(0));
        String[] canvas = new String[3];
        int[] widths = {3, 6, 8};
        for (int i = 0; i < widths.length; i++) {
            phone.set("tes", Integer.valueOf(widths[i]));
            phone.call("mszam", Integer.valueOf(0));
            String text = phone.s("ad1");
            canvas[i] = text.substring(text.indexOf("07 »"), text.indexOf("08 »"));
        }
        assertEquals("07 » 05 15 25\n      35 45 55\n", canvas[0]);
        assertEquals("07 » 05 15 25 35 45 55\n", canvas[1]);
        assertEquals(canvas[1], canvas[2]);
        // the Form's text breaks after ell2 values, the hour counted before "»"
        phone.set("ell2", Integer.valueOf(3));
        phone.set("pos2", Integer.valueOf(0));
        phone.set("nb", Integer.valueOf(4));
        phone.call("vegkiiras");
        assertTrue(phone.a("gond")[0].indexOf("\n06 » 05 25 45 \n07 » 05 15 25 \n   35 45 55 \n09 » 30 ") >= 0);
    }

    @Test
    public void favouritesStayWithinNineSlots() throws Exception {
        Phone phone = Phone.start().keys("85");
        int[] slots = (int[]) phone.get("szuX20");
        slots[0] = 2;
        slots[3] = 4;
        // a slot at the grid's last cell ("NÉZ") or past it empties all nine on entering
        phone.keys("85").waitFor("aaa", 1);
        assertEquals("255 255 255", slots[0] + " " + slots[3] + " " + slots[8]);
        phone.keys("5" + "66" + "5");
        assertEquals(2, slots[0]);
        // 0 clears only when pressed twice in a row
        phone.keys("0" + "4" + "0");
        assertEquals(2, slots[0]);
        phone.keys("0");
        assertEquals(255, slots[0]);
        // only the nine slots are saved
        slots[1] = 3;
        slots[9] = 1;
        phone.call("save");
        slots = (int[]) phone.restart().keys("85").get("szuX20");
        assertEquals("255 3 255", slots[0] + " " + slots[1] + " " + slots[9]);
    }
}
