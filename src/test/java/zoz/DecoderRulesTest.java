package zoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules of the data decoders that jobs 1 to 5 rest on, run in the started MIDlet. */
public class DecoderRulesTest {

    /** Each character's code stored with its top bit flipped, as in mester.mxet; '\u00f7' ends a section. */
    private static byte[] stored(String codes) {
        byte[] data = new byte[codes.length()];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (codes.charAt(i) ^ 0x80);
        }
        return data;
    }

    @Test
    public void accentedLettersFollowEachSectionsCodes() throws Exception {
        Phone phone = Phone.start();
        // section 0: 0xfa opens a record, 0xfc ends a field, 0xdc to 0xed are the accented letters
        phone.set("jeah", stored("\u00faL\u00e0%\u00dc\u00dd\u00de\u00df\u00e0\u00e1\u00e2\u00e3\u00e4"
                + "\u00e5\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00fc\u00f7"));
        phone.set("umsz", Integer.valueOf(0));
        phone.call("adatspec2");
        assertEquals("Lő", phone.s("in1"));
        assertEquals("áéóöőüűíúÁÉÓÖŐÜŰÍÚ\n", phone.a("els")[0]);
        // sections 2 and 3: ISO 8859-2, with ő, ű, Ő and Ű at their own codes; the ticker in capitals
        phone.set("jeah", stored("\u00f7\u00f7F\u00f5t\u00e9r%1%\u00db\u00d5%\u00fb%2%x%\u00f7f\u00f5t\u00e9r \u00fb\u00f7"));
        phone.set("ve", "");
        phone.set("jar", "");
        phone.set("uma", "");
        phone.call("adatspec4");
        phone.call("adatspec5");
        assertEquals("Főtér%ŰŐ%ű%x%", phone.s("ve"));
        assertEquals("FőTéR ű", phone.s("uma"));
    }

    @Test
    public void percentSplitsNamesFieldsAndLineCells() throws Exception {
        Phone phone = Phone.start();
        // only the first '%' of the chosen record ends the line name
        phone.set("jeah", stored("\u00faA%x\u00fc\u00faB%a%b\u00fcc\u00fc\u00f7"));
        phone.set("umsz", Integer.valueOf(1));
        phone.call("adatspec2");
        assertEquals("B", phone.s("in1"));
        assertEquals("a%b\n|c\n|", phone.a("els")[0] + "|" + phone.a("els")[1] + "|" + phone.a("els")[2]);
        // the line list: FROM%NUMBER%TO%, numbers in four-character cells, '-' as a space
        phone.set("jeah", stored("\u00f7\u00f7A%1-2345%B%C%7%D%\u00f7"));
        phone.set("ve", "");
        phone.set("jar", "");
        phone.set("jarx", Integer.valueOf(100));
        phone.call("adatspec4");
        assertEquals("A%B%C%D%", phone.s("ve"));
        assertEquals("1 237   ", phone.s("jar"));
    }

    @Test
    public void missingStopListIsNoticed() throws Exception {
        Phone phone = Phone.start();
        // record 0: two pieces, then page codes '@' (piece 0), '-' (none), 'B' (no such piece); record 1 empty
        byte[] lists = stored("X*@Y*B\u00a9Z*@W*C\u00a9\u00a4@-B\u00ab\u00abQ");
        phone.set("jeah", lists);
        phone.set("megkezd", Integer.valueOf(0));
        phone.set("megveg", Integer.valueOf(lists.length));
        phone.set("buszok", Integer.valueOf(3));
        int[] noList = new int[4];
        for (int page = 0; page < 3; page++) {
            phone.set("megapx", Integer.valueOf(0));
            phone.set("megapxs", "");
            phone.set("mszx", Integer.valueOf(page));
            phone.call("megaszam");
            noList[page] = phone.i("mszb");
            if (page == 0) {
                assertEquals("X*@Y*B", phone.s("msza"));
                assertEquals(1, phone.i("mszmeny"));
            }
        }
        phone.set("pos2", Integer.valueOf(1));
        phone.set("megapx", Integer.valueOf(0));
        phone.set("megapxs", "");
        phone.set("mszx", Integer.valueOf(0));
        phone.call("megaszam");
        noList[3] = phone.i("mszb");
        assertEquals("0 1 1 1", noList[0] + " " + noList[1] + " " + noList[2] + " " + noList[3]);
        // the timetable Form says so
        phone.set("megapx", Integer.valueOf(0));
        phone.set("buszok", Integer.valueOf(2));
        phone.call("vég2");
        assertTrue(phone.form().indexOf("|Ebben a kiírásban\nnem érhető el a megállólista!\n|") > 0);
    }
}
