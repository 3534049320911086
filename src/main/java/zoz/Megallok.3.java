package zoz;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.midlet.MIDlet;

/**
 * Nearly all state is static, so it persists when startApp runs again from destroyApp or
 * menetrend.
 */
public class Megallok extends MIDlet  implements CommandListener {

    public static int megapx = 0;
    public static int megkezd = 0;
    public static int megveg = 0;
    public static int mszx;
    public static int jarx;
    public static int apo;
    public static int apo3;
    public static int szab;
    public static int cw;
    public static int um8;
    public static int um9 = 8;
    public static int um10;
    public static int kap = 0;
    public static int ver = 99;
    public static int sza1;
    public static int tes = 6;
    public static int dbc;
    public static int er1;
    public static int er2;
    public static int er3;
    public static int ko;
    public static String megapxs;
    public static String msza;
    private Display display;
    private Megallok_INTRO_Canvas intro_canvas;
    Image                       papa;
    Calendar                    calendar;
    Calendar                    _tmp;
    private static Megallok     instance              = null;
    public static int           it                    ;
    public static int           pos2                  ;
    public static int           pro3                  = 1;
    public static int           dy                    ;
    public static int           se                    = 1;
    public static int           zoz_2                 ;
    public static int           ada5                  ;
    public static int           qc                    ;
    public static int           qaz                   ;
    public static int           qaz2                  ;
    public static Command       exitCommand           = new Command("Vissza", Command.EXIT, 0);
    public static Command       exitCommand2          = new Command("Kilépés", Command.EXIT, 0);
    public static int           save                  ;
    private char                ab                    = 0x00;
    public static byte          jeah[];
    public static byte          jech[] = new byte[7];
    public static byte          tord  = 0;
    public static byte          mszb;
    public static int           z                     ;
    public static char          kny                   = 0x00BB;
    public static int           ho                    ;
    public static int           nap                   ;
    public static int           evszak                ;
    public static int           mszmeny               ;
    public static int           sza                   ;
    public static int           jt                    ;
    public static int           nb                    ;
    public static int           k                     ;
    public static int           ujv                   ;
    public static int           droid1                = 100;
    public static String        in1                   = "";
    public static String        bla                   ;
    public static String        els1                  = "";
    public static String        boba                  = "";
    public static String        els2                  = "";
    public static String        st1                   = "";
    public static String        st2                   = "";
    public static String        st3                   = "";
    public static String        st4                   = "";
    public static int           a                     = 0;
    public static int           it2                   = 0;
    public String               naprend               = "";
    public String               madame                = "";
    public static String        tár                   = "";
    public static int           num                   = 0;
    public static int           num2                  = 0;
    public static int           plus                  = 0;
    public static int           ell                   = 0;
    public static int           ell2                  = 6;
    public static int           bus [] = { 0,0,0,0,0,0,0,0,0,0,0 };
    public static int           bal [] = { 0,0,0 };
    public static int           vá[] = { 0,0,0,0,0,0,0,0,0,0,0 };
    public static int           buszok                = 0;
    public static String        cim                   = "";
    public static String        gond[] = new String[20];
    public static String        vvv[] = new String[20];
    public static String        els[] = new String[20];
    public static String        gand[] = new String[15];
    public static String        str4                  ;
    public static int           sa1                   = 0;
    public static int           del                   = 1;
    public static int           sa2                   = 1;

 /**
  * Builds the text of record pos2 from jeah[megkezd..megveg) once, then picks piece mszx of it
  * into msza and counts its '*' marks into mszmeny. mszb ends as 1 when no piece can be picked.
  */
 protected void megaszam()
 {
     apo = megkezd;
     qaz=0;
     qaz2=0;
     apo3=0;
     String megaz2 = "";
     String megaz3 = megapxs;
     if (megapx==0)
     {
        while (apo!=megveg)
	{
	 // Flips the top bit of the stored byte. Stored byte -63 (0xC1) gives 65 ('A'), and stored 65
	 // gives -63.
	 qc=jeah[apo];
	  if (qc<0) 
	   { qc=qc+128; }
	   else
	   { qc=qc-128; }
            // -85 marks a record boundary. qaz2 counts them, so record pos2 is the text after the
            // pos2-th marker.
            if (qc==-85)
	    { qaz2++;
            	} 
                if (qaz2==pos2)
		{
		// The boundary marker itself is never added to the text.
		if ((qc!=-85)) 
		{
			if ((qc!=0)&&(qc!=-9))
		   	{
                     char karakter=(char)qc;

                   // map the file's own byte codes to Hungarian letters and symbols
                   qc=qc+256;
                    // Only stored bytes 0..127 land in 128..255 here and can match this table.
                    // Flipped high bytes land above 255 and keep their plain character.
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
        // megapx=1 caches the decoded text, so later calls skip decoding until megapx is set back
        // to 0.
        megapx=1;
	}
  int megas = 0;
  int egesz = 0;
  int i=0;
     // 0x20AC separates the pieces. Their count sizes buszst.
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
    // Splits on 0x20AC. The first piece starts at 0, and later ones skip their leading separator.
    // "AB€CD€" gives "AB" and "CD".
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
    int      b [] = new int[buszok];
    // e already stands one past the last separator, so this skips one more character before the
    // per-entry codes.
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
                while (e!=megapxs.length())
                {
                    // Each code letter is an index into buszst: 'A' gives 1, 'B' gives 2. Entries
                    // not filled keep 100, which the length check below turns into mszb=1.
                    b[i]=megapxs.charAt(e)-64;
                    e++;
                    i++;
                    if (i==buszok)
                    {e=megapxs.length();}
                }
                if (b.length>mszx)
                {
                        // A '-' code (45-64=-19) means no piece for this entry.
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

            // msza is not cleared per call, so it keeps an earlier value when nothing is picked
            // now.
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
// "a*b*c" has two stars, giving mszmeny 1.
mszmeny=e2-1;

 }

    public void adat(){
        adatspec3();
        adatspec2();
    }

    /**
     * Does not end the MIDlet. It resets ver, se and zoz_2 and runs startApp again.
     */
    public void destroyApp(boolean unconditional) {
        zoz_2=2;
        se=0;
        ver=0;
        instance.startApp();
    }

    public void pauseApp() {}
    protected void mallok() {
      sza=  3;
    nb=3;
    zoz_2=66;
    }
    protected void mallok2()
    {
            }
    /**
     * Preview of the line-break setting: tes from 3 to 7 is how many values go on each line, 8
     * puts all twelve on one line, and other values show only the start.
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
    protected void orabe2()
    {
    bal[0]=1;
    // Stores the hour offset plus 24 so it is never negative. pro3=10 and it2=8 store 26, and menu
    // takes 24 off er1 to get 2 back.
    save=pro3-it2;
    sa1=save+24;
    sa2=ell2;
    save();
     nb=2;
	}

    protected void menetrend()
    {sza = 15; zoz_2=96; ver=0;
    startApp();
    }
    protected void menu()
    {
    sza = 1;
    int a = 0;
    calendar = Calendar.getInstance();
    _tmp = calendar;
    a = calendar.get(Calendar.HOUR_OF_DAY);
    it2 = a;
    a = calendar.get(Calendar.MINUTE);
    jt = a;
    a = calendar.get(Calendar.DAY_OF_WEEK);
    k = a;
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
             // Wraps below midnight to the previous day. it=-2 counts plus to 2, giving 22 and k
             // one less.
             if (it<0)
		{ plus =0;
                    while (it!=0)
                     { plus++; it++;}
                            it=24-plus;
                            k--;
                          if (k==0) {k=7;}
                }
               // it=26 becomes 2 on the next day. k runs 1..7 as in Calendar.DAY_OF_WEEK.
               if (it>24)
		{ plus =0;
                    while (it!=24)
                     { plus++; it--;}
                            it=plus;
                            k++;
                          if (k==8) {k=1;}
                }
                   // Hours are kept as 1..24, so midnight is shown as 24.
                   if (it==0) {it=24;}

    return;
    }
    protected void kilepes () {quit(true);}


    public void startApp() {
        System.gc();
        dbc=0;
        um10=0;
        sza1=0;
        kap=0;
        um9=8;
        um8=0;
        jarx=100;
	// ada5 makes the data files load only on the first start.
	if (ada5==0)
    {
        cim="Adatok beolvasása";
        ind();
	InputStream is = getClass().getResourceAsStream("/me.txt");
    	jeah = new byte[0];
        int e3=0;

        try {
            // At most 6 digits are read, so the data size is at most 999999 bytes.
            e3=is.read(jech,0,6);
        } catch (IOException e) {
            notifyDestroyed();
        }
        // me.txt holds the size of the data file as decimal digits
        int e4=0;
        int e6=0;
        int e5=0;
        e3--;
        // Digits are read from the last, with weights 1, 10, 100... "1234" gives 4+30+200+1000.
        // Any byte that is not a digit still adds its code minus 48.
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
            is.read(jeah,0,e4);
        } catch (IOException e) {
            notifyDestroyed();
        }

	    apo=0;
	    qaz=0;
            qaz2=0;
            apo3=0;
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
    int a3 = 0;
    calendar =  Calendar.getInstance();
    _tmp = calendar;
    a3 = calendar.get(Calendar.MONTH);
    ho=a3;
    a3 = calendar.get(Calendar.DATE);
    // Calendar.MONTH counts from 0, so evszak is 0 from June 16 through August and 1 otherwise.
    nap=a3;evszak=1;if ((ho==5)&&(nap>15)) {evszak=0;}
    if (ho>5) {evszak=0;}
    if (ho>7) {evszak=1;}
    // Set current Displayable
    display.setCurrent(intro_canvas);

	return;
    }

    protected void vegkiiras() {
        naprend="\nMunkanap";
        // On k 6 or 7, each of the first nine vá entries grows by one on every call. Entries 9 and
        // 10 are left as they are.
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
                // Codes are the character minus 35. Below 10 prints with a leading zero ("05 ").
                // 100..164 prints a character. 212 starts a line and 180 prints kny. 89 and 286
                // print " *" and " !", and any other value prints as a number.
                if (num==60) {num=57;}
                if (num==212) {madame=madame+"\n";num2=1;boolfirst=1;ell=0;}
                if (num==180) {madame=madame+kny+" "; charactfirst=0;num2=1;ell=0;}
                       // After ell2 values on one line, a break and indent are added, matching the
                       // tes preview.
                       if (ell==ell2)
                       {madame=madame+"\n   "; ell=0; }
                if (num<10) {charactfirst=1;if (boolfirst==0)
                {madame=""+madame;}
                    madame=madame+"0"+num+" "; ell++;num2=1;boolfirst=0;}
                if (num>99&&num<165)
                {
                ab=0;
                int i=0;
                // ab ends as num-35, so code 100 prints character 65 ('A').
                while (i!=num-35) {i++;ab++;}
                if (charactfirst==0)
                    {madame=madame+" "+ab;
                     }
                        else{madame=madame+""+ab;
                         }
            num2=1;}
                 if (num==89) {madame=madame+" *"; num2=1;}
                 if (num==286) {madame=madame+" !"; num2=1;}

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
        while (np!=19)
    {
        if (vvv[np+1]!="")
        {
                buszok=np+3;
        }
    np++;
    }
    }
   if (nb==3)
    {
       boba=naprend+"\nIdő:"+it+":"+jt;
    }
    if (tord==0)
    {
            ver=38;
            szab =0;
        // tord 0 shows the canvas. Otherwise vég2 builds a form.
        display.setCurrent(intro_canvas);
    }
    else
        {vég2();
}
}
    /**
     * Shows the result as a form. With bal[0] 1 it shows only boba, and bal[0] is cleared
     * afterwards.
     */
    protected void vég2()
    {
          megaszam();
     // Any exception, such as a missing /zoz/4.png, leaves the current screen as it was.
     try {
            Form mszform = new Form(""+cim);
    int m =0 ;
      if (bal[0]!=1)
      {
      papa = Image.createImage("/zoz/4.png");
      {
      if (mszb!=1)
      {mszform.append("Ebben a kiírásban\nnem érhető el a megállólista!\n"); }
     mszform.append(cim);
     if (nb!=4)
        {
        mszform.append(boba);
        }
     mszform.append(new ImageItem("",  papa, ImageItem.LAYOUT_LEFT, "-------------"));
     m=0;
    while (m!=buszok)
    { mszform.append("\n"+els[m]+"");
    mszform.append(""+gond[m]);
    mszform.append(papa);
    m++;}
    // One more els entry is read after the loop, so buszok must stay at 19 or below for the
    // 20-entry array.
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
            // Only the first 200 bytes of /zoz/1.png to /zoz/5.png are read. Byte 160 of each is
            // added as a signed value.
            bla=bla+buf[160]+",";
        e++;
    ko=ko+buf[160];
         }
         // Any sum other than 151 ends the MIDlet.
         if (ko!=151)
	{ quit(true);}
        e=1;
        bla="";
	return;
        }
}
