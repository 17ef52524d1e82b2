/*
 * Serves a supplier cart for a request-for-offer screen. _main reads the method code in
 * £Uib.£uibds.£uibme and runs one handler: list suppliers, show, add to or remove from the cart,
 * create offers from it, list offer headers or rows over SQL, or build an object's action list.
 * The cart is kept in TAB£U records through £G97, keyed by £Mub.£pdsnu and by $$cart, which imp0
 * builds before any handler runs. List handlers share one pattern: load a column schema into £Jax,
 * open rows, emit one pipe-separated row per record, close rows.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3G97;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3AUO;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_16")
public class V5SER_16 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * £pdsnu from this module fills £g97ik in every cart call, so each cart record is keyed by it
	 * together with $$cart.
	 */
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3K04 £K04;

	@Inject
	private ua3G61 £G61;

	@Inject
	private ua3UI £Ui;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3UIC £Uic;

	@Inject
	private ua3G96 £G96;

	@Inject
	private ua3J15 £J15;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3TNU £Tnu;

	/**
	 * Every cart read and write goes through this module: callers fill £g97fu, £g97me and the
	 * £g97di key fields, call $g97 or xg97, then read £g9735, indicator 35 or £g97do.
	 */
	@Inject
	private ua3G97 £G97;

	@Inject
	private ua3G91 £G91;

	@Inject
	private ua3IQ3 £Iq3;

	@Inject
	private ua3IQR £Iqr;

	@Inject
	private ua3G40 £G40;

	@Inject
	private ua3G49 £G49;

	@Inject
	private ua3AUO £Auo;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3DA8 £Da8;

	/**
	 * Keyed access over V5TDOC0L, chained in car_mat with kktdoc and kkndoc to fill v5tdoc.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * s1 is prepared from $$sql by frdolis and frdorig, and c1 reads its result; both handlers
	 * close c1 before preparing because cursors here stay open until the activation group ends.
	 */
	protected transient QStatement s1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;
	

	/**
	 * This program's name, padded to 10 characters, sent as £a£bi_co when £iniztr asks for text
	 * translation.
	 */
	@DataDef(length = 10, value = "V5SER_16  ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	/**
	 * Column schema for the supplier list built by car_mat: one 80-character entry per column, its
	 * name in the first ten characters; every row built later must give its values in this same
	 * order, starting with the $OP value.
	 */
	@DataDef(dimension = 50, length = 80, values = { "$OP       Op                           VOCOD_VER              1", "J$TRAG    Tipo ente                    TABRE                H 3", "J$CRAG    Fornitore                    CN[J$TRAG]            15", "J$RAGS    Ragione sociale                                    35", "J$RAGA    Ragione sociale aggiuntivo                         35", "J$INDI    Indirizzo                                          35", "J$INDA    Indirizzo aggiuntivo                               35", "J§LOCA    Località                                           35", "J§PROV    Provincia                    TAV§P[J$CNAZ]         10", "J§CNAZ    Nazione                      TAV§N                 06" })
	private QArray<QCharacter> sk_rig;

	/**
	 * Column schema for the cart view in fviscar; its four columns line up with the four values of
	 * each row written there.
	 */
	@DataDef(dimension = 50, length = 80, values = { "$OP       Op                           VOCOD_VER              1", "C$TRAG    Tipo ente                    TABRE                H 3", "C$CRAG    Fornitore                    CN[J$TRAG]            15", "C$RAGS    Ragione sociale                                    35" })
	private QArray<QCharacter> sk_car;

	/**
	 * Column schema for the offer header list in frdolis; its thirteen entries line up with the
	 * thirteen row values, from "000114" in $DEL to "000102" in $CH.
	 */
	@DataDef(dimension = 50, length = 80, values = { "$DEL      Elimina                      VOCOD_VER              1", "G$TDOC    Tipo|documento               TAV5D                H 3", "G$NDOC    Nr|Documento                 DO[G$TDOC]            10", "G$DTDO    Data|documento               D8*YYMD               10", "G$TCDS    Tipo                         TABRA                H 3", "G$CODS    Fornitore                    CN[G$TCDS]            15", "G$DECS    Ragione|sociale                                    35", "G$TRIF    Tipo                         TAV5D                H 3", "G$NRIF    Gara                         DO[G$TRIF]           H10","G$SSST    SS|Stato                     SSB£W                H 2", "G$STAT    Stato                        TAB£W[G$SSST]          2","G$FL44    Offerta|a corpo              V2SI/NO                1", "$CH       Ricezione|dati offerta       VOCOD_VER              1" })
	private QArray<QCharacter> sk_rdo;

	/**
	 * Column schema for the offer row list in frdorig: fourteen columns in the order of the values
	 * that method writes.
	 */
	@DataDef(dimension = 50, length = 80, values = { "$DEL      Elimina                      VOCOD_VER              1", "R$TDOC    Tipo|documento               TAV5D                H 3", "R$NDOC    Nr|Documento                 DO[R$TDOC]           H15", "R$NRIG    Riga                         NR                   H 4;0", "R$RIGA    Riga Richiesta|offerta       DR[R$TDOC]            15", "R$SSST    SS|Stato                     SSB£W                H 2", "R$STAT    Stato                        TAB£W[R$SSST]          2", "R$TDOR    Tipo|documento Gara          TAV5D                H 3", "R$NDOR    Nr|Gara                      DO[R$TDOR]            15", "R$RIGR    Riga|Gara                    DR[R$TDOR]           H15", "R$NRIR    Riga|Gara                    DR[R$TDOR]|[R$RIGR]    4", "R$CDOG    Articolo                     AR                    15", "R$DEOG    Descrizione                                        35", "R$QTA1    Quantità                     NR                    15;3" })
	private QArray<QCharacter> sk_rdr;

	@DataDef(dimension = 10, length = 100, values = { "SELECT * FROM BRENTI0F WHERE E§TRAG = '&FO'", "AND UCASE(E§RAGS) LIKE '%&RS%'", "ORDER BY E§RAGS" })
	private QArray<QCharacter> s1_sql;

	/**
	 * SQL template for frdolis; its two lines are trimmed and joined with one space before the
	 * &TP, &MD, &TG and &NG markers are replaced.
	 */
	@DataDef(dimension = 10, length = 100, values = { "SELECT * FROM V5TDOC0F WHERE T§TDOC = '&TP' AND T§LIVE ='2' AND T§TMOD = '&MD' AND T§TRIF='&TG'", "AND T§NRIF='&NG'" })
	private QArray<QCharacter> s2_sql;

	/**
	 * SQL template for frdorig; only its first line is used, with &TP and &ND replaced.
	 */
	@DataDef(dimension = 10, length = 100, values = { "SELECT * FROM V5RDOC0F WHERE R§TDOC = '&TP' AND R§NDOC='&ND' AND R§LIVE ='2'" })
	private QArray<QCharacter> s3_sql;

	/**
	 * The first element is the description pul_fil writes on the cart record; £iniztr may
	 * overwrite it with a translated text.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Carrello Fornitori Rdo" })
	private QArray<QCharacter> txt;

	@DataDef(dimension = 20, length = 100, values = { "F08 Pulisci carrello", })
	private QArray<QCharacter> cmdtxt;

	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> cmdico;

	/**
	 * Cart code: "FOR" followed by the window id. With a 10-character window id it uses at most 13
	 * of its 15 characters.
	 */
	@DataDef(length = 15)
	private QCharacter $$cart;

	@DataDef(length = 35)
	private QCharacter $$desc;

	@DataDef(length = 3)
	private QCharacter $funt1;

	@DataDef(length = 10)
	private QCharacter $funp1;

	@DataDef(length = 15)
	private QCharacter $funk1;

	@DataDef(length = 3)
	private QCharacter $funt2;

	@DataDef(length = 10)
	private QCharacter $funp2;

	@DataDef(length = 15)
	private QCharacter $funk2;

	@DataDef(length = 3)
	private QCharacter kktdoc;

	@DataDef(length = 10)
	private QCharacter kkndoc;

	@DataDef(length = 1000)
	private QCharacter $$sql;

	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary numG;

	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary numO;

	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary numW;

	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary numT;

	@DataDef(length = 7)
	private QCharacter tempBuffer7;

	@DataDef(length = 26, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant = true)
	private String upperAlphabet;

	@DataDef(length = 26, value = "abcdefghijklmnopqrstuvwxyz", constant = true)
	private String lowerAlphabet;

	@DataDef(length = 35)
	private QCharacter $$rs;

	@DataDef(length = 15)
	private QCharacter $$li;

	@DataDef(length = 1)
	private QCharacter $$pr;

	@DataDef(length = 6)
	private QCharacter constant000114;

	/**
	 * Last t1+p1+k1 context seen by fviscar or flisfor. It starts at *HIVAL so the first
	 * comparison finds a difference and the cart is emptied on the first of those calls.
	 */
	@DataDef(length = 30, value = "*HIVAL")
	private QCharacter oldgar;

	/**
	 * Record buffers: brenti gives the values of each supplier row in car_mat, v5tdoc takes offer
	 * headers from c1 or from the chain, v5rdoc takes offer rows from c1.
	 */
	private BRENTI0F brenti;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;

	/**
	 * Filled by £inizi from the V61 entry "*": t$v61b gives the T§TDOC value, t$v61d the T§TMOD
	 * value, t$v61h the suffix of pgmToCall and t$v61l the B£H element.
	 */
	@DataDef(length = 100)
	private V61$DS v61$ds;

	/**
	 * Filled by £inizi from the V5D entry named by t$v61b, or cleared when that read turns
	 * indicator 35 on.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private Bua3H$DS b£h$ds;

	@DataDef(length = 100)
	private Bua3J$DS b£j$ds;

	@DataDef(length = 10)
	private QCharacter $$funz;

	@DataDef(length = 10)
	private QCharacter $$meto;

	@DataDef(length = 10)
	private QCharacter $$even;

	/**
	 * filein, fileou, parmin and parmou are plain buffers handed to pgmToCall; only parmou.dsfor
	 * is read back, as the list of codes to show.
	 */
	@DataDef(length = 2000)
	private FILEIN filein;

	@DataDef(length = 2000)
	private FILEOU fileou;

	@DataDef(length = 30000)
	private PARMIN parmin;

	@DataDef(length = 30000)
	private PARMOU parmou;

	/**
	 * Sent as "0" to pgmToCall as its last parameter.
	 */
	private QIndicator indicator35;

	@DataDef(length = 10)
	private QCharacter winid;

	@DataDef(precision = 11, packed = true)
	private QDecimal crerdoCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal viscarCounter;

	/**
	 * Position in parmou.dsfor or £G40.£40a while car_mat walks them; five digits cover the 999
	 * entries of dsfor.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	@DataDef(precision = 11, packed = true)
	private QDecimal carMatCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal rdolisCounter;

	@DataDef(length = 10)
	private QCharacter u$ndoc;

	@DataDef(precision = 11, packed = true)
	private QDecimal rdorigCounter;

	/**
	 * "V5GO01_" plus the one-character t$v61h, or blank. When blank, car_mat calls nothing and,
	 * without a Li( attribute, shows no suppliers.
	 */
	@DataDef(length = 10)
	private QCharacter pgmToCall;

	@DataDef(precision = 2, packed = true)
	private QDecimal nazCode;

	@DataDef(precision = 11, packed = true)
	private QDecimal popCounter;

	/**
	 * Fourth character of £uibd1, compared in fpopb£h with each action's £funv1.
	 */
	@DataDef(length = 1)
	private QCharacter funp4Flag;

	/**
	 * Value read from £Auo by fautogg; chkauto compares it with "93".
	 */
	@DataDef(length = 15)
	private QCharacter $autog;

	public static enum TAG {
		G9MAIN
	}

	/**
	 * Entry parameters in call order: £uibds, jat$ds, £uibpr, £uibsu and £uibdo. The handlers read
	 * the method, the current object (£uibt1, £uibp1, £uibk1) and the attributes (£uibpa, £uibd1)
	 * from £uibds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@Main
	public void _main() {
		// No commitment control is used, and cursors stay open until the activation group ends
		// (CloSqlCsr *ENDACTGRP); that is why frdolis and frdorig close c1 themselves.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		// imp0 must run first: every handler uses $$cart, which it builds.
		imp0();

		// Only an exact method code selects a handler; any other code runs none, but imp0 and fin0
		// still run.
		if (£Uib.£uibds.£uibme.eq("LIS.FOR")) {
			flisfor();
		} else if (£Uib.£uibds.£uibme.eq("VIS.CAR")) {
			fviscar();
		} else if (£Uib.£uibds.£uibme.eq("DEL.ELE")) {
			fdelele();

		} else if (£Uib.£uibds.£uibme.eq("ADD.ELE")) {
			faddele();
		} else if (£Uib.£uibds.£uibme.eq("CRE.RDO")) {
			fcrerdo();

		} else if (£Uib.£uibds.£uibme.eq("RDO.LIS")) {
			frdolis();

		} else if (£Uib.£uibds.£uibme.eq("RDO.RIG")) {
			frdorig();

		} else if (£Uib.£uibds.£uibme.eq("POP.B£H")) {
			fpopb£h();
		}

		fin0();

		qRPJ.qLabel(TAG.G9MAIN);

		// The RT indicator is set as the last step of every call, after the handler and fin0.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Reads the WINID( attribute from £uibpa, forms $$cart from it and checks the cart record with
	 * GCT/DEC; when that check sets £g9735 to "1", pul_fil rebuilds the cart. Example: a window id
	 * W01 gives $$cart "FORW01".
	 */
	public void imp0() {
		£Jax.£jax_imp0();

		winid.clear();
		winid.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "WINID(", " ", null, null));

		$$cart.eval(new StringBuilder("FOR").append(winid.s()).toString());
		
		  £G97.£g97fu.eval("GCT");
		  £G97.£g97me.eval("DEC");
		  £G97.£g97di.£g97it.eval("TAB£U");
		  £G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
		  £G97.£g97di.£g97ic.eval($$cart);
		 $g97();
		  
		  if ( £G97.£g9735.eq("1")) {
			  pul_fil(); 
		  }
	}

	/**
	 * Deletes the cart element keyed by £uibt1 followed by £uibp1 (in £g97i1) and by £uibk1 (in
	 * £g97i2); faddele and fcrerdo build the same key, so the three must stay in step.
	 */
	public void fdelele() {
		£G97.£g97fu.eval("GEL");
		£G97.£g97me.eval("DEL");
		£G97.£g97di.£g97it.eval("TAB£U");
		£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
		£G97.£g97di.£g97ic.eval($$cart);
		£G97.£g97di.£g97i1.eval(new StringBuilder(String.valueOf(£Uib.£uibds.£uibt1.s())).append(£Uib.£uibds.£uibp1.s()).toString());
		£G97.£g97di.£g97i2.eval(£Uib.£uibds.£uibk1);
		$g97();
	}

	
	
	/**
	 * Looks the element up with method DEC first and creates it with CRE only when that lookup
	 * turns indicator 35 on; otherwise the cart is left as it was.
	 */
	public void faddele() {

		£G97.£g97fu.eval("GEL");
		£G97.£g97me.eval("DEC");
		£G97.£g97di.£g97it.eval("TAB£U"); 
		£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
		£G97.£g97di.£g97ic.eval($$cart);
		£G97.£g97di.£g97i1.eval(new StringBuilder(String.valueOf(£Uib.£uibds.£uibt1.s())).append(£Uib.£uibds.£uibp1.s()).toString());
		£G97.£g97di.£g97i2.eval(£Uib.£uibds.£uibk1);
		$g97();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				£G97.£g97fu.eval("GEL");
				£G97.£g97me.eval("CRE");
				£G97.£g97di.£g97it.eval("TAB£U");
				£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
				£G97.£g97di.£g97ic.eval($$cart);
				£G97.£g97di.£g97i1.eval(new StringBuilder(String.valueOf(£Uib.£uibds.£uibt1.s())).append(£Uib.£uibds.£uibp1.s()).toString());
				£G97.£g97di.£g97i2.eval(£Uib.£uibds.£uibk1);
				$g97();
		}
	}

	
	
	/**
	 * Walks the whole cart and, for each element, calls £Fun with program V5GO01, function OFFERTA
	 * and method CRE on the pair made of the current object and that element; elements for which
	 * £fun02 leaves indicator 35 off are removed from the cart.
	 */
	public void fcrerdo() {

		£Fun.£fund1.clear();

		// A blank £uibk1 stops the method before the scan, with only £fund1 cleared and no element
		// touched.
		if (£Uib.£uibds.£uibk1.eq("")) {
			return;
		}

		$funt1.eval(£Uib.£uibds.£uibt1);
		$funp1.eval(£Uib.£uibds.£uibp1);
		$funk1.eval(£Uib.£uibds.£uibk1);

		£G97.£g97fu.eval("GEL");
		// SCA.POS comes once before the loop; each SCA.LET inside it yields one element in £g97do
		// until indicator 35 comes on.
		£G97.£g97me.eval("SCA.POS");
		£G97.£g97di.£g97it.eval("TAB£U");
		£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
		£G97.£g97di.£g97ic.eval($$cart);

		$g97();

		crerdoCounter.eval(1);
		while (qRPJ.qRunnable()) {
			£G97.£g97fu.eval("GEL");
			£G97.£g97me.eval("SCA.LET");
			£G97.£g97di.£g97it.eval("TAB£U");
			£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
			£G97.£g97di.£g97ic.eval($$cart);

			$g97();

			if (qRPJ.qIN.get(35).b()) {
				break;
			}

			// £g97o1 holds type plus parameter as faddele stored them: the first two characters go
			// to $funt2, the rest to $funp2. Example: "CNFOR" splits into "CN" and "FOR". The
			// split relies on the type having taken exactly two characters when stored.
			$funt2.eval(£G97.£g97do.£g97o1.qSubst(1, 2));
			$funp2.eval(£G97.£g97do.£g97o1.qSubst(3));
			$funk2.eval(£G97.£g97do.£g97o2);

			£Fun.£funpg.movel("V5GO01", true);
			£Fun.£funfu.movel("OFFERTA", true);
			£Fun.£funme.movel("CRE", true);

			£Fun.£fund1.£funt1.eval($funt1);
			£Fun.£fund1.£funp1.eval($funp1);
			£Fun.£fund1.£funk1.eval($funk1);
			£Fun.£fund1.£funt2.eval($funt2);
			£Fun.£fund1.£funp2.eval($funp2);
			£Fun.£fund1.£funk2.eval($funk2);

			£Fun.£fun02();

			// The delete rebuilds the same key from $funt2 and $funp2; xg97 differs from $g97 only
			// by setting £g97lc to "X".
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				£G97.£g97fu.eval("GEL");
				£G97.£g97me.eval("DEL");
				£G97.£g97di.£g97it.eval("TAB£U");
				£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
				£G97.£g97di.£g97ic.eval($$cart);
				£G97.£g97di.£g97i1.eval(new StringBuilder(String.valueOf($funt2.qSubst(1, 2).s())).append($funp2.s()).toString());
				£G97.£g97di.£g97i2.eval($funk2);
				xg97();				
			}
			crerdoCounter.plus(1);
		}

		
	}

	/**
	 * Shows the cart: each element is decoded through £Dec and written as one sk_car row,
	 * "000114|parameter|code|description", each value right-trimmed.
	 */
	public void fviscar() {
		// A change in the t1+p1+k1 context since the last fviscar or flisfor call empties the cart
		// through pul_fil before anything is shown.
		if (oldgar.ne(new StringBuilder(String.valueOf(£Uib.£uibds.£uibt1.s())).append(£Uib.£uibds.£uibp1.s()).append(£Uib.£uibds.£uibk1.s()).toString())) {
			oldgar.eval(new StringBuilder(String.valueOf(£Uib.£uibds.£uibt1.s())).append(£Uib.£uibds.£uibp1.s()).append(£Uib.£uibds.£uibk1.s()).toString());
			pul_fil();
		}
		
		// The list calls must come in this order: £jaxswk with the column array, £jax_agri,
		// £jax_arig_i, one £jax_arig per row, and £jax_arig_f at the end.
		£Jax.£jaxswk.eval(sk_car);
		£Jax.£jax_agri(); 
		£Jax.£jax_arig_i();		
		
		£G97.£g97fu.eval("GEL");
		£G97.£g97me.eval("SCA.POS");
		£G97.£g97di.£g97it.eval("TAB£U");
		£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
		£G97.£g97di.£g97ic.eval($$cart);

		$g97();
		
		viscarCounter.eval(1);
		while (qRPJ.qRunnable()) {
			£G97.£g97fu.eval("GEL");
			£G97.£g97me.eval("SCA.LET");
			£G97.£g97di.£g97it.eval("TAB£U");
			£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
			£G97.£g97di.£g97ic.eval($$cart);

			$g97();
			
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			
			// Same two-character split as in fcrerdo: type into £dectp, parameter into £decpa, and
			// the code from £g97o2 into £deccd.
			£Dec.£dectp.eval(£G97.£g97do.£g97o1.qSubst(1, 2));
			£Dec.£decpa.eval(£G97.£g97do.£g97o1.qSubst(3));
			£Dec.£deccd.eval(£G97.£g97do.£g97o2);

			£Dec.£dec();

			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("000114|").append(£Dec.£decpa.qTrimr().s()).append("|").append(£Dec.£deccd.qTrimr().s()).append("|").append(£Dec.£decde.qTrimr().s()).toString());

			£Jax.£jax_arig();			
			
			viscarCounter.plus(1);
		}
		
		£Jax.£jax_arig_f();
		
	}

	
	
	/**
	 * Lists suppliers with the sk_rig schema; car_mat writes every row between £jax_arig_i and
	 * £jax_arig_f.
	 */
	public void flisfor() {

		if (oldgar.ne(new StringBuilder(String.valueOf(£Uib.£uibds.£uibt1.s())).append(£Uib.£uibds.£uibp1.s()).append(£Uib.£uibds.£uibk1.s()).toString())) {
			oldgar.eval(new StringBuilder(String.valueOf(£Uib.£uibds.£uibt1.s())).append(£Uib.£uibds.£uibp1.s()).append(£Uib.£uibds.£uibk1.s()).toString());
			pul_fil();
		}

		£Jax.£jaxswk.eval(sk_rig);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		
		car_mat();
		
		£Jax.£jax_arig_f();

	}

	

	/**
	 * Empties the cart by recreating it. The GCR/DEC check leads to GCR/CRE when it sets £g9735 to
	 * "1"; the cart record is deleted whenever its GCT/DEC check does not set "1", and is then
	 * always created again with txt(1) as description.
	 */
	public void pul_fil() {

		$$desc.eval((QString) txt.get(1));
		
		£G97.£g97fu.eval("GCR");
		£G97.£g97me.eval("DEC");
		£G97.£g97di.£g97it.eval("TAB£U");
		£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
		
		$g97();
		
		if ( £G97.£g9735.eq("1")) {
			£G97.£g97fu.eval("GCR");
			£G97.£g97me.eval("CRE");
			£G97.£g97di.£g97it.eval("TAB£U");
			£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
		 	 
			$g97();
		}
		
		£G97.£g97fu.eval("GCT");
		£G97.£g97me.eval("DEC");
		£G97.£g97di.£g97it.eval("TAB£U");
		£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
		£G97.£g97di.£g97ic.eval($$cart);
		
		$g97();
		
		if ( £G97.£g9735.ne("1")) {
			£G97.£g97fu.eval("GCT");
			£G97.£g97me.eval("DEL");
			£G97.£g97di.£g97it.eval("TAB£U");
			£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
			£G97.£g97di.£g97ic.eval($$cart);
			 
			$g97();
		}
		
		£G97.£g97fu.eval("GCT");
		£G97.£g97me.eval("CRE");
		£G97.£g97di.£g97it.eval("TAB£U");
		£G97.£g97di.£g97ik.eval(£Mub.£pdsnu);
		£G97.£g97di.£g97ic.eval($$cart);
		£G97.£g97di.£g97id.eval($$desc);
		 
		$g97();
	}

	
	
	
	/**
	 * Chooses where supplier codes come from: without a Li( attribute it calls pgmToCall and reads
	 * the codes from parmou.dsfor; with one, it reads pages of codes from £G40. Each code goes
	 * through £Ifcon, then the brenti fields form one sk_rig row starting with "000111".
	 */
	public void car_mat() {
		// Rs( gives the text searched for in each name, and Li( the value passed to £G40 as
		// £g40mv.
		$$rs.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Rs(", " ", null, null));
		$$li.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Li(", " ", null, null));
		$$pr.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Pr(", " ", null, null));

		// The filter text goes through the same £G49 CON/U_C call that each name gets in the loop,
		// so both sides of the qScan are converted alike.
		if ($$rs.ne("")) {
			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval($$rs);
			£G49.£g49();
			$$rs.eval(£G49.£g49si);
		}
		if ($$li.eq("")) {

			index.clear();

			// All four buffers are cleared before each call; if pgmToCall is blank, dsfor(1) stays
			// blank and the loop ends at once without rows.
			filein.clear();
			fileou.clear();
			parmin.clear();
			parmou.clear();

			if (pgmToCall.ne("")) {

				// Only a DO object with both parameter and key set is chained in V5TDOC0L; in
				// every other case, and when the chain finds nothing, filein carries a cleared
				// v5tdoc.
				if (£Uib.£uibds.£uibt1.eq("DO") && £Uib.£uibds.£uibp1.ne("") && £Uib.£uibds.£uibk1.ne("")) {

					kktdoc.eval(£Uib.£uibds.£uibp1);
					kkndoc.eval(£Uib.£uibds.£uibk1);

					v5tdocr.chain(new QBufferedData[] { kktdoc, kkndoc });
					if (!qRPJ.qFound(v5tdocr).b()) {
						v5tdoc.clear();
					}
				} else {
					v5tdoc.clear();
				}

				filein.eval(v5tdoc);
				$$funz.eval("CREOFF");
				$$meto.eval("LISTA");
				$$even.eval(RPJProgramSupport.Specials.BLANKS);
				indicator35.eval("0");

				// The called program gets, in order: function CREOFF, method LISTA, a blank event,
				// the four buffers and indicator35.
				qRPJ.qCall(pgmToCall.s(), new QData[] { $$funz, $$meto, $$even, filein, fileou, parmin, parmou, indicator35 });
			}

		} else if ($$li.ne("")) {
			index.clear();

			// The first page for the list name is read with method INZ; later pages in the loop
			// are read with a blank method.
			£G40.£g40fu.eval("RIP");
			£G40.£g40me.eval("INZ");
			£G40.£g40tp.eval("CN");
			£G40.£g40pa.eval(v5d$ds.t$v5d1);
			£G40.£g40mv.eval($$li);
			£G40.£g40();
		}

		carMatCounter.eval(1);
		while (qRPJ.qRunnable()) {
			if ($$li.eq("")) {
				// index starts at 0, so the first pass reads dsfor(1); the loop stops past the
				// 999th element or at the first blank one.
				index.eval(Integer.valueOf(index.i() + 1));
				if (index.gt(qRPJ.qElem(parmou.dsfor)) || parmou.dsfor.get(index).eq("")) {

					break;
				}

				£Ifcon.£$co02.eval(v5d$ds.t$v5d1);
				£Ifcon.£$co01.eval((QString) parmou.dsfor.get(index));
				£Ifcon.£ifcon();

			} else if ($$li.ne("")) {
				// When index reaches £g40ne the page is used up: the loop stops unless £g40ms is
				// "CONT"; then index is reset and the next page is read, and an empty page also
				// stops it. Example: pages of 3 and 2 entries give index 1, 2, 3, then 1, 2. A
				// first page of 0 entries meets this test at once, because index is 0.
				if (index.eq(£G40.£g40ds.£g40ne)) {
					if (!£G40.£g40ms.eq("CONT")) {
						break;
					}

					index.clear();

					£G40.£g40fu.eval("RIP");
					£G40.£g40me.eval("");
					£G40.£g40tp.eval("CN");
					£G40.£g40pa.eval(v5d$ds.t$v5d1);
					£G40.£g40mv.eval($$li);
					£G40.£g40();

					if (£G40.£g40ds.£g40ne.eq(0)) {
						break;
					}
				}

				index.eval(Integer.valueOf(index.i() + 1));

				£Ifcon.£$co02.eval(v5d$ds.t$v5d1);
				£Ifcon.£$co01.eval((QString) £G40.£40a.get(index));
				£Ifcon.£ifcon();

			}

			// rows whose name does not contain the requested text are skipped
			if ($$rs.ne("")) {
				£G49.£g49fu.eval("CON");
				£G49.£g49me.eval("U_C");
				£G49.£g49si.eval(brenti.eçrags);
				£G49.£g49();

				// qScan gives 0 when the filter text does not occur in the converted name;
				// trimming keeps the filter's trailing blanks out of the search. Example: filter
				// "ALFA" matches "ALFA SERVIZI".
				if (£G49.£g49si.qScan($$rs.qTrimr()).eq(0)) {
					carMatCounter.plus(1);
					continue;
				}
			}

			// Ten values in sk_rig order: "000111" for $OP, then the brenti fields for J$TRAG
			// through J§CNAZ, each right-trimmed.
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("000111|").append(brenti.eçtrag.qTrimr().s()).append("|").append(brenti.eçcrag.qTrimr().s()).append("|").append(brenti.eçrags.qTrimr().s()).append("|").append(brenti.eçraga.qTrimr().s()).append("|").append(brenti.eçindi.qTrimr().s()).append("|").append(brenti.eçinda.qTrimr().s()).append("|").append(brenti.eçloca.qTrimr().s()).append("|")
					.append(brenti.eçprov.qTrimr().s()).append("|").append(brenti.eçcnaz.qTrimr().s()).toString());


			£Jax.£jax_arig();

			carMatCounter.plus(1);
		}
	}

	
	
	
	/**
	 * Lists offer headers. s2_sql gets the type and model from v61$ds and the reference type and
	 * number from £uibp1 and £uibk1. Each row fetched into v5tdoc becomes one sk_rdo row, with the
	 * supplier description from £Dec.
	 */
	public void frdolis() {
		 	
		£Jax.£jaxswk.eval(sk_rdo);
		£Jax.£jax_agri(); 
		£Jax.£jax_arig_i();		
		
		// Example: after joining, the text ends in "T§TRIF='&TG' AND T§NRIF='&NG'"; with £uibk1
		// A'1 the last part becomes T§NRIF='A''1'.
		$$sql.eval(new StringBuilder(String.valueOf(s2_sql.get(1).qTrim().s())).append(" ").append(s2_sql.get(2).qTrim().s()).toString());
		$$sql.eval(£Jax.p_rxlate($$sql.s(), "&TP", v61$ds.t$v61b.s(), null, null));
		$$sql.eval(£Jax.p_rxlate($$sql.s(), "&MD", v61$ds.t$v61d.s(), null, null));
		// quotes are doubled so the value cannot leave its SQL literal
		$$sql.eval(£Jax.p_rxlate($$sql.s(), "&TG", £Uib.£uibds.£uibp1.s().replace("'", "''"), null, null));
		$$sql.eval(£Jax.p_rxlate($$sql.s(), "&NG", £Uib.£uibds.£uibk1.s().replace("'", "''"), null, null));
		
		c1.close();
		s1.prepare($$sql);
		c1.open();
		rdolisCounter.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(v5tdoc);
			// A negative SQLCODE or 100 ends the fetch loop; c1 is closed below in either case.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				break;
			}
			
			£Dec.£dectp.eval("CN");
			£Dec.£decpa.eval(v5tdoc.tçtcds);
			£Dec.£deccd.eval(v5tdoc.tçcods);
			
			£Dec.£dec();
			
			constant000114.eval("000114");
			
			// Thirteen values in sk_rdo order: the date goes through qEditc with edit code X,
			// t$v5dr from v5d$ds fills the SS Stato column, and the row ends with the constant
			// "000102" for $CH.
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(constant000114.s())).append("|").append(v5tdoc.tçtdoc.qTrimr().s()).append("|").append(v5tdoc.tçndoc.qTrimr().s()).append("|").append(qRPJ.qEditc(v5tdoc.tçdtdo, "X").s()).append("|").append(v5tdoc.tçtcds.qTrimr().s()).append("|").append(v5tdoc.tçcods.qTrimr().s()).append("|")
					.append(£Dec.£decde.qTrimr().s()).append("|").append(v5tdoc.tçtrif.qTrimr().s()).append("|").append(v5tdoc.tçnrif.qTrimr().s()).append("|").append(v5d$ds.t$v5dr.s()).append("|").append(v5tdoc.tçstat.s()).append("|").append(v5tdoc.tçfl44.s()).append("|").append("000102").toString());
			
			£Jax.£jax_arig();
						
			rdolisCounter.plus(1);
		}
		c1.close();

		£Jax.£jax_arig_f();
		
	}

	
	

	/**
	 * Lists the rows of one offer: the document number comes from the NDOC( attribute of £uibpa
	 * and the type from t$v61b, and each V5RDOC0F row fetched becomes one sk_rdr row.
	 */
	public void frdorig() {

		u$ndoc.clear();
		u$ndoc.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "NDOC(", " ", null, null));

		£Jax.£jaxswk.eval(sk_rdr);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		$$sql.eval(s3_sql.get(1).qTrim());
		$$sql.eval(£Jax.p_rxlate($$sql.s(), "&TP", v61$ds.t$v61b.s(), null, null));
		// quotes are doubled so the value cannot leave its SQL literal
		$$sql.eval(£Jax.p_rxlate($$sql.s(), "&ND", u$ndoc.s().replace("'", "''"), null, null));

		c1.close();
		s1.prepare($$sql);
		c1.open();
		rdorigCounter.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(v5rdoc);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				break;
			}

			// Fourteen values in sk_rdr order. The R$RIGA and R$RIGR values join an untrimmed
			// document number with an edited line number, so the digits always follow the full
			// field width; other text values are right-trimmed and the quantity uses edit code P.
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("000114|").append(v5rdoc.rçtdoc.qTrimr().s()).append("|").append(v5rdoc.rçndoc.qTrimr().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).append("|").append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).append("|").append(v5d$ds.t$v5dr.s()).append("|").append(v5rdoc.rçstat.s()).append("|").append(v5rdoc.rçtdor.qTrimr().s()).append("|")
					.append(v5rdoc.rçndor.qTrimr().s()).append("|").append(v5rdoc.rçndor.s()).append(qRPJ.qEditc(v5rdoc.rçnrir, "X").s()).append("|").append(qRPJ.qEditc(v5rdoc.rçnrir, "X").s()).append("|").append(v5rdoc.rçcdog.qTrimr().s()).append("|").append(v5rdoc.rçdsog.qTrimr().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçqt01, "P").s()).toString());

			£Jax.£jax_arig();

			rdorigCounter.plus(1);
		}
		c1.close();

		£Jax.£jax_arig_f();
	}

	
	
	
	/**
	 * Counterpart of the £jax_imp0 call in imp0; _main calls it after every handler.
	 */
	public void fin0() {
		£Jax.£jax_fin0();
	}

	public void £jax_log() {
	}

	
	
	
	/**
	 * Loads what the handlers rely on: optional text translation, the V61 entry "*" into v61$ds,
	 * pgmToCall from its t$v61h, and the V5D entry named by t$v61b into v5d$ds. Each £Rites read
	 * is copied only when indicator 35 stays off.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		£Jax.£jax_inzp();
		£Jax.£jax_inz();

		// Clearing first means a failed V61 read leaves every V61 value blank, so pgmToCall is
		// cleared and V5D is read with a blank element.
		v61$ds.clear();
		£Rites.£ritst.eval("V61");
		£Rites.£ritel.eval("*");
		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v61$ds.eval(£Rites.£ritli);
		}

		if (v61$ds.t$v61h.ne("")) {
			// Example: t$v61h "A" gives "V5GO01_A".
			pgmToCall.eval(new StringBuilder("V5GO01_").append(v61$ds.t$v61h.s()).toString());
		} else {
			pgmToCall.clear();
		}

		£Rites.£ritst.eval("V5D");
		£Rites.£ritel.eval(v61$ds.t$v61b);
		£Rites.£rites();

		// A failed V5D read leaves v5d$ds cleared, so t$v5d1 and t$v5dr are blank in the lists.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.eval(£Rites.£ritli);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
	}

	/**
	 * Passes sk_rig, sk_car, sk_rdo, sk_rdr, txt and cmdtxt in turn through £A£b with function
	 * TRA, this program's name and ££b£2i, and writes each result back into the same array. The
	 * four schemas use £a£bi_dt "TXT_S11,29", the two text arrays "TXT"; every call sets £a£bi_ne
	 * to its own array's element count.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SK_RIG");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sk_rig);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_rig));
		£A£b.£a£b();
		sk_rig.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SK_CAR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sk_car);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_car));
		£A£b.£a£b();
		sk_car.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SK_RDO");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sk_rdo);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_rdo));
		£A£b.£a£b();
		sk_rdo.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SK_RDR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sk_rdr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_rdr));
		£A£b.£a£b();
		sk_rdr.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("CMDTXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(cmdtxt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(cmdtxt));
		£A£b.£a£b();
		cmdtxt.eval(£A£b.£a£bio);

	}

	
	
	/**
	 * Every cart call except the delete inside fcrerdo goes through here, with £g97lc blank.
	 */
	public void $g97() {
			£G97.£g97lc.eval(" ");
			£G97.£g97();
	}

	
	
	public void xg97() {
		£G97.£g97lc.eval("X");
		£G97.£g97();
	}

	
	
	/**
	 * Builds the action list for the current object: reads the B£H entry named by t$v61l, then
	 * asks £Fun for one action after another (FLUSAUTO/PROXVALI) and adds each through jaxaddo.
	 * Does nothing when t$v61l is blank or the B£H read turns indicator 35 on.
	 */
	public void fpopb£h() {

		if (v61$ds.t$v61l.ne("")) {

			£Rites.£ritst.eval("B£H");
			£Rites.£ritel.eval(v61$ds.t$v61l);
			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				// fautogg runs before £fund1 is filled here because it clears £fund1 itself;
				// chkauto later reads the $autog it sets.
				fautogg();

				£Fun.£fund1.clear();

				£Fun.£fund1.£funt1.eval(£Uib.£uibds.£uibt1);
				£Fun.£fund1.£funp1.eval(£Uib.£uibds.£uibp1);
				£Fun.£fund1.£funk1.eval(£Uib.£uibds.£uibk1);

				nazCode.eval(30);
				b£h$ds.eval(£Rites.£ritli);

				£Fun.£funga.eval(£Rites.£ritel);
				// £funaz starts blank; a blank £funaz after a £fun01 call ends the list, so each
				// call must put a value in it.
				£Fun.£funaz.eval(RPJProgramSupport.Specials.BLANK);

				popCounter.eval(1);

				while (qRPJ.qRunnable()) {
					£Fun.£funfu.eval("FLUSAUTO");
					£Fun.£funme.eval("PROXVALI");
					£Fun.£fun01();

					// The list also ends when no program comes back, unless £funat is "F", whose
					// branch below does not use £funpg.
					if (£Fun.£funaz.eq("") || (£Fun.£funpg.eq("") && £Fun.£fund1.£funat.ne("F"))) {
						return;
					}

					funp4Flag.clear();

					funp4Flag.eval(£Uib.£uibds.£uibd1.qSubst(4, 1));
					// actions bound to a value other than blank, "I" or the requested one are skipped
					if (£Fun.£fund1.£funv1.ne(RPJProgramSupport.Specials.BLANKS) && £Fun.£fund1.£funv1.ne("I") && funp4Flag.ne(£Fun.£fund1.£funv1)) {
						popCounter.plus(1);
						continue;
					}

					£Jax.£jaxdsogg.£jaxd1.eval(£Fun.£funda);

					// £funv1 made of asterisks gives an empty operation. Otherwise £funat picks
					// the form: "J" gives F(function;program;method) 1(type;parameter;key) then
					// £funps; "F" reads text £ritlu from table B£J plus t$sb£j; any other gives
					// A(program;function;method) 1(...) P(£funps). Example for "J": X, P, M and
					// object CN/FOR/001 with no £funps give "F(X;P;M) 1(CN;FOR;001) ".
					if (£Fun.£fund1.£funv1.eq(qRPJ.qAll("*"))) {
						£Jax.£jaxdsogg.£jaxop.eval(RPJProgramSupport.Specials.BLANK);
					} else if (£Fun.£fund1.£funat.eq("J")) {
						£Jax.£jaxdsogg.£jaxop.eval(new StringBuilder("F(").append(£Fun.£funfu.qTrimr().s()).append(";").append(£Fun.£funpg.qTrimr().s()).append(";").append(£Fun.£funme.qTrimr().s()).append(") 1(").append(£Fun.£fund1.£funt1.qTrimr().s()).append(";").append(£Fun.£fund1.£funp1.qTrimr().s()).append(";").append(£Fun.£fund1.£funk1.qTrimr().s()).append(") ").append(£Fun.£fund1.£funps.qTrimr().s()).toString());
					} else if (£Fun.£fund1.£funat.eq("F")) {
						£Rites.£ritst.eval(new StringBuilder("B£J").append(b£h$ds.t$sb£j.s()).toString());
						£Rites.£ritel.eval(£Fun.£funaz);
						£Rites.£ritlc.eval("X");
						£Rites.£rites();

						£Jax.£jaxdsogg.£jaxop.eval(£Rites.£ritlu);
					} else {
						£Jax.£jaxdsogg.£jaxop.eval(new StringBuilder("A(").append(£Fun.£funpg.qTrimr().s()).append(";").append(£Fun.£funfu.qTrimr().s()).append(";").append(£Fun.£funme.qTrimr().s()).append(") 1(").append(£Fun.£fund1.£funt1.qTrimr().s()).append(";").append(£Fun.£fund1.£funp1.qTrimr().s()).append(";").append(£Fun.£fund1.£funk1.qTrimr().s()).append(") P(")
								.append(£Fun.£fund1.£funps.qTrimr().s()).append(")").toString());
					}

					£Jax.£jaxdsogg.£jaxlf.eval("Yes");
					£Jax.£jaxdsogg.£jaxen.eval(RPJProgramSupport.Specials.BLANK);
					£Jax.£jaxdsogg.£jaxri.eval(RPJProgramSupport.Specials.BLANKS);

					jaxaddo();
					popCounter.plus(1);
				}
			}
		}
	}

	
	
	/**
	 * Finishes the action in £jaxdsogg and adds it: values in £jaxd1 or £jaxop containing & are
	 * translated by £G91 (STR/TRA, mode 1), the row object is set to VO/COD_VER/000102, chkauto
	 * may disable the action, and £jax_addo runs only when £jaxdsogg is not blank.
	 */
	public void jaxaddo() {
		if (£Jax.£jaxdsogg.£jaxd1.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (£Jax.£jaxdsogg.£jaxd1.qScan("&").gt(0)) {
				£G91.£g91fu.eval("STR");
				£G91.£g91me.eval("TRA");
				£G91.£g91si.eval(£Jax.£jaxdsogg.£jaxd1);
				£G91.£g91ds.£g91mo.eval("1");
				£G91.£g91();
				£Jax.£jaxdsogg.£jaxd1.eval(£G91.£g91so);
			}
		}

		if (£Jax.£jaxdsogg.£jaxop.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (£Jax.£jaxdsogg.£jaxop.qScan("&").gt(0)) {
				£G91.£g91fu.eval("STR");
				£G91.£g91me.eval("TRA");
				£G91.£g91si.eval(£Jax.£jaxdsogg.£jaxop);
				£G91.£g91ds.£g91mo.eval("1");
				£G91.£g91();
				£Jax.£jaxdsogg.£jaxop.eval(£G91.£g91so);
			}
		}

		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxk1.eval("000102");
		£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000000\" ");

		chkauto();

		// Runs again on £jaxop after chkauto; when chkauto has emptied it, the blank test skips
		// the call.
		if (£Jax.£jaxdsogg.£jaxop.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (£Jax.£jaxdsogg.£jaxop.qScan("&").gt(0)) {
				£G91.£g91fu.eval("STR");
				£G91.£g91me.eval("TRA");
				£G91.£g91si.eval(£Jax.£jaxdsogg.£jaxop);
				£G91.£g91ds.£g91mo.eval("1");
				£G91.£g91();
				£Jax.£jaxdsogg.£jaxop.eval(£G91.£g91so);
			}
		}

		if (£Jax.£jaxdsogg.ne("")) {
			£Jax.£jax_addo();
		}
	}

	

	/**
	 * Asks £Auo (RIT/VIS) about the current object and keeps £auoo_live in $autog. Both £fund1 and
	 * £fund2 end up changed, so the caller must set £fund1 again afterwards, as fpopb£h does.
	 */
	public void fautogg() {
		$autog.clear();
		
		£Fun.£fund1.clear();
		£Fun.£fund2.clear();

		£Fun.£fund1.£funt1.eval(£Uib.£uibds.£uibt1);
		£Fun.£fund1.£funp1.eval(£Uib.£uibds.£uibp1);
		£Fun.£fund1.£funk1.eval(£Uib.£uibds.£uibk1);
		£Fun.£fund1.£funk2.eval("OGG.MAS");
		
		£Auo.£auodsi.£auoi_funz.eval("RIT");
		£Auo.£auodsi.£auoi_meto.eval("VIS");
		£Auo.£auodsi.£auoi_tipo.eval(£Fun.£fund1.£funt1);
		£Auo.£auodsi.£auoi_para.eval(£Fun.£fund1.£funp1);
		£Auo.£auodsi.£auoi_codi.eval(£Fun.£fund1.£funk1);
		 
		£Auo.£auo();
			
		$autog.eval(£Auo.£auodso.£auoo_live);
	}

	

	/**
	 * When $autog is "93", the action is still added, but with £jaxlf "NoSelect" and no operation.
	 */
	public void chkauto() {
		
		if ($autog.eq("93")) { 
			£Jax.£jaxdsogg.£jaxlf.eval("NoSelect");
			£Jax.£jaxdsogg.£jaxop.eval("");
		} 
		
	}

	/**
	 * Layout of the V61 entry read in £inizi; overlay positions are 1-based byte offsets, so
	 * t$v61l takes bytes 35 to 44.
	 */
	public static class V61$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v61a;

		/**
		 * Replaces &TP in both SQL templates and names the V5D element read in £inizi.
		 */
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v61b;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$v61c;

		/**
		 * Replaces &MD in the header query.
		 */
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v61d;

		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$v61e;

		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter t$v61f;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v61g;

		/**
		 * One character appended to "V5GO01_" to form pgmToCall.
		 */
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter t$v61h;

		@DataDef(length = 15)
		@Overlay(position = 20)
		public QCharacter t$v61i;

		/**
		 * Element of table B£H read by fpopb£h; blank means no actions are listed.
		 */
		@DataDef(length = 10)
		@Overlay(position = 35)
		public QCharacter t$v61l;

		@DataDef(length = 2)
		@Overlay(position = 45)
		public QCharacter t$v61m;
	}

	/**
	 * Layout of the V5D entry. Only t$v5d1 (bytes 19 to 21, the £G40 parameter and £Ifcon's
	 * £$co02) and t$v5dr (bytes 33 to 34, written into list rows) are read here.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Layout of the B£H entry; fpopb£h reads t$sb£j (bytes 4 to 5) to name the B£J table for "F"
	 * actions.
	 */
	public static class Bua3H$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$tiaz;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$sbmj;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$sb£j;

		@DataDef(length = 6)
		@Overlay(position = 6)
		public QCharacter t$l01;

		@DataDef(length = 6)
		@Overlay(position = 12)
		public QCharacter t$l02;

		@DataDef(length = 6)
		@Overlay(position = 18)
		public QCharacter t$l03;

		@DataDef(length = 6)
		@Overlay(position = 24)
		public QCharacter t$l04;

		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$l05;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$modr;

		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter t$b£ha;

		@DataDef(length = 6)
		@Overlay(position = 47)
		public QCharacter t$b£hb;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$b£hp;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$b£hc;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$b£hd;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$b£he;

		@DataDef(length = 2)
		@Overlay(position = 60)
		public QCharacter t$b£hg;
	}

	public static class Bua3J$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$atti;

		@DataDef(length = 5)
		@Overlay(position = 2)
		public QCharacter t$vin1;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$vin2;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$b£jd;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$b£jc;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£ja;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$b£jb;

		@DataDef(length = 5)
		@Overlay(position = 12)
		public QCharacter t$vin3;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$pgm;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$eseg;

		@DataDef(length = 8)
		@Overlay(position = 28)
		public QCharacter t$sws;

		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter t$par1;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter t$par2;

		@DataDef(length = 40)
		@Overlay(position = 56)
		public QCharacter t$lda1;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$b£js;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$b£je;

		@DataDef(precision = 1)
		@Overlay(position = 98)
		public QDecimal t$rise;

		@DataDef(length = 2)
		@Overlay(position = 99)
		public QCharacter t$b£jp;
	}

	/**
	 * No subfields: this wrapper and the next two are plain buffers of the length declared on
	 * their fields.
	 */
	public static class FILEIN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class FILEOU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class PARMIN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class PARMOU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * 999 codes of 15 characters (14985 bytes) filled by pgmToCall; car_mat stops at the first
		 * blank one.
		 */
		@DataDef(dimension = 999, length = 15)
		public QArray<QCharacter> dsfor;
	}

}
