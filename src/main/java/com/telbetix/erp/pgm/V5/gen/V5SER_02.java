/*
 * Answers one request from the calling interface, chosen by the method code in £uibds.£uibme, by
 * reading document rows through idrModule and writing the result as tree nodes or pipe-separated
 * table rows through jaxModule. _main clears the record buffers, runs one routine and closes the
 * output. The routines share the v5rdoc row buffer, magdCode and startDate. They also reuse lists
 * kept in fields between calls: the object list dsogge, the period list dsperi with its yearly
 * roll-up dseser, and the MAG and V5D lists smag and sv5d. Each list is rebuilt only when the key
 * string it was built for changes.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Fields keep their values from one call to the next, so several act as caches. ocosogg, oldcomper
 * and oldletv5d hold the request key a list was last built for, and oldcomogg and cosperDone hold
 * "*" once a one-time pass has run. Changing what goes into those keys changes when a list is
 * recomputed.
 */
@Program(name = "V5SER_02")
public class V5SER_02 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3JAX jaxModule;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jaModule;
	@Inject private ua3UIB uibModule;
	@Inject private ua3UIC uicModule;
	@Inject private ua3G96 g96Module;

	@Inject private ua3J15 j15Module;

	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3OAV oavModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3V5Q v5qModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3V5V v5vModule;
	@Inject private ua3PE8 pe8Module;
	@Inject private ua3IDR idrModule;
	@Inject private ua3IDO idoModule;
	
	/**
	 * Holds one V5D table line as returned in £ritli; letv5d and cosogg_ar load it, and only
	 * t$v5d2 is read from it.
	 */
	@DataDef(length=100)
	private V5D$DS v5dDs;
	@DataDef(length=10, value="V5SER_02  ")
	private QCharacter programName;
	@DataDef(length=10, value="JASRC     ")
	private QCharacter sourceName;
	/**
	 * Text lines that £iniztr passes through £a£b and writes back; no other code here reads them.
	 */
	@DataDef(dimension=50, length=100, values={"Righe attive", "Righe chiuse"})
	private QArray<QCharacter> txt;
	@DataDef(dimension=50, length=100, values={"XXQINT    Quantit\u00e0                                           15    ASSE"
			, "XXQTUM    .                            NR                    13    SERIE"
			, "XXQTEX    .                            NR                    13"})
	private QArray<QCharacter> swk001;
	/**
	 * Column definitions for rdetrig. Its 29 lines match, in order, the 29 pipe-separated values
	 * rdetrig builds per row, so a new value needs a line here in the same position.
	 */
	@DataDef(dimension=50, length=100, values={"R\u00a7TDOC    Tipo documento               TAV5D                  3"
			, "R\u00a7NDOC    Numero documento             DO[R\u00a7TDOC]            10"
			, "XXNRIG    Numero Riga Ogg.             DR[R\u00a7TDOC]           H15"
			, "R\u00a7NRIG    Numero Riga                  DR[R\u00a7TDOC]|[XXNRIG]    4"
			, "R\u00a7TRIG    Tipo riga documento          TAV5B                  3"
			, "R\u00a7LIVE    Livello                      TAB\u00a3W00                1"
			, "R\u00a7STAT    Stato                                               2"
			, "R\u00a7TPOG    Tipo oggetto                 OG                    12"
			, "R\u00a7CDOG    Codice oggetto               [R\u00a7TPOG]              15"
			, "R\u00a7DSOG    Descrizione oggetto          **                    35"
			, "R\u00a7CASI    Assoggettamento IVA          TAIVA                  5"
			, "R\u00a7CONF    Configurazione               CF                    20"
			, "R\u00a7OPER    Operazione                   OP                    15"
			, "R\u00a7ESMO    Esp. di Modifica             EM                     2"
			, "R\u00a7TCDS    Tipo ente di spedizione      TABRE                  3"
			, "R\u00a7CODS    Ente di spedizione           CN[R\u00a7TCDS]            15"
			, "R\u00a7TCCL    Tipo ente intestatario       TABRE                  3"
			, "R\u00a7CDCL    Ente Intestatario            CN[R\u00a7TCCL]            15"
			, "R\u00a7UNMV    Unit\u00e0 di misura              TAUMS                  2"
			, "R\u00a7Q01V    Quantit\u00e0 1                   NR                    11"
			, "R\u00a7Q02V    Quantit\u00e0 2                   NR                    11"
			, "R\u00a7VAL1    Prezzo Val.                  NR                    21"
			, "R\u00a7VAL2    Valore 2                     NR                    21"
			, "R\u00a7VAL3    Valore 3                     NR                    21"
			, "\u00a7\u00a7PRNE    Prz.Netto Val.               NR                    21"
			, "R\u00a7DTCR    Data Richiesta               D8*YYMD               10"
			, "R\u00a7DTCC    Data Confermata              D8*YYMD               10"
			, "R\u00a7VALR    Valuta di riferimento        TAVAL                 10"
			, "R\u00a7CAMR    Cambio di riferimento        NR                    15"})
	private QArray<QCharacter> swk002;
	/**
	 * Column definitions for rdetper, matching the 10 values it writes per period.
	 */
	@DataDef(dimension=50, length=100, values={"$PE8EO    Esercizio                    TAPER                 10"
			, "$PE8PO    Periodo                      DO[R\u00a7TDOC]            10    ASSE"
			, "$PE8DI    Data iniziale                D8*YYMD               10"
			, "$PE8DF    Data finale                  D8*YYMD               10"
			, "$PE8DE    Descrizione                                        35"
			, "W$QUAN    Quantit\u00e0                     NR                    15    SERIE"
			, "W$IMPO    Importo                      NR                    15    SERIE"
			, "W$NUMR    Righe                        NR                    15    SERIE"
			, "W$PRME    Prezzo                       NR                    15    SERIE"
			, "W$VAME    Valore medio della riga      NR                    15    SERIE"})
	private QArray<QCharacter> swk003;
	/**
	 * Column definitions for rdetese, matching its 6 values per year.
	 */
	@DataDef(dimension=50, length=100, values={"$PE8EO    Esercizio                    TAPER                 10    ASSE"
			, "W$QUAN    Quantit\u00e0                     NR                    15    SERIE"
			, "W$IMPO    Importo                      NR                    15    SERIE"
			, "W$NUMR    Righe                        NR                    15    SERIE"
			, "W$PRME    Prezzo                       NR                    15    SERIE"
			, "W$VAME    Valore medio della riga      NR                    15    SERIE"})
	private QArray<QCharacter> swk004;
	/**
	 * Column definitions for roggsin, matching the 6 values it writes per dsogge entry.
	 */
	@DataDef(dimension=50, length=100, values={"R\u00a7TPOG    Codice                                            H12"
			, "R\u00a7DSOG    Descrizione                                        35"
			, "R\u00a7CDOG    Codice                       [R\u00a7TPOG]              15"
			, "R\u00a7UMR1    Righe                        NR                    15"
			, "R\u00a7DTCC    Consegna                     D8*YYMD               10"
			, "R\u00a7LIVE    Livello                      TAB\u00a3W00                1"})
	private QArray<QCharacter> swk005;
	/**
	 * Shared row buffer: callers fill its key fields, posrig and idrModule search with it, and the
	 * read loops take the fetched row from it. Routines that set keys clear it first so no field
	 * from an earlier row stays set.
	 */
	private V5RDOC0F v5rdoc;
	private V5TDOC0F v5tdoc;
	@DataDef(length=10)
	private QCharacter olpaog;
	@DataDef(length=15)
	private QCharacter olcdog;
	/**
	 * Type and number of the last document whose header idoModule read with £ido35 off; further
	 * rows of the same document skip the header read.
	 */
	@DataDef(length=10)
	private QCharacter olk_rçndoc;
	@DataDef(length=3)
	private QCharacter olk_rçtdoc;

	/**
	 * Holds the row number as four characters while xxnrig is built.
	 */
	@DataDef(length=4)
	private QCharacter yearText;
	/**
	 * Up to 200 V5D entries from letv5d, each an element code followed by its description; rtdo
	 * takes the code from characters 1-15 and the description from 16 for 35.
	 */
	@DataDef(dimension=200, length=50)
	private QArray<QCharacter> sv5d;
	@DataDef(packed = true, precision = 5)
	private QDecimal v5dCount;
	@DataDef(packed = true, precision = 5)
	private QDecimal v5dIndex;
	/**
	 * Up to 100 MAG entries from letv5d, laid out like sv5d.
	 */
	@DataDef(dimension=100, length=50)
	private QArray<QCharacter> smag;
	@DataDef(packed = true, precision = 5)
	private QDecimal magCount;
	@DataDef(packed = true, precision = 5)
	private QDecimal magIndex;
	@DataDef(packed = true, precision = 5)
	private QDecimal xIndex;
	/**
	 * Last average price while the averaging loops walk forward, used to fill a slot whose average
	 * comes out zero.
	 */
	@DataDef(packed = true, precision = 21, scale= 6)
	private QDecimal prevPrice;
	@DataDef(length=1)
	private QCharacter oldcomogg;
	/**
	 * Key (t1+p1+k1+k2+k4 of £uibds) the dsogge list was built for.
	 */
	@DataDef(length=256)
	private QCharacter ocosogg;
	/**
	 * Key (t1+p1+k1+k2+k3 of £uibds) the dsperi totals were computed for; it uses k3 where the
	 * ocosogg key uses k4.
	 */
	@DataDef(length=256)
	private QCharacter oldcomper;
	/**
	 * Key (t1+p1) the smag and sv5d lists were loaded for.
	 */
	@DataDef(length=256)
	private QCharacter oldletv5d;
	/**
	 * Level that cosogg sets before each cosogg_cn pass.
	 */
	@DataDef(length=1)
	private QCharacter wçlive;
	/**
	 * Blank while the current row's object has not been found in dsogge; set to "1" on a match.
	 */
	@DataDef(length=1)
	private QCharacter newOgg;
	/**
	 * Start date of the entry cosper stored last; posrig positions from it, and rdetrig and
	 * comperrig skip rows delivered before it.
	 */
	@DataDef(packed = true, precision = 8)
	private QDecimal startDate;
	/**
	 * Placed in rçcdmg before each search; taken from £uibk4, an smag entry or an object's o$cdmg
	 * depending on the caller.
	 */
	@DataDef(length=3)
	private QCharacter magdCode;
	/**
	 * Lowest and highest dsperi index that received a row in comper; only periods inside this
	 * range are rolled up and written.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal periodMin;
	@DataDef(packed = true, precision = 5)
	private QDecimal periodMax;
	/**
	 * Period list from cosper, at most 120 entries, each with its totals.
	 */
	@DataDef(dimension=120)
	private QStroller<DSPERI> dsperi;
	/**
	 * Yearly totals built by comese, at most 20 years.
	 */
	@DataDef(dimension=20)
	private QStroller<DSESER> dseser;
	@DataDef(packed = true, precision = 5)
	private QDecimal dsoCount;
	@DataDef(packed = true, precision = 5)
	private QDecimal dsoIndex;
	/**
	 * Objects found by cosogg, at most 500; rows beyond that are read but not kept.
	 */
	@DataDef(dimension=500)
	private QStroller<DSOGGE> dsogge;
	
	@DataDef(packed = true, precision = 11)
	private QDecimal counter1;
	@DataDef(packed = true, precision = 11)
	private QDecimal counter2;
	@DataDef(packed = true, precision = 11)
	private QDecimal counter3;
	@DataDef(packed = true, precision = 11)
	private QDecimal counter4;
	/**
	 * Row key for the detail table: document number in characters 1-10 and row number from 11, the
	 * same split legrig applies to £uibk1.
	 */
	@DataDef(length=15)
	private QCharacter xxnrig;
	/**
	 * Number of filled dsperi entries; every loop over periods stops at it.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal periodCount;
	@DataDef(packed = true, precision = 5)
	private QDecimal serIndex;
	@DataDef(packed = true, precision = 5)
	private QDecimal serCount;
	@DataDef(packed = true, precision = 5)
	private QDecimal index;
	/**
	 * Blank until cosper has run once; £inizi and comper then set it to "*" so the period list is
	 * built a single time.
	 */
	@DataDef(length=1)
	private QCharacter cosperDone;
	@DataDef(packed = true, precision = 11)
	private QDecimal counter5;
	/**
	 * Quantity picked for the current row in comperrig, reused to compute the row's amount.
	 */
	@DataDef(packed = true, precision = 11, scale= 3)
	private QDecimal w$quan_d;
	@DataDef(precision = 15, scale= 3)
	private QDecimal w$impo_d;
	@DataDef(packed = true, precision = 5)
	private QDecimal loopIndex;
	@DataDef(packed = true, precision = 11)
	private QDecimal counter6;
	@DataDef(packed = true, precision = 11)
	private QDecimal counter7;

	/**
	 * Entry parameters in this order: the request structure £uibds, jat$ds and three further £uib
	 * fields; the method code and keys are read from £uibds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo};
	}

	/**
	 * Runs one request: reset, dispatch, close. Characters 1-3 of £uibme choose the group and
	 * characters 5-7 the variant, so a code with DET in 1-3 and RIG in 5-7 runs rdetrig. A code
	 * matching no branch writes nothing between imp0 and fin0.
	 */
	@Main
	public void _main() {
		imp0();
		if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("GEN")) {
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("QTA")) {
				rgenqta();
			}
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("TDO")) {
			rtdo();
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("OGG")) {
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("LIS")) {
				rogglis();
			} else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("SIN")) {
				roggsin();
			}
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("DET")) {
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("RIG")) {
				rdetrig();
			} else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("PER")) {	// Dettagli per periodo
				rdetper();
			} else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("ESE")) {	// Dettagli per esercizio
				rdetese();
			}
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("SIN")) {
			// SIN codes reach the same routines as DET PER and DET ESE; comper tells them apart by
			// the SIN prefix and then totals rows for every object in dsogge instead of a single
			// object.
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("PER")) {	// Servizio Informativo dettagli periodo
				rdetper();
			} else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("ESE")) {	// dettagli esercizio
				rdetese();
			}
		}
		fin0();
		// Sets the qINRT indicator on after output is closed.
		qRPJ.qINRT.eval(ON);
	}
    
	/**
	 * Copies the current row's quantities and identifying fields into the parameters of v5qModule
	 * before £v5q runs. Quantities 1-5 go to £5q slots 1-5 and the rçq0Nv values to slots 11-15,
	 * the offset of 10 that wriqta uses to pair a quantity with its alternate-unit value.
	 */
	public void £v5qf() {
		v5qModule.£5q.get(1).eval(v5rdoc.rçqt01);	// rçqt01 Quantit\u00e0 01
		v5qModule.£5q.get(2).eval(v5rdoc.rçqt02);	// rçqt02 Quantit\u00e0 02
		v5qModule.£5q.get(3).eval(v5rdoc.rçqt03);	// rçqt03 Quantit\u00e0 03
		v5qModule.£5q.get(4).eval(v5rdoc.rçqt04);	// rçqt04 Quantit\u00e0 04
		v5qModule.£5q.get(5).eval(v5rdoc.rçqt05);	// rçqt05 Quantit\u00e0 05
		v5qModule.£5q.get(11).eval(v5rdoc.rçq01v);	// rçq01v Quantit\u00e0 11
		v5qModule.£5q.get(12).eval(v5rdoc.rçq02v);	// rçq02v Quantit\u00e0 12
		v5qModule.£5q.get(13).eval(v5rdoc.rçq03v);	// rçq03v Quantit\u00e0 13
		v5qModule.£5q.get(14).eval(v5rdoc.rçq04v);	// rçq04v Quantit\u00e0 14
		v5qModule.£5q.get(15).eval(v5rdoc.rçq05v);	// rçq05v Quantit\u00e0 15
		v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		// The flag is moved left-justified with padding into £v5pqm, which comperrig later
		// compares with 1, 2 and 3 to pick a quantity slot.
		v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);	// rçlive Livello
		v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat);	// rçstat Stato
		v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);	// rçunms Unit\u00e0 di misura di base (stampa)
		v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);	// rçunmv Unit\u00e0 di misura in sigla
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);	// rçconf Configurazione
		v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);	// rçtpog Tipo oggetto
		v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);	// rçcdog Codice oggetto
		v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);	// rçtdoc Tipo documento
		v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);	// rçndoc Numero documento
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);	// rçnrig Numero Riga
		v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);	// rçtdor Tipo doc. rif.
		v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);	// rçndor Num. doc rif.
		v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);	// rçnrir Num. riga rif.
		v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen);	// rçscen Schema evasioni
	}
	/**
	 * Fills the v5Module parameters and £5w slots 1-5 from the current row and the v5tdoc header
	 * before v5vModule.£v5v runs; rdetrig and comperrig then read the unit value from £5w slot 6.
	 */
	public void £v5vf() {
		v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);	// rçtdoc Tipo documento
		v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);	// rçndoc Numero documento
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);	// rçnrig Numero Riga
		v5Module.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);	// rçtrig Tipo riga
		v5Module.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);	// rçtpog Tipo oggetto
		v5Module.£v5pds.£v5pog.movel(v5rdoc.rçcdog);	// rçcdog
		v5Module.£v5pds.£v5psc.movel(v5rdoc.rçscen);	// rçscen Schema evasione
		v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);	// tçscm1 Schema Movimentaz. 1
		v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);	// tçscm2 Schema Movimentaz. 2
		v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);	// tçscm3 Schema Movimentaz. 3
		v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);	// tçscm4 Schema Movimentaz. 4
		v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);	// tçscm5 Schema Movimentaz. 5
		
		v5vModule.£5w.get(1).eval(v5rdoc.rçval1);
		v5vModule.£5w.get(2).eval(v5rdoc.rçval2);
		v5vModule.£5w.get(3).eval(v5rdoc.rçval3);
		v5vModule.£5w.get(4).eval(v5rdoc.rçval4);
		v5vModule.£5w.get(5).eval(v5rdoc.rçval5);
		
		v5Module.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);	// rçqriv
		v5Module.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);	// rçpeff
		v5Module.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);	// rçfl04
		v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);	// tçvalu Valuta
		v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);	// tçtmod
		// The date falls back in order: tçdfat, then tçdbol when that is zero, then tçdtdo when
		// still zero.
		v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);	// tçdfat
		if (v5Module.£v5pds.£v5pdv.eq(0))
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);	// tçdbol
		if (v5Module.£v5pds.£v5pdv.eq(0))
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);	// tçdtdo
		v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);	// tçcamb
		v5Module.£v5pds.£v5pum.movel(v5rdoc.rçunms);	// rçunms
		v5Module.£v5pds.£v5pua.movel(v5rdoc.rçunmv);	// rçunmv Unit\u00e0 di misura in sigla
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);	// rçfatc Fattore di conversione
		// rçfl06 "1" to "5" picks which quantity pair goes into £v5pqt and £v5pqa, so "3" gives
		// rçqt03 and rçq03v; any other value leaves both as the previous call set them.
		if (v5rdoc.rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);	// Quantit\u00e0
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);	// rçq01v Quantit\u00e0 11
		} else if (v5rdoc.rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);	// Quantit\u00e0
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);	// rçq02v Quantit\u00e0 12
		} else if (v5rdoc.rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);	// Quantit\u00e0
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);	// rçq03v Quantit\u00e0 13
		} else if (v5rdoc.rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);	// Quantit\u00e0
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);	// rçq04v Quantit\u00e0 14
		} else if (v5rdoc.rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);	// Quantit\u00e0
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);	// rçq05v Quantit\u00e0 15
		}
		v5Module.£v5pds.£v5prr.movel(v5rdoc.rçfl27);	// rçfl27 Promozione
		v5Module.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
	}
	
	/**
	 * Clears both record buffers and the last-document key, so the first row of this call always
	 * triggers a header read in rdetrig or comperrig.
	 */
	public void imp0() {
		jaxModule.£jax_imp0();
		v5rdoc.clear();
		v5tdoc.clear();
		olk_rçndoc.clear();
		olk_rçtdoc.clear();
	}
	
	public void fin0() {
		jaxModule.£jax_fin0();
	}

	/**
	 * Builds a tree with one MAG node per smag entry, holding a TDO leaf for each V5D document
	 * type that has at least one row for the request and that MAG code. A node opened with ">" is
	 * closed with £jax_cloo before the next opens.
	 */
	public void rtdo() {
		letv5d();
		magIndex.eval(1);
	    while (qRPJ.qRunnable() && magIndex.le(magCount)) {
			// The node is keyed by characters 1-15 of the smag entry, which also become magdCode
			// for the row checks below.
			jaxModule.£jaxdsogg.£jaxnm.eval("MAG");
			jaxModule.£jaxdsogg.£jaxt1.eval("TA");
			jaxModule.£jaxdsogg.£jaxp1.eval("MAG");
			magdCode.eval(smag.get(magIndex).qSubst(1, 15));
			jaxModule.£jaxdsogg.£jaxk1.eval(smag.get(magIndex).qSubst(1, 15));
			jaxModule.£jaxdsogg.£jaxd1.eval(smag.get(magIndex).qSubst(16, 35));
			jaxModule.£jaxdsogg.£jaxen.eval(">");
			jaxModule.£jax_addo();
			v5dIndex.eval(1);
			while (qRPJ.qRunnable() && v5dIndex.le(v5dCount)) { // Scrivo tdo per ogni livello (v5d)
				v5rdoc.clear();
				// For CN the check tries levels "8", "2", "0" and "9" in turn with five key
				// fields; each retry runs only while £idr35 is still on, so the first level with a
				// row ends the sequence.
				if (uibModule.£uibds.£uibt1.eq("CN")) {
					idrModule.£idrfu.eval("CHA");
					idrModule.£idrme.eval("6L");
					idrModule.£idram.eval(BLANKS);
					idrModule.£idrnk.eval(5);
					v5rdoc.rçtdoc.eval(sv5d.get(v5dIndex).qSubst(1, 15));
					v5rdoc.rçtccl.eval(uibModule.£uibds.£uibp1);
					v5rdoc.rçcdcl.eval(uibModule.£uibds.£uibk1);
					v5rdoc.rçlive.eval("8");
					v5rdoc.rçcdmg.eval(magdCode);
					idrModule.£idr();
					if (idrModule.£idr35.eq(ON)) {
						idrModule.£idrfu.eval("CHA");
						idrModule.£idrme.eval("6L");
						idrModule.£idram.eval(BLANKS);
						idrModule.£idrnk.eval(5);
						v5rdoc.rçtdoc.eval(sv5d.get(v5dIndex).qSubst(1, 15));
						v5rdoc.rçtccl.eval(uibModule.£uibds.£uibp1);
						v5rdoc.rçcdcl.eval(uibModule.£uibds.£uibk1);
						v5rdoc.rçlive.eval("2");
						v5rdoc.rçcdmg.eval(magdCode);
						idrModule.£idr();
					}
					if (idrModule.£idr35.eq(ON)) {
						idrModule.£idrfu.eval("CHA");
						idrModule.£idrme.eval("6L");
						idrModule.£idram.eval(BLANKS);
						idrModule.£idrnk.eval(5);
						v5rdoc.rçtdoc.eval(sv5d.get(v5dIndex).qSubst(1, 15));
						v5rdoc.rçtccl.eval(uibModule.£uibds.£uibp1);
						v5rdoc.rçcdcl.eval(uibModule.£uibds.£uibk1);
						v5rdoc.rçlive.eval("0");
						v5rdoc.rçcdmg.eval(magdCode);
						idrModule.£idr();
					}
					if (idrModule.£idr35.eq(ON)) {
						idrModule.£idrfu.eval("CHA");
						idrModule.£idrme.eval("6L");
						idrModule.£idram.eval(BLANKS);
						idrModule.£idrnk.eval(5);
						v5rdoc.rçtdoc.eval(sv5d.get(v5dIndex).qSubst(1, 15));
						v5rdoc.rçtccl.eval(uibModule.£uibds.£uibp1);
						v5rdoc.rçcdcl.eval(uibModule.£uibds.£uibk1);
						v5rdoc.rçlive.eval("9");
						v5rdoc.rçcdmg.eval(magdCode);
						idrModule.£idr();
					}
				} else if (uibModule.£uibds.£uibt1.eq("AR")) {
					idrModule.£idrfu.eval("CHA");
					idrModule.£idrme.eval("DL");
					idrModule.£idram.eval(BLANKS);
					idrModule.£idrnk.eval(4);
					v5rdoc.rçtdoc.eval(sv5d.get(v5dIndex).qSubst(1, 15));
					v5rdoc.rçcdmg.eval(magdCode);
					v5rdoc.rçtpog.eval("AR");
					v5rdoc.rçcdog.eval(uibModule.£uibds.£uibk1);
					idrModule.£idr();
				}
				// £idr35 off after the checks means a row exists, so the document type is listed;
				// for a £uibt1 other than CN or AR no check runs and £idr35 keeps its earlier
				// value.
				if (idrModule.£idr35.eq(OFF)) {
					jaxModule.£jaxdsogg.£jaxnm.eval("TDO");
					jaxModule.£jaxdsogg.£jaxt1.eval("TA");
					jaxModule.£jaxdsogg.£jaxp1.eval("V5D");
					jaxModule.£jaxdsogg.£jaxk1.eval(sv5d.get(v5dIndex).qSubst(1, 15));
					jaxModule.£jaxdsogg.£jaxd1.eval(sv5d.get(v5dIndex).qSubst(16, 35));
					jaxModule.£jaxdsogg.£jaxen.eval("/>");
					jaxModule.£jax_addo();
				}
				v5dIndex.plus(1);
			}
			jaxModule.£jax_cloo();									// Chiusura oggetto
			magIndex.plus(1);
		}
	}

	/**
	 * Writes one leaf per dsogge entry: characters 1-2 of o$tpog become the type and 3-12 the
	 * parameter, so "CN" plus an entity type splits back into its two parts and "AR" gets a blank
	 * parameter.
	 */
	public void rogglis() {
		cosogg();
		dsoIndex.eval(1);
		while (qRPJ.qRunnable() && dsoIndex.le(dsoCount)) {
			dsogge.get(dsoIndex);
			jaxModule.£jaxdsogg.£jaxt1.eval(dsogge.current().o$tpog.qSubst(1, 2));
			jaxModule.£jaxdsogg.£jaxp1.eval(dsogge.current().o$tpog.qSubst(3, 10));
			jaxModule.£jaxdsogg.£jaxk1.eval(dsogge.current().o$codi);
			jaxModule.£jaxdsogg.£jaxd1.eval(dsogge.current().o£codi);
			jaxModule.£jaxdsogg.£jaxen.eval("/>");
			jaxModule.£jax_addo();
			dsoIndex.plus(1);
		}
	}

	/**
	 * Writes the object table: builds or reuses dsogge, lets comogg fill counts, latest delivery
	 * date and lowest level, then writes one row per entry in swk005 column order.
	 */
	public void roggsin() {
		// A blank £uibk1 turns the request into an AR request for the object in £uibk3; £uibds
		// itself is changed, so the keys built later from it use these values.
		if (uibModule.£uibds.£uibk1.eq(BLANKS)) {
			uibModule.£uibds.£uibt1.eval("AR");
			uibModule.£uibds.£uibp1.eval(BLANKS);
			uibModule.£uibds.£uibk1.eval(uibModule.£uibds.£uibk3);
		}
		cosogg();
		comogg();
		jaxModule.£jaxswk.eval(swk005);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		dsoIndex.eval(1);
		while (qRPJ.qRunnable() && dsoIndex.le(dsoCount)) {
			dsogge.get(dsoIndex);
			// Row count is edited with code K and the date with the slash edit word, giving six
			// values in swk005 order.
			jaxModule.£jaxdsgen.£jaxcp.eval(dsogge.current().o$tpog.qTrim().s()
										     +"|"+dsogge.current().o£codi.qTrim().s()	/* DER-2 */
										     +"|"+dsogge.current().o$codi.qTrim().s()		/* DER-3 */
											 +"|"+qRPJ.qEditc(dsogge.current().o$numr, "K").qTrim().s()	/* DER-4 */
											 +"|"+qRPJ.qEditw(dsogge.current().o$dtcc, "    /  /  ").s()	/* DER-5 */
											 +"|"+dsogge.current().o$limi.qTrim().s()		/* DER-6 */
				);
			jaxModule.£jax_arig();
			dsoIndex.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Rebuilds dsogge only when the request key differs from the one stored; a rebuild also blanks
	 * oldcomogg so comogg recomputes the totals for the new list.
	 */
	public void cosogg() {
		if (ocosogg.ne(uibModule.£uibds.£uibt1.s()+uibModule.£uibds.£uibp1.s()+uibModule.£uibds.£uibk1.s()+uibModule.£uibds.£uibk2.s()+uibModule.£uibds.£uibk4.s())) {
			dsoCount.clear();
			oldcomogg.clear();
			magdCode.eval(uibModule.£uibds.£uibk4);
			if (uibModule.£uibds.£uibt1.eq("AR")) {
				cosogg_ar();
			} else if (uibModule.£uibds.£uibt1.eq("CN")) {
				// CN objects are gathered one level at a time in the order 2, 8, 0, 9, each pass
				// appending to the same list.
				wçlive.eval("2");
				cosogg_cn();
				wçlive.eval("8");
				cosogg_cn();
				wçlive.eval("0");
				cosogg_cn();
				wçlive.eval("9");
				cosogg_cn();
			}
			// Stored after the rebuild so a later call with the same key reuses the list
			// unchanged.
			ocosogg.eval(uibModule.£uibds.£uibt1.s()+uibModule.£uibds.£uibp1.s()+uibModule.£uibds.£uibk1.s()+uibModule.£uibds.£uibk2.s()+uibModule.£uibds.£uibk4.s());
		}
	}

	/**
	 * Runs once per list, then marks it with "*". For each entry it fills a blank description
	 * through decModule, reads the object's rows, and adds one to o$numr per row while keeping the
	 * latest delivery date in o$dtcc and the lowest level in o$limi.
	 */
	public void comogg() {
		if (oldcomogg.eq(BLANKS)) {
			dsoIndex.eval(1);
			while (qRPJ.qRunnable() && dsoIndex.le(dsoCount)) {
				dsogge.get(dsoIndex);
				if (dsogge.current().o£codi.eq(BLANKS)) {
					decModule.£dectp.eval(dsogge.current().o$tpog.qSubst(1, 2));
					decModule.£decpa.eval(dsogge.current().o$tpog.qSubst(3, 10));
					decModule.£deccd.eval(dsogge.current().o$codi);
					decModule.£dec();
					dsogge.current().o£codi.eval(decModule.£decde);
				}
				v5rdoc.clear();
				// Key roles swap by request: for AR the requested object is fixed and the entry
				// supplies the entity type (characters 3-12 of o$tpog) and code; for CN the entry
				// supplies the object and the request the entity.
				if (uibModule.£uibds.£uibt1.eq("AR")) {
					magdCode.eval(dsogge.current().o$cdmg);
					v5rdoc.rçcdog.eval(uibModule.£uibds.£uibk1);
					v5rdoc.rçtccl.eval(dsogge.current().o$tpog.qSubst(3, 10));
					v5rdoc.rçcdcl.eval(dsogge.current().o$codi);
				} else if (uibModule.£uibds.£uibt1.eq("CN")) {
					magdCode.eval(dsogge.current().o$cdmg);
					v5rdoc.rçcdog.eval(dsogge.current().o$codi);
					v5rdoc.rçtccl.eval(uibModule.£uibds.£uibp1);
					v5rdoc.rçcdcl.eval(uibModule.£uibds.£uibk1);
				}
				posrig();
				counter1.eval(1);
				while (qRPJ.qRunnable()) {									// Cerco eventuali documenti cambio data e limitazione
					idrModule.£idrfu.eval("RE");
					idrModule.£idrnk.eval(6);
					idrModule.£idr();
					if (idrModule.£idr35.eq(ON)) {
						break;
					}
					dsogge.current().o$numr.plus(1);
					// Keeps the later date: an entry still at 0 takes the first row's date, and
					// any later-dated row replaces it.
					if (dsogge.current().o$dtcc.lt(v5rdoc.rçdtcc)) {
						dsogge.current().o$dtcc.eval(v5rdoc.rçdtcc);
					}
					// o$limi takes the row's level when the held level compares greater than it,
					// so lower levels replace higher ones.
					if (dsogge.current().o$limi.gt(v5rdoc.rçlive) || dsogge.current().o$limi.eq("")) {
						dsogge.current().o$limi.eval(v5rdoc.rçlive);
					}
					counter1.plus(1);
				}
				dsoIndex.plus(1);
			}
			oldcomogg.eval("*");
		}
	}
	
	/**
	 * Collects the entities with rows for the AR object in £uibk1 and document type £uibk2. The
	 * V5D entry for £uibk2 supplies the entity type in t$v5d2; when indicator 35 is on v5dDs is
	 * cleared and that key part is blank. Each row read adds an entry of "CN" plus the row's
	 * entity type, with its code; SG on six key fields runs before the next RE read, and RE
	 * setting £idr35 on ends the loop.
	 */
	public void cosogg_ar() {
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(uibModule.£uibds.£uibk2);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(ON)) {												// Chiave non trovata
			v5dDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			v5dDs.eval(ritesModule.£ritli);
		}
		idrModule.£idrfu.eval("SG");
		idrModule.£idrme.eval("DL");
		idrModule.£idram.eval(BLANKS);
		v5rdoc.rçtdoc.eval(uibModule.£uibds.£uibk2);
		v5rdoc.rçcdmg.eval(magdCode);
		v5rdoc.rçtpog.eval("AR");
		v5rdoc.rçcdog.eval(uibModule.£uibds.£uibk1);
		v5rdoc.rçtccl.eval(v5dDs.t$v5d2);
		v5rdoc.rçcdcl.eval(BLANKS);
		idrModule.£idrnk.eval(6);
		idrModule.£idr();
		counter2.eval(1);
		while (qRPJ.qRunnable()) {														// Cerco eventuali documenti del cliente
			idrModule.£idrfu.eval("RE");
			idrModule.£idrnk.eval(5);
			idrModule.£idr();
			if (idrModule.£idr35.eq(ON)) {
				break;
			}
			// An entry is added only while dsogge has room; past 500 rows are still read but not
			// stored.
			if (dsoCount.lt(qRPJ.qElem(dsogge))) {
				dsoCount.plus(1);
				dsogge.get(dsoCount);
				dsogge.current().o$cdmg.eval(v5rdoc.rçcdmg);
				dsogge.current().o$tpog.eval("CN"+v5rdoc.rçtccl.s());
				dsogge.current().o$codi.eval(v5rdoc.rçcdcl);
				dsogge.current().o£codi.eval(BLANKS);
				dsogge.current().o$limi.eval(BLANKS);
				dsogge.current().o$numr.eval(0);
				dsogge.current().o$dtcc.eval(0);
			}
			idrModule.£idrfu.eval("SG");
			idrModule.£idrnk.eval(6);
			idrModule.£idr();
			counter2.plus(1);
		}
	}

	/**
	 * Collects the objects with rows for the entity in £uibp1/£uibk1, document type £uibk2 and
	 * level wçlive: SG on seven key fields, then RE on six alternating with SG on seven. New
	 * objects are added as "AR" with the row's description, and o$limi, o$numr and o$dtcc start
	 * empty for comogg to fill.
	 */
	public void cosogg_cn() {
		idrModule.£idrfu.eval("SG");
		idrModule.£idrme.eval("6L");
		idrModule.£idram.eval(BLANKS);
		idrModule.£idrnk.eval(7);
		v5rdoc.rçtdoc.eval(uibModule.£uibds.£uibk2);
		v5rdoc.rçtccl.eval(uibModule.£uibds.£uibp1);
		v5rdoc.rçcdcl.eval(uibModule.£uibds.£uibk1);
		v5rdoc.rçlive.eval(wçlive);
		v5rdoc.rçcdmg.eval(magdCode);
		v5rdoc.rçtpog.eval("AR");
		v5rdoc.rçcdog.eval(BLANKS);
		idrModule.£idr();
		counter3.eval(1);
		while (qRPJ.qRunnable()) {														// Cerco eventuali documenti del cliente
			idrModule.£idrfu.eval("RE");
			idrModule.£idrnk.eval(6);
			idrModule.£idr();
			if (idrModule.£idr35.eq(ON)) {
				break;
			}
			newOgg.eval(" ");
			// The duplicate scan runs only for rows at level 8, 0 or 9; a level-2 row is appended
			// without it, and since cosogg searches level 2 first the list starts with those
			// objects.
			if ((( v5rdoc.rçlive.eq("8"))
			 || (v5rdoc.rçlive.eq("0"))
			 || (v5rdoc.rçlive.eq("9")))) {
				dsoIndex.eval(1);
				while (qRPJ.qRunnable() && dsoIndex.le(dsoCount)) {
					dsogge.get(dsoIndex);
					if (dsogge.current().o$codi.eq(v5rdoc.rçcdog)) {
						newOgg.eval("1");
						break;
					}
					dsoIndex.plus(1);
				}
			}
			if (dsoCount.lt(qRPJ.qElem(dsogge)) && newOgg.eq(" ")) {
				dsoCount.plus(1);
				dsogge.get(dsoCount);
				dsogge.current().o$cdmg.eval(v5rdoc.rçcdmg);
				dsogge.current().o$tpog.eval("AR");
				dsogge.current().o$codi.eval(v5rdoc.rçcdog);
				dsogge.current().o£codi.eval(v5rdoc.rçdsog);
				dsogge.current().o$limi.eval(BLANKS);
				dsogge.current().o$numr.eval(0);
				dsogge.current().o$dtcc.eval(0);
			}
			idrModule.£idrfu.eval("SG");
			idrModule.£idrnk.eval(7);
			idrModule.£idr();
			counter3.plus(1);
		}
	}

	/**
	 * Writes the row detail table for one object and entity: positions from startDate, skips rows
	 * delivered earlier, reads the document header when the document changes, prices each row
	 * through £v5vf and £v5v, and writes 29 values in swk002 order.
	 */
	public void rdetrig() {
		jaxModule.£jaxswk.eval(swk002);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		
		v5rdoc.clear();
		// £uibk3 gives the object, £uibp1 and £uibk1 the entity and £uibk4 the MAG code; posrig
		// adds the document type from £uibk2.
		v5rdoc.rçcdog.eval(uibModule.£uibds.£uibk3);
		v5rdoc.rçtccl.eval(uibModule.£uibds.£uibp1);
		v5rdoc.rçcdcl.eval(uibModule.£uibds.£uibk1);
		magdCode.eval(uibModule.£uibds.£uibk4);
		
		posrig();
		counter4.eval(1);
		while (qRPJ.qRunnable()) {														// Cerco eventuali documenti del cliente
			idrModule.£idrfu.eval("RE");
			idrModule.£idrnk.eval(6);
			idrModule.£idr();
			if (idrModule.£idr35.eq(ON)) {
				break;
			}
			if (v5rdoc.rçdtcc.lt(startDate)) {						//non considera righe con data consegna non compatibile con periodo in esame
				counter4.plus(1);
				continue;
			}
			// The header key is remembered only when £ido35 is off, so after a failed read the
			// next row of the same document tries again.
			if (v5rdoc.rçtdoc.ne(olk_rçtdoc) || v5rdoc.rçndoc.ne(olk_rçndoc)) {
				idoModule.£idotd.eval(v5rdoc.rçtdoc);
				idoModule.£idond.eval(v5rdoc.rçndoc);
				idoModule.£ido();
				if (idoModule.£ido35.eq(OFF)) {
					olk_rçtdoc.eval(v5rdoc.rçtdoc);
					olk_rçndoc.eval(v5rdoc.rçndoc);
				}
			}
			// Pricing runs with function CA and a blank method; comperrig uses CA with CAMBIO
			// instead.
			funModule.£funfu.eval("CA");
			funModule.£funme.eval(BLANKS);
			£v5vf();
			v5vModule.£v5v();
			
			// The document number fills positions 1-10 and the row number, moved as four
			// characters, is placed from 11.
			xxnrig.clear();
			xxnrig.eval(v5rdoc.rçndoc);
			yearText.movel(v5rdoc.rçnrig, true);
			xxnrig.qSubst(11).eval(yearText);
			
			// Value 25 is £5w slot 6 after £v5v, under the §§PRNE column of swk002; dates use the
			// slash edit word and numbers edit code K, except the row number, which uses X.
			jaxModule.£jaxdsgen.£jaxcp.eval(v5rdoc.rçtdoc.qTrim().s()
										     +"|"+v5rdoc.rçndoc.qTrim().s()
										     +"|"+xxnrig.qTrim().s()
										     +"|"+qRPJ.qEditc(v5rdoc.rçnrig, "X").qTrim().s()
											 +"|"+v5rdoc.rçtrig.qTrim().s()
											 +"|"+v5rdoc.rçlive.qTrim().s()
											 +"|"+v5rdoc.rçstat.qTrim().s()
											 +"|"+v5rdoc.rçtpog.qTrim().s()
											 +"|"+v5rdoc.rçcdog.qTrim().s()
											 +"|"+v5rdoc.rçdsog.qTrim().s()
											 +"|"+v5rdoc.rçcasi.qTrim().s()
											 +"|"+v5rdoc.rçconf.qTrim().s()
											 +"|"+v5rdoc.rçoper.qTrim().s()
											 +"|"+v5rdoc.rçesmo.qTrim().s()
											 +"|"+v5rdoc.rçtcds.qTrim().s()
											 +"|"+v5rdoc.rçcods.qTrim().s()
											 +"|"+v5rdoc.rçtccl.qTrim().s()
											 +"|"+v5rdoc.rçcdcl.qTrim().s()
											 +"|"+v5rdoc.rçunmv.qTrim().s()
											 +"|"+qRPJ.qEditc(v5rdoc.rçq01v, "K").qTrim().s()
											 +"|"+qRPJ.qEditc(v5rdoc.rçq02v, "K").qTrim().s()
											 +"|"+qRPJ.qEditc(v5rdoc.rçval1, "K").qTrim().s()
											 +"|"+qRPJ.qEditc(v5rdoc.rçval2, "K").qTrim().s()
											 +"|"+qRPJ.qEditc(v5rdoc.rçval3, "K").qTrim().s()
											 + "|" + qRPJ.qEditc((QNumeric)v5vModule.£5w.get(6), "K").qTrim().s()
											 + "|" + qRPJ.qEditw(v5rdoc.rçdtcr, "    /  /  ").s()
											 + "|" + qRPJ.qEditw(v5rdoc.rçdtcc, "    /  /  ").s()
											 + "|" + v5rdoc.rçvalr.qTrim().s()
											 + "|" + qRPJ.qEditc(v5rdoc.rçcamr, "K").qTrim().s()
											 );
			jaxModule.£jax_arig();
			counter4.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Positions the row file for a read loop: sets the document type from £uibk2, magdCode, object
	 * type "AR" and startDate as delivery date on top of the object and entity fields the caller
	 * set, then calls SL with seven key fields. Callers set those fields after v5rdoc.clear() and
	 * before calling.
	 */
	public void posrig() {
		idrModule.£idrfu.eval("SL");
		idrModule.£idrme.eval("DL");
		idrModule.£idram.eval(BLANKS);
		v5rdoc.rçtdoc.eval(uibModule.£uibds.£uibk2);
		v5rdoc.rçcdmg.eval(magdCode);
		v5rdoc.rçtpog.eval("AR");
		v5rdoc.rçdtcc.eval(startDate);
		idrModule.£idrnk.eval(7);
		idrModule.£idr();
	}

	/**
	 * Builds the period list: asks pe8Module for the period holding £udsmg, then repeatedly for
	 * the period REL/PERPRE returns from the last one, storing each until a blank year comes back
	 * or 120 entries are stored.
	 */
	public void cosper() {
		pe8Module.£pe8fu.movel("DER", true);
		pe8Module.£pe8me.movel("PER", true);
		pe8Module.£pe8ds.£pe8dt.eval(muModule.£inzds.£udsmg);
		pe8Module.£pe8ds.£pe8tp.eval("P");
		pe8Module.£pe8ds.£pe8so.eval("1");
		pe8Module.£pe8();
		if (pe8Module.£pe8ds.£pe8eo.ne(BLANKS)) {
			periodCount.eval(1);
			while (qRPJ.qRunnable() && periodCount.le(120)) {
				dsperi.get(periodCount);
				dsperi.current().$pe8eo.eval(pe8Module.£pe8ds.£pe8eo);
				dsperi.current().$pe8po.eval(pe8Module.£pe8ds.£pe8po);
				dsperi.current().$pe8di.eval(pe8Module.£pe8ds.£pe8di);
				// Overwritten on each pass, so startDate ends as the first date of the entry
				// stored last.
				startDate.eval(pe8Module.£pe8ds.£pe8di);
				dsperi.current().$pe8df.eval(pe8Module.£pe8ds.£pe8df);
				dsperi.current().$pe8de.eval(pe8Module.£pe8ds.£pe8de);
				pe8Module.£pe8fu.movel("REL", true);
				pe8Module.£pe8me.movel("PERPRE", true);
				pe8Module.£pe8ds.£pe8pi.eval(pe8Module.£pe8ds.£pe8po);
				pe8Module.£pe8();
				periodCount.plus(1);
				// The break follows the increment, so periodCount is one past the stored entries
				// whichever way the loop ends.
				if (pe8Module.£pe8ds.£pe8eo.eq(BLANKS))
					break;
			}
		}
		// Example: three entries stored and the fourth lookup blank, periodCount reaches 4 and
		// becomes 3; with 120 stored it leaves at 121 and becomes 120.
		periodCount.eval(periodCount.i()-1);
	}

	/**
	 * Rolls period totals into yearly totals in dseser: clears the numeric totals of all 20 slots,
	 * adds each period in periodMin..periodMax to the current slot, and moves to the next slot
	 * when the year differs from the current slot's.
	 */
	public void comese() {
		serIndex.eval(1);
		while (qRPJ.qRunnable() && serIndex.le(20)) {
			dseser.get(serIndex);
			dseser.current().e$quan.clear();
			dseser.current().e$impo.clear();
			dseser.current().e$numr.clear();
			dseser.current().e$prme.clear();
			dseser.current().e$vame.clear();
			serIndex.plus(1);
		}
		serCount.clear();
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(periodCount)) {
			// Periods outside the range with rows are left out, so a year with no rows in range
			// gets no slot.
			if (!index.lt(periodMin) && !index.gt(periodMax)) {
				dsperi.get(index);
				// A year change moves to the next slot before adding, so consecutive periods with
				// years A, A, B fill slot 1 twice and slot 2 once.
				if (dseser.current().epe8eo.ne(dsperi.current().$pe8eo)) {
					serCount.plus(1);
					dseser.get(serCount);
				}
				dseser.current().epe8eo.eval(dsperi.current().$pe8eo);
				dseser.current().e$quan.plus(dsperi.current().w$quan);
				dseser.current().e$impo.plus(dsperi.current().w$impo);
				dseser.current().e$numr.plus(dsperi.current().w$numr);
				dseser.current().e$prme.plus(dsperi.current().w$prme);
				dseser.current().e$vame.plus(dsperi.current().w$vame);
			}
			index.plus(1);
		}
		prevPrice.clear();
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(serCount)) {
			dseser.get(index);
			// Average price is amount over quantity, so 120 over 40 gives 3; without a positive
			// quantity the amount itself is taken.
			if (dseser.current().e$quan.gt(0))								// Calcolo il prezzo medio
				dseser.current().e$prme.eval(dseser.current().e$impo.d()/dseser.current().e$quan.d());
			else
				dseser.current().e$prme.eval(dseser.current().e$impo);
			// prevPrice starts cleared, so a zero average in the first slot stays zero.
			if (dseser.current().e$prme.eq(0))								// Se prezzo medio nullo prendo quello del periodo precedente
				dseser.current().e$prme.eval(prevPrice);
			prevPrice.eval(dseser.current().e$prme);
			// Average per row is amount over row count, so 120 over 6 gives 20; with no rows the
			// cleared value stays 0.
			if (dseser.current().e$numr.gt(0))								// Calcolo il valore medio
				dseser.current().e$vame.eval(dseser.current().e$impo.d()/dseser.current().e$numr.d());
			index.plus(1);
		}
	}

	/**
	 * Computes per-period totals into dsperi, running cosper once if needed and recomputing only
	 * when the t1+p1+k1+k2+k3 key changes. It resets range and totals, reads rows through
	 * comperrig for every dsogge object (SIN codes) or for the single object in £uibk3, and then
	 * derives average price and average per row for each period as comese does per year.
	 */
	public void comper() {
		if (cosperDone.eq(BLANKS)) {
			cosper();
			cosperDone.movel("*");
		}
		if (oldcomper.ne(uibModule.£uibds.£uibt1.s()+uibModule.£uibds.£uibp1.s()+uibModule.£uibds.£uibk1.s()+uibModule.£uibds.£uibk2.s()+uibModule.£uibds.£uibk3.s())) {
			// periodMin starts at the dsperi capacity and periodMax at 0 so the first matching row
			// sets both; with no matching row periodMin stays above periodMax and the callers
			// write no period rows.
			periodMin.eval(qRPJ.qElem(dsperi));
			periodMax.eval(0);
			index.eval(1);
			while (qRPJ.qRunnable() && index.le(periodCount)) {
				dsperi.get(index);
				dsperi.current().w$quan.clear();
				dsperi.current().w$impo.clear();
				dsperi.current().w$numr.clear();
				dsperi.current().w$prme.clear();
				dsperi.current().w$vame.clear();
				index.plus(1);
			}
			// For SIN the list is the dsogge left by an earlier cosogg call in this program's
			// state; with dsoCount at zero no rows are read.
			if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("SIN")) {	// Servizio Informativo
				dsoIndex.eval(1);
				while (qRPJ.qRunnable() && dsoIndex.le(dsoCount)) {
					dsogge.get(dsoIndex);
					v5rdoc.clear();
					magdCode.eval(dsogge.current().o$cdmg);
					if (uibModule.£uibds.£uibt1.eq("AR")) {
						v5rdoc.rçcdog.eval(uibModule.£uibds.£uibk1);
						v5rdoc.rçtccl.eval(dsogge.current().o$tpog.qSubst(3, 10));
						v5rdoc.rçcdcl.eval(dsogge.current().o$codi);
					} else if (uibModule.£uibds.£uibt1.eq("CN")) {
						v5rdoc.rçcdog.eval(dsogge.current().o$codi);
						v5rdoc.rçtccl.eval(uibModule.£uibds.£uibp1);
						v5rdoc.rçcdcl.eval(uibModule.£uibds.£uibk1);
					}
					posrig();
					comperrig();
					dsoIndex.plus(1);
				}
			} else {
				v5rdoc.clear();
				magdCode.eval(uibModule.£uibds.£uibk4);
				v5rdoc.rçcdog.eval(uibModule.£uibds.£uibk3);
				v5rdoc.rçtccl.eval(uibModule.£uibds.£uibp1);
				v5rdoc.rçcdcl.eval(uibModule.£uibds.£uibk1);
				posrig();
				comperrig();
			}
			prevPrice.clear();
			index.eval(1);
			// Same averaging as comese, per period; prevPrice carries from the entry with the next
			// lower index.
			while (qRPJ.qRunnable() && index.le(periodCount)) {
				dsperi.get(index);
				if (dsperi.current().w$quan.gt(0))								// Calcolo il prezzo medio
					dsperi.current().w$prme.eval(dsperi.current().w$impo.d()/dsperi.current().w$quan.d());
				else
					dsperi.current().w$prme.eval(dsperi.current().w$impo);
				if (dsperi.current().w$prme.eq(0))								// Se prezzo medio nullo prendo quello del periodo precedente
					dsperi.current().w$prme.eval(prevPrice);
				prevPrice.eval(dsperi.current().w$prme);
				if (dsperi.current().w$numr.gt(0))								// Calcolo il valore medio
					dsperi.current().w$vame.eval(dsperi.current().w$impo.d()/dsperi.current().w$numr.d());
				index.plus(1);
			}
		}
		oldcomper.eval(uibModule.£uibds.£uibt1.s()+uibModule.£uibds.£uibp1.s()+uibModule.£uibds.£uibk1.s()+uibModule.£uibds.£uibk2.s()+uibModule.£uibds.£uibk3.s());
	}

	/**
	 * Adds each row read after posrig to the dsperi entry whose date range holds its delivery
	 * date. A zero delivery date is first filled from rçdtcr, then rçdtin; rows before startDate
	 * are skipped; the header is read on a change of document; £v5q and £v5v supply quantities and
	 * the slot-6 unit value.
	 */
	public void comperrig() {
		counter5.eval(1);
		while (qRPJ.qRunnable()) {														// Cerco eventuali documenti del cliente
			idrModule.£idrfu.eval("RE");
			idrModule.£idrnk.eval(6);
			idrModule.£idr();
			if (idrModule.£idr35.eq(ON)) {
				break;
			}
			if (v5rdoc.rçdtcc.eq(0)) {
				v5rdoc.rçdtcc.eval(v5rdoc.rçdtcr);
			}
			if (v5rdoc.rçdtcc.eq(0)) {
				v5rdoc.rçdtcc.eval(v5rdoc.rçdtin);
			}
			if (v5rdoc.rçdtcc.lt(startDate)) {						//non considera righe con data consegna non compatibile con periodo in esame
				counter5.plus(1);
				continue;
			}
			if (v5rdoc.rçtdoc.ne(olk_rçtdoc) || v5rdoc.rçndoc.ne(olk_rçndoc)) {
				idoModule.£idotd.eval(v5rdoc.rçtdoc);
				idoModule.£idond.eval(v5rdoc.rçndoc);
				idoModule.£ido();
				if (idoModule.£ido35.eq(OFF)) {
					olk_rçtdoc.eval(v5rdoc.rçtdoc);
					olk_rçndoc.eval(v5rdoc.rçndoc);
				}
			}
			// Quantities are computed with CA and AT, then pricing with CA and CAMBIO; each call
			// takes the function fields set just before it.
			funModule.£funfu.movel("CA", true);
			funModule.£funme.movel("AT", true);
			£v5qf();
			v5qModule.£v5q();
			funModule.£funfu.eval("CA");
			funModule.£funme.eval("CAMBIO");
			£v5vf();
			v5vModule.£v5v();
			index.eval(1);
			while (qRPJ.qRunnable() && index.le(periodCount)) {
				dsperi.get(index);
				// Bounds are inclusive; a row dated outside every entry is read and counted by
				// counter5 but adds to no total.
				if (v5rdoc.rçdtcc.ge(dsperi.current().$pe8di) && v5rdoc.rçdtcc.le(dsperi.current().$pe8df)) {
					// £v5pqm 1, 2 or 3 selects £5q slot 11, 12 or 13; any other value uses slot
					// 11.
					if (v5Module.£v5pds.£v5pqm.eq(1)) {
						w$quan_d.eval((QNumeric)v5qModule.£5q.get(11));
					} else if (v5Module.£v5pds.£v5pqm.eq(2)) {
						w$quan_d.eval((QNumeric)v5qModule.£5q.get(12));
					} else if (v5Module.£v5pds.£v5pqm.eq(3)) {
						w$quan_d.eval((QNumeric)v5qModule.£5q.get(13));
					} else {
						w$quan_d.eval((QNumeric)v5qModule.£5q.get(11));
					}
					dsperi.current().w$quan.plus(w$quan_d);	// Totali quantit\u00e0

					// With rçfl29 "1" the slot-6 value is the amount itself; otherwise it is a
					// unit value, so quantity 4 at 2.5 adds 10.
					if (v5rdoc.rçfl29.eq("1")) {
						w$impo_d.eval((QNumeric)v5vModule.£5w.get(6), true); 
					} else {
						w$impo_d.eval((w$quan_d.d()*v5vModule.£5w.get(6).d()), true, true);
					}
					dsperi.current().w$impo.eval(dsperi.current().w$impo.d()+w$impo_d.d(), true, true);
					
					dsperi.current().w$numr.plus(1);
					
					// aggiornata periodMin e periodMax
					if (periodMin.gt(index))
						periodMin.eval(index);
					// periodMin and periodMax widen to include the matched index.
					if (periodMax.lt(index))
						periodMax.eval(index);
					
					// The scan stops at the first match, so each row counts toward one period
					// only, the lowest index whose range holds its date.
					break;
				}
				index.plus(1);
			}
			counter5.plus(1);
		}
	}

	/**
	 * Writes the per-period table: defaults a blank £uibk1 to AR as roggsin does, computes totals
	 * with comper, and writes one swk003 row per period in the filled range.
	 */
	public void rdetper() {
		if (uibModule.£uibds.£uibk1.eq(BLANKS)) {
			uibModule.£uibds.£uibt1.eval("AR");
			uibModule.£uibds.£uibp1.eval(BLANKS);
			uibModule.£uibds.£uibk1.eval(uibModule.£uibds.£uibk3);
		}
		comper();
		jaxModule.£jaxswk.eval(swk003);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		loopIndex.eval(1);
		while (qRPJ.qRunnable() && loopIndex.le(periodCount)) {
			// Walks dsperi backwards: with periodCount 5, loopIndex 1 reads entry 5 and loopIndex
			// 5 reads entry 1, so rows appear in reverse of storage order.
			index.eval(periodCount.i()+1-loopIndex.i());
			dsperi.get(index);	// Inverso lista periodi
			// Periods before the first or after the last with rows are skipped; empty periods
			// between them are still written, with the carried average price.
			if (!index.lt(periodMin) && !index.gt(periodMax)) {
				jaxModule.£jaxdsgen.£jaxcp.eval(dsperi.current().$pe8eo.qTrim().s()
											     +"|"+dsperi.current().$pe8po.qTrim().s()	/* DER-2 */
											     +"|"+qRPJ.qEditw(dsperi.current().$pe8di, "    /  /  ").s()	/* DER-3 */
												 +"|"+qRPJ.qEditw(dsperi.current().$pe8df, "    /  /  ").s()	/* DER-4 */
												 +"|"+dsperi.current().$pe8de.qTrim().s()	/* DER-5 */
												 +"|"+qRPJ.qEditc(dsperi.current().w$quan, "K").qTrim().s()	/* DER-6 */
												 +"|"+qRPJ.qEditc(dsperi.current().w$impo, "K").qTrim().s()
												 + "|"+qRPJ.qEditc(dsperi.current().w$numr, "K").qTrim().s()
												 + "|"+qRPJ.qEditc(dsperi.current().w$prme, "K").qTrim().s()
												 + "|"+qRPJ.qEditc(dsperi.current().w$vame, "K").qTrim().s()
						);
				jaxModule.£jax_arig();
			}
			loopIndex.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Writes the per-year table: comper, then comese, then one swk004 row per year, last slot
	 * first; unlike rdetper it does not default a blank £uibk1.
	 */
	public void rdetese() {
		comper();
		comese();
		jaxModule.£jaxswk.eval(swk004);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		loopIndex.eval(1);
		while (qRPJ.qRunnable() && loopIndex.le(serCount)) {
			// With serCount 3, loopIndex 1 reads slot 3 and loopIndex 3 reads slot 1.
			index.eval(serCount.i()+1-loopIndex.i());
			dseser.get(index);	// Inverso lista esercizi
			jaxModule.£jaxdsgen.£jaxcp.eval(dseser.current().epe8eo.qTrim().s()
										     +"|"+qRPJ.qEditc(dseser.current().e$quan, "K").qTrim().s()	/* DER-2 */
											 +"|"+qRPJ.qEditc(dseser.current().e$impo, "K").qTrim().s()	/* DER-3 */
											 +"|"+qRPJ.qEditc(dseser.current().e$numr, "K").qTrim().s()	/* DER-4 */
											 +"|"+qRPJ.qEditc(dseser.current().e$prme, "K").qTrim().s()	/* DER-5 */
											 +"|"+qRPJ.qEditc(dseser.current().e$vame, "K").qTrim().s()	/* DER-6 */
				);
			jaxModule.£jax_arig();
			loopIndex.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Writes the quantity table for one document row: legrig fetches the row, its document type,
	 * number and row number go into the v5Module parameters, £v5q computes quantities with DC/AT
	 * and £v5pac "2", and wriqta writes each selected slot.
	 */
	public void rgenqta() {
		legrig();	// forza il set di rçTDOC DOC Riga
		funModule.£funfu.movel("DC", true);
		funModule.£funme.movel("AT", true);
		v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5pac.movel("2");
		£v5qf();
		v5qModule.£v5q();
		jaxModule.£jaxswk.get(1).eval(((QString)swk001.get(1)));
		jaxModule.£jaxswk.get(2).eval(((QString)swk001.get(2)));
		jaxModule.£jaxswk.get(2).qSubst(11, 2).eval(v5rdoc.rçunms);
		if (v5rdoc.rçunmv.ne(v5rdoc.rçunms)) {
			jaxModule.£jaxswk.get(3).eval(((QString)swk001.get(3)));
			jaxModule.£jaxswk.get(3).qSubst(11, 2).eval(v5rdoc.rçunmv);
		} else {
			jaxModule.£jaxswk.get(3).clear();
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		xIndex.eval(1);
		while (qRPJ.qRunnable() && xIndex.le(10)) {
			// With "P" in character 9 of the method code only slots 2, 6, 9 and 10 with a positive
			// quantity are written; otherwise every slot 1-10 whose label in £5s is neither blank
			// nor "." is written, whatever its quantity.
			if (uibModule.£uibds.£uibme.qSubst(9, 1).eq("P")) {
				if ((v5qModule.£5q.get(xIndex).gt(0))
				 && ((xIndex.eq(2))
				  || (xIndex.eq(6))
				  || (xIndex.eq(9))
				  || (xIndex.eq(10)))) {
					wriqta();
				}
			} else if (v5qModule.£5s.get(xIndex).ne(BLANKS)
				   && v5qModule.£5s.get(xIndex).ne(".")) {
						wriqta();
			}
			xIndex.eval(xIndex.i()+1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Writes one row: the label of slot xIndex and its quantity edited with code M, plus the value
	 * of slot xIndex+10 when the units differ, so slot 2 pairs with slot 12.
	 */
	public void wriqta() {
		jaxModule.£jaxdsgen.£jaxcp.eval(v5qModule.£5s.get(xIndex).qTrim().s()
				+"|"+qRPJ.qEditc((QNumeric)v5qModule.£5q.get(xIndex), "M").qTrim().s());
		if (v5rdoc.rçunmv.ne(v5rdoc.rçunms)) {
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s()
					+"|"+qRPJ.qEditc((QNumeric)v5qModule.£5q.get(xIndex.i()+10), "M").qTrim().s());
		}
		jaxModule.£jax_arig();
	}

	/**
	 * Reads one row by explicit key with blank function and method: document type from £uibp1,
	 * number from characters 1-10 of £uibk1 and row number from characters 11-14; the row lands in
	 * v5rdoc for rgenqta.
	 */
	public void legrig() {
		olpaog.eval(uibModule.£uibds.£uibp1);
		olcdog.eval(uibModule.£uibds.£uibk1);
		idrModule.£idrfu.eval(BLANKS);
		idrModule.£idrme.eval(BLANKS);
		idrModule.£idrtd.eval(uibModule.£uibds.£uibp1);
		idrModule.£idrnd.eval(uibModule.£uibds.£uibk1.qSubst(1, 10));
		idrModule.£idrnr.eval(uibModule.£uibds.£uibk1.qSubst(11, 4));
		idrModule.£idr();
	}

	/**
	 * Transfers the texts when ££b£2i is set, prepares jaxModule, and builds the period list once
	 * so comper does not build it again.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {								// Recupero le info trasmesse
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
		cosper();
		cosperDone.movel("*");
	}

	/**
	 * Passes txt and each of swk001 to swk005 through £a£b with function TRA, type OJ*PGM,
	 * programName and ££b£2i, giving the array and its element count and writing the returned
	 * lines back into the same array. The blocks differ only in £a£bi_dt, £a£bi_d1 and the array,
	 * so a new column array needs its own block to be handled the same way.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK001");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(swk001);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk001));
		aModule.£a£b();
		swk001.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK002");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(swk002);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk002));
		aModule.£a£b();
		swk002.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK003");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(swk003);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk003));
		aModule.£a£b();
		swk003.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK004");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(swk004);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk004));
		aModule.£a£b();
		swk004.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWK005");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(swk005);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk005));
		aModule.£a£b();
		swk005.eval(aModule.£a£bio);
	}

	/**
	 * Loads the MAG and V5D lists once per t1+p1 key. Each table is read by one call with £ritrs
	 * "S" followed by calls with "L" until indicator 35 turns on, and each kept entry is £ritel
	 * followed by £ritds.
	 */
	public void letv5d() {
		if (oldletv5d.ne(uibModule.£uibds.£uibt1.s()+uibModule.£uibds.£uibp1.s())) {	// letture anagrafiche
			smag.clear();
			magCount.clear();
			ritesModule.£ritst.eval("MAG");
			ritesModule.£ritel.clear();
			ritesModule.£ritrs.movel("S");
			ritesModule.£rites();
			counter6.eval(1);
			while (qRPJ.qRunnable()) {
				ritesModule.£ritrs.movel("L");
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(ON)) {
					break;
				}			
				// Entries beyond the 100 slots of smag are read but not kept.
				if (magCount.lt(qRPJ.qElem(smag))) {						// Primo livello
					magCount.plus(1);
					smag.get(magCount).eval(ritesModule.£ritel.s()+ritesModule.£ritds.s());
				}
				counter6.plus(1);
			}

			sv5d.clear();
			v5dCount.clear();
			ritesModule.£ritst.eval("V5D");
			ritesModule.£ritel.clear();
			ritesModule.£ritrs.movel("S");
			ritesModule.£rites();
			counter7.eval(1);
			while (qRPJ.qRunnable()) {
				ritesModule.£ritrs.movel("L");
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(ON)) {
					break;
				}			
				// For a CN request a V5D entry is kept only when its t$v5d2 equals £uibp1; other
				// requests keep every entry, up to the 200 slots of sv5d.
				v5dDs.eval(ritesModule.£ritli);
				// Per i clienti salta i tipi documento con tipo ente diverso
				if ((!uibModule.£uibds.£uibt1.eq("CN") || !v5dDs.t$v5d2.ne(uibModule.£uibds.£uibp1))
						&& v5dCount.lt(qRPJ.qElem(sv5d))) {						// Secondo livello
					v5dCount.plus(1);
					sv5d.get(v5dCount).eval(ritesModule.£ritel.s()+ritesModule.£ritds.s());
				}
				counter7.plus(1);
			}
		}
		// Stored on every call, so the next call with the same t1 and p1 reuses both lists.
		oldletv5d.eval(uibModule.£uibds.£uibt1.s()+uibModule.£uibds.£uibp1.s());	// chiave di lettura
	}


	/**
	 * Empty body; calling it has no effect.
	 */
	public void £jax_log() {
	}

	/**
	 * Overlay of a 100-character V5D table line with fields at fixed positions up to 85; only
	 * t$v5d2 is read in this program.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
			@DataDef(length=2)
			public QCharacter t$v5ds;
		@Overlay(position=3)
			@DataDef(length=3)
			public QCharacter t$v5dd;
		@Overlay(position=6)
			@DataDef(length=3)
			public QCharacter t$v5dc;
		@Overlay(position=9)
			@DataDef(length=10)
			public QCharacter t$v5dp;
		@Overlay(position=19)
			@DataDef(length=3)
			public QCharacter t$v5d1;
		/**
		 * Positions 22-24: compared with £uibp1 in letv5d and used as the entity type in
		 * cosogg_ar.
		 */
		@Overlay(position=22)
			@DataDef(length=3)
			public QCharacter t$v5d2;
		@Overlay(position=25)
			@DataDef(length=3)
			public QCharacter t$v5d3;
		@Overlay(position=28)
			@DataDef(length=2)
			public QCharacter t$v5d4;
		@Overlay(position=30)
			@DataDef(length=3)
			public QCharacter t$v5da;
		@Overlay(position=33)
			@DataDef(length=2)
			public QCharacter t$v5dr;
		@Overlay(position=35)
			@DataDef(length=3)
			public QCharacter t$v5db;
		@Overlay(position=38)
			@DataDef(length=3)
			public QCharacter t$v5dx;
		@Overlay(position=41)
			@DataDef(length=3)
			public QCharacter t$v5dy;
		@Overlay(position=44)
			@DataDef(length=1)
			public QCharacter t$v5dl;
		@Overlay(position=45)
			@DataDef(length=3)
			public QCharacter t$v5d5;
		@Overlay(position=48)
			@DataDef(length=3)
			public QCharacter t$v5d6;
		@Overlay(position=51)
			@DataDef(length=3)
			public QCharacter t$v5d7;
		@Overlay(position=54)
			@DataDef(length=3)
			public QCharacter t$v5d8;
		@Overlay(position=57)
			@DataDef(length=3)
			public QCharacter t$v5d9;
		@Overlay(position=60)
			@DataDef(length=1)
			public QCharacter t$v5dt;
		@Overlay(position=61)
			@DataDef(length=1)
			public QCharacter t$v5dv;
		@Overlay(position=62)
			@DataDef(length=1)
			public QCharacter t$v5d0;
		@Overlay(position=63)
			@DataDef(length=1)
			public QCharacter t$v5dz;
		@Overlay(position=64)
			@DataDef(length=3)
			public QCharacter t$v5df;
		@Overlay(position=67)
			@DataDef(length=1)
			public QCharacter t$v5de;
		@Overlay(position=68)
			@DataDef(length=1)
			public QCharacter t$v5dg;
		@Overlay(position=69)
			@DataDef(length=1)
			public QCharacter t$v5dh;
		@Overlay(position=70)
			@DataDef(length=1)
			public QCharacter t$v5di;
		@Overlay(position=71)
			@DataDef(length=1)
			public QCharacter t$v5dj;
		@Overlay(position=72)
			@DataDef(length=1)
			public QCharacter t$v5dk;
		@Overlay(position=73)
			@DataDef(length=2)
			public QCharacter t$v5dm;
		@Overlay(position=75)
			@DataDef(length=2)
			public QCharacter t$v5dn;
		@Overlay(position=77)
			@DataDef(length=1)
			public QCharacter t$v5do;
		@Overlay(position=78)
			@DataDef(length=1)
			public QCharacter t$v5dw;
		@Overlay(position=79)
			@DataDef(length=1)
			public QCharacter t$v5du;
		@Overlay(position=80)
			@DataDef(length=1)
			public QCharacter t$v5dq;
		@Overlay(position=81)
			@DataDef(length=1)
			public QCharacter t$v5d$;
		@Overlay(position=82)
			@DataDef(length=1)
			public QCharacter t1v5db;
		@Overlay(position=83)
			@DataDef(length=1)
			public QCharacter t1v5dc;
		@Overlay(position=84)
			@DataDef(length=1)
			public QCharacter t1v5dd;
		@Overlay(position=85)
			@DataDef(length=1)
			public QCharacter t1v5de;
	
	}

	/**
	 * One period from cosper: year code, period code, first and last dates as 8-digit numbers,
	 * description, and the totals comper accumulates and averages.
	 */
	public static class DSPERI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length=4)
		public QCharacter $pe8eo;
		@DataDef(length=10)
		public QCharacter $pe8po;
		@DataDef(precision=8)
		public QDecimal $pe8di;
		@DataDef(precision=8)
		public QDecimal $pe8df;
		@DataDef(length=30)
		public QCharacter $pe8de;
		@DataDef(precision=11, scale= 3)
		public QDecimal w$quan;
		@DataDef(precision=15, scale= 3)
		public QDecimal w$impo;
		@DataDef(precision=5)
		public QDecimal w$numr;
		@DataDef(precision=15, scale= 3)
		public QDecimal w$prme;
		@DataDef(precision=15, scale= 3)
		public QDecimal w$vame;

	}

	/**
	 * Yearly totals built by comese, with the same measures as DSPERI.
	 */
	public static class DSESER extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		@DataDef(length=4)
		public QCharacter epe8eo;
		@DataDef(precision=11, scale= 3)
		public QDecimal e$quan;
		@DataDef(precision=15, scale= 3)
		public QDecimal e$impo;
		@DataDef(precision=5)
		public QDecimal e$numr;
		@DataDef(precision=15, scale= 3)
		public QDecimal e$prme;
		@DataDef(precision=15, scale= 3)
		public QDecimal e$vame;

	}

	/**
	 * One object or entity found by cosogg: MAG code, type (two-character kind plus up to ten
	 * characters of parameter), code, description, and the row count, latest delivery date and
	 * lowest level that comogg sets.
	 */
	public static class DSOGGE extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		@DataDef(length=3)
		public QCharacter o$cdmg;
		@DataDef(length=12)
		public QCharacter o$tpog;
		@DataDef(length=15)
		public QCharacter o$codi;
		@DataDef(length=35)
		public QCharacter o£codi;
		@DataDef(length=1)
		public QCharacter o$limi;
		@DataDef(precision=5)
		public QDecimal o$numr;
		@DataDef(packed=true, precision=8)
		public QDecimal o$dtcc;
	
	}

}
