package zoz;
import java.util.Calendar;
import java.util.Timer;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Almost all state is public static, so the canvas classes can read and change it without holding
 * a reference. Static initializers run once at class load, not on each construction, so building
 * the MIDlet again does not reset these fields.
 */
public class Megallok extends MIDlet implements CommandListener {

	private Display display;
	private Megallok_INTRO_Canvas intro_canvas;
	private Command cmdOke;
	private Command cmdSetting;
  private Command cmdTova;

	public static int[] vila = new int[30];

	public static int qc;
	public static int qaz;
	public static int qaz2;
	public static int qc2;
	public static int gvb;
	public static int ujvlt;
	/**
	 * Null until a record store is opened into it.
	 */
	RecordStore rs;

	public static int megapx = 0;
	public static int megkezd = 0;
	public static int megveg = 0;
	public static int mszcd;
	public static int mszx;
	public static int clone;
	public static int clone2;
	public static int cl = 0;
	public static int clo2 = 0;
	public static int valsz= 5;
	public static int valszC;
	public static int negyC;
	public static int negy;
	public static int  jarx;
	public static int bhg;
	public static int unta;
	public static int dbh;
	public static int qbr;
	public static int apo;
	public static int apo2;
	public static int apo3;
	public static int ty;
	public static int va2 = 2;
	public static int ta2 = 10;
	public static int ta = 20;
	public static int va = 1;
	public static int cr;
	public static int wker;
	public static int wtp = 0;
	public static int wqp = 30;
	public static int wqn = 50;
	public static int wqw;
	public static int szab;
	public static int szab2 = 3;
	public static int cw;
	public static int ww = 0;
	public static int chr;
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
	public static int co;
	public static int um8;
	public static int um9 = 8;
	public static int umc;
	public static int um10;
	public static int xy;
	public static int yx;
	public static int xy1;
	public static int yx1;
	public static int kap = 0;

	public static int ver = 99;

	public static int hu;
	public static int sza1;
	public static int tes = 6;
	public static int iro1;
	public static int iro2 = 4;
	public static int iro3;
	public static int iro4;
	public static int iro5;
	public static int kepe;
	public static int ful;
	public static int ker;
	public static int dbc;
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
	public static int cxd;
	public static int ko;

	public static int[] ga = new int[16];

	public static String megapxs;
	public static String msza;
	public static String khg;
	public static String apx;
	public static String ew;
	public static String dw;
	public static String fw;
	/**
	 * Elements start as null, not "". Code reading a slot before it is filled gets null, unlike
	 * stad and tabla, which start with empty strings.
	 */
	public static String[] sz12a = new String [16];
	public static String qvvv;
	public static String uma;
	public static String umb;
	public static String w9;
	/**
	 * The accented letters are written as escapes so the text survives any source file encoding.
	 * The trailing spaces are part of the value.
	 */
	public static String w4 = "  !NEM HIVATALOS!    MENETREND.   ! T\u00c1J\u00c9KOZTAT\u00d3 ! JELLEG\u00dc ADATOK                       ";
	public static String w2 = "JOGI NYILATKOZAT! A K\u00c9SZ\u00cdT\u0150 NEM !    V\u00c1LLAL     !FELEL\u0150SS\u00c9GET A   !MENETREND    !HASZN\u00c1LAT\u00c1B\u00d3L  !ERED\u0150 ESETLEGES!    K\u00c1ROK\u00c9RT.                       !EGYEDI       !BE\u00c1LL\u00cdT\u00c1SOK                      J\u00c1RATOK    KIV\u00c1LASZT\u00c1S\u00c1N\u00c1L/1,3 GOMB/SZ\u00c1MOK K\u00d6ZTI T\u00c1VOLS\u00c1G    (V\u00cdZSZINTES)    CS\u00d6KKENT\u00c9SE,     N\u00d6VEL\u00c9SE.    7,9 GOMB/SZ\u00c1MOK  K\u00d6ZTI T\u00c1VOLS\u00c1G   (F\u00dcGG\u0150LEGES)    CS\u00d6KKENT\u00c9SE,     N\u00d6VEL\u00c9SE.                       MENETREND       KI\u00cdR\u00c1S\u00c1N\u00c1L/  6-OS GOMB/INF\u00d3.                 !ID\u0150 BE\u00c1LL\u00cdT\u00c1SA/HA AZ ALKALMAZ\u00c1SHIB\u00c1SAN \u00cdRJA KI   AZ ID\u0150T, ITT   PONTOS\u00cdTHAT\u00d3.    EL\u00c9G EGYSZER     BE\u00c1LL\u00cdTANI.                      !T\u00d6RDEL\u00c9S /  KIV\u00c1LASZTHAT\u00d3,  HOGY EGY SORBA MENNYI PERC KE- R\u00dcLJ\u00d6N KI\u00cdR\u00c1SRA.                                                 !MREND X EXTRA ! VERZI\u00d3 /  3.0  !2009 01 15                                                                                                                                    ";

	public static char uzx;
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
	Image papa;
	/**
	 * Both calendars stay null until assigned.
	 */
	Calendar calendar;
	Calendar _tmp;
	/**
	 * A java.util.Timer starts its own background thread when constructed, so that thread exists
	 * from the moment this MIDlet is instantiated.
	 */
	private Timer timer = new Timer();

	/**
	 * Set only by the constructor. It stays null until the application manager builds this MIDlet,
	 * and each new construction replaces it.
	 */
	private static Megallok instance = null;

	public static int it;
	public static int pos;
	public static String Cadat = "";
	public static int pos2;
	public static int pro;
	public static int pro2;
	public static int pro3 = 1;
	public static int proa1;
	public static int prod;
	public static int dy;
	public static int se = 1;
	public static int zoz_2;
	public static int ada5;
	public static int hossz = 0;
	/**
	 * Both commands are created once at class load and shared by every screen that adds them. Both
	 * are of type EXIT with priority 0.
	 */
	public static Command exitCommand = new Command("Vissza", Command.EXIT, 0);
	public static Command exitCommand2 = new Command("Kil\u00e9p\u00e9s", Command.EXIT, 0);

	public static int d;
	public static int a1;
	public static int c3;
	public static int c4;
	public static int a3 = -45;
	public static int a2 = 1;

	public static int save;

	private char ab = '\0';

	/**
	 * There are 25 entries. Every value from 1 to 19 appears exactly once, and 0 fills the other
	 * six slots, so values read from here stay within 0..19.
	 */
	public static int[] mli = { 1, 0, 4, 18, 14, 15, 16, 0, 0, 0, 2, 3, 5, 8,
			10, 11, 12, 17, 0, 0, 6, 7, 9, 13, 19 };
	/**
	 * Null until assigned, while jech is allocated with seven zero bytes at class load.
	 */
	public static byte jeah[];
	public static byte[] jech = new byte[7];
	public static byte qab;
	public static byte nagy = 0;
	public static byte tord = 0;
	public static byte mszb;
	public static int aaa;
	public static int m2xa;
	public static int m2ya;
	

	public static int szin;
	public static int m2x;
	public static int m2y;
	public static int wko;
	public static int wko2;
	public static int way;
	public static int way2;
	public static int waq;
	public static int z;
	public static int z1;
	public static int z5;
	public static int z3 = 28;
	public static int z4 = 48;
	public static int c2;
	public static int um = -1;
	public static int um2;
	public static int umsz = 0;
	public static int um4;
	/**
	 * All 300 slots are null until written.
	 */
	public static String[] szu20 = new String[300];
	/**
	 * Same length as sz18, ten entries.
	 */
	public static int[] szuX20 = { 255, 255, 255, 255, 255, 255, 255, 255,
			255, 255 };
	public static String[] sz18 = { "", "", "", "", "", "", "", "", "", "" };
	public static char kny = '\u00bb';
	public static char cbv;
	public static int wkep;
	public static int ho;
	public static int nap;
	public static int evszak;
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
	public static int jt;
	public static int nb;
	public static int k;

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

	public static int hosC;
	public static int pos4;
	public static int ujv;
	public static int cbda2;
	public static int droid1 = 100;
	public static String in1 = "";
	public static String bla;
	public static String els1 = "";
	public static String boba = "";
	public static String els2 = "";
	public static String st1 = "";
	public static String ve = "";
	public static String jar = "";
	public static String hos2 = "";
	public static String st2 = "";
	public static String st3 = "";

	public static String megallok = "\u0110\u0110\u0110Tokaji F*@Szervezet u*ADig\u00e9p*BTemet\u0151*AVasgy\u00e1r*B\u00dajgy\u0151ri FT*B\u20ac\u00dajgy\u0151ri*@Vasgy\u00e1r*BTemet\u0151*ADig\u00e9p*BSzervezet*ATokaji f*A\u20ac\u00a4@@AA--\u0110Tokaji F*@Szervezet u*ADig\u00e9p*BTemet\u0151*AVasgy\u00e1r*B\u00dajgy\u0151ri FT*B\u20ac\u00dajgy\u0151ri*@Vasgy\u00e1r*BTemet\u0151*ADig\u00e9p*BSzervezet*ATokaji f*A\u20ac\u00a4@@AA--\u0110Xokaji F*@Xzervezet u*AXig\u00e9p*BXemet\u0151*AXasgy\u00e1r*BXjgy\u0151ri FT*B\u20acXjgy\u0151ri*@Xasgy\u00e1r*BXemet\u0151*AXig\u00e9p*BXzervezet*AXokaji f*A\u20ac\u00a4@@AA--\u0110\u0110\u0110";
	public static String st4 = "";

	public static int a = 0;
	public static int it2 = 0;
	/**
	 * Instance fields, unlike the static ones around them, so their values belong to this MIDlet
	 * object and not to the class.
	 */
	public String naprend = "";
	public String madame = "";
	/**
	 * Unlike the string literals, which spell non-ASCII letters as escapes, this identifier and vá
	 * depend on the compiler reading the file in the encoding it was saved in.
	 */
	public static String tár = "";
	public static String ffv;
	public static String ffv2;
	public static int num = 0;
	public static int num2 = 0;
	public static int plus = 0;
	public static int ell = 0;
	public static String ad1 = "";
	public static int ell2 = 6;
	public static String sz1;
	public static String sz2;
	public static String uja;
	/**
	 * bus, id and vá each have 11 entries, matching stad and tabla. A loop over one of them stays
	 * in bounds for the others only while these lengths agree.
	 */
	public static int[] bus = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public static int[] bal = { 0, 0, 0 };
	public static int[] id = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public static int[] vá = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public static int buszok = 0;
	public static String cim = "";
	public static String[] stad = { "", "", "", "", "", "", "", "", "", "", "" };
	public static String[] tabla = { "", "", "", "", "", "", "", "", "", "", "" };
	public static String[] gond = new String[20];
	public static String[] vvv = new String[20];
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
	public static int hos;
	public static int hox;

	/**
	 * Records saved earlier are found by this name, so renaming it leaves those records behind
	 * under the old name.
	 */
	static final String REC_STORE = "tes2_db";

	/**
	 * The instance is stored before the canvas is built, so anything the canvas constructor
	 * reaches through that static reference already sees this object.
	 */
	public Megallok() {
		instance = this;

		// MIDP keeps one Display per MIDlet, and asking for it in the constructor is allowed.
		display = Display.getDisplay(this);
		intro_canvas = new Megallok_INTRO_Canvas(this, this);
	}

}
