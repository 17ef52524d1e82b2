/*
 * Maintains PV object records for a caller. The entry parameters name a function in v6bfu and a
 * method in v6bme. _main sends each request to one routine, which creates, derives, updates,
 * writes or deletes the record held in v5prov. fin1 then hands messages and indicators back to the
 * caller. When a routine fails it puts a message code in v6bms and sets gotoTarget to G9MAIN;
 * whoever called that routine either returns early or jumps to the G9MAIN label, so fin1 runs on
 * the error path too. The function area £fund1 is loaded from £funw1 by imp1, written back by fin1
 * and _exit, and saved and restored by funcol around each system-function call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV4L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5V6B0")
public class V5V6B0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3Cua3E cuaModule;
	
	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3SAG sagModule;

	@Inject
	private ua3G54 g54Module;

	@Inject
	private ua3NST nstModule;

	@Inject
	private ua3CRN crnModule;
	
	@Inject
	private ua3CKO ckoModule;
	
	/**
	 * The only jump label. qJump skips straight to the qLabel placed just before fin1 at the end
	 * of _main.
	 */
	public enum TAG {
		G9MAIN;
	}
	
	/**
	 * v5provr is the file written, updated and deleted through. v5prov4 is the keyed file used to
	 * look up and number objects, and its info area lands in dsrn01. v5prom0 holds the dependent
	 * rows that fdel removes.
	 */
	protected transient QRRDataSet<V5PROV0F> v5provr;
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<V5PROV4L> v5prov4;
	protected transient QKSDataSet<V5PROM0L> v5prom0;

	@DataDef(length = 10 , value = "V5V6B0    ")
	private QCharacter pgmName;
	@DataDef(length = 10 , value = "V5SRC     ")
	private QCharacter srcLib;

	// ------------------------------
	// INIZIO area di memoria definita dall'utente
	public static class V5P$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5pa;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v5pb;
		@DataDef(length = 6)
		@Overlay(position = 5)
		public QCharacter t$v5pc;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5pd;
		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter t$v5pe;
		@DataDef(length = 3)
		@Overlay(position = 17)
		public QCharacter t$v5pf;
		@DataDef(length = 2)
		@Overlay(position = 20)
		public QCharacter t$v5ph;
		@DataDef(length = 10)
		@Overlay(position = 22)
		public QCharacter t$v5pi;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$v5pl;
		@DataDef(length = 6)
		@Overlay(position = 35)
		public QCharacter t$v5pg;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5pj;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5pk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5pm;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5pn;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v5po;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v5pp;
		@DataDef(length = 15)
		@Overlay(position = 47)
		public QCharacter t$v5pq;
		@DataDef(length = 5)
		@Overlay(position = 62)
		public QCharacter t$v5pr;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5ps;
		@DataDef(length = 3)
		@Overlay(position = 68)
		public QCharacter t$v5pt;
		@DataDef(length = 15)
		@Overlay(position = 71)
		public QCharacter t$v5pu;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v5pv;
	}
	/**
	 * Holds the 100-byte V5P table entry for the current project type, copied from
	 * ritesModule.£ritli by inzc or pgmext. t$v5pa at position 1 supplies the level (inzc sets it
	 * to "2" when blank). t$v5pb at positions 2–4 keys the B£Y lookup. t$v5pp at position 46
	 * selects the extension program.
	 */
	@DataDef(length = 100)
	private V5P$DS pgmParams;

	/**
	 * Holds forty two-character flags. b£y001–b£y020 sit at positions 1–40 and b£y021–b£y040 at
	 * 51–90, with the ten-character t$b£yf between them at 41–50. inzc copies only the forty
	 * flags, into pçfl01–pçfl40.
	 */
	public static class Bua3Y$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter b£y001;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter b£y002;
		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter b£y003;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter b£y004;
		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter b£y005;
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter b£y006;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter b£y007;
		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter b£y008;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter b£y009;
		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter b£y010;
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter b£y011;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter b£y012;
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter b£y013;
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter b£y014;
		@DataDef(length = 2)
		@Overlay(position = 29)
		public QCharacter b£y015;
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter b£y016;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter b£y017;
		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter b£y018;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter b£y019;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter b£y020;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$b£yf;
		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter b£y021;
		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter b£y022;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter b£y023;
		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter b£y024;
		@DataDef(length = 2)
		@Overlay(position = 59)
		public QCharacter b£y025;
		@DataDef(length = 2)
		@Overlay(position = 61)
		public QCharacter b£y026;
		@DataDef(length = 2)
		@Overlay(position = 63)
		public QCharacter b£y027;
		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter b£y028;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter b£y029;
		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter b£y030;
		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter b£y031;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter b£y032;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter b£y033;
		@DataDef(length = 2)
		@Overlay(position = 77)
		public QCharacter b£y034;
		@DataDef(length = 2)
		@Overlay(position = 79)
		public QCharacter b£y035;
		@DataDef(length = 2)
		@Overlay(position = 81)
		public QCharacter b£y036;
		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter b£y037;
		@DataDef(length = 2)
		@Overlay(position = 85)
		public QCharacter b£y038;
		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter b£y039;
		@DataDef(length = 2)
		@Overlay(position = 89)
		public QCharacter b£y040;
	}
	/**
	 * Holds the B£Y entry for the key in lastV5pb. It is cleared when that read fails, so the
	 * copied flags come out blank.
	 */
	@DataDef(length = 100)
	private Bua3Y$DS buaExtraDs;

	private V5PROV0F v5prov;

	/**
	 * Maps only the integer at position 397 of the V5PROV4 info area. A chain on v5prov4 fills it,
	 * and fupd and fdel pass it to v5provr.chain so they act on the record fletpro just found.
	 */
	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}
	private DSRN01 dsrn01;	// Area informativa del file V5PROV4
	
	public static class SAVREC extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Holds a full 1000-byte copy of v5prov while a chain may replace the record buffer.
	 */
	@DataDef(length = 1000)
	private SAVREC savRec;	//Save record modificato

	public static class SAVFUN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Holds a 512-byte copy of £fund1 while funcol builds its own request in that area.
	 */
	@DataDef(length = 512)
	private SAVFUN savFun;	//Save struttura funzione sistema

	/**
	 * Blank means carry on. "G9MAIN" means a routine failed and its caller must stop.
	 */
	@DataDef (length = 10)
	private QCharacter gotoTarget;	//Campo target per goTo
	@DataDef (length = 10)
	private QCharacter funMe;	//Funzione da richiamare
	
	/**
	 * Starts at 1 and grows by one for each V5PROM0 row deleted, so it ends at rows deleted plus
	 * one.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal deleteCount;	//Contatore cancellazioni
	/**
	 * Starts at 1 and grows by one each time fnume draws a number that is already in use.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal nameCount;	//Contatore per generazione nome oggetto
	/**
	 * lastV5pp and pgmAgg persist between calls. pgmext repeats the program search only when
	 * t$v5pp differs from lastV5pp, and a blank pgmAgg means no extension program was found.
	 */
	@DataDef(length=1)
	private QCharacter lastV5pp;	//V5PP precedente
	@DataDef(length=10)
	private QCharacter pgmAgg;		//Eventuale programma di aggancio
	
	// FINE area di memoria definita dall'utente
	// ------------------------------

	@DataDef (length = 10)
	private QCharacter v6bfu;
	/**
	 * Qualifies v6bfu. IDOJ under CLEAR only numbers a new object, and NOREAD under DERIV skips
	 * reading the source record.
	 */
	@DataDef (length = 10)
	private QCharacter v6bme;
	/**
	 * v6btf through v6bpp are the initial values that inzc copies into the new record.
	 */
	@DataDef (length = 12)
	private QCharacter v6btf;
	@DataDef (length = 15)
	private QCharacter v6bft;
	@DataDef (length = 3)
	private QCharacter v6btp;
	@DataDef (length = 2)
	private QCharacter v6bti;
	@DataDef (length = 10)
	private QCharacter v6bpa;
	@DataDef (length = 15)
	private QCharacter v6bco;
	/**
	 * Six digits with three decimals, for example 123.456, assigned to pçperp.
	 */
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal v6bpp;
	/**
	 * Returned message code, such as V500006. v6bfi names its message file, except that BAS0001
	 * and the numbering errors leave v6bfi blank.
	 */
	@DataDef (length = 7)
	private QCharacter v6bms;
	@DataDef (length = 10)
	private QCharacter v6bfi;
	@DataDef (length = 2)
	private QCharacter v6bcm;
	/**
	 * v6b35 and v6b36 carry indicators 35 and 36 to the extension program and back.
	 */
	@DataDef (length = 1)
	private QCharacter v6b35;
	@DataDef (length = 1)
	private QCharacter v6b36;

	@Entry
	public QData[] _params () {
		// The callers match these parameters by position, so their order must not change.
		return new QData[] { v6bfu , v6bme , v6btf , v6bft , v6btp , v6bti , v6bpa , v6bco , v6bpp , v5prov , v6bms , v6bfi , v6bcm , v6b35 , v6b36 , functionModule.£funw1 , functionModule.£funw2 };
	}

	@PostMain
	public void _exit () {
		// Runs after _main and copies £fund1 back into £funw1 once more.
		functionModule.£funw1.eval(functionModule.£fund1);
	}

	/**
	 * Key for v5prov4, always taken from £funk1 rather than from the record.
	 */
	@DataDef(length = 10)
	private QCharacter idojKey;	// Chiave di accesso per IDOJ

	@Main
	public void _main () {
		//-----------------------------------------------------------------------------------
		//  Immissione, variazione e cancellazione oggetti PV 
		//-----------------------------------------------------------------------------------
		
		gotoTarget.clear();
		
		// Runs first so that messages and indicators left over from an earlier call are cleared
		// before any routine can set them.
		imp1();
		
		if(v6bfu.eq("CLEAR")) {
			// For CLEAR the record starts blank. With IDOJ only a new id is assigned and returned
			// in £funk1, and no initial values are applied.
			v5prov.clear();
			if(v6bme.eq("IDOJ")) {
				gotoTarget.clear();
				fnume();
				if(gotoTarget.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN);
				
				functionModule.£fund1.£funk1.movel(v5prov.pçidoj, true);
				 
			} else {
				gotoTarget.clear();
				// Without IDOJ, inzc either uses the caller's key in £funk1 or numbers a new
				// object.
				inzc();
				if(gotoTarget.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN);
				
			}
		} else if(v6bfu.eq("DERIV")) {
			// Under NOREAD the v5prov passed in by the caller serves as the source record.
			if(v6bme.ne("NOREAD")) {
				gotoTarget.clear();
				fletpro();
				if(gotoTarget.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN);
				
			}
			// Clearing the key makes inzc number a new object instead of reusing the source
			// record's id.
			functionModule.£fund1.£funk1.clear();
			gotoTarget.clear();
			inzc();
			if(gotoTarget.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN);
			
		} else if(v6bfu.eq("UPD")) {
			gotoTarget.clear();
			fupd();
			if(gotoTarget.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN);
			
		} else if(v6bfu.eq("WRI")) {
			gotoTarget.clear();
			fwri();
			if(gotoTarget.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN);
			
		} else if(v6bfu.eq("DEL")) {
			gotoTarget.clear();
			fdel();
			if(gotoTarget.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN);
			
		}
		qRPJ.qLabel(TAG.G9MAIN);
		fin1();
		// Sets the return indicator, which ends the call after fin1 has filled in the returned
		// values.
		qRPJ.qINRT.eval(Specials.ON);
	}

	public void imp1 () {
		//***************************************************
		//   *Videata vuota e ritorno parametri
		//***************************************************
		v6bms.clear();
		v6bfi.clear();
		v6bcm.clear();
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		functionModule.£fund1.clear();
		// Loads the caller's function area into the working copy that the routines read and
		// change.
		functionModule.£fund1.movel(functionModule.£funw1);
		
	}

	public void fin1 () {
		//***************************************************
		//   *Ritorno parametri
		//***************************************************
		// Indicator 35 reports a message to the caller: forced ON whenever v6bms holds a message
		// code and OFF otherwise, so a stale 35 left by a failed lookup is never returned with an
		// empty message.
		if(v6bms.ne("")) {
			qRPJ.qIN.get(35).eval(Specials.ON);
		}
		else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
		}
		
		// £fund1 is copied back into £funw1 below, so the indicators must be moved in before
		// that copy; moving them afterwards would lose them.
		functionModule.£fund1.£fun35.movel((QBufferedElement) qRPJ.qIN.get(35));
		functionModule.£fund1.£fun36.movel((QBufferedElement) qRPJ.qIN.get(36));
		functionModule.£funw1.movel(functionModule.£fund1);
		
	}

	public void fletpro () {
		//***************************************************
		//   *Lettura oggetto
		//***************************************************
		idojKey.movel(functionModule.£fund1.£funk1, true);
		// Accesso a chiave
		v5prov4.chain(idojKey);
		// A missing key gives V500006 from MSGV5 and stops the calling routine.
		if(!qRPJ.qFound(v5prov4).b()) {
			v6bms.movel("V500006", true);
			v6bfi.movel("MSGV5", true);
			qRPJ.qIN.get(35).eval(Specials.ON);
			gotoTarget.eval("G9MAIN");
			return;
		}
		
	}

	public void fctrpro () {
		//***************************************************
		//   *Controllo univocità oggetto e chiave
		//***************************************************
		// Controllo univocità
		savRec.movel(v5prov, true);
		idojKey.movel(functionModule.£fund1.£funk1, true);
		v5prov4.chain(idojKey);
		// A key that already exists gives the duplicate message V500009 from MSGC5.
		if(qRPJ.qFound(v5prov4).b()) {
			v6bms.movel("V500009", true);
			v6bfi.movel("MSGC5", true);
			qRPJ.qIN.get(35).eval(Specials.ON);
			gotoTarget.eval("G9MAIN");
			return;
		}
		
		v5prov.movel(savRec, true);
		
	}

	public void inzc () {
		//***************************************************
		//   *Valori iniziali nuovo oggetto
		//***************************************************
		//Controllo
		if(functionModule.£fund1.£funk1.ne(Specials.BLANKS)) {
			v5prov.pçidoj.movel(functionModule.£fund1.£funk1, true);
			gotoTarget.clear();
			fctrpro();
			if(gotoTarget.ne(Specials.BLANK)) return;
		} else {
			gotoTarget.clear();
			fnume();
			if(gotoTarget.ne(Specials.BLANK)) return;
			
			functionModule.£fund1.£funk1.movel(v5prov.pçidoj, true);
		}
		
		// Inizializzo con le informazioni del tipo progetto
		if(v6btp.ne(lastV6tp)) {
			ritesModule.£ritst.movel("V5P", true);
			ritesModule.£ritel.movel(v6btp, true);
			ritesModule.£rites();
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				v6bms.movel("BAS0001", true);
				gotoTarget.eval("G9MAIN");
				return;
			}
			lastV6tp.movel(v6btp);
			
			pgmParams.movel(ritesModule.£ritli);
		}
		//Inizializzo
		v5prov.pçtfat.movel(v6btf);
		v5prov.pçnfat.movel(v6bft);
		v5prov.pçtpro.movel(v6btp);
		v5prov.pçtipo.movel(v6bti);
		v5prov.pçpara.movel(v6bpa);
		v5prov.pçcodi.movel(v6bco);
		v5prov.pçperp.eval(v6bpp);
		if(pgmParams.t$v5pa.eq(Specials.BLANKS)) {
			pgmParams.t$v5pa.movel("2", true);
		}
		v5prov.pçlive.movel(pgmParams.t$v5pa);
		// The initial status comes from sagModule, asked with "06", "PR" and the level, so a level
		// defaulted to "2" also sets the status.
		sagModule.£sagaz.movel("06", true);
		sagModule.£sagtp.movel("PR", true);
		sagModule.£sags2.movel(pgmParams.t$v5pa, true);
		sagModule.£sag();
		v5prov.pçstat.movel(sagModule.£sagou, true);
		// The B£Y table is cached the same way on its 3-character key. A failed read clears the
		// flags and resets indicator 35 so the caller sees no error, and lastV5pb is cleared
		// so the read is tried again next time.
		if(pgmParams.t$v5pb.ne(lastV5pb)) {
			ritesModule.£ritst.movel("B\u00a3Y", true);
			ritesModule.£ritel.movel(pgmParams.t$v5pb, true);
			ritesModule.£rites();
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				buaExtraDs.clear();
				lastV5pb.clear();
				qRPJ.qIN.get(35).eval(Specials.OFF);
			} else {
				lastV5pb.movel(pgmParams.t$v5pb);
				buaExtraDs.movel(ritesModule.£ritli);
			}
		}
		v5prov.pçfl01.movel(buaExtraDs.b£y001);
		v5prov.pçfl02.movel(buaExtraDs.b£y002);
		v5prov.pçfl03.movel(buaExtraDs.b£y003);
		v5prov.pçfl04.movel(buaExtraDs.b£y004);
		v5prov.pçfl05.movel(buaExtraDs.b£y005);
		v5prov.pçfl06.movel(buaExtraDs.b£y006);
		v5prov.pçfl07.movel(buaExtraDs.b£y007);
		v5prov.pçfl08.movel(buaExtraDs.b£y008);
		v5prov.pçfl09.movel(buaExtraDs.b£y009);
		v5prov.pçfl10.movel(buaExtraDs.b£y010);
		v5prov.pçfl11.movel(buaExtraDs.b£y011);
		v5prov.pçfl12.movel(buaExtraDs.b£y012);
		v5prov.pçfl13.movel(buaExtraDs.b£y013);
		v5prov.pçfl14.movel(buaExtraDs.b£y014);
		v5prov.pçfl15.movel(buaExtraDs.b£y015);
		v5prov.pçfl16.movel(buaExtraDs.b£y016);
		v5prov.pçfl17.movel(buaExtraDs.b£y017);
		v5prov.pçfl18.movel(buaExtraDs.b£y018);
		v5prov.pçfl19.movel(buaExtraDs.b£y019);
		v5prov.pçfl20.movel(buaExtraDs.b£y020);
		v5prov.pçfl21.movel(buaExtraDs.b£y021);
		v5prov.pçfl22.movel(buaExtraDs.b£y022);
		v5prov.pçfl23.movel(buaExtraDs.b£y023);
		v5prov.pçfl24.movel(buaExtraDs.b£y024);
		v5prov.pçfl25.movel(buaExtraDs.b£y025);
		v5prov.pçfl26.movel(buaExtraDs.b£y026);
		v5prov.pçfl27.movel(buaExtraDs.b£y027);
		v5prov.pçfl28.movel(buaExtraDs.b£y028);
		v5prov.pçfl29.movel(buaExtraDs.b£y029);
		v5prov.pçfl30.movel(buaExtraDs.b£y030);
		v5prov.pçfl31.movel(buaExtraDs.b£y031);
		v5prov.pçfl32.movel(buaExtraDs.b£y032);
		v5prov.pçfl33.movel(buaExtraDs.b£y033);
		v5prov.pçfl34.movel(buaExtraDs.b£y034);
		v5prov.pçfl35.movel(buaExtraDs.b£y035);
		v5prov.pçfl36.movel(buaExtraDs.b£y036);
		v5prov.pçfl37.movel(buaExtraDs.b£y037);
		v5prov.pçfl38.movel(buaExtraDs.b£y038);
		v5prov.pçfl39.movel(buaExtraDs.b£y039);
		v5prov.pçfl40.movel(buaExtraDs.b£y040);
		// One date and time reading stamps both the creation and the change fields, and both user
		// fields get £pdsnu, so a new record starts with identical stamps.
		g54Module.£g54();
		v5prov.pçdtin.eval(g54Module.£g54dt);
		v5prov.pçorin.eval(g54Module.£g54hr);
		v5prov.pçusin.movel(muModule.£pdsnu, true);
		v5prov.pçdtag.eval(g54Module.£g54dt);
		v5prov.pçorag.eval(g54Module.£g54hr);
		v5prov.pçusag.movel(muModule.£pdsnu, true);
		 
		// Estensione
		pgmext();
		
	}

	@DataDef(length = 3)
	private QCharacter lastV6tp;	// Ultimo tipo progetto magazzinato

	@DataDef(length = 3)
	private QCharacter lastV5pb;	// Ultimo V5PB letto

	public void fwri () {
		//***************************************************
		//   *Write
		//***************************************************
		// Estensione
		pgmext();
		((QRRDataSet) v5provr).write(qRPJ.qIN.get(35));
		// A failed write gives V500017. The IMM function call runs only after a successful write.
		if(qRPJ.qIN.get(35).eq(Specials.ON)) {
			v6bms.movel("V500017", true);
			v6bfi.movel("MSGV5", true);
			gotoTarget.eval("G9MAIN");
			return;
		}
		 
		// Funzione
		funMe.movel("IMM", true);
		funcol();
		
	}

	public void fupd () {
		//***************************************************
		//   *Update
		//***************************************************
		// Memorizzo copia del record modificato
		savRec.movel(v5prov, true);
		gotoTarget.clear();
		fletpro();
		if(gotoTarget.ne(Specials.BLANK)) return;
	
		// Reads the same record through v5provr using the number that fletpro's chain left in
		// dsrn01.
		v5provr.chain(dsrn01.$nrr01);
		// PREMOD is sent while v5prov still holds the stored image. The caller's changes are
		// restored only after that call.
		funMe.movel("PREMOD", true);
		funcol();
		v5prov.movel(savRec, true);

		// Only the change stamps are refreshed. The creation stamps in the caller's record are
		// written back as they came.
		g54Module.£g54();
		v5prov.pçdtag.eval(g54Module.£g54dt);
		v5prov.pçorag.eval(g54Module.£g54hr);
		v5prov.pçusag.movel(muModule.£pdsnu, true);
		 
		// Estensione
		pgmext();
		((QRRDataSet) v5provr).update(qRPJ.qIN.get(35));
		// A failed update gives V500007. MOD is sent only after the update succeeds.
		if(qRPJ.qIN.get(35).eq(Specials.ON)) {
			v6bms.movel("V500007", true);
			v6bfi.movel("MSGV5", true);
			gotoTarget.eval("G9MAIN");
			return;
		}
		 
		// Funzione
		funMe.movel("MOD", true);
		funcol();
		
	}

	public void fdel () {
		//***************************************************
		//   *Delete
		//***************************************************
		gotoTarget.clear();
		fletpro();
		if(gotoTarget.ne(Specials.BLANK)) return;
		
		// The record is read by number so the delete hits the one fletpro found. The extension
		// program and the DEL function run while the record still exists.
		v5provr.chain(dsrn01.$nrr01);
		pgmext();
		funMe.movel("DEL", true);
		funcol();

		((QRRDataSet) v5provr).delete(qRPJ.qIN.get(35));
		// A failed delete gives V500008 and leaves the V5PROM0 rows untouched.
		if(qRPJ.qIN.get(35).eq(Specials.ON)) {
			v6bms.movel("V500008", true);
			v6bfi.movel("MSGV5", true);
			gotoTarget.eval("G9MAIN");
			return;
		}
		 
		// Cancello i record collegati in V5PROM0
		v5prom0.setll(v5prov.pçidoj);
		deleteCount.eval(1);
		
		while(qRPJ.qRunnable()) {
			v5prom0.reade(v5prov.pçidoj);
			if(qRPJ.qEof(v5prom0).b()) break;
			
			v5prom0.delete();
			deleteCount.plus(1);
		}
		
	}

	public void fnume () {
		//***************************************************
		//   *Numerazione oggetto da IDOJ
		//***************************************************
		nameCount.eval(1);
		// Asks the numbering service for the next number until one is not yet a key in v5prov4.
		// For example, if the first number is taken, setll finds it, nameCount goes from 1 to 2
		// and the loop asks again.
		while(qRPJ.qRunnable()) {
			crnModule.£crna.movel("V5", true);
			crnModule.£crnb.movel("OG.PV", true);
			crnModule.£crnc.clear();
			crnModule.£crnd.movel("I", true);
			crnModule.£crn1.clear();
			crnModule.£crn();

			// A nonblank £crn2 is a message code from the numbering service. It is returned in
			// v6bms and stops the calling routine.
			if(crnModule.£crn2.ne(Specials.BLANK)) {
				v6bms.movel(crnModule.£crn2, true);
				qRPJ.qIN.get(35).eval(Specials.ON);
				gotoTarget.eval("G9MAIN");
				return;
			}
			
			v5prov.pçidoj.movel(crnModule.£crn1, true);
			v5prov4.setll(v5prov.pçidoj);
			// Stops at the first number that has no equal key, leaving it in pçidoj.
			if(!qRPJ.qEqual(v5prov4).b()) break;
			
			// Incremento se già usato
			nameCount.plus(1);
		}
		
	}

	public void funcol () {
		//***************************************************
		//   *Chiamata funzione sistema
		//***************************************************
		savFun.movel(functionModule.£fund1, true);
		functionModule.£fund1.clear();
		functionModule.£funpg.movel("B\u00a3FUNG", true);
		functionModule.£funfu.movel("ESF", true);
		functionModule.£fund1.£funt1.movel("PV", true);
		functionModule.£fund1.£funk1.movel(v5prov.pçidoj, true);
		functionModule.£fund1.£funp4.movel("M", true);
		// A blank funMe skips the call, but £fund1 is still restored.
		if(funMe.ne(Specials.BLANKS)) {
			functionModule.£fun02();
		}
		functionModule.£fund1.movel(savFun, true);
		
	}

	public void pgmext () {
		//***************************************************
		//   *Chiamata al programma di estensione
		//***************************************************
		if(v5prov.pçtpro.ne(lastV6tp)) {
			ritesModule.£ritst.eval("V5P");
			ritesModule.£ritel.eval(v5prov.pçtpro);
			ritesModule.£rites();
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				pgmParams.eval(ritesModule.£ritli);
			}
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				pgmParams.clear();
			}
			lastV6tp.movel(v5prov.pçtpro);
			
		}
		// A blank t$v5pp means no extension program, and no call is made.
		if(pgmParams.t$v5pp.ne(Specials.BLANKS)) {
			// Cerco il programma solo se V5PP è cambiato
			if(pgmParams.t$v5pp.ne(lastV5pp)) {
				lastV5pp.movel(pgmParams.t$v5pp, true);
				// The candidate name is V5V6B0_ followed by t$v5pp; for example, "A" gives
				// V5V6B0_A. ckoModule then checks that a *PGM of that name exists in *LIBL.
				ckoModule.£ckon.cat("V5V6B0_", pgmParams.t$v5pp, true);
				ckoModule.£ckot.movel("*PGM", true);
				ckoModule.£ckol.movel("*LIBL", true);
				ckoModule.£cko();

				// A return code of 0 keeps the name. Any other value clears pgmAgg, so later calls
				// with the same t$v5pp skip the call.
				if(ckoModule.£ckor.eq(0)) {
					pgmAgg.movel(ckoModule.£ckon, true);
				} else {
					pgmAgg.clear();
				}
			}
			if(pgmAgg.ne(Specials.BLANKS)) {
				// Indicators 35 and 36 go out through v6b35 and v6b36 and are copied back
				// afterward, so the extension program can set or clear the caller's error state.
				v6b35.eval(qRPJ.qIN.get(35));
				v6b36.eval(qRPJ.qIN.get(36));
				qRPJ.qCall(pgmAgg.s(), new QData[] {v6bfu , v6bme , v5prov , v6bms , v6bfi , v6b35 , v6b36 , v6bcm});
				qRPJ.qIN.get(36).eval(v6b36);
				qRPJ.qIN.get(35).eval(v6b35);
			}
		}
		
	}

	public void £inizi () {

	}

}
