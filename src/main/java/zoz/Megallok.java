/*
 * Shows bus timetables on a MIDP phone from data bundled with the application. startApp reads a
 * byte count from /me.txt and loads /mester.mxet into jeah once, and adat4 decodes its sections
 * into the route grid (szu20, jar, ve) and the scrolling ticker text uma. The inner canvas paints
 * the screen picked by ver, its timer repaints every frame and moves on some waiting states, and
 * keyReleased turns keys into hu and switches between screens. Picking a route sets zoz_2 and ver,
 * which leads through the loading text, ert and vezerles to vegkiiras; that decodes the route with
 * adat and hands the text either to a Form in vég2 or to the canvas view, where mszam lays out the
 * times. Settings are packed by save and read back by open as one character per value in record 1
 * of the record store "da".
 */
package zoz;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Almost all state is public static, so the canvas classes can read and change it without holding
 * a reference. Static initializers run once at class load, not on each construction, so building
 * the MIDlet again does not reset these fields.
 *
 * Decodes the byte array jeah into static text fields. Sections of jeah are split by bytes whose
 * flipped value qc is -9 (raw 0x77, since 0x77-128 = -9), and each method reads the section
 * counted by qaz2.
 *
 * Nearly all state is static, so it persists when startApp runs again from destroyApp or
 * menetrend.
 *
 * All state is static and shared between the MIDlet and its canvas. ver picks the screen, and most
 * screens only set sz12a, g1..g12 and ga for the renderer at the end of paint.
 */
public class Megallok extends MIDlet implements CommandListener {

	private Display display;
	/**
	 * The single canvas used for every drawn screen; startApp, destroyApp and the Form's back
	 * command all return to it with display.setCurrent.
	 */
	private Megallok_INTRO_Canvas intro_canvas;
	private Command cmdOke;
	private Command cmdSetting;
  private Command cmdTova;

	public static int[] vila = new int[30];

	/**
	 * Current data byte after the flip. Both branches give the unsigned byte minus 128, so qc runs
	 * from -128 to 127: raw 0xC1 (signed -63) becomes 65, and raw 0x41 (signed 65) becomes -63.
	 */
	public static int qc;
	public static int qaz;
	/**
	 * Count of section marks passed so far in the current scan. Each decoder reads only while qaz2
	 * equals its own section number, and some also push it up themselves to end the scan early.
	 */
	public static int qaz2;
	public static int qc2;
	public static int gvb;
	/**
	 * Page index in the page chooser (ver 139), from 0 to buszok-2; it is reset to 0 once a page
	 * has been chosen.
	 */
	public static int ujvlt;
  //RecordStore
	RecordStore rs;

	/**
	 * 1 once megaszam has decoded megapxs. Choosing any main-menu item sets it back to 0 and
	 * empties megapxs, so the stop list is decoded again for the next route.
	 */
	public static int megapx = 0;
	/**
	 * Bounds in jeah of the stop-list bytes, set by adatspec5: megkezd is the index of the mark
	 * that opens section 4, megveg the last index scanned while inside section 5. megaszam reads
	 * between them.
	 */
	public static int megkezd = 0;
	public static int megveg = 0;
	/**
	 * Index of the stop chosen in the canvas timetable with keys 4 and 6, from 0 to mszmeny; its
	 * cumulative minute offset shifts every listed time.
	 */
	public static int mszcd;
	/**
	 * Page index shared by megaszam and mszam: megaszam picks stop list b[mszx] and mszam formats
	 * vvv[mszx]. The page chooser paint copies it from ujvlt.
	 */
	public static int mszx;
	/**
	 * Grid mode: 0 is the plain route grid, 1 the grid of nine favourite slots, 2 the full grid
	 * opened to fill the empty favourite slot clone2.
	 */
	public static int clone;
	/**
	 * Favourite slot, 0-based, that the next pick made in mode 2 is written into.
	 */
	public static int clone2;
	/**
	 * Presses of key 0 in a row in the favourites grid; the second one empties the selected slot,
	 * and any other key resets the count.
	 */
	public static int cl = 0;
	/**
	 * Set to 4 when the favourites grid had to switch the list view off; the next main-menu paint
	 * turns the list view (ww) back on.
	 */
	public static int clo2 = 0;
	/**
	 * Columns in the route grid, chosen by adat4 from the cell count; the favourites grid uses 3
	 * and keeps the route grid's value in valszC meanwhile.
	 */
	public static int valsz= 5;
	public static int valszC;
	public static int negyC;
	/**
	 * Cells drawn in the grid, blank padding cells included; the favourites grid sets 9 and keeps
	 * the route grid's count in negyC.
	 */
	public static int negy;
	/**
	 * Characters written to the current four-character jar cell. startApp sets it to 100, so the
	 * first '%' in adatspec4 finds no earlier cell to pad.
	 */
	public static int  jarx;
	public static int bhg;
	/**
	 * Number (1 to 7) of the first menu picture that failed to load, or 0; the menu slide show
	 * never reaches that picture or any after it.
	 */
	public static int unta;
	public static int dbh;
	public static int qbr;
	public static int apo;
	public static int apo2;
	public static int apo3;
	public static int ty;
	/**
	 * va is the selected column (1 to valsz) and va2 the selected row plus 2. The cell number is z
	 * = (va2-2)*valsz+va, so with 5 columns, column 3 of the third row gives z = 13.
	 */
	public static int va2 = 2;
	/**
	 * Current cell width (ta) and height (ta2) in pixels for the grid; paint copies them from
	 * m2x/m2y, or from the growing m2xa/m2ya during the opening animation.
	 */
	public static int ta2 = 10;
	public static int ta = 20;
	public static int va = 1;
	public static int cr;
	public static int wker;
	/**
	 * First-run flag: open sets 20 when it has to create the record, the next paint picks wkep
	 * from the screen height and sets 10. While it is 10 the key help shows in the canvas
	 * timetable and the minimum version starts in list view.
	 */
	public static int wtp = 0;
	/**
	 * Scroll step in pixels for keys 2 and 8 in the canvas timetable; keys 1 and 3 change it by
	 * 10, and it never drops below 10.
	 */
	public static int wqp = 30;
	/**
	 * Horizontal offset of the clock and weekday in the canvas timetable, drawn at x =
	 * width-90+wqn; keys 7 and 9 move it by one pixel, 7 stopping at 0.
	 */
	public static int wqn = 50;
	/**
	 * Row counter while the canvas timetable is drawn; row wqw sits at y = wqw*(7+2*szab2)+szab+8.
	 */
	public static int wqw;
	/**
	 * Vertical scroll offset, 0 at the top and made more negative by key 8. Every change of wqp
	 * resets it to 0, so it stays a non-positive multiple of wqp and key 2 stops exactly at 0.
	 */
	public static int szab;
	/**
	 * Extra line spacing: each row of the canvas timetable is 7+2*szab2 pixels, 13 for the default
	 * 3. Keys # and * change it by one, * stopping at 0.
	 */
	public static int szab2 = 3;
	public static int cw;
	/**
	 * 0 shows the route grid in ver 1, 1 the one-route list view.
	 */
	public static int ww = 0;
	/**
	 * Set to 1 by a screen that has filled sz12a; the end of paint then draws g1 of those lines
	 * with the bitmap font and clears it again.
	 */
	public static int chr;
	/**
	 * Parameters for that renderer: g1 line count, g2 left offset from the centre, g3-g5 text
	 * colour, g6 base height, g7-g9 colour after '!', g10-g12 colour after '@'. ga holds a
	 * separate shift per line.
	 */
	public static int g1;
	public static int g2;
	public static int g3;
	public static int g4;
	public static int g5;
	public static int g6;
	public static int g7;
	public static int g8;
	public static int g9;
	public static int g10;
	public static int g11;
	public static int g12;
	/**
	 * Set once the frame timer is scheduled, so a second canvas construction would not schedule it
	 * again.
	 */
	public static int co;
	/**
	 * um8 is the ticker's start index in uma and um9 the pixel step inside one character; when um9
	 * reaches 8 (16 on large screens) um8 moves one character on and um9 restarts.
	 */
	public static int um8;
	public static int um9 = 8;
	public static int umc;
	public static int um10;
	public static int xy;
	public static int yx;
	public static int xy1;
	public static int yx1;
	/**
	 * Highlighted row of the current menu; each screen wraps it within its own row count (three or
	 * four rows).
	 */
	public static int kap = 0;

	/**
	 * Screen values in use: 99 start settings, 98 splash, 0 main menu, 7 settings menu, 20 line
	 * breaks, 25 hour correction, 21 saved message, 30 info pages, 1 grid or list, 4 and 40
	 * loading text, 5 and 6 pending request, 38 and 139 page chooser, 39 canvas timetable, 36 back
	 * to the menu.
	 */
	public static int ver = 99;

	/**
	 * Last key as a number: digits 1-9, 10 for 0, 11 for #, 12 for *. Handlers set it to 99 once
	 * used so a later ver block in the same keyReleased call does not act on it again.
	 */
	public static int hu;
	/**
	 * Main-menu frame counter: the labels are drawn at 1, the pictures at 15, 65, 115 and on in
	 * steps of 50, and 365 goes back to 6.
	 */
	public static int sza1;
	/**
	 * Minutes per line in the timetable, 3 to 8, where 8 means no break; the stored form of 8 is
	 * 100.
	 */
	public static int tes = 6;
	/**
	 * Text animation state for ver 30 and 40: iro1 is the line being written, iro2 its fade step
	 * (0-3, with 4 starting the next line), and iro4 the page offset into w2 or w4.
	 */
	public static int iro1;
	public static int iro2 = 4;
	public static int iro3;
	public static int iro4;
	public static int iro5;
	/**
	 * 1 once the menu images are loaded, so they are read only on the first full menu paint.
	 */
	public static int kepe;
	/**
	 * 1 for the minimum version, which draws small squares instead of the k1/k2 images and shows
	 * no pictures.
	 */
	public static int ful;
	/**
	 * 1 when the start choice is remembered in cxd, so ver 99 is passed over at start; 0 when it
	 * is asked each time.
	 */
	public static int ker;
	public static int dbc;
  // Values read back from the stored record, one per character
	public static int er1;
	public static int er2;
	public static int er3;
	public static int er4;
	public static int er5;
	public static int er6;
	public static int er7;
	public static int er8;
	public static int er9;
	public static int er10;
	public static int er11;
	public static int er12;
	public static int er13;
	public static int er14;
	public static int er15;
	public static int er16;
	public static int er17;
	public static int er18;
	public static int er19;
	public static int er20;
	public static int er21;
	public static int er22;
	public static int er23;
	/**
	 * Remembered start choice: 1 goes straight to the splash (full version), 2 to the menu
	 * (minimum version), 0 asks on the start screen.
	 */
	public static int cxd;
	public static int ko;

	/**
	 * Per-line vertical shift for the font renderer; line i is drawn from y = centre - g6 + 8*i -
	 * ga[i].
	 */
	public static int[] ga = new int[16];

	/**
	 * Stop-list text decoded by megaszam for route pos2: stop lists each ended by '€', then one
	 * character per page naming the list that page uses.
	 */
	public static String megapxs;
	/**
	 * The stop list chosen for page mszx: stop names, each followed by '*' and a one-character
	 * minute offset.
	 */
	public static String msza;
	public static String khg;
	public static String apx;
	public static String ew;
	public static String dw;
	public static String fw;
	/**
	 * Lines for the bitmap font renderer, filled by each screen before the renderer runs at the
	 * end of paint.
	 */
	public static String[] sz12a = new String [16];
	public static String qvvv;
	public static String uma;
	public static String umb;
	public static String w9;
	/**
	 * Intro text for ver 40, read 16 characters per screen line; a '!' inside switches the
	 * renderer to the g7-g9 colour and takes no space.
	 */
	public static String w4 = "  !NEM HIVATALOS!    MENETREND.   ! T\u00c1J\u00c9KOZTAT\u00d3 ! JELLEG\u00dc ADATOK                       ";
	/**
	 * Info pages for ver 30, read at iro4 + iro1*16 + position; each key press moves iro4 on by
	 * 176 characters, and the page at 704 is the last.
	 */
	public static String w2 = "JOGI NYILATKOZAT! A K\u00c9SZ\u00cdT\u0150 NEM !    V\u00c1LLAL     !FELEL\u0150SS\u00c9GET A   !MENETREND    !HASZN\u00c1LAT\u00c1B\u00d3L  !ERED\u0150 ESETLEGES!    K\u00c1ROK\u00c9RT.                       !EGYEDI       !BE\u00c1LL\u00cdT\u00c1SOK                      J\u00c1RATOK    KIV\u00c1LASZT\u00c1S\u00c1N\u00c1L/1,3 GOMB/SZ\u00c1MOK K\u00d6ZTI T\u00c1VOLS\u00c1G    (V\u00cdZSZINTES)    CS\u00d6KKENT\u00c9SE,     N\u00d6VEL\u00c9SE.    7,9 GOMB/SZ\u00c1MOK  K\u00d6ZTI T\u00c1VOLS\u00c1G   (F\u00dcGG\u0150LEGES)    CS\u00d6KKENT\u00c9SE,     N\u00d6VEL\u00c9SE.                       MENETREND       KI\u00cdR\u00c1S\u00c1N\u00c1L/  6-OS GOMB/INF\u00d3.                 !ID\u0150 BE\u00c1LL\u00cdT\u00c1SA/HA AZ ALKALMAZ\u00c1SHIB\u00c1SAN \u00cdRJA KI   AZ ID\u0150T, ITT   PONTOS\u00cdTHAT\u00d3.    EL\u00c9G EGYSZER     BE\u00c1LL\u00cdTANI.                      !T\u00d6RDEL\u00c9S /  KIV\u00c1LASZTHAT\u00d3,  HOGY EGY SORBA MENNYI PERC KE- R\u00dcLJ\u00d6N KI\u00cdR\u00c1SRA.                                                 !MREND X EXTRA ! VERZI\u00d3 /  3.0  !2009 01 15                                                                                                                                     ";

	public static char uzx;
  // Characters written to the stored record, one per setting
	public static char op;
	public static char op2;
	public static char op3;
	public static char op4;
	public static char op5;
	public static char op6;
	public static char op7;
	public static char op8;
	public static char op9;
	public static char op10;
	public static char op11;
	public static char op12;
	public static char op13;
	public static char op14;
	public static char op15;
	public static char op16;
	public static char op17;
	public static char op18;
	public static char op19;
	public static char op20;
	public static char op21;
	public static char op22;
	public static char op23;
	private Command cmdExit;
	Image pageSeparator;
	Calendar calendar;
	/**
	 * Drives the canvas frames; quit cancels it before ending the MIDlet.
	 */
	private Timer timer = new Timer();

	/**
	 * Set by the constructor; destroyApp calls startApp through it.
	 */
	private static Megallok instance = null;

	public static int it;
	public static int pos;
	public static String Cadat = "";
	/**
	 * Chosen route index, 0-based: vegkiiras decodes record pos2, and megaszam reads the stop-list
	 * part that follows the pos2-th byte with qc -85, which is raw 0x2B under the same flip.
	 */
	public static int pos2;
	public static int pro;
	public static int pro2;
	/**
	 * Real hour picked on the hour-correction screen, kept between 1 and 24.
	 */
	public static int pro3 = 1;
	public static int proa1;
	public static int prod;
	public static int dy;
	public static int se = 1;
	public static int zoz_2;
	public static int ada5;
	public static int hossz = 0;
  // Start Variables: Main
	public static Command exitCommand = new Command("Vissza", Command.EXIT, 0);
	public static Command exitCommand2 = new Command("Kil\u00e9p\u00e9s", Command.EXIT, 0);

	public static int d;
	public static int a1;
	public static int c3;
	public static int c4;
	public static int a3 = -45;
	public static int a2 = 1;

	/**
	 * Hour offset from the phone clock to the real time; it is stored as save+24 so the stored
	 * value is never negative.
	 */
	public static int save;

	private char ab = '\0';

	/**
	 * Three columns of up to ten route indices, read as mli[hel1*10+hel2]. The ver 2 keys keep
	 * hel2 within 0-6, 0-7 and 0-4, which are exactly the filled entries of each column.
	 */
	public static int[] mli = { 1, 0, 4, 18, 14, 15, 16, 0, 0, 0, 2, 3, 5, 8,
			10, 11, 12, 17, 0, 0, 6, 7, 9, 13, 19 };
	/**
	 * The whole data file, loaded once by startApp; sections are split by mark bytes and each
	 * decoder scans again from the start.
	 */
	public static byte jeah[];
	/**
	 * Holds the up to six ASCII digits read from /me.txt.
	 */
	public static byte[] jech = new byte[7];
	public static byte qab;
	/**
	 * 1 on screens at least 240 pixels wide; the renderer then draws every glyph at double size,
	 * and several layouts assume a 308-pixel height.
	 */
	public static byte nagy = 0;
	/**
	 * 1 when vegkiiras should go on to the Form (vég2), 0 when it goes to the canvas page chooser;
	 * every paint clears it.
	 */
	public static byte tord = 0;
	/**
	 * 1 when no stop list can be shown for the current page; the timetable then has no stop line
	 * and the Form prints a notice.
	 */
	public static byte mszb;
	/**
	 * aaa becomes 1 once the grid's opening animation is over; m2xa and m2ya hold the cell size as
	 * it grows.
	 */
	public static int aaa;
	public static int m2xa;
	public static int m2ya;
	

	public static int szin;
	/**
	 * Cell size set by the user with keys 1/3 (width) and 7/9 (height); 28 by 12 by default, 34 by
	 * 18 on screens wider than 200.
	 */
	public static int m2x;
	public static int m2y;
	public static int wko;
	public static int wko2;
	/**
	 * Font style of the times in the canvas timetable, 0-4: small, medium, large, small italic,
	 * large italic; key 0 cycles it.
	 */
	public static int way;
	/**
	 * Status line for the next timetable paint: 1 font, 2 scroll step, 3 spacing, 4 draws '99:99'
	 * in place of the clock. Values 1-3 are cleared after one drawing.
	 */
	public static int way2;
	public static int waq;
	/**
	 * Selected cell number, 1-based while moving through the grid; selecting turns it 0-based
	 * before it becomes pos2.
	 */
	public static int z;
	public static int z1;
	public static int z5;
	public static int z3 = 28;
	public static int z4 = 48;
	public static int c2;
	/**
	 * Record counter in the decoders: -1 before the first 0xFA code, then the number of 0xFA codes
	 * seen minus one.
	 */
	public static int um = -1;
	public static int um2;
	/**
	 * Record the decoders collect, copied from a by adatspec3.
	 */
	public static int umsz = 0;
	public static int um4;
	/**
	 * Grid cell texts, four characters each, filled by adat4; the favourites grid draws
	 * szu20[szuX20[i]] instead.
	 */
	public static String[] szu20 = new String[300];
	/**
	 * Same length as sz18, ten entries.
	 * szuX20 has ten favourite slots holding szu20 indices, and 255 means empty.
	 */
	public static int[] szuX20 = { 255, 255, 255, 255, 255, 255, 255, 255,
			255, 255 };
	public static String[] sz18 = { "", "", "", "", "", "", "", "", "", "" };
	public static char kny = '\u00bb'; // Separator betű beállítása
	public static char cbv;
	/**
	 * Output target: 1 draws the timetable on the canvas (ver 39), 0 shows it in a Form through
	 * vég2.
	 */
	public static int wkep;
	/**
	 * Current month, 0-based as Calendar gives it; it is also written into the record.
	 */
	public static int ho;
	public static int nap;
	/**
	 * 0 from 16 June to the end of August, 1 otherwise.
	 */
	public static int evszak;
	/**
	 * Index of the last stop in msza: the number of '*' characters minus one.
	 */
	public static int mszmeny;
	public static int pos3;
	public static int sza;
	public static int po1;
	public static int po2;
	public static int po3;
	public static int po4;
	public static int po5;
	public static int po6;
	public static int po7;
	public static int po8;
	public static int po9;
	public static int po10;
	public static int hel1 = 1;
	public static int hel2;
	public static int hel3;
	public static int hel4;
	public static int hel5;
	public static int hel6;
	/**
	 * jt is the current minute and k the day of week (1 Sunday to 7 Saturday, as Calendar gives
	 * it); menu may move k by one day when the hour offset crosses midnight.
	 */
	public static int jt;
	/**
	 * Request kind for vegkiiras: 4 a route picked in the grid or list, 3 a request from the ver 2
	 * list; set to 2 after output.
	 */
	public static int nb;
	public static int k;

	/**
	 * Bitmap font: glyph g is the eight bytes ca[8g+1] to ca[8g+8], one byte per pixel row with
	 * bit 7 the leftmost pixel. The renderer finds g as its mapped character code minus 64.
	 */
	public static int[] ca = { 0, 56, 60, 102, 110, 110, 96, 98, 60, 0, 56,
			124, 238, 254, 238, 238, 238, 0, 252, 238, 238, 252, 238, 238, 252,
			0, 124, 238, 224, 224, 224, 238, 124, 0, 252, 238, 238, 238, 238,
			238, 252, 0, 254, 238, 224, 248, 224, 238, 254, 0, 254, 238, 224,
			248, 224, 224, 224, 0, 124, 238, 224, 238, 230, 230, 124, 0, 238,
			238, 238, 254, 238, 238, 238, 0, 254, 56, 56, 56, 56, 56, 254, 0,
			126, 28, 28, 28, 28, 220, 252, 0, 230, 238, 252, 248, 252, 238,
			230, 0, 224, 224, 224, 224, 224, 238, 254, 0, 198, 238, 254, 254,
			238, 238, 238, 0, 206, 238, 254, 254, 254, 238, 230, 0, 124, 238,
			238, 238, 238, 238, 124, 0, 252, 238, 238, 252, 224, 224, 224, 0,
			124, 238, 238, 238, 238, 124, 14, 0, 252, 238, 238, 254, 252, 238,
			238, 0, 124, 238, 224, 124, 14, 238, 124, 0, 254, 56, 56, 56, 56,
			56, 56, 0, 238, 238, 238, 238, 238, 254, 124, 0, 238, 238, 238, 238,
			238, 124, 56, 0, 238, 238, 238, 238, 254, 238, 198, 0, 238, 238,
			124, 56, 124, 238, 238, 0, 238, 238, 238, 124, 56, 56, 56, 0, 254,
			14, 28, 56, 112, 224, 254, 56, 56, 84, 238, 254, 238, 238, 238, 56,
			56, 238, 238, 238, 238, 238, 124, 56, 186, 206, 224, 248, 224, 238,
			254, 56, 56, 254, 56, 56, 56, 56, 254, 238, 238, 254, 238, 238,
			238, 238, 124, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 24, 24, 24, 0, 0, 24,
			0, 102, 102, 102, 0, 0, 0, 0, 56, 186, 130, 238, 238, 238, 254,
			124, 238, 238, 0, 238, 238, 238, 254, 124, 192, 240, 252, 255, 255,
			252, 240, 192, 0, 31, 51, 55, 110, 96, 196, 120, 0, 6, 12, 24, 0, 0,
			0, 0, 0, 6, 28, 48, 96, 192, 192, 96, 0, 12, 6, 6, 12, 24, 112, 192,
			3, 15, 63, 255, 255, 63, 15, 3, 0, 0, 6, 12, 126, 48, 96, 0, 0, 0,
			0, 0, 0, 0, 12, 56, 0, 0, 0, 0, 126, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			192, 0, 0, 24, 24, 0, 48, 48, 0, 0, 124, 254, 238, 238, 238, 254,
			124, 0, 28, 60, 124, 28, 28, 126, 126, 0, 124, 238, 14, 28, 56, 254,
			254, 0, 124, 238, 14, 28, 14, 238, 124, 0, 224, 224, 224, 224, 236,
			254, 12, 0, 254, 254, 224, 252, 14, 254, 252, 0, 124, 238, 224,
			252, 238, 254, 124, 0, 254, 238, 14, 28, 56, 56, 56, 0, 124, 238,
			238, 124, 238, 238, 124, 0, 124, 238, 238, 126, 14, 238, 124 };

	/**
	 * Route grid's hos kept while the favourites grid uses 9.
	 */
	public static int hosC;
	public static int pos4;
	/**
	 * Request code for vezerles, set by ert from zoz_2.
	 */
	public static int ujv;
	public static int cbda2;
	public static int droid1 = 100;
	/**
	 * adatspec2 puts the record's text before its first '%' here, and for a grid request vegkiiras
	 * makes it the title cim.
	 */
	public static String in1 = "";
	public static String bla;
	public static String els1 = "";
	public static String boba = "";
	public static String els2 = "";
	public static String st1 = "";
	/**
	 * Pairs of '%'-terminated names, one pair per grid cell, built by adatspec4; adat4 appends the
	 * pair for the final view-switch cell.
	 */
	public static String ve = "";
	/**
	 * Grid cell labels, four characters per cell, built by adatspec4; adat4 appends the label 'NÉZ
	 * '.
	 */
	public static String jar = "";
	public static String hos2 = "";
	public static String st2 = "";
	public static String st3 = "";

	public static String megallok = "\u0110\u0110\u0110Tokaji F*@Szervezet u*ADig\u00e9p*BTemet\u0151*AVasgy\u00e1r*B\u00dajgy\u0151ri FT*B\u20ac\u00dajgy\u0151ri*@Vasgy\u00e1r*BTemet\u0151*ADig\u00e9p*BSzervezet*ATokaji f*A\u20ac\u00a4@@AA--\u0110Tokaji F*@Szervezet u*ADig\u00e9p*BTemet\u0151*AVasgy\u00e1r*B\u00dajgy\u0151ri FT*B\u20ac\u00dajgy\u0151ri*@Vasgy\u00e1r*BTemet\u0151*ADig\u00e9p*BSzervezet*ATokaji f*A\u20ac\u00a4@@AA--\u0110Xokaji F*@Xzervezet u*AXig\u00e9p*BXemet\u0151*AXasgy\u00e1r*BXjgy\u0151ri FT*B\u20acXjgy\u0151ri*@Xasgy\u00e1r*BXemet\u0151*AXig\u00e9p*BXzervezet*AXokaji f*A\u20ac\u00a4@@AA--\u0110\u0110\u0110";
	public static String st4 = "";

	public static int a = 0;
	/**
	 * Phone clock hour read by menu; it is the shown hour after the saved offset is applied.
	 */
	public static int it2 = 0;
	public String naprend = "";
	public String madame = "";
	public static String tár = "";
	public static String ffv;
	public static String ffv2;
	public static int num = 0;
	public static int num2 = 0;
	public static int plus = 0;
	public static int ell = 0;
	public static String ad1 = "";
	/**
	 * Entries per timetable line in the Form output; 100 stands for no break.
	 */
	public static int ell2 = 6;
	public static String sz1;
	public static String sz2;
	public static String uja;
	public static int[] bus = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * bal[0] = 1 makes vegkiiras skip all decoding and vég2 show only boba; vég2 sets it back to
	 * 0.
	 */
	public static int[] bal = { 0, 0, 0 };
	/**
	 * id[0] is the stop offset that mszam adds to every time.
	 */
	public static int[] id = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public static int[] vá = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * Number of text blocks. After a grid request it is 2 plus the index of the last vvv entry
	 * that was written, so pages run from 0 to buszok-2 and els[buszok-1] holds the closing text.
	 */
	public static int buszok = 0;
	/**
	 * Title text; ind shows it as a progress message, and after a grid request it is the record's
	 * title.
	 */
	public static String cim = "";
	public static String[] stad = { "", "", "", "", "", "", "", "", "", "", "" };
	public static String[] tabla = { "", "", "", "", "", "", "", "", "", "", "" };
	/**
	 * Formatted times per page: vegkiiras fills one entry per vvv block for the Form, and mszam
	 * puts its own layout in gond[0] for the canvas.
	 */
	public static String[] gond = new String[20];
	/**
	 * Encoded times of the chosen record, one string per block that opens with a 0xFC code, built
	 * by adatspec3.
	 */
	public static String[] vvv = new String[20];
	/**
	 * Text lines of the chosen record, built by adatspec2; a 0xFC code ends one entry and starts
	 * the next.
	 */
	public static String[] els = new String[20];
	public static String[] gand = new String[15];
	public static String str;
	public static String str3 = " ";
	public static String str4;
	public static int sa1 = 0;
	public static int del = 1;
	public static int sa2 = 1;
	public static int se1 = 0;
	public static int[] bali = new int[4];

	public static int num10 = 4;
	/**
	 * Cells in jar, the final view-switch cell included, so the last route is cell hos-1 and the
	 * switch is cell hos.
	 */
	public static int hos;
	public static int hox;

	/**
	 * Keeps the instance for destroyApp and builds the canvas, whose constructor schedules the
	 * frame timer; no data is read until startApp.
	 */
	public Megallok() {
		instance = this;

		display = Display.getDisplay(this);
		intro_canvas = new Megallok_INTRO_Canvas(this);
	}

	/**
	 * Collects the text lines of record umsz from section 0 into els, so umsz must already be set;
	 * adat runs adatspec3 first for that. Inside the record 0xFC ends a line, codes 0xDC-0xED
	 * become Hungarian accented letters, 0xFA, 0xFC and 0xC8 are left out, and any other code is
	 * appended as that character. The scan ends at the first mark or, once past the record, when
	 * it had more than four lines.
	 */
	public void adatspec2() 
	{
		dbh=0;apo=0;um=-1;ab='\0';
		um4=0;um2=0;
		for (int u=0;u!=20;u++)
		{
		  		els[u]="";
		}
		apo=0;qaz=0;qaz2=0;apo3=0;
		while (qaz2==0) 
		{
        	 qc=jeah[apo]; 
        	 
             if (qc < 0) {qc=qc + 128;} // flip the sign bit
             else       {qc=qc + -128;}
             
             if(qc==-9) 
             {
             	qaz2++;
               	qaz=0;
             }
          	
          	if (qaz2==0) 
            {
            // The cast keeps the low byte of qc-128, so cb is the raw byte with bit 7 flipped, 0
            // to 255: raw 0x7C gives 0xFC and raw 0x7A gives 0xFA.
            qab=(byte)(qc-128);
            int cb=qab+128;
            if (cb==0x0d){cb=0x0a;}
            if (cb==0xfa){um++;}
                
            if (um==umsz)
            {     
            
              if (cb==0xfc) {els[um2]=new StringBuffer(els[um2]).append("\n").toString();um2++;}
              // cbv becomes cb as a character by counting up to it.
              cbv=0;qbr=0;while(qbr!=cb){ qbr++; cbv++;}
              // The first '%' of the record closes the title: the text so far moves to in1, the
              // line is emptied, and cb becomes 0xFC so the '%' itself is not appended.
              if (cb==0x25 & dbh!=1){dbh=1;in1=(els[um2]);els[um2]="";cb=0xfc;}
              if (cb==0xdc){els[um2]=new StringBuffer(els[um2]).append("\u00e1").toString();cb=0xfc;}
              if (cb==0xdd){els[um2]=new StringBuffer(els[um2]).append("\u00e9").toString();cb=0xfc;}
              if (cb==0xde){els[um2]=new StringBuffer(els[um2]).append("\u00f3").toString();cb=0xfc;}
              if (cb==0xdf){els[um2]=new StringBuffer(els[um2]).append("\u00f6").toString();cb=0xfc;}
              if (cb==0xe0){els[um2]=new StringBuffer(els[um2]).append("\u0151").toString();cb=0xfc;}
              if (cb==0xe1){els[um2]=new StringBuffer(els[um2]).append("\u00fc").toString();cb=0xfc;}
              if (cb==0xe2){els[um2]=new StringBuffer(els[um2]).append("\u0171").toString();cb=0xfc;}
              if (cb==0xe3){els[um2]=new StringBuffer(els[um2]).append("\u00ed").toString();cb=0xfc;}
              if (cb==0xe4){els[um2]=new StringBuffer(els[um2]).append("\u00fa").toString();cb=0xfc;}
              if (cb==0xe5){els[um2]=new StringBuffer(els[um2]).append("\u00c1").toString();cb=0xfc;}
              if (cb==0xe6){els[um2]=new StringBuffer(els[um2]).append("\u00c9").toString();cb=0xfc;}
              if (cb==0xe7){els[um2]=new StringBuffer(els[um2]).append("\u00d3").toString();cb=0xfc;}
              if (cb==0xe8){els[um2]=new StringBuffer(els[um2]).append("\u00d6").toString();cb=0xfc;}
              if (cb==0xe9){els[um2]=new StringBuffer(els[um2]).append("\u0150").toString();cb=0xfc;}
              if (cb==0xea){els[um2]=new StringBuffer(els[um2]).append("\u00dc").toString();cb=0xfc;}
              if (cb==0xeb){els[um2]=new StringBuffer(els[um2]).append("\u0170").toString();cb=0xfc;}
              if (cb==0xec){els[um2]=new StringBuffer(els[um2]).append("\u00cd").toString();cb=0xfc;}
              if (cb==0xed){els[um2]=new StringBuffer(els[um2]).append("\u00da").toString();cb=0xfc;}
              if (cb==0x0d){cb=0xfc;}
              if (cb!=0xfa & cb!=0xfc & cb!=0xc8){els[um2]=new StringBuffer(els[um2]).append(cbv).toString();}
              ab='\0';
            }
            // Once past the target record, more than four lines end the scan early; before the
            // record um2 is still 0, so this cannot fire there.
            if (umsz!=um){if(um2>4){qaz2++;}}
            }
          apo++;
            	 
        }
	}
	
	
	/**
	 * Shows cim in a plain Form while data is read; startApp calls it before each slow step. Any
	 * exception is swallowed.
	 */
	protected void ind() {
        try {
        	Form thisScreen = new Form("MrendX");
            thisScreen.append(cim);
            Display.getDisplay(this).setCurrent(thisScreen);
        } catch (Exception e) { }
	}	
	
	
	/**
	 * Turns the times of record a in section 1 into vvv, one string per block that opens with
	 * 0xFC. Values below 0x3C become the character value+35, codes 65-129 become code+70, 0x83
	 * becomes '|', 0x84 'Ł', and 0xFD opens a group with '÷'. The first value after each 0xFC or
	 * 0xFD is followed by '×', so a group reads '÷', hour, '×', then minutes. The scan ends at the
	 * next mark, at a 0x80 code, or once past the record with more than four blocks.
	 */
	public void adatspec3() 
	{
  			um=-1;umsz=a;ab='\0';um4=0;um2=0;
  			for (int u=0;u!=20;u++)
  			{
  		  		vvv[u]="";
  			}
  			apo=0;qaz=0;qaz2=0;apo3=0;
  			while (qaz2<2)
  			{
            	 qc=jeah[apo]; 
            	 
	             if (qc < 0) {qc=qc + 128;} // flip the sign bit
	             else       {qc=qc + -128;}
	             
            	 if(qc==-9) 
            	 {
                 	qaz2++;
                  	qaz=0;
                 }
              	
                if (qaz2==1 & qab!=0xff) 
                {
                qab=(byte)(qc-128);
                int cb=(qab)+128;
                if (cb<0){cb=256+(jeah[apo]);}
                if (cb==0xfa){um++;}
                	
                if (um==umsz)
                {     
                
                  if (cb==0xfc) {um2++;}
                  
                  // 0x39 is swapped for 0xFF, so minute 57 is never written as the backslash (92)
                  // that 57+35 would give; it becomes '_', which mszam and vegkiiras turn back
                  // into 57.
                  if (cb==0x39)
                  {   
                    cb=0xff;
                  }    
                    
                  if (cb<0x3c)
                  {
                  	// ab counts up to cb and then 35 more, giving cb+35: value 0 becomes '#' and
                  	// 0x3B becomes '^'.
                  	um4++;int c=0;while(c!=cb){ c++; ab++;}
                  	
	                  c=0;
	                  while(c!=35)
	                  {
	                	  c++; cb++; ab++;
	                  }
	                  if (vvv[um2-1]!=null){vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();}
	                  if (vvv[um2-1]==null){vvv[um2-1]=new StringBuffer("").append(ab).toString();}
	                  cb=0;
                  }    
                  if (cb==0xff) {ab='_'; vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();um4++;cb=0;}
                  // Codes 65-129 become characters 135-199; mszam and vegkiiras subtract 35 and
                  // then 35 again, which gives the code back as the character to print.
                  if (cb>64 & cb<130) {ab=0;um4++;ab=(char)(cb+70); vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();cb=0;}
                  if (cb==0xfc || cb==0xfd) {um4=0;}
                  if (cb==0xfd) {ab=(char)(0xf7); vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();}
                  if (cb==0x83) {ab='|'; vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();um4++;}
                  if (cb==0x84) {ab='\u0141'; vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();um4++;}
                  // um4 is 1 right after the first value of a block or group, so '×' follows that
                  // value.
                  if (um4==1) {ab='\u00d7'; vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();}
                  ab='\0';
                }
                if (umsz!=um) {if(um2>4){qaz2++;}}
                // A 0x80 code anywhere in section 1 ends the scan.
                if (cb==0x80) {qaz2++;}
                }
              apo++;	 
  			}
		
	}
	
	/**
	 * Splits section 2 into ve (names) and jar (four-character cell labels). Each byte becomes the
	 * character raw^0x80, except four codes mapped to ő, ű, Ő and Ű. The '%' bytes cycle db: the
	 * first one, and then every third, starts a jar field, the next ends it, and the one after
	 * stays in ve. The '%' that ends a jar field is dropped, the other two end ve fields. Text
	 * outside jar fields goes to ve without CR, LF or '-'.
	 */
	public void adatspec4() 
	{
	  				boolean kistoll=false;
	  				int db=1;
  					
	  				apo=0;qaz=0;qaz2=0;apo3=0;
  			  		while (qaz2<3) 
  			  		{
  		            	 qc=jeah[apo]; 
  		            	 
  			             if (qc < 0) { qc=qc + 128;} // flip the sign bit
  			             else       {  qc=qc + -128; }
  			             
  		            	 if(qc==-9) 
  		            	 {
  		                 	qaz2++;
  		                  	qaz=0;
  		                 }
  		              	
  		                if (qaz2==2) 
  		                {
  			                qab=(byte)(qc);
  			                if (qab!=0 & qab!=-9)
  			                {
  				                um4=0;
  				                int cb=qab;cbv=0;
  				                if(cb==-5) {cb=0x171;}
  				                if(cb==-11) {cb=0x151;}
  				                if(cb==-43) {cb=0x150;}
  				                if(cb==-37) {cb=0x170;}
  				                
  				                if (cb>-1){ while (um4!=cb) {cbv++;um4++;}}
  				                // Negative codes are shifted by 256 before counting, so raw 0x41
  				                // (qc -63) becomes character 193, which is 0x41 with bit 7
  				                // flipped.
  				                if (cb<0) {cb=256+cb;  while (um4!=cb) {cbv++;um4++;}}
  				               
  				                if (cb!=0)
  				                {
  					                if (kistoll==false & cb!=0x0d & cb!=0x2d & cb!=0x0a){ve=new StringBuffer(ve).append(cbv).toString();}
  					                if (cb!=0x25 & cb!=0x0d & cb!=0x0a & kistoll==true)
  					                {
  					                	if(cb==0x2d) {kistoll=true; cbv=' ';}
  						             	// Only the first four characters of a field are kept; a
  						             	// '-' inside it is written as a space.
  						             	jarx++;
  						             	if(jarx<5){jar=new StringBuffer(jar).append(cbv).toString();}
  					                }
  				                }
  				                // When a jar field starts, the previous one is padded to four
  				                // characters: 3 written gives one space, 0 gives four. jarx 100
  				                // (start) or 4 and more pads nothing.
  				                if (cb==0x25) {db++;if (db==2) {kistoll=true; cbv=' ';if(jarx==3){jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==2){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==1){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==0){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();} jarx=0;}if (db==3) {kistoll=false;db=0;}}
  				                if (kistoll==false & cb==0x2d){cbv=' ';}
  			                }
  		                }    
  		            	 
  		              // After the scan the last field gets the same padding.
  		              apo++;		 
  			  		} cbv=' '; if(jarx==3){jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==2){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==1){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==0){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}
	}
	
	/**
	 * Scans the whole array: appends section 3 to uma as text and records megkezd and megveg for
	 * megaszam. Letters a-z are shifted down by 32 to capitals, which keeps a lowercase 'a' out of
	 * the ticker; the font renderer reads code 97 the same way as a mapped '!', as a colour
	 * switch.
	 */
	public void adatspec5() 
	  			{	
	  				int db=1;
  					
	  				apo=0;qaz=0;qaz2=0;apo3=0;
	  				String ttt="";
	  				while (apo!=jeah.length) 
	  			  		{
	  		            	 qc=jeah[apo]; 
	  		            	 
	  			             if (qc < 0) {qc=qc + 128;} // flip the sign bit
	  			             else        {qc=qc + -128;}
	  			             
	  		            	 if(qc==-9) 
	  		            	 {
	  		                 	qaz2++;
	  		                  	qaz=0;
	  		                  	// megkezd is the mark that opens section 4; megveg below keeps
	  		                  	// moving on while section 5 is scanned.
	  		                  	if (qaz2==4) {megkezd=apo;}
	  		                 }
	  		            	 
	  		              	if (qaz2==5) {megveg=apo;}
	  		                if (qaz2==3) 
	  		                {
	  			                qab=(byte)(qc);
	  			                if (qab!=0 & qab!=-9)
	  			                {
	  				                um4=0;
	  				                int cb=qab;cbv=0;
	  				                if(cb==-5) {cb=0x171;}
	  				                if(cb==-11) {cb=0x151;}
	  				                if(cb==-43) {cb=0x150;}
	  				                if(cb==-37) {cb=0x170;}
	  				                if (cb>96 & cb<124) {cb=cb-32;}
	  				                if (cb>-1){ while (um4!=cb) {cbv++;um4++;}}
	  				                if (cb<0) {cb=256+cb;  while (um4!=cb) {cbv++;um4++;}}
	  				                if (cb!=0){uma=new StringBuffer().append(uma).append(cbv).toString();}
	  			                }
	  		                }    
	  				   apo++;		 
	  			  	}
	  				megallok=ttt;
	  			}
	
	
	/**
	 * Entry used by startApp for the one-time decoding.
	 */
	public void adat3()
	{
    	adat4(); 
	}
	
	
	/**
	 * Builds the grid data: the ticker text uma from section 3, then ve and jar from section 2,
	 * then the grid cells szu20 and the column count valsz. uma starts with 17 spaces so the
	 * ticker scrolls in from blank, and ends with 39 spaces and '~', which resets the scroll
	 * position as soon as the renderer draws it.
	 */
	public void adat4()
	{
  		um=-1;umsz=a;ab='\0';um4=0;um2=0;vvv[0]="";vvv[1]="";vvv[2]="";vvv[3]="";vvv[4]="";vvv[5]="";vvv[6]="";vvv[7]="";vvv[8]="";vvv[9]="";vvv[10]="";
	  	cbv=0;
	  			
  		uma="                 ";
		adatspec5();
				
		// '@' would act as the renderer's grey-colour switch, so it is shown as '&'.
		uma=uma.replace('@','&');
		uma=new StringBuffer(uma).append("                                       ~").toString();
		adatspec4();
		
		
	
		// The extra cell 'NÉZ ' and its name pair form the view-switch entry; keyReleased treats
		// the last cell, z == hos, as that switch.
		jar=new StringBuffer(jar).append("NÉZ ").toString();
		ve=new StringBuffer(ve).append("NÉZET%VÁLTÁS%").toString();
		String egysz="";
		// hos is the cell count: 48 characters of jar give 12 cells.
		hos=new StringBuffer(jar).length()/4;cbda2=hos;hos2=jar;
		// pad hos2 with blank 4-character cells up to a multiple of five cells
		while (cbda2!=0)
		{
		// For 12 cells: 12, then 7, then 2, which adds three blank cells and ends the loop at 0,
		// giving 15; a multiple of five gets none.
		if (cbda2==4){hos2=new StringBuffer(hos2).append("    ").toString();cbda2=5;}
		if (cbda2==3){hos2=new StringBuffer(hos2).append("    ").append("    ").toString();cbda2=5;}
		if (cbda2==2){hos2=new StringBuffer(hos2).append("    ").append("    ").append("    ").toString();cbda2=5;}
		if (cbda2==1){hos2=new StringBuffer(hos2).append("    ").append("    ").append("    ").append("    ").toString();cbda2=5;}
			cbda2=cbda2-5;
		}
		egysz=new StringBuffer(hos2).toString();hox=egysz.length()/4;num=0;
		while (num!=5) {szu20[num]="";num++;}
		int k=0;int kezd=0;num=0;
		// Copies the cells row by row, five per row and four characters each; szu20[k] is emptied
		// ahead so each cell starts from an empty string.
		while (kezd<hox)
		{
		while (num!=5)
		{
			cbda2=0;
		 while(cbda2!=4)
		 {
		 	szu20[k]=new StringBuffer(szu20[k]).append(egysz.charAt((num+kezd)*4+cbda2)).toString();
		 	cbda2++;
		 }k++;szu20[k]="";
		 
		 num++;
		}kezd=kezd+5;num=0;
		}
		
		// negy counts the padded cells, and the column count grows with it: 15 cells give 3
		// columns, 20 give 4, 30 give 5.
		negy=k;
		if(negy<10){valsz=3;}
		else if(negy<17){valsz=3;}
			else if(negy<26){valsz=4;}
			else if(negy<37){valsz=5;}
			else if(negy<42){valsz=6;}
			else if(negy<64){valsz=7;}
			else if(negy<81){valsz=8;}
			else {valsz=9;}
	}

 /**
  * Finds the stop list for page mszx of route pos2 and counts its stops. On the first call after a
  * menu choice it decodes the bytes between megkezd and megveg that follow the pos2-th 0x2B byte
  * into megapxs; later calls reuse that text. It sets msza and mszmeny, and sets mszb to 1 when
  * there is nothing to show.
  */
 protected void megaszam()
 {
     apo = megkezd;
     qaz=0;
     qaz2=0;
     apo3=0;
     String megaz3 = megapxs;
     if (megapx==0)
     {
        while (apo!=megveg)
	{
	 qc=jeah[apo];
	  if (qc<0) 
	   { qc=qc+128; }
	   else
	   { qc=qc-128; }
            if (qc==-85)
	    { qaz2++;
            	} 
                if (qaz2==pos2)
		{
		if ((qc!=-85)) 
		{
			if ((qc!=0)&&(qc!=-9))
		   	{
                     // Non-negative qc (raw 0x80 and up) is used as the ASCII character qc, so raw
                     // 0xC1 gives 'A'. Negative qc is looked up after adding 256: 220-237 are raw
                     // 92-109, the same bytes adatspec2 sees as 0xDC-0xED, mapped to the same
                     // letters.
                     char karakter=(char)qc;

                   // map the file's own byte codes to Hungarian letters and symbols
                   qc=qc+256;
                    if (qc==171) {karakter=0x0110;}
                    if (qc==169) {karakter=0x20AC;}
                    if (qc==167) {karakter=0x00A4;}
                    if (qc>219)
                  {
                      if (qc==220) {karakter=0x00E1;}
                      if (qc==221) {karakter=0x00E9;}
                      if (qc==222) {karakter=0x00F3;}
                      if (qc==223) {karakter=0x00F6;}
                      if (qc==224) {karakter=0x0151;}
                      if (qc==225) {karakter=0x00FC;}
                      if (qc==226) {karakter=0x0171;}
                      if (qc==227) {karakter=0x00ED;}
                      if (qc==228) {karakter=0x00FA;}

                      if (qc==229) {karakter=0x00c1;}
                      if (qc==230) {karakter=0x00c9;}
                      if (qc==231) {karakter=0x00d3;}
                      if (qc==232) {karakter=0x00d6;}
                      if (qc==233) {karakter=0x0150;}
                      if (qc==234) {karakter=0x00dc;}
                      if (qc==235) {karakter=0x0170;}
                      if (qc==236) {karakter=0x00cd;}
                      if (qc==237) {karakter=0x00da;}
                  }
		megaz3=megaz3+karakter;
		    }}}
         apo++;
	}
        megapxs=megaz3;
        megapx=1;
	}
  // Counts the '€' marks; each one ends a stop list.
  int megas = 0;
  int egesz = 0;
  int i=0;
     int i2=megapxs.length();
     while (i!=i2)
         {
         if (megapxs.charAt(i)==0x20AC)
         {
               megas++;
         }
         i++;
     }
     i=0;
      int i3 = megas;
     String buszst[] = new String[i3];
     int e = 0 ;
     int e2 = 0;
    // Splits megapxs at each '€': the first list runs from 0 to the first mark, each later one
    // starts just after the previous mark.
    while (i!=i3)
    {
        if (megapxs.charAt(e)==0x20AC)
         {
               if (e2!=0)
              {
                  e2++;

               }
               buszst[i]=megapxs.substring(e2, e);
               i++;
               e2=e;
         }
                 e++;
    }
    // b[i] is the list number for page i, read as the character minus 64, so '@' gives 0 and 'A'
    // 1, while '-' gives -19 and means no list. Pages without a character keep 100, which gives
    // mszb = 1 unless there are more than 100 lists.
    int      b [] = new int[buszok];
    // The character right after the last '€' is skipped; the page characters start one position
    // later.
    e++;
    i=0;
            while (i!=buszok)
            {
            b[i]=100;
                i++;
            }
            i=0;
            mszb=0;
            if (megapxs.length()==0)
            {
                mszb=1;
            }
            if (mszb!=1)
            {
                while (e!=megapxs.length() && i!=buszok)
                {
                    b[i]=megapxs.charAt(e)-64;
                    e++;
                    i++;
                    if (i==buszok)
                    {e=megapxs.length();}
                }
                if (b.length>mszx)
                {
                        if (b[mszx]!=-19)
                        {
                            if (buszst.length<=b[mszx])
                            {
                                mszb=1;
                            }
                            else
                                {
                                msza=buszst[b[mszx]];
                                }
                        } else {mszb=1;}
                }
             }

            if(msza == null) {mszb=1;}

    if (mszb!=1)
    {
           i=0;
           e2=0;
    while (i!=msza.length())
    {
         if (msza.charAt(i)=='*')
		{
		  e2++;
		} i++;
    }
    }
// When mszb is 0, mszmeny is the number of '*' in msza minus one, the index of the last stop:
// 'Kert*@Piac*B' gives 1.
mszmeny=e2-1;

 }

    /**
     * Decodes record a: adatspec3 copies a into umsz and fills vvv, then adatspec2 reuses umsz to
     * fill els and in1.
     */
    public void adat(){
        adatspec3();
        adatspec2();
    }

    /**
     * Leads back to the main menu rather than ending: ver becomes 0 and startApp runs again, which
     * skips the data loading because ada5 is already 1.
     */
    public void destroyApp(boolean unconditional) {
        zoz_2=2;
        se=0;
        ver=0;
        instance.startApp();
    }

    public void pauseApp() {}
    /**
     * Marks an nb 3 request; vegkiiras then writes the day label and current time into boba.
     */
    protected void mallok() {
      sza=  3;
    nb=3;
    zoz_2=66;
    }
    protected void mallok2()
    {
            }
    /**
     * Builds a sample hour line for the line-break test, with tes minutes per line (8 keeps all
     * nine on one line). It sets bal[0] and tord so that vegkiiras skips decoding and vég2 shows
     * only this sample.
     */
    public void tordeles2()
    {
        bal[0]=1;
      nb=  2;
     tord=  1;
    boba="\n\n05» 00 05 07" ;
    if (tes==3)
    {boba=boba+  "\n   20 22 25\n   30 35 40\n   45 50 55";}
        if (tes==4)
    {boba=boba+  " 20\n   22 25 30 35\n   40 45 50 55";}
        if (tes==5)
    {boba=boba+  " 20 22\n   25 30 35 40 45\n   50 55";}
            if (tes==6)
    {boba=boba+  " 20 22 25\n   30 35 40 45 50 55";}
            if (tes==7)
    {boba=boba+  " 20 22 25 30\n   35 40 45 50 55";}
                if (tes==8)
    {boba=boba+  " 20 22 25 30 35 40 45 50 55";}
    boba=boba+"\n06» ..";
     cim="Tördelés";
    }
       protected void orabe()
    {pro3=it2;}
    /**
     * Stores the hour correction: save = pro3 - it2, written as save+24 together with the line
     * setting ell2. Phone hour 10 and real hour 12 give save 2 and a stored 26, which menu reads
     * back as 26-24 = 2. bal[0] makes the following vegkiiras skip decoding.
     */
    protected void orabe2()
    {
    bal[0]=1;
    save=pro3-it2;
    sa1=save+24;
    sa2=ell2;
    save();
     nb=2;
	}

    /**
     * Reloads the main menu: ver 0 and startApp.
     */
    protected void menetrend()
    {sza = 15; zoz_2=96; ver=0;
    startApp();
    }
    /**
     * Reads the clock and the saved settings and works out it, the hour to show: the phone hour
     * plus the saved offset. Without a stored record (str4 null) the offset stays as it is.
     */
    protected void menu()
    {
    sza = 1;
    calendar = Calendar.getInstance();
    it2 = calendar.get(Calendar.HOUR_OF_DAY);
    jt = calendar.get(Calendar.MINUTE);
    k = calendar.get(Calendar.DAY_OF_WEEK);
    it = it2;
    open();
    if (str4!=null)
	   {
            save=er1-24;
            ell2=er3;
            del=er2;
	}
             // shift the hour by the saved offset, wrapping the day of week
             it=it+save;
             // Below 0 wraps to the previous day: hour 2 with offset -3 gives -1, plus becomes 1,
             // so it is 23 and k goes back one day, Sunday (1) to Saturday (7).
             if (it<0)
		{ plus =0;
                    while (it!=0)
                     { plus++; it++;}
                            it=24-plus;
                            k--;
                          if (k==0) {k=7;}
                }
               // Above 24 wraps forward: 22 plus 4 gives 26, which becomes 2 on the next day,
               // Saturday (7) to Sunday (1). Exactly 24 keeps the day, and 0 is shown as 24.
               if (it>24)
		{ plus =0;
                    while (it!=24)
                     { plus++; it--;}
                            it=plus;
                            k++;
                          if (k==8) {k=1;}
                }
                   if (it==0) {it=24;}

    return;
    }
    protected void kilepes () {quit(true);}


    /**
     * Runs at launch and every time a screen goes back to the menu, resetting the ticker and menu
     * counters. The data is read and decoded only the first time, guarded by ada5: /me.txt gives
     * the byte count of /mester.mxet, which sizes jeah.
     */
    public void startApp() {
        System.gc();
        dbc=0;
        um10=0;
        sza1=0;
        kap=0;
        um9=8;
        um8=0;
        jarx=100;
	if (ada5==0)
    {
        cim="Adatok beolvasása";
        ind();
	InputStream is = getClass().getResourceAsStream("/me.txt");
    	jeah = new byte[0];
        int e3=0;

        try {
            // At most 6 digits are read, so the data size is at most 999999 bytes.
            // One read() may return fewer bytes than asked for, so reading goes on until 6 bytes
            // are in or the stream ends.
            int e7=0;
            while (e3!=6 && (e7=is.read(jech,e3,6-e3))!=-1) {e3=e3+e7;}
            is.close();
        } catch (IOException e) {
            quit(true);
        }
        // me.txt holds the size of the data file as decimal digits
        int e4=0;
        int e6=0;
        int e5=0;
        e3--;
        // Digits are read from last to first, each worth ten times the one after it: '1234' gives
        // 4, 34, 234, then 1234.
        while (e3!=-1)
        {
        e5=jech[e3]-48;
        if (e6!=0) {e4=e4+(e5*e6);}else{e4=e5;}
        if (e6==0) {e6=10;}else{e6=e6*10;}
        e3--;
        }
        is = getClass().getResourceAsStream("/mester.mxet");
    	jeah = new byte[e4];
        try {
            // As above, until e4 bytes are in or the stream ends.
            int e7=0;
            while (e7!=e4 && (e3=is.read(jeah,e7,e4-e7))!=-1) {e7=e7+e3;}
            is.close();
        } catch (IOException e) {
            quit(true);
        }

	    apo=0;
	    qaz=0;
            qaz2=0;
            apo3=0;
        // Files of 100000 bytes or more get a longer waiting message before adat3 decodes the
        // sections.
        if (e4<100000) {cim="Adatok elemzése." ;}else{cim="Adatok elemzése.\nNagy adatmennyiség,\na beolvasás hosszabb\nideig is eltarthat!"; }
        ind();
        adat3();
        ada5=1;
        gand[4]="";
        gand[5]="";
    }
	sza = 0;
 	ujv = 0;
        z=0;
	cw = 0;
        dy=1;
    calendar =  Calendar.getInstance();
    ho = calendar.get(Calendar.MONTH);
    // Calendar.MONTH is 0-based, so evszak is 0 for month 5 after the 15th and for months 6 and 7,
    // that is 16 June to 31 August.
    nap=calendar.get(Calendar.DATE);evszak=1;if ((ho==5)&&(nap>15)) {evszak=0;}
    if (ho>5) {evszak=0;}
    if (ho>7) {evszak=1;}
    // Set current Displayable
    display.setCurrent(intro_canvas);

	return;
    }

    /**
     * Turns a request into output. For a grid request (nb 4) it decodes record pos2 with adat,
     * formats each vvv block into gond for the Form with ell2 entries per line, takes the title
     * from in1 and counts the pages in buszok. bal[0] = 1 skips all decoding. With tord 0 the
     * result goes to the canvas page chooser through ver 38, otherwise to the Form through vég2.
     */
    protected void vegkiiras() {
        naprend="\nMunkanap";
        if ((k==6)||(k==7))
            {
            int d=0;
            while(d!=9)
            {
            vá[d]++;
            d++;
            }
        }
       int v=0;
       se=6;
       st4="";
       st1="";
       st2="";
       st3="";
       // A grid request decodes a single record, so the loop runs once.
       if (nb==4)
       {buszok=1;}
       in1=cim;
       if (bal[0]!=1)
       {
     while (v<buszok)
        {
        a=bus[v];
            if (nb==4)
        {
            a=pos2;
        }
        adat();
        st1=els1+st1;
        st2=els1+st2;
        st3=els2+st3;
        st4=els2+st4;
    int charactfirst=0;ell=0;
    if (nb==4)
    {
    int  charact=0;
    plus=1;
        while (plus!=20)
        {
        tár=vvv[plus-1];
	int boolfirst=1;
    	StringBuffer mszbuf=new StringBuffer (tár);
    	    for (int t=0; t<mszbuf.length(); t++)
    	    {
    	       charact=mszbuf.charAt(t);
                if (charact!=0x20AC)
                {
    	       num = mszbuf.charAt(t);

                // decode one timetable code into its text form
                num=num-35;
                // '_' (95) gives 60 and stands for minute 57. 212 is '÷' and starts a new line;
                // 180 is '×' and adds the separator kny.
                if (num==60) {num=57;}
                if (num==212) {madame=madame+"\n";num2=1;boolfirst=1;ell=0;}
                if (num==180) {madame=madame+kny+" "; charactfirst=0;num2=1;ell=0;}
                       // A new indented line starts after ell2 entries; with 100 this never
                       // happens on a real hour line.
                       if (ell==ell2)
                       {madame=madame+"\n   "; ell=0; }
                // Values below 10 get a leading zero: 7 is written '07 '.
                if (num<10) {charactfirst=1;if (boolfirst==0)
                {madame=""+madame;}
                    madame=madame+"0"+num+" "; ell++;num2=1;boolfirst=0;}
                // 100-164 are codes stored by adatspec3 as code+70; num-35 gives the code back as
                // the character, written just before the next minute.
                if (num>99&&num<165)
                {
                ab=0;
                int i=0;
                while (i!=num-35) {i++;ab++;}
                if (charactfirst==0)
                    {madame=madame+" "+ab;
                     }
                        else{madame=madame+""+ab;
                         }
            num2=1;}
                 // 89 is '|' (code 0x83) and is shown as ' *'; 286 is 'Ł' (code 0x84) and is shown
                 // as ' !'.
                 if (num==89) {madame=madame+" *"; num2=1;}
                 if (num==286) {madame=madame+" !"; num2=1;}

            // Any value no branch took is written as a plain number with a trailing space.
            if (num2==0) {
               if (boolfirst==0)
                {madame=""+madame;}
                 madame=madame+""+num+" "; ell++;charactfirst=1;boolfirst=0;                  }
                num2=0;
                }
        }
                   gond[plus-1]=madame;
                   madame="";
                   ell=0;

        plus++;
        }
    v++;
    }
        }
       }
    if (nb==4)
    {
        gand[0]=st1;
        gand[1]=st2;
        gand[2]=st3;
        gand[3]=st4;
        buszok=2;
       cim=in1;
        int np=0;
        // buszok becomes 2 plus the index of the last vvv entry that is no longer the "" it was
        // reset to.
        while (np!=19)
    {
        if (vvv[np+1]!="")
        {
                buszok=np+3;
        }
    np++;
    }
    }
   // An nb 3 request puts the day label and the shown time into boba.
   if (nb==3)
    {
       boba=naprend+"\nIdő:"+it+":"+jt;
    }
    // tord is 1 only after tordeles2, which sends the sample to the Form; a grid request goes to
    // ver 38, which the timer turns into the page chooser.
    if (tord==0)
    {
            ver=38;
            szab =0;
        display.setCurrent(intro_canvas);
    }
    else
        {vég2();
}
}
    /**
     * Shows the output in a Form: for a decoded route, each block's text line els[m], its times
     * gond[m] and a separator image, then the closing line els[buszok]; with bal[0] = 1 only boba.
     * megaszam runs first so mszb can add a notice when no stop list exists. The two commands lead
     * to commandAction; exceptions are swallowed.
     */
    protected void vég2()
    {
          megaszam();
     try {
            Form mszform = new Form(""+cim);
    int m =0 ;
      if (bal[0]!=1)
      {
      pageSeparator = Image.createImage("/zoz/4.png");
      {
      if (mszb==1)
      {mszform.append("Ebben a kiírásban\nnem érhető el a megállólista!\n"); }
     mszform.append(cim);
     if (nb!=4)
        {
        mszform.append(boba);
        }
     mszform.append(new ImageItem("",  pageSeparator, ImageItem.LAYOUT_LEFT, "-------------"));
     m=0;
    while (m!=buszok)
    { mszform.append("\n"+els[m]+"");
    mszform.append(""+gond[m]);
    mszform.append(pageSeparator);
    m++;}
    mszform.append(""+els[m]);
      }
      }
      if (bal[0]==1)
        {
          mszform.append(""+boba);
        }



      bal [0]=0;
      droid1=100;
            mszform.setCommandListener(this);
            mszform.addCommand(exitCommand);
            mszform.addCommand(exitCommand2);
            Display.getDisplay(this).setCurrent(mszform);
        } catch (Exception e) {};
}
    /**
     * Called on each paint of the splash. Reads the first 200 bytes of /zoz/1.png to /zoz/5.png
     * and adds byte 160 of each to ko; bla collects the same bytes as text and is emptied
     * afterwards.
     */
    public void startAppg() {
	ko=0;
        int e =1;
         // sum one byte of each bundled image and quit if they were altered
         while (e!=6)
         {
	InputStream is = getClass().getResourceAsStream("/zoz/"+e+".png");
        byte buf[] = new byte[200];
        int e2=0;
        try {
            is.read(buf,0,200);
        } catch (IOException e3) {
            notifyDestroyed();
        }
            bla=bla+buf[160]+",";
        e++;
    ko=ko+buf[160];
         }
         if (ko!=151)
	{ quit(true);}
        e=1;
        bla="";
	return;
        }

  /**
   * Lays out the times of page mszx for the canvas: it first makes sure each hour group opens with
   * '÷', then turns each minute into minutes of the day plus rowId, and finally writes them into
   * 24 hour lines wrapped after tes entries. The text goes to ad1, stad[0] and gond[0], which
   * paint draws. rowId is the stop's cumulative offset, so one list shifts for each stop.
   */
  public void mszam(int rowId){
    tár = vvv[mszx];
    int counter = 0;
    int tesValue = tes;
    if (tes == 8){
      tesValue = 100;
    }
    // Line width in characters: an hour line starts with 4 ('05 »') and each entry without a
    // prefix adds 3, so tes 6 gives 22, six entries; tes 8 counts as 100, which gives room for 100
    // entries.
    int keyCounter = 4 + tesValue * 3;
    int lineWidth = 0;
    int indentLen = 4;
    
    //FELSOROLAS FOLYAMATA
    char prevCount = 'c';
    String newadText = "";
    while(counter != tár.length()){
      int hide = 0;
      char charPos = tár.charAt(counter);
      char charPos2 = tár.charAt(counter);
      
      // A leading '÷' is skipped so the first hour is read at once.
      if (charPos2 == ('÷') && (counter == 0)){
        counter =counter +1;
        charPos = tár.charAt(counter);
        charPos2 = tár.charAt(counter);
      }
      
      // prevCount 'c' means no hour seen yet; the first character is then taken as the first hour,
      // and hide keeps it from being copied a second time.
      if((charPos2 == ('÷')) || prevCount == 'c'){
        counter = counter + 1;
        
        if(prevCount == 'c'){
          counter = counter - 1;
          hide = 1;
        }
        char charTemp = tár.charAt(counter);
        // When a group does not follow the previous hour, an empty group for the next hour is
        // inserted; only that one hour is added, so hours 5 then 9 get an empty group for 6 alone.
        if(prevCount != 'c'){
          if(prevCount != charTemp - 1){
            // mark the gap before the next group
            newadText = newadText + ("÷") + (char)(prevCount + 1) + ('×');
          }
        }
        prevCount = charTemp;
        newadText = newadText + ("÷") + charTemp;
      }
      if(charPos2 != ('÷') && hide == 0){newadText = newadText + charPos;}
      counter = counter + 1;
      if (counter > tár.length()){counter = tár.length();}
    }
    tár = newadText;
    
    //RENDEZES FOLYAMATA
    int h = 0;
    madame = "";
    id[0] = rowId;
    id[1] = 4;
    int itCount2 = it;
    
    if((jt) > 10){
      itCount2++;
    }
      
    StringBuffer original = new StringBuffer(tár);
    int loopCounter = 0;
    int listHour = 0;
    int count = 0;
    String tmadame = " ";
    int[] nsz = new int[original.length()];
    String[] szlid = new String[original.length()];
    
    // Reads the rebuilt text: '÷' (212) waits for an hour, the next value from 0 to 24 sets
    // listHour, and after that letters collect in tmadame while each value from 0 to 59 is stored
    // as listHour*60 + rowId + minute with that prefix.
    for (int j = 0;j != original.length(); j++){
      num = original.charAt(j);
      num = num - 35;
      if(num == 60){num = 57;}
      if(num == 212){loopCounter = 1;}
      else{
        if(loopCounter == 2){
          
          if(num > 77 && num < 165){
            char c = (char)(num - 35);
            // '|' gives num 89 here, so c is '6' and is shown as '*'; 'Ł' (286) and '×' (180) fall
            // outside every range and are skipped.
            if (c == '6'){c = '*';}
            tmadame = tmadame + c;
          }
          
          if(num > -1 && 60 > num){
            // minutes of the day, with the prefix collected before it
            nsz[count] = listHour * 60  + id[h] + num;
            szlid[count] = tmadame;
            
            tmadame = " ";
            count = count + 1;
          }
        }
        
        if(loopCounter == 1 && num > -1 && 25 > num){
          listHour = num;
          loopCounter = 2;
        }
      }
    }

    //MINÚTA FORMÁZÁSA
    String[] hourLines = new String[24];
    // Every hour line starts with 4 characters, '05 »' or '12 »', so a length of 4 means no
    // entries.
    for (int p = 0; p != 24; p++){
      if(p>9){
        hourLines[p] = p + " " + kny;
      }
      else{
        hourLines[p] = "0" + p + " " + kny;
      }
    }
    
    // entries past midnight come first in their hour
    for (int l = 0; l != count; l++){
      num = nsz[l];
      // 23:58 with rowId 3 gives 1441, which becomes hour 0, minute 1, written '01' ahead of that
      // hour's same-day entries.
      if(num > 1439){
        num = num - 1440;
        int hour = num / 60;
        if((num - hour * 60)> 9){
          // The first line of an hour may hold keyCounter characters. Each wrap adds a newline and
          // five spaces and lets the new line hold keyCounter-4 more characters, which is the same
          // tes entries.
          if((hourLines[hour]).length() < keyCounter){lineWidth = keyCounter;}
          if((hourLines[hour]).length() == lineWidth || (hourLines[hour]).length() > lineWidth){
            hourLines[hour] += "\n     ";
            lineWidth = (hourLines[hour]).length() + keyCounter - indentLen;
          }
          hourLines[hour] += szlid[l] + (num - hour * 60);
        }
        else{
          if((hourLines[hour]).length() < keyCounter){lineWidth = keyCounter;}
          if((hourLines[hour]).length() == lineWidth || (hourLines[hour]).length() > lineWidth){
            hourLines[hour] += "\n     ";
            lineWidth = (hourLines[hour]).length() + keyCounter - indentLen;
          }
          hourLines[hour] += szlid[l] + "0" + (num - hour * 60);
        }
      }
    }
    
    // Then the same-day entries, in the order they were read.
    for (int l = 0; l != count; l++){
      num = nsz[l];
      if(num < 1440){
        int hour = num / 60;
        if((num - hour * 60)> 9){
          if((hourLines[hour]).length() < keyCounter){lineWidth = keyCounter;}
          if((hourLines[hour]).length() == lineWidth || (hourLines[hour]).length() > lineWidth){
            hourLines[hour] += "\n     ";
            lineWidth = (hourLines[hour]).length() + keyCounter - indentLen;
          }
          hourLines[hour] += szlid[l] + (num - hour * 60);
        }
        else{
          if((hourLines[hour]).length() < keyCounter){lineWidth = keyCounter;}
          if((hourLines[hour]).length() == lineWidth || (hourLines[hour]).length() > lineWidth){
            hourLines[hour] += "\n     ";
            lineWidth = (hourLines[hour]).length() + keyCounter - indentLen;
          }
          hourLines[hour] += szlid[l] + "0" + (num - hour * 60);
        }
      }
    }
    
    // join the hours, shortening runs of empty hours to a single gap line
    ad1 = "";
    int emptyRun = -1;
    String gap = "   ....\n";
    // Leading empty hours are dropped while emptyRun stays -1. After a filled hour one empty hour
    // is still listed and a longer run becomes one '   ....' line: hours 5 and 9 alone give 05,
    // 06, ...., 09, 10, and the closing '....' is cut off below.
    for (int p = 0; p != 24; p++){
      if(hourLines[p].length() == 4){
        if(emptyRun != -1){
          emptyRun++;
        }
      }
      else{
        emptyRun = 0;
      }
      if(emptyRun != -1){
        if(emptyRun < 2){
          ad1 = ad1 + hourLines[p] + "\n";
        }
        if(emptyRun == 2){
          ad1 = ad1 + gap;
        }
      }
    }
    // A run that lasts to the end leaves the gap line last, and it is removed.
    if(emptyRun > 1){
      ad1 = ad1.substring(0,ad1.length() - gap.length());
    }
    // h is always 0 here, so only slot 0 is written.
    tabla[h] = in1;
    stad[h] = ad1;
    gond[0] = ad1;
    h = h + 1;
  }
  
     
  /**
   * Runs the pending request once: zoz_2 89 (a route picked) gives ujv 22 and 67 gives ujv 21.
   * zoz_2 moves on to 90 or 68 so the next frame does not repeat it, and menu refreshes the clock
   * and settings before vezerles.
   */
  public void ert(){
    if(zoz_2 == 89){
      zoz_2 = 1;
      ujv = 22;
      zoz_2 = 89+1;
      menu();
      vezerles();}
    if(zoz_2 == 67){
      zoz_2 = 1;
      ujv = 21;
      zoz_2 = 67+1;
      menu();
      vezerles();}
  }

  public void quit(boolean unconditional) {
      timer.cancel();
      notifyDestroyed();
  }


  /**
   * Opens record store "da" and loads record 1, turning each character of its UTF string into er1
   * to er23; str4 stays "m" when that works. If reading fails, an empty record is added, the
   * defaults are written by save and str4 becomes null, so menu and ver 99 keep their built-in
   * values; wtp 20 marks the first run.
   */
  public void open(){
    str4 = "m";
    try {
      rs = RecordStore.openRecordStore("da", true);
      try {
        ByteArrayInputStream saveData = new ByteArrayInputStream(rs.getRecord(1));
        w9 = new DataInputStream(saveData).readUTF();
        er1 = w9.charAt(0);
      er2 = w9.charAt(1);
      er3 = w9.charAt(2);
      er4 = w9.charAt(3);
      er5 = w9.charAt(4);
      er6 = w9.charAt(5);
      er7 = w9.charAt(6);
      er8 = w9.charAt(7);
      er9 = w9.charAt(8);
      er10 = w9.charAt(9);
      er11 = w9.charAt(10);
      er12 = w9.charAt(11);
      er13 = w9.charAt(12);
      er14 = w9.charAt(13);
      er15 = w9.charAt(14);
      er16 = w9.charAt(15);
      er17 = w9.charAt(16);
      er18 = w9.charAt(17);
      er19 = w9.charAt(18);
      er20 = w9.charAt(19);
      er21 = w9.charAt(20);
      er22 = w9.charAt(21);
      er23 = w9.charAt(22);
      }
      catch (Exception ex) {
      // no usable record yet: create it and store the defaults
      ByteArrayOutputStream saveData = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(saveData);
        outputStream.writeUTF("");
        wtp = 20;
        byte[] buffer = saveData.toByteArray();
        // A new store gives its first record ID 1, which save then overwrites with setRecord(1).
        rs.addRecord(buffer, 0, buffer.length);
        sa2 = ell2;
        sa1 = 24;
        ww = 0;
        save();
        str4 = null;
      }
    }
    catch (Exception ex) {}
  }

  /**
   * Packs the settings into 23 characters in this order: sa1, del, sa2, cxd, ho, ww, sa2 again,
   * way, wqn, szab2, wqp, wkep, m2x, m2y, then favourite slots 0 to 8. The ver 99 restore reads
   * them back by the same positions; slot 9 is not stored. Exceptions are swallowed.
   */
  public void save(){
    try {
    // Each value is counted up from 0 into its character, so the keys keep them from going below 0.
    int saveIndex = 0;
      op = '\0';
      while(saveIndex != sa1){
        saveIndex = saveIndex + 1;
      op++;}
      
      saveIndex = 0;
      op2 = '\0';
      while(saveIndex != del){
        saveIndex = saveIndex + 1;
      op2++;}
      
      saveIndex = 0;
      op3 = '\0';
      while(saveIndex != sa2){
        saveIndex = saveIndex + 1;
      op3++;}
      
      saveIndex = 0;
      op4 = '\0';
      while(saveIndex != cxd){
        saveIndex = saveIndex + 1;
      op4++;}
      
      saveIndex = 0;
      op5 = '\0';
      while(saveIndex != ho){
        saveIndex = saveIndex + 1;
      op5++;}
      
      saveIndex = 0;
      op6 = '\0';
      while(saveIndex != ww){
        saveIndex = saveIndex + 1;
      op6++;}
      
      saveIndex = 0;
      op7 = '\0';
      while(saveIndex != sa2){
        saveIndex = saveIndex + 1;
      op7++;}
      
      saveIndex = 0;
      op8 = '\0';
      while(saveIndex != way){
        saveIndex = saveIndex + 1;
      op8++;}
      
      saveIndex = 0;
      op9 = '\0';
      while(saveIndex != wqn){
        saveIndex = saveIndex + 1;
      op9++;}
      
      saveIndex = 0;
      op10 = '\0';
      while(saveIndex != szab2){
        saveIndex = saveIndex + 1;
      op10++;}
      
      saveIndex = 0;
      op11 = '\0';
      while(saveIndex != wqp){
        saveIndex = saveIndex + 1;
      op11++;}
      
      saveIndex = 0;
      op12 = '\0';
      while(saveIndex != wkep){
        saveIndex = saveIndex + 1;
      op12++;}
      
      saveIndex = 0;
      op13 = '\0';
      while(saveIndex != m2x){
        saveIndex = saveIndex + 1;
      op13++;}
      
      saveIndex = 0;
      op14 = '\0';
      while(saveIndex != m2y){
        saveIndex = saveIndex + 1;
      op14++;}

    saveIndex = 0;
    op15 = '\0';
    while(saveIndex != szuX20[0]){
      saveIndex = saveIndex + 1;
      op15++;
    }
    
    saveIndex = 0;
    op16 = '\0';
    while(saveIndex != szuX20[1]){
      saveIndex = saveIndex + 1;
      op16++;
    }
    saveIndex = 0;
    op17 = '\0';
    while(saveIndex != szuX20[2]){
      saveIndex = saveIndex + 1; 
      op17++;
    }
    saveIndex = 0;
    op18 = '\0';
    while(saveIndex != szuX20[3]){
      saveIndex = saveIndex + 1; 
      op18++;
    }
    saveIndex = 0;
    op19 = '\0';
    while(saveIndex != szuX20[4]){
      saveIndex = saveIndex + 1;
          op19++;
    }
    saveIndex = 0;
    op20 = '\0';
    while(saveIndex != szuX20[5]){
      saveIndex = saveIndex + 1;
          op20++;
    }
    saveIndex = 0;
    op21 = '\0';
    while(saveIndex != szuX20[6]){
      saveIndex = saveIndex + 1;
          op21++;
    }
    saveIndex = 0;
    op22 = '\0';
    while(saveIndex != szuX20[7]){
      saveIndex = saveIndex + 1;
          op22++;
    }
    saveIndex = 0;
    op23 = '\0';
    while(saveIndex != szuX20[8]){
      saveIndex = saveIndex + 1;
          op23++;
    }

      // one character per setting, written as record 1
      w9 = (""+op)
          +(""+op2)
          +(""+op3)
          +(""+op4)
          +(""+op5)
          +(""+op6)
          +(""+op7)
          +(""+op8)
          +(""+op9)
          +(""+op10)
          +(""+op11)
          +(""+op12)
          +(""+op13)
          +(""+op14)
          +(""+op15)
          +(""+op16)
          +(""+op17)
          +(""+op18)
          +(""+op19)
          +(""+op20)
          +(""+op21)
          +(""+op22)
          +(""+op23);
      ByteArrayOutputStream saveData = new ByteArrayOutputStream();
      DataOutputStream outputStream = new DataOutputStream(saveData);
      outputStream.writeUTF(w9);
      byte[] buffer = saveData.toByteArray();
      rs.setRecord(1, buffer, 0, buffer.length);
    }
    catch (Exception ex) {
      }
    }

  /**
   * Dispatches ujv: 1 reloads the menu, 2 marks an nb 3 request, 3 starts the hour correction, 33
   * stores it and runs vegkiiras, 21 and 22 run vegkiiras. Each branch clears ujv first so it runs
   * once.
   */
  public void vezerles(){

    if(ujv == 1){
      ujv = 0;
      sza = 2;
      menetrend();
    }
      if(ujv == 2){
        ujv = 0;
        mallok();
      }
      if(ujv == 3){
        ujv = 0;
        sza = 4;
        orabe();
      }
      if(ujv == 33){
        ujv = 0;
        sza = 4;
        orabe2();
        vegkiiras();
      }
      if(ujv == 21){
        ujv = 0;
        mallok2();
        vegkiiras();
      }
      if(ujv == 22){
        ujv = 0;
        vegkiiras();
      }
      if(ujv == 54){
        
      }
  }


  /**
   * Handles the Form commands. 'Vissza' returns to the canvas when the Form came from the
   * line-break test (ver 20) and otherwise lets destroyApp go back to the menu; 'Kilépés' quits.
   * If sza is 4 afterwards, the hour correction is stored and vegkiiras runs.
   */
  public void commandAction(Command command, Displayable displayable) {
      if (command == cmdTova) {
        if(ver == 20){
          display.setCurrent(intro_canvas);
        }
        if(ver != 20){
          zoz_2 = 1;
          startApp();
        }
      }
      if (command == cmdExit) {
        zoz_2 = 1;
        kilepes();
      }
      if (command == cmdSetting) {
        menu();
        sza = 1;
      }
      if (command == exitCommand) {
        if(ver == 20){
          display.setCurrent(intro_canvas);
        }
        if(ver != 20){
          destroyApp(true);
        }
      }
      if (command == exitCommand2) {
        quit(true);
      }
      if (command == cmdOke) {
        nb = 8;
      }
    if(sza == 4){
      sza = 0;
          orabe2();
          vegkiiras();
        }
      }

	// Intro canvas; paint draws the menu, timetable, settings and splash screens, chosen by ver.
    class Megallok_INTRO_Canvas extends Canvas {
      private Megallok midlet;
      private int gameAction;
      private Image pre;
      private Image image;
      private Image k1;
      private Image k2;
      private Image ima22;
      private Image bu1;
      private Image bu2;
      private Image bu3;
      private Image bu4;
      private Image bu5;

      public Megallok_INTRO_Canvas(Megallok midlet) {
        this.gameAction = 100;
        this.midlet = midlet;
        
        // start the intro timer once; faster ticks on wide screens
        if (co == 0) {
          TimerTask introTask = new TimerTask() {
            // Each tick draws the next frame and moves on the states that the screens leave:
            // the intro text (5) to the pending request (6), the built timetable (38) to the
            // page chooser (139), and "Vissza" on the timetable view (36) back to the menu.
            public void run() {
              if (ver == 5) {ver = 6;}
              if (ver == 38) {ver = 139;}
              if (ver == 36) {destroyApp(true);}
              // The grid opens from nothing to its cell size (m2x by m2y); aaa then keeps that size.
              if (ver == 1 && aaa == 0 && m2x != 0) {
                if (m2xa < m2x) {m2xa++;}
                if (m2ya < m2y) {m2ya++;}
                if (m2xa >= m2x && m2ya >= m2y) {aaa = 1;}
              }
              repaint();
            }
          };
          // Narrow screens tick every 80 ms and wider ones every 40 ms, after one second; the two
          // width tests cover every width, so exactly one schedules.
          if (this.getWidth() < 240) {
            midlet.timer.schedule(introTask, 1000L, 80L);
            co = 1;
          }
          
          if (this.getWidth() > 239) {
            midlet.timer.schedule(introTask, 1000L, 40L);
            co = 1;
          }
        }

      }

		/**
		 * A held key repeats the release action.
		 */
		protected void keyRepeated(int keyCode) {
			keyReleased(keyCode);
		}
		/**
		 * Reads the screen size into xy and yx each frame; the key handlers reuse them for partial
		 * repaints. Each ver block draws its own shapes and fills the renderer parameters, and the
		 * bitmap text is drawn at the end when chr is 1.
		 */
		public void paint(Graphics gr)
		{
			xy=getWidth();
			yx=getHeight();
			tord=0;
			// First run only: wkep picks canvas output when the screen is taller than 59 pixels.
			if (wtp == 20){
				wkep = 0;
				if (yx > 59) {
					wkep = 1;
					er12 = 1;
				}
				wtp = 10;
			}
			int q = 51;
			// Main menu. On large screens yx is set to 308 while the frame is laid out and put
			// back before the ticker, so the layout is centred on a 308-pixel height.
			if (ver ==0){
				if (ful==1) nagy = 0;
				int qx=308;
				int qz=0;
				if (nagy==1){
					qz=yx ;
					yx=qx ;
				}
				if(clo2==4) ww = 1;
				aaa = m2xa = m2ya = 0;
				gr.setColor(255,175,0);
				// um10 0 draws everything, 2 redraws only the cursor after a key, and 1 means
				// later frames draw just the ticker and pictures.
				if(um10==0||um10==2){
					if (um10==0){
						// Images are loaded once (kepe); each failed picture records its number in
						// unta only if none failed before it.
						if(ful==0&&kepe==0){
							try
							{ k1 =  Image.createImage("/zoz/1.png");
								k2 =  Image.createImage("/zoz/2.png");}
							catch (Exception e)
							{	}
							try
							{	ima22= Image.createImage("/1.jpg");}
							catch (Exception e)
							{unta=1;}
							try
							{	bu1 = Image.createImage("/2.jpg");}
							catch (Exception e)
							{if(unta==0)unta=2;}
							try
							{	image = Image.createImage("/3.jpg");}
							catch (Exception e)
							{if(unta==0)unta=3;}
							try
							{	bu2 = Image.createImage("/4.jpg");}
							catch (Exception e)
							{if(unta==0)unta=4;}
							try
							{	bu3= Image.createImage("/5.jpg");}
							catch (Exception e)
							{if(unta==0)unta=5;}
							try
							{bu4 = Image.createImage("/6.jpg");}
							catch (Exception e)
							{if(unta==0)unta=6;}
							try 
							{bu5 = Image.createImage("/7.jpg");		}
							catch (Exception e)
							{if(unta==0)unta=7;
							}
							kepe=1;
						}
						if(nagy == 0){
							gr.fillRect(0,0,xy,yx);

							gr.setColor(240,160,0);
							gr.drawLine(0, yx/2-58, xy, yx/2-58 );
							gr.drawLine(0, yx/2+61, xy, yx/2+61 );

							gr.setColor(224,144,0);
							gr.drawLine(0, yx/2-57, xy, yx/2-57 );
							gr.drawLine(0, yx/2+60, xy, yx/2+60 );

							gr.setColor(208,128,0);
							gr.drawLine(0, yx/2-56, xy, yx/2-56 );
							gr.drawLine(0, yx/2+59, xy, yx/2+59 );

							gr.setColor(192,112,0);
							gr.drawLine(0, yx/2-55, xy, yx/2-55 );
							gr.drawLine(0, yx/2+58, xy, yx/2+58 );

							gr.setColor(176,96,16);
							gr.drawLine(0, yx/2-54, xy, yx/2-54 );
							gr.drawLine(0, yx/2+57, xy, yx/2+57 );
							gr.setColor(0,0,0);

							gr.fillRect(0,yx/2-53,xy,110);}
						if(nagy==1){
							gr.setColor(0,0,0);
							gr.fillRect(0,0,xy,yx);
							gr.setColor(240,160,0);
							gr.drawLine(0, yx/2+61, xy, yx/2+61 );
							gr.setColor(224,144,0);
							gr.drawLine(0, yx/2+60, xy, yx/2+60 );
							gr.setColor(208,128,0);
							gr.drawLine(0, yx/2+59, xy, yx/2+59 );
							gr.setColor(192,112,0);
							gr.drawLine(0, yx/2+58, xy, yx/2+58 );
							gr.setColor(176,96,16);
							gr.drawLine(0, yx/2+57, xy, yx/2+57 );

							gr.setColor(0xff,175,0);
							gr.fillRect(0, yx/2+62, xy, yx-(yx/2)+58 );
						}
						if(nagy == 0){
							gr.setColor(64,64,64);
							gr.fillRect(0,yx/2-32,xy,35);
							gr.setColor(0xff,175,0);
							gr.drawLine(0, yx/2-33, xy, yx/2-33 );
							gr.drawLine(0, yx/2+3, xy, yx/2+3 );}
						if(nagy == 1){gr.setColor(64,64,64);
						gr.fillRect(0,( yx/2)-119,xy,57);
						gr.setColor(255,175,0);
						gr.drawLine(0, yx/2-120, xy, yx/2-120 );
						gr.drawLine(0, yx/2-63, xy, yx/2-63 );
						gr.setColor(64,64,64);
						gr.fillRect(0,( yx/2)-40,xy,57);
						gr.setColor(0xff,175,0);
						gr.drawLine(0, yx/2-41, xy, yx/2-41 );
						gr.drawLine(0, yx/2+17, xy, yx/2+17 );
						}
					}
					if(ful==0){								}
					int qu=0;
					int qt=0;
					int qr=0;
					int qy=0;
					if(nagy==1){qy=50; qu=2; qt=4; qr=10;}

					// In the minimum version the chosen row gets a red square and the others grey
					// squares, 12 pixels apart.
					if(kap==0){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-59,(yx/2)-20,9,9);
							gr.fillRect(xy/2-59,(yx/2)-8,9,9);
							gr.setColor(0x7f, 0,   0   );
							gr.drawRect(xy/2  - 59,   yx/2        - 32,    8,      8      );
							gr.setColor(0x9f, 0,   0   );
							gr.drawRect(xy/2  - 58,   (yx/2+1)    - 32,    6,      6      );
							gr.setColor(0xbf, 0,   0   );
							gr.drawRect(xy/2  - 57,   (yx/2+2)    - 32,    4,      4      );
							gr.setColor(0xdf, 0,   0   );
							gr.drawRect(xy/2  - 56,   (yx/2+3)    - 32,    2,      2      );
							gr.setColor(0xff, 0,   0   );
							gr.drawRect(xy/2  - 55,   (yx/2+4)    - 32,    1,      0      );
						}
						if(ful==0){
							// In image mode k1 marks the selected row and k2 the others.
							gr.drawImage(k1, (xy-k1.getWidth())/2-58-qy, (yx-k1.getHeight())/2-27-qu, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-15+qt, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-3+qr, Graphics.LEFT | Graphics.TOP);
						}
					}

					if(kap==1){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-59,(yx/2)-32,9,9);
							gr.fillRect(xy/2-59,(yx/2)-8,9,9);
							gr.setColor(0x7f, 0,   0   );
							gr.drawRect(xy/2  - 59,   yx/2        - 20,    8,      8      );
							gr.setColor(0x9f, 0,   0   );
							gr.drawRect(xy/2  - 58,   (yx/2+1)    - 20,    6,      6      );
							gr.setColor(0xbf, 0,   0   );
							gr.drawRect(xy/2  - 57,   (yx/2+2)    - 20,    4,      4      );
							gr.setColor(0xdf, 0,   0   );
							gr.drawRect(xy/2  - 56,   (yx/2+3)    - 20,    2,      2      );
							gr.setColor(0xff, 0,   0   );
							gr.drawRect(xy/2  - 55,   (yx/2+4)    - 20,    1,      0      );
						}
						if(ful==0){
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-27-qu, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k1, (xy-k1.getWidth())/2-58-qy, (yx-k1.getHeight())/2-15+qt, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-3+qr, Graphics.LEFT | Graphics.TOP);
						}
					}

					if(kap==2){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-59,(yx/2)-32,9,9);
							gr.fillRect(xy/2-59,(yx/2)-20,9,9);
							gr.fillRect(xy/2-59,(yx/2)-8,9,9);
							gr.setColor(0x7f, 0,   0   );
							gr.drawRect(xy/2  - 59,   (yx/2) - 8       ,    8,      8      );
							gr.setColor(0x9f, 0,   0   );
							gr.drawRect(xy/2  - 58,   ((yx/2)+1)  -  8,    6,      6      );
							gr.setColor(0xbf, 0,   0   );
							gr.drawRect(xy/2  - 57,   ((yx/2)+2)  -  8,    4,      4      );
							gr.setColor(0xdf, 0,   0   );
							gr.drawRect(xy/2  - 56,   ((yx/2)+3)  -  8,    2,      2      );
							gr.setColor(0xff, 0,   0   );
							gr.drawRect(xy/2  - 55,   ((yx/2)+4)  -  8,    1,      0     );
						}
						if(ful==0){
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-27-qu, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-15+qt, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k1, (xy-k1.getWidth())/2-58-qy, (yx-k1.getHeight())/2-3+qr, Graphics.LEFT | Graphics.TOP);
						}
					}
					um10=1;
				}
				if(um10!=0){
					sza1+=1;
					if(nagy == 0){
						gr.setColor(0,0,0);
						gr.fillRect(xy/2-65,yx/2-51,129,8);
						gr.setColor(0x18,0x18,0x2a);
						gr.fillRect(xy/2-64,(yx/2)-51+8,128,9);
						// scrolling ticker text, one character further every 8 frames
						if(um9==8){
							umb="";
							for (umc=0;umc!=17;umc++){
								uzx=uma.charAt(umc+um8);
								umb=umb+uzx;
							}
							um8++; um9=0;}
						if(umb==null){umb="                 ";}
						int h=47;
						chr= 1;

						sz12a[0]="!"+umb;
						sz12a[1]="@"+umb;

						// g2 = 64+um9 moves the start one pixel left per frame, and after 8 frames
						// um8 moves one character on, so the text scrolls smoothly. With g6 64 and
						// ga -13 the ticker's y is centre-64+13 = centre-51, on the dark strip
						// drawn above.
						g1=2;  		g2=64+um9;		um9++;
						g3=0xc6;  		g4=0xdb;  	g5=0xef;  	g6=0x40;
						ga[0]=-13;
						ga[1]=-13;
						g10=80;    		g11=80;		g12=80;
						g7=0xec;	g8=0xf8;	g9= 0;
						xy1=127;			yx1=100;
						// Labels are set only on the first frame (sza1 1); later frames leave g1
						// at 2 and draw the ticker alone.
						if (sza1==1){
							{
								sz12a[2]="  MENETREND";
								sz12a[4]="  BE\u00c1LL.-INF\u00d3";
								sz12a[3]="  KEDVENCEK";
								g1=5; 
								ga[2]  =-16   ;
								ga[3]  =-20   ;
								ga[4]  =-24   ;
								if(ful==1){
									sz12a[5]="PELDA.EXAMPLE";
									g1=6;ga[5]=-35;
								}
							}			
						}
					}
					if(nagy == 1){
						if(nagy==1)yx=qz ;
						gr.setColor(0,0,0);
						gr.fillRect(0,0,xy,5+12);
						gr.setColor(0x18,0x18,0x2a);
						gr.fillRect(0,5+12,xy,5+12);
						// Large screens step 16 pixels per character and show 23 characters.
						if(um9==16){
							umb="";
							for (umc=0;umc!=23;umc++){
								uzx=uma.charAt(umc+um8);
								umb=umb+uzx;
							}
							um8++; um9=0;}
						if(umb==null){umb="                 ";}
						int h=47;
						chr= 1;

						sz12a[0]="!"+umb;
						sz12a[1]="@"+umb;

						g1 =  2   ;
						if(sza1!=1) g2=xy/2+um9;
						if(sza1==1) g2 =  120+um9;

						um9++;
						g3 =  0xff   ;
						g4 =  0xff   ;
						g5 =  0xff   ;
						g6 =  yx/2   ;
						ga[0]  =  0   ;
						ga[1]  = -8   ;
						g10  =  80   ;
						g11  =  80   ;
						g12  =  80   ;
						g7 =  0xec   ;
						g8 =  0xf8   ;
						g9 =  0   ;
						xy1 =  127   ;
						yx1 =  93   ;
						if (sza1==1){
							{
								sz12a[2]="  MENETREND";
								sz12a[3]="  KEDVENCEK";
								sz12a[4]="  BE\u00c1LL.-INF\u00d3";
								sz12a[5]="@ PELDA";
								sz12a[6]="@       .EXAMPLE";

								g1=7;
								ga[2]=-100;
								ga[3]=-110;
								ga[4]=-120;
								ga[5]=-200;
								ga[6]=-210;
							}
						}

					}

					if(ful == 0){
						int qt=0;
						int qu=0;
						if(nagy == 1){qt=120; qu=yx; yx=qx; }

						// Frame 15 shows 1.jpg, then every 50 frames the next picture. unta stops
						// the show before the first missing picture: a missing 1.jpg keeps sza1 at
						// 7, a later one sends the count back to 6 when its slot comes.
						if(unta == 1)sza1=7;
						if((sza1==0xf)){
							gr.drawImage(ima22, (xy-ima22.getWidth())/2-0, (yx-ima22.getHeight())/2+30-qt, Graphics.LEFT | Graphics.TOP);
						}
						if(sza1==65&&unta==2)sza1=6;
						if(sza1==65){
							gr.drawImage(bu1, (xy-bu1.getWidth())/2-0, (yx-bu1.getHeight())/2+30-qt, Graphics.LEFT | Graphics.TOP);
						}
						if (sza1==115&&unta==3)sza1=6;
						if (sza1==115){
							gr.drawImage(image, (xy-image.getWidth())/2-0, (yx-image.getHeight())/2+30-qt, Graphics.LEFT | Graphics.TOP);
						}
						if(sza1==165&&unta==4)sza1=6;
						if (sza1==165){
							gr.drawImage(bu2, (xy-ima22.getWidth())/2-0, (yx-bu2.getHeight())/2+30-qt, Graphics.LEFT | Graphics.TOP);
						}
						if(sza1==215&&unta==5)sza1=6;
						if (sza1==215){
							gr.drawImage(bu3, (xy-bu1.getWidth())/2-0, (yx-bu3.getHeight())/2+30-qt, Graphics.LEFT | Graphics.TOP);
						}
						if(sza1==265&&unta==6)sza1=6;
						if (sza1==265){
							gr.drawImage(bu4, (xy-image.getWidth())/2-0, (yx-bu4.getHeight())/2+30-qt, Graphics.LEFT | Graphics.TOP);
						}
						if(sza1==315&&unta==7)sza1=6;
						if (sza1==315){
							gr.drawImage(bu5, (xy-image.getWidth())/2-0, (yx-bu5.getHeight())/2+30-qt, Graphics.LEFT | Graphics.TOP);
						}
						if(nagy==1) yx=qu;
					}
					if(sza1==365){
						sza1=6;}
				}
			}


			// Hour correction screen: shows the phone hour it2, the chosen real hour pro3, the '+'
			// and '-' rows and ELFOGAD; its keys are handled in keyReleased.
			if(ver == 25 ){
				gr.setColor(0,0,0);
				gr.fillRect(0,0,this.getWidth(),this.getHeight());
				if(nagy == 0){
					gr.setColor(0,0,0);
					gr.fillRect( xy/2-64,  yx/2-44 , 128 , 8 );
					gr.setColor(24,24,42);
					gr.fillRect( xy/2-64,  ( yx/2)-44   +8,   128,  9);
					sz12a[0]= "!ID\u0150 PONTOS\u00cdT\u00c1SA";
					sz12a[1]= "@ID\u0150 PONTOSIT\u00c1SA";
					sz12a[2]= "TELEFON SZERINTI";
					sz12a[3]="   \u00d3RA / !" + it2;
					sz12a[4]="  VAL\u00d3S ID\u0150";
					sz12a[5]="     +";
					sz12a[6]="     -";
					sz12a[7]="         !" + pro3;
					sz12a[8]="     ELFOGAD";
					chr= 1;

					g1 =  9   ;
					g2 =  64   ;
					g3 =  198   ;
					g4 =  219   ;
					g5 =  239   ;
					g6 =  64   ;
					ga[0] = -20   ;
					ga[1] = -20   ;
					ga[2] = -25   ;
					ga[3] = -27   ;
					ga[4] = -30   ;
					ga[5] = -36   ;
					ga[6] = -42   ;
					ga[7] = -27   ;
					ga[8] = -40   ;
					g10 =  80   ;
					g11 =  80   ;
					g12 =  80   ;
					g7 =  236   ;
					g8 =  248   ;
					g9 =  0   ;
					if(kap==0){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-44,( yx/2)+26   ,9,9);
							gr.fillRect(xy/2-44,( yx/2)+40,9,9);
							gr.setColor(0x7f, 0,   0   );
							gr.drawRect(xy/2  - 44,   (yx/2)-2+  14,    8,      8      );
							gr.setColor(0x9f, 0,   0   );
							gr.drawRect(xy/2  - 43,   (yx/2)-2+ 14 + 1,    6,      6      );
							gr.setColor(0xbf, 0,   0   );
							gr.drawRect(xy/2  - 42,   (yx/2)-2+14 + 2,    4,      4      );
							gr.setColor(0xdf, 0,   0   );
							gr.drawRect(xy/2  - 41,   (yx/2)-2+14 + 3,    2,      2      );
							gr.setColor(0xff, 0,   0   );
							gr.drawRect(xy/2  - 40,   (yx/2)-2+14 + 4,    1     ,      0 );			

						}
						if(ful==0){
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+16  , Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+30, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+44, Graphics.LEFT | Graphics.TOP);
						}
					}
					if(kap==1){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-44,( yx/2)+12   , 9, 9);
							gr.fillRect(xy/2-44,( yx/2)+40, 9, 9);
							gr.setColor(0x7f, 0,   0   );   gr.drawRect(xy/2  - 44,   (yx/2)+26      ,    8,      8       );
							gr.setColor(0x9f, 0,   0   );   gr.drawRect(xy/2  - 43,   (yx/2)+26 + 1 ,    6,      6       );
							gr.setColor(0xbf, 0,   0   );   gr.drawRect(xy/2  - 42,   (yx/2)+26 + 2 ,    4,      4       );
							gr.setColor(0xdf, 0,   0   );   gr.drawRect(xy/2  - 41,   (yx/2)+26 + 3 ,    2,      2       );
							gr.setColor(0xff, 0,   0   );   gr.drawRect(xy/2  - 40,   (yx/2)+26 + 4 ,    1,      0       );
						}
						if(ful==0){
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+16, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+30 , Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+44, Graphics.LEFT | Graphics.TOP);
						}
					}

					if(kap==2){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-44,( yx/2) + 12,9,9);
							gr.fillRect(xy/2-44,( yx/2) + 26,9,9);

							gr.setColor(0x7f, 0,   0   );	gr.drawRect(xy/2  - 44,   (yx/2)+40 ,    8,      8      );
							gr.setColor(0x9f, 0,   0   );	gr.drawRect(xy/2  - 43,   (yx/2)+41 ,    6,      6      );
							gr.setColor(0xbf, 0,   0   );	gr.drawRect(xy/2  - 42,   (yx/2)+42 ,    4,      4      );
							gr.setColor(0xdf, 0,   0   );	gr.drawRect(xy/2  - 41,   (yx/2)+43 ,    2,      2      );
							gr.setColor(0xff, 0,   0   );	gr.drawRect(xy/2  - 40,   (yx/2)+44 ,    1,      0      );
						}
						if(ful==0){
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+16, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+30, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+44, Graphics.LEFT | Graphics.TOP);
						}
					}
					gr.setColor(0x1e,0x1e,0x1e);
					gr.drawRect( xy/2-50,(yx/2+37),85,14  );
					gr.drawRect( xy/2-50,(yx/2+9),40,14  );
					gr.drawRect( xy/2-50,(yx/2+23),40,14  );
					gr.drawRect( xy/2-10,(yx/2+9),45,
					14+14);

				}
				if(nagy == 1){
					gr.setColor(0,0,0);
					gr.fillRect( xy/2-64,  yx/2-44 , 128 , 8 );
					gr.setColor(24,24,42);
					gr.fillRect( 0,  yx/2-44-32  , xy , 16 );
					sz12a[0]= "!ID\u0150 PONTOSIT\u00c1SA";
					sz12a[1]= "@ID\u0150 PONTOSIT\u00c1SA";
					sz12a[2]= "TELEFON SZERINTI";
					sz12a[3]="   \u00d3RA / !" + it2;
					sz12a[4]="  VAL\u00d3S ID\u0150";
					sz12a[5]="     +";
					sz12a[6]="     -";
					sz12a[7]="         !" + pro3;
					sz12a[8]="     ELFOGAD";
					chr= 1;

					g1  = 9   ;
					g2  = 120   ;
					g3  = 198   ;
					g4  = 219   ;
					g5  = 239   ;
					g6  = 64   ;
					ga[0] = 28   ;
					ga[1] = 22   ;
					ga[2] = 7   ;
					ga[3] = -2   ;
					ga[4] = -12   ;
					ga[5] = -24   ;
					ga[6] = -40   ;
					ga[7] = -20   ;
					ga[8] = -52   ;
					g10  = 80   ;
					g11  = 80   ;
					g12  = 80   ;
					g7 =  236   ;
					g8 =  248   ;
					g9  = 0   ;
					gr.setColor(198,219,239);
					gr.drawRect(xy/2-70,(yx/2)+48,156,25  );
					gr.drawRect(xy/2-70,(yx/2)-2,69,25  );
					gr.drawRect( xy/2-70,(yx/2)+23,69,25  );
					gr.drawRect( xy/2-70,(yx/2)-2,156,25+25  );	

					if(kap==0){
						gr.drawImage(k1, xy/2-60, (yx-k1.getHeight())/2+11  , Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+36, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+61, Graphics.LEFT | Graphics.TOP);
					}
					if(kap==1){
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+11, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k1, xy/2-60, (yx-k1.getHeight())/2+36 , Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+61, Graphics.LEFT | Graphics.TOP);
					}
					if(kap==2){
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+11, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+36, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k1, xy/2-60, (yx-k1.getHeight())/2+61, Graphics.LEFT | Graphics.TOP);
					}


				}

			}

			// Page chooser: the text lines of page ujvlt between two orange bands, the title,
			// 'Oldal: page / pages', and red triangles at the top when a later page exists and at
			// the bottom when an earlier one does.
			if(ver == 139 ){
				gr.setColor(0,0,0);
				gr.fillRect(0,0,this.getWidth(),this.getHeight());
				// a[0..2]: colour, a[3]: steps left, a[4]: channel index, a[5]: offset
				int[] a={0xff, 0xaf, 0x0, 8, 2,0};
				gr.setColor(a[0],a[1],a[2]);
				gr.fillRect( 0,  0  , this.getWidth(),30 );
				// Each step darkens every channel above 15 by 16 and draws a line one pixel
				// further from the band, 8 steps: (0xFF, 0xAF, 0) becomes (0xEF, 0x9F, 0) first.
				while(a[3]!=0){
					while(a[4]!=-1){
						if(a[a[4]]>0xf)a[a[4]]-=16;
						a[4]--;
					}
					gr.setColor(a[0],a[1],a[2]);
					gr.drawLine(0, this.getHeight()-30-a[5], this.getWidth(),this.getHeight()-30-a[5] );
					gr.drawLine(0, 30+a[5], this.getWidth(), 30+a[5]);
					a[5]++;
					a[3]--;
					a[4]=2;
				}
				gr.setColor(0xff, 0xaf, 0x0);
				gr.fillRect( 0,   this.getHeight()-30  , this.getWidth(),30 );
				String[] kat=new String[16];
				kat[0]="";
				int l2;
				int y=0;
				int o=32,b=0,l;
				// Splits els[ujvlt] at '\n'; y counts the breaks and that many lines are drawn, 20
				// pixels apart and centred at half height.
				for(l=0;l!=els[ujvlt].length();l++){
					char x =els[ujvlt].charAt(l);
					if(x=='\n'){ y++;
						kat[y]="";}
					if(x!='\n')kat[y]+=x;}
				int xy=this.getHeight()/2-(y/2)*20;
				gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				for(l2=0;l2!=y;l2++){

					b+=20;
				}
				a[0]=0xff;
				a[1]=0xff;
				a[2]=0;
				a[3]=8;
				a[4]=2;
				a[5]=0;
				gr.setColor(a[0],a[1],a[2]);
				gr.fillRect(0,xy,this.getWidth(),b);
				while(a[3]!=0){
					while(a[4]!=-1){
						if(a[a[4]]>15)a[a[4]]-=16;
						a[4]--;
					}
					gr.setColor(a[0],a[1],a[2]);
					gr.drawLine(0, xy-a[5], this.getWidth(),xy-a[5] );
					gr.drawLine(0, xy+b+a[5], this.getWidth(), xy+b+a[5]);
					a[5]++;
					a[3]--;
					a[4]=2;
				}

				mszx=ujvlt;
				gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
				gr.setColor(0x0,0x0,0x0);
				gr.drawString(cim, 10, 10 , Graphics.LEFT | Graphics.TOP);
				gr.drawString("Oldal: " + (ujvlt+1) +" / "+(buszok-1), 10,  this.getHeight()-20 , Graphics.LEFT | Graphics.TOP);

				gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				gr.setColor(0xff,0,0);
				int d=0;
				for(;buszok-2>ujvlt&&d!=10;d++){
					gr.drawLine((this.getWidth()/2)-d, 0+d,
								(this.getWidth()/2)+d, 0+d);

				}
				for(d=10;ujvlt>0&&d!=0;d--){
					gr.drawLine((this.getWidth()/2)-d, this.getHeight()-d,
								(this.getWidth()/2)+d, this.getHeight()-d);

				}
				for(l=0;l!=y;l++){gr.drawString(kat[l], 0  , xy, Graphics.LEFT | Graphics.TOP);
	            	xy+=20;}
			}
			// Route grid (ww 0) or one-route list view (ww 1).
			if(ver==1){
				if(ww==0){

					// Default cell size, used until the user has set one.
					if(m2x==0){m2y=12;m2x=28;

					if (this.getWidth()>200){m2y=18; m2x=34;}
	 				}
					if (aaa!=1){ta=m2xa;ta2=m2ya;}
					if(aaa==1){ta=m2x;ta2=m2y;}
					gr.setColor(191,111,0);
					gr.fillRect(0, 0, this.getWidth(), this.getHeight());
					cr=0;
					gr.setColor(255-szin,255-szin,255-szin); //inverz
					gr.fillRect(0, 10, this.getWidth(), ta2);
					gr.setColor(255-szin,255-szin,255-szin);
					gr.fillRect(0, this.getHeight()-20, this.getWidth(), ta2);
					gr.setColor(szin,szin,szin);
					// The highlight box sits at centre-ta, centre-ta2. Cells are placed at x = cx
					// - ta*va + ta*col and y = cy - ta2*va2 + ta2*row, so the selected cell (col
					// va-1, row va2-1) always lands in the box and the grid moves around it.
					gr.fillRect(this.getWidth()/2-ta, (this.getHeight()/2)-(ta2), ta,   ta2);
					int opa=0;
					int l=1;
					gr.setColor(255,255,255);
					cr=0;
					while( opa < negy    ){

						while(cr!=valsz){

							// The favourites grid draws the route label of each slot, or '----'
							// for an empty one.
							if(clone==1){if(szuX20[opa]!=255)gr.drawString(szu20[szuX20[opa]], (this.getWidth()/2)-(ta*va)+ta*cr, (this.getHeight()/2)-(ta2*va2)+ta2*l, Graphics.LEFT | Graphics.TOP);
								else gr.drawString("----", (this.getWidth()/2)-(ta*va)+ta*cr, (this.getHeight()/2)-(ta2*va2)+ta2*l, Graphics.LEFT | Graphics.TOP);}
							if(clone==0||clone==2)
							gr.drawString(szu20[opa], (this.getWidth()/2)-(ta*va)+ta*cr, (this.getHeight()/2)-(ta2*va2)+ta2*l, Graphics.LEFT | Graphics.TOP);

							cr++;
							opa++;
							if(opa==negy)  cr=valsz;
						}
						cr=0;l++;
					}
					// z is the 0-based route index of the selected cell, which picks its name pair
					// from ve; in favourites it becomes the slot's stored route, 255 when empty.
					z=( (valsz*(va2-2))+(va-1));
					if(clone==1)z=((valsz*(va2-2))+(va));
					if(clone==1){
						z=szuX20[z-1];

					}
					// An empty favourite slot shows a prompt to pick a route instead of a name
					// pair.
					if(z==255){dw="J\u00e1rat";
						fw=" v\u00e1laszt\u00e1sa";
					}
					else{				

					dw="";fw="";
					int x=0;
					char y = 0;
					cbda2=0;
					StringBuffer ff = new StringBuffer(ve);

					// ve holds pairs of '%'-terminated fields; skip z pairs
					for ( x=0; x!=z; x++){
						while(y!='%'){
							y=ff.charAt(cbda2);
							cbda2++;
						}
						y=0;
						while(y!='%'){
							y=ff.charAt(cbda2);
							cbda2++;
						}
						y=0;
					}
					while (y !='%') {
						dw = dw + ff.charAt(cbda2);cbda2++;y=ff.charAt(cbda2);}
					y=0;cbda2++;
					while (y !='%') {
						fw = fw + ff.charAt(cbda2);cbda2++;y=ff.charAt(cbda2);}
					}
					gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_ITALIC, Font.SIZE_SMALL));
					gr.setColor(szin,szin,szin);

					gr.drawString( dw , 0,  10, Graphics.LEFT | Graphics.TOP);
					gr.setColor(szin,szin,szin);
					gr.drawString( fw , 0, this.getHeight()-20, Graphics.LEFT | Graphics.TOP);
					if (clone==1){gr.setColor(0,0,0);
					gr.drawString( "T\u00f6rl\u00e9s=0 k\u00e9tszer." , 0, this.getHeight()-20-ta2, Graphics.LEFT | Graphics.TOP);	
					}

				}
				// List view: route cw in the middle with its two names above and below it, the
				// previous label at the top and the next at the bottom; both wrap around the ends.
				if(ww==1){
					gr.setColor(0,0,0);
					gr.fillRect(0,0,this.getWidth(),this.getHeight());
					gr.setColor(0xff,175,0);
					gr.fillRect( 0,   this.getHeight()-30  , this.getWidth(),this.getHeight() );
					int[] a={0xff, 0xaf, 0x0, 8, 2,0};
					gr.setColor(a[0],a[1],a[2]);
					gr.fillRect( 0,  0  , this.getWidth(),30 );
					while(a[3]!=0){
						while(a[4]!=-1){
							if(a[a[4]]>0xf)a[a[4]]-=16;
							a[4]--;
						}
						gr.setColor(a[0],a[1],a[2]);
						gr.drawLine(0, this.getHeight()-30-a[5], this.getWidth(),this.getHeight()-30-a[5] );
						gr.drawLine(0, 30+a[5], this.getWidth(), 30+a[5]);
						a[5]++;
						a[3]--;
						a[4]=2;
					}
					gr.setColor(0xff, 0xff, 0x0);
					gr.fillRect( 0,   this.getHeight()/2-4  , this.getWidth(),25 );
					a[0]=0xff;
					a[1]=0xff;
					a[2]=0;
					a[3]=8;
					a[4]=2;
					a[5]=0;
					gr.setColor(a[0],a[1],a[2]);
					gr.fillRect( 0,  this.getHeight()/2-4  , this.getWidth(),25);
					while(a[3]!=0){
						while(a[4]!=-1){
							if(a[a[4]]>15)a[a[4]]-=16;
							a[4]--;
						}
						gr.setColor(a[0],a[1],a[2]);
						gr.drawLine(0, this.getHeight()/2-4-a[5], this.getWidth(),this.getHeight()/2-4-a[5] );
						gr.drawLine(0, this.getHeight()/2-4+25+a[5], this.getWidth(), this.getHeight()/2-4+25+a[5]);
						a[5]++;
						a[3]--;
						a[4]=2;
					}

					String kat="",kat2="";
					int x;
					char y=0;
					cbda2=0;
					StringBuffer ff = new StringBuffer(ve);
					for ( x=0; x!=cw; x++){
						while(y!='%'){
							y=ff.charAt(cbda2);
							cbda2++;
						}
						y=0;
						while(y!='%'){
							y=ff.charAt(cbda2);
							cbda2++;
						}
						y=0;
					}
					while (y !='%') {
						kat = kat + ff.charAt(cbda2);cbda2++;y=ff.charAt(cbda2);}
					y=0;cbda2++;
					while (y !='%') {
						kat2 = kat2 + ff.charAt(cbda2);cbda2++;y=ff.charAt(cbda2);}
					// jar holds 4-character entries; show previous, current and next
					StringBuffer ff2 = new StringBuffer(jar);
					hos=ff2.length()/4;
					ew="";dw="";fw="";
					ew=ew + ff2.charAt(cw*4);
					ew=ew + ff2.charAt(cw*4+1);
					ew=ew + ff2.charAt(cw*4+2);
					ew=ew + ff2.charAt(cw*4+3);
					if(cw!=0){dw=dw +   ff2.charAt(cw*4-4);
					dw=dw +   ff2.charAt(cw*4-3);
					dw=dw +   ff2.charAt(cw*4-2);
					dw=dw +   ff2.charAt(cw*4-1);}
					// cw 0 shows the last cell as the previous one.
					if(cw==0){dw=dw + ff2.charAt((ff2.length())-4);
					dw=dw + ff2.charAt((ff2.length())-3);
					dw=dw + ff2.charAt((ff2.length())-2);
					dw=dw + ff2.charAt((ff2.length())-1);

					}
					// The label text is 4*hos long, so cw*4+7 never equals it: up to cw hos-2 the
					// next cell is shown, and the last cell shows the first.
					if(cw*4+7<ff2.length()){
						fw=fw +   ff2.charAt(cw*4+4);
						fw=fw +   ff2.charAt(cw*4+5);
						fw=fw +   ff2.charAt(cw*4+6);
						fw=fw +   ff2.charAt(cw*4+7);
					}
					if(cw*4+7>ff2.length()){
						fw=fw +   ff2.charAt(0);
						fw=fw +   ff2.charAt(1);
						fw=fw +   ff2.charAt(2);
						fw=fw +   ff2.charAt(3);

					}
					if(this.getHeight()>139){
						gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_ITALIC, Font.SIZE_MEDIUM));
						gr.setColor( 0x00, 0x00, 0x00  );

						gr.drawString( dw, this.getWidth()/2,  10, Graphics.LEFT | Graphics.TOP);
						gr.setColor( 0xef, 0xef, 0xef  );
						gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
						gr.drawString( kat, 0, (this.getHeight()/2)-30, Graphics.LEFT | Graphics.TOP);
						gr.setColor( 0xff, 0x00, 0x00  );
						gr.drawString( ew, this.getWidth()/2,  (this.getHeight()/2), Graphics.LEFT | Graphics.TOP);
						gr.setColor( 0xef, 0xef, 0xef  );
						gr.drawString( kat2, 0, (this.getHeight()/2)+30, Graphics.LEFT | Graphics.TOP);
						gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_ITALIC, Font.SIZE_MEDIUM));
						gr.setColor( 0x00, 0x00, 0x00  );
						gr.drawString( fw, this.getWidth()/2,  this.getHeight()-20, Graphics.LEFT | Graphics.TOP);
					}
					if(this.getHeight()<140){
							gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
							gr.setColor( 0, 0, 0   );

							gr.drawString( dw, this.getWidth()/2,  10, Graphics.LEFT | Graphics.TOP);
							gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
							gr.drawString( kat, 0, (this.getHeight()/2)-20, Graphics.LEFT | Graphics.TOP);
							gr.setColor( 255, 0, 0 );
							gr.drawString( ew, this.getWidth()/2,  (this.getHeight()/2), Graphics.LEFT | Graphics.TOP);
							gr.setColor( 0, 0, 0   );
							gr.drawString( kat2, 0, (this.getHeight()/2)+20, Graphics.LEFT | Graphics.TOP);
							gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
							gr.drawString( fw, this.getWidth()/2,  this.getHeight()-20, Graphics.LEFT | Graphics.TOP);
					}
				}
			}



		// Canvas timetable. megaszam must run before the stop list is parsed, and mszam(c[mszcd])
		// must run before gond[0] is drawn, since it rebuilds that text.
		if(ver==39){
			megaszam();
			String[] o = new String[mszmeny+1];
			int[] c = new int[mszmeny+1];
			if(mszb!=1){
				// msza: stop names, each followed by '*' and a minute offset coded as char-64
				int dt = 0;
				int dta=0,dt2=0;
				for(;dt!=msza.length();){
					if(msza.charAt(dt)=='*'){
						o[dta]=msza.substring(dt2,dt);
						c[dta]=msza.charAt(++dt)-64;
						// Offsets add up along the line: 'Kert*@Piac*BUt*A' gives 0, 2 and 3.
						if(dta>0)
							c[dta]=c[dta]+c[dta-1];
						dta++;
						dt++;
						dt2=dt;
					}
					dt++;
					if(dt>msza.length())dt=msza.length();
				}
			}
			gr.setColor(247,235,148);
			int sv = 0;
			int cd2=0;
			int b3=0;
			int n=0;
			wqw=0;
			gr.fillRect(0,0,
				getWidth(),
				getHeight());
			gr.setColor(0,0,0);
			gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			if(mszb!=1){
				// way2 4 draws '99:99' in place of the time while the clock is being moved.
				if(way2!=4)gr.drawString(it+":"+jt,
				this.getWidth()-90+wqn,
				(wqw+4)*(7+(szab2*2)),
				Graphics.LEFT | Graphics.TOP);
				if(way2==4)gr.drawString("99:99",
				this.getWidth()-90+wqn,
				(wqw+4)*(7+(szab2*2)),
				Graphics.LEFT | Graphics.TOP);
			}
			else{if(way2!=4)gr.drawString(it+":"+jt,
				this.getWidth()-90+wqn,
				0,
				Graphics.LEFT | Graphics.TOP);
				if(way2==4)gr.drawString("99:99",
				this.getWidth()-90+wqn,
				0,
				Graphics.LEFT | Graphics.TOP);}
			// Calendar's day of week: 1 is Sunday and 7 Saturday.
			if(k==1)khg="VAS.";
			if(k==7)khg="SZOM.";
			if(k==6)khg="P\u00c9NT.";
			if(k==5)khg="CS\u00dcT.";
			if(k==4)khg="SZER.";
			if(k==3)khg="KEDD";
			if(k==2)khg="H\u00c9TF\u0150";
			if(mszb!=1)gr.drawString(khg,
				this.getWidth()-92+wqn,
				(wqw+5)*(7+(szab2*2))-2,
				Graphics.LEFT | Graphics.TOP);
			else gr.drawString(khg, this.getWidth()-92+wqn,
				7+szab2*2, Graphics.LEFT | Graphics.TOP);
			wqw++;


			if(mszb!=1){
				gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				gr.setColor(0xfb,0x63,0x56);//hatter
				gr.fillRect(0,
					0,this.getWidth(),(wqw+1)*(7+(szab2*2))+szab+8-10);
				gr.setColor(255,0,0);
				gr.fillRect(0,
					(wqw+1)*(7+(szab2*2))+szab+8-10,this.getWidth(),20);
				gr.setColor(0, 0,  0    );
				gr.drawString("Meg\u00e1ll\u00f3:"+o[mszcd]+"(+"+c[mszcd]+")",
					0,
					0*(7+(szab2*2))+szab, Graphics.LEFT | Graphics.TOP);
				gr.setColor(175,225,255);
				wqw++;
				gr.setColor(0,0,0);
				// stop markers to the right, then to the left of the current stop
				int cs=this.getWidth()/2;
				for(int mm=mszcd,db=this.getWidth()/5;mm!=mszmeny;mm++){
					gr.drawLine(cs,   
					wqw*(7+(szab2*2))+szab+8, 
					cs+db-1, 
					wqw*(7+(szab2*2))+szab+8);
					cs+=db;
					gr.fillRect(cs-0,   
					wqw*(7+(szab2*2))+szab+8-5, 
					10, 
					10);
					// The first gap is a fifth of the width, each later one a tenth.
					db=this.getWidth()/10;
				}
				cs=this.getWidth()/2;
				for(int mm=mszcd,db=this.getWidth()/5;mm!=0;mm--){
					gr.drawLine(cs,   
					wqw*(7+(szab2*2))+szab+8, 
					cs-db, 
					wqw*(7+(szab2*2))+szab+8);
					cs-=db;
					gr.fillRect(cs-0,   
					wqw*(7+(szab2*2))+szab+8-5, 
					10, 
					10);
					db=this.getWidth()/10;
				}
				gr.setColor(175,225,255);
				gr.fillRect(this.getWidth()/2-5,   
					wqw*(7+(szab2*2))+szab+8-10, 
					20, 
					20);
				// Times for the chosen stop: its total offset is added to every departure, so
				// 10:58 at offset 3 is shown as 11:01.
				mszam(c[mszcd]);
				wqw++;}
			if(mszb==1)mszam(0);		
			gr.setColor(255,0,0);
			gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			// The key list shows on first-run sessions (wtp 10) and after keys 7 and 9 (wker 2).
			if( wker==2||wtp==10){gr.setColor(44,150,44);
			int dt=0;
			apx="";uja="";
			String fgv=
			"GOMBOK"+
			"\n1-3 : Ugr\u00e1si t\u00e1vols\u00e1g"+
			"\n7-9 : Id\u0151 poz\u00edci\u00f3ja/Inf\u00f3"+
			"\n*-# : Kar. t\u00e1vols\u00e1g"+
			"\n 0 : Kar. t\u00edpus"+
			"\n 5 : Vissza"+
			"\n 2-8 : Le, fel"+
			"\n";
			for(;dt!=fgv.length();dt++){
				char j =fgv.charAt(dt);
				if(j!='\n')
				apx=apx + fgv.charAt(dt);
				if(j=='\n'){gr.drawString(apx, 0, wqw*(7+(szab2*2))+szab+8, Graphics.LEFT | Graphics.TOP);
					wqw++;

				apx="";
				}

			}}
			gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));

			int dt=0;
			apx="";uja="";
			gr.setColor(64,64,255);
			for(;dt!=cim.length();dt++){
				char j =cim.charAt(dt);
				if(j!='\n')
				apx=apx + cim.charAt(dt);
				if(j=='\n'){gr.drawString(apx, 0, wqw*(7+(szab2*2))+szab+8, Graphics.LEFT | Graphics.TOP);
					wqw++;
					wqw++;
				apx="";
				}

			}
			gr.drawString(apx, 0, wqw*(7+(szab2*2))+szab+8, Graphics.LEFT | Graphics.TOP);
			wqw++;wqw++;
			// After the page chooser, slot 0 holds the chosen page and slot 1 the closing text.
			buszok=2;
			for(;cd2!=buszok;cd2++){
				gr.setColor(0,0,0);
				dt=0;apx="";uja="";
				if(cd2==1){
					els[cd2] = els[cd2] + '\n';
				}
				gr.drawLine(0,   
					wqw*(7+(szab2*2))+szab+8, 
					this.getWidth(), 
					wqw*(7+(szab2*2))+szab+8);

				for(;dt!=els[cd2].length();dt++){
					char j =els[cd2].charAt(dt);
					if(j!='\n')
					apx=apx + els[cd2].charAt(dt);
					if(j=='\n'){
					gr.setColor(0,0,0);
						gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
						if(cd2==1){
						gr.setColor(135,5,32);
	                    gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
						}
						gr.drawString(apx, 0, wqw*(7+(szab2*2))+szab+8, Graphics.LEFT | Graphics.TOP);
						wqw++;
						if(cd2==1)wqw--;
						wqw++;
						apx="";
					}
				}
				if(cd2==0&&mszb!=1) {
					gr.drawString("Meg\u00e1ll\u00f3:"+o[mszcd]+"(+"+c[mszcd]+")",
						0,
						wqw*(7+(szab2*2))+szab+8, Graphics.LEFT | Graphics.TOP);
				wqw++;wqw++;

				}
				int cd=0;

				gr.setColor(12,28,140);
				if(wko==2)gond[cd2] = gond[cd2]+'\n';

				for(;cd!=gond[cd2].length();cd++){
					char j =gond[cd2].charAt(cd);
					if(j!='\n')
					uja=uja + gond[cd2].charAt(cd);

					if(j=='\n'){

						// The stripe colour changes only on lines whose second character is not a
						// space: an hour line '05 »' changes it, while its continuation lines and
						// the '   ....' gap keep the colour of the hour above.
						if (gond[cd2].length() > 1&&uja.length() > 1) {
							j=uja.charAt(1);
						}

						if (j != ' ') {
							if(++sv==2){ //vizszintes csikok
								gr.setColor(82,69,16);
								sv=0;
							}if(sv==1)gr.setColor(181,89,99);
						}
						wqw++;

						ffv="plain";ffv2="small";

						if(way==0)
						gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
						if(way==1){
							gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
							ffv2="medium";}
						if(way==2){
							gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
							ffv2="large";}


						if(way==3){
							gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_ITALIC, Font.SIZE_SMALL));
							ffv2="small";ffv="italic";}
						if(way==4){
							gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_ITALIC, Font.SIZE_LARGE));
							ffv2="large";ffv="italic";}					
						gr.drawString(uja, 
						0,
						wqw*(7+(szab2*2))+szab, Graphics.LEFT | Graphics.TOP);
						uja=""; 
					}
					n++;
				}

				wqw++;}
				for(dt=0;dt!=els[cd2].length();dt++){
					char j =els[cd2].charAt(dt);
					if(j!='\n')
					apx=apx + els[cd2].charAt(dt);
					if(j=='\n'){
					gr.setColor(0,0,0);
						gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
						gr.drawString(apx, 0, wqw*(7+(szab2*2))+szab+8, Graphics.LEFT | Graphics.TOP);
						wqw++;wqw++;

						apx="";
					}
				}
				gr.setColor(0,0,0);

				gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
				gr.drawString(apx, 0, wqw*(7+(szab2*2))+szab+8, Graphics.LEFT | Graphics.TOP);
				wqw++;wqw++;
				apx="";
				nb=2;

				// The status line is drawn over the top after everything else, and way2 1-3 is
				// cleared so it shows for one frame.
				if(way2==1){
					gr.fillRect(0,0,this.getWidth(),20);
					gr.setColor(255,255,255);
					gr.drawString("Kar.>"+ffv+","+ffv2+" - "+( way+1), 0, 0, Graphics.LEFT | Graphics.TOP);
				    way2=0;}
				if(way2==2){
					gr.fillRect(0,0,this.getWidth(),20);
					gr.setColor(255,255,255);
					gr.drawString("Ugr.t\u00e1v>"+wqp, 0, 0, Graphics.LEFT | Graphics.TOP);
				    way2=0;}


				if(way2==3){
					gr.fillRect(0,0,this.getWidth(),20);
					gr.setColor(255,255,255);
					gr.drawString("Kar.t\u00e1v>"+szab2, 0, 0, Graphics.LEFT | Graphics.TOP);
				    way2=0;}
				wko=1;wko2=0;
			}
			// Info pages: every fifth frame a new line of w2 starts, fading in over steps 0-3 as
			// g3-g5 rise from 0x47 to 0xA7; up to 12 lines.
			if(ver==30){
				if (nagy == 0){
					if(iro1<12){
						if(iro2==4){
							if(iro1==0){xy1=128;yx1=128;
							gr.setColor(39,39,39);
							g7=0x0;  	g8=0xf8;	g9=0;
							gr.fillRect( 0,  0  , this.getWidth(),this.getHeight() );
							}
							sz12a[0] = "";
							for(iro5=0;iro5!=17;iro5++){
								char x;
								// Small screens read a 17th character, drawn as a space when the
								// line held a '!'.
								x=w2.charAt(iro1*16+iro5+iro4);
								if(iro5==16&&iro3 ==1){x=' ';}
								if(x=='!'){iro3=1;}
								sz12a[0]+=x;
							}
							iro3=0;
							g1 =1;
							g2=64;
							g6=64-iro1*8;
							ga[0]=-20;
							iro2=0;
							iro1++;


						}
						if(iro1<12){
							chr= 1;
							if(iro2==0){ g3=0x47;  		g4=0x47;  	g5=0x47;
							g7=0x00;    g8=0x38;   g9=0;}
							if(iro2==1){ g3=0x67;  		g4=0x67;  	g5=0x67;
							g7=0x0;    g8=0x78;    g9=0;}
							if(iro2==2){ g3=0x87;  		g4=0x87;  	g5=0x87;
							g7=0x0;    g8=0xb8;    g9=0;}
							if(iro2==3){ g3=0xa7;  		g4=0xa7;  	g5=0xa7;
							g7=0x0;    g8=0xf8;    g9=0;}
							iro2++;


						}

					}
				}
				if (nagy == 1&&iro1<12){
					if(iro2==4){
						if(iro1==0){xy1=128;yx1=128;
						gr.setColor(39,39,39);
						g7=0xff;  	g8=0xf8;	g9=0;
						gr.fillRect( 0,  0  , this.getWidth(),this.getHeight() );
						}
						sz12a[0] = "";
						for(iro5=0;iro5!=16;iro5++){
							char x;
							x=w2.charAt(iro1*16+iro5+iro4);
							if(iro5==16&&iro3 ==1){x=' ';}
							if(x=='!'){iro3=1;}
							sz12a[0]+=x;
						}
						iro3=0;
						g1 =1;
						g2=120;
						g6=(yx/2)+0-iro1*20;
						ga[0]=-20;
						iro2=0;
						iro1++;


					}
					if(iro1<12){
						chr= 1;
						if(iro2==0){ g3=0x47;  		g4=0x47;  	g5=0x47;
						g7=0x00;    g8=0x38;   g9=0;}
						if(iro2==1){ g3=0x67;  		g4=0x67;  	g5=0x67;
						g7=0x0;    g8=0x78;    g9=0;}
						if(iro2==2){ g3=0x87;  		g4=0x87;  	g5=0x87;
						g7=0x0;    g8=0xb8;    g9=0;}
						if(iro2==3){ g3=0xa7;  		g4=0xa7;  	g5=0xa7;
						g7=0x0;    g8=0xf8;    g9=0;}
						iro2++;


					}

				}
			}
			// Loading text from w4 while the route request waits. After five lines the counters
			// are reset and ver becomes 5; the timer turns that into 6, and paint then runs ert.
			if(ver==40){
				if (nagy == 0){
					if(iro1<5){
						if(iro2==4){
							if(iro1==0){xy1=128;yx1=128;
							gr.setColor(39,39,39);
							g7=0x0;  	g8=0xf8;	g9=0;
							}
							sz12a[0] = "";
							for(iro5=0;iro5!=17;iro5++){
								char x;
								x=w4.charAt(iro1*16+iro5+iro4);
								if(iro5==16&&iro3 ==1){x=' ';}
								if(x=='!'){iro3=1;}
								sz12a[0]+=x;
							}
							iro3=0;
							g1 =1;
							g2=64;
							g6=50-iro1*16;
							ga[0]=-20;
							iro2=0;
							iro1++;


						}
						if(iro1<12){
							chr= 1;
							if(iro2==0){ g3=0x47;  		g4=0x47;  	g5=0x47;
							g7=0x00;    g8=0x38;   g9=0;}
							if(iro2==1){ g3=0x67;  		g4=0x67;  	g5=0x67;
							g7=0x0;    g8=0x78;    g9=0;}
							if(iro2==2){ g3=0x87;  		g4=0x87;  	g5=0x87;
							g7=0x0;    g8=0xb8;    g9=0;}
							if(iro2==3){ g3=0xa7;  		g4=0xa7;  	g5=0xa7;
							g7=0x0;    g8=0xf8;    g9=0;}
							iro2++;


						}

					}
					if(iro1==5){iro1=0;iro2=4;iro4=0;ver=5;}
				}
				if (nagy == 1){
					if(iro1<12){
						if(iro2==4){
							if(iro1==0){xy1=128;yx1=128;
							gr.setColor(39,39,39);
							g7=0xff;  	g8=0xf8;	g9=0;
							gr.fillRect( 0,  0  , this.getWidth(),this.getHeight() );
							}
							sz12a[0] = "";
							for(iro5=0;iro5!=16;iro5++){
								char x;
								x=w4.charAt(iro1*16+iro5+iro4);
								if(iro5==16&&iro3 ==1){x=' ';}
								if(x=='!'){iro3=1;}
								sz12a[0]+=x;
							}
							iro3=0;
							g1 =1;
							g2=120;
							g6=(yx/2)+0-iro1*20;
							ga[0]=-20;
							iro2=0;
							iro1++;


						}
						if(iro1<12){
							chr= 1;
							if(iro2==0){ g3=0x47;  		g4=0x47;  	g5=0x47;
							g7=0x00;    g8=0x38;   g9=0;}
							if(iro2==1){ g3=0x67;  		g4=0x67;  	g5=0x67;
							g7=0x0;    g8=0x78;    g9=0;}
							if(iro2==2){ g3=0x87;  		g4=0x87;  	g5=0x87;
							g7=0x0;    g8=0xb8;    g9=0;}
							if(iro2==3){ g3=0xa7;  		g4=0xa7;  	g5=0xa7;
							g7=0x0;    g8=0xf8;    g9=0;}
							iro2++;


						}

					}
					if(iro1==5){iro1=0;iro2=4;iro4=0;ver=5;}
				}
			}

			// Start settings. The saved record is applied first, and a remembered choice (cxd 1 or
			// 2) leaves this screen at once.
			if(ver==99){
				if( wtp==0){open();}
				if(xy>239) nagy = 1;
				// restore the saved settings
				if(str4!=null){
					// Positions match save: er1 sa1, er2 del, er3 sa2 and tes, er4 cxd, er6 ww,
					// er8-er14 way, wqn, szab2, wqp, wkep, m2x, m2y, and er15-er23 the favourites;
					// er5 and er7 are not read back.
					sa1=er1;
					sa2=er3;
					// tes 100 is the stored form of 8, no break.
					tes=er3;if (tes==100) tes=8;
					del=er2;
					cxd=er4;
					ww=er6;
					way=er8;
					wqn=er9;
					szab2=er10;
					wqp=er11;
					wkep=er12;
					m2x=er13;
					m2y=er14;
					szuX20[0]=er15;
					szuX20[1]=er16;
					szuX20[2]=er17;
					szuX20[3]=er18;
					szuX20[4]=er19;
					szuX20[5]=er20;
					szuX20[6]=er21;
					szuX20[7]=er22;
					szuX20[8]=er23;
				}
				if(cxd==1){
					ful=0;
					ver=98;
					repaint();
				}
				if(cxd==2){
					ful=1;
					ver=0;
					repaint();}
				xy=getWidth();
				yx=getHeight();
				gr.setColor(0,0,0);
				gr.fillRect( 0,  0, this.getWidth(),this.getHeight() );
				if(nagy == 0){
					gr.setColor(0,0,0);
					gr.fillRect( xy/2-64,  yx/2-44 , 128 , 8 );
					gr.setColor(24,24,42);
					gr.fillRect( xy/2-64,  ( yx/2)-44   +8,   128,  9);
					sz12a[0]= "!   BE\u00c1LL\u00cdT\u00c1S";
					sz12a[1]= "@   BE\u00c1LL\u00cdT\u00c1S";
					sz12a[2]= " TELJES VERZI\u00d3";
					sz12a[3]= " MINIMUM VERZI\u00d3";
					if(ker==1){
						sz12a[4]= " NEM K\u00c9RDEZ R\u00c1";
						sz12a[5]= "  LEGK\u00d6ZELEBB.";
					}
					if(ker==0){
						sz12a[4]= "   MEGK\u00c9RDEZI";
						sz12a[5]= " LEGK\u00d6ZELEBB IS.";

					}
					sz12a[6]="!INGYENES PROGRAM";
					sz12a[7]="!PELDA.EXAMPLE";
					chr= 1;

					g1=8;  		g2 =  64	;
					g3=255;  		g4=0;  	g5=0;  	g6=0x40;
					ga[0]=-20;   ga[1]=-20;
					ga[2]=-30;
					ga[3]=-35;
					ga[4]=-45;
					ga[5]=-45;
					ga[6]=-50;
					ga[7]=-60;
					g10 = 80;
					g11 = 80;
					g12 = 80;
					g7=236;	g8=248;             	g9= 0;
					gr.setColor(255, 255,255);

					if(kap==0)
						gr.fillRect( xy/2-64,  yx/2-20, 128, 12);

					if(kap==1)
						gr.fillRect( xy/2-64,  yx/2-8+1, 128, 12);

					if(kap==2)
						gr.fillRect( xy/2-64,  yx/2+10   , 128, 24);
				}if(nagy==1){
					gr.setColor(0,0,0);
					gr.fillRect( xy/2-64,  yx/2-44 , 128 , 8 );
					gr.setColor(32,32,32);

					gr.fillRect( 0,  yx/2-57  , this.getWidth(),18 );

					sz12a[0]= "!  BE\u00c1LL\u00cdT\u00c1S";
					sz12a[1]= "@  BE\u00c1LL\u00cdT\u00c1S";
					sz12a[2]= " TELJES VERZI\u00d3";
					sz12a[3]= "MINIMUM VERZI\u00d3";
					if(ker==1){
						sz12a[4]= " NEM K\u00c9RDEZ R\u00c1";
						sz12a[5]= "LEGK\u00d6ZELEBB.";
					}
					if(ker==0){
						sz12a[4]= "  MEGK\u00c9RDEZI";
						sz12a[5]= "LEGK\u00d6ZELEBB IS.";

					}
					sz12a[6]="!   INGYENES";
					sz12a[7]="!   PROGRAM.";
					chr= 1;

					g1=8;  		g2 =  120	;
					g3=255;  		g4=0;  	g5=0;  	g6=0x40;
					ga[0]=10;   ga[1]=2;
					ga[2]=-28;
					ga[3]=-38;
					ga[4]=-58;
					ga[5]=-68;
					ga[6]=-78;
					ga[7]=-88;
					g10 = 80;
					g11 = 80;
					g12 = 80;
					g7=236;	g8=248;             	g9= 0;
					gr.setColor(255, 255,255);

					if(kap==0)
						gr.fillRect( xy/2-128,  yx/2-20, 128+128, 17);

					if(kap==1)
						gr.fillRect( xy/2-128,  yx/2-8+6, 128+128, 17);

					if(kap==2)
						gr.fillRect( xy/2-128,  yx/2+26   , 128+128, 24+12);
				}
				gr.setColor(0,247,33);
			}
			// Line-break screen: shows tes (8 as '-') with the TESZT and ELFOGAD rows; its keys
			// are handled in keyReleased.
			if(ver==20){
				gr.setColor(0,0,0);
				gr.fillRect( 0,  0  , this.getWidth(),this.getHeight() );
				if(nagy == 0){
					gr.setColor(0,0,0);
					gr.fillRect( xy/2-64,  ( yx/2)-44 , 128 , 8 );
					gr.setColor(24,24,42);
					gr.fillRect( xy/2-64,  ( yx/2)-44   +8,   128,  9 );
					sz12a[0]= "!   SORT\u00d6RDEL\u00c9S";
					sz12a[1]= "@   SORT\u00d6RDEL\u00c9S";
					sz12a[2]= "EGY SORBAN KI\u00cdRT";
					sz12a[3]= "  PERCEK SZ\u00c1MA";
					sz12a[4]= "      "+tes;
					if(tes==8)
					sz12a[4]= "      -";
					sz12a[5]="    TESZT";
					sz12a[6]="    ELFOGAD";
					chr= 1;

					g1=7;  		g2 =  64	;
					g3=0xc6;  		g4=0xdb;  	g5=0xef;  	g6=0x40;
					ga[0]=-20;   ga[1]=-20;
					ga[2]=-25;
					ga[3]=-25;
					ga[4]=-30;
					ga[5]=-36;
					ga[6]=-42;
					g10 = 80;
					g11 = 80;
					g12 = 80;	
					g7=236;	g8=248;             	g9= 0;
					if(kap==0){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-44,( yx/2)+12   ,9,9);
							gr.fillRect(xy/2-44,( yx/2)+26,9,9);
							gr.setColor(0x7f, 0,   0   );
							gr.drawRect(xy/2  - 44,   (yx/2)-2      ,    8,      8      );
							gr.setColor(0x9f, 0,   0   );
							gr.drawRect(xy/2  - 43,   (yx/2)-1 ,    6,      6      );
							gr.setColor(0xbf, 0,   0   );
							gr.drawRect(xy/2  - 42,   (yx/2) ,    4,      4      );
							gr.setColor(0xdf, 0,   0   );
							gr.drawRect(xy/2  - 41,   (yx/2)+1 ,    2,      2      );
							gr.setColor(0xff, 0,   0   );
							gr.drawRect(xy/2  - 40,   (yx/2)+2 ,    1     ,      0 );	
						}
						if(ful==0){
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+2  , Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+16, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+30, Graphics.LEFT | Graphics.TOP);
						}
					}
					if(kap==1){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-44,( yx/2)-2   , 9, 9);
							gr.fillRect(xy/2-44,( yx/2)+26, 9, 9);
							gr.setColor(0x7f, 0,   0   );   gr.drawRect(xy/2  - 44,   (yx/2)+12      ,    8,      8       );
							gr.setColor(0x9f, 0,   0   );   gr.drawRect(xy/2  - 43,   (yx/2)+13 ,    6,      6       );
							gr.setColor(0xbf, 0,   0   );   gr.drawRect(xy/2  - 42,   (yx/2)+14 ,    4,      4       );
							gr.setColor(0xdf, 0,   0   );   gr.drawRect(xy/2  - 41,   (yx/2)+15 ,    2,      2       );
							gr.setColor(0xff, 0,   0   );   gr.drawRect(xy/2  - 40,   (yx/2)+16 ,    1,      0       );
						}
						if(ful==0){
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+2, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+16 , Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+30, Graphics.LEFT | Graphics.TOP);
						}
					}

					if(kap==2){
						if(ful==1){
							gr.setColor(0x30, 0x30, 0x30  );
							gr.fillRect(xy/2-44,( yx/2)-2,9,9);
							gr.fillRect(xy/2-44,( yx/2) + 12,9,9);

							gr.setColor(0x7f, 0,   0   );	gr.drawRect(xy/2  - 44,   (yx/2)+26 ,    8,      8      );
							gr.setColor(0x9f, 0,   0   );	gr.drawRect(xy/2  - 43,   (yx/2)+27 ,    6,      6      );
							gr.setColor(0xbf, 0,   0   );	gr.drawRect(xy/2  - 42,   (yx/2)+28 ,    4,      4      );
							gr.setColor(0xdf, 0,   0   );	gr.drawRect(xy/2  - 41,   (yx/2)+29 ,    2,      2      );
							gr.setColor(0xff, 0,   0   );	gr.drawRect(xy/2  - 40,   (yx/2)+30 ,    1,      0      );
						}
						if(ful==0){
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+2, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+16, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+30, Graphics.LEFT | Graphics.TOP);
						}
					}

					gr.setColor(0x1e, 0x1e, 0x1e  );
					gr.drawRect(xy/2-50,( yx/2)-5,85,14);
					gr.drawRect( xy/2-50,( yx/2)+9,85,14 );
					gr.drawRect( xy/2-50,( yx/2)+23,85 ,14 );	

				}
				if(nagy == 1){
					gr.setColor(0,0,0);
					gr.fillRect( xy/2-64,  yx/2-44 , 128 , 8 );
					gr.setColor(32,32,32);

					gr.fillRect( 0,  yx/2-60  , this.getWidth(),16 );

					sz12a[0]= "!   SORT\u00d6RDEL\u00c9S";
					sz12a[1]= "@   SORT\u00d6RDEL\u00c9S";
					sz12a[2]= "EGY SORBAN KI\u00cdRT";
					sz12a[3]= "  PERCEK SZ\u00c1MA";
					sz12a[4]= "      "+tes;
					if(tes==8)
					sz12a[4]= "      -";

					sz12a[5]="    TESZT";
					sz12a[6]="    ELFOGAD";
					chr= 1;

					g1=7;  		g2 =  120	;
					g3=0xc6;  		g4=0xdb;  	g5=0xef;  	g6=0x40;
					ga[0]=13;   ga[1]=5;
					ga[2]=-10;
					ga[3]=-20;
					ga[4]=-35;
					ga[5]=-54;
					ga[6]=-73;
					g10 = 80;
					g11 = 80;
					g12 = 80;
					g7=236;	g8=248;             	g9= 0;

					if(kap==0&&ful==0){
						gr.drawImage(k1, xy/2-75, (yx-k1.getHeight())/2+13  , Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+38, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+63, Graphics.LEFT | Graphics.TOP);
					}
					if(kap==1&&ful==0){
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+13, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k1, xy/2-75, (yx-k1.getHeight())/2+38, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+63, Graphics.LEFT | Graphics.TOP);
					}
					if(kap==2&&ful==0){
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+13, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+38, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k1, xy/2-75, (yx-k1.getHeight())/2+63, Graphics.LEFT | Graphics.TOP);
					}
					gr.setColor(198,219,239);
					gr.drawRect(xy/2-90,(yx/2)+49,186,25  );
					gr.drawRect(xy/2-90,(yx/2)+24,186,25  );
					gr.drawRect(xy/2-90,(yx/2)-1,186,25  );	
				}


			}

			// Splash: checks the images with startAppg and draws 5.png with the version text.
			if(ver==98){
				startAppg();
				try
				{	pre = Image.createImage("/zoz/5.png");}
				catch (Exception e)
				{}
				gr.setColor(0xff,174,0);
				gr.fillRect( 0,  0  , this.getWidth(),this.getHeight() );

				gr.drawImage(pre, (this.getWidth() - pre.getWidth())/2,
								                   (this.getHeight() - pre.getHeight())/2,
								                   Graphics.LEFT | Graphics.TOP);
				sz12a[0]= "VER. 3.2 B";
				chr = 1;

				g1 = 1;
				g2 = 64;
				g3 = 0x00;
				g4 = 0x00;
				g5 = 0x00;
				g6 = 0x40;
				ga[0] = 0;
				g10 = 80;
				g11 = 80;
				g12 = 80;
				g7  = 236;
				g8  = 248;
				g9  = 0  ;
				gr.setColor( 255, 255, 255 );

			}
			if(ver == 94){
				try
				{	pre = Image.createImage("/cimkep.png");}
				catch (Exception e)
				{}
				gr.setColor( 211, 226, 233 );
				gr.fillRect( 0,  0  , this.getWidth(),this.getHeight() );
				gr.drawImage(pre, (this.getWidth() - pre.getWidth())/2,
								                   (this.getHeight() - pre.getHeight())/2,
								                   Graphics.LEFT | Graphics.TOP);

			}
			// Shows the one-line message set in sz12a before ver became 21; any key goes back to
			// the menu.
			if(ver==21){
				gr.setColor(0,0,0);

				gr.fillRect( 0,  0  , this.getWidth(),this.getHeight() );
				if(nagy == 0){
					gr.setColor(32,32,32);
					gr.fillRect( xy/2-64,  yx/2 , 128 , 9 );
				}
				if(nagy == 1){
					gr.setColor(32,32,32);
					gr.fillRect( xy/2-180,  yx/2+7 , 360 , 18 );
				}
				chr= 1;
				g1=2;  		g2 =  64	;if(nagy==1)g2 =  120	;
				g3=0xc6;  		g4=0xdb;  	g5=0xef;  	g6=0x40;
				ga[0]=-55;   ga[1]=-55;
				if(nagy==1)ga[1]=-63;
				g10 = 80;
				g11 = 80;
				g12 = 80;
				g7=236;	g8=248;             	g9= 0;
			}
			// Settings menu with four rows; the red bar sits on the left when wkep is 0 and on the
			// right when it is 1.
			if(ver==7){
				gr.setColor(0,0,0);

				gr.fillRect( 0,  0  , this.getWidth(),this.getHeight() );

				sz12a[0]="     KI\u00cdR\u00c1S";
				sz12a[1]="@"; 

				sz12a[2]="   R\u00c9GI   \u00daJ";
				sz12a[2]="  MOBIL PROG.";
				sz12a[3] = "   ID\u0150 BE\u00c1LL.";
				sz12a[4] = "    T\u00d6RDEL\u00c9S";
				sz12a[5] = "      INF\u00d3";
				if(nagy == 0){
					chr= 1;

					g1=6;  		g2 =  64	;
					g3=0xc6;  		g4=0xdb;  	g5=0xef;  	g6=0x40;
					ga[0]=-5;   ga[1]=0;
					ga[2]=-15;
					ga[3]=-33;
					ga[4]=-51;
					ga[5]=-69;
					ga[6]=-69;
					g10 = 80;
					g11 = 80;
					g12 = 80;
					g7=236;	g8=248;             g9= 0  ;
					if(kap==0){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-4,( yx/2)+6,9,9);
							gr.fillRect(xy/2-4,( yx/2)+32,9,9);
							gr.fillRect(xy/2-4,( yx/2)-20,9,9);
							gr.setColor(0x7f, 0,   0   );
							gr.drawRect(xy/2  - 4,   (yx/2)-45      ,    8,      8      );
							gr.setColor(0x9f, 0,   0   );
							gr.drawRect(xy/2  + 1-4,   (yx/2)-44 ,    6,      6      );
							gr.setColor(0xbf, 0,   0   );
							gr.drawRect(xy/2  + 2-4,   (yx/2)-43 ,    4,      4      );
							gr.setColor(0xdf, 0,   0   );
							gr.drawRect(xy/2  + 3-4,   (yx/2)-42 ,    2,      2      );
							gr.setColor(0xff, 0,   0   );
							gr.drawRect(xy/2  + 4-4,   (yx/2)-41 ,    1     ,      0 );		

						}
						if(ful==0){
							gr.drawImage(k1, (xy-k1.getWidth())/2, (yx-k1.getHeight())/2-41  , Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k1.getWidth())/2, (yx-k2.getHeight())/2-15, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+11, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+37, Graphics.LEFT | Graphics.TOP);
						}

					}
					if(kap==1){
						if(ful==1){
							gr.setColor(0x30,0x30,0x30);
							gr.fillRect(xy/2-4,( yx/2)+6,9,9);
							gr.fillRect(xy/2-4,( yx/2)+32,9,9);
							gr.fillRect(xy/2-4,( yx/2)-45,9,9);
							gr.setColor(0x7f, 0,   0   );   gr.drawRect(xy/2  - 4,   (yx/2)-20      ,    8,      8       );
							gr.setColor(0x9f, 0,   0   );   gr.drawRect(xy/2  + 1-4,   (yx/2)-19 ,    6,      6       );
							gr.setColor(0xbf, 0,   0   );   gr.drawRect(xy/2  + 2-4,   (yx/2)-18 ,    4,      4       );
							gr.setColor(0xdf, 0,   0   );   gr.drawRect(xy/2  + 3-4,   (yx/2)-17 ,    2,      2       );
							gr.setColor(0xff, 0,   0   );   gr.drawRect(xy/2  + 4-4,   (yx/2)-16 ,    1,      0       );
						}
						if(ful==0){
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2-41  , Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k1, (xy-k1.getWidth())/2, (yx-k1.getHeight())/2-15, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+11 , Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+37, Graphics.LEFT | Graphics.TOP);
						}
					}

					if(kap==2){
						if(ful==1){
							gr.setColor(0x30, 0x30, 0x30  );
							gr.fillRect(xy/2-4,( yx/2)-20,9,9);
							gr.fillRect(xy/2-4,( yx/2) + 32,9,9);
							gr.fillRect(xy/2-4,( yx/2) -45 ,9,9);

							gr.setColor(0x7f, 0,   0   );	gr.drawRect(xy/2  -4,   (yx/2)+6 ,    8,      8      );
							gr.setColor(0x9f, 0,   0   );	gr.drawRect(xy/2  + 1-4,   (yx/2)+7 ,    6,      6      );
							gr.setColor(0xbf, 0,   0   );	gr.drawRect(xy/2  + 2-4,   (yx/2)+8 ,    4,      4      );
							gr.setColor(0xdf, 0,   0   );	gr.drawRect(xy/2  + 3-4,   (yx/2)+9 ,    2,      2      );
							gr.setColor(0xff, 0,   0   );	gr.drawRect(xy/2  + 4-4,   (yx/2)+10 ,    1,      0      );
						}
						if(ful==0){
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2-41  , Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k1.getWidth())/2, (yx-k2.getHeight())/2-15, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k1, (xy-k1.getWidth())/2, (yx-k1.getHeight())/2+11, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+37, Graphics.LEFT | Graphics.TOP);
						}

					}

					if(kap==3){
						if(ful==1){
							gr.setColor(0x30, 0x30, 0x30  );
							gr.fillRect(xy/2-4,( yx/2) + 6,9,9);
							gr.fillRect(xy/2-4,( yx/2)-20,9,9);
							gr.fillRect(xy/2-4,( yx/2)-45,9,9);

							gr.setColor(0x7f, 0,   0   );	gr.drawRect(xy/2  -4,   (yx/2)+32 ,    8,      8      );
							gr.setColor(0x9f, 0,   0   );	gr.drawRect(xy/2  + 1-4,   (yx/2)+33 ,    6,      6      );
							gr.setColor(0xbf, 0,   0   );	gr.drawRect(xy/2  + 2-4,   (yx/2)+34 ,    4,      4      );
							gr.setColor(0xdf, 0,   0   );	gr.drawRect(xy/2  + 3-4,   (yx/2)+35 ,    2,      2      );
							gr.setColor(0xff, 0,   0   );	gr.drawRect(xy/2  + 4-4,   (yx/2)+36 ,    1,      0      );
						}
						if(ful==0){
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2-41  , Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2-15, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+11, Graphics.LEFT | Graphics.TOP);
							gr.drawImage(k1, (xy-k1.getWidth())/2, (yx-k1.getHeight())/2+37, Graphics.LEFT | Graphics.TOP);
						}

					}
					gr.setColor(255, 0,  0   );
					if(wkep==0)
					gr.fillRect( xy/2-48,  yx/2-33, 40, 9 );
					if(wkep==1)
					gr.fillRect( xy/2,  yx/2-33, 36, 9 );
					gr.setColor(0x1e, 0x1e, 0x1e  );
					gr.drawRect(xy/2-55,( yx/2)-63,95,40);
					gr.drawRect(xy/2-55,( yx/2)-23,95,26);
					gr.drawRect(xy/2-55,( yx/2)+3,95,26);
					gr.drawRect(xy/2-55,( yx/2)+29,95,26);
				}
				if(nagy == 1){
					chr= 1;

					g1=6;  		g2 =  120	;
					g3=0xc6;  		g4=0xdb;  	g5=0xef;  	g6=0x40;
					ga[0]=-5;   ga[1]=0;
					ga[2]=-15;
					ga[3]=-33;
					ga[4]=-51;
					ga[5]=-69;
					ga[6]=-69;
					g10 = 80;
					g11 = 80;
					g12 = 80;
					g7=236;	g8=248;
					g9 = 0;
					gr.setColor(198,219,239);
					gr.drawRect(xy/2-100,(yx/2)+40,186,25  );
					gr.drawRect(xy/2-100,(yx/2)+15,186,25  );
					gr.drawRect(xy/2-100,(yx/2)-10,186,25  );
					gr.drawRect(xy/2-100,(yx/2)-60,186,50  );	
					if(kap==0){
						gr.drawImage(k1, xy/2-95, (yx-k1.getHeight())/2-40  , Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+3, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+28, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+53, Graphics.LEFT | Graphics.TOP);
					}
					if(kap==1){
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2-40  , Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k1, xy/2-95, (yx-k1.getHeight())/2+3, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+28, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+53, Graphics.LEFT | Graphics.TOP);
					}
					if(kap==2){
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2-40  , Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+3, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k1, xy/2-95, (yx-k1.getHeight())/2+28, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+53, Graphics.LEFT | Graphics.TOP);
					}
					if(kap==3){
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2-40  , Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+3, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+28, Graphics.LEFT | Graphics.TOP);
						gr.drawImage(k1, xy/2-95, (yx-k1.getHeight())/2+53, Graphics.LEFT | Graphics.TOP);
					}
					gr.setColor(255, 0,  0   );
					if(wkep==0)
					gr.fillRect( xy/2-89,  yx/2-33, 80, 17 );
					if(wkep==1)
					gr.fillRect( xy/2+7,  yx/2-33, 78, 17 );
				}

			}
			if(ver==11){
				ujv=4;
				vezerles();
			}


			// Clears the screen and moves on to the loading text (ver 40).
			if(ver==4){
				gr.setColor(191,111,0);
				gr.fillRect(0, 0, this.getWidth(), this.getHeight());
				ver=40;
			}
			// The pending request runs here, inside paint, once ver 6 is reached.
			if(ver==6){ert();}

			// draws the g1 lines of sz12a with the bitmap font in ca
			if(chr==1){
				gr.setColor(0,0,0);
				int cx = this.getWidth()/2;
				int cy = this.getHeight()/2;
				while(po10!=g1){

					po7=cx-g2;
					gr.setColor(g3,g4,g5);

					sz1 = sz12a[po10];
					// Line po10 starts at y = cy - g6 + 8*po10 - ga[po10], and x starts at cx - g2
					// and moves 8 pixels (16 on large screens) per glyph.
					int po3=g6- po10*8;
					po3+=ga[po10];
					StringBuffer e = new StringBuffer(sz1);
					for (int po4=0;po4 < e.length(); po4++)
					{
						if(e.charAt(po4)!=0x20AC)
						{
							// Codes 2-57 are shifted up by 64, so ' ' (32) uses glyph 32 and '0'
							// uses glyph 48. '!' becomes 97 and, like '@', switches colour without
							// taking space; '~' restarts the ticker. Both cases of each accented
							// letter share one glyph, and ':' and codes above 255 use the space
							// glyph.
							po5 = e.charAt(po4);	if(po5>1)
								if(po5<58)po5+=64;	if(po5==97) {po5 = 200;	      gr.setColor( g7,g8,g9);}
							if(po5==64) {po5 = 200;	      gr.setColor( g10,g11,g12);}
							if(po5==126){po5 = 200;um8=0;}
							if(po5==211||po5==243){ po5=92;}
							if(po5==218||po5==250){ po5=99;}
							if(po5==193||po5==225){ po5=91;}
							if(po5==201||po5==233){ po5=93;}
							if(po5==205||po5==237){ po5=94;}
							if(po5==214||po5==337||po5==336||po5==246||po5==246){ po5=95;}
							if(po5==220||po5==368||po5==369||po5==252||po5==400){ po5=100;}
							if(po5==58){ po5=96;}
							if (po5>255){ po5=96;}
							po6=(po5-64)*8;
							po9=cy- po3;
							if(nagy == 0){
								// 200 is the no-glyph code: the step back cancels the step
								// forward, so colour switches take no space.
								if(po5==200)po7-=8;
								if(po5!=200){if(po10==1)po9+=8;
								while (po1!=8){
									po6++;po2=ca[po6];
									if(po2>=128) {po2-=128;  gr.drawLine(po7+0,  po9,  po7+0,  po9 );}
									if(po2>=64)  {po2-=64;   gr.drawLine(po7+1,  po9,  po7+1,  po9 );}
									if(po2>=32)  {po2-=32;   gr.drawLine(po7+2,  po9,  po7+2,  po9 );}
									if(po2>=16)  {po2-=16;   gr.drawLine(po7+3,  po9,  po7+3,  po9 );}
									if(po2>=8)  {po2-=8;     gr.drawLine(po7+4,  po9,  po7+4,  po9 );}
									if(po2>=4)  {po2-=4;     gr.drawLine(po7+5,  po9,  po7+5,  po9 );}
									if(po2>=2)  {po2-=2;     gr.drawLine(po7+6,  po9,  po7+6,  po9 );}
									if(po2>=1)  {po2-=1;     gr.drawLine(po7+7,  po9,  po7+7,  po9 );}
									po1++;po9++;if(po10==1){po9--;po9--;}
								}
								}
								po1=0;po7+=8;
							}
							if(nagy == 1){
								if(po5==200)po7-=16;
								if(po5!=200){if(po10==1)po9+=16;
								while (po1!=8){
									po6++;po2=ca[po6];
									if(po2>=128) {po2-=128;  gr.drawRect(po7+0,  po9, 0, 0);}
									if(po2>=64)  {po2-=64;   gr.drawRect(po7+2,  po9,0,0 );}
									if(po2>=32)  {po2-=32;   gr.drawRect(po7+4,  po9,  0, 0);}
									if(po2>=16)  {po2-=16;   gr.drawRect(po7+6,  po9,  0, 0);}
									if(po2>=8)  {po2-=8;     gr.drawRect(po7+8,  po9,  0, 0);}
									if(po2>=4)  {po2-=4;     gr.drawRect(po7+10,  po9,  0, 0);}
									if(po2>=2)  {po2-=2;     gr.drawRect(po7+12,  po9,  0, 0);}
									if(po2>=1)  {po2-=1;     gr.drawRect(po7+14,  po9,  0, 0);}
									po1++;po9++;po9++;
									if(po10==1){po9--;po9--;po9--;po9--;}
								}
								}
								po1=0;
								po7+=16;

							}

						}

					}

					po10++;
				}
				chr=0;po10=0;
			}
		}
        /**
         * Maps the key to hu, then runs the block for the current ver. The blocks are plain ifs in
         * sequence, so one that changes ver sets hu to 99 to keep the next block from acting on
         * the same key.
         */
        protected void keyReleased(int keyCode) {
        gameAction=getGameAction(keyCode);
        // keypad digits, '0', '#' and '*' are mapped to hu; game actions map onto the same values
        switch(keyCode){
            case(KEY_NUM1):{hu=1;break;}
            case(KEY_NUM2):{hu=2;break;}
            case(KEY_NUM3):{hu=3;break;}
            case(KEY_NUM4):{hu=4;break;}
            case(KEY_NUM5):{hu=5;break;}
            case(KEY_NUM6):{hu=6;break;}
            case(KEY_NUM7):{hu=7;break;}
            case(KEY_NUM8):{hu=8;break;}
            case(KEY_NUM9):{hu=9;break;}
            case(KEY_NUM0):{hu=10;break;}
            case(KEY_POUND):{hu=11;break;}
            case(KEY_STAR):{hu=12;break;}
        }
// Game actions are checked after the digits and win: a key with both gives the game-action value.
if (gameAction==FIRE){hu=5;}
if (gameAction==UP){hu=2;}
if (gameAction==LEFT){hu=4;}
if (gameAction==DOWN){hu=8;}
if (gameAction==RIGHT){hu=6;}
// Main menu keys: 4 quits, 2 and 8 move over three rows with a partial repaint, 5 opens the route
// grid, the favourites or the settings menu.
if (ver==0){
 int yx2=yx;
 if (nagy==1) yx2=308;
 if(hu==4){kilepes();}
 if(hu==8){kap++;
            if (kap==3){kap=0;}um10=2;
            if (nagy==0) repaint((xy/2)-65,(yx/2)-32,20,75);
            if (nagy==1) repaint((xy/2)-123,(yx2/2)-62,30,75);}
 if(hu==2){kap--;
            if (kap==-1){kap=2;}um10=2;
            if (nagy==0) repaint((xy/2)-65,(yx/2)-32,20,75);
            if (nagy==1) repaint((xy/2)-123,(yx2/2)-62,30,75);}
 // Any menu choice forgets the decoded stop list, so megaszam decodes it again.
 if (hu==5){megapx=0;megapxs="";
         // Leaving the favourites for the route grid brings back the saved grid values.
         if(kap==0){hu=99;ver=1;
                      if(clone==1){
                          va=1;
                          va2=2;
                          ta=20;
                          ta2=10;
                          negy=negyC;
                          valsz=valszC;
                          hos=hosC;
                          clone=0;
                  }
                      repaint();}
         if(kap==2){hu=99;kap=0;ver=7;
         repaint();}
         if(kap==1){hu=99;ver=1;kap=0;
                      if(clone==0){
                          // Favourites hold route indices; if any slot is at hos-1 or beyond (the
                          // view-switch cell or past it), all nine slots are cleared.
                          boolean volt=false;
                          for(int i=0;i!=9;i++)
                          {
                              if ((szuX20[i]!=255) && (szuX20[i])>=(hos-1)){volt=true;}
                          }
                          if (volt==true){for(int i=0;i!=9;i++){szuX20[i]=255;}}
                     // The favourites grid is three by three; the route grid's values wait in the
                     // C fields.
                     clone=1;
                        negyC=negy;
                        valszC= valsz;
                        valsz=3;
                        negy=9;
        hosC=   hos;
                        hos=9;
                        va=1;
                        va2=2;
                        ta=20;
                        ta2=10;
          }
                      repaint();
         }
      }
}
// Settings keys: 2 and 8 move over four rows; 5 toggles wkep or opens the hour correction, the
// line breaks or the info pages; 4 saves and goes back.
if (ver==7){
 if (hu==8){kap++;
            if (kap==4){kap=0;}um10=2;
            if (nagy==0) repaint((xy/2)-5,(yx/2)-45,10,95);
            if (nagy==1) repaint();
 }
 if (hu==2){kap--;
     if (kap==-1){kap=3;}um10=2;
     if (nagy==0) repaint((xy/2)-5,(yx/2)-45,10,95);
     if (nagy==1) repaint();
 }
 if(hu==5){
 // The three steps through 3 swap 0 and 1: 0 becomes 3 and then 1, while 1 becomes 0.
 if (kap==0){hu=99;if (wkep==0) wkep=3;
            if (wkep==1) wkep=0;
            if (wkep==3) wkep=1;
            if (nagy==0) repaint((xy/2)-55,(yx/2)-45,100,95);
            if (nagy==1) repaint();}
 if (kap==1){hu=99;menu();pro3=it2;ver=25;repaint();}
 // The line-break screen starts from the saved ell2, with 100 shown as 8.
 if (kap==2){hu=99;kap=0;menu();tes=ell2;if (tes==100) tes=8;ver=20;repaint();}
 if (kap==3){hu=99;ver=30;iro4=0;repaint();}
 }
 if(hu==4){hu=99;save();ver=0;startApp();}
}

 if (ver==20){//tördelés
 if (hu==8){kap++;
            if (kap==3){kap=0;}um10=2;
            if (nagy==0) repaint((xy/2)-45,(yx/2)-2,10,44);
            if (nagy==1) repaint();
 }
 if (hu==2){kap--;
     if (kap==-1){kap=2;}um10=2;
     if (nagy==0) repaint((xy/2)-45,(yx/2)-2,10,44);
     if (nagy==1) repaint();
 }
            if (hu==5){
            // tes runs from 3 to 8 and then wraps back to 3.
            if (kap==0){hu=99;tes++;
                        if (tes>8) tes=3;
                        repaint();}
            // The preview is shown in a Form, so it is offered only when wkep is 0.
            if (kap==1&&wkep!=1){hu=99;ell2=tes;tordeles2();vegkiiras();}
            // A tes value of 8 is saved as 100, and the ver==7 branch and the restore of the saved settings map 100 back to 8.
            if (kap==2){hu=99;ell2=tes;if(ell2==8) ell2=100;sa1=save+24;sa2=ell2;save();sz12a[0]="!TÖRDELÉS MENTVE.";sz12a[1]="@TÖRDELÉS MENTVE.";ver=21;repaint();}
}
 if(hu==4){hu=99;ver=0;startApp();}
}
if (ver==1){

// The favourites cannot use the list view: it is switched off here, and clo2 notes that the menu
// should turn it back on.
if(clone==1&&ww==1){clo2=4;ww=0;}
if (ww==1){
 // List keys: 8 and 2 step one route with wrap-around, 6 and 4 jump ten while staying inside, 5
 // picks; the last cell goes back to the grid.
 if(hu==8){
            dy=1;
            cw++;
            if (cw==hos) cw=0;repaint();}
 if(hu==2){
            dy=1;
            cw--;
            if (cw==-1) cw=hos-1;repaint();}
 if(hu==6){
            dy=1;
            if ((cw+10)<hos) cw+=10;repaint();}
 if(hu==4){
            dy=1;
            if ((cw-10)>-1) cw-=10;repaint();}
 if(hu==5){
            // Picking a route: pos2 gets the 0-based cell, nb 4 and zoz_2 89 mark a grid request,
            // and ver 4 starts the loading text that leads to it.
            z=cw;if (z==hos-1){hu=99;z=150;dy=1;ww=0;repaint();}dy=10;

            if (hu!=99)
            { pos2=z;
              nb=4;
              zoz_2=89;
              ver=4;save();repaint();}}
}

 if (ww==0){
 if(hu!=10) cl=0;
 // The first key during the opening animation only ends it.
 if(aaa==0&&m2xa!=0){hu=99;aaa=1;}
 if(hu==12){va2=2;va=1;z=(va2-2)*valsz+va;repaint();}
 // With 13 cells and 5 columns, va2 = 12/5 + 2 = 4 and va = 12 - 10 + 1 = 3, so z = 13, the last
 // cell.
 if(hu==11){z=hos;va2=((hos-1)/valsz)+2;va=(hos-1)-(va2-2)*valsz+1;z=(va2-2)*valsz+va;repaint();}//#:m.jobbra
 if(hu==4){dy=1;if (va!=1){va--;z=(va2-2)*valsz+va;repaint();}}//4-es bal
 if(hu==1){dy=1;if (m2x>0) m2x--;repaint();}//1-es bal
 if(hu==7){dy=1;if (m2y>0) m2y--;repaint();}//7-es fel
 if(hu==9){dy=1;m2y++;repaint();}//9-es le
 if(hu==3){dy=1;m2x++;repaint();}//3-as jobbra
 // A move that would leave cells 1 to hos is undone.
 if(hu==6){dy=1;if (va!=valsz){va++;z=(va2-2)*valsz+va;if(z>hos){va--;z=(va2-2)*valsz+va;}repaint();}}//6-os jobbra
 if(hu==2){dy=1;va2--;z=(va2-2)*valsz+va;if(z<1){va2++;z=(va2-2)*valsz+va;}repaint();}
 if(hu==8){dy=1;va2++;z=(va2-2)*valsz+va;if(z>hos){va2--;z=(va2-2)*valsz+va;}repaint();}
 if (hu==10&&clone==1){
 cl++;
 if (cl==2){cl=0;
 z=(va2-2)*valsz+va;
 z--;szuX20[z]=(255);
 repaint();}}
 if(hu==5){if(clone==0) z=(va2-2)*valsz+va;
 // Mode 2: the picked route is stored in slot clone2 and the favourites grid comes back; picking
 // the view-switch cell (z == hos) stores nothing.
 if(clone==2){z=(va2-2)*valsz+va;if (z!=hos){
  szuX20[clone2]=(z-1);
        clone=1;
        negyC=negy;
        valszC= valsz;
        valsz=3;
       negy=9;
hosC=   hos;
        hos=9;
        va=1;
        va2=2;
        ta=20;
        ta2=10;
      clone=1;
      hu=99;
      ver=1;
      repaint();
         }}
 else if (clone==1){z=(va2-2)*valsz+va;
                 clone2=(z-1);
                 z=szuX20[z-1]+1;
 if (z==256){hu=99;ver=1;
  negy=negyC;
        valsz=valszC;
        hos=hosC;
        clone=2;
       repaint();
         }}
        // In the favourites (clone 1) z is a line number by now, not a cell, so only the grid's
        // last cell switches to the list here.
        if (z==hos&&clone!=1){
         hu=99;
 if(clone==2){ }else{z=150;dy=1;ww=1;repaint();}}dy=10;z--;
   if (hu!=99)
            { pos2=z;
              nb=4;
              zoz_2=89;
              ver=4;save();repaint();}}
}
}
// Timetable keys: 0 font, 1 and 3 scroll step, 7 and 9 clock position, 2 and 8 scroll, 4 and 6
// stop, # and * spacing, 5 saves and goes back to the menu through ver 36.
if (ver==39){wker=0;
if (hu==10){way++;if (way==5)way=0;way2=1;repaint();}
if (hu==3){wqp+=10;way2=2;szab=0;repaint();}
if (hu==1){if (wqp>10) wqp-=10;way2=2;szab=0;repaint();}
if (hu==9){wqn++;way2=4;wker=2;szab=0;repaint();}
if (hu==7){if (wqn>0) wqn--;way2=4;wker=2;szab=0;repaint();}
if (hu==2){if (szab!=0) szab+=wqp;way2=0;repaint();}
if (hu==5){
hu=99;
mszcd=0;
ver=36;
way2=0;
save();
repaint();
}
if (hu==8){
// Scrolls down only while the content height estimated from the last row count, plus szab, is more
// than 60 pixels.
if ((wqw*(8+ (szab2*2)  )+szab-60)>0) szab-=wqp;
way2=0;
repaint();
}if (hu==4&&mszcd>0){mszcd--;szab=0;way2=0;repaint();}
if (hu==6&&mszmeny>mszcd){mszcd++;szab=0;way2=0;repaint();}
if (hu==11){szab2++;szab=0;way2=3;repaint();
}
if (hu==12){
if (szab2>0)szab2--;szab=0;way2=3;repaint();
}
}if (ver==139){
    if (hu==2&&ujvlt<buszok-2){ujvlt++;repaint();}
 if ((hu==5)){hu=99;gond[0]=gond[ujvlt];els[0]=els[ujvlt];els[1]=els[buszok-1];gond[1]="";els[2]="";

 if (wkep==1){ver=39;ujvlt=0;repaint();}
if (wkep==0){buszok=2;ujvlt=0;
 vég2();
 }
}
 if (hu==4&&ujvlt>0){ujvlt--;repaint();}
 if (hu==8&&ujvlt>0){ujvlt--;repaint();}
 if (hu==6&&ujvlt<buszok-2){ujvlt++;repaint();}
}



 // Three-column list over mli: 5 takes the route index pos and sends an nb 3 request with zoz_2
 // 67.
 if (ver==2)
{
 if (hu==6){dy=1;hel1++;hel2=0;if (hel1==3)hel1=2;    repaint();}
 if (hu==4){dy=1;hel1--;hel2=0;if (hel1==-1)hel1= 0;  repaint();}
 if (hu==2){dy=1;hel2--;if (hel2==-1)hel2= 0;         repaint();}
 if (hu==5){//itt:enter
              pos=mli[hel1*10+hel2];
              hel1=1;
              hel2=0;
              hel3=0;
              nb=3;
              zoz_2=67;
              ver=4;
              repaint();
 }
 if (hu==8){
 // hel2 stops at the last filled entry of each column: 6, 7 and 4.
 dy=1;hel2++;if (hel1==0&&hel2==7) {hel2=6;}
             if (hel1==1&&hel2==8) {hel2=7;}
             if (hel1==2&&hel2==5) {hel2=4;}
             repaint();

 }}
// Info keys: 4 leaves; 2, 5 and 8 turn the page (iro4 + 176). After the page at 704 the next press
// sets -176, so the increment leaves iro4 at 0 and the menu comes back.
if (ver==30){if(hu==4){iro1=0;iro2=4;iro4=0;hu=99;ver=0;startApp();}
if(hu==8) hu=5;
if(hu==2) hu=5;
if (hu==5){if (iro4==704){iro1=0;iro2=4;iro4=-176;hu=99;ver=0;startApp();}iro4+=176;iro1=0;iro2=4;}
}if (ver==99){

 // Start keys: 5 on row 0 picks the full version (splash), row 1 the minimum one (menu, list view
 // on the first run), row 2 toggles ker; with ker 1 the choice is saved in cxd.
 if(hu==5){if(kap==0){ful=0;if (ker==1){cxd=1;save();}hu=99;ver=98;repaint();}
          if(kap==1){kap=0;
                     if(wtp==10) ww=1;
                     ful=1;if (ker==1){cxd=2;save();}
                     hu=99;ver=0;repaint();}
          // The three steps through 2 swap 0 and 1.
          if(kap==2){if(ker==0) ker=2;if (ker==1) ker=0;if (ker==2) ker=1;hu=99;repaint();}
  }
 if(hu==4){kilepes();}
 if(hu==8){kap++;
            if (kap==3){kap=0;}repaint();}
 if(hu==2){kap--;
     if (kap==-1){kap=2;}repaint();}
     }
// The key that led here set hu to 99, so it does not close the message at once.
if (ver==21){if(hu!=99){  ver=0;startApp();}}
// pro3 wraps within 1 to 24; ELFOGAD stores save = pro3 - it2 as sa1 = save+24 and shows the saved
// message.
if (ver==25){
 if(hu==4){hu=99;ver=0;startApp();}
 if(hu==8){kap++;
            if (kap==3){kap=0;}um10=2;
            if (nagy==0) repaint((xy/2)-45,(yx/2)+12,10,44);
            if (nagy==1) repaint(0,0,xy,280);}
 if(hu==2){kap--;
     if (kap==-1){kap=2;}um10=2;
     if (nagy==0) repaint((xy/2)-45,(yx/2)+12,10,44);
     if (nagy==1) repaint(0,0,xy,280);}
 if(hu==5){
  if (kap==0){hu=99;
                   prod=1;
                   pro3++;
                   if (pro3==25) pro3=1;
                   proa1=1;
                   if (nagy==0) repaint((xy/2)+8,(yx/2)+12,20,44);
                   if (nagy==1) repaint(0,0,xy,280);}
  if (kap==1){hu=99;
                   prod=1;
                   pro3--;
                   if (pro3==0||pro3==-1) pro3=24;
                   proa1=2;
                   if (nagy==0) repaint((xy/2)+8,(yx/2)+12,20,44);
                   if (nagy==1) repaint(0,0,xy,280);}
  if (kap==2){hu=99;proa1=3;ujv=33;
                   save=pro3-it2;sa1=save+24;sa2=ell2;save();sz12a[0]="! IDŐ ELMENTVE.";sz12a[1]="@ IDŐ ELMENTVE.";ver=21;repaint();}
 }
}
}
	}

}
