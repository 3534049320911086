package zoz;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * All state is static and shared between the MIDlet and its canvas. ver picks the screen, and most
 * screens only set sz12a, g1..g12 and ga for the renderer at the end of paint.
 */
public class Megallok extends MIDlet implements CommandListener
{

	public static int ujvlt, mszcd, mszx, clone, clo2 = 0, valsz = 5, negy, unta;
	public static int va2 = 2, ta2 = 10, ta = 20, va = 1, cr, wker, wtp = 0, wqp = 30, wqn = 50, wqw,
	szab, szab2 = 3, cw, ww = 0, chr, g1, g2, g3, g4, g5, g6, g7, g8, g9, g10, g11, g12, um8, um9 = 8, umc,
	um10, xy, yx, xy1, yx1, kap = 0, ver = 99, sza1, tes = 6, iro1, iro2 = 4, iro3, iro4, iro5, kepe, ful, ker, er1, er2, er3,
	er4, er6, er8, er9, er10, er11, er12, er13, er14, er15, er16, er17, er18, er19, er20, er21, er22, er23, cxd;
	/**
	 * ga holds one vertical adjustment per sz12a line for the renderer.
	 */
	public static int ga[] = new int[16];

	public static String msza, khg, apx, ew, dw, fw, sz12a[] = new String[16], uma, umb,
	w4 = "  !NEM HIVATALOS!    MENETREND.   ! T\u00c1J\u00c9KOZTAT\u00d3 ! JELLEG\u00dc ADATOK                       ";
	public static char uzx;
	public static int it, pro3 = 1;

	public static byte nagy = 0;
	public static byte tord = 0;
	public static byte mszb;
	public static int aaa, m2xa, m2ya, szin, m2x, m2y, wko, wko2, way, way2, z;
	public static String szu20[] = new String[300];
	/**
	 * szuX20 has ten favourite slots holding szu20 indices, and 255 means empty.
	 */
	public static int szuX20[] = {255, 255, 255, 255, 255, 255, 255, 255, 255, 255}, wkep, mszmeny,
	po1, po2, po5, po6, po7, po9, po10, jt, nb, k, ujv, cbda2;
	public static String ve = "", jar = "";
	public static int it2 = 0;
	public static String ffv, ffv2, sz1, uja;
	public static int buszok = 0;
	public static String cim = "", gond[] = new String[20], els[] = new String[20];
	public static String str4;
	public static int sa1 = 0, del = 1, sa2 = 1, hos;

	// Intro canvas; paint draws the menu, timetable, settings and splash screens, chosen by ver.
	class Megallok_INTRO_Canvas extends Canvas {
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

		/**
		 * A held key is passed to keyReleased on every repeat, the same as a release.
		 */
		protected void keyRepeated(int keyCode) {
			keyReleased(keyCode);
		}
		public void paint(Graphics gr)
		{
			// The size is re-read on every paint, because the large layout overwrites yx during
			// the frame.
			xy=getWidth();
			yx=getHeight();
			tord=0;
			// On the first paint after wtp is set to 20, wkep becomes 1 only on screens taller
			// than 59 px. wtp then becomes 10, which also shows the key help on the timetable
			// screen.
			if (wtp == 20){
				wkep = 0;
				if (yx > 59) {
					wkep = 1;
					er12 = 1;
				}
				wtp = 10;
			}
			int q = 51;
			if (ver ==0){
				// Full-screen mode always uses the small layout.
				if (ful==1) nagy = 0;
				int qx=308;
				int qz=0;
				// In the large layout yx is replaced with 308 and the real height kept in qz, so
				// the menu is laid out for a fixed 308 px height. It is restored at the start of
				// the ticker block and swapped again around the slideshow. Every path must restore
				// it before the renderer uses cy.
				if (nagy==1){
					qz=yx ;
					yx=qx ;
				}
				if(clo2==4) ww = 1;
				aaa = m2xa = m2ya = 0;
				gr.setColor(255,175,0);
				// um10==0 draws the whole background and the item markers, and um10==2 redraws
				// only the markers. Both leave um10 at 1, so later frames repaint only the ticker
				// band and the slideshow.
				if(um10==0||um10==2){
					if (um10==0){
						// The images are loaded once (kepe) and only in image mode (ful==0). unta
						// keeps the number of the first slideshow picture that failed (1 for
						// /1.jpg … 7 for /7.jpg), and later failures do not overwrite it.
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

					if(kap==0){
						// The selected item in full-screen mode is a red square of nested outlines
						// (8, 6, 4, 2 and 1 px) that brightens inward. The other items get plain
						// 9x9 squares.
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
							// In image mode k1 marks the selected row and k2 the others. Anchor
							// 0x14 is TOP|LEFT.
							gr.drawImage(k1, (xy-k1.getWidth())/2-58-qy, (yx-k1.getHeight())/2-27-qu, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-15+qt, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-3+qr, 0x14);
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
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-27-qu, 0x14);
							gr.drawImage(k1, (xy-k1.getWidth())/2-58-qy, (yx-k1.getHeight())/2-15+qt, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-3+qr, 0x14);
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
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-27-qu, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-58-qy, (yx-k2.getHeight())/2-15+qt, 0x14);
							gr.drawImage(k1, (xy-k1.getWidth())/2-58-qy, (yx-k1.getHeight())/2-3+qr, 0x14);
						}
					}
					um10=1;
				}
				if(um10!=0){
					// sza1 counts frames on this screen. Pictures change at 15, 65, 115 … 315, one
					// every 50 frames, and 365 restarts the count at 6. Restarting at 6 rather
					// than 0 keeps sza1==1, the frame that adds the menu labels, from coming round
					// again.
					sza1+=1;
					if(nagy == 0){
						gr.setColor(0,0,0);
						gr.fillRect(xy/2-65,yx/2-51,129,8);
						gr.setColor(0x18,0x18,0x2a);
						gr.fillRect(xy/2-64,(yx/2)-51+8,128,9);
						// scrolling ticker text, one character further every 8 frames
						if(um9==8){
							umb="";
							// uma must hold at least um8+17 characters. A '~' inside the window
							// zeroes um8 when it is drawn, which restarts the ticker.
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

						// g2 grows by one each frame between window steps, which moves the text
						// one pixel left per frame. After 8 frames the window has moved one 8 px
						// character.
						g1=2;  		g2=64+um9;		um9++;
						g3=0xc6;  		g4=0xdb;  	g5=0xef;  	g6=0x40;
						ga[0]=-13;
						ga[1]=-13;
						g10=80;    		g11=80;		g12=80;
						g7=0xec;	g8=0xf8;	g9= 0;
						xy1=127;			yx1=100;
						// The menu labels are added only on the first frame, with g1 raised to 5,
						// 6 or 7. Later frames draw only the two ticker lines.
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
						// The large layout steps every 16 frames over 23 characters, matching its
						// 16 px glyphs.
						if(um9==16){
							umb="";
							for (umc=0;umc!=23;umc++){
								uzx=uma.charAt(umc+um8);
								umb=umb+uzx;
							}
							um8++; um9=0;}
						// um9 starts at 8 and reaches 16 only after eight frames. Until then no
						// window has been built and blanks are shown.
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

						// If /1.jpg failed, sza1 is held at 7 and no picture is ever shown. If a
						// later picture n failed, its slot resets sza1 to 6, so the cycle ends
						// just before it.
						if(unta == 1)sza1=7;
						if((sza1==0xf)){
							gr.drawImage(ima22, (xy-ima22.getWidth())/2-0, (yx-ima22.getHeight())/2+30-qt, 0x14);
						}
						if(sza1==65&&unta==2)sza1=6;
						if(sza1==65){
							gr.drawImage(bu1, (xy-bu1.getWidth())/2-0, (yx-bu1.getHeight())/2+30-qt, 0x14);
						}
						if (sza1==115&&unta==3)sza1=6;
						if (sza1==115){
							gr.drawImage(image, (xy-image.getWidth())/2-0, (yx-image.getHeight())/2+30-qt, 0x14);
						}
						if(sza1==165&&unta==4)sza1=6;
						if (sza1==165){
							gr.drawImage(bu2, (xy-ima22.getWidth())/2-0, (yx-bu2.getHeight())/2+30-qt, 0x14);
						}
						if(sza1==215&&unta==5)sza1=6;
						if (sza1==215){
							gr.drawImage(bu3, (xy-bu1.getWidth())/2-0, (yx-bu3.getHeight())/2+30-qt, 0x14);
						}
						if(sza1==265&&unta==6)sza1=6;
						if (sza1==265){
							gr.drawImage(bu4, (xy-image.getWidth())/2-0, (yx-bu4.getHeight())/2+30-qt, 0x14);
						}
						if(sza1==315&&unta==7)sza1=6;
						if (sza1==315){
							gr.drawImage(bu5, (xy-image.getWidth())/2-0, (yx-bu5.getHeight())/2+30-qt, 0x14);
						}
						if(nagy==1) yx=qu;
					}
					if(sza1==365){
						sza1=6;}
				}
			}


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
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+16  , 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+30, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+44, 0x14);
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
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+16, 0x14);
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+30 , 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+44, 0x14);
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
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+16, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+30, 0x14);
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+44, 0x14);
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
						gr.drawImage(k1, xy/2-60, (yx-k1.getHeight())/2+11  , 0x14);
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+36, 0x14);
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+61, 0x14);
					}
					if(kap==1){
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+11, 0x14);
						gr.drawImage(k1, xy/2-60, (yx-k1.getHeight())/2+36 , 0x14);
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+61, 0x14);
					}
					if(kap==2){
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+11, 0x14);
						gr.drawImage(k2, xy/2-60, (yx-k2.getHeight())/2+36, 0x14);
						gr.drawImage(k1, xy/2-60, (yx-k1.getHeight())/2+61, 0x14);
					}


				}

			}

			if(ver == 139 ){
				gr.setColor(0,0,0);
				gr.fillRect(0,0,this.getWidth(),this.getHeight());
				// a[0..2]: colour, a[3]: steps left, a[4]: channel index, a[5]: offset
				int[] a={0xff, 0xaf, 0x0, 8, 2,0};
				gr.setColor(a[0],a[1],a[2]);
				gr.fillRect( 0,  0  , this.getWidth(),30 );
				// Eight-step fade: each step lowers every channel above 15 by 16 and draws one
				// pair of lines moving away from the bars. Starting from (0xff,0xaf,0x00), the
				// first pair is (0xef,0x9f,0x00) and the eighth is (0x7f,0x2f,0x00).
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
				// This splits els[ujvlt] at '\n', and y counts the newlines. Only kat[0..y-1] are
				// drawn, so the last line needs a trailing '\n'. kat has 16 entries, which allows
				// at most 15 newlines.
				for(l=0;l!=els[ujvlt].length();l++){
					char x =els[ujvlt].charAt(l);
					if(x=='\n'){ y++;
						kat[y]="";}
					if(x!='\n')kat[y]+=x;}
				// This local xy hides the field. It centres the block: a height of 160 with 4
				// lines gives 80-40=40, and b becomes an 80 px band.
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
				// This is the same fade starting from (0xff,0xff,0), so the band's last edge lines
				// are (0x7f,0x7f,0).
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
				// The page count is buszok-1, so ujvlt runs from 0 to buszok-2.
				gr.drawString("Oldal: " + (ujvlt+1) +" / "+(buszok-1), 10,  this.getHeight()-20 , Graphics.LEFT | Graphics.TOP);

				gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
				gr.setColor(0xff,0,0);
				int d=0;
				// A marker is drawn at the top while a later page exists. The loop below draws one
				// at the bottom while an earlier page exists.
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
			if(ver==1){
				if(ww==0){

					// The cell size gets a default only while m2x is 0: 28x12, or 34x18 on screens
					// wider than 200 px.
					if(m2x==0){m2y=12;m2x=28;

					if (this.getWidth()>200){m2y=18; m2x=34;}
	 				}
					// aaa==1 uses m2x/m2y. Otherwise m2xa/m2ya are used, and the menu screen
					// zeroes them.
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
					// This box sits one cell left of and above the centre and stays fixed. The
					// grid is shifted under it so that the selected cell lands in the box.
					gr.fillRect(this.getWidth()/2-ta, (this.getHeight()/2)-(ta2), ta,   ta2);
					int opa=0;
					int l=1;
					gr.setColor(255,255,255);
					cr=0;
					while( opa < negy    ){

						while(cr!=valsz){

							// Cell (cr, l) goes to x = w/2 - ta*va + ta*cr, y = h/2 - ta2*va2 +
							// ta2*l, with l starting at 1, so column va-1 of row va2-1 falls on
							// the box. With clone==1, szuX20 maps each slot to a szu20 index, and
							// 255 shows "----".
							if(clone==1){if(szuX20[opa]!=255)gr.drawString(szu20[szuX20[opa]], (this.getWidth()/2)-(ta*va)+ta*cr, (this.getHeight()/2)-(ta2*va2)+ta2*l, Graphics.LEFT | Graphics.TOP);
								else gr.drawString("----", (this.getWidth()/2)-(ta*va)+ta*cr, (this.getHeight()/2)-(ta2*va2)+ta2*l, Graphics.LEFT | Graphics.TOP);}
							if(clone==0||clone==2)
							gr.drawString(szu20[opa], (this.getWidth()/2)-(ta*va)+ta*cr, (this.getHeight()/2)-(ta2*va2)+ta2*l, Graphics.LEFT | Graphics.TOP);

							cr++;
							opa++;
							// This ends the row early once all negy entries are placed.
							if(opa==negy)  cr=valsz;
						}
						cr=0;l++;
					}
					// This is the index of the selected cell: row va2-2, column va-1. For example,
					// valsz=5, va2=3, va=2 gives 6. In clone mode z-1 gives the same slot, and the
					// result is the stored szu20 index, with 255 meaning empty.
					z=( (valsz*(va2-2))+(va-1));
					if(clone==1)z=((valsz*(va2-2))+(va));
					if(clone==1){
						z=szuX20[z-1];

					}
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
					// This reads the next two fields into dw and fw. For example, ve="A%B%C%D%"
					// with z=1 skips "A%B%" and gives dw="C", fw="D". The first character of a
					// field is taken before any '%' test, so fields must not be empty, and ve
					// needs at least z+1 pairs.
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
					// This uses the same pair layout of ve, selecting entry cw.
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
					// hos is the number of 4-character entries, and jar is read as a multiple of 4
					// long.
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
					// For the first entry the previous one wraps to the last.
					if(cw==0){dw=dw + ff2.charAt((ff2.length())-4);
					dw=dw + ff2.charAt((ff2.length())-3);
					dw=dw + ff2.charAt((ff2.length())-2);
					dw=dw + ff2.charAt((ff2.length())-1);

					}
					if(cw*4+7<ff2.length()){
						fw=fw +   ff2.charAt(cw*4+4);
						fw=fw +   ff2.charAt(cw*4+5);
						fw=fw +   ff2.charAt(cw*4+6);
						fw=fw +   ff2.charAt(cw*4+7);
					}
					// For the last entry cw*4+7 passes the length, so the next wraps to entry 0.
					// For example, 3 entries (length 12) with cw=2 gives 15 > 12. Equality cannot
					// occur when the length is a multiple of 4.
					if(cw*4+7>ff2.length()){
						fw=fw +   ff2.charAt(0);
						fw=fw +   ff2.charAt(1);
						fw=fw +   ff2.charAt(2);
						fw=fw +   ff2.charAt(3);

					}
					// Screens taller than 139 px use larger fonts with 30 px spacing, and smaller
					// ones use 20 px.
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



		if(ver==39){
			Megallok.this.megaszam();
			String[] o = new String[mszmeny+1];
			int[] c = new int[mszmeny+1];
			if(mszb!=1){
				// msza: stop names, each followed by '*' and a minute offset coded as char-64
				int dt = 0;
				int dta=0,dt2=0;
				// For example, "X*CY*B" gives o={"X","Y"} and c={3,5}: 'C'-64=3, then 'B'-64=2 is
				// added to the previous sum. After an offset the loop steps past one more
				// character without testing it, so each name needs at least one character. The
				// clamp below keeps dt from passing the length, which the != test would miss.
				for(;dt!=msza.length();){
					if(msza.charAt(dt)=='*'){
						o[dta]=msza.substring(dt2,dt);
						c[dta]=msza.charAt(++dt)-64;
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
			// wqw is the current text row. Rows are 7+2*szab2 px high (13 px for szab2=3), and
			// most text goes at wqw*(7+2*szab2)+szab+8.
			wqw=0;
			gr.fillRect(0,0,
				getWidth(),
				getHeight());
			gr.setColor(0,0,0);
			gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			// Without a stop line (mszb==1) the clock goes on the top row. way2==4 shows 99:99
			// instead of it:jt.
			if(mszb!=1){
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
			// k from 1 to 7 picks the day label, and any other value leaves khg unchanged.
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
				// One square is drawn to the right for each stop from mszcd up to mszmeny. The
				// first gap is width/5 and later gaps are width/10.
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
					db=this.getWidth()/10;
				}
				cs=this.getWidth()/2;
				// This draws the same markers leftward for the stops before mszcd.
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
				// The current stop's square goes last, over the centre.
				gr.setColor(175,225,255);
				gr.fillRect(this.getWidth()/2-5,   
					wqw*(7+(szab2*2))+szab+8-10, 
					20, 
					20);
				// This passes the cumulative minute offset of the current stop, and the branch
				// below passes 0 when there is no stop line.
				Megallok.this.mszam(c[mszcd]);
				wqw++;}
			if(mszb==1)Megallok.this.mszam(0);		
			gr.setColor(255,0,0);
			gr.setFont(  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			// Key help, shown when wker==2 or wtp==10. Each '\n' ends a line, so fgv ends with one
			// to print its last line.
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
			// Each title line in cim takes two rows, and the text after the last '\n' is printed
			// below.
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
			// Only blocks 0 and 1 are drawn. This also changes the page count shown by ver 139.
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
						// Block 1 lines advance one row and block 0 lines advance two.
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
				// wko==2 marks fresh gond text: a final '\n' is appended so its last line prints.
				// wko is set to 1 at the end of this screen, so this happens once.
				if(wko==2)gond[cd2] = gond[cd2]+'\n';

				for(;cd!=gond[cd2].length();cd++){
					char j =gond[cd2].charAt(cd);
					if(j!='\n')
					uja=uja + gond[cd2].charAt(cd);

					if(j=='\n'){

						// A line whose second character is a space keeps the previous colour.
						// Other lines, including those of 0 or 1 characters, alternate between two
						// colours.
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

						// ffv and ffv2 name the chosen font for the way2==1 banner, and way 0..4
						// picks the size and style.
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
				// After the loop cd2 equals buszok (2), so this prints els[2].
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

				// way2 values 1..3 show a one-frame status bar for the setting just changed, and
				// way2 is then cleared.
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
			if(ver==30){
				if (nagy == 0){
					// Typewriter intro: each line gets four frames, drawn in grey 0x47, 0x67, 0x87
					// and then 0xa7, before the next 16 characters of w2 are taken at
					// iro4+iro1*16, 8 px lower. Only one line is drawn per frame, and the screen
					// is filled only when iro1 is 0.
					if(iro1<12){
						if(iro2==4){
							if(iro1==0){xy1=128;yx1=128;
							gr.setColor(39,39,39);
							g7=0x0;  	g8=0xf8;	g9=0;
							gr.fillRect( 0,  0  , this.getWidth(),this.getHeight() );
							}
							sz12a[0] = "";
							// w2 must hold iro4+iro1*16+17 characters for each line: 193 for 12
							// lines when iro4 is 0.
							for(iro5=0;iro5!=17;iro5++){
								char x;
								x=w2.charAt(iro1*16+iro5+iro4);
								// A '!' among the first 16 characters blanks the 17th.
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
				// In the large layout lines hold 16 characters and sit 20 px apart, starting at
				// the screen centre.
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
								// w4 is read the same way for five lines, so it needs iro4+81
								// characters.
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
					// After five lines the counters are reset and the next screen is ver 5.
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

			if(ver==99){
				if( wtp==0){Megallok.this.open();}
				// Screens wider than 239 px use the large layout.
				if(xy>239) nagy = 1;
				// restore the saved settings
				if(str4!=null){
					// The er fields are copied only when str4 is non-null. er15..er23 fill
					// favourite slots 0..8, and slot 9 is never restored here.
					sa1=er1;
					sa2=er3;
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
				// A saved cxd skips this screen: 1 goes to the splash in image mode, and 2 goes to
				// the menu in full-screen mode. The settings screen is still drawn for this frame.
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
					// tes==8 is shown as "-".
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
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+2  , 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+16, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+30, 0x14);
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
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+2, 0x14);
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+16 , 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+30, 0x14);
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
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+2, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2-40, (yx-k2.getHeight())/2+16, 0x14);
							gr.drawImage(k1, (xy-k1.getWidth())/2-40, (yx-k1.getHeight())/2+30, 0x14);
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
						gr.drawImage(k1, xy/2-75, (yx-k1.getHeight())/2+13  , 0x14);
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+38, 0x14);
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+63, 0x14);
					}
					if(kap==1&&ful==0){
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+13, 0x14);
						gr.drawImage(k1, xy/2-75, (yx-k1.getHeight())/2+38, 0x14);
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+63, 0x14);
					}
					if(kap==2&&ful==0){
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+13, 0x14);
						gr.drawImage(k2, xy/2-75, (yx-k2.getHeight())/2+38, 0x14);
						gr.drawImage(k1, xy/2-75, (yx-k1.getHeight())/2+63, 0x14);
					}
					gr.setColor(198,219,239);
					gr.drawRect(xy/2-90,(yx/2)+49,186,25  );
					gr.drawRect(xy/2-90,(yx/2)+24,186,25  );
					gr.drawRect(xy/2-90,(yx/2)-1,186,25  );	
				}


			}

			if(ver==98){
				Megallok.this.startAppg();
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
							gr.drawImage(k1, (xy-k1.getWidth())/2, (yx-k1.getHeight())/2-41  , 0x14);
							gr.drawImage(k2, (xy-k1.getWidth())/2, (yx-k2.getHeight())/2-15, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+11, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+37, 0x14);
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
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2-41  , 0x14);
							gr.drawImage(k1, (xy-k1.getWidth())/2, (yx-k1.getHeight())/2-15, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+11 , 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+37, 0x14);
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
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2-41  , 0x14);
							gr.drawImage(k2, (xy-k1.getWidth())/2, (yx-k2.getHeight())/2-15, 0x14);
							gr.drawImage(k1, (xy-k1.getWidth())/2, (yx-k1.getHeight())/2+11, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+37, 0x14);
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
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2-41  , 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2-15, 0x14);
							gr.drawImage(k2, (xy-k2.getWidth())/2, (yx-k2.getHeight())/2+11, 0x14);
							gr.drawImage(k1, (xy-k1.getWidth())/2, (yx-k1.getHeight())/2+37, 0x14);
						}

					}
					gr.setColor(255, 0,  0   );
					// wkep marks one half of the top box: 0 the left half, 1 the right half.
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
						gr.drawImage(k1, xy/2-95, (yx-k1.getHeight())/2-40  , 0x14);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+3, 0x14);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+28, 0x14);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+53, 0x14);
					}
					if(kap==1){
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2-40  , 0x14);
						gr.drawImage(k1, xy/2-95, (yx-k1.getHeight())/2+3, 0x14);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+28, 0x14);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+53, 0x14);
					}
					if(kap==2){
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2-40  , 0x14);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+3, 0x14);
						gr.drawImage(k1, xy/2-95, (yx-k1.getHeight())/2+28, 0x14);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+53, 0x14);
					}
					if(kap==3){
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2-40  , 0x14);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+3, 0x14);
						gr.drawImage(k2, xy/2-95, (yx-k2.getHeight())/2+28, 0x14);
						gr.drawImage(k1, xy/2-95, (yx-k1.getHeight())/2+53, 0x14);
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
				Megallok.this.vezerles();
			}


			// This clears to the timetable background and starts the w4 intro on the next frame.
			if(ver==4){
				gr.setColor(191,111,0);
				gr.fillRect(0, 0, this.getWidth(), this.getHeight());
				ver=40;
			}
			if(ver==6){Megallok.this.ert();}

			// draws the g1 lines of sz12a with the bitmap font in ca
			if(chr==1){
				gr.setColor(0,0,0);
				int cx = this.getWidth()/2;
				int cy = this.getHeight()/2;
				// po10 must be 0 on entry and po1 0 for each glyph. Both are reset after use.
				while(po10!=g1){

					po7=cx-g2;
					gr.setColor(g3,g4,g5);

					sz1 = sz12a[po10];
					int po3=g6- po10*8;
					po3+=ga[po10];
					StringBuffer e = new StringBuffer(sz1);
					for (int po4=0;po4 < e.length(); po4++)
					{
						// 0x20AC is skipped entirely and does not advance the pen.
						if(e.charAt(po4)!=0x20AC)
						{
							// Codes 2..57 are moved up by 64, so the digits 48..57 land on
							// 112..121 and '!' (33) becomes 97. Like '@' (64), that value switches
							// colour: '!' selects g7..g9 and '@' selects g10..g12. '~' (126)
							// zeroes um8, which restarts the ticker. All three become 200, which
							// draws nothing and takes no width, because the -8 below and the +8
							// after cancel out.
							po5 = e.charAt(po4);	if(po5>1)
								if(po5<58)po5+=64;	if(po5==97) {po5 = 200;	      gr.setColor( g7,g8,g9);}
							if(po5==64) {po5 = 200;	      gr.setColor( g10,g11,g12);}
							if(po5==126){po5 = 200;um8=0;}
							// Accented Latin-1 letters share glyph slots 91..100, with upper and
							// lower case mapped alike, and 336, 337, 368 and 369 join them. Any
							// other code above 255 falls back to slot 96, the same slot as ':'.
							if(po5==211||po5==243){ po5=92;}
							if(po5==218||po5==250){ po5=99;}
							if(po5==193||po5==225){ po5=91;}
							if(po5==201||po5==233){ po5=93;}
							if(po5==205||po5==237){ po5=94;}
							if(po5==214||po5==337||po5==336||po5==246||po5==246){ po5=95;}
							if(po5==220||po5==368||po5==369||po5==252||po5==400){ po5=100;}
							if(po5==58){ po5=96;}
							if (po5>255){ po5=96;}
							// po6 is incremented before each read, so glyph code p uses
							// ca[(p-64)*8+1] to ca[(p-64)*8+8]. For example, 'A' (65) reads
							// ca[9..16].
							po6=(po5-64)*8;
							po9=cy- po3;
							if(nagy == 0){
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
	}

}
