/*
 * Deletes the save files listed by an exit program and appends a report of each outcome to a
 * shared text buffer, using br tags as line breaks. £inizi builds the exit program name from the
 * exit code and calls it with function DAT to get up to 50 list entries and a library, then reads
 * the system name. imp0 copies in the caller's indicator, text and restore-error list and writes
 * the report header. fdel walks the list. fin0 writes the overall result and copies the indicator
 * and text back. Message and command texts are templates whose &&-placeholders are filled through
 * g49, one placeholder per call.
 */
package com.telbetix.erp.pgm.X1.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * 	Cancellazione SAVF
 *  per ogni elemento della lista restituita dal programma di exit
 *  cancella il savf SVLB_SV (se vuoto SVLB_LO)
 *  SVLB_DD vuoto = richiesta non cancellazione
 */

@Program(name="X1TR32")
public class X1TR32 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3Aua3B aua3b;
	@Inject
	private ua3G49 g49;
	@Inject
	private ua3EXC exc;


	@DataDef(length=10, value = "X1TR32    ")
	private QCharacter pgmName; // Nome Programma
	@DataDef(length=10,value="SRC_UTI   ")
	private QCharacter srcFile; // Nome Archivio Sorgenti


	/**
	 * Delete command template; fdel_one fills &&LSAVF and &&NSAVF. It is not passed to £iniztr, so
	 * it keeps this wording in every language.
	 */
	@DataDef(dimension=10, length=100, values="DLTF FILE(&&LSAVF/&&NSAVF)")
	private QArray<QCharacter> cmd;

	@DataDef(dimension=20, length=100, values="ERRORE: Errore nella cancellazione del savf &&LSAVF/&&NSAVF")
	private QArray<QCharacter> err;

	/**
	 * Report texts by 1-based index: 1 header, 2 to 4 labels, 5 result label, 6 and 7 the WARNING
	 * or OK outcome, 8 to 10 the per-file messages.
	 */
	@DataDef(dimension=20, length=100, values={"Cancellazione SAVF su &&SNAM", "Programma:", "Exit:", "Utente:", "ESITO:", "WARNING", "OK", "Cancellato il savf &&LSAVF/&&NSAVF", "Richiesta non cancellazione del savf &&LSAVF/&&NSAVF", "A causa di errore sul restore, non viene cancellato il SAVF &&LSAVF/&&NSAVF"})
	private QArray<QCharacter> txt;

	// *entry

	@DataDef(length=2)
	private QCharacter u$exit;

	private QIndicator u$ing9;
	@DataDef(length=30000)
	private QCharacter u$53te;

	@DataDef(dimension=50,length=10)
	private QArray<QCharacter> u$saver;

	@DataDef(length=10)
	private QCharacter datFunz;         // Funzione struttura lista

	@DataDef(dimension=50,length=50)
	private QArray<QCharacter> svlb;

	@DataDef(dimension=5,length=70)
	private QArray<QCharacter> mail;

	@DataDef(dimension=20,length=100)
	private QArray<QCharacter> text;

	@DataDef(dimension=10,length=70)
	private QArray<QCharacter> dati;


	@DataDef(length=8)
	private QCharacter inSnam; // -------- Nome Sistema
	@DataDef(length=4)
	private QCharacter inStyp; // --------- Tipo Sistema
	@DataDef(length=3)
	private QCharacter inSmod; // -------- Modello
	@DataDef(length=10)
	private QCharacter inSser; // -------- Serie
	@DataDef(length=6)
	private QCharacter inSvrm; // -------- Versione Impiegata (R.M.F.)

	@DataDef(length=4)
	private QCharacter inCfcd;


	//   Struttura dati lista savf
	private ua3MU_X1TR32_1 muX1tr32;
	/**
	 * Overlaid arrays give each 50-character list entry named fields, with the local file name
	 * starting at position 1; element x of every overlay belongs to list entry x.
	 */
	public static class ua3MU_X1TR32_1 extends QDataStructWrapper {
	    private static final long serialVersionUID = 1L;

	@DataDef(dimension=50,length=50)
	public QArray<QCharacter> $$svlb;

	
	//   ----- Dettaglio struttura  ------
	@DataDef(dimension=50,length=10)
	@Overlay(name="$$svlb",position=1)
	public QArray<QCharacter> $$svlb_lo;		//Filename dati da dove è stato salvato (se l'origine non è remota)
	
	@DataDef(dimension=50,length=10)
	@Overlay(name="$$svlb")
	public QArray<QCharacter> $$svlb_sv;      //Filename dati x inviare al sistema remoto
	
	@DataDef(dimension=50,length=6)
	@Overlay(name="$$svlb")
	public QArray<QCharacter> $$svlb_rl;   //Numero di releases da conservare
	
	@DataDef(dimension=50,length=10)
	@Overlay(name="$$svlb")
	public QArray<QCharacter> $$svlb_ld;
	
	@DataDef(dimension=50,length=1)
	@Overlay(name="$$svlb")
	public QArray<QCharacter> $$svlb_ns;
	
	@DataDef(dimension=50,length=1)
	@Overlay(name="$$svlb")
	public QArray<QCharacter> $$svlb_do;
	
	@DataDef(dimension=50,length=1)
	@Overlay(name="$$svlb")
	public QArray<QCharacter> $$svlb_dd;
	
	@DataDef(dimension=50,length=1)
	@Overlay(name="$$svlb")
	public QArray<QCharacter> $$svlb_rv;
	
}
	@DataDef(length=10)
	private QCharacter $$pgme;

	@DataDef(length=30000)
	private QCharacter $$53te;

	private QIndicator $$ing9;

	/**
	 * Switched on when a file is kept because of a restore error or when its delete fails; fin0
	 * then reports WARNING instead of OK.
	 */
	private QIndicator $$erdel;

	@DataDef(dimension=50,length=10)
	private QArray<QCharacter> $$saver;

	@DataDef(length=8)
	private QCharacter $$snam;

	/**
	 * 1-based position in the list, packed with 3 digits, which is enough for the 50 entries.
	 */
	@DataDef(precision=3,packed=true)
	private QDecimal $x;

	@DataDef(length=10)
	private QCharacter nsavf;


	@Entry
    public QData[] _params() {   
		// Same order as X1TR30 passes them: exit code, indicator, text buffer, restore-error list.
		return new QData[] {u$exit, u$ing9, u$53te, u$saver};

    }   

    @Main
    public void _main() {

		imp0();

		fdel();


		fin0();

		qRPJ.qINLR.eval(ON);
    }


    public void imp0() {

			// Work copies of the parameters; fin0 copies the indicator and text back, and the list
			// is only read.
			$$ing9.eval(u$ing9);
			$$53te.eval(u$53te);
			$$saver.eval(u$saver);

			//  Indicazioni di sistema

			g49.£g49fu.eval("SOS");
			g49.£g49me.eval("SMU");
			// g49 replaces &&SNAM in text 1 with the system name and leaves the result in £g49si,
			// e.g. system SYSA gives Cancellazione SAVF su SYSA.
			g49.£g49si.eval(txt.get(1).qTrimr());
			g49.£g49sc.eval("&&SNAM");
			g49.£g49sd.eval($$snam.qTrim());
			g49.£g49();

			// Each append trims the buffer first so new text follows its last non-blank character.
			$$53te.eval($$53te.qTrim().s()+"<br>"+"*************************"+"*************************"+"<br>"+g49.£g49si.qTrimr().s());
			$$53te.eval($$53te.qTrim().s()+"<br>*****<br>"+txt.get(2).qTrim().s()+" "+mub.£mu_£pds_1.£pdsnp.s());  // Programma
			$$53te.eval($$53te.qTrim().s()+"<br> "+txt.get(3).qTrim().s()+" "+$$pgme.s());     // Exit: X1TRU_x
			$$53te.eval($$53te.qTrim().s()+"<br> "+txt.get(4).qTrim().s()+" "+mub.£pdsnu.s());     // Utente

			$$53te.eval($$53te.qTrim().s()+"<br>*****");

			$$erdel.eval(OFF);

	}


	public void fin0() {

			$$53te.eval($$53te.qTrim().s()+"<br>*****<br>"+txt.get(5).qTrim().s());    // Esito:

			if ($$erdel.b()) {
				$$53te.eval($$53te.qTrim().s()+" "+txt.get(6).qTrim().s());  // WARNING
			}else {
				$$53te.eval($$53te.qTrim().s()+" "+txt.get(7).qTrim().s());  // OK
			}

			// Only the indicator and text go back; the exit code and list are left as the caller
			// passed them.
			u$ing9.eval($$ing9);                   
			u$53te.eval($$53te);

	}


	public void fdel() {

	    // cancellazione di ogni savf della lista
		
		$x.eval(1);
		
	    // Stops after the last of the 50 elements, at the first empty entry, or when the runtime
	    // reports the program should no longer run.
	    while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(muX1tr32.$$svlb)) && !muX1tr32.$$svlb.get($x).eq("")) {

		    // The remote-send name wins; the local name is used only when the send name is blank.
		    if (muX1tr32.$$svlb_sv.get($x).ne(BLANKS)) {
		    	nsavf.eval((QString)muX1tr32.$$svlb_sv.get($x));
		    } else {
		    	nsavf.eval((QString)muX1tr32.$$svlb_lo.get($x));
		    }	
		    
		    // A blank delete flag means the entry asks to keep its file, so only a note is logged
		    // and neither indicator changes.
		    if (muX1tr32.$$svlb_dd.get($x).eq(BLANKS)) {  //nel caso di vuoto
		    		
			    	g49.£g49fu.eval("SOS");
					g49.£g49me.eval("SMU");
					g49.£g49si.eval(txt.get(9).qTrimr());
					g49.£g49sc.eval("&&NSAVF");
					g49.£g49sd.eval(nsavf.qTrim());
					g49.£g49();
					g49.£g49sc.eval("&&LSAVF");
					// Element 9 of the exit program's data holds the library, defaulted in £inizi
					// when blank.
					g49.£g49sd.eval(dati.get(9).qTrim());
					g49.£g49();
					$$53te.eval($$53te.qTrim().s()+"<br>"+g49.£g49si.qTrimr().s()); // Richiesta non cancellazione del savf &&LSAVF/&&NSAVF
		    }else {
		    			
		      // qLookup gives the file's position in the restore-error list, above 0 when present;
		      // such a file is kept and the run is flagged as failed.
		      if ($$saver.qLookup(nsavf).gt(0)) {

			    	g49.£g49fu.eval("SOS");
					g49.£g49me.eval("SMU");
					g49.£g49si.eval(txt.get(10).qTrimr());
					g49.£g49sc.eval("&&NSAVF");
					g49.£g49sd.eval(nsavf.qTrim());
					g49.£g49();
					g49.£g49sc.eval("&&LSAVF");
					g49.£g49sd.eval(dati.get(9).qTrim());
					g49.£g49();
					$$53te.eval($$53te.qTrim().s()+"<br>"+g49.£g49si.qTrimr().s());  // A causa di errore sul restore, non viene cancellato il SAVF &&LSAVF/&&NSAVF

					$$ing9.eval(ON);
					$$erdel.eval(ON);
		      }else {

					fdel_one();
			  }
		    }
		    
	        // Advanced on every path, including kept files, so each entry is visited once.
	        $x.eval($x.i()+1);  
			
		  }
	}
	  
	  
	public void fdel_one() {

		    	g49.£g49fu.eval("SOS");
				g49.£g49me.eval("SMU");
				g49.£g49si.eval(cmd.get(1).qTrimr());
				g49.£g49sc.eval("&&NSAVF");
				g49.£g49sd.eval(nsavf.qTrim());
				g49.£g49();
				g49.£g49sc.eval("&&LSAVF");
				g49.£g49sd.eval(dati.get(9).qTrim());
				g49.£g49();

				// Runs the filled DLTF command, e.g. DLTF FILE(SMESAVF/PAY01) for file PAY01 in
				// the default library.
				exc.£exccm.eval(g49.£g49si.qTrim());
				exc.£exc_m();


				// Indicator 35 after the command is read as a failed delete: it is logged as an
				// error and both indicators are switched on.
				if (qRPJ.qIN.get(35).eq(ON)) {

			    	g49.£g49fu.eval("SOS");
					g49.£g49me.eval("SMU");
					g49.£g49si.eval(err.get(1).qTrimr());
					g49.£g49sc.eval("&&NSAVF");
					g49.£g49sd.eval(nsavf.qTrim());
					g49.£g49();
					g49.£g49sc.eval("&&LSAVF");
					g49.£g49sd.eval(dati.get(9).qTrim());
					g49.£g49();
					$$53te.eval($$53te.qTrim().s()+"<br>"+g49.£g49si.qTrimr().s());  // ERRORE: Errore nella cancellazione del savf &&LSAVF/&&NSAVF

					$$ing9.eval(ON);
					$$erdel.eval(ON);

					} else {

				    	g49.£g49fu.eval("SOS");
						g49.£g49me.eval("SMU");
						g49.£g49si.eval(txt.get(8).qTrimr());
						g49.£g49sc.eval("&&NSAVF");
						g49.£g49sd.eval(nsavf.qTrim());
						g49.£g49();
						g49.£g49sc.eval("&&LSAVF");
						g49.£g49sd.eval(dati.get(9).qTrim());
						g49.£g49();
						$$53te.eval($$53te.qTrim().s()+"<br>"+g49.£g49si.qTrimr().s());  // Cancellato il savf &&LSAVF/&&NSAVF
					
			    	}
	}

	public void £inizi() {

			//    Se richiesta traduzioni

			if (bua3.b£2$ds.££b£2i.ne(BLANK)) {   
				£iniztr();
			}
			
			// The exit code picks the program that supplies the list, e.g. 01 gives X1TRU_01.
			$$pgme.eval("X1TRU_"+u$exit.s());

				//    Recupero lista savf dal programma di exit

				datFunz.eval("DAT");

				qRPJ.qCall($$pgme.s(), new QData[] {datFunz, svlb, mail, text, dati});

				// Without a library from the exit program, SMESAVF is used for every file in the
				// list.
				if (dati.get(9).eq("")){
					dati.get(9).eval("SMESAVF");    // Libreria SAVF
				}

				// Loads the list into the overlay structure, so fdel reads its fields through the
				// named arrays.
				muX1tr32.$$svlb.eval(svlb);
				
				// Only the system name from the returned data is used, for the report header.
				qRPJ.qCall("B£UT23R", new QData[] {inSnam, inStyp, inSmod, inSser, inSvrm, inCfcd});

				$$snam.eval(inSnam);

	}




	public void £iniztr() {

	      // Translates the error template array in place: err goes in through £a£bio and the
	      // translated version is copied back after the call.
	      aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
	      aua3b.£a£bdsi.£a£bi_me.eval(BLANKS);
	      aua3b.£a£bdsi.£a£bi_al.eval(BLANKS);
	      aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	      aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
	      //	         ------- Lingua
	      aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
	      //	         ------- Dettaglio Traduzione
	      aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
	      //	         ------- Livelli dettaglio
	      aua3b.£a£bdsi.£a£bi_d1.eval("ERR");
	      aua3b.£a£bdsi.£a£bi_d2.eval(BLANKS);
	      aua3b.£a£bdsi.£a£bi_d3.eval(BLANKS);
	      aua3b.£a£bdsi.£a£bi_d4.eval(BLANKS);
	      aua3b.£a£bio.eval(err);
	      aua3b.£a£b();
	      err.eval(aua3b.£a£bio);

	      // Same translation for the report texts, with detail level TXT instead of ERR.
	      aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
	      aua3b.£a£bdsi.£a£bi_me.eval(BLANKS);
	      aua3b.£a£bdsi.£a£bi_al.eval(BLANKS);
	      aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	      aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
	      //	         ------- Lingua
	      aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
	      //	         ------- Dettaglio Traduzione
	      aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
	      //	         ------- Livelli dettaglio
	      aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
	      aua3b.£a£bdsi.£a£bi_d2.eval(BLANKS);
	      aua3b.£a£bdsi.£a£bi_d3.eval(BLANKS);
	      aua3b.£a£bdsi.£a£bi_d4.eval(BLANKS);
	      aua3b.£a£bio.eval(txt);
	      aua3b.£a£b();
	      txt.eval(aua3b.£a£bio);
	}

}
