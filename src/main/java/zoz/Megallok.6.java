package zoz;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Megallok extends MIDlet implements CommandListener {

    public static int szab2=3,cw,ww=0,um10,xy,yx,cl=0,kap=0,ver=99,hu,tes=6,clo2=0,iro1,iro2=4,iro4,ful,ker,wker,cxd,megapx=0;
    public static int ujvlt,mszcd,clone,valsz=5,valszC,negyC,negy,va2=2,ta2=10,ta=20,va=1;
    public static int wtp=0,wqp=30,wqn=50,wqw,szab;
    public static String megapxs;
    public static String[] sz12a=new String[16];
    public static int pos,pos2,pro3=1,proa1,prod,dy,zoz_2;
    public static int save;
    public static int[] mli=new int[]{1,0,4,18,14,15,16,0,0,0,2,3,5,8,10,11,12,17,0,0,6,7,9,13,19};

    public static byte nagy=0;
    public static int aaa,m2xa,m2x,m2y,way,way2,z;

    public static int[] szuX20=new int[]{255,255,255,255,255,255,255,255,255,255};
    public static int   clone2;
    public static int wkep    ;
    public static int mszmeny ;
    public static int hel1=1,hel2,hel3,nb;
    public static int hosC,hos,ujv,it2=0,ell2=6,buszok=0,sa1=0,sa2=1;
    public static String[] gond=new String[20],els=new String[20];
    class Megallok_INTRO_Canvas extends Canvas {
    private int keyText2;
        protected void keyReleased(int keyCode) {
        keyText2=getGameAction(keyCode);
        // keypad digits, '0', '#' and '*' are mapped to hu; game actions map onto the same values
        switch(keyCode){
            case(49):{hu=1;break;}
            case(50):{hu=2;break;}
            case(51):{hu=3;break;}
            case(52):{hu=4;break;}
            case(53):{hu=5;break;}
            case(54):{hu=6;break;}
            case(55):{hu=7;break;}
            case(56):{hu=8;break;}
            case(57):{hu=9;break;}
            case(48):{hu=10;break;}
            case(35):{hu=11;break;}
            case(42):{hu=12;break;}
        }
// Game actions are checked after the keypad switch, so they override it. FIRE acts as 5, UP as 2,
// LEFT as 4, RIGHT as 6 and DOWN as 8.
if (keyText2==8){hu=5;}
if (keyText2==1){hu=2;}
if (keyText2==2){hu=4;}
if (keyText2==6){hu=8;}
if (keyText2==5){hu=6;}
if (ver==0){
 int yx2=yx;
 // In the large layout, a fixed height of 308 is used to place the repaint area.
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
 if (hu==5){megapx=0;megapxs="";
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
                          boolean volt=false;
                          // Only the first nine slots are scanned and wiped, which matches hos=9
                          // in clone mode.
                          for(int i=0;i!=9;i++)
                          {
                              // If any filled slot is not below the full list's hos-1, every slot
                              // is reset to 255 before the nine-slot view is entered.
                              if ((szuX20[i]!=255) && (szuX20[i])>=(hos-1)){volt=true;}
                          }
                          if (volt==true){for(int i=0;i!=9;i++){szuX20[i]=255;}}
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
 // This swaps wkep between 0 and 1, using 3 as a temporary value. The checks run in order: 0
 // becomes 3 and then 1, while 1 becomes 0 and the later check for 3 does not fire.
 if (kap==0){hu=99;if (wkep==0) wkep=3;
            if (wkep==1) wkep=0;
            if (wkep==3) wkep=1;
            if (nagy==0) repaint((xy/2)-55,(yx/2)-45,100,95);
            if (nagy==1) repaint();}
 if (kap==1){hu=99;menu();pro3=it2;ver=25;repaint();}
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
            if (kap==0){hu=99;tes++;
                        // tes cycles through 3..8.
                        if (tes>8) tes=3;
                        repaint();}
            if (kap==1&&wkep!=1){hu=99;ell2=tes;tordeles2();vegkiiras();}
            // A tes value of 8 is saved as 100, and the ver==7 branch maps 100 back to 8.
            if (kap==2){hu=99;ell2=tes;if(ell2==8) ell2=100;sa1=save+24;sa2=ell2;save();sz12a[0]="!TÖRDELÉS MENTVE.";sz12a[1]="@TÖRDELÉS MENTVE.";ver=21;repaint();}
}
 if(hu==4){hu=99;ver=0;startApp();}
}
if (ver==1){

if(clone==1&&ww==1){clo2=4;ww=0;}
if (ww==1){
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
            // The last list entry leaves list mode. Setting hu=99 stops the position from being
            // saved below.
            z=cw;if (z==hos-1){hu=99;z=150;dy=1;ww=0;repaint();}dy=10;

            if (hu!=99)
            { pos2=z;
              nb=4;
              zoz_2=89;
              ver=4;save();repaint();}}
}

 if (ww==0){
 if(hu!=10) cl=0;
 if(aaa==0&&m2xa!=0){hu=99;aaa=1;}
 // Grid cells are numbered from 1 as z=(va2-2)*valsz+va, where va2 starts at 2. For example,
 // valsz=5, va2=3 and va=2 give z=7.
 if(hu==12){va2=2;va=1;z=(va2-2)*valsz+va;repaint();}
 // This jumps to the last cell. With hos=12 and valsz=5: va2=11/5+2=4, va=11-10+1=2, so z=10+2=12.
 if(hu==11){z=hos;va2=((hos-1)/valsz)+2;va=(hos-1)-(va2-2)*valsz+1;z=(va2-2)*valsz+va;repaint();}//#:m.jobbra
 if(hu==4){dy=1;if (va!=1){va--;z=(va2-2)*valsz+va;repaint();}}//4-es bal
 if(hu==1){dy=1;m2x--;repaint();}//1-es bal
 if(hu==7){dy=1;m2y--;repaint();}//7-es fel
 if(hu==9){dy=1;m2y++;repaint();}//9-es le
 if(hu==3){dy=1;m2x++;repaint();}//3-as jobbra
 if(hu==6){dy=1;if (va!=valsz){va++;z=(va2-2)*valsz+va;if(z>hos){va--;z=(va2-2)*valsz+va;}repaint();}}//6-os jobbra
 if(hu==2){dy=1;va2--;z=(va2-2)*valsz+va;if(z<1){va2++;z=(va2-2)*valsz+va;}repaint();}
 if(hu==8){dy=1;va2++;z=(va2-2)*valsz+va;if(z>hos){va2--;z=(va2-2)*valsz+va;}repaint();}
 // In clone mode, '0' must be released twice in a row to clear a slot. Any other key resets cl.
 if (hu==10&&clone==1){
 cl++;
 if (cl==2){cl=0;
 z=(va2-2)*valsz+va;
 z--;szuX20[z]=(255);
 repaint();}}
 if(hu==5){if(clone==0) z=(va2-2)*valsz+va;
 // The picked entry is stored 0-based into slot clone2, and the nine-slot view is restored.
 // Picking the last entry (z==hos) stores nothing.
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
        if (z==hos){
         hu=99;
 // z becomes 0-based before it is copied into pos2.
 if(clone==2){ }else{z=150;dy=1;ww=1;repaint();}}dy=10;z--;
   if (hu!=99)
            { pos2=z;
              nb=4;
              zoz_2=89;
              ver=4;save();repaint();}}
}
}
if (ver==39){wker=0;
if (hu==10){way++;if (way==5)way=0;way2=1;repaint();}
if (hu==3){wqp+=10;way2=2;szab=0;repaint();}
if (hu==1){if (wqp>10) wqp-=10;way2=2;szab=0;repaint();}
if (hu==9){wqn++;way2=4;wker=2;szab=0;repaint();}
if (hu==7){wqn--;way2=4;wker=2;szab=0;repaint();}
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
// Scrolling back is allowed only while this height expression stays positive.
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
 // The chosen row is copied into index 0 before it is shown or used.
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



 if (ver==2)
{
 if (hu==6){dy=1;hel1++;hel2=0;if (hel1==3)hel1=2;    repaint();}
 if (hu==4){dy=1;hel1--;hel2=0;if (hel1==-1)hel1= 0;  repaint();}
 if (hu==2){dy=1;hel2--;if (hel2==-1)hel2= 0;         repaint();}
 if (hu==5){//itt:enter
              // hel1 (0..2) picks a block of ten entries and hel2 an entry inside it. The largest
              // index used is 2*10+4=24, the last entry of mli.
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
 // Each hel1 column has its own last hel2: 6, 7 and 4.
 dy=1;hel2++;if (hel1==0&&hel2==7) {hel2=6;}
             if (hel1==1&&hel2==8) {hel2=7;}
             if (hel1==2&&hel2==5) {hel2=4;}
             repaint();

 }}
if (ver==30){if(hu==4){iro1=0;iro2=4;iro4=0;hu=99;ver=0;startApp();}
if(hu==8) hu=5;
if(hu==2) hu=5;
// After 704 (four steps of 176), iro4 is set to -176 so that the unconditional += below leaves it
// at 0.
if (hu==5){if (iro4==704){iro1=0;iro2=4;iro4=-176;hu=99;ver=0;startApp();}iro4+=176;iro1=0;iro2=4;}
}if (ver==99){

 if(hu==5){if(kap==0){ful=0;if (ker==1){cxd=1;save();}hu=99;ver=98;repaint();}
          if(kap==1){kap=0;
                     if(wtp==10) ww=1;
                     ful=1;if (ker==1){cxd=2;save();}
                     hu=99;ver=0;repaint();}
          // The same three-step swap as for wkep: ker flips between 0 and 1.
          if(kap==2){if(ker==0) ker=2;if (ker==1) ker=0;if (ker==2) ker=1;hu=99;repaint();}
  }
 if(hu==4){kilepes();}
 if(hu==8){kap++;
            if (kap==3){kap=0;}repaint();}
 if(hu==2){kap--;
     if (kap==-1){kap=2;}repaint();}
     }
if (ver==21){if(hu!=99){  ver=0;startApp();}}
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
                   // pro3 wraps within 1..24 in both directions.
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
                   // The value is stored offset by 24. For example, pro3=3 and it2=5 give save=-2
                   // and sa1=22.
                   save=pro3-it2;sa1=save+24;sa2=ell2;save();sz12a[0]="! IDŐ ELMENTVE.";sz12a[1]="@ IDŐ ELMENTVE.";ver=21;repaint();}
 }
}
}
}
}
