package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5SER_11")
public class V5SER_11 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDatabaseSupport qSQL;

	@Inject private ua3JAX £Jax;
	@Inject private ua3UIB £Uib;
	@Inject private ua3DEC £Dec;

    @CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor sqlCursor;

	@DataDef(length=2560)
	private QCharacter strgru;
	@DataDef(length=256)
	private QCharacter aaa256;
	@DataDef(precision=7, packed=true)
	private QDecimal numdectot;
	@DataDef(precision=7, packed=true)
	private QDecimal numdeclst;
	@DataDef(precision=5, packed=true)
	private QDecimal $a;
	@DataDef(length=25, dimension=10)
	private QArray<QCharacter> spar;
	@DataDef(precision=2, packed=true, dimension=8)
	private QArray<QDecimal> sdimp;
	@DataDef(length=35, dimension=8)
	private QArray<QCharacter> sdimc;
	@DataDef(length=35, dimension=8)
	private QArray<QCharacter> sdimdn;
	@DataDef(length=35, dimension=8)
	private QArray<QCharacter> sdimco;
	@DataDef(length=35, dimension=8)
	private QArray<QCharacter> sdimdo;
	@DataDef(precision=2, packed=true, dimension=20)
	private QArray<QDecimal> smisp;
	@DataDef(length=35, dimension=20)
	private QArray<QCharacter> smisc;
	@DataDef(length=35, dimension=20)
	private QArray<QCharacter> smisd;
	@DataDef(length=1, dimension=20)
	private QArray<QCharacter> smist;
	@DataDef(precision=21, scale=6, packed=true, dimension=20)
	private QArray<QDecimal> smisv;
	@DataDef(precision=2, packed=true)
	private QDecimal $mis;
	@DataDef(precision=2, packed=true)
	private QDecimal nmis;
	@DataDef(length=4, dimension=5)
	private QArray<QCharacter> ssetg;
	private DSRIE dsrie;
	@DataDef(precision=7, packed=true)
	private QDecimal $pr_pag;
	private QIndicator $in_pag;
	@DataDef(precision=4, value="5000", constant=true)
	private Integer $ri_pag;
	@DataDef(length=10)
	private QCharacter tipemi;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5ser_11_3;


/**
 * Writes one page of list rows. Each fetched row gives one grid row of dimension codes, their
 * descriptions and measure values. The loop stops at end of data or when the page row limit is
 * reached.
 */
public void flisrie() {
	this.add_cov();

	numdeclst.clear();
	strgru.clear();
//	* controllo primo lancio e predispongo dati x jaxdscol *
	if (!qRPJ.qIN.get(43).b()) {           //  43:MR.PR.LAN                            002800
		this.flisrie_ini();
	}

	£Jax.£jax_arig_i();                    //  scrivo TESTATA e inizializzo dsgen        003600
	£mu_v5ser_11_3.eval(1);                //  3        bis/3                          004000
	while (qRPJ.qRunnable()) {        //  3        bis 004100
	sqlCursor.next(dsrie);                 //  Lettura riga da SQL                       004200
	// A negative SQLCODE ends the list just like end of data (100), and the cursor is closed in
	// both cases.
	if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {               //  42:EOF                                                   004300
		sqlCursor.close();                //  CHIUSO SQL                                004400
		break;                            //           3        bis 004500
	}                                 //  42:2        004600
	$pr_pag.plus(1);                 //  pagina                                    004700
	sdimc.get(1).eval(dsrie.cod001);  //  sdimc(1)                  005100
	sdimc.get(2).eval(dsrie.cod002);  //  sdimc(2)                  005200
	sdimc.get(3).eval(dsrie.cod003);  //  sdimc(3)                  005300
	sdimc.get(4).eval(dsrie.cod004);  //  sdimc(4)                  005400
	sdimc.get(5).eval(dsrie.cod005);  //  sdimc(5)                  005500
	sdimc.get(6).eval(dsrie.cod006);  //  sdimc(6)                  005600
	sdimc.get(7).eval(dsrie.cod007);  //  sdimc(7)                  005700
	sdimc.get(8).eval(dsrie.cod008);  //  sdimc(8)                  005800
	smisv.get(1).eval(dsrie.qta001);
	smisv.get(2).eval(dsrie.qta002);
	smisv.get(3).eval(dsrie.qta003);
	smisv.get(4).eval(dsrie.qta004);
	smisv.get(5).eval(dsrie.qta005);
	smisv.get(6).eval(dsrie.qta006);
	smisv.get(7).eval(dsrie.qta007);
	smisv.get(8).eval(dsrie.qta008);
	if (qRPJ.qBox("A").eq("A")) {
		this.ese_dec();
	}
	// The cell string is built by appending, so it must start empty for each row.
	£Jax.£jaxdsgen.£jaxcp.clear();           // Clear colonna prec                        007000
//	---------------- lancio per dec ------------------------------------------      007100
	$a.eval(1);             // indice di scorrimento                     007200
	while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimp))) {                           // istruzioni per ogni decompos                     007300
	if (sdimp.get($a).ne(0)) {            // se c'e' decompos...               007400
		// The cell string must follow the column order set in gri_dim. For each nonzero dimension
		// it holds a code cell and then a DEC cell, each ending in "|". The measure cells come
		// after all of them.
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + sdimc.get($a).qTrim().s() + "|" +
				              sdimdn.get($a).qTrim().s() + "|"); // determino colonna precedente       007500
	}                                             // chiudo IF                         007600
	$a.eval($a.i() + 1);             // indice di scorrimento                     007700
	}                                              // chiudo istruzioni per           007800
	nmis.eval(1);
	while (qRPJ.qRunnable() && nmis.le($mis)) {
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc((QNumeric) smisv.get(nmis),"K").qTrim().s() + "|");
		nmis.eval(nmis.i() + 1);
	}


	£Jax.£jax_arig();                      //  stampa dati colonne dimen e miss.         008100
//	* raggiunto il limite di righe per pagina (non per pagina REP): fine pagina *
	if ($pr_pag.eq($ri_pag) && £Uib.£uibds.£uibpg.ne("REP")) {
		$in_pag.eval(RPJProgramSupport.Specials.ON);
		break;
	}                                 //  42:2        009000
	£mu_v5ser_11_3.plus(1);                 //  3        bis 009100
	}                                     //  3        bis 009200
	£Jax.£jax_arig_f();                    //  destrutturo struttura                     009300
	this.add_set();

}
public void ese_dec() {
	// Cleared for each row, so dimensions that are not decoded send a blank description.
	sdimdn.clear();                 // Azzero vet descrizioni dimensioni  009600
	$a.eval(1);                         // indice di scorrimento            009700
	while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimp))) {                               // istruzioni per ogni decompos     009800
	// Only dimensions whose field entry has "D" in position 66 are decoded. The type comes from
	// positions 45-46 and the parameter from 47-56.
	if (sdimp.get($a).ne(0) && ((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(66, 1).eq("D")) {                                   // se c'e' decompos...              009900
	£Dec.£dectp.eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(45, 2));  // tipo decodifica       010000
	£Dec.£decpa.eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(47, 10));                       // parametro decodifica      010100
//	* se il parametro contiene '[' vi metto il codice della dimensione precedente *
	if (£Dec.£decpa.qScan("[").gt(0) &&
	$a.gt(1)) {     //  42:3        010500
	// From the first '[' to its end, the parameter is overwritten with the previous dimension's
	// code, so a decoding can depend on the dimension to its left. The first dimension never gets
	// this.
	£Dec.£decpa.qSubst(£Dec.£decpa.qScan("[")).eval((QString) sdimc.get($a.i() - 1));
	}                                 //  42:3        010700
	£Dec.£deccd.eval((QString) sdimc.get($a));                       // codice da decodificare   010800
	// sdimco keeps the last type+parameter+code decoded for this dimension. When a row repeats it,
	// £dec is not called again and the description stored in sdimdo is reused, so numdeclst and
	// numdectot count only real decodings.
	if (sdimco.get($a).ne(£Dec.£dectp.s() + £Dec.£decpa.s() + £Dec.£deccd.s())) {               //  42:4        011000
	sdimco.get($a).eval(£Dec.£dectp.s() + £Dec.£decpa.s() + £Dec.£deccd.s());               // X valore a dec,               011100
	£Dec.£dec();
	numdeclst.plus(1);                   // n.dec stampate               011200
	numdectot.plus(1);                   // n.dec totali                 011300
	// With indicator 35 on, the decoded text is replaced by the code in parentheses, e.g. "(A1)".
	// This text is also stored in sdimdo and reused for repeated keys.
	if (qRPJ.qIN.get(35).b()) { //  35:NO codice dec          011400
	£Dec.£decde.eval("(" + £Dec.£deccd.qTrim().s() + ")"); // solo codice dec.            011500
	}                               //                  35  011600
	sdimdn.get($a).eval(£Dec.£decde);                       // La sostituisco x stampa      011700
	sdimdo.get($a).eval(£Dec.£decde);                       // La memorizzo                 011800
	} else {                          //  42:4        011900
	sdimdn.get($a).eval((QString) sdimdo.get($a));                   // ripresento la descrizione memorizzata        012000
	}                                 //  42:4        012100
	}                                 //  42:3        012200
	$a.eval($a.i() + 1);             // indice di scorrimento           012300
	}                                              // chiudo istruzioni per decompos                                             012400
}
/**
 * Defines the grid. The dimension columns come from gri_dim, then one column is added per measure
 * 1..$mis, coded F, V or P followed by the measure number.
 */
public void flisrie_ini() {
	£Jax.£jax_agri_i();                    //  definisco griglia                         016400
	this.gri_dim();                        //  disegno carat.dimension.                  017000
	nmis.eval(1);                       //   misure                                   017400
	while (qRPJ.qRunnable() && nmis.le($mis)) {                                                 //  misure                                   017500
	£Jax.£jaxdscol.clear();
	if (smist.get(nmis).eq("F")) {          //  42:4        018100
	// Edit code X gives the number with leading zeros and no sign, e.g. smisp 3 gives "F03".
	£Jax.£jaxdscol.£jaxccd.eval("F" + qRPJ.qEditc((QNumeric) smisp.get(nmis),"X").s());           // F                             018200
	£Jax.£jaxdscol.£jaxcal.eval("F");
	£Jax.£jaxdscol.£jaxcfi.eval(smisc.get(nmis).qSubst(1, 10));            // file                          018300
	£Jax.£jaxdscol.£jaxctp.eval(smisc.get(nmis).qSubst(11, 15));                       // tipo                          018400
	} else {                          //  42:5        018500
	if (smist.get(nmis).eq("V")) {        //  42:6        018600
	£Jax.£jaxdscol.£jaxccd.eval("V" + qRPJ.qEditc((QNumeric) smisp.get(nmis),"X").s());       // V                             018700
	} else {                        //  42:6        018800
	£Jax.£jaxdscol.£jaxccd.eval("P" + qRPJ.qEditc((QNumeric) smisp.get(nmis),"X").s());       // Miss                          018900
	}                               //  42:6        019000
	}                               //  42:5        019100
	aaa256.eval((QString) smisd.get(nmis));
	this.sos_var();                        // sos.variab su descrizione miss   019300
	£Jax.£jaxdscol.£jaxctx.eval(aaa256.qTrim());                           // descrizione                   019400
	£Jax.£jaxdscol.£jaxcog.eval("NR");                            // No ghie                       019500
	// The display length comes from positions 81-84 of the sval entry for this measure; blank
	// means the default 25.
	£Jax.£jaxdscol.£jaxclu.eval(((QCharacter) sval.get((QNumeric) smisp.get(nmis))).qSubst(81, 4));   //  lung visuale                  019600
	if (£Jax.£jaxdscol.£jaxclu.eq(RPJProgramSupport.Specials.BLANKS)) {     //  42:7        019700
	£Jax.£jaxdscol.£jaxclu.eval("25");                    // lung                          019800
	}                               //  42:7        019900
	£Jax.£jaxdscol.£jaxcio.eval(RPJProgramSupport.Specials.BLANKS);
//	* scrivo il record griglia ( definisco la colonna )              *               020200
	£Jax.£jax_acol();                      //  scrivo griglia                            020500
	nmis.eval(nmis.i() + 1);                       //   misure 1,2,3...                          020600
	}                                     //   misure 1,2,3..                          020700
	£Jax.£jax_agri_f();                    //  destrutturo/scrivo griglia                020800
	// The cursor is prepared and opened only here, so only when indicator 43 is off.
	this.pre_sql();                        //  prepare SQL                               021200
	this.opn_sql();                        //  open SQL                                  021300
}
public void gri_dim() {
	$a.eval(1);                          // indice del vettore dimens @.     021600
	while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimp))) {                                // istruzioni per ogni  dimens.     021700
	if (sdimp.get($a).ne(0)) {         // se c'e' dimensione...            021800
	£Jax.£jaxdscol.clear();
	£Jax.£jaxdscol.£jaxccd.eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(4, 10));      // cod.larg.                     022100
	£Jax.£jaxdscol.£jaxctx.eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(15, 30));      // ca.desc.                      022200
	£Jax.£jaxdscol.£jaxcog.eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(45, 20));      // ca.ini.                       022300
	£Jax.£jaxdscol.£jaxclu.eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(81, 4));     //  lung visuale                  022400
	if (£Jax.£jaxdscol.£jaxclu.eq(RPJProgramSupport.Specials.BLANKS)) {     //  42:7        022500
	£Jax.£jaxdscol.£jaxclu.eval("15");                       // lun.                          022600
	}                               //  42:7        022700
	// A blank position 65 hides the code column.
	if (((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(65, 1).eq(RPJProgramSupport.Specials.BLANKS)) {                                   //  42:7        022800
	£Jax.£jaxdscol.£jaxcio.eval("H");
	} else {                          //  42:7        022900
	£Jax.£jaxdscol.£jaxcio.clear();
	}                               //  42:7        023000
	// Only one of a dimension's two columns joins the grouping. It is the code column when
	// position 66 is blank (no decoding), otherwise the DEC column below. The $a le 5 test also
	// keeps ssetg, which has 5 entries, in range.
	if ($a.le(5) && £Jax.£jaxdscol.£jaxcio.ne("H")
			&& ((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(66, 1).eq(RPJProgramSupport.Specials.BLANKS)) {         //  42:7        023100
	this.for_gru();                        //  determina gruppo x totalizz.              023200
	}                               //  42:7        023300
	// With emission type "TOT", dimension 5 onward is hidden, overriding any grouping setting;
	// dimension 5 falls under both tests.
	if ($a.ge(5) && tipemi.eq("TOT")) {           //  42:7        023400
	£Jax.£jaxdscol.£jaxcio.eval("H");                       // x i nomi file o Tot mi       023500
	}
	£Jax.£jax_acol();                      //  scrivo griglia a schermo                  023600
	// $a has 5 digits, so the decode column of dimension 2 is "DEC00002".
	£Jax.£jaxdscol.£jaxccd.eval("DEC" + qRPJ.qEditc($a,"X").s());
	£Jax.£jaxdscol.£jaxctx.eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(15, 30));      // descriz                       024300
	if (((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(45, 20).ne(RPJProgramSupport.Specials.BLANKS)) {                                 //  42:8        024400
	// The code in brackets is appended to the initial field, e.g. field "ABC" and code "ART" give
	// "ABC|[ART]".
	£Jax.£jaxdscol.£jaxcog.eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(45, 20).qTrim().s() + "|[" + ((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(4, 10).qTrim().s() + "]"); // ca.ini.                       024500
	} else {                          //  42:8        024600
	£Jax.£jaxdscol.£jaxcog.eval(RPJProgramSupport.Specials.BLANKS);                          // ca.ini.                       024700
	}                               //  42:8        024800
	// Positions 85-88 hold the decode column width; blank falls back to 35.
	£Jax.£jaxdscol.£jaxclu.eval(((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(85, 4));      //  lung 4                        024900
	if (£Jax.£jaxdscol.£jaxclu.eq(RPJProgramSupport.Specials.BLANKS)) {     //  42:7        025000
	£Jax.£jaxdscol.£jaxclu.eval("35");                       // lun.    10+3+2+20             025100
	}                               //  42:7        025200
	if (((QCharacter) sfld.get((QNumeric) sdimp.get($a))).qSubst(66, 1).eq(RPJProgramSupport.Specials.BLANKS)) {                                   //  42:7        025300
	£Jax.£jaxdscol.£jaxcio.eval("H");
	} else {                          //  42:7        025400
	£Jax.£jaxdscol.£jaxcio.clear();
	}                               //  42:7        025500
	if ($a.le(5) && £Jax.£jaxdscol.£jaxcio.ne("H")) {       //  42:7        025600
	this.for_gru();                        //  determina gruppo x totalizz.              025700
	}                               //  42:7        025800
	if ($a.ge(5) && tipemi.eq("TOT")) {           //  42:7        025900
	£Jax.£jaxdscol.£jaxcio.eval("H");                       // x i nomi file o Tot mi       026000
	}
	£Jax.£jax_acol();                      //  scrivo griglia a schermo                  026100
	}                                 //  42:3        026200
	$a.eval($a.i() + 1);                       // indice successivo         026300
	}
}
public void sos_var() {
//	in alcuni casi, trova variabili nelle intestazioni delle tabelle        023700
//	'&O01' e '&O04'                                                         023800
	if (aaa256.qScan("&").gt(0)) {         //  42:3        023900
	// Only &O01 and &O04 are replaced, with the 1st and 4th entries of spar.
	aaa256.eval(£Jax.p_rxlate(aaa256.s(),"&O01",spar.get(1).s(),null,null));
	aaa256.eval(£Jax.p_rxlate(aaa256.s(),"&O04",spar.get(4).s(),null,null));
	}                               //  42:3        024400

}
public void for_gru() {
	// Position 1 "G" adds the column code to strgru, pipe-separated, e.g. "C1|C2" after two
	// grouped columns. strgru is cleared at each flisrie call.
	if (ssetg.get($a).qSubst(1, 1).eq("G")) {               //  42:G        024800
	if (strgru.eq(RPJProgramSupport.Specials.BLANKS)) {         //  42:4        024900
	strgru.eval(£Jax.£jaxdscol.£jaxccd.qTrim());                      // primo gruppo                  025000
	} else {                        //  42:4        025100
	strgru.eval(strgru.qTrim().s() + "|" + £Jax.£jaxdscol.£jaxccd.qTrim().s()); // altri                       025200
	}                               //  42:4        025300
	}                               //  42:5        025400
	// Position 2 "H" hides the column even if gri_dim left it visible. Position 3 "R" sets
	// £jaxcdy; any other value blanks it.
	if (ssetg.get($a).qSubst(2, 1).eq("H")) {
	£Jax.£jaxdscol.£jaxcio.eval("H");
	}
	if (ssetg.get($a).qSubst(3, 1).eq("R")) {
	£Jax.£jaxdscol.£jaxcdy.eval("R");
	} else {                        //  42:7        025800
	£Jax.£jaxdscol.£jaxcdy.eval(RPJProgramSupport.Specials.BLANKS);
	}
}
public void pag_ini() {
//	* inizio pagina                                                   *             027000
	$pr_pag.eval(0);                        // n. pagina inizio stampa       027200
	// The page row count restarts at zero; flisrie adds one per row and compares it with the 5000
	// limit.
	$in_pag.eval(RPJProgramSupport.Specials.OFF);
	if (£Uib.£uibds.£uibpa.qScan("Pag(*YES)").eq(0)) {         //  42:9        027300
	qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);                           // 43:PRIMO LANCIO               027400
	} else {                          //  42:9        027500
	qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
	}
}
}
