package zoz;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Megallok extends MIDlet implements CommandListener{
  private Display display;
  private Megallok_INTRO_Canvas intro_canvas;
  private Command cmdOke;
  private Command cmdSetting;
  private Command cmdTova;
  
  private Command cmdExit;
  private Timer timer = new Timer();

  //RecordStore
  RecordStore rs;
  public static String str4;

  // Start Variables: Main
  public static Command exitCommand = new Command("Vissza", Command.EXIT, 0);
  public static Command exitCommand2 = new Command("Kilépés", Command.EXIT, 0);
  public static String w9;
  public static int wtp = 0;

  // Values read back from the stored record, one per character
  public static int er1,er2,er3,er4,er5,er6,er7,er8,er9,er10,er11,er12,er13,er14,er15,er16,er17,er18,er19,er20,er21,er22,er23;

  // Characters written to the stored record, one per setting
  public static char op,op2,op3,op4,op5,op6,op7,op8,op9,op10,op11,op12,op13,op14,op15,op16,op17,op18,op19,op20,op21,op22,op23;

  public static int del = 1;
  public static int save = 0;
  public static int sa1 = 0;
  public static int sa2 = 1;
  public static int cxd = 0;
  public static int ho = 0;
  public static int wqp = 30;
  public static int wqn = 50;
  public static int ww = 0;
  public static int it = 0;
  public static int zoz_2 = 0;
  public static int m2x, m2y;
  public static int[] szuX20 = { 255, 255, 255, 255, 255, 255, 255, 255, 255, 255};
  public static int way = 0;
  public static char kny = '»'; // Separator betű beállítása
  public static int wkep = 0;
  public static int szab2 = 3;
  public static int co = 0;
  public static int jt = 0;
  public static int mszx;
  public static int nb = 0;
  public static int ver = 99;
  
  public static int ujv = 0;
  public static int sza = 0;
  
  public static String in1 = "";
  public String madame = "";
  public static String tár = "";
  public static int num = 0;
  public static String ad1 = "";
  public static int tes = 6;
  public static int ell2 = 6;
  public static int[] id = new int[11];
  public static String[] stad = {"","","","","","","","","","",""};
  public static String[] tabla = {"","","","","","","","","","",""};
  public static String[] gond = new String[20];
  public static String[] vvv = new String[20];

  /**
   * Builds the timetable text for vvv[mszx] into ad1, stad[0] and gond[0]. The input is a run of
   * groups, each '÷', an hour key, then prefix and minute characters.
   */
  public void mszam(int rowId){
    tár = vvv[mszx];
    int counter = 0;
    int tesValue = tes;
    // A tes of 8 makes keyCounter 304, so a line breaks only after about 100 entries.
    if (tes == 8){
      tesValue = 100;
    }
    // A line breaks once it reaches keyCounter characters. With tes 6, keyCounter is 22, and the
    // 4-character label plus six 3-character entries fills it.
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
      
      // A leading '÷' is skipped. Either way the first character becomes the first group key,
      // because prevCount still holds 'c'.
      if (charPos2 == ('÷') && (counter == 0)){
        counter =counter +1;
        charPos = tár.charAt(counter);
        charPos2 = tár.charAt(counter);
      }
      
      // With prevCount at 'c', the counter step is undone and hide suppresses the plain append, so
      // the first key is written only once, as "÷"+key.
      if((charPos2 == ('÷')) || prevCount == 'c'){
        counter = counter + 1;
        
        if(prevCount == 'c'){
          counter = counter - 1;
          hide = 1;
        }
        char charTemp = tár.charAt(counter);
        if(prevCount != 'c'){
          // When a key is not the previous key plus one, a group holding only the next key and '×'
          // is inserted. For example, keys 8 and 11 get a group for 9 only. '×' falls in neither
          // value range below, so that group yields an hour with no entries.
          if(prevCount != charTemp - 1){
            // mark the gap before the next group
            newadText = newadText + ("÷") + (char)(prevCount + 1) + ('×');
          }
        }
        prevCount = charTemp;
        newadText = newadText + ("÷") + (char) charTemp;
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
    
    for (int j = 0;j != original.length(); j++){
      // Each character is read as its code minus 35. '÷' (247) gives 212, which starts a group.
      num = original.charAt(j);
      num = num - 35;
      // A code of 60 is read as 57.
      if(num == 60){num = 57;}
      if(num == 212){loopCounter = 1;}
      else{
        if(loopCounter == 2){
          
          if(num > 77 && num < 165){
            // Prefix characters have codes 113 to 199 and are stored as code minus 70. A resulting
            // '6' is shown as '*'.
            char c = (char)(num - 35);
            if (c == '6'){c = '*';}
            tmadame = tmadame + c;
          }
          
          // Minute characters have codes 35 to 94, giving 0 to 59.
          if(num > -1 && 60 > num){
            // minutes of the day, with the prefix collected before it
            nsz[count] = listHour * 60  + id[h] + num;
            szlid[count] = tmadame;
            
            tmadame = " ";
            count = count + 1;
          }
        }
        
        // An hour is taken only from the character right after '÷', and only in the range 0 to 24.
        // Minutes are collected only after an hour has been set.
        if(loopCounter == 1 && num > -1 && 25 > num){
          listHour = num;
          loopCounter = 2;
        }
      }
    }

    //MINÚTA FORMÁZÁSA
    String[] hourLines = new String[24];
    // Every label is exactly 4 characters (two-digit hour, space, kny). The join step relies on
    // this length to spot an empty hour.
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
      // Values of 1440 or more wrap past midnight. They are shifted back by a day and written
      // before that hour's normal entries.
      if(num > 1439){
        num = num - 1440;
        int hour = num / 60;
        if((num - hour * 60)> 9){
          if((hourLines[hour]).length() < keyCounter){lineWidth = keyCounter;}
          if((hourLines[hour]).length() == lineWidth || (hourLines[hour]).length() > lineWidth){
            hourLines[hour] += "\n     ";
            // After the 6-character break, a continuation line holds keyCounter - 4 more
            // characters. With tes 6 that is six more entries.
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
          // Minutes 0 to 9 are padded to two digits.
          hourLines[hour] += szlid[l] + "0" + (num - hour * 60);
        }
      }
    }
    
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
    // emptyRun stays -1 until the first hour with entries, so leading empty hours are dropped. The
    // first empty hour after a filled one is still printed. The second adds one gap line, and
    // later ones add nothing.
    int emptyRun = -1;
    String gap = "   ....\n";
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
    // A trailing run of two or more empty hours ends with the gap line, which is cut off here. One
    // printed empty hour remains before it.
    if(emptyRun > 1){
      ad1 = ad1.substring(0,ad1.length() - gap.length());
    }
    tabla[h] = in1;
    stad[h] = ad1;
    gond[0] = ad1;
    h = h + 1;
  }
  
     
  public void ert(){
    // zoz_2 is moved to 90 or 68 so the same request is not handled twice. ujv selects what
    // vezerles runs.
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
      // Cancelling the timer first stops the intro task from running after the MIDlet is
      // destroyed.
      timer.cancel();
      notifyDestroyed();
  }


  public void open(){
    str4 = "m";
    try {
      // Record 1 of store "da" holds 23 characters in the order save() writes them.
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
        rs.addRecord(buffer, 0, buffer.length);
        sa2 = ell2;
        sa1 = 24;
        ww = 0;
        save();
        // str4 stays "m" only when stored values were read.
        str4 = null;
      }
    }
    catch (Exception ex) {}
  }

  public void save(){
    try {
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
      // sa2 is stored twice, at positions 3 and 7.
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
    // Only szuX20[0] to [8] are stored; [9] is never written.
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
      // writeUTF writes a zero char as two bytes, so zero-valued settings survive the round trip.
      outputStream.writeUTF(w9);
      byte[] buffer = saveData.toByteArray();
      rs.setRecord(1, buffer, 0, buffer.length);
    }
    catch (Exception ex) {
      }
    }

  public void vezerles(){

    // ujv is reset before each action runs, so a request is handled once.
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
        // sza is set after menu() returns and overrides anything menu() left there.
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
    // This runs after any command, so a pending sza of 4 from vezerles is acted on at the next key
    // press.
    if(sza == 4){
      sza = 0;
          orabe2();
          vegkiiras();
        }
      }
  
    static class Megallok_INTRO_Canvas extends Canvas {
      private Megallok midlet;
      private int keyText2;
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
      final Megallok this$0;

      public Megallok_INTRO_Canvas(Megallok megallok, Megallok midlet) {
        this.this$0 = megallok;
        this.keyText2 = 100;
        this.midlet = midlet;
        
        // start the intro timer once; faster ticks on wide screens
        if (Megallok.co == 0) {
          Megallok$Megallok_INTRO_Canvas$1 introTask = new Megallok$Megallok_INTRO_Canvas$1(this, megallok);
          if (this.getWidth() < 240) {
            megallok.timer.schedule(introTask, 1000L, 80L);
            Megallok.co = 1;
          }
          
          if (this.getWidth() > 239) {
            megallok.timer.schedule(introTask, 1000L, 40L);
            Megallok.co = 1;
          }
        }

      }
    }    
  }
