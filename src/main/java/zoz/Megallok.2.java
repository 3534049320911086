package zoz;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Decodes the byte array jeah into static text fields. Sections of jeah are split by bytes whose
 * flipped value qc is -9 (raw 0x77, since 0x77-128 = -9), and each method reads the section
 * counted by qaz2.
 */
public class Megallok extends MIDlet implements CommandListener {	
	
	public static int qc;
	
	public static int qaz;
	public static int qaz2;
	public static int megkezd=0;
	public static int megveg=0;
	public static int valsz=5;
	public static int negy;
	public static int jarx;
	public static int dbh,qbr,apo,apo3;
	public static String uma;
	private char ab='\0';
	public static byte[] jeah;
	public static byte qab;
	public static int um=-1,um2,umsz=0,um4;
	public static String[] szu20 = new String[300];
	public static char cbv;
	public static int cbda2;
	public static String in1="";
	public static String ve="";
	public static String jar="";
	public static String hos2="";
	
	public static int a=0;
	public static int num=0;
	
	public static String cim="";
	public static String[] vvv = new String[20];
	public static String[] els = new String[20];
	public static int hos,hox;
	
	
	/**
	 * Decodes record umsz of section 0 into els, one field per 0xfc terminator.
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
		// The loop stops only on a separator or after the selected record, so jeah must contain
		// one before its end.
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
            qab=(byte)(qc-128);
            // cb is the raw byte with its top bit toggled, read as 0..255. For example, raw 0x7a
            // gives qc -6, qab (byte)-134 = 122, and cb 250 = 0xfa.
            int cb=qab+128;
            if (cb==0x0d){cb=0x0a;}
            // This is counted before the um==umsz test, so the 0xfa that opens a record already
            // belongs to it.
            if (cb==0xfa){um++;}
                
            if (um==umsz)
            {     
            
              if (cb==0xfc) {els[um2]=new StringBuffer(els[um2]).append("\n").toString();for (int m=0;m!=els[um2].length();m++){char c=els[um2].charAt(m);}um2++;}
              // Builds the character whose code is cb by counting up to it.
              cbv=0;qbr=0;while(qbr!=cb){ qbr++; cbv++;}
              // Only the first 0x25 in a call moves the field so far into in1. Setting cb to 0xfc
              // keeps the 0x25 itself out of the field.
              if (cb==0x25 & dbh!=1){dbh=1;in1=(els[um2]);els[um2]="";cb=0xfc;}
              // Each mapped code sets cb to 0xfc, so the generic append below skips it.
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
            // Once past the selected record with more than four fields collected, the scan stops.
            if (umsz!=um){if(um2>4){qaz2++;}}
            }
          apo++;
            	 
        }
	}
	
	
	/**
	 * Any exception from building or showing the form is ignored.
	 */
	protected void ind() {
        try {
        	Form thisScreen = new Form("MrendX");
            thisScreen.append(cim);
            Display.getDisplay(this).setCurrent(thisScreen);
        } catch (Exception e) { }
	}	
	
	
	/**
	 * Decodes record a of section 1 into vvv.
	 */
	public void adatspec3() 
	{
  			um=-1;umsz=a;ab='\0';um4=0;um2=0;
  			for (int u=0;u!=20;u++)
  			{
  		  		vvv[u]="";
  			}
  			apo=0;qaz=0;qaz2=0;apo3=0;
  			// Ends at the second separator, after the selected record with over four fields, or on
  			// cb 0x80.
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
                  
                  if (cb==0x39)
                  {   
                    cb=0xff;
                  }    
                    
                  if (cb<0x3c)
                  {
                  	// ab is '\0' at the start of every byte, so the two loops yield the character
                  	// cb+35. For example, cb 0x10 (16) gives char 51, '3'.
                  	um4++;int c=0;while(c!=cb){ c++; ab++;}
                  	
	                  c=0;
	                  while(c!=35)
	                  {
	                	  c++; cb++; ab++;
	                  }
	                  // um2 must be at least 1 here, so a 0xfc has to come before the record's
	                  // first symbol.
	                  if (vvv[um2-1]!=null){vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();}
	                  if (vvv[um2-1]==null){vvv[um2-1]=new StringBuffer("").append(ab).toString();}
	                  // Zeroing cb keeps this byte from matching the tests that follow.
	                  cb=0;
                  }    
                  if (cb==0xff) {ab='_'; vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();um4++;cb=0;}
                  // Codes 65 to 129 become char cb+70, so 65 gives char 135.
                  if (cb>64 & cb<130) {ab=0;um4++;ab=(char)(cb+70); vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();cb=0;}
                  if (cb==0xfc || cb==0xfd) {um4=0;}
                  if (cb==0xfd) {ab=(char)(0xf7); vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();}
                  if (cb==0x83) {ab='|'; vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();um4++;}
                  if (cb==0x84) {ab='\u0141'; vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();um4++;}
                  if (um4==1) {ab='\u00d7'; vvv[um2-1]=new StringBuffer(vvv[um2-1]).append("").append(ab).toString();}
                  ab='\0';
                }
                if (umsz!=um) {if(um2>4){qaz2++;}}
                if (cb==0x80) {qaz2++;}
                }
              apo++;	 
  			}
		
	}
	
	/**
	 * Decodes section 2, sending fields between 0x25 bytes either to ve or to four-character cells
	 * in jar.
	 */
	public void adatspec4() 
	{
	  				boolean kistoll=false;
	  				int db=1;
  					
	  				apo=0;qaz=0;qaz2=0;apo3=0;
  			  		// Ends at the third separator; the padding after the loop closes the last jar
  			  		// cell.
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
  			                // Unlike the other decoders, cb here is the signed flipped value,
  			                // -128..127. The four remapped negatives produce characters above
  			                // 0xff.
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
  				                if (cb<0) {cb=256+cb;  while (um4!=cb) {cbv++;um4++;}}
  				               
  				                if (cb!=0)
  				                {
  					                if (kistoll==false & cb!=0x0d & cb!=0x2d & cb!=0x0a){ve=new StringBuffer(ve).append(cbv).toString();}
  					                if (cb!=0x25 & cb!=0x0d & cb!=0x0a & kistoll==true)
  					                {
  					                	if(cb==0x2d) {kistoll=true; cbv=' ';}
  						             	jarx++;
  						             	// Only the first four characters of a jar field are kept.
  						             	if(jarx<5){jar=new StringBuffer(jar).append(cbv).toString();}
  					                }
  				                }
  				                // db counts 0x25 bytes. At 2 the next field goes to jar; at 3
  				                // output returns to ve and db restarts at 0, so two ve fields lie
  				                // between jar fields. At 2 the pending jar cell is padded with
  				                // spaces to four characters, and jarx 0 adds a whole blank cell.
  				                if (cb==0x25) {db++;if (db==2) {kistoll=true; cbv=' ';if(jarx==3){jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==2){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==1){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==0){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();} jarx=0;}if (db==3) {kistoll=false;db=0;}}
  				                if (kistoll==false & cb==0x2d){cbv=' ';}
  			                }
  		                }    
  		            	 
  		              apo++;		 
  			  		} cbv=' '; if(jarx==3){jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==2){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==1){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}if(jarx==0){jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();jar=new StringBuffer(jar).append(cbv).toString();}
	}
	
	/**
	 * Scans all of jeah and decodes section 3 into uma. megkezd is the fourth separator's index,
	 * and megveg is the last index before the sixth separator or the array end.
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
	  				                // Codes 97 to 123 drop by 32, so 'a' (97) becomes 'A' (65).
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
	
	
	public void adat3()
	{
    	adat4(); 
	}
	
	
	/**
	 * adatspec5 appends to uma, which is first set to 17 spaces. adatspec4 appends to jar and ve
	 * without clearing them.
	 */
	public void adat4()
	{
  		um=-1;umsz=a;ab='\0';um4=0;um2=0;vvv[0]="";vvv[1]="";vvv[2]="";vvv[3]="";vvv[4]="";vvv[5]="";vvv[6]="";vvv[7]="";vvv[8]="";vvv[9]="";vvv[10]="";
	  	cbv=0;
	  			
  		uma="                 ";
		adatspec5();
				
		uma=uma.replace('@','&');
		uma=new StringBuffer(uma).append("                                       ~").toString();
		adatspec4();
		
		
	
		// "NÉZ " is exactly one four-character cell, keeping jar a whole number of cells.
		jar=new StringBuffer(jar).append("NÉZ ").toString();
		ve=new StringBuffer(ve).append("NÉZET%VÁLTÁS%").toString();
		String egysz="";
		// hos and hox count four-character cells, so jar's length must be a multiple of four.
		hos=new StringBuffer(jar).length()/4;cbda2=hos;hos2=jar;
		// pad hos2 with blank 4-character cells up to a multiple of five cells
		while (cbda2!=0)
		{
		// For example, 7 cells leave a remainder of 2, which gets three blank cells, giving 10.
		if (cbda2==4){hos2=new StringBuffer(hos2).append("    ").toString();cbda2=5;}
		if (cbda2==3){hos2=new StringBuffer(hos2).append("    ").append("    ").toString();cbda2=5;}
		if (cbda2==2){hos2=new StringBuffer(hos2).append("    ").append("    ").append("    ").toString();cbda2=5;}
		if (cbda2==1){hos2=new StringBuffer(hos2).append("    ").append("    ").append("    ").append("    ").toString();cbda2=5;}
			cbda2=cbda2-5;
		}
		egysz=new StringBuffer(hos2).toString();hox=egysz.length()/4;num=0;
		while (num!=5) {szu20[num]="";num++;}
		int k=0;int kezd=0;num=0;
		// Copies five cells per row into szu20, one cell per slot. szu20[k] is cleared one slot
		// ahead, so hox must stay below 300.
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
		
		// negy is the total cell count, a multiple of five; for example, 30 cells give valsz 5.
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
}
