/*
 * Walks a fixed table of 100-character rows, splits each non-blank row into function, method,
 * library, type, name, message, application, target library and flag, and passes those values to
 * the gpe routine through the £udlda overlay. Before the loop, imp1 loads MU1 settings through
 * rites, fetches a path through MUUT01, calls one of two setup programs, then X1MU01, X1MU03 and
 * B£G40E_WK with CREATE. The single-character mode parameter picks both the setup program and the
 * table walked: blank selects the default list, anything else the alternate list. The fields
 * g30Ds, udldaOverlay and index hold the state shared between _main and ela.
 */
package com.telbetix.erp.pgm.X1.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1MU02")
public class X1MU02 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// --------------------------------------------------------------------------------
	// System dependences
	// --------------------------------------------------------------------------------
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// --------------------------------------------------------------------------------
	// Parameters
	// --------------------------------------------------------------------------------
	@Entry
	public QData[] _params() {
		// The single entry parameter is mode; _main and imp1 both test whether it is blank, so the
		// setup program called and the table walked stay matched.
		return new QData[] {mode};
	}

	// --------------------------------------------------------------------------------
	// Called programs
	// --------------------------------------------------------------------------------
	@Inject protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3Aua3B aua3b;	
	@Inject
	private ua3KEY key;
	@Inject
	private ua3MU mu;
	@Inject 
	private ua3GPE gpe;
	@Inject
	private ua3G30 g30;
	@Inject
	private ua3EXC exc;
	@Inject
	private ua3RITES rites;

	// --------------------------------------------------------------------------------
	// Data definition
	// --------------------------------------------------------------------------------
	@DataDef(length=10, value="X1MU02    ")
	private QCharacter programName;
	@DataDef(length=10, value="SRC_SYS   ")
	private QCharacter sourceFileName;
	
	/**
	 * Each row is 70 characters; £iniztr sends this table to aua3b together with its element count
	 * and then replaces it with what aua3b returns.
	 */
	@DataDef(dimension=200, length=70, values={
		"Funzione                      V 001002            00010",
		"Metodo                        V 003003            00010",
		"Libreria                      OJ*LIB              00010",
		"Tipo                          OGOJ                00010",
		"Nome                          OJ&C04,01,10        00010",
		"Messaggio                     OJ*MSGD             00010",
		"Applicazione                  TAB£A               00002",
		"Libreria destinazione         OJ*LIB              00010",
		"Ignora data modifica          V2SI/NO             00001",
		"+",
		"ANA            Analisi",
		"CON            Conversione XML",
		"+",
		"LIB            Libreria"
	})
	private QArray<QCharacter> g30Table;
	
	/**
	 * Each row is split by DS$G30 into six 10-character fields, a 2-character application, a
	 * 10-character target library and a 1-character flag, 73 characters in all. In the first row,
	 * for example, CON goes to d$funz, LIB to d$meto, QTEMP to d$libr, *MODULE to d$tipo, SMUOBJ
	 * to d$libd and 1 to d$fl01.
	 */
	@DataDef(dimension=100, length=100, values={
		"CON       LIB       QTEMP     *MODULE                         SMUOBJ    1",
		"CON       LIB       QTEMP     *FILE     £TAB*                 SMUDS     1",
		"CON       LIB       QTEMP     *FILE     B£G40EWF              SMUOBJ    1",
		"CON       LIB       QTEMP     *FILE     B£G40EWK              SMUOBJ    1",
		"CON       LIB       QSYS      *CMD      WRKRDBDIRE                      1",
		"CON       LIB       QSYS      *CMD      WRKSPLF                         1",
		"CON       LIB       QSYS      *CMD      RUNSQL                          1",
		"CON       LIB       QSYS      *FILE     QAFDBASI                        1",
		"CON       LIB       QSYS      *FILE     QAFDACCP                        1",
		"CON       LIB       QSYS      *FILE     QAFDSELO                        1",
		"CON       LIB       QSYS      *FILE     QAFDRFMT                        1",
		"CON       LIB       QSYS      *FILE     QAFDMBR                         1",
		"CON       LIB       QSYS      *FILE     QAFDMBRL                        1",
		"CON       LIB       QSYS      *FILE     QADSPDBR                        1",
		"CON       LIB       QSYS      *FILE     QSYSPRT                         1",
		"CON       LIB       QSYS      *FILE     QADSPUPB                        1",
		"CON       LIB       QSYS      *FILE     QAMODVAF                        1",
		"CON       LIB       QSYS      *FILE     QARZDPRC                        1",
		"CON       LIB       QSYS      *FILE     QAMODFAF                        1",
		"CON       LIB       QSYS      *FILE     QADSPOBJ                        1",
		"CON       LIB       QSYS      *FILE     QAFDMBR                         1",
		"CON       LIB       QSYS      *FILE     QADBXREF                        1",
		"CON       LIB       QSYS      *FILE     QADBXATR                        1",
		"CON       LIB       QUSRSYS   *FILE     QAEZDISK              QSYS      1",
		"CON       LIB       QSYS2924  *MSGF     QCPFMSG               QSYS      1",
		"CON       LIB       QDEVTOOLS *MSGF     QRPGLEMSG             QSYS      1",
		"CON       LIB       SMUPER                                              1",
		"CON       LIB       TELBETIX_OBJ                                 SMUOBJ    1",
		"CON       LIB       TELBETIX_DEV                                 SMUOBJ    1",
		"CON       LIB       TELBETIX_TST                                 SMUOBJ    1",
		"CON       LIB       TELBETIX_DAT                                 SMUDAT    1",
		"CON       LIB       SMETAB                                    SMUDAT    1",
		"CON       LIB       SMESTD                                    SMUSRC    1",
		"CON       LIB       SMESRC                                    SMUSRC    1",
		"CON       LIB       SMESYS_SM                                 SMUSYS    1",
		"CON       LIB       SMESYS_SML                                SMUSYS    1"
	})
	private QArray<QCharacter> defaultLibraryList;
	
	/**
	 * Same layout as defaultLibraryList; rows with no trailing 1 leave d$fl01 blank, and the Q*
	 * and SCP* rows put a name pattern in d$nome.
	 */
	@DataDef(dimension=100, length=100, values={
		"CON       LIB       QTEMP     *MODULE                         SMUOBJ    1",
		"CON       LIB       QTEMP     *FILE     £TAB*                 SMUDS     1",
		"CON       LIB       QTEMP     *FILE     B£G40EWF              SMUOBJ    1",
		"CON       LIB       QTEMP     *FILE     B£G40EWK              SMUOBJ    1",
		"CON       LIB       SMUPER                                              1",
		"CON       LIB       TELBETIX_OBJ                                 SMUOBJ",
		"CON       LIB       TELBETIX_DEV                                 SMUOBJ",
		"CON       LIB       TELBETIX_DEV *FILE     Q*                    SMUOBJ    1",
		"CON       LIB       TELBETIX_DEV *FILE     SCP*                  SMUOBJ    1",
		"CON       LIB       TELBETIX_TST                                 SMUOBJ    1",
		"CON       LIB       TELBETIX_DAT                                 SMUDAT",
		"CON       LIB       SMETAB                                    SMUDAT",
		"CON       LIB       SMESTD                                    SMUSRC",
		"CON       LIB       SMESTD    *FILE     Q*                    SMUSRC    1",
		"CON       LIB       SMESTD    *FILE     SCP*                  SMUSRC    1",
		"CON       LIB       SMESRC                                    SMUSRC",
		"CON       LIB       SMESYS_SM                                 SMUSYS",
		"CON       LIB       SMESYS_SML                                SMUSYS"
	})
	private QArray<QCharacter> alternateLibraryList;
	
	/**
	 * Three packed digits reach 999, enough for the value 101 at which the loop stops.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal index;
	
	// --------------------------------------------------------------------------------
	// Data structure
	// --------------------------------------------------------------------------------
	public static class DS$G30 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter d$funz;
		@DataDef(length=10)
		public QCharacter d$meto;
		@DataDef(length=10)
		public QCharacter d$libr;
		@DataDef(length=10)
		public QCharacter d$tipo;
		@DataDef(length=10)
		public QCharacter d$nome;
		@DataDef(length=10)
		public QCharacter d$msgd;
		@DataDef(length=2)
		public QCharacter d$appl;
		@DataDef(length=10)
		public QCharacter d$libd;
		@DataDef(length=1)
		public QCharacter d$fl01;
	}
	private DS$G30 g30Ds;
	
	/**
	 * Positions run contiguously from 300 to 373. u$funz is 11 long against the 10-character
	 * d$funz, so u$meto starts at 311, not 310.
	 */
	public static class ua3MU_X1MU02_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=11)
		@Overlay(position=300)
		public QCharacter u$funz;
		@DataDef(length=10)
		@Overlay(position=311)
		public QCharacter u$meto;
		@DataDef(length=10)
		@Overlay(position=321)
		public QCharacter u$libr;
		@DataDef(length=10)
		@Overlay(position=331)
		public QCharacter u$tipo;
		@DataDef(length=10)
		@Overlay(position=341)
		public QCharacter u$nome;
		@DataDef(length=10)
		@Overlay(position=351)
		public QCharacter u$msgd;
		@DataDef(length=2)
		@Overlay(position=361)
		public QCharacter u$appl;
		@DataDef(length=10)
		@Overlay(position=363)
		public QCharacter u$libd;
		@DataDef(length=1)
		@Overlay(position=373)
		public QCharacter u$fl01;
	}
	/**
	 * Bound to the data area named £udlda, so each field written here changes that area at the
	 * position given in its Overlay annotation.
	 */
	@Overlay(name="£udlda")
	private ua3MU_X1MU02_1 udldaOverlay;	
	
	@DataDef(length=10)
	private QCharacter function;
	@DataDef(length=10)
	private QCharacter method;
	/**
	 * MUUT01 receives this field as its third argument after GET and PTH; 256 characters gives it
	 * room to return a long value.
	 */
	@DataDef(length=256)
	private QCharacter path;	
	@DataDef(length=10)
	private QCharacter createFunction;
	@DataDef(length=10)
	private QCharacter releaseLevel;
	@DataDef(length=10)
	private QCharacter blankText;
	@DataDef(length=1)
	private QCharacter mode;

	// --------------------------------------------------------------------------------
	// MAIN LOGIC
	// --------------------------------------------------------------------------------
	@Main
	public void _main() {

		// Loop
		imp1();
		// Table elements are taken as positions 1 to 100, matching the dimension of both library
		// lists.
		index.eval(1);
		// The loop also ends as soon as qRunnable returns false, so a halted job can stop before
		// all 100 rows are read.
		while (qRPJ.qRunnable() && index.le(100)) {
			if (mode.ne(" ")) {
				// Blank rows are skipped, so for the 18-row alternate list only positions 1 to 18
				// reach ela and the other 82 turns only advance index.
				if (!alternateLibraryList.get(index).eq(BLANKS)) {
					// The cast passes the whole row as one string, so it fills g30Ds from position
					// 1 and each field takes its slice.
					g30Ds.eval((QString)alternateLibraryList.get(index));
					ela();
				}
			}
			else {
				if (!defaultLibraryList.get(index).eq(BLANKS)) {
					g30Ds.eval((QString)defaultLibraryList.get(index));
					ela();
				}
			}
			index.plus(1);
		}

		// EOJ
		qRPJ.qINLR.eval(ON);
	}

	// --------------------------------------------------------------------------------
	// Internal subroutines
	// --------------------------------------------------------------------------------
	public void ela() {
		udldaOverlay.u$funz.eval(g30Ds.d$funz);
		udldaOverlay.u$meto.eval(g30Ds.d$meto);
		udldaOverlay.u$libr.eval(g30Ds.d$libr);
		udldaOverlay.u$tipo.eval(g30Ds.d$tipo);
		udldaOverlay.u$nome.eval(g30Ds.d$nome);
		udldaOverlay.u$msgd.eval(g30Ds.d$msgd);
		udldaOverlay.u$appl.eval(g30Ds.d$appl);
		udldaOverlay.u$libd.eval(g30Ds.d$libd);
		udldaOverlay.u$fl01.eval(g30Ds.d$fl01);
		mub.£udlda.get().£udnpg.eval("MUOS01");
		mub.£udlda.get().£udtps.eval(198);
		gpe.£gpekl.eval("I");
		gpe.£gpe();
	}

	/**
	 * Runs once, before the loop, to prepare shared state and the environment that ela later
	 * relies on.
	 */
	public void imp1() {
		rites.£ritst.eval("MU1");
		rites.£ritel.eval("*");
		rites.£rites();
		// Indicator 35 is read right after £rites: when it is off, the MU1 values in £ritli are
		// copied into mu1$ds; when it is on, mu1$ds is cleared instead.
		if (qRPJ.qIN.get(35).eq(OFF)) {
			mu.mu1$ds.eval(rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(ON)) {
			mu.mu1$ds.clear();
		}
		
		// function and method are passed to MUUT01 along with path, which it fills in its place.
		function.eval("GET");
		method.eval("PTH");
		qRPJ.qCall("MUUT01", function, method, path);

		// Uses the same blank test as the loop in _main, so X1MU02A pairs with defaultLibraryList
		// and X1MU02B with alternateLibraryList.
		if (mode.eq(" ")) {
			qRPJ.qCall("X1MU02A");
		}
		else {
			qRPJ.qCall("X1MU02B");
		}
		
		// X1MU01 and X1MU03 run after the mode-specific setup program and before the CREATE call.
		qRPJ.qCall("X1MU01");
		qRPJ.qCall("X1MU03");
		 
		createFunction.eval("CREATE");
		// createFunction holds CREATE, passed as the only parameter to B£G40E_WK.
		qRPJ.qCall("B£G40E_WK", createFunction);
	}
	
	// INIZIALIZZAZIONE
	public void £inizi() {
		// Trace initialization only when the trace library is set
		if (bua3.b£2$ds.££b£2i.ne(BLANK)) {
			// Trace data is prepared only when ££b£2i is non-blank; that same value is then passed
			// to aua3b as the library.
			£iniztr();
		}

		// movel with padding left-aligns the five characters of V4.R1 in the 10-character field
		// and blanks the remaining five.
		releaseLevel.movel("V4.R1", true);
		blankText.movel(BLANKS, true);
	}

	/**
	 * The request fields, the table in £a£bio and its element count from qElem must all be set
	 * before £a£b runs, and only after it returns is £a£bio copied back over g30Table, so the
	 * table holds aua3b's result from then on.
	 */
	public void £iniztr() {
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£G30");
		aua3b.£a£bdsi.£a£bi_d1.eval("£30A");
		aua3b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aua3b.£a£bio.eval(g30Table);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g30Table));
		aua3b.£a£b();
		g30Table.eval(aua3b.£a£bio);
	}
	
}
